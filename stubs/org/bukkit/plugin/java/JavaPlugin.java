// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	// plugins/<name>, the name taken from the plug-in's own plugin.yml.
	public File getDataFolder() {
		// Reread per call; Bukkit fixes it at load.
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return new File("plugins", (String) description.get("name"));
	}

	// Copies the config.yml packed with the plug-in into its data folder, unless one is there.
	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
