package com.example.jumpaura;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Named by @Mod as the guiFactory: the mod list's Config button opens JumpAuraConfigGui. The mod
 * has no runtime options.
 */
public class JumpAuraGuiFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        // The mod list creates this class by reflection with its parent screen, so it needs a
        // public constructor taking a GuiScreen.
        return JumpAuraConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        // Null rather than an empty set, because the mod has no runtime options. Forge treats null
        // as having none.
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        // This is never reached with real categories, since runtimeGuiCategories offers none.
        return null;
    }
}
