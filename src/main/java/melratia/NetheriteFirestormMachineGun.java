/*
 * Registers one entity type and one item under the mod's namespace through static final fields, so
 * both are registered as soon as the class loads, before onInitialize runs. Java runs static
 * initializers in textual order, so each key field must stay above the field that uses it.
 * onInitialize then only logs and hooks the item into the entries of one item group. The item's
 * settings are given their registry key, handed to the item constructor, and the resulting item is
 * registered under that same key.
 */
package melratia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import melratia.entity.NetheriteFirestormMachineGunEntity;
import melratia.item.NetheriteFirestormMachineGunItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetheriteFirestormMachineGun implements ModInitializer {
	public static final String MOD_ID = "netherite-firestorm-machine-gun-sypgdab5";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * The entity key and the item id share the path "melratia" but are built under different
	 * registry keys (field_41266 and field_41197).
	 */
	public static final class_5321<class_1299<?>> NetheriteFirestormMachineGun_ENTITY_TYPE_KEY =
			class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "melratia"));
	/**
	 * The builder uses NetheriteFirestormMachineGunEntity::new, which matches the (type, world)
	 * constructor. It gives a 1.0 by 1.0 size, a tracking range of 64 blocks and a tracked update
	 * rate of 10.
	 */
	public static final class_1299<NetheriteFirestormMachineGunEntity> NetheriteFirestormMachineGun_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			NetheriteFirestormMachineGun_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<NetheriteFirestormMachineGunEntity>create(class_1311.field_17715, NetheriteFirestormMachineGunEntity::new)
					.dimensions(class_4048.method_18385(1.0f, 1.0f))
					.trackRangeBlocks(64)
					.trackedUpdateRate(10)
					.build(NetheriteFirestormMachineGun_ENTITY_TYPE_KEY)
	);
	public static final class_2960 itemId = class_2960.method_60655(MOD_ID, "melratia");
	public static final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
	/**
	 * method_63686(itemKey) is applied here and again inside registerItem, both times with the
	 * same key.
	 */
	public static final class_1792 NetheriteFirestormMachineGun_ITEM = registerItem(
			itemKey,
			NetheriteFirestormMachineGunItem::new,
			new class_1792.class_1793()
					.method_63686(itemKey)
					.method_7889(1)
					.method_7895(2031)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Netherite Firestorm Machine Gun Mod!");

		// The lambda only runs when the event fires for group field_40202, adding the item to that
		// group's entries.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> itemGroup.method_45421(NetheriteFirestormMachineGun_ITEM));
	}

	/**
	 * Attaches the key to the settings, builds the item from them, and returns what method_39197
	 * gives back after registering under that same key. The generic T keeps the caller's subclass
	 * type.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
