// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14788 = new class_3414(class_2960.method_60655("minecraft", "block.slime_block.place"));
    public static final class_3414 field_14839 = new class_3414(class_2960.method_60655("minecraft", "entity.splash_potion.break"));
}
