// Stand-in for Minecraft's BlockEntityType: its factory and the blocks it is valid for.
package net.minecraft;

import java.util.Set;

public record class_2591<T extends class_2586>(class_2591.class_5559<? extends T> factory, Set<class_2248> blocks) {
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
