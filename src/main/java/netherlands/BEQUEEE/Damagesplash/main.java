/*
 * Shows every hit dealt by one entity to another as a small slime spawned where the target stands
 * and labelled with the damage amount, and adds a colour and a particle or world effect that a
 * player can choose. onCommand handles hitcolor/hc and hiteffect/he, writing the choice into the
 * plugin config under the player's name (colour) or the name plus "2" (effect), and saves the file
 * at once. Damage reads those same keys back when the damager is a player, or an arrow, snowball
 * or egg shot by one. slimeDied clears the item drops of named slimes, so the dying labels leave
 * nothing on the ground. The config is the only state the handlers share, and onEnable must
 * register the listener before any of this runs.
 */
package netherlands.BEQUEEE.Damagesplash;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The plugin class is also its own listener, so the config returned by getConfig is the same
 * object for the event handlers and the command handler.
 */
public class main extends JavaPlugin implements Listener{
	 @Override
	 public void onEnable(){
		 // Registers this class as the listener so Damage and slimeDied receive events. Without
		 // this call neither handler runs.
		 this.getServer().getPluginManager().registerEvents(this, this);
		 this.getLogger().info(" has been enabled.");
		 // Points at config.yml inside the plugin's data folder, where saveConfig also writes the
		 // stored choices.
		 File config = new File(this.getDataFolder(), "config.yml");
	      // The bundled config.yml is copied only when no file exists yet, and saveResource is
	      // called with replace set to false, so a restart never overwrites the choices players
	      // have already saved.
	      if(!config.exists()) {
	         this.saveResource("config.yml", false);
	      }
	 }
	 @Override
	 public void onDisable(){
		 // Each command saves the config as soon as it changes it, so nothing is left to write
		 // when the plugin is disabled.
		 this.getLogger().info(" has been disabled.");
		
	 }
	 @EventHandler
	 public void Damage(EntityDamageByEntityEvent e){
		 // Replaces the target's velocity with the damager's facing direction scaled by 1.2. For
		 // example, a unit direction of (0, 0, 1) becomes (0, 0, 1.2). For a projectile, the
		 // direction comes from the projectile's own orientation, not from its shooter's.
		 e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(1.2));
		 // a small named slime shows the damage; the harm effect kills it right away
		 Slime ent=(Slime) e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.SLIME);
		 // Size 1 is the smallest slime, which keeps the label body small.
		 ent.setSize(1);
		 ent.setCustomNameVisible(true);
		 // The default label is the damage value in white followed by "!". The branches below only
		 // overwrite it, using the same text in another colour.
		 ent.setCustomName(""+ChatColor.WHITE+e.getDamage()+"!");
		 // Because the slime now has a custom name, slimeDied clears its drops when this effect
		 // kills it.
		 ent.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10000, 50));
		 // Each of the four branches (arrow, snowball, egg and a player's direct hit) repeats the
		 // same colour and effect chains. A colour or effect added to one branch has to be added
		 // to all four, and to onCommand, or it will work for some kinds of hit only.
		 if(e.getDamager().getType()==EntityType.ARROW){
			 Arrow arrow=(Arrow) e.getDamager();
			 // Projectiles from non-player shooters, or with no shooter such as a dispenser's, fall
			 // through here and keep the white label with no extra effect.
			 if(arrow.getShooter()!=null&&arrow.getShooter().getType()==EntityType.PLAYER){
				// The cast holds because the shooter's type was just checked to be PLAYER.
				Player p=(Player) arrow.getShooter();
				// Colours are read under the player's name and effects under the name plus "2".
				// The hitcolor and hiteffect commands below write them. getString returns null for a
				// key that has no value and no default, so a player who has not chosen a colour
				// keeps the white label, and one who has not chosen an effect plays none.
				if(this.getConfig().getString(p.getName())!=null)
				if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Yellow")){
				// Matching ignores case, and some names map to a different ChatColor: Blue gives
				// AQUA, Pink gives LIGHT_PURPLE and Purple gives DARK_PURPLE. A stored value that
				// matches none of the names leaves the label white.
				ent.setCustomName(""+ChatColor.YELLOW+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Red")){
				ent.setCustomName(""+ChatColor.RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Blue")){
					ent.setCustomName(""+ChatColor.AQUA+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Green")){
					ent.setCustomName(""+ChatColor.GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Pink")){
					ent.setCustomName(""+ChatColor.LIGHT_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gold")){
					ent.setCustomName(""+ChatColor.GOLD+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Black")){
					ent.setCustomName(""+ChatColor.BLACK+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gray")){
					ent.setCustomName(""+ChatColor.GRAY+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkRed")){
					ent.setCustomName(""+ChatColor.DARK_RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkGreen")){
					ent.setCustomName(""+ChatColor.DARK_GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}
				// the hit effect is stored under the player name followed by "2"
				if(this.getConfig().getString(p.getName()+"2")!=null)
				if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Smoke")) {
					// The ParticleEffect calls play at the player's location, which for a ranged
					// hit is the shooter, possibly far from the target. The Flames, Ender and
					// Splash branches play a world Effect at the slime, which is where the target
					// stands.
					ParticleEffect.LARGE_SMOKE.play(p.getLocation(), 0f,0f,0f,0f,100);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Flames")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Ender")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.ENDER_SIGNAL,1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Splash")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.POTION_BREAK, 1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("reddust")) {
					// "reddust" is the value hiteffect stores when a player types "rainbow", so
					// choosing rainbow ends up here.
					ParticleEffect.RED_DUST.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("explode")) {
					ParticleEffect.EXPLODE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("fireworksSpark")) {
					ParticleEffect.FIREWORKS_SPARK.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("bubble")) {
					ParticleEffect.BUBBLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("note")) {
					ParticleEffect.NOTE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("mobSpell")) {
					ParticleEffect.MOB_SPELL.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("enchantmenttable")) {
					ParticleEffect.ENCHANTMENT_TABLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("cloud")) {
					ParticleEffect.CLOUD.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("lava")) {
					ParticleEffect.LAVA.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("heart")) {
					ParticleEffect.HEART.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("slime")) {
					ParticleEffect.SLIME.play(p.getLocation(), 0f,0f,0f,0f,100);
				}
			 }
		 }else if(e.getDamager().getType()==EntityType.SNOWBALL){
			 // The snowball branch follows the arrow branch exactly, reading the colour and effect
			 // of the player who threw the snowball.
			 Snowball snowball=(Snowball) e.getDamager();
			 // A snowball thrown by a non-player, or with no shooter, keeps the white label and
			 // plays no effect.
			 if(snowball.getShooter()!=null&&snowball.getShooter().getType()==EntityType.PLAYER){
				Player p=(Player) snowball.getShooter();
				// The same colour lookup as in the arrow branch: a null value means no colour has
				// been chosen, and the label stays white.
				if(this.getConfig().getString(p.getName())!=null)
				if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Yellow")){
				ent.setCustomName(""+ChatColor.YELLOW+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Red")){
				ent.setCustomName(""+ChatColor.RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Blue")){
					ent.setCustomName(""+ChatColor.AQUA+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Green")){
					ent.setCustomName(""+ChatColor.GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Pink")){
					ent.setCustomName(""+ChatColor.LIGHT_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gold")){
					ent.setCustomName(""+ChatColor.GOLD+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Black")){
					ent.setCustomName(""+ChatColor.BLACK+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gray")){
					ent.setCustomName(""+ChatColor.GRAY+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkRed")){
					ent.setCustomName(""+ChatColor.DARK_RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkGreen")){
					ent.setCustomName(""+ChatColor.DARK_GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}
				// The effect lookup likewise ends with no effect for a player who never used
				// hiteffect.
				if(this.getConfig().getString(p.getName()+"2")!=null)
				if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Smoke")) {
					ParticleEffect.LARGE_SMOKE.play(p.getLocation(), 0f,0f,0f,0f,100);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Flames")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Ender")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.ENDER_SIGNAL,1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Splash")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.POTION_BREAK, 1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("reddust")) {
					ParticleEffect.RED_DUST.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("explode")) {
					ParticleEffect.EXPLODE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("fireworksSpark")) {
					ParticleEffect.FIREWORKS_SPARK.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("bubble")) {
					ParticleEffect.BUBBLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("note")) {
					ParticleEffect.NOTE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("mobSpell")) {
					ParticleEffect.MOB_SPELL.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("enchantmenttable")) {
					ParticleEffect.ENCHANTMENT_TABLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("cloud")) {
					ParticleEffect.CLOUD.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("lava")) {
					ParticleEffect.LAVA.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("heart")) {
					ParticleEffect.HEART.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("slime")) {
					ParticleEffect.SLIME.play(p.getLocation(), 0f,0f,0f,0f,100);
				}
			 }
		 }else if(e.getDamager().getType()==EntityType.EGG){
			 // The egg branch follows the arrow branch exactly, reading the choices of the player
			 // who threw the egg.
			 Egg egg=(Egg) e.getDamager();
			 // Eggs from non-player sources keep the white label, like the other projectiles.
			 if(egg.getShooter()!=null&&egg.getShooter().getType()==EntityType.PLAYER){
				Player p=(Player) egg.getShooter();
				if(this.getConfig().getString(p.getName())!=null)
				if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Yellow")){
				ent.setCustomName(""+ChatColor.YELLOW+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Red")){
				ent.setCustomName(""+ChatColor.RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Blue")){
					ent.setCustomName(""+ChatColor.AQUA+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Green")){
					ent.setCustomName(""+ChatColor.GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Pink")){
					ent.setCustomName(""+ChatColor.LIGHT_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gold")){
					ent.setCustomName(""+ChatColor.GOLD+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Black")){
					ent.setCustomName(""+ChatColor.BLACK+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gray")){
					ent.setCustomName(""+ChatColor.GRAY+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkRed")){
					ent.setCustomName(""+ChatColor.DARK_RED+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkGreen")){
					ent.setCustomName(""+ChatColor.DARK_GREEN+e.getDamage()+"!");
				}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
					ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
				}
				if(this.getConfig().getString(p.getName()+"2")!=null)
				if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Smoke")) {
					ParticleEffect.LARGE_SMOKE.play(p.getLocation(), 0f,0f,0f,0f,100);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Flames")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
				} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Ender")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.ENDER_SIGNAL,1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Splash")) {
					ent.getWorld().playEffect(ent.getLocation(), Effect.POTION_BREAK, 1);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("reddust")) {
					ParticleEffect.RED_DUST.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("explode")) {
					ParticleEffect.EXPLODE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("fireworksSpark")) {
					ParticleEffect.FIREWORKS_SPARK.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("bubble")) {
					ParticleEffect.BUBBLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("note")) {
					ParticleEffect.NOTE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("mobSpell")) {
					ParticleEffect.MOB_SPELL.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("enchantmenttable")) {
					ParticleEffect.ENCHANTMENT_TABLE.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("cloud")) {
					ParticleEffect.CLOUD.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("lava")) {
					ParticleEffect.LAVA.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("heart")) {
					ParticleEffect.HEART.play(p.getLocation(), 0f,0f,0f,0f,100);
				}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("slime")) {
					ParticleEffect.SLIME.play(p.getLocation(), 0f,0f,0f,0f,100);
				}
			 }
		 }else if(e.getDamager().getType()==EntityType.PLAYER){
			 // For a melee hit the damager is the player, so no shooter lookup is needed. The
			 // ParticleEffect calls then play beside the player who struck the blow.
			 Player p=(Player) e.getDamager();
			// The colour is looked up by the attacking player's name, exactly as in the projectile
			// branches.
			if(this.getConfig().getString(p.getName())!=null)
			if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Yellow")){
			ent.setCustomName(""+ChatColor.YELLOW+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Red")){
			ent.setCustomName(""+ChatColor.RED+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Blue")){
				ent.setCustomName(""+ChatColor.AQUA+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Green")){
				ent.setCustomName(""+ChatColor.GREEN+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Pink")){
				ent.setCustomName(""+ChatColor.LIGHT_PURPLE+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
				ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gold")){
				ent.setCustomName(""+ChatColor.GOLD+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Black")){
				ent.setCustomName(""+ChatColor.BLACK+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Gray")){
				ent.setCustomName(""+ChatColor.GRAY+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkRed")){
				ent.setCustomName(""+ChatColor.DARK_RED+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("DarkGreen")){
				ent.setCustomName(""+ChatColor.DARK_GREEN+e.getDamage()+"!");
			}else if(this.getConfig().getString(p.getName()).equalsIgnoreCase("Purple")){
				ent.setCustomName(""+ChatColor.DARK_PURPLE+e.getDamage()+"!");
			}
			// The effect is looked up under the attacking player's name followed by "2", as it is
			// elsewhere in Damage.
			if(this.getConfig().getString(p.getName()+"2")!=null)
			if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Smoke")) {
				ParticleEffect.LARGE_SMOKE.play(p.getLocation(), 0f,0f,0f,0f,100);
			} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Flames")) {
				ent.getWorld().playEffect(ent.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
			} else if (this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Ender")) {
				ent.getWorld().playEffect(ent.getLocation(), Effect.ENDER_SIGNAL,1);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("Splash")) {
				ent.getWorld().playEffect(ent.getLocation(), Effect.POTION_BREAK, 1);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("reddust")) {
				ParticleEffect.RED_DUST.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("explode")) {
				ParticleEffect.EXPLODE.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("fireworksSpark")) {
				ParticleEffect.FIREWORKS_SPARK.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("bubble")) {
				ParticleEffect.BUBBLE.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("note")) {
				ParticleEffect.NOTE.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("mobSpell")) {
				ParticleEffect.MOB_SPELL.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("enchantmenttable")) {
				ParticleEffect.ENCHANTMENT_TABLE.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("cloud")) {
				ParticleEffect.CLOUD.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("lava")) {
				ParticleEffect.LAVA.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("heart")) {
				ParticleEffect.HEART.play(p.getLocation(), 0f,0f,0f,0f,100);
			}else if(this.getConfig().getString(p.getName()+"2").equalsIgnoreCase("slime")) {
				ParticleEffect.SLIME.play(p.getLocation(), 0f,0f,0f,0f,100);
			}
		 }
	 }
	 @EventHandler
	 public void slimeDied(EntityDeathEvent e){
		 // matches("") is true only for an empty name, so this test passes for any slime whose
		 // custom name has at least one character. Slimes named by players or by other code
		 // therefore also lose their drops, not only the damage labels.
		 if(e.getEntityType()==EntityType.SLIME&&e.getEntity().getCustomName()!=null&&!e.getEntity().getCustomName().matches("")){
			 // Only the item drop list is emptied. The experience the slime drops is set
			 // separately through the event and is left unchanged.
			 e.getDrops().clear();
		 }
	 }
	 /**
	  * Serves both command pairs through one permission, dasp.colours. The label that was typed
	  * decides which block runs, and both blocks use the same permission check.
	  */
	 public boolean onCommand(CommandSender sender,Command command, String commandLabel, String[] args ){
		 // Only a player can choose; any other sender, such as the console, gets the usage text.
		 // Choices are keyed by the player's name, so a renamed player starts without stored entries.
		 if(!(sender instanceof Player)) return false;
		 Player p=(Player) sender;
		 // The permission is tested together with the label. A player without it skips this block
		 // silently and reaches the final return, which is false for them.
		 if((commandLabel.equalsIgnoreCase("hitcolor")||commandLabel.equalsIgnoreCase("hc"))&&p.hasPermission("dasp.colours")){
			 // hitcolor needs exactly one argument. For example, "/hc red blue" has two and gets
			 // the argument hint instead of a change.
			 if(args.length==1){
				 if(args[0].equalsIgnoreCase("Yellow")){
					 // The colour is stored in fixed capitalisation whatever the player typed, so
					 // "/hc yellow" stores "Yellow". set replaces any earlier colour under the
					 // same key, and saveConfig writes the file immediately so the choice survives
					 // a restart.
					 this.getConfig().set(p.getName(), "Yellow");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Red")){
					 this.getConfig().set(p.getName(), "Red");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Blue")){
					 this.getConfig().set(p.getName(), "Blue");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Green")){
					 this.getConfig().set(p.getName(), "Green");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Pink")){
					 this.getConfig().set(p.getName(), "Pink");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Purple")){
					 this.getConfig().set(p.getName(), "Purple");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Gold")){
					 this.getConfig().set(p.getName(), "Gold");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Black")){
					 this.getConfig().set(p.getName(), "Black");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("Gray")){
					 this.getConfig().set(p.getName(), "Gray");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }
				 else if(args[0].equalsIgnoreCase("Purple")){
					 this.getConfig().set(p.getName(), "Purple");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("DarkRed")){
					 this.getConfig().set(p.getName(), "DarkRed");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else if(args[0].equalsIgnoreCase("DarkGreen")){
					 this.getConfig().set(p.getName(), "DarkGreen");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Color Changed!");
				 }else{
					 // An unknown colour stores nothing, so the player's previous colour, if any,
					 // stays in effect.
					 p.sendMessage("Possible Colors: Yellow,Red,Blue,Green,Pink,Purple,Gray,Gold,Black,Purple,DarkRed,DarkGreen");
				 }
			 }else{
				 p.sendMessage("Add a Color as Argument");
				 p.sendMessage("Possible Colors: Yellow,Red,Blue,Green,Pink,Purple,Gray,Gold,Black");
			 }
		 }
		 // This is a separate if rather than else-if, but a label can match only one of the two
		 // blocks, so at most one of them runs.
		 if((commandLabel.equalsIgnoreCase("hiteffect")||commandLabel.equalsIgnoreCase("he"))&&p.hasPermission("dasp.colours")){
			 // Unlike hitcolor, any number of arguments above zero is accepted and only the first
			 // is read. For example, "/he cloud x" sets cloud.
			 if(args.length>0){
				 if(args[0].equalsIgnoreCase("Smoke")){
					 // The first five effects are stored in fixed spelling. From fireworksSpark
					 // on, args[0] is stored as typed, so "/he CLOUD" stores "CLOUD"; Damage still
					 // matches it because every comparison there ignores case.
					 this.getConfig().set(p.getName()+"2", "Smoke");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("Flames")){
					 this.getConfig().set(p.getName()+"2", "Flames");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
			     }else if(args[0].equalsIgnoreCase("Ender")){
					 this.getConfig().set(p.getName()+"2", "Ender");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("Splash")){
					 this.getConfig().set(p.getName()+"2", "Splash");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("explode")){
					 this.getConfig().set(p.getName()+"2", "explode");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("fireworksSpark")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("bubble")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("mobSpell")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("note")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("enchantmenttable")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("cloud")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("rainbow")){
					 // "rainbow" is stored as "reddust", which is the key Damage checks before
					 // playing RED_DUST. The word "rainbow" itself is never written to the config.
					 this.getConfig().set(p.getName()+"2", "reddust");
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("lava")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("heart")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }else if(args[0].equalsIgnoreCase("slime")){
					 this.getConfig().set(p.getName()+"2", args[0]);
					 this.saveConfig();
					 p.sendMessage(ChatColor.GREEN+"Hit Effect Changed!");
				 }
				 else{
					 // An unknown effect name stores nothing and keeps the earlier effect, after
					 // listing the names this block accepts.
					 p.sendMessage("Possible Effects: Smoke,Splash,Flames,Ender,explode,fireworksSpark,bubble,mobSpell,note,enchantmenttable,cloud,rainbow,lava,heart,slime");
				 }
			 }else{
				 // With no argument at all, the player gets this hint and the list of effects, and
				 // nothing is stored.
				 p.sendMessage("Add a Effect as Argument");
				 p.sendMessage("Possible Effects: Smoke,Splash,Flames,Ender,explode,fireworksSpark,bubble,mobSpell,note,enchantmenttable,cloud,rainbow,lava,heart,slime");
			 }
		 }
		// A permitted player has had an answer above, so the command counts as handled; for a
		// player without the permission Bukkit sends the usage text from the plugin description.
		return p.hasPermission("dasp.colours");
		 
	 }
}
