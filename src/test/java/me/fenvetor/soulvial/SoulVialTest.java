/*
 * Drives the plugin end to end through the console Server: each test passes text commands to run
 * and checks what gets printed. The first run call in a test builds the server, which loads and
 * enables the plugin against a fresh temporary plugins folder. Later calls reuse that server, so
 * inventories, captured players and the spawner carry over between calls. STEVE joins a player
 * with all three permissions, and CRAFT fills the crafting grid with the vial recipe.
 */
package me.fenvetor.soulvial;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoulVialTest {

	private static final String STEVE = "join Steve soulvial.capture soulvial.release soulvial.spawner.upgrade";
	/**
	 * Cells fill the grid row by row from the third word on: glass at the edge centres, soul sand
	 * in the middle and air in the corners.
	 */
	private static final String CRAFT = "craft Steve AIR GLASS AIR GLASS SOUL_SAND GLASS AIR GLASS AIR";

	@TempDir
	File plugins;
	private Server server;

	/**
	 * Output goes to a buffer while the commands run, and the finally restores the console even if
	 * one throws; joining and splitting again lets one argument carry several newline-separated
	 * commands, as times builds them.
	 */
	private String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			if(server == null)
				server = new Server(plugins);
			for(String line : String.join("\n", lines).split("\n"))
				server.run(line);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	private static String times(int n, String lines) {
		return String.join("\n", Collections.nCopies(n, lines));
	}

	@Test
	void enableWritesConfigAndOnlyTheRecipeGridGivesTheVial() throws Exception {
		assertEquals("no recipe matches\nSteve crafted GLASS_BOTTLE \"Empty Soul Vial\" x1\n", run(STEVE, CRAFT.replace("SOUL_SAND", "GLASS"), CRAFT));
		assertTrue(new File(plugins, "SoulVial/config.yml").exists());
	}

	@Test
	void captureTakesMobOnceAndGivesNamedVial() throws Exception {
		String out = run(STEVE, "spawn COW", CRAFT, CRAFT, "use Steve COW", "inv Steve");
		assertTrue(out.contains("COW removed") && out.endsWith("Vial\" x1\n  1: DRAGON_BREATH \"Soul Vial (COW)\" x1\n"));
		// Players P2 to P35 each add a vial in a new slot, taking slots 2 to 35, so with slots 0
		// and 1 all 36 are full and the pig's vial can only be dropped.
		for(int i = 2; i < 36; i++)
			run("join P" + i, CRAFT, "use Steve P" + i);
		assertTrue(run(CRAFT, "spawn PIG", "use Steve PIG").contains(" dropped"));
	}

	@Test
	void capturedPlayerIsHeld() throws Exception {
		String out = run(STEVE, "join Alex", CRAFT, "use Steve Alex", "move Alex", "break Alex", "move Steve", "inv Alex");
		// SLOW prints before BLINDNESS because the effects set is sorted by enum order.
		assertTrue(out.contains("[to Alex] You were captured") && out.endsWith("move Alex: cancelled\nbreak Alex: cancelled\nmove Steve: allowed\nAlex holds slot 0, effects [SLOW, BLINDNESS]\n"));
	}

	@Test
	void playersStayFreeWhenCaptureIsOff() throws Exception {
		// The edited config must exist before run builds the server, since saving the default
		// config keeps an existing file.
		new File(plugins, "SoulVial").mkdirs();
		String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")));
		Files.write(Paths.get(plugins.getPath(), "SoulVial/config.yml"), config.replace("players: true", "players: false").getBytes());
		assertTrue(run(STEVE, "join Alex", CRAFT, "use Steve Alex", "move Alex").endsWith("x1\nmove Alex: allowed\n"));
	}

	@Test
	void releaseSpawnsMobAndFreesOnlyThePlayerNamed() throws Exception {
		// Slot 0 starts with three empty vials, Alex's vial goes to slot 1 and Bob's to slot 2;
		// the third capture empties slot 0, so the COW vial lands there. The first right-click at
		// held slot 0 releases the cow, holding slot 2 then frees Bob, and Alex, still in slot 1,
		// stays held.
		String out = run(STEVE, "join Alex", "join Bob", "spawn COW", times(3, CRAFT), "use Steve Alex", "use Steve Bob", "use Steve COW",
				"right Steve STONE", "move Alex", "hold Steve 2", "right Steve STONE", "move Alex", "move Bob", "inv Bob", "inv Steve");
		assertTrue(out.contains("COW spawned at 0.5, 65.0, 0.5\n") && out.contains("cancelled\nBob teleported to 0.5, 65.0, 0.5\n[to Bob] You were released!"));
		assertTrue(out.endsWith("cancelled\nmove Bob: allowed\nBob holds slot 0, effects []\nSteve holds slot 2, effects []\n  1: DRAGON_BREATH \"Soul Vial (Alex)\" x1\n"));
	}

	@Test
	void spawnerTakesVialsAndSpawnsTheirMob() throws Exception {
		// The four COW vials stack as x4 in slot 1, and the spawner, which starts on PIG, takes
		// all of them, so no slot is listed.
		assertTrue(run(STEVE, times(4, CRAFT), times(4, "spawn COW\nuse Steve COW"), "hold Steve 1", "left Steve SPAWNER", "inv Steve")
				.endsWith("spawner now spawns COW\n[to Steve] Spawner set to COW.\nSteve holds slot 1, effects []\n"));
	}

	@Test
	void spawnerKeepsVialsForItsOwnMobOrTooFew() throws Exception {
		assertTrue(run(STEVE, times(4, CRAFT), times(4, "spawn PIG\nuse Steve PIG"), "hold Steve 1", "left Steve SPAWNER", "inv Steve")
				.endsWith("already spawns PIG.\nSteve holds slot 1, effects []\n  1: DRAGON_BREATH \"Soul Vial (PIG)\" x4\n"));
		// One COW vial against the four needed leaves 3 missing.
		assertTrue(run(CRAFT, "hold Steve 0", "spawn COW", "use Steve COW", "left Steve SPAWNER").endsWith("You need 3 more vials.\n"));
	}

	@Test
	void eachActionNeedsItsPermission() throws Exception {
		// Steve may capture but may neither release nor set spawners, so his clicks print nothing;
		// Alex, who has no permissions, can craft but not capture.
		assertTrue(run("join Steve soulvial.capture", "spawn COW", CRAFT, "use Steve COW", "right Steve STONE", "left Steve SPAWNER", "join Alex",
				"spawn COW", CRAFT.replace("Steve", "Alex"), "use Alex COW").endsWith("64.5, 0.0\nCOW spawned at 0.0, 64.0, 0.0\nAlex crafted GLASS_BOTTLE \"Empty Soul Vial\" x1\n"));
	}

	@Test
	void itemsNotMadeByThePluginDoNothing() throws Exception {
		run(STEVE, "spawn COW");
		Player steve = Bukkit.getOnlinePlayers().iterator().next();
		steve.getInventory().addItem(new ItemStack(Material.GLASS_BOTTLE));
		ItemStack vial = new ItemStack(Material.DRAGON_BREATH);
		ItemMeta meta = vial.getItemMeta();
		meta.setDisplayName("Soul Vial (COW)");
		vial.setItemMeta(meta);
		steve.getInventory().addItem(vial);
		// Neither a plain bottle nor a hand-named vial triggers anything, and the bottle prints
		// its name as null because it has no display name.
		assertEquals("Steve holds slot 1, effects []\n  0: GLASS_BOTTLE \"null\" x1\n  1: DRAGON_BREATH \"Soul Vial (COW)\" x1\n",
				run("use Steve COW", "hold Steve 1", "right Steve STONE", "left Steve SPAWNER", "inv Steve"));
	}
}
