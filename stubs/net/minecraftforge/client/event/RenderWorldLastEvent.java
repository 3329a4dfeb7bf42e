// Stand-in for Forge 1.8.9 (see README): posted once the world is drawn.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent {
}
