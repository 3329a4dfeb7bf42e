// Stand-in for the game's start (see README): the example that loads Jump Aura as Forge 1.8.9 does and
// plays the game's part, one command a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

public class Main {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static IModGuiFactory guiFactory;

    public static void main(String[] args) throws Exception {
        // Takes the game folder as its one argument, whereas the game's Main reads named options
        // such as --gameDir.
        if (args.length != 1) {
            System.err.println("usage: Main GAME_FOLDER (commands on standard input)");
            System.exit(2);
        }
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        load(new File(args[0]));
        System.out.println("Jump Aura loaded; the player stands on the ground at 0 64 0");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                try {
                    run(line.trim());
                } catch (Exception e) {
                    System.out.println("could not run '" + line.trim() + "': " + e);
                }
            }
        }
    }

    /** Loads the mod as Forge does, from its annotations, then puts a player on the ground in a world. */
    public static void load(File gameDir) throws Exception {
        Class<?> modClass = Class.forName("com.example.jumpaura.JumpAura");
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
        }
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        Object[] events = {new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")),
                new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        guiFactory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        guiFactory.initialize(mc);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_70122_E = true;
        mc.field_71439_g.field_70163_u = 64;
    }

    /** Runs one command and prints what it shows. */
    public static void run(String line) throws Exception {
        String[] words = line.split("\\s+");
        EntityPlayerSP player = mc.field_71439_g;
        GuiScreen screen = mc.field_71462_r;
        switch (words[0]) {
            case "tick":
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    Thread.sleep(50);
                }
                System.out.println(words[1] + " ticks");
                break;
            case "jump":
            case "land":
                boolean jump = words[0].equals("jump");
                player.field_70122_E = !jump;
                player.field_70181_x = jump ? 0.42 : 0;
                Keyboard.setKeyDown(Keyboard.KEY_SPACE, jump);
                System.out.println(jump ? "in the air, moving up, jump key held" : "on the ground, jump key released");
                break;
            case "fly":
                player.field_71075_bZ.field_75100_b = words[1].equals("on");
                System.out.println(player.field_71075_bZ.field_75100_b ? "flying" : "not flying");
                break;
            case "move":
                player.field_70165_t = Double.parseDouble(words[1]);
                player.field_70163_u = Double.parseDouble(words[2]);
                player.field_70161_v = Double.parseDouble(words[3]);
                System.out.println("the player is at " + words[1] + " " + words[2] + " " + words[3]);
                break;
            case "render":
                // The viewer is placed exactly at the player, whereas the game interpolates the
                // player's position between the last two ticks.
                mc.func_175598_ae().field_78730_l = player.field_70165_t;
                mc.func_175598_ae().field_78731_m = player.field_70163_u;
                mc.func_175598_ae().field_78728_n = player.field_70161_v;
                Tessellator.drawn.clear();
                MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
                for (WorldRenderer batch : Tessellator.drawn) {
                    System.out.println(batch);
                }
                System.out.println(Tessellator.drawn.isEmpty() ? "nothing drawn" : Tessellator.drawn.size() + " batches drawn");
                break;
            case "press":
                int[] keys = new int[words.length];
                for (int i = 1; i < words.length; i++) {
                    int key = keys[i] = Keyboard.class.getField("KEY_" + words[i].toUpperCase()).getInt(null);
                    Keyboard.setKeyDown(key, true);
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.handleKey(words[i].length() == 1 ? words[i].toLowerCase().charAt(0) : 0, key);
                    } else {
                        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    }
                }
                for (int key : keys) {
                    Keyboard.setKeyDown(key, false);
                }
                printScreen();
                break;
            case "type":
            case "click":
            case "screen":
                if (screen == null) {
                    System.out.println("no screen open");
                } else if (words[0].equals("type")) {
                    for (char typed : line.substring(4).trim().toCharArray()) {
                        screen.handleKey(typed, 0);
                    }
                    System.out.println("typed");
                } else if (words[0].equals("click")) {
                    screen.handleClick(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    printScreen();
                } else {
                    GuiScreen.drawn.clear();
                    screen.func_73863_a(0, 0, 0);
                    printScreen();
                    for (String drawn : GuiScreen.drawn) {
                        System.out.println("  " + drawn);
                    }
                }
                break;
            case "modconfig":
                // The parent is a new plain GuiScreen, whereas Forge's mod list passes itself.
                mc.func_147108_a(guiFactory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen()));
                printScreen();
                break;
            default:
                System.out.println("unknown command: " + words[0]);
        }
    }

    private static void printScreen() {
        GuiScreen screen = mc.field_71462_r;
        System.out.println(screen == null ? "no screen open" : "open screen: " + screen.getClass().getSimpleName()
                + " (" + screen.field_146294_l + "x" + screen.field_146295_m + ")");
    }
}
