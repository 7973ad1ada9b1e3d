// Stand-in for Minecraft's ThrownItemEntity: flies with a little gravity until it enters a block.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    protected abstract class_1792 method_16942();

    /**
     * Divergence and shooter motion are ignored, unlike Minecraft.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        double vx = -Math.sin(w) * Math.cos(p), vy = -Math.sin(p + Math.toRadians(roll)), vz = Math.cos(w) * Math.cos(p);
        double scale = speed / Math.sqrt(vx * vx + vy * vy + vz * vz);
        method_18800(vx * scale, vy * scale, vz * scale);
    }

    protected void method_7488(class_239 hitResult) {}

    @Override
    public void method_5773() {
        // No air drag or raycast; a hit fires only once inside a non-air block.
        velocityY -= 0.03;
        method_5814(x + velocityX, y + velocityY, z + velocityZ);
        class_2338 pos = method_24515();
        if (!method_37908().method_8320(pos).method_26215()) {
            method_7488(new class_3965(pos));
        }
    }
}
