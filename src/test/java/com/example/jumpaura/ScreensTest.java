/*
 * Drives the settings screens through Main's commands on a 640x360 screen. Toggles must act at
 * once, and the number fields only on save, which also writes the file and closes the screen.
 * Escape must drop the fields, the opening keys must do nothing over another screen, and the mod
 * list's screen must reload the file and return to its parent.
 */
package com.example.jumpaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ScreensTest extends GameTest {

    /** Clicks the number field at row y of the settings screen and replaces its text. */
    static void setField(int y, String text) throws Exception {
        // Ten Backspaces clear at most ten characters, so a longer text would leave a prefix in
        // front of the typed one.
        run("click 320 " + y, "press BACK BACK BACK BACK BACK BACK BACK BACK BACK BACK", "type " + text);
    }

    static String enableLabel() throws Exception {
        run("screen");
        return GuiScreen.drawn.get(GuiScreen.drawn.size() - 5);
    }

    @Test
    public void jumpOpensTheSettingsWhoseTogglesFlipAtOnceAndWhoseSaveTakesTheFields() throws Exception {
        run("press J U M P");
        assertTrue(mc.field_71462_r instanceof ConfigGui);
        String label = enableLabel();
        assertTrue(GuiScreen.drawn.get(2), GuiScreen.drawn.get(2).startsWith("text at 170,135,"));
        run("click 320 40");
        assertFalse(JumpAuraConfig.enabled);
        assertNotEquals(label, enableLabel());

        setField(140, "0.7");
        // Row 270 saves: the field is applied and the file is written with the toggle already
        // flipped, then the screen closes.
        run("click 320 270");
        assertEquals(0.7f, JumpAuraConfig.jumpCooldown, 0);
        assertTrue(readConfig().contains("\"jumpCooldown\": 0.7"));
        assertTrue(readConfig().contains("\"enabled\": false"));
        assertNull(mc.field_71462_r);
    }

    @Test
    public void aBadThirdFieldKeepsTheEarlierOnesAndStillSaves() throws Exception {
        run("press J U M P");
        setField(140, "0.6");
        setField(190, "x");
        setField(215, "0.9");
        run("click 320 270");
        // The 0.6 entered before the bad text sticks, while growTime and stayTime keep their reset
        // values of 0.1 and 0.2.
        assertEquals(0.6f, JumpAuraConfig.jumpCooldown, 0);
        assertEquals(0.1f, JumpAuraConfig.growTime, 0);
        assertEquals(0.2f, JumpAuraConfig.stayTime, 0);
        assertTrue(readConfig().contains("\"jumpCooldown\": 0.6"));
        assertNull(mc.field_71462_r);
    }

    @Test
    public void escapeClosesWithoutTakingTheFields() throws Exception {
        run("press J U M P");
        setField(140, "0.9");
        run("press ESCAPE");
        assertNull(mc.field_71462_r);
        assertEquals(0.05f, JumpAuraConfig.jumpCooldown, 0);
    }

    @Test
    public void theHeldKeysDoNotOpenTheSettingsOverAnotherScreen() {
        GuiScreen other = new GuiScreen();
        mc.func_147108_a(other);
        int[] keys = {Keyboard.KEY_J, Keyboard.KEY_U, Keyboard.KEY_M, Keyboard.KEY_P};
        for (int key : keys) {
            Keyboard.setKeyDown(key, true);
        }
        // The event is posted directly because Main's press command gives keys to an open screen
        // instead of posting the event; the keys are released afterwards so they are not still
        // held in later tests.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        for (int key : keys) {
            Keyboard.setKeyDown(key, false);
        }
        assertSame(other, mc.field_71462_r);
    }

    @Test
    public void theModListConfigScreenReloadsTheFileAndReturnsToItsParent() throws Exception {
        run("modconfig");
        assertTrue(mc.field_71462_r instanceof JumpAuraConfigGui);
        writeConfig("{\"style\": 2}");
        // Row 190 on this screen acts at once: it reloads the file and shows the plain GuiScreen
        // that Main passed as the parent.
        run("click 320 190");
        assertEquals(2, JumpAuraConfig.style);
        assertSame(GuiScreen.class, mc.field_71462_r.getClass());
    }
}
