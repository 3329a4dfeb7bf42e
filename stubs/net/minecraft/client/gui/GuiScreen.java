// Stand-in for Minecraft 1.8.9's screen (see README): with no display, it records what it draws.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

public class GuiScreen {
    /** What screens drew since the list was last cleared, a line each. */
    public static final List<String> drawn = new ArrayList<>();

    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q = new FontRenderer();
    public Minecraft field_146297_k;

    /** What the game does on showing a screen: hands it the game and a size, then sets it up. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    /** What the game's input loop does with a key typed while this screen is open. */
    public void handleKey(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    /** What the game's input loop does with a left click while this screen is open. */
    public void handleClick(int mouseX, int mouseY) throws IOException {
        func_73864_a(mouseX, mouseY, 0);
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            drawn.add(button.toString());
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : field_146292_n) {
            // The game also plays the button-press sound before the action is called; this stub
            // does not.
            if (mouseButton == 0 && button.contains(mouseX, mouseY)) {
                func_146284_a(button);
            }
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    public boolean func_73868_f() {
        return true;
    }

    /**
     * Draws nothing here, where the game draws a dark gradient over the world or a dirt
     * background.
     */
    public void func_146276_q_() {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        drawn.add(String.format("text centred at %d,%d, colour %06X: %s", x, y, color, text));
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        drawn.add(String.format("text at %d,%d, colour %06X: %s", x, y, color, text));
    }
}
