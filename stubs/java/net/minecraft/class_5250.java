// Stand-in for Minecraft's MutableText: a translation key, its arguments and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    private final List<class_124> formatting = new ArrayList<>();

    public class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    @Override
    public String getString() { return String.format(class_2477.get(key), args); }

    /**
     * Returns the text itself, while Minecraft's gives a debug form with key and arguments.
     */
    @Override
    public String toString() { return getString(); }
}
