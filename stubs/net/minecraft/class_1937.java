// Stand-in for the game's world: its entities and solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_238> blocks = new ArrayList<>();

	/**
	 * Traces only the listed boxes, ignoring the shape, fluid and entity options the game honours.
	 */
	public class_239 method_17742(class_3959 context) {
		return blocks.stream().map(block -> block.method_992(context.start, context.end)).flatMap(Optional::stream)
			.min(Comparator.comparingDouble(hit -> hit.method_1022(context.start)))
			.map(hit -> new class_239(class_239.class_240.BLOCK, hit)).orElse(new class_239(class_239.class_240.field_1333, context.end));
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && e.method_5829().meets(box) && predicate.test(e)).toList();
	}
}
