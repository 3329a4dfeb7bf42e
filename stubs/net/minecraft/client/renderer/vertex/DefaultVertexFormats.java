// Stand-in for Minecraft 1.8.9's vertex formats (see README): position and colour.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181706_f = new VertexFormat();
}
