// Stand-in for Minecraft 1.8.9's client player (see README): the fields Jump Aura reads.
package net.minecraft.client.entity;

import net.minecraft.entity.player.PlayerCapabilities;

public class EntityPlayerSP {
    public boolean field_70122_E;
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public double field_70181_x;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
}
