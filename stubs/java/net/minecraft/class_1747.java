// Stand-in for Minecraft's BlockItem: places its block on top of the clicked block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        context.method_8045().method_8501(context.method_8037().method_10069(0, 1, 0), block.method_9564());
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.field_5812;
    }
}
