// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public long method_8510() {
        return time;
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
        events.add(new Event("explosion", source, x, y, z, power));
    }

    /**
     * Records the particle in any world; in Minecraft only a client world shows it.
     */
    public void method_8466(class_2398 particle, boolean force, boolean important, double x, double y, double z, double vx, double vy, double vz) {
        events.add(new Event("particles", particle, x, y, z, 1));
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        events.add(new Event("sound", sound, x, y, z, volume));
    }

    public enum class_7867 {
        field_40890
    }

    // what: an explosion's source, a particle or a sound; amount: its power, count or volume
    public record Event(String kind, Object what, double x, double y, double z, double amount) {
    }
}
