// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<V> {
    private final Map<class_2960, V> entries = new HashMap<>();

    /**
     * Registers at any time, with no frozen-registry check.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.value(), entry) != null) {
            throw new IllegalStateException("Duplicate registration " + key.value());
        }
        return entry;
    }
}
