/*
 * One process-wide map behind synchronized get and put, so threads see each other's writes;
 * missing keys return null and values come back as Object, to be cast by the reader.
 */
package com.common.bleutils;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory settings shared by the printer module and the app, kept for the process's life.
 */
public class ValueStoreUtil {
    private static final ValueStoreUtil instance = new ValueStoreUtil();
    private final Map<String, Object> values = new HashMap<>();

    public static ValueStoreUtil getInstance() {
        return instance;
    }

    public synchronized Object getValue(String key) {
        return values.get(key);
    }

    public synchronized void putValue(String key, Object value) {
        values.put(key, value);
    }
}
