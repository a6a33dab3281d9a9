package net.minecraft;

/** Stand-in for Minecraft's InputUtil, holding its input Type. */
public class class_3675 {
    public enum class_307 {
        field_1672;

        @Override
        public String toString() {
            return "MOUSE";
        }
    }
}
