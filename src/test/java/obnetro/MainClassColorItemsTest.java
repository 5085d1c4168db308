/*
 * Drives MainClassColorItems through its enable step and the color command using stub players, and
 * checks the config file, the chat replies and the held item's display name. Each test starts from
 * a deleted config and a freshly enabled plugin. A Player subclass records each reply in the
 * shared messages list, which the assertions compare with the expected chat lines.
 */
package obnetro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainClassColorItemsTest {
	File config = new File("plugins/ColorItems/config.yml");
	List<String> messages = new ArrayList<>();
	MainClassColorItems plugin = new MainClassColorItems();

	@BeforeEach
	void enable() {
		// Deleting the config first makes onEnable write the default again, so an edit left by
		// another test cannot leak in.
		config.delete();
		plugin.onEnable();
	}

	Player player(boolean op, Material type) {
		// Overriding sendMessage captures replies instead of printing them.
		return new Player("Steve", op, new ItemStack(type)) {
			public void sendMessage(String message) {
				messages.add(message);
			}
		};
	}

	boolean color(CommandSender sender, String... args) {
		return plugin.onCommand(sender, new Command("color"), "color", args);
	}

	String name(Player p) {
		return p.getItemInHand().getItemMeta().getDisplayName();
	}

	@Test
	void enableWritesDefaultConfigThenKeepsEditedOne() throws Exception {
		assertEquals("&6[&aColorItems&6] ", plugin.prefix);
		// A second enable over an edited file must read the edit and leave the file as written.
		Files.writeString(config.toPath(), "prefix: '&bEdited '\n");
		MainClassColorItems again = new MainClassColorItems();
		again.onEnable();
		assertEquals("&bEdited ", again.prefix);
		assertEquals("prefix: '&bEdited '\n", Files.readString(config.toPath()));
	}

	@Test
	void bareColorShowsUsage() {
		assertFalse(color(player(true, Material.STICK)));
	}

	@Test
	void notOpIsRefused() {
		Player p = player(false, Material.STICK);
		assertTrue(color(p, "setdisplay", "Big", "Sword"));
		assertEquals(List.of("§4not allow"), messages);
		assertNull(name(p));
	}

	@Test
	void setdisplayNamesItemInHand() {
		Player p = player(true, Material.DIAMOND_SWORD);
		color(p, "setdisplay", "Big", "Sword");
		// Each argument is expected to be followed by a space, so Big and Sword give "Big Sword ".
		assertEquals("Big Sword ", name(p));
	}

	@Test
	void setcolorRecoloursName() {
		Player p = player(true, Material.DIAMOND_SWORD);
		color(p, "setcolor", "&c");
		assertNull(name(p));
		// The prefix "&6[&aColorItems&6] " is expected here with each & code turned into a § code.
		assertEquals(List.of("", "§6[§aColorItems§6] §4No found DisplyaName for this item",
				"§6[§aColorItems§6] §5use: §6/color setdisplay <Text>", ""), messages);
		color(p, "setdisplay", "Big", "Sword");
		color(p, "setcolor", "&c");
		assertEquals("§cBig Sword ", name(p));
		color(p, "setdisplay", "§1A§1B§2C");
		color(p, "setcolor", "&c");
		// Only the leading code §1 is expected to become §c, wherever it appears, while §2 stays.
		assertEquals("§cA§cB§2C ", name(p));
	}

	@Test
	void emptyHandAndNonPlayerSenderAreLeftAlone() {
		Player p = player(true, Material.AIR);
		assertTrue(color(p, "setdisplay", "Big"));
		assertTrue(color(p, "setcolor", "&c"));
		assertNull(name(p));
		assertTrue(color(new CommandSender() {}, "setdisplay", "Big"));
		assertTrue(messages.isEmpty());
	}
}
