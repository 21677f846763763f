// Stand-in for Minecraft's DeathScreen.
package net.minecraft;

import java.util.*;

public class class_418 {
	private final List<class_364> children = new ArrayList<>();

	/**
	 * Adds only the respawn button, and each call appends another; Minecraft also adds a
	 * title-screen button and clears children on init.
	 */
	public void init() {
		children.add(new class_4185(class_2561.method_43471("deathScreen.respawn"),
				button -> class_310.method_1551().field_1724.method_7331()));
	}

	public List<? extends class_364> method_25396() {
		return children;
	}
}
