// Stand-in of the Bukkit API's Entity: holds its state and prints each change the plug-in makes.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	private final EntityType type;
	private Location location;
	/**
	 * Null until setVelocity is called, so getVelocity gives null here, unlike a Bukkit entity,
	 * whose velocity is a zero vector when it is not moving.
	 */
	private Vector velocity;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
		print("is at " + location);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print("velocity " + velocity);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
		print("name " + customName);
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
		print("name visible " + customNameVisible);
	}

	protected void print(String what) {
		Bukkit.getServer().print(this + ": " + what);
	}

	@Override
	public String toString() {
		return type.name().toLowerCase() + "#" + id;
	}
}
