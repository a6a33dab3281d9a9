package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: keeps and prints each packet sent. */
public class class_634 {
    public final List<class_2596> packets = new ArrayList<>();

    public void method_2883(class_2596 packet) {
        packets.add(packet);
        System.out.println("packet " + packet);
    }
}
