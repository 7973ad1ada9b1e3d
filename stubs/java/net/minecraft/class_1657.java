// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) { super(null, world); }

    @Override
    public float method_5751() { return 1.62f; }

    public class_1796 method_7357() { return cooldowns; }

    public void method_7353(class_2561 message, boolean overlay) { }
}
