// Stand-in for Minecraft's PlayerRespawnS2CPacket.
package net.minecraft;

public class class_2724 {
}
