/*
 * Checks that a potion hitting an entity cleanses around that entity: thrown by a player left at
 * (0, 0, 0), it must spare the origin block and cleanse the one at (10, 0, 10) under the target.
 * The loop repeats this in a client world, where neither block may change.
 */
package jalvilia.entity;

import static example.Example.virus;
import static jalvilia.VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CleansingPotionEntityTest {
    @Test
    void entityHitCentresTheCubeOnTheEntityAndClientImpactCleansesNothing() {
        class_2338 origin = new class_2338(0, 0, 0), far = new class_2338(10, 0, 10);
        for (class_1937 world : new class_1937[] {new class_3218(), new class_1937(true)}) {
            virus(world, origin);
            virus(world, far);
            class_1657 target = new class_1657(world);
            target.method_5814(10.5, 1, 10.5);
            new CleansingPotionEntity(world, new class_1657(world), null).method_7488(new class_3966(target));
            assertTrue(world.method_8320(origin).method_27852(VIRUS_BLOCK_SPREAD_BLOCK));
            assertEquals(world.field_9236, world.method_8320(far).method_27852(VIRUS_BLOCK_SPREAD_BLOCK));
        }
    }
}
