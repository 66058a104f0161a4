// Stand-in for the game's axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	final double[] min = new double[3], max = new double[3];

	public class_238(class_243 a, class_243 b) {
		double[] p = a.xyz(), q = b.xyz();
		for (int i = 0; i < 3; i++) {
			min[i] = Math.min(p[i], q[i]);
			max[i] = Math.max(p[i], q[i]);
		}
	}

	public class_238 method_1014(double value) {
		return new class_238(new class_243(min[0], min[1], min[2]).method_1031(-value, -value, -value), new class_243(max[0], max[1], max[2]).method_1031(value, value, value));
	}

	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] a = from.xyz(), b = to.xyz();
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			double d = b[i] - a[i], t1 = (min[i] - a[i]) / d, t2 = (max[i] - a[i]) / d;
			if (d != 0) {
				enter = Math.max(enter, Math.min(t1, t2));
				exit = Math.min(exit, Math.max(t1, t2));
			} else if (a[i] < min[i] || a[i] > max[i]) return Optional.empty();
		}
		return enter > exit ? Optional.empty() : Optional.of(from.method_1031((b[0] - a[0]) * enter, (b[1] - a[1]) * enter, (b[2] - a[2]) * enter));
	}

	/**
	 * Boxes that only touch count as meeting here; the game's intersects test uses strict bounds.
	 */
	boolean meets(class_238 other) {
		for (int i = 0; i < 3; i++) {
			if (other.min[i] > max[i] || min[i] > other.max[i]) return false;
		}
		return true;
	}
}
