// Stand-in for the Bukkit API, which no reachable registry serves; this player prints what reaches them.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * A class here; Bukkit's Player is an interface.
 */
public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final ItemStack itemInHand;

	public Player(String name, boolean op, ItemStack itemInHand) {
		this.name = name;
		this.op = op;
		this.itemInHand = itemInHand;
	}

	public boolean isOp() {
		return op;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void updateInventory() {
		System.out.println(name + " holds " + itemInHand.getType() + " named \"" + itemInHand.getItemMeta().getDisplayName() + "\"");
	}
}
