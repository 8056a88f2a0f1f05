/*
 * A class_1674 subclass used as the gun's projectile. Each tick on the client it spawns three
 * flame particles near itself. Hitting an entity or a block runs explode, which on the server
 * creates a 2.0-power explosion at its position, emits two particle bursts and then calls
 * method_31472 on itself. Three constructors cover creation by the registered type, launching from
 * an owner, and placement at fixed coordinates.
 */
package melratia.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import melratia.NetheriteFirestormMachineGun;

public class NetheriteFirestormMachineGunEntity extends class_1674 {

    /**
     * Used by the registered entity type's factory.
     */
    public NetheriteFirestormMachineGunEntity(class_1299<? extends class_1674> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner through method_7432 and starts at the owner's x and z, 0.1 below
     * method_23320. The item overwrites this position right after construction.
     */
    public NetheriteFirestormMachineGunEntity(class_1937 world, class_1309 owner) {
        super(NetheriteFirestormMachineGun.NetheriteFirestormMachineGun_ENTITY_TYPE, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public NetheriteFirestormMachineGunEntity(class_1937 world, double x, double y, double z) {
        super(NetheriteFirestormMachineGun.NetheriteFirestormMachineGun_ENTITY_TYPE, world);
        method_5814(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Flame trail around the projectile on the client
        if (method_37908().field_9236) {
            // Each of the three particles is offset per axis by (r - 0.5) * 0.5, which centres the
            // spread on the entity. For example, r = 0.9 gives an offset of +0.2.
            for (int i = 0; i < 3; i++) {
                method_37908().method_8466(
                    class_2398.field_11240,
                    false,
                    false,
                    method_23317() + (field_5974.method_43058() - 0.5) * 0.5,
                    method_23318() + (field_5974.method_43058() - 0.5) * 0.5,
                    method_23321() + (field_5974.method_43058() - 0.5) * 0.5,
                    0.0,
                    0.0,
                    0.0
                );
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // super runs first so the base hit handling happens before the explosion. The same order
        // is used for block hits.
        super.method_7454(entityHitResult);
        explode();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        explode();
    }

    private void explode() {
        class_1937 currentWorld = method_37908();
        // Both hit handlers call this on either side, but only the side where field_9236 is false
        // acts. On the client this method does nothing.
        if (!currentWorld.field_9236) {
            currentWorld.method_8437(
                this,
                method_23317(),
                method_23318(),
                method_23321(),
                2.0f,
                class_1937.class_7867.field_40890
            );

            // The particle calls need class_3218. If the world is not that type, the explosion and
            // method_31472 still happen and only the particles are skipped.
            if (currentWorld instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_11240,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    20,
                    1.0,
                    1.0,
                    1.0,
                    0.1
                );
                
                // The second burst uses field_11251 with half the count, half the spread and half
                // the last argument of the first burst.
                serverWorld.method_65096(
                    class_2398.field_11251,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    10,
                    0.5,
                    0.5,
                    0.5,
                    0.05
                );
            }
            
            // Called last, after the explosion and particles have used this entity's position.
            this.method_31472();
        }
    }

    /**
     * Always returns true, whatever the entity's state.
     */
    @Override
    public boolean method_5753() {
        return true;
    }
}
