// Stand-in of the Bukkit server: one world, its players, the plug-in manager and the console.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final File pluginsFolder;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager(this);
	private final List<String> output = new ArrayList<>();

	/** Becomes the server that Bukkit.getServer() hands out; plug-ins keep their data in pluginsFolder. */
	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Prints a console line and keeps it. */
	public void print(String line) {
		output.add(line);
		System.out.println(line);
	}

	public List<String> getOutput() {
		return output;
	}

	/** A player joins at the world's spawn. */
	public Player join(String name, boolean op) {
		return world.addEntity(new Player(name, world.getSpawnLocation(), op));
	}

	public Player getPlayer(String name) {
		for (Player player : world.getPlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
}
