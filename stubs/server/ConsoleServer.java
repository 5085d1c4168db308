// Stand-in for the Minecraft server: loads the plug-in and passes it one player's commands from standard input.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	// Arguments: <player> <op|deop> <MATERIAL>
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		Player player = new Player(args[0], args[1].equals("op"), new ItemStack(Material.valueOf(args[2])));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").split(" ");
			// Matches only the exact command name, unlike Bukkit, which ignores case and also
			// accepts aliases.
			Map<String, String> command = commands.get(words[0]);
			if (command == null) {
				player.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage(command.get("usage").replace("<command>", words[0]));
			}
		}
	}
}
