package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Minecraft's ClientPlayerInteractionManager: keeps and prints each slot click. */
public class class_636 {
    public final List<String> clicks = new ArrayList<>();

    // SWAP trades the stack at screen slot slotId (9..35 main, 36..44 hotbar) with hotbar slot button.
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        String click = "click sync " + syncId + " slot " + slotId + " button " + button + " " + action;
        clicks.add(click);
        System.out.println(click);
        Collections.swap(player.field_7514.field_7547, slotId >= 36 ? slotId - 36 : slotId, button);
    }
}
