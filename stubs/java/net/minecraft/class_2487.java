// Stand-in for Minecraft's NbtCompound: a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }

    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Booleans read empty through the int getter, unlike Minecraft's byte-backed booleans.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }

    @Override
    public String toString() { return values.toString(); }
}
