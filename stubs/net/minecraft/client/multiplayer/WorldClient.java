// Stand-in for Minecraft 1.8.9's client world (see README): Jump Aura only checks that one exists.
package net.minecraft.client.multiplayer;

public class WorldClient {
}
