// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
	/**
	 * Empty here; Minecraft's handler rebuilds the player on respawn.
	 */
	public void onPlayerRespawn(class_2724 packet) {
	}
}
