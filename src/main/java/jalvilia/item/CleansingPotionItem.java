package jalvilia.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import jalvilia.entity.CleansingPotionEntity;

/**
 * Throwable potion: using it throws a CleansingPotionEntity that cleanses virus blocks where it
 * lands.
 */
public class CleansingPotionItem extends class_1792 {

    public CleansingPotionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.field_9236) return class_1269.field_5812;

        class_1799 stack = user.method_5998(hand);
        CleansingPotionEntity potion = new CleansingPotionEntity(world, user, stack);
        // Thrown like a splash potion: slightly upward of where the user looks, at half speed.
        potion.method_24919(user, user.method_36455(), user.method_36454(), -20.0f, 0.5f, 1.0f);
        world.method_8649(potion);

        stack.method_57008(1, user);
        return class_1269.field_5812;
    }
}
