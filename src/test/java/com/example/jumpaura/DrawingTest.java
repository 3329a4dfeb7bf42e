/*
 * Checks the batches each style draws, given as GL mode:vertex count, and that vertices are placed
 * relative to the viewer.
 */
package com.example.jumpaura;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import net.minecraft.client.renderer.Tessellator;

import org.junit.Test;

public class DrawingTest extends GameTest {

    @Test
    public void eachStyleDrawsItsBatchesRelativeToTheViewer() throws Exception {
        jumpAndGrow();
        run("move 2 65 -1");
        JumpAuraConfig.style = 1;
        assertEquals("3:65 2:3 6:5", render());
        // With the viewer at 2 65 -1, the ring's first vertex lies at 1.5, 63.99, 0: the full
        // radius along x from the jump point 0 64 0, and 0.01 below it.
        assertArrayEquals(new double[] {-0.5, -1.01, 1}, Arrays.copyOf(Tessellator.drawn.get(0).vertices.get(0), 3), 1e-6);
        JumpAuraConfig.style = 2;
        assertEquals("2:4 6:6", render());
        JumpAuraConfig.style = 3;
        assertEquals("3:65 2:4 6:6", render());
        JumpAuraConfig.style = 7;
        assertEquals("3:65 2:3 6:5", render());
    }

    @Test
    public void style3DrawsTheCrossOnlyAboveThickness02() throws Exception {
        jumpAndGrow();
        JumpAuraConfig.circleThickness = 0.2f;
        assertEquals("3:65 2:4 6:6", render());
        JumpAuraConfig.circleThickness = 0.25f;
        // 1:4 is a lines batch of two segments.
        assertEquals("3:65 2:4 6:6 1:4", render());
    }
}
