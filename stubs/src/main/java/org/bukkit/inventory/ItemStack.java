// Stand-in of the Bukkit API's ItemStack: a material's name and an amount.
package org.bukkit.inventory;

public class ItemStack {
	private final String type;
	private final int amount;

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
