// Stand-in for Fabric API's HUD registry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;

public class HudElementRegistry {
	/**
	 * Starts with only chat, unlike the game's many vanilla layers.
	 */
	public static final List<class_2960> ORDER = new ArrayList<>(List.of(VanillaHudElements.CHAT));
	public static final Map<class_2960, HudElement> ELEMENTS = new HashMap<>();

	public static void attachElementBefore(class_2960 beforeThis, class_2960 id, HudElement element) {
		ORDER.add(ORDER.indexOf(beforeThis), id);
		ELEMENTS.put(id, element);
	}
}
