// Stand-in for the game's mutable text.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private String text;
	public class_2583 style = new class_2583(null);

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	/**
	 * Keeps only the sibling's plain string, dropping its style, unlike the game.
	 */
	public class_5250 method_10852(class_2561 sibling) {
		text += sibling.getString();
		return this;
	}

	@Override
	public String getString() {
		return text;
	}
}
