package com.quarelix.clickpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

class ClickpearlTest {
    private static String started;

    @BeforeAll
    static void start() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            Main.start();
        } finally {
            System.setOut(out);
        }
        started = bytes.toString("UTF-8");
    }

    @Test
    void startRunsBothEntrypointsAndRegistersTheNamedKey() {
        assertTrue(started.contains("clickpearl загружен!"), started);
        assertTrue(started.contains("key key.clickpearl.throw_pearl (Throw Pearl) MOUSE 2 key.categories.gameplay"), started);
    }

    @Test
    void pearlInTheHotbarIsThrownWithoutAClick() {
        class_310 client = Main.client("selected=2", "4=ender_pearl", "20=ender_pearl");
        Main.tick(client, true);
        assertEquals("[select slot 4, use MAIN_HAND, swing MAIN_HAND, select slot 2]", client.field_1724.field_3944.packets.toString());
        assertTrue(client.field_1761.clicks.isEmpty());
        assertEquals("selected 2, 4=ender_pearl, 20=ender_pearl", Main.inventory(client));
    }

    @Test
    void pearlInMainIsSwappedToTheFirstFreeHotbarSlotAndBackOnTheNextTick() {
        class_310 client = Main.client("1=stone", "20=ender_pearl");
        Main.tick(client, true);
        assertEquals("[click sync 0 slot 20 button 2 SWAP]", client.field_1761.clicks.toString());
        assertEquals("[select slot 2, use MAIN_HAND, swing MAIN_HAND, select slot 0]", client.field_1724.field_3944.packets.toString());
        Main.tick(client, false);
        assertEquals(2, client.field_1761.clicks.size());
        assertEquals("selected 0, 1=stone, 20=ender_pearl", Main.inventory(client));
    }

    @Test
    void noPearlSendsNothing() {
        class_310 client = Main.client("0=stone");
        Main.tick(client, true);
        Main.tick(client, false);
        assertTrue(client.field_1724.field_3944.packets.isEmpty());
        assertTrue(client.field_1761.clicks.isEmpty());
    }

    @Test
    void fullHotbarWithSlot8SelectedSwapsIntoSlot0AndRestoresIt() {
        class_310 client = Main.client("selected=8", "0=dirt", "1=a", "2=a", "3=a", "4=a", "5=a", "6=a", "7=a", "8=sword", "30=ender_pearl");
        Main.tick(client, true);
        assertEquals("[click sync 0 slot 30 button 0 SWAP]", client.field_1761.clicks.toString());
        Main.tick(client, false);
        assertEquals("selected 8, 0=dirt, 1=a, 2=a, 3=a, 4=a, 5=a, 6=a, 7=a, 8=sword, 30=ender_pearl", Main.inventory(client));
    }

    @Test
    void pendingSwapBackWaitsWhileThereIsNoPlayer() {
        class_310 client = Main.client("20=ender_pearl");
        Main.tick(client, true);
        class_746 player = client.field_1724;
        client.field_1724 = null;
        Main.tick(client, false);
        Main.tick(client, false);
        assertEquals(1, client.field_1761.clicks.size());
        client.field_1724 = player;
        Main.tick(client, false);
        assertEquals(2, client.field_1761.clicks.size());
        assertEquals("selected 0, 20=ender_pearl", Main.inventory(client));
    }
}
