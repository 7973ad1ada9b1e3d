/*
 * Item used on a block that tells the player whether the block is a cleansed virus block, an
 * active one, or not a virus block at all. The state is read from
 * VirusBlockSpreadBlockEntity.isCleansed(). Whenever a player is present, every branch also puts
 * the used stack on a cooldown of 10.
 */
package jalvilia.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;

import jalvilia.VirusBlockSpread;
import jalvilia.block.entity.VirusBlockSpreadBlockEntity;

public class CleanseCheckerItem extends class_1792 {

    public CleanseCheckerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();

        // Only the side where field_9236 is unset reads the block entity and sends messages; the
        // other side returns field_5812 without doing anything.
        if (world.field_9236) return class_1269.field_5812;

        if (world.method_8320(pos).method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK)) {
            class_2586 be = world.method_8321(pos);
            // Stays false when the block entity is missing or of another type, so such a virus
            // block is reported as active.
            boolean cleansed = false;
            if (be instanceof VirusBlockSpreadBlockEntity vbe) {
                cleansed = vbe.isCleansed();
            }

            class_1657 player = context.method_8036();
            if (player != null) {
                if (cleansed) {
                    player.method_7353(class_2561.method_43471("item.virus-block-spread-gvudr7xb.cleanse_checker.cleansed"), true);
                } else {
                    player.method_7353(class_2561.method_43471("item.virus-block-spread-gvudr7xb.cleanse_checker.active"), true);
                }
                player.method_7357().method_62835(context.method_8041(), 10);
            }
            // Virus blocks return field_5812, while any other block falls through to field_5811
            // below.
            return class_1269.field_5812;
        }

        // Reached for any non-virus block; a null player gets no message and no cooldown.
        class_1657 player = context.method_8036();
        if (player != null) {
            player.method_7353(class_2561.method_43471("item.virus-block-spread-gvudr7xb.cleanse_checker.not_virus"), true);
            player.method_7357().method_62835(context.method_8041(), 10);
        }
        return class_1269.field_5811;
    }
}
