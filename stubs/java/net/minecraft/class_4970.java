// Stand-in for Minecraft's AbstractBlock, with its Settings.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    /**
     * No check that a registry key was set, which Minecraft requires.
     */
    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        float hardness, resistance;
        class_2498 sounds;
        class_5321<class_2248> key;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
