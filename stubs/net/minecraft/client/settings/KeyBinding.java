// Stand-in for Minecraft 1.8.9's key binding (see README): held while its key is down.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /**
     * Polls Keyboard directly; Minecraft's returns its tracked pressed state.
     */
    public boolean func_151470_d() {
        return Keyboard.isKeyDown(keyCode);
    }
}
