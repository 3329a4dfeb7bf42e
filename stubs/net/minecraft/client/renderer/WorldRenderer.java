// Stand-in for Minecraft 1.8.9's WorldRenderer (see README): one batch of vertices, kept to be read.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class WorldRenderer {
    private static final String[] MODES = {"points", "lines", "line loop", "line strip", "triangles", "triangle strip", "triangle fan"};

    public int mode;
    public final float lineWidth;
    /** Each vertex as x, y, z, red, green, blue, alpha. */
    public List<double[]> vertices;
    private double[] vertex;

    WorldRenderer(int mode, float lineWidth, List<double[]> vertices) {
        this.mode = mode;
        this.lineWidth = lineWidth;
        this.vertices = vertices;
    }

    /**
     * The format is ignored: every vertex keeps position and colour, defaulting to opaque white,
     * whereas the game's buffer lays out only the elements the format names.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        mode = glMode;
        vertices = new ArrayList<>();
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        vertex = new double[] {x, y, z, 1, 1, 1, 1};
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex);
    }

    @Override
    public String toString() {
        double[] first = vertices.get(0);
        return String.format("%s (GL mode %d), line width %.2f, %d vertices, first at %.2f %.2f %.2f, colour %.2f %.2f %.2f alpha %.2f",
                MODES[mode], mode, lineWidth, vertices.size(), first[0], first[1], first[2], first[3], first[4], first[5], first[6]);
    }
}
