// Stand-in for Minecraft 1.8.9's font renderer (see README): only passed along.
package net.minecraft.client.gui;

public class FontRenderer {
}
