// Stand-in of the Bukkit API's Slime.
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends LivingEntity {
	/**
	 * Starts at 0 here, unlike a slime spawned in the game.
	 */
	private int size;

	public Slime(Location location) {
		super(EntityType.SLIME, location);
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		print("size " + size);
	}
}
