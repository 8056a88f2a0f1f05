// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public int damage;
    public boolean broken;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /**
     * Adds the amount unchanged and only flags breaking; Minecraft also empties a broken stack.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        damage += amount;
        broken = damage >= item.maxDamage;
    }
}
