/*
 * Detects the take-off of each jump on every client tick and keeps a shared static list of
 * JumpCircle objects, which the render handler draws each frame as fading, colour-cycling outlines
 * in one of three shapes. onClientTick finds the jump edge and calls createJumpCircle, which adds
 * a circle unless a live one lies within half a block. It then calls updateCircles to drop
 * finished circles and advance the rest. onRenderWorldLast sets up blending once, passes each
 * circle through renderByStyle to one of the style methods, and restores state after the loop. The
 * list, the previous ground flag and the last jump time are static, so every instance of the
 * handler shares them.
 */
package com.example.jumpaura;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

public class JumpAuraHandler {
    /**
     * The tick handler writes this list and the render handler reads it; entries leave only
     * through updateCircles or the clear in onClientTick.
     */
    private static final List<JumpCircle> circles = new ArrayList<>();
    /**
     * Ground state from the previous tick; a jump is recognised when this is true and the current
     * state is false.
     */
    private static boolean wasOnGround = true;
    /**
     * Wall-clock milliseconds when the last circle was triggered, used for both the normal
     * cooldown and the longer multi-jump gap; starting at 0 lets the first jump pass the cooldown
     * check.
     */
    private static long lastJumpTime = 0;
    
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Work is limited to the END phase, so the checks run once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.func_71410_x();
            // When mc.field_71439_g or mc.field_71441_e is null, or the feature is disabled, all
            // circles are discarded at once instead of being left to fade, and the render method
            // then returns early on the empty list.
            if (mc.field_71439_g == null || mc.field_71441_e == null || !JumpAuraConfig.enabled) {
                circles.clear();
                return;
            }
            
            // 检测玩家跳跃和多段跳
            boolean isOnGround = mc.field_71439_g.field_70122_E;
            boolean isJumping = mc.field_71474_y.field_74314_A.func_151470_d();
            boolean isFlying = mc.field_71439_g.field_71075_bZ.field_75100_b;
            long currentTime = System.currentTimeMillis();
            // The cooldown is configured in seconds and converted to milliseconds, e.g. 0.5
            // becomes 500; the cast drops fractions of a millisecond.
            long cooldown = (long)(JumpAuraConfig.jumpCooldown * 1000);
            
            // 如果玩家正在飞行且不允许飞行时释放跳跃，则不创建新圆圈
            if (isFlying && !JumpAuraConfig.allowFlightJump) {
                // The ground flag is kept current even on this early return, so the edge test
                // compares against the latest tick once this branch stops applying; existing
                // circles still animate and expire.
                wasOnGround = isOnGround;
                updateCircles();
                return;
            }
            
            // 检查跳跃冷却时间
            boolean canJump = currentTime - lastJumpTime > cooldown;
            
            // 普通跳跃（从地面起跳）
            if (canJump && isJumping && !isOnGround && wasOnGround && JumpAuraConfig.showCircle) {
                // Take-off edge: key held, not grounded now, grounded on the previous tick; it
                // fires once per jump because wasOnGround is false on the next tick. showCircle
                // gates only this branch, not the multi-jump branch below.
                createJumpCircle(mc);
                // lastJumpTime is set even when createJumpCircle skipped the circle as a duplicate
                // position.
                lastJumpTime = currentTime;
            }
            
            // 多段跳检测 - 玩家在空中按跳跃键
            if (JumpAuraConfig.allowMultiJump && canJump && !isOnGround && isJumping && 
                currentTime - lastJumpTime > cooldown * 3 && // 至少在普通跳后经过一段时间
                mc.field_71439_g.field_70181_x > 0.01) { // 确保玩家有向上的速度（多段跳）
                
                createJumpCircle(mc);
                lastJumpTime = currentTime;
            }
            
            // Must follow both checks; assigning earlier would make wasOnGround equal isOnGround
            // and the take-off edge would never be seen.
            wasOnGround = isOnGround;
            
