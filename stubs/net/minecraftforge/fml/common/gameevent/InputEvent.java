// Stand-in for Forge 1.8.9 (see README): the event posted on a key press with no screen open.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
    }
}
