/*
 * Looks up a build setting by name, preferring a JVM system property and otherwise reading a
 * public static field of the app's BuildConfig class by reflection. It returns null when the class
 * or field is missing or cannot be read.
 */
package com.cysara.android.library.api.syncing;

import android.content.Context;

public class BuildConfigGetter {
    private static final String BUILD_CONFIG_CLASS = "com.cysara.android.BuildConfig";

    public static Object getValue(Context context, String fieldName) {
        String value = System.getProperty(fieldName);
        if (value != null) {
            return value;
        }
        try {
            Class<?> buildConfig = context.getClassLoader().loadClass(BUILD_CONFIG_CLASS);
            return buildConfig.getField(fieldName).get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
