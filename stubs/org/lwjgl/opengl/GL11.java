// Stand-in for LWJGL 2's OpenGL 1.1 (see README): keeps the line width for the recorded batches.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_LINE_LOOP = 2;
    public static final int GL_LINE_STRIP = 3;
    public static final int GL_TRIANGLE_FAN = 6;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

    /** Stand-in only: the width last set. */
    public static float lineWidth = 1.0F;

    /**
     * Only records the width; makes no GL call.
     */
    public static void glLineWidth(float width) {
        lineWidth = width;
    }
}
