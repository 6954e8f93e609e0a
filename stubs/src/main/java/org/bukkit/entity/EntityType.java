// Stand-in of the Bukkit API's EntityType, each living type with what it drops when it dies.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public enum EntityType {
	PLAYER, ARROW, SNOWBALL, EGG, SLIME("SLIME_BALL"), ZOMBIE("ROTTEN_FLESH"), SKELETON("BONE", "ARROW"),
	CREEPER("SULPHUR"), SPIDER("STRING"), COW("LEATHER", "RAW_BEEF"), PIG("PORK");

	private final String[] drops;

	EntityType(String... drops) {
		this.drops = drops;
	}

	/** A fresh list of what an entity of this type drops when it dies. */
	public List<ItemStack> newDrops() {
		List<ItemStack> items = new ArrayList<>();
		for (String drop : drops) {
			items.add(new ItemStack(drop, 1));
		}
		return items;
	}
}
