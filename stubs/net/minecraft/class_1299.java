// Stand-in for Minecraft's entity type.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(BiFunction<class_1299<T>, class_1937, T> factory) {
    public T create(class_1937 world) {
        return factory.apply(this, world);
    }
}
