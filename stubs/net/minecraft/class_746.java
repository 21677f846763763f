// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
	public void method_7353(class_2561 message, boolean overlay) {
		// Prints to standard output, unlike Minecraft, which shows it in-game.
		System.out.println((overlay ? "[action bar] " : "") + message);
	}

	public void method_7331() {
		System.out.println("respawn requested");
	}
}
