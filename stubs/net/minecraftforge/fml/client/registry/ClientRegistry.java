// Stand-in for Forge 1.8.9 (see README): keeps the key bindings that mods register.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static final List<KeyBinding> keyBindings = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding keyBinding) {
        keyBindings.add(keyBinding);
    }
}
