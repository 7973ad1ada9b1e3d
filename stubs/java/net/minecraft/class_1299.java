// Stand-in for Minecraft's EntityType: what its builder was given.
package net.minecraft;

public class class_1299<T extends class_1297> {
    final class_4049<T> factory;
    final class_1311 group;
    final class_4048 dimensions;
    final int trackRange, trackedUpdateRate;
    final class_5321<class_1299<?>> key;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions, int trackRange,
            int trackedUpdateRate, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.group = group;
        this.dimensions = dimensions;
        this.trackRange = trackRange;
        this.trackedUpdateRate = trackedUpdateRate;
        this.key = key;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
