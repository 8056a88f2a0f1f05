/*
 * A toggled automatic weapon whose state lives in the stack's field_49628 component as an "Active"
 * boolean and a "LastFireTime" long. Using it while sneaking flips Active. A normal use either
 * activates an inactive stack or, if it is already active, starts continuous use through
 * method_6019. While the stack is in use, method_7852 fires a projectile whenever at least
 * FIRE_RATE_TICKS of world time have passed since the stored fire time. The use length comes from
 * method_7881, which is non-zero only while the stack is active.
 */
package melratia.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import melratia.entity.NetheriteFirestormMachineGunEntity;

public class NetheriteFirestormMachineGunItem extends class_1792 {

    private static final String ACTIVE_KEY = "Active";
    private static final String LAST_FIRE_TIME_KEY = "LastFireTime";

    /**
     * Returned as the use length whenever the stack is active.
     */
    private static final int MAX_USE_TIME = 72000;
    /**
     * The minimum world-time gap between shots. With shots at 100, firing is skipped at 101 and
     * happens again at 102.
     */
    private static final int FIRE_RATE_TICKS = 2;
    /**
     * Scales the look vector, reversed, to give the push applied on each shot.
     */
    private static final float RECOIL_STRENGTH = 0.3f;

    public NetheriteFirestormMachineGunItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Sneaking toggles the gun on or off
        if (user.method_5715()) {
            // Toggling returns field_5812 without starting use, so the gun can be switched off
            // while sneaking even when it is active.
            toggleActive(stack);
            return class_1269.field_5812;
        }

        if (isActive(stack)) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        // The first normal use of an inactive stack only sets Active, so firing starts from the
        // next use.
        activate(stack);
        return class_1269.field_5812;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Inactive stacks and users that are not class_1657 never fire.
        if (!isActive(stack) || !(user instanceof class_1657 player)) {
            return;
        }

        long currentTime = world.method_8510();
        long lastFireTime = getLastFireTime(stack);

        // A missing LastFireTime reads as 0. At world time 1000 the gap is 1000, which is at least
        // 2, so the gun fires and stores 1000.
        if (currentTime - lastFireTime >= FIRE_RATE_TICKS) {
            fireProjectile(world, player, stack);
            // Storing the time after each shot makes the next shot wait until the gap reaches
            // FIRE_RATE_TICKS.
            setLastFireTime(stack, currentTime);
        }
    }

    private void fireProjectile(class_1937 world, class_1657 player, class_1799 stack) {

        // Only spawning, recoil and durability loss are limited to the side where field_9236 is
        // false. The sound below plays on either side.
        if (!world.field_9236) {
            NetheriteFirestormMachineGunEntity fireball =
                    new NetheriteFirestormMachineGunEntity(world, player);

            // The projectile starts 1.5 units along the look vector from method_23320 and moves at
            // twice that vector. Looking along (1, 0, 0) puts it at x + 1.5 with velocity (2, 0,
            // 0).
            class_243 lookDirection = player.method_5828(1.0f);
            fireball.method_5814(
                    player.method_23317() + lookDirection.field_1352 * 1.5,
                    player.method_23320() + lookDirection.field_1351 * 1.5,
                    player.method_23321() + lookDirection.field_1350 * 1.5
            );
            fireball.method_18799(lookDirection.method_1021(2.0));
            world.method_8649(fireball);

            // Push the player backwards, never downwards
            class_243 recoil = lookDirection.method_1021(-RECOIL_STRENGTH);
            // The y part is clamped at 0. Looking straight down, (0, -1, 0), gives a recoil of (0,
            // 0.3, 0). Looking up gives no vertical push.
            player.method_5762(recoil.field_1352, Math.max(recoil.field_1351, 0.0), recoil.field_1350);
            player.field_6037 = true;

            // Each shot costs one point of method_7970 damage in slot field_6173, unless
            // method_68878 is true.
            if (!player.method_68878()) {
                stack.method_7970(1, player, class_1304.field_6173);
            }
        }

        world.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14970,
                class_3419.field_15248,
                0.5f,
                1.0f
        );
    }

    /**
     * Hands back the same stack, unchanged.
     */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Returning 0 while inactive leaves an inactive stack with no use length.
        return isActive(stack) ? MAX_USE_TIME : 0;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Always returns false, whatever the remaining ticks.
        return false;
    }

    private boolean isActive(class_1799 stack) {
        // A stack without the component reads the default field_49302, so a missing Active key
        // yields false.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57463().method_10577(ACTIVE_KEY).orElse(false);
    }

    private long getLastFireTime(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57463().method_10537(LAST_FIRE_TIME_KEY).orElse(0L);
    }

    /**
     * Reads the compound, sets Active, then stores a new component built from it with
     * method_57379. The write goes through that set call, and the other two writers follow the
     * same pattern.
     */
    private void activate(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10556(ACTIVE_KEY, true);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private void setLastFireTime(class_1799 stack, long time) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10544(LAST_FIRE_TIME_KEY, time);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private void toggleActive(class_1799 stack) {
        // Active is read before the compound is fetched again for the write. A missing key counts
        // as false, so the first toggle turns the gun on.
        boolean current = isActive(stack);
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10556(ACTIVE_KEY, !current);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Always true, for every stack.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Builds a new stack of this item.
        return new class_1799(this);
    }
}
