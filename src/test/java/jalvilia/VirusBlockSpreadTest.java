/*
 * Runs the mod through example.Example's helpers and checks spreading, saving, cleansing, the
 * checker, the radar, the creative tab and the tooltips. Each test starts from the server world
 * and player in its instance fields, while the loaded mod's items and types are shared statics.
 * Blocks are read back with viruses(), which scans only -4 to 4 on each axis, so a virus block
 * outside that cube never shows up in its list.
 */
package jalvilia;

import static example.Example.*;
import static jalvilia.VirusBlockSpread.*;
import static org.junit.jupiter.api.Assertions.*;

import jalvilia.block.entity.VirusBlockSpreadBlockEntity;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VirusBlockSpreadTest {
    static final class_2338 ORIGIN = new class_2338(0, 0, 0), EAST = new class_2338(1, 0, 0);
    /**
     * JUnit's default per-method lifecycle builds a new instance, and so a new world and player,
     * for every test.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);

    @BeforeAll
    static void loadMod() throws Exception {
        load();
    }

    /** Stone from -radius to radius on each axis, a virus block at the origin. */
    static <W extends class_1937> W infected(W world, int radius) {
        // Stone goes first, so the virus placed after it replaces the origin's stone; setting a
        // state also creates that block's entity.
        fillStone(world, radius);
        virus(world, ORIGIN);
        return world;
    }

    /** Saved from a block entity in no world, which cleanse() only flags. */
    static class_2487 cleansedNbt() {
        VirusBlockSpreadBlockEntity detached = new VirusBlockSpreadBlockEntity(ORIGIN, VIRUS_BLOCK_SPREAD_BLOCK.method_9564());
        detached.cleanse();
        return detached.method_38244(null);
    }

    @Test
    void loadingFillsTheCreativeTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        assertEquals(List.of(VIRUS_BLOCK_SPREAD_ITEM, CLEANSING_POTION_ITEM, RADAR_DETECTOR_ITEM, CLEANSE_CHECKER_ITEM), entries.items);
    }

    @Test
    void placedVirusSpreadsEvery200Ticks() {
        fillStone(world, 3);
        // class_1747 places its block one above the clicked block, so clicking (0, -1, 0) puts the
        // virus at ORIGIN and uses up the one-item stack.
        assertEquals(class_1269.field_5812, use(player, VIRUS_BLOCK_SPREAD_ITEM, new class_2338(0, -1, 0)));
        assertEquals(0, player.method_5998(class_1268.field_5808).method_7947());
        tick(world, 199);
        assertEquals(List.of(ORIGIN), viruses(world));
        tick(world, 1);
        List<class_2338> infected = viruses(world);
        infected.remove(ORIGIN);
        assertEquals(1, infected.size());
        assertEquals(1, Math.abs(infected.get(0).x()) + Math.abs(infected.get(0).y()) + Math.abs(infected.get(0).z()));
        tick(world, 200);
        // Two face-adjacent blocks share no face neighbour, because their coordinate sums differ
        // in parity and so do their neighbours'; the two new blocks from tick 400 cannot coincide,
        // so the count is exactly 4.
        assertEquals(4, viruses(world).size());
    }

    @Test
    void spreadingSparesAirBedrockAndVirusAndNeverRunsWhenCleansedOrOnClient() {
        virus(world, ORIGIN);
        virus(world, new class_2338(0, 1, 0));
        world.method_8501(new class_2338(0, -1, 0), class_2246.field_9987.method_9564());
        tick(world, 200);
        world.method_8501(EAST, class_2246.field_10340.method_9564());
        // Stone appears at EAST only after the empty attempt at tick 200; still 2 blocks at tick
        // 399 shows that the count restarted at that attempt, and tick 400 infects EAST.
        tick(world, 199);
        assertEquals(2, viruses(world).size());
        tick(world, 1);
        assertTrue(viruses(world).contains(EAST));

        class_1937 client = infected(new class_1937(true), 4);
        infected(world, 4).method_8321(ORIGIN).method_58690(cleansedNbt(), null);
        tick(world, 400);
        tick(client, 400);
        assertEquals(List.of(ORIGIN), viruses(world));
        assertEquals(List.of(ORIGIN), viruses(client));
        // After 400 ticks the saved count is still 0, so a cleansed block counts no ticks.
        assertEquals("{TicksSinceLastSpread=0, Cleansed=true}", world.method_8321(ORIGIN).method_38244(null).toString());
    }

    @Test
    void saveAndLoadKeepsTheCountAndTheCleansedFlag() {
        tick(infected(world, 1), 150);
        class_3218 loaded = infected(new class_3218(), 1);
        loaded.method_8321(ORIGIN).method_58690(world.method_8321(ORIGIN).method_38244(null), null);
        tick(loaded, 49);
        assertEquals(1, viruses(loaded).size());
        // The spread comes on the 50th tick after loading, which makes 200 only if the saved 150
        // was kept.
        tick(loaded, 1);
        assertEquals(2, viruses(loaded).size());

        loaded.method_8321(ORIGIN).method_58690(cleansedNbt(), null);
        assertTrue(((VirusBlockSpreadBlockEntity) loaded.method_8321(ORIGIN)).isCleansed());

        // An empty compound resets the loaded state: the 150 counted ticks read 0 and Cleansed
        // reads false.
        world.method_8321(ORIGIN).method_58690(new class_2487(), null);
        assertEquals("{TicksSinceLastSpread=0, Cleansed=false}", world.method_8321(ORIGIN).method_38244(null).toString());
    }

    @Test
    void thrownPotionCleansesTheCubeWhereItLands() {
        fillStone(world, 4);
        // (0, 4, 0) is the top stone block under the player, and the other two are opposite
        // corners of the cube reaching 4 blocks from it on each axis; (0, -1, 0) lies 5 below,
        // outside that cube.
        List<class_2338> inside = List.of(new class_2338(0, 4, 0), new class_2338(4, 0, -4), new class_2338(-4, 8, 4));
        inside.forEach(pos -> virus(world, pos));
        virus(world, new class_2338(0, -1, 0));
        player.method_5814(0.5, 10, 0.5);
        player.method_36457(90.0f);
        assertEquals(class_1269.field_5812, use(player, CLEANSING_POTION_ITEM, null));
        assertEquals(0, player.method_5998(class_1268.field_5808).method_7947());
        assertEquals(1, world.entities.size());
        tick(world, 40);
        assertTrue(world.entities.isEmpty());
        for (class_2338 pos : inside) assertTrue(world.method_8320(pos).method_27852(class_2246.field_10340));
        assertEquals(List.of(new class_2338(0, -1, 0)), viruses(world));
    }

    @Test
    void checkerReportsActiveCleansedAndOtherBlocks() {
        virus(infected(world, 1), EAST);
        world.method_8321(EAST).method_58690(cleansedNbt(), null);
        List<Object> resultsAndCooldowns = new ArrayList<>();
        for (class_2338 pos : List.of(ORIGIN, EAST, new class_2338(-1, 0, 0))) {
            player.method_7357().ticks.clear();
            resultsAndCooldowns.add(use(player, CLEANSE_CHECKER_ITEM, pos));
            resultsAndCooldowns.add(player.method_7357().ticks.get(CLEANSE_CHECKER_ITEM));
        }
        // Active and cleansed blocks answer field_5812 and the stone block field_5811, and each of
        // the three uses sets a 10-tick cooldown.
        assertEquals(List.of(class_1269.field_5812, 10, class_1269.field_5812, 10, class_1269.field_5811, 10), resultsAndCooldowns);
        assertEquals(List.of("[action bar] Active virus block!", "[action bar] Cleansed virus block", "[action bar] Not a virus block"),
                player.messages);

        class_1657 clientPlayer = new class_1657(infected(new class_1937(true), 0));
        assertEquals(class_1269.field_5812, use(clientPlayer, CLEANSE_CHECKER_ITEM, ORIGIN));
        assertTrue(clientPlayer.method_7357().ticks.isEmpty());
    }

    @Test
    void radarReportsTheNearestVirusBlockAndItsDirection() {
        virus(world, ORIGIN);
        // From the first three positions, (-7, 0, 0) is farther than the origin, so each report
        // names (0, 0, 0).
        virus(world, new class_2338(-7, 0, 0));
        List<Integer> cooldowns = new ArrayList<>();
        for (int[] at : new int[][] {{-2, -3, -2}, {0, -5, 0}, {4, 2, -1}, {200, 0, 0}}) {
            player.method_5814(at[0] + 0.5, at[1], at[2] + 0.5);
            use(player, RADAR_DETECTOR_ITEM, null);
            cooldowns.add(player.method_7357().ticks.get(RADAR_DETECTOR_ITEM));
        }
        assertEquals(List.of("[action bar] Virus block 4 blocks away at 0, 0, 0 (south/up)",
                "[action bar] Virus block 5 blocks away at 0, 0, 0 (up)",
                "[action bar] Virus block 4 blocks away at 0, 0, 0 (west/level)",
                "[action bar] No virus block in range"), player.messages);
        assertEquals(List.of(40, 40, 40, 20), cooldowns);
    }

    @Test
    void clientAddsTooltipsAndThePotionRenderer() {
        String line = "Spreads into the blocks around it", hint = "Hold Shift for details";
        assertEquals(List.of(line, hint), tooltip(VIRUS_BLOCK_SPREAD_ITEM, class_1836.field_41070));
        assertEquals(List.of(line, hint, "Spares air and bedrock"), tooltip(VIRUS_BLOCK_SPREAD_ITEM, class_1836.field_41071));
        // shiftDown is static, so it is set back to false below, before the checks and tests that
        // follow.
        class_437.shiftDown = true;
        assertEquals(List.of(line, "Every 200 ticks", "Into one face neighbour", "Cleanse it before it takes over!"),
                tooltip(VIRUS_BLOCK_SPREAD_ITEM, class_1836.field_41070));
        class_437.shiftDown = false;
        assertEquals(List.of("Throw to cleanse virus blocks"), tooltip(CLEANSING_POTION_ITEM, class_1836.field_41070));
        assertEquals(List.of("Finds the nearest virus block"), tooltip(RADAR_DETECTOR_ITEM, class_1836.field_41070));
        assertEquals(List.of(), tooltip(CLEANSE_CHECKER_ITEM, class_1836.field_41071));
        assertEquals(List.of(), tooltip(new class_1792(new class_1792.class_1793()), class_1836.field_41071));
        // The client entrypoint must have registered a factory that builds a class_953 for the
        // potion entity type.
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(CLEANSING_POTION_ENTITY_TYPE).create(new class_5617.class_5618()));
    }
}
