/*
 * Drives the launcher through a death, two clicks and two respawns, checking that the clicks
 * together print one action-bar line and one respawn request, and that only the first respawn
 * prints anything.
 */
package net.fabricmc.loader;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class LauncherTest {

	@Test
	public void showsTheTimeFromRespawnClickToRespawn() throws Exception {
		Launcher.launch();
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		Launcher.play("die");
		Launcher.play("click");
		Launcher.play("click");
		assertEquals("[action bar] respawntimeshower.perform_respawn[]\nrespawn requested\n", shown.toString());
		shown.reset();
		Thread.sleep(300);
		Launcher.play("respawn");
		// Cuts the line down to its bracketed number; if the line doesn't match, the text is left
		// whole and parseLong throws.
		String time = shown.toString().replaceFirst("\\[action bar\\] respawntimeshower\\.respawned\\[(\\d+)\\]\n", "$1");
		assertTrue(time, Long.parseLong(time) >= 300);
		shown.reset();
		Launcher.play("respawn");
		assertEquals("", shown.toString());
	}
}
