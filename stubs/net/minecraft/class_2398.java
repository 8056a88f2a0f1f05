// Stand-in for Minecraft's particle types.
package net.minecraft;

public enum class_2398 {
    field_11240, field_11251
}
