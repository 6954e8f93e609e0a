// Stand-in of the Bukkit plug-in manager: loads plug-ins, passes events to their handlers and
// routes players' commands to the plug-in that declares them.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, JavaPlugin> commandOwners = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/** Loads the plug-in in a jar or classes folder as its plugin.yml describes it, and enables it. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(server.getPluginsFolder(), (String) description.get("name")), loader);
		plugins.add(plugin);
		registerCommands(plugin);
		plugin.onEnable();
		return plugin;
	}

	/** Registers each command of the plug-in's plugin.yml under its name and its aliases; the first plug-in to claim a label keeps it. */
	@SuppressWarnings("unchecked")
	private void registerCommands(JavaPlugin plugin) {
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) plugin.getDescription().get("commands");
		if (declared == null) {
			return;
		}
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command(entry.getKey());
			List<Object> labels = new ArrayList<>();
			labels.add(entry.getKey());
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			if (aliases instanceof List) {
				labels.addAll((List<Object>) aliases);
			} else if (aliases != null) {
				labels.add(aliases);
			}
			for (Object label : labels) {
				String key = label.toString().toLowerCase(Locale.ROOT);
				if (commandOwners.putIfAbsent(key, plugin) == null) {
					commands.put(key, command);
				}
			}
		}
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Registers each @EventHandler method of the listener under the type of event it takes. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method, plugin));
			}
		}
	}

	/** Runs each handler that takes this event; a handler's exception is logged and the others still run. */
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					Throwable cause = e.getCause() == null ? e : e.getCause();
					server.print("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getName() + ": " + cause);
					cause.printStackTrace(System.out);
				}
			}
		}
	}

	/** Runs "label args…" in the plug-in that registered the label as a command or an alias. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].toLowerCase(Locale.ROOT);
		JavaPlugin plugin = commandOwners.get(label);
		if (plugin == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		plugin.onCommand(sender, commands.get(label), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private static final class Handler {
		final Listener listener;
		final Method method;
		final Plugin plugin;

		Handler(Listener listener, Method method, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
		}
	}
}
