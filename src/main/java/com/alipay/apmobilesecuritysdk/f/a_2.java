/*
 * Stores and reads single string values in two places: a SharedPreferences file, and a JSON object
 * kept in a file with one entry per key. Values go through b_2.b with b_2.a() before they are
 * stored, and through b_2.d with b_2.a() when they are read back. Each method returns null or does
 * nothing when d0_2.b holds for its name or key arguments, and each one catches every Throwable.
 * The two file methods are static synchronized, so one call's read, merge and write of a file
 * cannot interleave with another file call on this class.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import fe.d0_2;

import h6.d_2;
import h6.e_2;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import k3.c_2;

import org.json.JSONObject;

import s4.b_2;

/**
 * 获取/设置配置
 */
public class a_2 {

    /**
     * 获取Pref
     */
    public static String a(Context context, String name, String key) {
        if (context == null || d0_2.b(name) || d0_2.b(key))
            return null;
        try {
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // A missing key yields the empty default; when d0_2.b holds for the stored text, null
            // is returned without calling b_2.d.
            String value = sp.getString(key, "");
            return d0_2.b(value) ? null : b_2.d(b_2.a(), value);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 获取File
     */
    public static synchronized String a(String filePath, String elementKey) {
        if (d0_2.b(filePath) || d0_2.b(elementKey))
            return null;
        try {
            String content = d_2.c(filePath);
            if (d0_2.b(content)) {
                return null;
            }
            JSONObject jsonContent = new JSONObject(content);
            // getString throws when the key is absent, and the catch turns that into null, the
            // same result as an empty token.
            String token = jsonContent.getString(elementKey);
            return d0_2.b(token) ? null : b_2.d(b_2.a(), token);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 设置Pref
     */
    public static void a(Context context, String name, String key, String value) {
        if (!d0_2.b(name) && !d0_2.b(key)) {
            if (context == null) return;
            try {
                String encrypted = b_2.b(b_2.a(), value);
                Map<String, String> elementMap = new HashMap<>();
                elementMap.put(key, encrypted);
                c_2.a(context, name, elementMap);
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * 设置File
     */
    public static synchronized void a(String filePath, String elementKey, String elementValue) {
        if (!d0_2.b(filePath) && !d0_2.b(elementKey)) {
            try {
                String value = d_2.c(filePath);
                JSONObject jsonObject = new JSONObject();
                // Existing entries are kept only if d0_2.e holds for the old content and it parses
                // as JSON; otherwise the write starts from an empty object and the old entries are
                // lost.
                if (d0_2.e(value)) {
                    try {
                        jsonObject = new JSONObject(value);
                    } catch (Exception ignored) {
                    }
                }
                jsonObject.put(elementKey, b_2.b(b_2.a(), elementValue));
                String jsonString = jsonObject.toString();
                try {
                    System.clearProperty(filePath);
                } catch (Throwable throwable) {
                }

                if (!e_2.a()) {
                    return;
                }

                // The write target sits under a .SystemConfig directory of external storage; e.g.
                // a filePath of cfg becomes .SystemConfig/cfg there.
                filePath = ".SystemConfig" + File.separator + filePath;

                if (e_2.a()) {
                    try {
                        // The whole object, the new entry with the entries already there, replaces
                        // the file's content.
                        File configFile = new File(Environment.getExternalStorageDirectory(), filePath);
                        if (!configFile.exists()) {
                            // If mkdirs cannot create the directory, the FileWriter constructor
                            // throws and the catch below ends the write.
                            configFile.getParentFile().mkdirs();
                        }
                        FileWriter writer = new FileWriter(configFile, false);
                        writer.write(jsonString);
                        writer.close();
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable t) {
            }

        }
    }
}
