/*
 * Defines the mod identifier and prints a console message when the common initializer runs.
 */
package com.quarelix.clickpearl;

import net.fabricmc.api.ModInitializer;

public class Clickpearl implements ModInitializer {
    public static final String MOD_ID = "clickpearl";

    @Override
    public void onInitialize() {
        System.out.println("clickpearl загружен!");
    }
}
