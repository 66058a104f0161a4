// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657(String name, class_243 feet) {
		super(name, feet);
	}
}
