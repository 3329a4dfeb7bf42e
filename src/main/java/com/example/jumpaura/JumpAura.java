/*
 * Entry class of the Forge mod. In pre-initialization it points JumpAuraConfig at a JSON file in
 * the suggested config folder and loads it. In initialization it registers JumpAuraHandler and
 * KeyInputHandler on the Forge event bus, so the settings are already loaded when they are
 * registered.
 */
package com.example.jumpaura;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * guiFactory names its class as a string, so moving or renaming that class must update this value.
 */
@Mod(modid = JumpAura.MODID, name = JumpAura.NAME, version = JumpAura.VERSION, guiFactory = "com.example.jumpaura.JumpAuraGuiFactory", acceptedMinecraftVersions = "[1.8.9]")
public class JumpAura {

    public static final String MODID = "jumpaura";
    public static final String NAME = "Jump Aura Mod";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static JumpAura instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        JumpAuraConfig.init(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new JumpAuraHandler());
        MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }
}
