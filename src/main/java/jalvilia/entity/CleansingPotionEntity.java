/*
 * Thrown projectile tied to the cleansing potion item that clears virus blocks where it lands.
 * When the overridden hit handler runs, it picks a center from the hit result and calls cleanse()
 * on every virus-spread block entity in a cube around that center. It then plays a sound at the
 * center and removes itself. The entity type and item come from static fields on VirusBlockSpread,
 * so those must be set before either constructor or the item getter is used.
 */
package jalvilia.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import jalvilia.VirusBlockSpread;
import jalvilia.block.entity.VirusBlockSpreadBlockEntity;

public class CleansingPotionEntity extends class_3857 {

    /**
     * Half-width of a cube, not a sphere: offsets run from -4 to 4 on each axis, so 9 × 9 × 9 =
     * 729 positions are checked per hit.
     */
    private static final int CLEANSING_RADIUS = 4;

    public CleansingPotionEntity(class_1299<? extends CleansingPotionEntity> type, class_1937 world) {
        super(type, world);
    }

    public CleansingPotionEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(VirusBlockSpread.CLEANSING_POTION_ENTITY_TYPE, owner, world, stack);
    }

    @Override
    protected class_1792 method_16942() {
        return VirusBlockSpread.CLEANSING_POTION_ITEM;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);

        // Everything below changes the world, so it is skipped when field_9236 is set; the super
        // call above still runs either way.
        if (this.method_37908().field_9236) return;

        // A block hit centers on the struck block, an entity hit on the struck entity's block
        // position, and any other result on the projectile's own position.
        class_2338 center;
        if (hitResult instanceof class_3965 blockHit) {
            center = blockHit.method_17777();
        } else if (hitResult instanceof class_3966 entityHit) {
            center = entityHit.method_17782().method_24515();
        } else {
            center = this.method_24515();
        }

        class_1937 world = this.method_37908();
        for (int dx = -CLEANSING_RADIUS; dx <= CLEANSING_RADIUS; dx++) {
            for (int dy = -CLEANSING_RADIUS; dy <= CLEANSING_RADIUS; dy++) {
                for (int dz = -CLEANSING_RADIUS; dz <= CLEANSING_RADIUS; dz++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    // The block check comes first so the block entity is looked up only for virus
                    // blocks; a virus block whose block entity is missing or of another type is
                    // left unchanged.
                    if (world.method_8320(pos).method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK)) {
                        class_2586 be = world.method_8321(pos);
                        if (be instanceof VirusBlockSpreadBlockEntity vbe) {
                            vbe.cleanse();
                        }
                    }
                }
            }
        }

        world.method_8396(null, center, class_3417.field_14839, class_3419.field_15248, 0.8f, 1.0f);

        // The projectile is removed after this single hit, whatever it struck.
        this.method_31472();
    }
}
