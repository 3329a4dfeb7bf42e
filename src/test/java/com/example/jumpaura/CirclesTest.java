/*
 * Checks when a jump adds a circle and how a circle's radius and alpha change over its life, by
 * counting the 65-vertex line-strip rings that each render draws. Each "tick 1" sleeps 50 ms, so
 * the sleeps here are measured against the short times that GameTest.reset writes.
 */
package com.example.jumpaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.renderer.Tessellator;

import org.junit.Test;

public class CirclesTest extends GameTest {

    @Test
    public void aJumpFromTheGroundAddsACircleThatTheNextRenderDraws() throws Exception {
        assertEquals("", render());
        run("jump", "tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void theCooldownBlocksAnotherCircleUntilItPasses() throws Exception {
        // The second jump is at x 3, so distance does not block it, but it comes about 100 ms
        // after the first and so falls within the 0.25 s cooldown; after 200 ms more it is past
        // the cooldown.
        JumpAuraConfig.jumpCooldown = 0.25f;
        JumpAuraConfig.stayTime = 2;
        run("jump", "tick 1", "land", "tick 1", "move 3 64 0", "jump", "tick 1");
        assertEquals(1, circles());

        Thread.sleep(200);
        run("land", "tick 1", "jump", "tick 1");
        assertEquals(2, circles());
    }

    @Test
    public void flyingAddsNoCircleUnlessFlightJumpIsAllowed() throws Exception {
        run("fly on", "jump", "tick 1");
        assertEquals(0, circles());

        JumpAuraConfig.allowFlightJump = true;
        run("land", "tick 1", "jump", "tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void aJumpWithinHalfABlockOfALiveCircleAddsNone() throws Exception {
        // The player is now about 0.42 blocks (the root of 0.3² + 0.3²) from the first circle, and
        // the 0.05 s cooldown has already passed.
        run("jump", "tick 1", "land", "tick 1", "move 0.3 64 0.3", "jump", "tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void aMidAirJumpNeedsThreeCooldownsAndUpwardMotion() throws Exception {
        run("jump", "tick 1", "move 0 66 0", "tick 1");
        assertEquals(1, circles());

        // Over 200 ms have passed since the first circle, which is more than three 0.05 s
        // cooldowns, so the vertical motion set below decides each next tick.
        Thread.sleep(150);
        mc.field_71439_g.field_70181_x = 0;
        run("tick 1");
        assertEquals(1, circles());

        mc.field_71439_g.field_70181_x = 0.42;
        run("tick 1");
        assertEquals(2, circles());
    }

    @Test
    public void circlesAreDroppedAfterTheirLifetimeAndClearedWhenDisabled() throws Exception {
        run("jump", "tick 1", "land");
        // 400 ms plus the tick's 50 ms is more than the 0.1 + 0.2 + 0.1 s lifetime.
        Thread.sleep(400);
        run("tick 1");
        assertEquals("", render());

        run("jump", "tick 1");
        JumpAuraConfig.enabled = false;
        run("tick 1");
        JumpAuraConfig.enabled = true;
        assertEquals("", render());
    }

    @Test
    public void aCircleGrowsStaysAndFades() throws Exception {
        JumpAuraConfig.growTime = 0.2f;
        JumpAuraConfig.stayTime = 0.2f;
        JumpAuraConfig.fadeTime = 0.2f;
        run("jump", "tick 1");
        render();
        double[] growing = Tessellator.drawn.get(0).vertices.get(0);
        // Index 0 of the first vertex is its x from the viewer at 0 64 0, which here is the
        // radius; index 6 is its alpha.
        assertTrue(growing[0] < 1.5 * 0.6);

        Thread.sleep(200);
        run("tick 1");
        render();
        double[] staying = Tessellator.drawn.get(0).vertices.get(0);
        assertEquals(1.5, staying[0], 1e-6);
        assertEquals(growing[6], staying[6], 1e-6);

        Thread.sleep(150);
        run("tick 1");
        render();
        double[] fading = Tessellator.drawn.get(0).vertices.get(0);
        assertTrue(fading[0] > 0 && fading[0] < 1.5);
        assertTrue(fading[6] < staying[6]);
    }
}
