// Stand-in for the game's entity, 0.6 wide and 1.8 high.
package net.minecraft;

public class class_1297 {
	private final class_2561 name;
	private final class_238 box;
	public class_243 look;

	public class_1297(String name, class_243 feet) {
		this.name = class_2561.method_43470(name);
		box = new class_238(feet.method_1031(-0.3, 0, -0.3), feet.method_1031(0.3, 1.8, 0.3));
	}

	public class_2561 method_5477() {
		return name;
	}

	public class_238 method_5829() {
		return box;
	}

	public boolean method_5863() {
		return true;
	}

	/**
	 * Ignores tickDelta and uses a fixed 1.62 eye height for every entity type.
	 */
	public class_243 method_5836(float tickDelta) {
		return new class_243((box.min[0] + box.max[0]) / 2, box.min[1] + 1.62, (box.min[2] + box.max[2]) / 2);
	}

	public class_243 method_5828(float tickDelta) {
		return look;
	}
}
