/*
 * Client-only setup: it registers a class_953 renderer for the thrown cleansing potion and adds
 * tooltip lines to three of the mod's items. All tooltip text comes from translation keys, so the
 * wording lives in language files rather than here. The listener runs for every item stack's
 * tooltip and filters by item identity, so unrelated items pass through unchanged.
 */
package jalvilia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_953;

import jalvilia.entity.CleansingPotionEntity;

@Environment(EnvType.CLIENT)
public class VirusBlockSpreadClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(VirusBlockSpread.CLEANSING_POTION_ENTITY_TYPE,
                ctx -> new class_953<CleansingPotionEntity>(ctx));

        // The three checks are separate ifs rather than else-ifs, but a stack matches at most one
        // item; CLEANSE_CHECKER_ITEM gets no extra lines here.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.method_31574(VirusBlockSpread.VIRUS_BLOCK_SPREAD_ITEM)) {
                lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.jalvilia.tooltip")
                        .method_27692(class_124.field_1079));

                // Shift is checked each time the tooltip is built, so the detail lines appear and
                // disappear while the key is pressed and released.
                if (class_437.method_25442()) {
                    lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.jalvilia.tooltip.spread_rate")
                            .method_27692(class_124.field_1080));
                    lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.jalvilia.tooltip.range")
                            .method_27692(class_124.field_1080));
                    lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.jalvilia.tooltip.warning")
                            .method_27695(class_124.field_1061, class_124.field_1067));
                } else {
                    // Without Shift, this single hint replaces the spread-rate, range and warning
                    // lines.
                    lines.add(class_2561.method_43471("tooltip.virus-block-spread-gvudr7xb.hold_shift")
                            .method_27695(class_124.field_1054, class_124.field_1056));
                }

                // This line does not depend on Shift, so with advanced tooltips on it is added
                // after either branch above.
                if (type.method_8035()) {
                    lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.jalvilia.tooltip.advanced")
                            .method_27692(class_124.field_1063));
                }
            }

            if (stack.method_31574(VirusBlockSpread.CLEANSING_POTION_ITEM)) {
                lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.cleansing_potion.tooltip")
                        .method_27692(class_124.field_1075));
            }

            if (stack.method_31574(VirusBlockSpread.RADAR_DETECTOR_ITEM)) {
                lines.add(class_2561.method_43471("item.virus-block-spread-gvudr7xb.radar_detector.tooltip")
                        .method_27692(class_124.field_1060));
            }
        });

    }
}
