// Example host: plays Fabric Loader and the game for the mod, on the stand-ins in stubs/.
import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class ExampleHost {
    /**
     * Index 0 is the client world and index 1 the server world; act, tick and say all walk both
     * sides by this index.
     */
    static final class_1937[] worlds = {new class_1937(true), new class_3218()};
    /**
     * Each player stands in the world at the same index, so every action is played once on each
     * side.
     */
    static final class_1657[] players = {new class_1657(worlds[0]), new class_1657(worlds[1])};
    // Each projectile on the server and its copy in the client world
    static final Map<class_1297, class_1297> copies = new HashMap<>();

    // Runs fabric.mod.json's main, then its client entrypoints.
    public static void start() throws Exception {
        // Reads fabric.mod.json from the classpath and builds each named class with its
        // no-argument constructor; every main entrypoint runs before any client one, so main's
        // registrations are in place when the client code runs.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        // Maven's -q would hide the mod's log lines.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        start();
        // Prints what start put into the registries; each renderer is built by calling its factory
        // with a null context.
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println(id + ": " + item + ", max count " + item.maxCount + ", max damage " + item.maxDamage));
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println(id + ": entity type, renderer " + EntityRendererRegistry.FACTORIES.get(type).apply(null)));
        // Runs the listeners registered for the combat tab and prints the items they add.
        System.out.println("combat tab: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).build());
        // Both players are handed the result of method_7854 on the item registered under the mod's
        // id.
        for (class_1657 player : players) {
            player.mainHand = class_7923.field_41178.entries.get(melratia.NetheriteFirestormMachineGun.itemId).method_7854();
        }
        for (String action : args) {
            System.out.println("> " + action);
            // An action is written as name or name:values, with the values separated by commas;
            // "hold:4" gives act("hold", ["4"]), while "use" has no colon, so indexOf gives -1,
            // the substring starts at 0 and the value array is ["use"].
            act(action.split(":")[0], action.substring(action.indexOf(':') + 1).split(","));
        }
    }

    /**
     * Plays one action on the client and then on the server, and after each side prints the
     * player's stack data, damage, use state and velocity.
     */
    static void act(String action, String[] value) {
        // hold:N first runs N ticks shared by both worlds; every other action starts with i at 0
        // and runs none.
        for (int i = action.equals("hold") ? Integer.parseInt(value[0]) : 0; i > 0; i--) {
            tick();
        }
        // Only look and target read three coordinates; for any other action v stays null and is
        // never read.
        class_243 v = action.equals("look") || action.equals("target")
                ? new class_243(Double.parseDouble(value[0]), Double.parseDouble(value[1]), Double.parseDouble(value[2])) : null;
        for (int side = 0; side < 2; side++) {
            class_1657 player = players[side];
            Object result = "";
            switch (action) {
                case "use", "sneak" -> {
                    // use clears the sneaking flag and sneak sets it, so the item sees only the
                    // state of the current action.
                    player.sneaking = action.equals("sneak");
                    result = player.mainHand.item.method_7836(worlds[side], player, class_1268.MAIN_HAND);
                }
                // After hold's ticks, a use that is still running is released and the item's
                // answer is printed; if the use already ended during a tick, result stays empty.
                case "hold" -> result = player.activeStack == null ? "" : "stopped using " + player.release();
                // Scales the vector to length 1: look:0,-3,4 has length 5 and becomes (0, -0.6,
                // 0.8), while look:0,0,0 would give NaN components.
                case "look" -> player.look = v.method_1021(1 / Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350));
                case "creative" -> player.creative = true;
                case "target" -> {
                    // Each side gets its own target at the given point, so each world can only
                    // find hits on its own target.
                    class_1309 target = new class_1309(worlds[side]);
                    target.method_5814(v.field_1352, v.field_1351, v.field_1350);
                    worlds[side].method_8649(target);
                }
                default -> throw new IllegalArgumentException("unknown action: " + action);
            }
            class_1799 stack = player.mainHand;
            // A stack with no custom data falls back to the empty component, so it prints {} as
            // its data.
            say(side, result + " data " + stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57463() + ", damage " + stack.damage + "/"
                    + stack.item.maxDamage + (stack.broken ? " broken" : "") + ", using " + (player.activeStack != null) + ", velocity " + player.velocity);
        }
    }

    // Time moves on, the players use what they hold, then every entity ticks.
    static void tick() {
        // The clocks advance before the players tick, so an item in use reads this tick's time.
        for (int side = 0; side < 2; side++) {
            worlds[side].time++;
            players[side].method_5773();
        }
        // What the server spawns appears in the client world, and leaves it when the server removes it.
        for (class_1297 entity : worlds[1].entities) {
            if (entity instanceof class_1674 projectile && !copies.containsKey(projectile)) {
                // The copy is built from the same entity type, but in the client world.
                class_1297 copy = projectile.type.create(worlds[0]);
                copy.method_5814(projectile.method_23317(), projectile.method_23318(), projectile.method_23321());
                copy.method_18799(projectile.velocity);
                worlds[0].method_8649(copy);
                copies.put(projectile, copy);
                say(1, "projectile spawned at " + new class_243(copy.method_23317(), copy.method_23318(), copy.method_23321()) + ", velocity " + copy.velocity);
            }
        }
        for (int side = 0; side < 2; side++) {
            // Ticks a snapshot, because an entity may remove itself from the world's list while it
            // ticks; the snapshot is checked again afterwards to find what left.
            List<class_1297> entities = List.copyOf(worlds[side].entities);
            entities.forEach(class_1297::method_5773);
            // Adds up the particles of each type for this tick and keeps the order first seen, so
            // twenty single particles print as one line ending in x20.
            Map<Object, Double> particles = new LinkedHashMap<>();
            for (class_1937.Event event : worlds[side].events) {
                if (event.kind().equals("particles")) {
                    particles.merge(event.what(), event.amount(), Double::sum);
                } else {
                    say(side, event.kind() + " " + event.what() + " at " + new class_243(event.x(), event.y(), event.z()) + ", " + event.amount());
                }
            }
            // The lambda needs an effectively final copy of the loop variable.
            int current = side;
            particles.forEach((type, count) -> say(current, "particles " + type + " x" + count.intValue()));
            // Cleared every tick so that each event is printed only once.
            worlds[side].events.clear();
            // An entity that is in the snapshot but no longer in the world removed itself this
            // tick; its copy is taken out of the map and discarded from the client world.
            for (class_1297 entity : entities) {
                if (!worlds[side].entities.contains(entity)) {
                    copies.remove(entity).method_31472();
                    say(side, "projectile removed");
                }
            }
        }
    }

    static void say(int side, String what) {
        // Each line carries that world's own time, so the client and server lines show their own
        // tick numbers.
        System.out.println("  tick " + worlds[side].time + (side == 0 ? " client: " : " server: ") + what);
    }
}
