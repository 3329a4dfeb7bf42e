// Stand-in for Minecraft 1.8.9's GL state manager (see README): with no display, each call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179090_x() {}
    public static void func_179098_w() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179112_b(int sourceFactor, int destFactor) {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179129_p() {}
    public static void func_179089_o() {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
}
