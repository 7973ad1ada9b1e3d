// The example: does Fabric Loader's part (runs the entrypoints that fabric.mod.json names), then
// plays one short session in a stand-in world and prints what happens.
package example;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import jalvilia.VirusBlockSpread;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Example {
    private static boolean loaded;

    /** Fabric Loader's part, done once. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Client entrypoints run here on every load, whereas Fabric Loader skips them on a
        // dedicated server; Fabric Loader also accepts entrypoint objects with an adapter and
        // member references, which this loop does not handle.
        for (String key : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (key.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        System.out.println("Creative tab: " + entries.items);
        for (boolean shift : new boolean[] {false, true}) {
            class_437.shiftDown = shift;
            for (class_1792 item : entries.items) {
                System.out.println("Tooltip of " + item + (shift ? " (Shift held): " : ": ") + tooltip(item, class_1836.field_41070));
            }
        }

        class_3218 world = new class_3218();
        fillStone(world, 3);
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, 4, 0.5);
        class_2338 placed = new class_2338(0, 2, 0);
        use(player, VirusBlockSpread.VIRUS_BLOCK_SPREAD_ITEM, new class_2338(0, 1, 0));
        System.out.println("Placed: virus blocks " + viruses(world));
        for (int tick = 200; tick <= 400; tick += 200) {
            tick(world, 200);
            System.out.println("Tick " + tick + ": virus blocks " + viruses(world));
        }
        tick(world, 50);
        use(player, VirusBlockSpread.RADAR_DETECTOR_ITEM, null);
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, placed);
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, new class_2338(3, 3, 3));

        class_2487 nbt = world.method_8321(placed).method_38244(null);
        class_3218 reloaded = new class_3218();
        virus(reloaded, placed);
        reloaded.method_8321(placed).method_58690(nbt, null);
        System.out.println("Saved " + nbt + ", loaded back " + reloaded.method_8321(placed).method_38244(null));

        player.method_36457(90.0f);
        use(player, VirusBlockSpread.CLEANSING_POTION_ITEM, null);
        tick(world, 20);
        System.out.println("After 20 ticks: " + world.entities.size() + " potions in flight, virus blocks " + viruses(world));
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, placed);
        use(player, VirusBlockSpread.RADAR_DETECTOR_ITEM, null);
    }

    public static List<String> tooltip(class_1792 item, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(item, 1), null, type, lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    public static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    /** Uses one of the item on the block, or in the air where there is none. */
    public static class_1269 use(class_1657 player, class_1792 item, class_2338 block) {
        player.method_6122(class_1268.field_5808, new class_1799(item, 1));
        System.out.println("> " + item + (block == null ? "" : " on " + block));
        return block == null ? item.method_7836(player.method_37908(), player, class_1268.field_5808)
                : item.method_7884(new class_1838(player, class_1268.field_5808, new class_3965(block)));
    }

    public static void fillStone(class_1937 world, int radius) {
        for (int x = -radius; x <= radius; x++) for (int y = -radius; y <= radius; y++) for (int z = -radius; z <= radius; z++) {
            world.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
        }
    }

    public static void virus(class_1937 world, class_2338 pos) {
        world.method_8501(pos, VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK.method_9564());
    }

    /** The virus blocks from -4 to 4 on each axis. */
    public static List<class_2338> viruses(class_1937 world) {
        List<class_2338> found = new ArrayList<>();
        for (int x = -4; x <= 4; x++) for (int y = -4; y <= 4; y++) for (int z = -4; z <= 4; z++) {
            class_2338 pos = new class_2338(x, y, z);
            if (world.method_8320(pos).method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK)) found.add(pos);
        }
        return found;
    }
}
