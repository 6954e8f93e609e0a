// Stand-in of the server program: loads the plug-in jars in plugins/, acts out the console lines
// it reads (players joining, moving, typing commands and hitting) until "stop" or the end of
// input, then disables the plug-ins.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.util.Vector;

public class Console {
	private static final String LINES = "join <name> [op] | tp <name> <x> <y> <z> <yaw> <pitch> | <name> /<command> [args] | "
			+ "hit <attacker> <victim> <damage> [arrow|snowball|egg] | kill <mob> | stop";

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		File[] jars = server.getPluginsFolder().listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.getPluginManager().loadPlugin(jar);
		}
		server.print("Ready. Lines: " + LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(server, line.trim().split(" +"));
			} catch (RuntimeException e) {
				server.print("[SEVERE] " + line + ": " + e);
			}
		}
		server.getPluginManager().disablePlugins();
	}

	private static void run(Server server, String[] words) {
		World world = server.getWorld();
		if (words[0].equals("join")) {
			server.join(words[1], words.length > 2 && words[2].equals("op"));
		} else if (words[0].equals("tp")) {
			player(server, words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
		} else if (words[0].equals("hit")) {
			hit(server, words);
		} else if (words[0].equals("kill")) {
			((LivingEntity) world.spawnEntity(world.getSpawnLocation(), EntityType.valueOf(words[1].toUpperCase()))).die();
		} else if (words.length > 1 && words[1].startsWith("/")) {
			// Unlike the game's console, which runs every line as a console command, a line
			// starting with a joined player's name and a slash-led command runs that command as
			// the player.
			String command = String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1);
			server.getPluginManager().dispatchCommand(player(server, words[0]), command);
		} else if (!words[0].isEmpty()) {
			server.print("Lines: " + LINES);
		}
	}

	private static Player player(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " has joined");
		}
		return player;
	}

	/** The attacker hits the victim, directly or with a projectile shot from where the attacker stands. */
	private static void hit(Server server, String[] words) {
		Entity attacker = server.getPlayer(words[1]), victim = server.getPlayer(words[2]);
		attacker = attacker == null ? mob(server, words[1], victim) : attacker;
		victim = victim == null ? mob(server, words[2], attacker) : victim;
		Entity damager = attacker;
		if (words.length > 4) {
			Location from = attacker.getLocation(), to = victim.getLocation();
			double dx = to.getX() - from.getX(), dy = to.getY() - from.getY(), dz = to.getZ() - from.getZ();
			Location shot = dx == 0 && dy == 0 && dz == 0 ? from : new Location(server.getWorld(), from.getX(), from.getY(), from.getZ(),
					(float) Math.toDegrees(Math.atan2(-dx, dz)), (float) Math.toDegrees(Math.atan2(-dy, Math.hypot(dx, dz))));
			// The projectile is only placed at the attacker, turned toward the victim; unlike in
			// the game, it never flies.
			damager = server.getWorld().addEntity(projectile(words[4], shot, (LivingEntity) attacker));
		}
		server.print(attacker + " hits " + victim + (damager == attacker ? "" : " with " + damager) + " for " + words[3]);
		// Only the event is fired; unlike a real hit, no health is taken and no damage cause is
		// passed.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, victim, Double.parseDouble(words[3])));
	}

	private static Projectile projectile(String kind, Location location, LivingEntity shooter) {
		switch (kind) {
		case "arrow":
			return new Arrow(location, shooter);
		case "snowball":
			return new Snowball(location, shooter);
		case "egg":
			return new Egg(location, shooter);
		default:
			throw new IllegalArgumentException("no projectile " + kind);
		}
	}

	/** A mob spawned for a hit stands two blocks ahead of the other party, facing it; with none, at the spawn. */
	private static Entity mob(Server server, String type, Entity other) {
		World world = server.getWorld();
		Location at = world.getSpawnLocation();
		if (other != null) {
			Location near = other.getLocation();
			Vector ahead = near.getDirection().multiply(2);
			at = new Location(world, near.getX() + ahead.getX(), near.getY() + ahead.getY(), near.getZ() + ahead.getZ(),
					near.getYaw() + 180, -near.getPitch());
		}
		return world.spawnEntity(at, EntityType.valueOf(type.toUpperCase()));
	}
}
