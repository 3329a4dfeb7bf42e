// Stand-in for Minecraft 1.8.9's render manager (see README): where the viewer stands.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
}
