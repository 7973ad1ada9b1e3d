// Stand-in for Minecraft's World: block states (air where unset), block entities, entities and a tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Always swaps in a new block entity and returns true; Minecraft keeps a same-block entity and
     * returns false when the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /**
     * Prints instead of playing the sound.
     */
    public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " at " + pos + ", volume " + volume + ", pitch " + pitch);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2338 pos = blockEntity.field_11867;
            class_2680 state = method_8320(pos);
            if (blockEntities.get(pos) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.method_11017());
                if (ticker != null) {
                    ticker.tick(this, pos, state, blockEntity);
                }
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }
}
