// Stand-in for the Bukkit server API: the host that loads the plug-in and feeds it players' input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that plugin.yml names with the given data folder, then runs input lines:
 * "join <name> [permission...]" puts a player online, "<name> /hangman <args...>" runs the command
 * as that player and "/hangman <args...>" as the console. Each line gives back the messages sent
 * meanwhile, as "<name> < <text>" without colour codes.
 */
public class StandInServer implements Server, PluginManager {

	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<String> received = new ArrayList<String>();
	/**
	 * The console has no permissions here, while in Bukkit the console holds every permission.
	 */
	private final CommandSender console = new Sender("CONSOLE", new ArrayList<String>());

	public StandInServer(File dataFolder) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder, commands);
		plugin.onEnable();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only methods taking PlayerJoinEvent are ever invoked by run here, whereas Bukkit
		// dispatches every event type a listener handles.
		listeners.add(listener);
	}

	public List<String> run(String line) throws ReflectiveOperationException {
		received.clear();
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			Player player = new StandInPlayer(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class) {
						method.invoke(listener, event);
					}
				}
			}
		} else {
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? console : players.get(words[0]);
			String label = words[at].substring(1);
			PluginCommand command = commands.get(label);
			if (sender == null || command == null) {
				throw new IllegalArgumentException("No such player or command: " + line);
			}
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
		return new ArrayList<String>(received);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				for (String message : server.run(line)) {
					System.out.println(message);
				}
			} catch (Exception e) {
				System.out.println("! " + e);
			}
		}
	}

	private class Sender implements CommandSender {

		private final String name;
		private final Collection<String> permissions;

		Sender(String name, Collection<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message) {
			received.add(name + " < " + message.replaceAll("\u00a7.", ""));
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public boolean hasPermission(String permission) {
			// Only permissions named on the join line count here; Bukkit also grants permissions
			// whose default is true and those given to operators.
			return permissions.contains(permission);
		}
	}

	private class StandInPlayer extends Sender implements Player {

		StandInPlayer(String name, Collection<String> permissions) {
			super(name, permissions);
		}
	}
}
