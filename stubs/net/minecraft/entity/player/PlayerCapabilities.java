// Stand-in for Minecraft 1.8.9's player capabilities (see README): whether the player flies.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b;
}
