/*
 * Runs ExampleHost.main once, before all tests, with a fixed list of actions and captures
 * everything it prints into out; the display tests then search that text for expected lines. The
 * last two tests skip the host and drive the projectile's entity type and the gun item directly,
 * in new worlds and with new players built from the stubs.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.*;
import org.junit.jupiter.api.*;

import melratia.NetheriteFirestormMachineGun;

// Plays the gun through the example host as a user would, then checks what its output cannot show.
class NetheriteFirestormMachineGunTest {
    /**
     * Filled once by play; every shows call searches this same text.
     */
    static String out;

    @BeforeAll
    static void play() throws Exception {
        // The console is swapped before main runs because ExampleHost prints straight to
        // System.out, and it is put back afterwards.
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        // Each word is one action for act, and the order matters: the later aiming, holding and
        // targeting checks rely on the gun already being armed by the earlier sneak and use steps.
        ExampleHost.main(("sneak sneak use use look:0,-3,4 hold:4 target:0,1.62,4 look:0,0,1 use hold:2"
                + " look:0,1,0 use hold:2 look:0,-1,0 use hold:4052 use hold:2").split(" "));
        System.setOut(console);
        out = buffer.toString();
    }

    static void shows(String... lines) {
        for (String line : lines) {
            // The expected line doubles as the failure message, so a failing test names the
            // missing text.
            assertTrue(out.contains(line), line);
        }
    }

    @Test
    void startRegistersTheGunItsProjectileAndRenderer() {
        shows(":melratia: melratia.item.NetheriteFirestormMachineGunItem@", "max count 1, max damage 2031",
                ":melratia: entity type, renderer net.minecraft.class_953@", "combat tab: [melratia.item.NetheriteFirestormMachineGunItem@");
    }

    @Test
    void sneakingTogglesAndPlainRightClicksArmThenUse() {
        shows("field_5812 data {Active=false}", "field_5812 data {Active=true}, damage 0/2031, using false", "field_21466 data {Active=true}, damage 0/2031, using true");
    }

    @Test
    void holdingFiresEveryOtherTickOnTheServerWithRecoilNeverDownwards() {
        shows("tick 2 server: projectile spawned at (0.00, 0.72, 1.20), velocity (0.00, -1.20, 1.60)", "tick 2 server: sound field_14970 at (0.00, 0.00, 0.00), 0.5",
                "{LastFireTime=4, Active=true}, damage 0/2031, using false, velocity (0.00, 0.00, 0.00)",
                "{LastFireTime=4, Active=true}, damage 2/2031, using false, velocity (0.00, 0.36, -0.48)",
                "{LastFireTime=8, Active=true}, damage 4/2031, using false, velocity (0.00, 0.36, -0.78)");
        assertFalse(out.contains("tick 3 server: projectile"));
    }

    @Test
    void gunBreaksOnItsLastShot() {
        shows("damage 2030/2031, using", "damage 2031/2031 broken");
    }

    @Test
    void projectilesTrailFlamesOnTheClientAndExplodeOnTheServer() {
        shows("tick 2 client: particles field_11240 x3\n", "server: explosion melratia.entity.NetheriteFirestormMachineGunEntity@", " at (0.00, 1.62, 3.50), 2.0",
                " at (0.00, -0.48, 2.80), 2.0\n  tick 2 server: particles field_11240 x20\n  tick 2 server: particles field_11251 x10\n  tick 2 server: projectile removed");
        assertFalse(out.contains("client: explosion"));
    }

    @Test
    void flamesLandNearTheFireImmuneProjectile() {
        // A new client world with no other entities, so the single tick records only what the
        // projectile itself emits.
        class_1937 client = new class_1937(true);
        class_1297 projectile = NetheriteFirestormMachineGun.NetheriteFirestormMachineGun_ENTITY_TYPE.create(client);
        projectile.method_5773();
        for (class_1937.Event flame : client.events) {
            // The projectile never had its position set, so it sits at (0, 0, 0), and each
            // recorded event must lie within 0.25 of that point on every axis.
            assertTrue(Math.abs(flame.x()) <= 0.25 && Math.abs(flame.y()) <= 0.25 && Math.abs(flame.z()) <= 0.25);
        }
        assertTrue(projectile.method_5753());
    }

    @Test
    void onlyAnArmedPlayerFiresOnceTheStoredTimeIsPastAndCreativeSpendsNothing() {
        class_1792 gun = NetheriteFirestormMachineGun.NetheriteFirestormMachineGun_ITEM;
        class_1937 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1799 stack = gun.method_7854();
        // At time 10 the stack carries no custom data yet, so method_7852 must spawn nothing and
        // method_7881 must give 0.
        world.time = 10;
        gun.method_7852(world, player, stack, 1);
        assertEquals(0, gun.method_7881(stack, player));
        // Arms the stack with LastFireTime 12, later than the world time of 10, so neither of the
        // next two calls may fire: one made by a plain living entity and one made by the player.
        class_2487 nbt = new class_2487();
        nbt.method_10556("Active", true);
        nbt.method_10544("LastFireTime", 12);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        gun.method_7852(world, new class_1309(world), stack, 1);
        gun.method_7852(world, player, stack, 1);
        assertTrue(world.entities.isEmpty());
        // At time 14, past the stored 12, a creative player fires exactly one projectile and the
        // stack takes no damage.
        player.creative = true;
        world.time = 14;
        gun.method_7852(world, player, stack, 1);
        assertEquals(1, world.entities.size());
        assertEquals(0, stack.damage);
        assertTrue(gun.method_7886(stack));
        // method_7861 must hand back the very same stack object.
        assertSame(stack, gun.method_7861(stack, world, player));
    }
}
