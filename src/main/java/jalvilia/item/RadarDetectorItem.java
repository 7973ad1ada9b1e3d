/*
 * Item whose use searches a sphere of radius 100 around the user for the nearest virus block. It
 * reports the rounded-down distance, the coordinates and a direction hint, or a none-found message
 * if there is no match. The scan walks a 201 × 201 × 201 cube of offsets, about 8.1 million, in
 * one call and checks the block at each offset inside the sphere. A hit puts the held stack on a
 * cooldown of 40, a miss on a cooldown of 20.
 */
package jalvilia.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

import jalvilia.VirusBlockSpread;

public class RadarDetectorItem extends class_1792 {

    private static final int RANGE = 100;

    public RadarDetectorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.field_9236) return class_1269.field_5812;

        class_2338 origin = user.method_24515();
        // Holds squared distances; starting at Double.MAX_VALUE lets the first virus block found
        // always win.
        double bestDistSq = Double.MAX_VALUE;
        class_2338 bestPos = null;

        // Find the nearest virus block within a sphere of the given range
        int r2 = RANGE * RANGE;
        for (int dx = -RANGE; dx <= RANGE; dx++) {
            for (int dz = -RANGE; dz <= RANGE; dz++) {
                for (int dy = -RANGE; dy <= RANGE; dy++) {
                    int dsq = dx * dx + dy * dy + dz * dz;
                    // Skips the cube's corners: offset (100, 100, 0) has dsq 20000 > 10000 and is
                    // never checked.
                    if (dsq > r2) continue;
                    class_2338 pos = origin.method_10069(dx, dy, dz);
                    if (world.method_8320(pos).method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK)) {
                        // Strict less-than keeps the first block found at a given distance, in dx,
                        // dz, dy loop order.
                        if (dsq < bestDistSq) {
                            bestDistSq = dsq;
                            bestPos = pos.method_10062();
                        }
                    }
                }
            }
        }

        if (bestPos != null) {
            // The int cast below truncates: a squared distance of 50 gives 7.07, which is reported
            // as 7.
            double dist = Math.sqrt(bestDistSq);
            int dx = bestPos.method_10263() - origin.method_10263();
            int dy = bestPos.method_10264() - origin.method_10264();
            int dz = bestPos.method_10260() - origin.method_10260();
            String dir = directionFromVector(dx, dy, dz);
            class_2561 msg = class_2561.method_43469("item.virus-block-spread-gvudr7xb.radar_detector.found",
                    (int) dist, bestPos.method_10263(), bestPos.method_10264(), bestPos.method_10260(), dir);
            user.method_7353(msg, true);
            user.method_7357().method_62835(user.method_5998(hand), 40);
        } else {
            user.method_7353(class_2561.method_43471("item.virus-block-spread-gvudr7xb.radar_detector.none"), true);
            user.method_7357().method_62835(user.method_5998(hand), 20);
        }

        return class_1269.field_5812;
    }

    /**
     * Takes the horizontal name from the axis with the larger absolute offset, with ties going to
     * z, and treats dy within ±2 as level. Example: (-5, 3, 2) gives west/up and (3, 0, 3) gives
     * south/level, while (0, 1, 0) leaves the horizontal part empty and returns just level.
     */
    private String directionFromVector(int dx, int dy, int dz) {
        String horiz;
        if (Math.abs(dx) > Math.abs(dz)) {
            horiz = dx > 0 ? "east" : dx < 0 ? "west" : "";
        } else {
            horiz = dz > 0 ? "south" : dz < 0 ? "north" : "";
        }
        String vert = dy > 2 ? "up" : dy < -2 ? "down" : "level";
        if (horiz.isEmpty()) return vert;
        return horiz + "/" + vert;
    }
}
