// Stand-in for Minecraft's Entity: world, position, velocity, pitch and yaw.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    protected double x, y, z, velocityX, velocityY, velocityZ;
    private float pitch, yaw;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public double method_23320() { return y + method_5751(); }

    /**
     * Fixed 0 here; Minecraft takes eye height from the entity's dimensions.
     */
    public float method_5751() { return 0.0f; }

    public void method_18800(double x, double y, double z) {
        velocityX = x;
        velocityY = y;
        velocityZ = z;
    }

    public float method_36455() { return pitch; }

    public float method_36454() { return yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_31472() { removed = true; }

    public boolean method_31481() { return removed; }

    /**
     * Empty here; Minecraft's entity tick runs the base tick.
     */
    public void method_5773() {}
}
