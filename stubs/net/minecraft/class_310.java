package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: its player and interaction manager. */
public class class_310 {
    public class_746 field_1724;
    public class_636 field_1761;
}
