/*
 * Registers a key binding when constructed, and on every key input event where mc.field_71462_r is
 * null opens ConfigGui once J, U, M and P are all held.
 */
package com.example.jumpaura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class KeyInputHandler {
    private static final KeyBinding CONFIG_KEY = new KeyBinding("\ufffd\ufffd\ufffd\ufffd\u053e\ufffd\u2ef7\ufffd\ufffd\ufffd\ufffd", Keyboard.KEY_J, "Jump Aura");
    
    public KeyInputHandler() {
        ClientRegistry.registerKeyBinding(CONFIG_KEY);
    }
    
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        
        // 检查是否同时按下了 J、U、M 和 P 键
        if (mc.field_71462_r == null) { // 确保没有其他GUI打开
            // Keys are polled directly, so the check passes on the event of whichever of the four
            // keys is pressed last while the other three are still down.
            boolean j = Keyboard.isKeyDown(Keyboard.KEY_J);        // J 键
            boolean u = Keyboard.isKeyDown(Keyboard.KEY_U);        // U 键
            boolean m = Keyboard.isKeyDown(Keyboard.KEY_M);        // M 键
            boolean p = Keyboard.isKeyDown(Keyboard.KEY_P);        // P 键
            
            if (j && u && m && p) {
                // 打开配置界面
                mc.func_147108_a(new ConfigGui());
            }
        }
    }
}
