/*
 * Holds one ring's fixed position and creation time, and derives its size and transparency from
 * the seconds since creation in three phases: grow from 0.1 to maxScale over growTime, hold for
 * stayTime, then shrink and fade over fadeTime. update advances the hue on each call and
 * recomputes scale and alpha; shouldRemove reads the same clock, and getColor packs hue and alpha
 * into the ARGB value the renderer unpacks.
 */
package com.example.jumpaura;

import net.minecraft.util.Vec3;

public class JumpCircle {
    private final Vec3 position;
    private final long createTime;
    private float hue; // 颜色值（色相）
    private float scale; // 当前缩放比例
    private float alpha; // 当前透明度
    
    public JumpCircle(Vec3 pos) {
        this.position = pos;
        this.createTime = System.currentTimeMillis();
        this.hue = (float) Math.random(); // 初始随机颜色
        this.scale = 0.1f; // 初始很小
        this.alpha = 1.0f; // 初始完全不透明
    }
    
    public void update() {
        // 根据配置的颜色变化速度更新颜色
        hue += 0.01f * JumpAuraConfig.colorSpeed;
        
        if (hue > 1.0f) {
            hue -= 1.0f; // 循环颜色
        }
        
        long currentTime = System.currentTimeMillis();
        float elapsed = (currentTime - createTime) / 1000.0f;
        
        // 生成动画阶段
        if (elapsed < JumpAuraConfig.growTime) {
            // 根据动画时间计算缩放比例 (从小到最大圆环)
            float progress = elapsed / JumpAuraConfig.growTime;
            // E.g. growTime 0.5, maxScale 1.0 and 0.25 s elapsed give progress 0.5 and scale 0.55.
            scale = 0.1f + (JumpAuraConfig.maxScale - 0.1f) * progress;
        } 
        // 停留阶段
        else if (elapsed < (JumpAuraConfig.growTime + JumpAuraConfig.stayTime)) {
            scale = JumpAuraConfig.maxScale; // 保持最大尺寸
        } 
        // 消失阶段
        else {
            float fadeStart = JumpAuraConfig.growTime + JumpAuraConfig.stayTime;
            float fadeDuration = JumpAuraConfig.fadeTime;
            float fadeProgress = (elapsed - fadeStart) / fadeDuration;
            
            if (fadeProgress < 1.0f) {
                // E.g. fadeTime 1.0 and 0.25 s into the fade give scale 0.75 of maxScale and alpha
                // 0.75.
                scale = JumpAuraConfig.maxScale * (1.0f - fadeProgress); // 缩小消失
                alpha = 1.0f - fadeProgress; // 透明度渐变
            } else {
                scale = 0.0f;
                alpha = 0.0f;
            }
        }
    }
    
    public boolean shouldRemove() {
        float elapsed = (System.currentTimeMillis() - createTime) / 1000.0f;
        // The test is strictly greater, so a circle exactly at its total lifetime is still kept.
        return elapsed > (JumpAuraConfig.growTime + JumpAuraConfig.stayTime + JumpAuraConfig.fadeTime);
    }
    
    public boolean isExpired() {
        return shouldRemove();
    }
    
    public Vec3 getPosition() {
        return position;
    }
    
    public float getHue() {
        return hue;
    }
    
    public float getScale() {
        return scale;
    }
    
    public float getAlpha() {
        return alpha;
    }
    
    // 将色相转换为ARGB整数
    public int getColor() {
        // E.g. hue 0.25 gives h 1.5, sector 1 and f 0.5, so r 0.5, g 1, b 0; a hue of exactly 1.0
        // lands in sector 0 after the modulo, the same red as hue 0.
        float h = hue * 6.0f;
        float f = h - (int) Math.floor(h);
        float p = 0.0f;
        float q = 1.0f - f;
        float t = f;
        
        float r, g, b;
        
        switch ((int) Math.floor(h) % 6) {
            case 0: r = 1.0f; g = t; b = p; break;
            case 1: r = q; g = 1.0f; b = p; break;
            case 2: r = p; g = 1.0f; b = t; break;
            case 3: r = p; g = q; b = 1.0f; break;
            case 4: r = t; g = p; b = 1.0f; break;
            case 5: r = 1.0f; g = p; b = q; break;
            default: r = 1.0f; g = 1.0f; b = 1.0f; break;
        }
        
        int a = (int)(JumpAuraConfig.alpha * alpha); // 应用当前透明度
        // An alpha of 128 or more sets the sign bit, but the renderer's shift and 0xFF mask
        // recover the byte, e.g. 200 stays 200.
        return (a << 24) | (((int)(r * 255.0f)) << 16) | (((int)(g * 255.0f)) << 8) | ((int)(b * 255.0f));
    }
}
