// Stand-in for LWJGL 2's OpenGL 1.1 (see README): keeps the line width for the recorded batches.
package org.lwjgl.opengl;

public class GL11 {
    /** Stand-in only: the width last set. */
    public static float lineWidth = 1.0F;

    public static void glLineWidth(float width) {
        lineWidth = width;
    }
}
