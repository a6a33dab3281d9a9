package net.minecraft;

/** Stand-in for Minecraft's PlayerInteractItemC2SPacket. */
public class class_2886 implements class_2596 {
    private final class_1268 hand;

    public class_2886(class_1268 hand) {
        this.hand = hand;
    }

    @Override
    public String toString() {
        return "use " + hand;
    }
}
