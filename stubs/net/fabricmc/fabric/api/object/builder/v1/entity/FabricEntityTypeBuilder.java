// Stand-in for Fabric API's entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.BiFunction;

import net.minecraft.*;

public record FabricEntityTypeBuilder<T extends class_1297>(BiFunction<class_1299<T>, class_1937, T> factory) {
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, BiFunction<class_1299<T>, class_1937, T> factory) {
        return new FabricEntityTypeBuilder<>(factory);
    }

    /**
     * Ignored here, like the next two setters; Fabric API applies them to the built type.
     */
    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
        return this;
    }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
        return this;
    }

    public class_1299<T> build(class_5321<class_1299<?>> key) {
        return new class_1299<>(factory);
    }
}
