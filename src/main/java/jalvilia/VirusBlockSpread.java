/*
 * Registers the mod's content with the game registries when the class loads: one spreading block,
 * the item that carries it, a block entity type tied to that block, a thrown cleansing-potion
 * entity type, and three more items. Each entry gets a registry key built from MOD_ID plus a path,
 * and that same key is also handed to the object's settings before registration. When the mod
 * initializes, all four items are added to one creative tab. Field order matters, because later
 * fields read earlier ones while the class is being initialized.
 */
package jalvilia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jalvilia.block.VirusBlockSpreadBlock;
import jalvilia.block.entity.VirusBlockSpreadBlockEntity;
import jalvilia.entity.CleansingPotionEntity;
import jalvilia.item.CleanseCheckerItem;
import jalvilia.item.CleansingPotionItem;
import jalvilia.item.RadarDetectorItem;
import jalvilia.item.VirusBlockSpreadItem;

public class VirusBlockSpread implements ModInitializer {
	public static final String MOD_ID = "virus-block-spread-gvudr7xb";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The block, its item and its block entity type share the path "jalvilia",
	 * but each lives in a different registry, so the identical identifiers do not collide.
	 */
	public static final class_5321<class_2248> VIRUS_BLOCK_SPREAD_BLOCK_KEY = class_5321.method_29179(
			class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "jalvilia")
	);

	/**
	 * The key is passed both to the block settings and to the registry call, so the block and its
	 * registry entry name the same identifier; changing one without the other splits them.
	 */
	public static final class_2248 VIRUS_BLOCK_SPREAD_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			VIRUS_BLOCK_SPREAD_BLOCK_KEY,
			new VirusBlockSpreadBlock(
					class_4970.class_2251.method_9637()
							.method_9629(2.0f, 6.0f)
							.method_9626(class_2498.field_11545)
							.method_63500(VIRUS_BLOCK_SPREAD_BLOCK_KEY)
			)
	);

	public static final class_5321<class_1792> VIRUS_BLOCK_SPREAD_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "jalvilia")
	);

	/**
	 * This item wraps VIRUS_BLOCK_SPREAD_BLOCK, so it must stay below that field; static
	 * initializers run top to bottom, and if the order were swapped the block would still be null
	 * here.
	 */
	public static final class_1792 VIRUS_BLOCK_SPREAD_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			VIRUS_BLOCK_SPREAD_ITEM_KEY,
			new VirusBlockSpreadItem(
					VIRUS_BLOCK_SPREAD_BLOCK,
					new class_1792.class_1793().method_63686(VIRUS_BLOCK_SPREAD_ITEM_KEY).method_7889(64)
			)
	);

	public static final class_5321<class_2591<?>> VIRUS_BLOCK_SPREAD_BLOCK_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41255,
			class_2960.method_60655(MOD_ID, "jalvilia")
	);

	/**
	 * The builder binds the VirusBlockSpreadBlockEntity constructor to VIRUS_BLOCK_SPREAD_BLOCK
	 * only, so this block entity type is valid for that block and no other.
	 */
	public static final class_2591<VirusBlockSpreadBlockEntity> VIRUS_BLOCK_SPREAD_BLOCK_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41181,
			VIRUS_BLOCK_SPREAD_BLOCK_ENTITY_TYPE_KEY,
			FabricBlockEntityTypeBuilder.create(
					VirusBlockSpreadBlockEntity::new,
					VIRUS_BLOCK_SPREAD_BLOCK
			).build()
	);

	public static final class_5321<class_1792> CLEANSING_POTION_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "cleansing_potion")
	);

	/**
	 * The potion stacks to 16, while the radar detector and cleanse checker below stack to 1.
	 */
	public static final class_1792 CLEANSING_POTION_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			CLEANSING_POTION_ITEM_KEY,
			new CleansingPotionItem(
					new class_1792.class_1793()
							.method_63686(CLEANSING_POTION_ITEM_KEY)
							.method_7889(16)
			)
	);

	public static final class_5321<class_1299<?>> CLEANSING_POTION_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "cleansing_potion_projectile")
	);

	/**
	 * The projectile has a 0.25 by 0.25 hitbox, is tracked for clients within 64 blocks and sends
	 * position updates every 10 ticks; its renderer is registered in VirusBlockSpreadClient.
	 */
	public static final class_1299<CleansingPotionEntity> CLEANSING_POTION_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			CLEANSING_POTION_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<CleansingPotionEntity>create(class_1311.field_17715, CleansingPotionEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(64)
					.trackedUpdateRate(10)
					.build(CLEANSING_POTION_ENTITY_TYPE_KEY)
	);

	public static final class_5321<class_1792> RADAR_DETECTOR_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "radar_detector")
	);

	public static final class_1792 RADAR_DETECTOR_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			RADAR_DETECTOR_ITEM_KEY,
			new RadarDetectorItem(
					new class_1792.class_1793()
							.method_63686(RADAR_DETECTOR_ITEM_KEY)
							.method_7889(1)
			)
	);

	public static final class_5321<class_1792> CLEANSE_CHECKER_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "cleanse_checker")
	);

	public static final class_1792 CLEANSE_CHECKER_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			CLEANSE_CHECKER_ITEM_KEY,
			new CleanseCheckerItem(
					new class_1792.class_1793()
							.method_63686(CLEANSE_CHECKER_ITEM_KEY)
							.method_7889(1)
			)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Virus Block Spread Mod!");

		// The listener runs when the tab's entries are built, not at this call, and the block
		// reaches the tab only through its item.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(VIRUS_BLOCK_SPREAD_ITEM);
			entries.method_45421(CLEANSING_POTION_ITEM);
			entries.method_45421(RADAR_DETECTOR_ITEM);
			entries.method_45421(CLEANSE_CHECKER_ITEM);
		});
	}
}
