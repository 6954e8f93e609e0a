// Stand-in of the Bukkit API's World: holds its entities and records the effects played in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	private final List<String> effects = new ArrayList<>();

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0, 0, 0);
	}

	/** Every entity that has been in this world, dead ones included. */
	public List<Entity> getEntities() {
		return entities;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities) {
			if (entity instanceof Player) {
				players.add((Player) entity);
			}
		}
		return players;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		return addEntity(type == EntityType.SLIME ? new Slime(location) : new LivingEntity(type, location));
	}

	public <T extends Entity> T addEntity(T entity) {
		entities.add(entity);
		Bukkit.getServer().print("spawned " + entity + " at " + entity.getLocation());
		return entity;
	}

	public void playEffect(Location location, Effect effect, int data) {
		String played = effect + " " + data + " at " + location;
		effects.add(played);
		Bukkit.getServer().print("effect " + played);
	}

	/** The effects played here, as printed. */
	public List<String> getEffects() {
		return effects;
	}
}
