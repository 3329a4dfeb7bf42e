// Stand-in for Minecraft 1.8.9's vertex format (see README): only passed along.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
