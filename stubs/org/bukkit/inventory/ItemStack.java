// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	// A copy: changes to it reach the stack only through setItemMeta.
	public ItemMeta getItemMeta() {
		// Bukkit gives null for AIR.
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta itemMeta) {
		displayName = itemMeta.getDisplayName();
	}
}
