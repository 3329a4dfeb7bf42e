/*
 * Shows an in-game settings screen that edits the static values in JumpAuraConfig directly.
 * func_73866_w_ stacks four toggle buttons, five text fields and a save button down the centre of
 * the screen. Only the buttons go into field_146292_n, so the draw, mouse and key overrides pass
 * drawing, clicks and typing to the text fields by hand. Toggles change JumpAuraConfig at once.
 * The typed numbers are parsed and written to the JSON file only when button 9 is pressed.
 */
package com.example.jumpaura;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class ConfigGui extends GuiScreen {

    /**
     * Kept as fields so func_146284_a can rewrite a toggle's text after flipping its flag.
     */
    private GuiButton toggleButton;
    private GuiButton showCircleButton;
    private GuiButton flightButton;
    private GuiButton multiJumpButton;
    private GuiButton saveButton;
    
    /**
     * These are not in field_146292_n, so every draw, click and keystroke must be forwarded to
     * each of them by the overrides below.
     */
    private GuiTextField jumpCooldownField;
    private GuiTextField maxScaleField;
    private GuiTextField growTimeField;
    private GuiTextField stayTimeField;
    private GuiTextField fadeTimeField;

    @Override
    public void func_73866_w_() {
        // Cleared first so a second call does not leave duplicate buttons in the list.
        this.field_146292_n.clear();
        
        int centerX = this.field_146294_l / 2;
        // Rows start at y 30 and step 25 each: the four toggles take 30, 55, 80 and 105, so the
        // first text field lands at 130, where func_73863_a starts its labels.
        int y = 30;

        // 开关按钮
        toggleButton = new GuiButton(0, centerX - 100, y, 200, 20, 
            "\ufffd\ufffd\u053e\ufffd\u2ef7: " + (JumpAuraConfig.enabled ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd"));
        y += 25;

        // The first constructor argument is the id that func_146284_a switches on: ids 0 to 3 and
        // 9 go to buttons, 4 to 8 to the text fields.
        showCircleButton = new GuiButton(1, centerX - 100, y, 200, 20,
            "\ufffd\ufffd\u02be\ufffd\u2ef7: " + (JumpAuraConfig.showCircle ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd"));
        y += 25;

        flightButton = new GuiButton(2, centerX - 100, y, 200, 20,
            "\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd: " + (JumpAuraConfig.allowFlightJump ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd"));
        y += 25;

        multiJumpButton = new GuiButton(3, centerX - 100, y, 200, 20,
            "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: " + (JumpAuraConfig.allowMultiJump ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd"));
        y += 25;

        // 数值输入框
        jumpCooldownField = new GuiTextField(4, this.field_146289_q, centerX - 50, y, 100, 20);
        // Each field starts with the current value as text, and Float's string form parses back to
        // the same float, so saving without edits writes the same numbers.
        jumpCooldownField.func_146180_a(String.valueOf(JumpAuraConfig.jumpCooldown));
        jumpCooldownField.func_146203_f(10);
        y += 25;

        maxScaleField = new GuiTextField(5, this.field_146289_q, centerX - 50, y, 100, 20);
        maxScaleField.func_146180_a(String.valueOf(JumpAuraConfig.maxScale));
        maxScaleField.func_146203_f(10);
        y += 25;

        growTimeField = new GuiTextField(6, this.field_146289_q, centerX - 50, y, 100, 20);
        growTimeField.func_146180_a(String.valueOf(JumpAuraConfig.growTime));
        growTimeField.func_146203_f(10);
        y += 25;

        stayTimeField = new GuiTextField(7, this.field_146289_q, centerX - 50, y, 100, 20);
        stayTimeField.func_146180_a(String.valueOf(JumpAuraConfig.stayTime));
        stayTimeField.func_146203_f(10);
        y += 25;

        fadeTimeField = new GuiTextField(8, this.field_146289_q, centerX - 50, y, 100, 20);
        fadeTimeField.func_146180_a(String.valueOf(JumpAuraConfig.fadeTime));
        fadeTimeField.func_146203_f(10);
        // A larger step of 30 sets the save button apart: the last field sits at 230, so the save
        // button goes to 260.
        y += 30;

        // 保存按钮
        saveButton = new GuiButton(9, centerX - 100, y, 200, 20, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

        field_146292_n.add(toggleButton);
        field_146292_n.add(showCircleButton);
        field_146292_n.add(flightButton);
        field_146292_n.add(multiJumpButton);
        field_146292_n.add(saveButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Ids come from func_73866_w_; an id with no case does nothing.
        switch (button.field_146127_k) {
            case 0: // 切换启用
                // Each toggle flips the static flag immediately, before any save, and rebuilds the
                // button text with the same expression used at construction so the text matches
                // the new value.
                JumpAuraConfig.enabled = !JumpAuraConfig.enabled;
                toggleButton.field_146126_j = "\ufffd\ufffd\u053e\ufffd\u2ef7: " + (JumpAuraConfig.enabled ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd");
                break;
            case 1: // 切换显示光环
                JumpAuraConfig.showCircle = !JumpAuraConfig.showCircle;
                showCircleButton.field_146126_j = "\ufffd\ufffd\u02be\ufffd\u2ef7: " + (JumpAuraConfig.showCircle ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd");
                break;
            case 2: // 切换飞行状态跳跃
                JumpAuraConfig.allowFlightJump = !JumpAuraConfig.allowFlightJump;
                flightButton.field_146126_j = "\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd: " + (JumpAuraConfig.allowFlightJump ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd");
                break;
            case 3: // 切换连续跳跃
                JumpAuraConfig.allowMultiJump = !JumpAuraConfig.allowMultiJump;
                multiJumpButton.field_146126_j = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: " + (JumpAuraConfig.allowMultiJump ? "\ufffd\ufffd\ufffd\ufffd" : "\ufffd\u0631\ufffd");
                break;
            case 9: // 保存并退出
                try {
                    // Parsing runs top to bottom and stops at the first text that is not a number,
                    // with no message. Fields above it keep their new values and the rest keep the
                    // old ones. For example, bad text in maxScaleField still updates jumpCooldown
                    // but nothing after it.
                    JumpAuraConfig.jumpCooldown = Float.parseFloat(jumpCooldownField.func_146179_b());
                    JumpAuraConfig.maxScale = Float.parseFloat(maxScaleField.func_146179_b());
                    JumpAuraConfig.growTime = Float.parseFloat(growTimeField.func_146179_b());
                    JumpAuraConfig.stayTime = Float.parseFloat(stayTimeField.func_146179_b());
                    JumpAuraConfig.fadeTime = Float.parseFloat(fadeTimeField.func_146179_b());
                } catch (NumberFormatException e) {
                    // 忽略无效输入
                }
                // The save runs whether or not parsing failed, writing the toggles and whatever
                // numbers were accepted, before null is passed to func_147108_a.
                JumpAuraConfig.save();
                this.field_146297_k.func_147108_a(null);
                break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The background comes first so everything drawn afterwards goes over it.
        this.func_146276_q_();
        
        int centerX = this.field_146294_l / 2;
        
        // 标题
        this.func_73732_a(this.field_146289_q, "\ufffd\ufffd\u053e\ufffd\u2ef7\ufffd\ufffd\ufffd\ufffd", centerX, 10, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "\ufffd\ufffd J+U+M+P \ufffd\udabe\udeb4\u02fd\ufffd\ufffd\ufffd", centerX, 20, 0xAAAAAA);

        // 标签
        int y = 130;
        // Labels start at y 130 to line up with the first text field and sit 5 below its top. They
        // are 150 left of centre, clear of the 100-wide fields that begin at centerX - 50. The 25
        // steps must match the field spacing in func_73866_w_ or labels drift off their rows.
        this.func_73731_b(this.field_146289_q, "\ufffd\ufffd\u053e\ufffd\ufffd\u0234(\ufffd\ufffd):", centerX - 150, y + 5, 0xFFFFFF);
        y += 25;
        this.func_73731_b(this.field_146289_q, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:", centerX - 150, y + 5, 0xFFFFFF);
        y += 25;
        this.func_73731_b(this.field_146289_q, "\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd(\ufffd\ufffd):", centerX - 150, y + 5, 0xFFFFFF);
        y += 25;
        this.func_73731_b(this.field_146289_q, "\u0363\ufffd\ufffd\u02b1\ufffd\ufffd(\ufffd\ufffd):", centerX - 150, y + 5, 0xFFFFFF);
        y += 25;
        this.func_73731_b(this.field_146289_q, "\ufffd\ufffd\u02a7\u02b1\ufffd\ufffd(\ufffd\ufffd):", centerX - 150, y + 5, 0xFFFFFF);

        // 绘制输入框
        jumpCooldownField.func_146194_f();
        maxScaleField.func_146194_f();
        growTimeField.func_146194_f();
        stayTimeField.func_146194_f();
        fadeTimeField.func_146194_f();

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // After super, every field gets the same click; without these calls the text fields would
        // never receive mouse input.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        jumpCooldownField.func_146192_a(mouseX, mouseY, mouseButton);
        maxScaleField.func_146192_a(mouseX, mouseY, mouseButton);
        growTimeField.func_146192_a(mouseX, mouseY, mouseButton);
        stayTimeField.func_146192_a(mouseX, mouseY, mouseButton);
        fadeTimeField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Every keystroke goes to all five fields after super handles it; without these calls
        // typing would never reach them.
        super.func_73869_a(typedChar, keyCode);
        jumpCooldownField.func_146201_a(typedChar, keyCode);
        maxScaleField.func_146201_a(typedChar, keyCode);
        growTimeField.func_146201_a(typedChar, keyCode);
        stayTimeField.func_146201_a(typedChar, keyCode);
        fadeTimeField.func_146201_a(typedChar, keyCode);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
