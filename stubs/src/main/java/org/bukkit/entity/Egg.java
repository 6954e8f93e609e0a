// Stand-in of the Bukkit API's Egg.
package org.bukkit.entity;

import org.bukkit.Location;

public class Egg extends Projectile {
	public Egg(Location location, LivingEntity shooter) {
		super(EntityType.EGG, location, shooter);
	}
}
