// Stand-in for Minecraft 1.8.9's client (see README): the fields and methods Jump Aura uses.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows a screen, or none for null; a shown screen is sized as a 1280x720 window at GUI scale 2. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, 640, 360);
        }
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }
}