            // 更新圆环
            updateCircles();
        }
    }
    
    /**
     * Places a circle at the x, y, z read from mc.field_71439_g, unless a live circle is already
     * within 0.5 blocks by straight-line distance, so repeated triggers on one spot do not stack
     * rings.
     */
    private void createJumpCircle(Minecraft mc) {
        // 在玩家脚下创建新的发光圆环
        Vec3 pos = new Vec3(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v);
        
        // 检查是否已有足够接近的圆环（避免重复）
        boolean hasCircleAtPosition = false;
        for (JumpCircle circle : circles) {
            // Circles already past their lifetime are ignored here, though they stay in the list
            // until the next updateCircles call.
            if (!circle.shouldRemove()) {
                Vec3 circlePos = circle.getPosition();
                // 使用距离检查，而不是精确坐标比较
                double distance = circlePos.func_72438_d(pos);
                // E.g. a circle at (0, 64, 0) and a new position (0.3, 64, 0.3) are about 0.42
                // apart, so nothing is added; (0.4, 64, 0.4) is about 0.57 apart and is added.
                if (distance < 0.5) { // 如果两个圆环在0.5格子范围内，认为它们位置相同
                    hasCircleAtPosition = true;
                    break;
                }
            }
        }
        
        // 只有在没有相似位置的圆环时才添加新圆环
        if (!hasCircleAtPosition) {
            circles.add(new JumpCircle(pos));
        }
    }
    
    /**
     * Called at the end of both tick paths that keep the list, so each surviving circle advances
     * once per tick.
     */
    private void updateCircles() {
        // 更新圆环并移除标记为移除的
        Iterator<JumpCircle> iterator = circles.iterator();
        while (iterator.hasNext()) {
            JumpCircle circle = iterator.next();
            if (circle.shouldRemove()) {
                // Removing through the iterator lets the list shrink while it is walked without a
                // ConcurrentModificationException.
                iterator.remove();
            } else {
                circle.update();
            }
        }
    }
    
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        // Returning before any GL call leaves the render state untouched when nothing would be
        // drawn.
        if (!JumpAuraConfig.enabled || circles.isEmpty() || !JumpAuraConfig.showCircle) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;
        
        // 渲染发光圆环
        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        // Standard alpha blending, so the alpha byte packed by JumpCircle.getColor decides how
        // transparent each outline and fill is.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179097_i();
        GlStateManager.func_179129_p(); // 禁用剔除，双面渲染
        GlStateManager.func_179140_f(); // 禁用光照
        
        // These three values are subtracted from each circle's world position in the style
        // methods, so vertices are sent relative to them.
        double viewerX = mc.func_175598_ae().field_78730_l;
        double viewerY = mc.func_175598_ae().field_78731_m;
        double viewerZ = mc.func_175598_ae().field_78728_n;
        
        for (JumpCircle circle : circles) {
            // 根据样式渲染不同的几何图形
            renderByStyle(circle, viewerX, viewerY, viewerZ);
        }
        
        // Runs once after every circle is drawn to undo the setup before the loop; a state changed
        // above without a counterpart here would carry over into later rendering.
        GlStateManager.func_179145_e(); // 重新启用光照
        GlStateManager.func_179126_j();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179089_o(); // 重新启用剔除
        GlStateManager.func_179121_F();
    }
    
    // 根据当前样式渲染圆环
    private void renderByStyle(JumpCircle circle, double viewerX, double viewerY, double viewerZ) {
        // The style is read at draw time, so a change reshapes all existing circles on the next
        // frame; any value other than 2 or 3 draws style 1.
        switch (JumpAuraConfig.style) {
            case 1: // 圆环 + 内三角形
                renderStyle1(circle, viewerX, viewerY, viewerZ);
                break;
            case 2: // 菱形
                renderStyle2(circle, viewerX, viewerY, viewerZ);
                break;
            case 3: // 圆环 + 内菱形
                renderStyle3(circle, viewerX, viewerY, viewerZ);
                break;
            default:
                renderStyle1(circle, viewerX, viewerY, viewerZ);
        }
    }
    
    // 样式1：圆环 + 内三角形
    private void renderStyle1(JumpCircle circle, double viewerX, double viewerY, double viewerZ) {
        // Position relative to the viewer values, placed 0.01 below the stored y.
        double x = circle.getPosition().field_72450_a - viewerX;
        double y = circle.getPosition().field_72448_b - viewerY - 0.01;
        double z = circle.getPosition().field_72449_c - viewerZ;
        
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        
        int color = circle.getColor();
        // Unpacks the ARGB int into 0 to 1 floats, e.g. 0x80FF0000 gives r 1.0, g 0, b 0 and a
        // 128/255, about 0.5.
        float r = ((color >> 16) & 0xFF) / 255.0F;
        float g = ((color >> 8) & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;
        float a = ((color >> 24) & 0xFF) / 255.0F;
        
        float scale = circle.getScale();
        // Radius and line width follow the animated scale, e.g. circleRadius 1.0 at scale 0.55
        // gives a 0.55-block ring drawn 1.1 pixels wide.
        float radius = JumpAuraConfig.circleRadius * scale;
        
        GL11.glLineWidth(2.0F * scale);
        
        // 绘制外圈线（线框样式）
        int segments = 64;
        
        worldRenderer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        // 64 segments need 65 vertices: i runs up to segments inclusive, so the vertex at 2π
        // repeats the first and closes the line strip.
        for (int i = 0; i <= segments; i++) {
            double angle = (2.0 * Math.PI * i / segments);
            double dx = Math.cos(angle) * radius;
            double dz = Math.sin(angle) * radius;
            
            worldRenderer.func_181662_b(x + dx, y, z + dz).func_181666_a(r, g, b, a).func_181675_d();
        }
        tessellator.func_78381_a();
        
        // 绘制内圈三角形填充
        if (JumpAuraConfig.circleThickness > 0 && scale > 0.1F) {
            // The fill is skipped while scale is 0.1 or less, which covers a new circle's starting
            // scale and the end of its fade; its alpha is half the outline's.
            renderInnerTriangleFill(circle, x, y, z, r, g, b, a * 0.5f, radius);
        }
    }
    
    // 渲染内圈三角形填充
    private void renderInnerTriangleFill(JumpCircle circle, double x, double y, double z, float r, float g, float b, float a, float radius) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        
        // Radius minus thickness, clamped at 0; e.g. radius 0.3 with thickness 0.5 gives 0 and the
        // triangle collapses to the centre.
        float innerRadius = Math.max(0, radius - JumpAuraConfig.circleThickness);
        
        // 渲染三角形内圈边框
        worldRenderer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);
        for (int i = 0; i < 3; i++) {
            // The π/2 offset puts the first corner on +z from the centre, and the other two follow
            // at 120° steps.
            double angle = (2.0 * Math.PI * i / 3) + Math.PI / 2; // 旋转90度
            double dx = Math.cos(angle) * innerRadius;
            double dz = Math.sin(angle) * innerRadius;
            
            // The passed alpha is already half the ring's, so this edge ends at 0.4 of the ring
            // alpha.
            worldRenderer.func_181662_b(x + dx, y, z + dz).func_181666_a(r, g, b, a * 0.8f).func_181675_d();
        }
        tessellator.func_78381_a();
        
        // 填充内部（使用扇形）
        worldRenderer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181706_f);
        // The centre gets 0.3 of the passed alpha and the corners 0.5, so the fill fades towards
        // the middle.
        worldRenderer.func_181662_b(x, y, z).func_181666_a(r, g, b, a * 0.3f).func_181675_d(); // 中心点
        
        // 添加三角形顶点
        for (int i = 0; i <= 3; i++) {
            // i runs from 0 to 3, so the fourth vertex repeats the first corner and closes the fan
            // into three triangles.
            double angle = (2.0 * Math.PI * i / 3) + Math.PI / 2;
            double dx = Math.cos(angle) * innerRadius;
            double dz = Math.sin(angle) * innerRadius;
            worldRenderer.func_181662_b(x + dx, y, z + dz).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
        }
        tessellator.func_78381_a();
    }
    
    // 样式2：菱形
    private void renderStyle2(JumpCircle circle, double viewerX, double viewerY, double viewerZ) {
        double x = circle.getPosition().field_72450_a - viewerX;
        double y = circle.getPosition().field_72448_b - viewerY - 0.01;
        double z = circle.getPosition().field_72449_c - viewerZ;
        
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        
        int color = circle.getColor();
        float r = ((color >> 16) & 0xFF) / 255.0F;
        float g = ((color >> 8) & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;
        float a = ((color >> 24) & 0xFF) / 255.0F;
        
        float scale = circle.getScale();
        // Here the configured radius is the centre-to-corner distance, so the diamond fits inside
        // a style 1 ring of the same radius.
        float size = JumpAuraConfig.circleRadius * scale;
        
        GL11.glLineWidth(2.0F * scale);
        
        // 绘制菱形边（闭合线框）
        worldRenderer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f); // 自动闭合
        
        // 菱形的四个顶点
        worldRenderer.func_181662_b(x, y, z + size).func_181666_a(r, g, b, a).func_181675_d();
        // Corners go +z, +x, −z, −x; the loop mode joins the last one back to the first.
        worldRenderer.func_181662_b(x + size, y, z).func_181666_a(r, g, b, a).func_181675_d();
        worldRenderer.func_181662_b(x, y, z - size).func_181666_a(r, g, b, a).func_181675_d();
        worldRenderer.func_181662_b(x - size, y, z).func_181666_a(r, g, b, a).func_181675_d();
        
        tessellator.func_78381_a();
        
        // 填充内部（使用三角形扇）
        if (JumpAuraConfig.circleThickness > 0 && scale > 0.1F) {
            // Same clamp as the inner shapes: size minus thickness, never below 0.
            float innerSize = Math.max(0, size - JumpAuraConfig.circleThickness);
            
            worldRenderer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181706_f);
            worldRenderer.func_181662_b(x, y, z).func_181666_a(r, g, b, a * 0.3f).func_181675_d(); // 中心点
            
            // 填充菱形
            worldRenderer.func_181662_b(x, y, z + innerSize).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
            // Side corners get 0.7 alpha and front and back corners 0.5, alternating around the
            // fan.
            worldRenderer.func_181662_b(x + innerSize, y, z).func_181666_a(r, g, b, a * 0.7f).func_181675_d();
            worldRenderer.func_181662_b(x, y, z - innerSize).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
            worldRenderer.func_181662_b(x - innerSize, y, z).func_181666_a(r, g, b, a * 0.7f).func_181675_d();
            // Repeating the first corner closes the fan into four triangles.
            worldRenderer.func_181662_b(x, y, z + innerSize).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
            
            tessellator.func_78381_a();
        }
    }
    
    // 样式3：圆环 + 内菱形
    private void renderStyle3(JumpCircle circle, double viewerX, double viewerY, double viewerZ) {
        double x = circle.getPosition().field_72450_a - viewerX;
        double y = circle.getPosition().field_72448_b - viewerY - 0.01;
        double z = circle.getPosition().field_72449_c - viewerZ;
        
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        
        int color = circle.getColor();
        float r = ((color >> 16) & 0xFF) / 255.0F;
        float g = ((color >> 8) & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;
        float a = ((color >> 24) & 0xFF) / 255.0F;
        
        float scale = circle.getScale();
        float radius = JumpAuraConfig.circleRadius * scale;
        
        GL11.glLineWidth(2.0F * scale);
        
        // 圆环外圈
        int segments = 64;
        
        worldRenderer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        for (int i = 0; i <= segments; i++) {
            double angle = (2.0 * Math.PI * i / segments);
            double dx = Math.cos(angle) * radius;
            double dz = Math.sin(angle) * radius;
            
            worldRenderer.func_181662_b(x + dx, y, z + dz).func_181666_a(r, g, b, a).func_181675_d();
        }
        tessellator.func_78381_a();
        
        // 菱形内圈
        if (JumpAuraConfig.circleThickness > 0 && scale > 0.1F) {
            // The outer edge is the 64-segment ring, and the diamond inside uses radius minus
            // thickness as its corner distance.
            renderInnerDiamondFill(circle, x, y, z, r, g, b, a * 0.5f, radius);
        }
    }
    
    // 渲染内圈菱形填充
    private void renderInnerDiamondFill(JumpCircle circle, double x, double y, double z, float r, float g, float b, float a, float radius) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        
        float innerRadius = Math.max(0, radius - JumpAuraConfig.circleThickness);
        
        // 菱形的四个顶点坐标
        double topX = x;
        double topZ = z + innerRadius;
        
        double rightX = x + innerRadius;
        double rightZ = z;
        
        double bottomX = x;
        double bottomZ = z - innerRadius;
        
        double leftX = x - innerRadius;
        double leftZ = z;
        
        // 绘制菱形内边缘 (使用LINE_LOOP实现自动闭合)
        worldRenderer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f); // 自动闭合
        // Edge alpha is 0.8 of the passed value, which is itself half the ring alpha.
        worldRenderer.func_181662_b(topX, y, topZ).func_181666_a(r, g, b, a * 0.8f).func_181675_d();
        worldRenderer.func_181662_b(rightX, y, rightZ).func_181666_a(r, g, b, a * 0.8f).func_181675_d();
        worldRenderer.func_181662_b(bottomX, y, bottomZ).func_181666_a(r, g, b, a * 0.8f).func_181675_d();
        worldRenderer.func_181662_b(leftX, y, leftZ).func_181666_a(r, g, b, a * 0.8f).func_181675_d();
        tessellator.func_78381_a();
        
        // 填充内部（使用三角形扇）
        worldRenderer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181706_f);
        worldRenderer.func_181662_b(x, y, z).func_181666_a(r, g, b, a * 0.3f).func_181675_d(); // 中心点
        
        // 按顺序添加顶点
        worldRenderer.func_181662_b(topX, y, topZ).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
        worldRenderer.func_181662_b(rightX, y, rightZ).func_181666_a(r, g, b, a * 0.7f).func_181675_d();
        worldRenderer.func_181662_b(bottomX, y, bottomZ).func_181666_a(r, g, b, a * 0.5f).func_181675_d();
        worldRenderer.func_181662_b(leftX, y, leftZ).func_181666_a(r, g, b, a * 0.7f).func_181675_d();
        // Repeating the top corner closes the fan into four triangles.
        worldRenderer.func_181662_b(topX, y, topZ).func_181666_a(r, g, b, a * 0.5f).func_181675_d(); // 闭合扇形
        tessellator.func_78381_a();
        
        // 当环宽大于0.2时，添加对角线
        if (JumpAuraConfig.circleThickness > 0.2f) {
            // 连接相对的顶点
            worldRenderer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            // GL_LINES takes vertices in pairs, giving two lines, left to right and bottom to top,
            // crossing at the centre; drawn only when the thickness exceeds 0.2.
            worldRenderer.func_181662_b(leftX, y, leftZ).func_181666_a(r, g, b, a * 0.4f).func_181675_d();
            worldRenderer.func_181662_b(rightX, y, rightZ).func_181666_a(r, g, b, a * 0.4f).func_181675_d();
            worldRenderer.func_181662_b(bottomX, y, bottomZ).func_181666_a(r, g, b, a * 0.4f).func_181675_d();
            worldRenderer.func_181662_b(topX, y, topZ).func_181666_a(r, g, b, a * 0.4f).func_181675_d();
            tessellator.func_78381_a();
        }
    }
}
