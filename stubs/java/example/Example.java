// The example: does Fabric Loader's part (runs the entrypoints that fabric.mod.json names), then
// plays one short session in a stand-in world and prints what happens.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import jalvilia.VirusBlockSpread;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_7706;

public class Example {
    private static boolean loaded;

    /** Fabric Loader's part, done once: the main entrypoints, then the client ones. */
    public static synchronized void load() throws IOException, ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        System.out.println("Creative tab: " + entries.items);
        for (class_1836 type : class_1836.values()) {
            class_437.shiftDown = type.method_8035();
            for (class_1792 item : entries.items) {
                List<class_2561> lines = new ArrayList<>();
                ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(item, 1), null, type, lines);
                System.out.println("Tooltip of " + item + (class_437.shiftDown ? " (Shift, advanced): " : ": ") + lines);
            }
        }

        class_3218 world = new class_3218();
        fillStone(world, 3);
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, 4, 0.5);
        use(player, VirusBlockSpread.VirusBlockSpread_ITEM, new class_2338(0, 1, 0));
        System.out.println("Placed: virus blocks " + viruses(world));
        for (int tick = 1; tick <= 450; tick++) {
            world.method_18765(() -> true);
            if (tick % 200 == 0) System.out.println("Tick " + tick + ": virus blocks " + viruses(world));
        }
        use(player, VirusBlockSpread.RADAR_DETECTOR_ITEM, null);
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, new class_2338(0, 2, 0));
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, new class_2338(3, 3, 3));

        class_2586 saved = world.method_8321(new class_2338(0, 2, 0));
        class_2487 nbt = saved.method_38244(null);
        class_3218 reloaded = new class_3218();
        reloaded.method_8501(new class_2338(0, 2, 0), VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK.method_9564());
        reloaded.method_8321(new class_2338(0, 2, 0)).method_58690(nbt, null);
        System.out.println("Saved " + nbt + ", loaded back " + reloaded.method_8321(new class_2338(0, 2, 0)).method_38244(null));

        player.method_36457(90.0f);
        use(player, VirusBlockSpread.CLEANSING_POTION_ITEM, null);
        int ticks = 0;
        while (!world.entities.isEmpty() && ticks < 100) {
            world.method_18765(() -> true);
            ticks++;
        }
        System.out.println("The potion landed after " + ticks + " ticks; virus blocks " + viruses(world));
        use(player, VirusBlockSpread.CLEANSE_CHECKER_ITEM, new class_2338(0, 2, 0));
        use(player, VirusBlockSpread.RADAR_DETECTOR_ITEM, null);
    }

    /** The player takes one of the item in hand and uses it: on the block, or in the air where there is none. */
    public static class_1269 use(class_1657 player, class_1792 item, class_2338 block) {
        player.method_6122(class_1268.field_5808, new class_1799(item, 1));
        System.out.println("> " + item + (block == null ? "" : " on " + block));
        return block == null ? item.method_7836(player.method_37908(), player, class_1268.field_5808)
                : item.method_7884(new class_1838(player, class_1268.field_5808, new class_3965(block)));
    }

    /** Fills the cube from -radius to radius on each axis with stone. */
    public static void fillStone(class_1937 world, int radius) {
        for (int x = -radius; x <= radius; x++) for (int y = -radius; y <= radius; y++) for (int z = -radius; z <= radius; z++) {
            world.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
        }
    }

    /** The virus blocks within 4 blocks of the origin on each axis. */
    public static List<class_2338> viruses(class_1937 world) {
        List<class_2338> found = new ArrayList<>();
        for (int x = -4; x <= 4; x++) for (int y = -4; y <= 4; y++) for (int z = -4; z <= 4; z++) {
            class_2338 pos = new class_2338(x, y, z);
            if (world.method_8320(pos).method_27852(VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK)) found.add(pos);
        }
        return found;
    }
}
