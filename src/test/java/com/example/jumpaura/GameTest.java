package com.example.jumpaura;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;

import org.junit.Before;
import org.junit.BeforeClass;

/** Loads the mod once through the example's loader, as the game would, and starts each test alike. */
public abstract class GameTest {
    protected static final Minecraft mc = Minecraft.func_71410_x();
    protected static File configFile;

    @BeforeClass
    public static void loadOnce() throws Exception {
        // configFile is static, so later test classes in the same JVM reuse the first load instead
        // of loading the mod again.
        if (configFile == null) {
            File gameDir = Files.createTempDirectory("jumpaura").toFile();
            Main.load(gameDir);
            configFile = new File(gameDir, "config/jumpaura_config.json");
        }
    }

    /** Short times; every other value takes ConfigData's defaults. No circle, player on the ground. */
    @Before
    public void reset() throws Exception {
        writeConfig("{\"jumpCooldown\": 0.05, \"growTime\": 0.1, \"stayTime\": 0.2, \"fadeTime\": 0.1}");
        // The JSON file sits beside this .cfg path as jumpaura_config.json.
        JumpAuraConfig.init(new File(configFile.getParentFile(), "jumpaura.cfg"));
        // This closes any screen an earlier test left open.
        mc.func_147108_a(null);
        run("move 0 64 0", "land", "fly off");
        // One tick while disabled drops any circle left by an earlier test.
        JumpAuraConfig.enabled = false;
        run("tick 1");
        JumpAuraConfig.enabled = true;
        run("tick 1");
        // The wait lets any cooldown from an earlier test's jumps run out before the test starts.
        Thread.sleep(200);
    }

    /** The example's commands, in order. */
    static void run(String... commands) throws Exception {
        for (String command : commands) {
            Main.run(command);
        }
    }

    static void writeConfig(String json) throws Exception {
        Files.write(configFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static String readConfig() throws Exception {
        return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
    }

    /** Renders at the player and returns each batch as GL mode:vertex count. */
    static String render() throws Exception {
        run("render");
        StringBuilder batches = new StringBuilder();
        for (WorldRenderer batch : Tessellator.drawn) {
            batches.append(batch.mode).append(':').append(batch.vertices.size()).append(' ');
        }
        return batches.toString().trim();
    }

    /** How many rings the next render draws: one a circle in styles 1 and 3. */
    static int circles() throws Exception {
        // The -1 limit keeps trailing empty pieces, so a ring drawn last still counts. For
        // example, "3:65 2:3 6:5" splits into 2 pieces, giving 1.
        return render().split("3:65", -1).length - 1;
    }

    /** A jump from the ground, then ticks until the circle has grown to its full size. */
    static void jumpAndGrow() throws Exception {
        run("jump", "tick 1");
        // 100 ms matches the 0.1 s grow time that reset writes.
        Thread.sleep(100);
        run("tick 1");
    }
}
