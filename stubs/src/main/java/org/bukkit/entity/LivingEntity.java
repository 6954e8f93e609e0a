// Stand-in of the Bukkit API's LivingEntity: takes potion effects and dies, firing EntityDeathEvent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private final List<PotionEffect> potionEffects = new ArrayList<>();
	private List<ItemStack> dropsLeft;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	/** Instant damage kills at once, whatever its strength. */
	public void addPotionEffect(PotionEffect effect) {
		potionEffects.add(effect);
		print("potion effect " + effect);
		if (effect.getType() == PotionEffectType.HARM) {
			die();
		}
	}

	public List<PotionEffect> getPotionEffects() {
		return potionEffects;
	}

	/** Dies once: the death event goes to the plug-ins, then what they left of the drops is printed. */
	public void die() {
		if (isDead()) {
			return;
		}
		List<ItemStack> drops = getType().newDrops();
		Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this, drops));
		dropsLeft = drops;
		print("died, drops " + drops);
	}

	public boolean isDead() {
		return dropsLeft != null;
	}

	/** What the entity dropped when it died, or null while it lives. */
	public List<ItemStack> getDropsLeft() {
		return dropsLeft;
	}
}
