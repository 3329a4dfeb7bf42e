package com.example.jumpaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;

import org.junit.Test;

public class CirclesTest extends GameTest {

    @Test
    public void aJumpFromTheGroundAddsACircleThatTheNextRenderDraws() throws Exception {
        assertEquals("", render());
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void theCooldownBlocksAnotherCircleUntilItPasses() throws Exception {
        JumpAuraConfig.jumpCooldown = 0.25f;
        JumpAuraConfig.stayTime = 2;
        Main.run("jump");
        Main.run("tick 1");
        Main.run("land");
        Main.run("tick 1");
        Main.run("move 3 64 0");
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(1, circles());

        Thread.sleep(200);
        Main.run("land");
        Main.run("tick 1");
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(2, circles());
    }

    @Test
    public void flyingAddsNoCircleUnlessFlightJumpIsAllowed() throws Exception {
        Main.run("fly on");
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(0, circles());

        JumpAuraConfig.allowFlightJump = true;
        Main.run("land");
        Main.run("tick 1");
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void aJumpWithinHalfABlockOfALiveCircleAddsNone() throws Exception {
        Main.run("jump");
        Main.run("tick 1");
        Main.run("land");
        Main.run("tick 1");
        Main.run("move 0.3 64 0.3");
        Main.run("jump");
        Main.run("tick 1");
        assertEquals(1, circles());
    }

    @Test
    public void aMidAirJumpNeedsThreeCooldownsAndUpwardMotion() throws Exception {
        Main.run("jump");
        Main.run("tick 1");
        Main.run("move 0 66 0");
        Main.run("tick 1");
        assertEquals(1, circles());

        Thread.sleep(150);
        mc.field_71439_g.field_70181_x = 0;
        Main.run("tick 1");
        assertEquals(1, circles());

        mc.field_71439_g.field_70181_x = 0.42;
        Main.run("tick 1");
        assertEquals(2, circles());
    }

    @Test
    public void circlesAreDroppedAfterTheirLifetimeAndClearedWhenDisabled() throws Exception {
        Main.run("jump");
        Main.run("tick 1");
        Main.run("land");
        Thread.sleep(400);
        Main.run("tick 1");
        assertEquals("", render());

        Main.run("jump");
        Main.run("tick 1");
        JumpAuraConfig.enabled = false;
        Main.run("tick 1");
        JumpAuraConfig.enabled = true;
        assertEquals("", render());
    }

    @Test
    public void aCircleGrowsStaysAndFades() throws Exception {
        JumpAuraConfig.growTime = 0.2f;
        JumpAuraConfig.stayTime = 0.2f;
        JumpAuraConfig.fadeTime = 0.2f;
        Main.run("jump");
        Main.run("tick 1");
        render();
        double[] growing = Tessellator.drawn.get(0).vertices.get(0);
        assertTrue(growing[0] < 1.5 * 0.6);

        Thread.sleep(200);
        Main.run("tick 1");
        render();
        double[] staying = Tessellator.drawn.get(0).vertices.get(0);
        assertEquals(1.5, staying[0], 1e-6);
        assertEquals(growing[6], staying[6], 1e-6);

        Thread.sleep(150);
        Main.run("tick 1");
        render();
        double[] fading = Tessellator.drawn.get(0).vertices.get(0);
        assertTrue(fading[0] > 0 && fading[0] < 1.5);
        assertTrue(fading[6] < staying[6]);
    }
}
