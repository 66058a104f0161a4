/*
 * Loads the mod once through the stub launcher, then has each test feed scripted lines (commands,
 * players, mobs, blocks, use and wait) to Launcher.play and compare what gets printed as feedback
 * or drawn HUD text. Standard error is captured during that single load so the startup log can be
 * checked. The last test reads fabric.mod.json and its mixin configs to turn the declared mixins
 * into classes.
 */
package by.sytevo;

import static org.junit.jupiter.api.Assertions.*;

import by.sytevo.client.mixin.ExampleClientMixin;
import by.sytevo.mixin.ExampleMixin;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import org.junit.jupiter.api.*;

class EntityTargetModTest {
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

	@BeforeAll
	static void load() throws Exception {
		PrintStream err = System.err;
		// Redirected only around loading, so the mod's startup log line can be asserted on later.
		System.setErr(new PrintStream(log));
		Launcher.load();
		System.setErr(err);
	}

	private static String play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Launcher.play(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out));
		return out.toString();
	}

	@Test
	void startsLogsAndAttachesHudElementBeforeChat() {
		assertTrue(log.toString().contains("INFO entity-target-mod - Hello Fabric world!"));
		assertEquals(List.of(class_2960.method_60655("entity-target-mod", "entity_target"), VanillaHudElements.CHAT), HudElementRegistry.ORDER);
	}

	@Test
	void commandSwitchesTheMod() throws Exception {
		assertEquals("""
				§cEntity Target Mod §fis disabled
				Entity Target Mod §cdisabled
				§7Use: /playertarget on/off/toggle
				Entity Target Mod §aenabled
				§aEntity Target Mod §fenabled
				Unknown or incomplete command: playertarget up
				""", play("/playertarget off", "player Alex 10 0 0", "use", "/playertarget", "/playertarget toggle", "/playertarget on", "/playertarget up"));
	}

	@Test
	void drawsTheNearerPlayersNameThenFadesAndKeepsItOnAMiss() throws Exception {
		// Four renders run (two uses and two waits), but exactly three printed lines are expected.
		String[] frames = play("player Far 20 0 0", "player Near 10 0 0", "use", "wait 2000", "block 5 1 0", "use", "wait 2600").split("\n");
		assertEquals(3, frames.length);
		assertEquals("-= Near =- at 210,220 #FFFFFFFF", frames[0]);
		// The prefix "-= Near =- at 210,220 #" is 23 characters long, so characters 23 and 24 are
		// the alpha byte of the AARRGGBB colour.
		int alpha = Integer.parseInt(frames[1].substring(23, 25), 16);
		assertTrue(alpha > 0 && alpha < 0xFF, frames[1]);
		assertEquals(frames[0], frames[2]);
	}

	@Test
	void takesNoBlockedBesideOrNonPlayerTarget() throws Exception {
		// Each play starts a fresh world, so these cases don't share state: a mob nearer in line,
		// a block between, and a player 1 off the look axis in z.
		assertEquals("", play("player Alex 10 0 0", "mob 5 0 0", "use"));
		assertEquals("", play("player Alex 10 0 0", "block 5 1 0", "use"));
		assertEquals("", play("player Alex 10 0 1", "use"));
	}

	@Test
	void modJsonNamesBothMixinConfigs() throws Exception {
		List<Class<?>> mixins = new ArrayList<>();
		for (JsonElement entry : Launcher.json("fabric.mod.json").getAsJsonArray("mixins")) {
			JsonObject config = Launcher.json(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
			// A config's client list is read if it has one, otherwise its mixins list. The names
			// are resolved against its package, and config order sets the expected order.
			for (JsonElement name : config.getAsJsonArray(config.has("client") ? "client" : "mixins")) {
				mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
			}
		}
		assertEquals(List.of(ExampleMixin.class, ExampleClientMixin.class), mixins);
	}
}
