/*
 * Shows a two-button screen for settings that are edited in the JSON file, not in-game. One button
 * asks the desktop to open the file. The other re-reads the file into JumpAuraConfig and then
 * passes the parentScreen given to the constructor to func_147108_a.
 */
package com.example.jumpaura;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class JumpAuraConfigGui extends GuiScreen {

    /**
     * Screen supplied by the caller, kept only to be handed back after a reload.
     */
    private final GuiScreen parentScreen;
    private GuiButton openConfigButton;
    private GuiButton reloadConfigButton;

    public JumpAuraConfigGui(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        // Cleared first so a second call does not leave duplicate buttons in the list.
        this.field_146292_n.clear();
        
        int centerX = this.field_146294_l / 2;
        // Buttons sit at centerY - 30 and centerY; on a screen 240 tall that is y 90 and 120.
        int centerY = this.field_146295_m / 2;

        openConfigButton = new GuiButton(0, centerX - 100, centerY - 30, 200, 20, "打开配置文件");
        reloadConfigButton = new GuiButton(1, centerX - 100, centerY, 200, 20, "重新加载配置");

        field_146292_n.add(openConfigButton);
        field_146292_n.add(reloadConfigButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case 0:
                // Opening does not reload, so edits made in the file take effect only after button
                // 1 is pressed.
                JumpAuraConfig.openConfigFile();
                break;
            case 1:
                // load runs before leaving, so the new values are in JumpAuraConfig before the
                // parent screen is passed on; a failed read leaves the old values in place.
                JumpAuraConfig.load();
                this.field_146297_k.func_147108_a(parentScreen);
                break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        int centerX = this.field_146294_l / 2;
        
        this.func_73732_a(this.field_146289_q, "跳跃光环配置", centerX, 30, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "配置文件: jumpaura_config.json", centerX, 50, 0xAAAAAA);
        this.func_73732_a(this.field_146289_q, "修改后点击重新加载配置生效", centerX, 65, 0xAAAAAA);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return true;
    }
}
