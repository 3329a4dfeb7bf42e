/*
 * Holds the mod's settings as public static fields that other classes read and change directly,
 * and keeps them in a pretty-printed JSON file. init must run first, since it sets configFile,
 * which load, save and openConfigFile all use. load copies a ConfigData read by Gson into the
 * statics, and save copies the statics into a new ConfigData before writing it. Read, write and
 * parse errors are printed, not thrown.
 */
package com.example.jumpaura;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.awt.Desktop;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class JumpAuraConfig {

    /**
     * Defaults in effect until a file is read; when no file exists, load writes these values out
     * as the first file.
     */
    public static boolean enabled = false;
    public static boolean showCircle = true;
    public static float circleRadius = 1.5f;
    public static float circleThickness = 0.15f;
    public static int alpha = 180;
    public static float colorSpeed = 1.0f;
    public static float maxScale = 1.0f;
    public static float growTime = 0.2f;
    public static float stayTime = 0.5f;
    public static float fadeTime = 0.3f;
    public static boolean allowFlightJump = false;
    public static float jumpCooldown = 0.3f;
    public static boolean allowMultiJump = true;
    public static int style = 1;

    private static File configFile;
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void init(File suggestedConfigFile) {
        // The JSON file sits beside the suggested file, in the same folder.
        configFile = new File(suggestedConfigFile.getParent(), "jumpaura_config.json");
        // load either reads the existing file or, if there is none, creates it from the current
        // values.
        load();
    }

    public static void load() {
        if (configFile.exists()) {
            FileReader reader = null;
            try {
                reader = new FileReader(configFile);
                // Gson fills a fresh ConfigData, so a key missing from the file takes ConfigData's
                // own default, not the current static value. Those defaults set enabled to true
                // and style to 3, where the static fields start at false and 1.
                ConfigData data = gson.fromJson(reader, ConfigData.class);
                // 空文件时 Gson 返回 null
                if (data == null) {
                    return;
                }
                
                enabled = data.enabled;
                showCircle = data.showCircle;
                circleRadius = data.circleRadius;
                circleThickness = data.circleThickness;
                alpha = data.alpha;
                colorSpeed = data.colorSpeed;
                maxScale = data.maxScale;
                growTime = data.growTime;
                stayTime = data.stayTime;
                fadeTime = data.fadeTime;
                allowFlightJump = data.allowFlightJump;
                jumpCooldown = data.jumpCooldown;
                allowMultiJump = data.allowMultiJump;
                style = data.style;
                
                System.out.println("JumpAura配置已加载");
            } catch (IOException | JsonParseException e) {
                // A read or parse error is raised inside fromJson, before any assignment, so the
                // statics keep their previous values.
                System.err.println("加载配置失败: " + e.getMessage());
            } finally {
                // reader stays null if the FileReader constructor failed, so close is attempted
                // only on a reader that was opened.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // 忽略关闭错误
                    }
                }
            }
        } else {
            // A missing file is created from the current statics, so the first run leaves a file
            // that can be edited.
            save();
        }
    }

    public static void save() {
        FileWriter writer = null;
        try {
            // Opening the writer empties any existing file before the new JSON is written into it.
            writer = new FileWriter(configFile);
            ConfigData data = new ConfigData();
            
            data.enabled = enabled;
            data.showCircle = showCircle;
            data.circleRadius = circleRadius;
            data.circleThickness = circleThickness;
            data.alpha = alpha;
            data.colorSpeed = colorSpeed;
            data.maxScale = maxScale;
            data.growTime = growTime;
            data.stayTime = stayTime;
            data.fadeTime = fadeTime;
            data.allowFlightJump = allowFlightJump;
            data.jumpCooldown = jumpCooldown;
            data.allowMultiJump = allowMultiJump;
            data.style = style;
            
            gson.toJson(data, writer);
            
            System.out.println("JumpAura配置已保存");
        } catch (IOException e) {
            System.err.println("保存配置失败: " + e.getMessage());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // 忽略关闭错误
                }
            }
        }
    }

    public static void openConfigFile() {
        try {
            // The file is created first when absent so the desktop open call has a file to show.
            if (!configFile.exists()) {
                save();
            }
            Desktop.getDesktop().open(configFile);
        } catch (IOException e) {
            System.err.println("无法打开配置文件: " + e.getMessage());
        }
    }

    /**
     * Gson reads and writes this class. A field added to the statics must also be added here and
     * to the copy blocks in load and save, or it will not be stored.
     */
    private static class ConfigData {
        boolean enabled = true;
        boolean showCircle = true;
        float circleRadius = 1.5f;
        float circleThickness = 0.15f;
        int alpha = 180;
        float colorSpeed = 1.0f;
        float maxScale = 1.0f;
        float growTime = 0.2f;
        float stayTime = 0.5f;
        float fadeTime = 0.3f;
        boolean allowFlightJump = false;
        float jumpCooldown = 0.3f;
        boolean allowMultiJump = true;
        int style = 3;
    }
}
