package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: its inventory and player screen handler. */
public class class_1657 {
    public final class_1661 field_7514 = new class_1661();
    public final class_1723 field_7498 = new class_1723();
}
