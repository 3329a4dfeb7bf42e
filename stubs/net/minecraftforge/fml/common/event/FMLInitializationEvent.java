// Stand-in for Forge 1.8.9 (see README): the init event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
