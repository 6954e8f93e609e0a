package netherlands.BEQUEEE.Damagesplash;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The particles a hit can play, each under the name the game knows it by.
 */
public enum ParticleEffect {
	LARGE_SMOKE("largesmoke"), RED_DUST("reddust"), EXPLODE("explode"), FIREWORKS_SPARK("fireworksSpark"),
	BUBBLE("bubble"), NOTE("note"), MOB_SPELL("mobSpell"), ENCHANTMENT_TABLE("enchantmenttable"),
	CLOUD("cloud"), LAVA("lava"), HEART("heart"), SLIME("slime");

	private final String name;

	ParticleEffect(String name) {
		this.name = name;
	}

	/** Shows the particle at the location to every player in the location's world. */
	public void play(Location location, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		for (Player player : location.getWorld().getPlayers()) {
			player.spawnParticle(name, location, offsetX, offsetY, offsetZ, speed, amount);
		}
	}
}
