// Stand-in for LWJGL 2's keyboard (see README): key codes as LWJGL's, key state set by the example or a test.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_U = 22;
    public static final int KEY_P = 25;
    public static final int KEY_J = 36;
    public static final int KEY_M = 50;
    public static final int KEY_SPACE = 57;

    private static final boolean[] down = new boolean[256];

    /**
     * Needs no Keyboard.create(), unlike LWJGL, which throws.
     */
    public static boolean isKeyDown(int key) {
        return down[key];
    }

    /** Stand-in only: holds or releases a key. */
    public static void setKeyDown(int key, boolean isDown) {
        down[key] = isDown;
    }
}
