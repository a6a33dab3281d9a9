package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_636;
import net.minecraft.class_746;

/**
 * Stand-in for the host: starts the mod as Fabric Loader does, then feeds a client ticks and
 * presses of the middle mouse button. Arguments: SLOT=ITEM, selected=N, presses=N.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        start();
        class_310 client = client(args);
        int presses = 1;
        for (String arg : args) {
            if (arg.startsWith("presses=")) presses = Integer.parseInt(arg.substring(8));
        }
        for (int tick = 1; tick <= presses + 2; tick++) {
            System.out.println("tick " + tick);
            tick(client, tick <= presses);
        }
        System.out.println(inventory(client));
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).newInstance()).onInitializeClient();
        }
        JsonObject lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            System.out.println("key " + key.translationKey + " (" + lang.get(key.translationKey).getAsString() + ") "
                    + key.type + " " + key.code + " " + key.category);
        }
    }

    public static class_310 client(String... args) {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        for (String arg : args) {
            String[] pair = arg.split("=");
            if (pair[0].equals("selected")) {
                client.field_1724.field_7514.field_7545 = Integer.parseInt(pair[1]);
            } else if (!pair[0].equals("presses")) {
                class_1792 item = pair[1].equals("ender_pearl") ? class_1802.field_8634 : new class_1792(pair[1]);
                client.field_1724.field_7514.field_7547.set(Integer.parseInt(pair[0]), new class_1799(item));
            }
        }
        return client;
    }

    /** One client tick; a press of mouse button 2 reaches every binding bound to it first. */
    public static void tick(class_310 client, boolean pressed) {
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            if (pressed && key.type == class_3675.class_307.field_1672 && key.code == 2) key.press();
        }
        ClientTickEvents.END_CLIENT_TICK.onEndTick(client);
    }

    public static String inventory(class_310 client) {
        StringBuilder text = new StringBuilder("selected " + client.field_1724.field_7514.field_7545);
        List<class_1799> stacks = client.field_1724.field_7514.field_7547;
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) text.append(", ").append(i).append('=').append(stacks.get(i).method_7909());
        }
        return text.toString();
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
