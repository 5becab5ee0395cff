/*
 * Stand-in for the crash-reporting SDK's ContentViewEvent: the name and attributes of a screen
 * that was viewed.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentViewEvent {
    private String mContentName;
    private final Map<String, String> mAttributes = new LinkedHashMap<>();

    public ContentViewEvent putContentName(String contentName) {
        mContentName = contentName;
        return this;
    }

    public ContentViewEvent putCustomAttribute(String key, String value) {
        mAttributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return mContentName + " " + mAttributes;
    }
}
