// Stand-in for the game's server: the server mixin's target.
package net.minecraft.server;

public class MinecraftServer {
	protected void method_3735() {
	}
}
