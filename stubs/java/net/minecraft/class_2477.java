// Stand-in for Minecraft's Language: English from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public static String get(String key) {
        String[] parts = key.split("\\.");
        // Searches only the file named by the key's second dot-separated part, so a key defined in
        // another namespace's file comes back unchanged, unlike Minecraft, which merges all loaded
        // files.
        return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], class_2477::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        try (InputStream in = class_2477.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of()
                    : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
