/*
 * Common-side mod entry point; its initializer performs no work.
 */
package pao.paolog.respawntimeshower;

import net.fabricmc.api.ModInitializer;

public class Respawntimeshower implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
