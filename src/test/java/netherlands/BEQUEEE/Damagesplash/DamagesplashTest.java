/*
 * Drives the Damagesplash plug-in end to end. Before each test a new Server is rooted in a
 * temporary folder, the plug-in is loaded from target/classes and Alex joins as an operator. Tests
 * send commands through dispatchCommand and hits through callEvent. They then read back the saved
 * config.yml, the players' messages and particles, the world's effects and entities, and the
 * console output.
 */
package netherlands.BEQUEEE.Damagesplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The plug-in as the stand-in host loads it from target/classes. */
public class DamagesplashTest {
	/**
	 * Serves as the plugins folder, so each test starts without a config.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private JavaPlugin plugin;
	private World world;
	/**
	 * Player.hasPermission returns the op flag, so Alex passes every permission check and a non-op
	 * passes none.
	 */
	private Player alex;

	@Before
	public void start() throws Exception {
		// Comes first: entities print and events pass through whichever server Bukkit.getServer()
		// returns.
		server = new Server(folder.getRoot());
		world = server.getWorld();
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		alex = server.join("Alex", true);
	}

	private String configFile() throws Exception {
		return new String(Files.readAllBytes(new File(folder.getRoot(), "Damagesplash/config.yml").toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Fails with an index error if the player has had no messages.
	 */
	private String lastMessage(Player player) {
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	private void type(Player player, String command) {
		server.getPluginManager().dispatchCommand(player, command);
	}

	/**
	 * World.getEntities keeps every entity in spawn order, dead ones too, so this returns the last
	 * slime ever spawned: normally the hit's label, or null if none was spawned.
	 */
	private Slime hit(Entity damager, Entity victim, double damage) {
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, victim, damage));
		Slime label = null;
		for (Entity entity : world.getEntities()) {
			label = entity instanceof Slime ? (Slime) entity : label;
		}
		return label;
	}

	private LivingEntity mob(EntityType type, double x) {
		return (LivingEntity) world.spawnEntity(new Location(world, x, 64, 5, 0, 0), type);
	}

	/**
	 * An entity whose velocity was never set fails here with a NullPointerException.
	 */
	private static void assertVelocity(double x, double y, double z, Entity entity) {
		Vector velocity = entity.getVelocity();
		assertEquals(x, velocity.getX(), 1e-9);
		assertEquals(y, velocity.getY(), 1e-9);
		assertEquals(z, velocity.getZ(), 1e-9);
	}

	@Test
	public void enableWritesTheConfigOnlyWhenMissing() throws Exception {
		assertTrue(server.getOutput().contains("[INFO] [Damagesplash]  has been enabled."));
		assertTrue(configFile().startsWith("#"));

		File other = folder.newFolder("other");
		File kept = new File(other, "Damagesplash/config.yml");
		kept.getParentFile().mkdirs();
		// An existing config must be read as it is and left unchanged byte for byte.
		Files.write(kept.toPath(), "Alex: Gold\nAlex2: heart\n".getBytes(StandardCharsets.UTF_8));
		JavaPlugin keeping = new Server(other).getPluginManager().loadPlugin(new File("target/classes"));
		assertEquals("Gold", keeping.getConfig().getString("Alex"));
		assertEquals("Alex: Gold\nAlex2: heart\n", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void disableLogs() {
		server.getPluginManager().disablePlugins();
		assertTrue(server.getOutput().contains("[INFO] [Damagesplash]  has been disabled."));
	}

	@Test
	public void hitColorStoresTheColourForPermittedPlayers() throws Exception {
		type(alex, "hc red");
		assertEquals("\u00A7aHit Color Changed!", lastMessage(alex));
		// The colour is matched ignoring case and saved capitalised under the player's name.
		assertTrue(configFile().contains("Alex: Red"));

		type(alex, "hitcolor teal");
		assertTrue(lastMessage(alex).startsWith("Possible Colors: Yellow,Red,"));
		type(alex, "HitColor");
		// Messages 2 and 3 answer the bare command; 0 and 1 answered red and teal.
		assertEquals(Arrays.asList("Add a Color as Argument", "Possible Colors: Yellow,Red,Blue,Green,Pink,Purple,Gray,Gold,Black"),
				alex.getMessages().subList(2, 4));
		assertTrue(configFile().contains("Alex: Red"));

		Player bob = server.join("Bob", false);
		type(bob, "hc blue");
		// Without the permission Bob gets no reply and nothing is saved, on disk or in memory.
		assertEquals(Collections.emptyList(), bob.getMessages());
		assertTrue(!configFile().contains("Bob"));
		assertNull(plugin.getConfig().getString("Bob"));
	}

	@Test
	public void hitEffectStoresTheEffectUnderNameAndTwo() throws Exception {
		type(alex, "he rainbow");
		assertEquals("\u00A7aHit Effect Changed!", lastMessage(alex));
		// The effect goes under the player's name plus 2, and rainbow is saved as reddust.
		assertTrue(configFile().contains("Alex2: reddust"));

		type(alex, "hiteffect sparkles");
		assertTrue(lastMessage(alex).startsWith("Possible Effects: Smoke,"));
		type(alex, "he");
		assertEquals("Add a Effect as Argument", alex.getMessages().get(2));
		assertTrue(configFile().contains("Alex2: reddust"));
	}

	@Test
	public void meleeHitPushesTheVictimAndLabelsTheDamage() {
		type(alex, "hc red");
		type(alex, "he smoke");
		// Yaw 90 gives getDirection (-1, 0, 0), so the zombie at x -2 is in front of Alex.
		alex.teleport(new Location(world, 0, 64, 5, 90, 0));
		LivingEntity zombie = mob(EntityType.ZOMBIE, -2);
		Slime label = hit(alex, zombie, 4.5);
		// The push is the attacker's direction times 1.2.
		assertVelocity(-1.2, 0, 0, zombie);
		assertEquals(zombie.getLocation(), label.getLocation());
		assertEquals(1, label.getSize());
		assertTrue(label.isCustomNameVisible());
		assertEquals("\u00A7c4.5!", label.getCustomName());
		assertEquals(PotionEffectType.HARM, label.getPotionEffects().get(0).getType());
	}

	@Test
	public void projectilesShotByAPlayerUseTheShootersChoicesAndTheirOwnFacing() {
		type(alex, "hc yellow");
		type(alex, "he cloud");
		// Pitch -90 gives getDirection (0, 1, about 6e-17), so the cow's push is (0, 1.2, 0)
		// within 1e-9, not Alex's own facing (0, 0, 1) times 1.2.
		Location shot = new Location(world, 0, 64, 0, 0, -90);
		for (Projectile projectile : Arrays.asList(new Arrow(shot, alex), new Snowball(shot, alex), new Egg(shot, alex))) {
			LivingEntity cow = mob(EntityType.COW, 3);
			assertEquals("\u00A7e3.0!", hit(projectile, cow, 3).getCustomName());
			assertVelocity(0, 1.2, 0, cow);
		}
	}

	@Test
	public void hitsWithoutAPlayersChoiceKeepTheWhiteLabelAndPlayNoEffect() {
		LivingEntity skeleton = mob(EntityType.SKELETON, 2);
		assertEquals("\u00A7f1.0!", hit(alex, skeleton, 1).getCustomName());
		type(alex, "hc red");
		assertEquals("\u00A7c1.0!", hit(new Snowball(alex.getLocation(), alex), skeleton, 1).getCustomName());
		type(alex, "he flames");
		// A mob, an arrow it shot and an arrow with no shooter are all expected to give white
		// labels.
		assertEquals("\u00A7f2.0!", hit(skeleton, alex, 2).getCustomName());
		assertEquals("\u00A7f1.5!", hit(new Arrow(skeleton.getLocation(), skeleton), alex, 1.5).getCustomName());
		assertEquals("\u00A7f0.5!", hit(new Arrow(skeleton.getLocation(), null), alex, 0.5).getCustomName());
		assertEquals(Collections.emptyList(), world.getEffects());
		assertEquals(Collections.emptyList(), alex.getParticles());
		// callEvent prints [SEVERE] when a handler throws; toString lets contains search every
		// line as one string.
		assertTrue(!server.getOutput().toString().contains("[SEVERE]"));
	}

	@Test
	public void chosenEffectsPlayAtTheAttackerOrTheLabel() {
		type(alex, "hc green");
		type(alex, "he note");
		Player bob = server.join("Bob", false);
		hit(alex, mob(EntityType.PIG, 4), 1);
		// Built in Player.spawnParticle's format: at the attacker, no offsets or speed, 100
		// particles.
		String note = "note at " + alex.getLocation() + " offsets 0.0 0.0 0.0 speed 0.0 amount 100";
		assertEquals(Collections.singletonList(note), alex.getParticles());
		assertEquals(Collections.singletonList(note), bob.getParticles());

		type(alex, "he Ender");
		Slime label = hit(alex, mob(EntityType.PIG, 4), 1);
		assertEquals(Collections.singletonList(Effect.ENDER_SIGNAL + " 1 at " + label.getLocation()), world.getEffects());
	}

	@Test
	public void onlyNamedSlimesLoseTheirDrops() {
		type(alex, "hc gold");
		type(alex, "he heart");
		// The label dies from instant damage and is expected to drop nothing.
		assertEquals(Collections.emptyList(), hit(alex, mob(EntityType.SPIDER, 1), 2).getDropsLeft());

		LivingEntity slime = mob(EntityType.SLIME, 1), emptyName = mob(EntityType.SLIME, 1), zombie = mob(EntityType.ZOMBIE, 1);
		emptyName.setCustomName("");
		zombie.setCustomName("Bert");
		slime.die();
		emptyName.die();
		zombie.die();
		// An unnamed slime, a slime named "" and a named zombie all keep their drops.
		assertEquals("[SLIME_BALL x1]", slime.getDropsLeft().toString());
		assertEquals("[SLIME_BALL x1]", emptyName.getDropsLeft().toString());
		assertEquals("[ROTTEN_FLESH x1]", zombie.getDropsLeft().toString());
	}
}
