// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public abstract class FileConfiguration {
	protected final Map<String, Object> values = new HashMap<>();

	public FileConfiguration options() {
		return this;
	}

	// No defaults are ever set here, so there are none to copy.
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	/**
	 * No dotted paths, unlike Bukkit.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
