/*
 * Holds the client singleton and the time the respawn button was last clicked, with LocalTime.MIN
 * meaning no pending click; the death screen sets it, and the respawn handler reads the elapsed
 * time and then clears it.
 */
package pao.paolog.respawntimeshower.client;

import java.time.Duration;
import java.time.LocalTime;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RespawntimeshowerClient implements ClientModInitializer {

	private static RespawntimeshowerClient instance;
	private LocalTime respawnClickTime = LocalTime.MIN;

	@Override
	public void onInitializeClient() {
		// getInstance returns null until this runs.
		instance = this;
	}

	public static RespawntimeshowerClient getInstance() {
		return instance;
	}

	public LocalTime getRespawnClickTime() {
		return respawnClickTime;
	}

	public void setRespawnClickTime() {
		respawnClickTime = LocalTime.now();
	}

	public void clearRespawnClickTime() {
		respawnClickTime = LocalTime.MIN;
	}

	public Duration getDurationSinceRespawnClick() {
		// minusNanos wraps at midnight, so a click at 23:59:59.900 followed by a respawn at
		// 00:00:00.100 still gives 200 ms.
		return Duration.ofNanos(LocalTime.now().minusNanos(respawnClickTime.toNanoOfDay()).toNanoOfDay());
	}
}
