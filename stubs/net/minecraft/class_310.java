// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	/**
	 * Never null here, unlike Minecraft, where it is null outside a world.
	 */
	public class_746 field_1724 = new class_746();

	public static class_310 method_1551() {
		return instance;
	}
}
