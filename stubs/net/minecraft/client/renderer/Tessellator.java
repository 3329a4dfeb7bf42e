// Stand-in for Minecraft 1.8.9's Tessellator (see README): with no display, it records each batch drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    /** The batches drawn since the list was last cleared, in order. */
    public static final List<WorldRenderer> drawn = new ArrayList<>();
    private static final Tessellator instance = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer(0, 0, new ArrayList<double[]>());

    public static Tessellator func_178181_a() {
        return instance;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
        drawn.add(new WorldRenderer(worldRenderer.mode, GL11.lineWidth, worldRenderer.vertices));
    }
}
