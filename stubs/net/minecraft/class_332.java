// Stand-in for the game's draw context: prints what it draws.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
	private final PrintStream out;

	public class_332(PrintStream out) {
		this.out = out;
	}

	public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
		out.printf("%s at %d,%d #%08X%n", text.getString(), x, y, color);
	}
}
