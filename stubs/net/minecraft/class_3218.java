// Stand-in for Minecraft's server world.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only records the call; spread and speed are ignored.
        events.add(new Event("particles", particle, x, y, z, count));
    }
}
