// Stand-in of the Bukkit API's Player: records and prints the messages and particles it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> messages = new ArrayList<>();
	private final List<String> particles = new ArrayList<>();

	public Player(String name, Location location, boolean op) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		print("message " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/** No plug-in here declares a permission, so each takes the host's default: operators only. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	/** Shows this player a particle, as the game's particle packet does. */
	public void spawnParticle(String particle, Location location, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		String shown = String.format("%s at %s offsets %s %s %s speed %s amount %d", particle, location, offsetX, offsetY, offsetZ, speed, amount);
		particles.add(shown);
		print("sees particle " + shown);
	}

	/** The particles shown to this player, as printed. */
	public List<String> getParticles() {
		return particles;
	}

	@Override
	public String toString() {
		return name;
	}
}
