package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Minecraft's PlayerInventory: the selected slot and the 36 main stacks, 0..8 the hotbar. */
public class class_1661 {
    public int field_7545;
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, new class_1799(null)));
}
