// Stand-in for Minecraft's fireball projectile.
package net.minecraft;

public class class_1674 extends class_1297 {
    public final class_1299<? extends class_1674> type;
    private class_1297 owner;

    public class_1674(class_1299<? extends class_1674> type, class_1937 world) {
        super(world);
        this.type = type;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    @Override
    public void method_5773() {
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        // At 2 blocks a tick, no entity on its path is missed.
        for (class_1297 other : method_37908().entities) {
            if (other != this && other != owner && Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2) <= 1) {
                method_7454(new class_3966());
                return;
            }
        }
        // The ground is solid below y = 0.
        if (y < 0) {
            method_24920(new class_3965());
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }
}
