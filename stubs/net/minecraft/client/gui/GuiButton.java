// Stand-in for Minecraft 1.8.9's button (see README): an id, a label and the place it takes.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146127_k;
    public String field_146126_j;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = label;
    }

    /**
     * Checks bounds only, whereas the game's button also requires it to be enabled and visible.
     */
    boolean contains(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public String toString() {
        return String.format("button %d at %d,%d (%dx%d): %s", field_146127_k, x, y, width, height, field_146126_j);
    }
}
