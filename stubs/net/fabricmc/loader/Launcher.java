// Stand-in for the loader's client launch and the game's input.
package net.fabricmc.loader;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

public class Launcher {
	public static void main(String[] args) throws Exception {
		load();
		play(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	/**
	 * Runs main then client entrypoints by reflection but applies no mixin configs, unlike Fabric
	 * Loader, which also loads the mixins named in fabric.mod.json.
	 */
	public static void load() throws Exception {
		JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public static void play(BufferedReader in, PrintStream out) throws Exception {
		class_310 client = class_310.method_1551();
		class_1937 world = client.field_1687 = new class_1937();
		client.field_1724 = new class_1657("Player", new class_243(0, 0, 0));
		client.field_1724.look = new class_243(1, 0, 0);
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split(" +");
			try {
				switch (word[0].startsWith("/") ? "/" : word[0]) {
					case "/" -> dispatcher.execute(line.trim().substring(1), message -> out.println(message.getString()));
					case "player" -> world.entities.add(new class_1657(word[1], position(word, 2)));
					case "mob" -> world.entities.add(new class_1297("mob", position(word, 1)));
					case "block" -> world.blocks.add(new class_238(position(word, 1), position(word, 1).method_1031(1, 1, 1)));
					// The HUD renders once per use or wait line with tick delta fixed at 1, not
					// every frame as in the game.
					case "use", "wait" -> {
						client.field_1690.field_1904.setPressed(word[0].equals("use"));
						Thread.sleep(word[0].equals("use") ? 0 : Long.parseLong(word[1]));
						class_332 context = new class_332(out);
						HudElementRegistry.ORDER.forEach(id -> HudElementRegistry.ELEMENTS.getOrDefault(id, (c, t) -> {}).render(context, t -> 1f));
						client.field_1690.field_1904.setPressed(false);
					}
					default -> out.println("Unknown line: " + line);
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				out.println(e.getMessage());
			}
		}
	}

	private static class_243 position(String[] word, int first) {
		return new class_243(Double.parseDouble(word[first]), Double.parseDouble(word[first + 1]), Double.parseDouble(word[first + 2]));
	}
}
