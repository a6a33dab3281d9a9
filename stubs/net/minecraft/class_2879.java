package net.minecraft;

/** Stand-in for Minecraft's HandSwingC2SPacket. */
public class class_2879 implements class_2596 {
    private final class_1268 hand;

    public class_2879(class_1268 hand) {
        this.hand = hand;
    }

    @Override
    public String toString() {
        return "swing " + hand;
    }
}
