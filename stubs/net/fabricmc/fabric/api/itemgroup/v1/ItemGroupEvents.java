// Stand-in for Fabric API's item group events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, ModifyEntries> EVENTS = new HashMap<>();

    public static ModifyEntries modifyEntriesEvent(class_5321<?> key) {
        return EVENTS.computeIfAbsent(key, k -> new ModifyEntries());
    }

    public static class ModifyEntries extends ArrayList<Consumer<Entries>> {
        public void register(Consumer<Entries> listener) {
            add(listener);
        }

        /**
         * Runs all listeners anew on each call; Fabric API runs them when the game fills the tab.
         */
        public Entries build() {
            Entries entries = new Entries();
            forEach(listener -> listener.accept(entries));
            return entries;
        }
    }

    public static class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) {
            add(item);
        }
    }
}
