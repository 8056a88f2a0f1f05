// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 look = new class_243(0, 0, 1);
    public boolean sneaking, field_6037;
    public final Random field_5974 = new Random();

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Eye height fixed at 1.62; Minecraft's depends on the entity.
     */
    public double method_23320() {
        return y + 1.62;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5773() {
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_31472() {
        world.entities.remove(this);
    }

    /**
     * Always false; Minecraft asks the entity's type.
     */
    public boolean method_5753() {
        return false;
    }

    public static class Random extends java.util.Random {
        public double method_43058() {
            return nextDouble();
        }
    }
}
