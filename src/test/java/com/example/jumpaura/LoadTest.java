/*
 * Checks what loading does with the JSON settings file. preInit must write the values currently
 * held to jumpaura_config.json beside the suggested .cfg file, and the key handler from init must
 * open ConfigGui. load must fill missing keys from defaults but change nothing when the file is
 * empty or malformed.
 */
package com.example.jumpaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadTest extends GameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preInitWritesTheCurrentValuesAndInitRegistersTheKeyHandler() throws Exception {
        File config = folder.newFolder("config");
        JumpAuraConfig.style = 2;
        JumpAura.instance.preInit(new FMLPreInitializationEvent(new File(config, "jumpaura.cfg")));
        String json = new String(Files.readAllBytes(new File(config, "jumpaura_config.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"style\": 2"));

        run("press J U M P");
        assertTrue(mc.field_71462_r instanceof ConfigGui);
    }

    @Test
    public void missingKeysTakeConfigDataDefaultsAndAnEmptyOrMalformedFileChangesNothing() throws Exception {
        JumpAuraConfig.enabled = false;
        JumpAuraConfig.style = 1;
        // Enabled and style 1 are set first, so the expected true and 3 can only come from
        // defaults; so can 0.3 for the cooldown, which reset had set to 0.05.
        writeConfig("{\"alpha\": 100}");
        JumpAuraConfig.load();
        assertTrue(JumpAuraConfig.enabled);
        assertEquals(3, JumpAuraConfig.style);
        assertEquals(100, JumpAuraConfig.alpha);
        assertEquals(0.3f, JumpAuraConfig.jumpCooldown, 0);

        JumpAuraConfig.style = 2;
        writeConfig("");
        JumpAuraConfig.load();
        assertEquals(2, JumpAuraConfig.style);
        writeConfig("{\"style\": 1,");
        JumpAuraConfig.load();
        assertEquals(2, JumpAuraConfig.style);
        assertEquals(100, JumpAuraConfig.alpha);
    }
}
