/*
 * Bukkit plugin that lets server operators recolour or rename the item in their hand with the
 * /color command. onEnable first makes sure config.yml exists, then readConfig loads the chat
 * prefix into a shared field that later error messages prepend. onCommand checks that the sender
 * is an operator player, then sends setcolor to setItemColor and setdisplay to setItemDisplay.
 * Both edit the held item's meta, write it back and refresh the inventory. SendPlayerMessage turns
 * & codes into chat colours for all player feedback.
 */
package obnetro;

import java.io.File;
import java.util.regex.Matcher;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClassColorItems extends JavaPlugin implements Listener{
	
	/**
	 * Chat prefix read from config.yml by readConfig; it stays null until then, and its & codes
	 * are translated only when a message is sent.
	 */
	public String prefix;
	
	@Override
	public void onEnable() {
		// Writes the bundled default config only when none exists, so readConfig below finds a
		// file on first start.
		File file = new File("plugins/ColorItems", "config.yml");
		if(!file.exists()) {
			FileConfiguration fconfig = YamlConfiguration.loadConfiguration(file);
			fconfig.options().copyDefaults(true);
		    this.saveDefaultConfig();
		    System.out.println("[ColorItems] create config.yml");
		}
		readConfig();
		System.out.println("[ColorItems] enable");
	}
	
	/**
	 * Every path returns true except an operator player giving no arguments, where false lets
	 * Bukkit print the command's usage text. Checks run in order: player sender, command name,
	 * operator, then argument count, so args[0] is never read on an empty array. An unknown
	 * subcommand or a wrong count, such as setcolor with two values, returns true silently.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args){
		 Player p = null;
		 if (sender instanceof Player) {
		 p=(Player)sender;
		 if(cmd.getName().equalsIgnoreCase("color")){
					 if(!p.isOp()){
						 SendPlayerMessage(p, "&4not allow");
								 return true;
						 }
					 if(args.length==0){
						 return false;
					 }
					 else if(args[0].equalsIgnoreCase("setcolor") && args.length==2){
						 setItemColor(p, args[1]);
						 return true;
					 }
					 else if(args[0].equalsIgnoreCase("setdisplay") && args.length>1){
						 setItemDisplay(p, args);
						 return true;
					 }
		 		return true;
		 }
		return true;
		 }
		 return true;
		 }
	
	/**
	 * Joins every argument after the subcommand, each followed by a space, so /color setdisplay
	 * &aSword of Fire gives the raw name "&aSword of Fire " with a trailing space; & is not turned
	 * into § here.
	 */
	public void setItemDisplay(Player p, String[] args){
		// An empty hand is skipped without any message.
		if(p.getItemInHand()==null){
			return;
		}
		if(p.getItemInHand().getType()==Material.AIR){
			return;
		}
		ItemStack i = p.getItemInHand();
		ItemMeta im = i.getItemMeta();
		String tmp="";
		for(int nr=1;nr<=args.length-1;nr++){
			tmp=tmp+args[nr]+" ";
		}
		im.setDisplayName(tmp);
		i.setItemMeta(im);
		p.updateInventory();
	}
	
	/**
	 * Needs an existing display name. The new colour is the argument with each & changed to §, and
	 * the argument is not checked against valid codes.
	 */
	public void setItemColor(Player p, String color){
		if(p.getItemInHand()==null){
			return;
		}
		if(p.getItemInHand().getType()==Material.AIR){
			return;
		}
		ItemStack i = p.getItemInHand();
		ItemMeta im = i.getItemMeta();
		if(im.getDisplayName()==null){
			SendPlayerMessage(p, "");
			SendPlayerMessage(p, prefix+"&4No found DisplyaName for this item");
			SendPlayerMessage(p, prefix+"&5use: &6/color setdisplay <Text>");
			SendPlayerMessage(p, "");
			return;
		}
        // only the first colour code found (in this order) is replaced
        int mrk = 0;
        String tmp = color;
        tmp = tmp.replaceAll("&", "§");
        // A name with no § at all gets the colour prepended, e.g. &c on "Sword" gives "§cSword".
        if (mrk == 0 && im.getDisplayName().contains("§") == false) {mrk++; im.setDisplayName(tmp + im.getDisplayName());}
        // replaceAll below takes tmp as a replacement, so $ and \ in it must stay literal.
        tmp = Matcher.quoteReplacement(tmp);
        // Codes are tried 0 to 9, then a to f. For example, "§4Red §aGreen" with &e becomes "§eRed
        // §aGreen". A name holding only other § codes, such as §l or upper-case §A, matches no
        // branch and stays unchanged.
        if (mrk == 0 && im.getDisplayName().contains("§0") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§0", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§1") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§1", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§2") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§2", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§3") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§3", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§4") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§4", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§5") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§5", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§6") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§6", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§7") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§7", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§8") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§8", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§9") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§9", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§a") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§a", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§b") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§b", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§c") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§c", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§d") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§d", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§e") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§e", tmp));}
        if (mrk == 0 && im.getDisplayName().contains("§f") == true) {mrk++; im.setDisplayName(im.getDisplayName().replaceAll("§f", tmp));}
        // The edited meta only takes effect on the item once it is written back with setItemMeta.
        i.setItemMeta(im);
        p.updateInventory();
	}
	
	/**
	 * Translates & codes to section-sign colours before sending. Any exception while sending is
	 * caught and logged to the console instead of reaching the command.
	 */
	public void SendPlayerMessage(Player player, String msg) {
		try {
		    player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	    } catch (Exception e) {
	        System.out.println("SendPlayerMessage: player not found");
	    }
	}
	
	/**
	 * Reads prefix only when the file exists; otherwise the field keeps its previous value, which
	 * is null on first load. A missing prefix key also yields null.
	 */
	public void readConfig() {
		File file = new File("plugins/ColorItems", "config.yml");
		if(file.exists()) {
			 FileConfiguration fconfig = YamlConfiguration.loadConfiguration(file);
			 prefix = fconfig.getString("prefix");
		}
	}

}
