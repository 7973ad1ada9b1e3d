/*
 * Makes the spreading block grow on the server: every 200 calls to tick, it turns one random
 * face-adjacent block into another copy of the spreading block, and each copy starts its own
 * count. cleanse() stops this by setting a flag, which tick checks first, and by replacing the
 * block with the default state of class_2246.field_10340. The counter and the flag are written to
 * NBT and read back, so progress survives saving and reloading.
 */
package jalvilia.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import jalvilia.VirusBlockSpread;

public class VirusBlockSpreadBlockEntity extends class_2586 {
    private int ticksSinceLastSpread = 0;
    /**
     * The counter resets after every attempt, even one that finds no target, so each block tries
     * at most once per 200 ticks.
     */
    private static final int SPREAD_INTERVAL = 200; // 10 seconds (20 ticks/second)
    /**
     * With range 1, and the distance filter in attemptSpread, the only candidates are the six face
     * neighbours.
     */
    private static final int SPREAD_RANGE = 1;
    private final Random random = new Random();

    private boolean cleansed = false;

    public VirusBlockSpreadBlockEntity(class_2338 pos, class_2680 state) {
        super(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * The flag is set and the entity is marked dirty before the block is replaced, so the flag is
     * saved; the replacement itself happens only on the server.
     */
    public void cleanse() {
        this.cleansed = true;
        this.method_5431();
        if (field_11863 != null && !field_11863.field_9236) {
            field_11863.method_8501(field_11867, class_2246.field_10340.method_9564());
        }
    }

    public boolean isCleansed() {
        return cleansed;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, VirusBlockSpreadBlockEntity blockEntity) {
        if (world.field_9236) {
            return;
        }

        // A cleansed entity returns before the counter changes, so it never spreads again.
        if (blockEntity.cleansed) {
            return;
        }

        // Example: right after a reset the counter is 0; on the 200th call it reaches 200, an
        // attempt runs, and the counter goes back to 0.
        blockEntity.ticksSinceLastSpread++;

        if (blockEntity.ticksSinceLastSpread >= SPREAD_INTERVAL) {
            // The cast holds because client worlds have already returned above.
            blockEntity.attemptSpread((class_3218) world, pos);
            blockEntity.ticksSinceLastSpread = 0;
        }
    }

    private void attemptSpread(class_3218 world, class_2338 sourcePos) {
        List<class_2338> infectablePositions = new ArrayList<>();

        for (int x = -SPREAD_RANGE; x <= SPREAD_RANGE; x++) {
            for (int y = -SPREAD_RANGE; y <= SPREAD_RANGE; y++) {
                for (int z = -SPREAD_RANGE; z <= SPREAD_RANGE; z++) {
                    // Skip the source position
                    if (x == 0 && y == 0 && z == 0) {
                        continue;
                    }

                    // Only orthogonal adjacent blocks
                    if (Math.abs(x) + Math.abs(y) + Math.abs(z) != 1) {
                        continue;
                    }

                    class_2338 targetPos = sourcePos.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);

                    // Skip air, already infected blocks, and bedrock
                    if (!targetState.method_26215() &&
                            !targetState.method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK) &&
                            !targetState.method_27852(class_2246.field_9987)) {
                        infectablePositions.add(targetPos);
                    }
                }
            }
        }

        // If all six neighbours are air, infected or bedrock, nothing happens, but tick still
        // resets the counter.
        if (!infectablePositions.isEmpty()) {
            // The choice is uniform: with 4 candidates, nextInt(4) gives an index from 0 to 3.
            class_2338 targetPos = infectablePositions.get(random.nextInt(infectablePositions.size()));
            world.method_8501(targetPos, VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK.method_9564());

            // A null player means the sound is sent to every nearby player, at volume 0.5 and
            // pitch 0.8.
            world.method_8396(
                    null,
                    targetPos,
                    class_3417.field_14788,
                    class_3419.field_15245,
                    0.5f,
                    0.8f
            );
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // These key names must match the ones read in method_11014.
        nbt.method_10569("TicksSinceLastSpread", ticksSinceLastSpread);
        nbt.method_10556("Cleansed", cleansed);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // If a key is missing, the value falls back to 0 or false, so a save without these keys
        // starts a fresh, uncleansed count.
        ticksSinceLastSpread = nbt.method_10550("TicksSinceLastSpread").orElse(0);
        cleansed = nbt.method_10577("Cleansed").orElse(false);
    }
}
