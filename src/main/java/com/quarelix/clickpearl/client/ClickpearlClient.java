package com.quarelix.clickpearl.client;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_2879;
import net.minecraft.class_2886;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

/**
 * Client side: each key press uses the first pearl found, moving it into the hotbar first if
 * needed, then moves it back two ticks later.
 */
public class ClickpearlClient implements ClientModInitializer {

    private static class_304 throwPearlKey;

    // Состояние для восстановления перемещённого перла:
    private static int restoreMainIndex = -1; // индекс в main (0..35)
    private static int restoreHotbarIndex = -1; // индекс в хотбаре (0..8) где он лежит
    /**
     * Zero means no restore is pending. A new move overwrites all three fields, so only one
     * restore is tracked at a time.
     */
    private static int restoreTicks = 0; // через сколько тиков вернуть (2 тика = ~0.1s при 20 tps)

    @Override
    public void onInitializeClient() {
        // Регистрируем клавишу (дефолт: средняя кнопка мыши, код 2)
        throwPearlKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.clickpearl.throw_pearl",
                class_3675.class_307.field_1672,
                2,
                "key.categories.gameplay"
        ));

        // Вызываем обработку в конце каждого клиентского тика
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Проверяем нажатие клавиши (в пределах фазы End Client Tick)
            while (throwPearlKey.method_1436()) {
                if (client.field_1724 != null) {
                    throwPearl(client);
                }
            }

            // Если ожидаем возвращения перла — декрементим таймер
            if (client.field_1724 != null && client.field_1761 != null && restoreTicks > 0) {
                // The countdown pauses while the player or field_1761 is null, so a pending
                // restore waits instead of being dropped.
                restoreTicks--;
                // It is set to 2 after a move and decremented once in that same tick, so the swap
                // back runs at the end of the following tick.
                if (restoreTicks == 0) {
                    performRestore(client);
                }
            }
        });
    }

    private void throwPearl(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) return;

        int oldSlot = player.field_7514.field_7545;
        int pearlSlot = findPearlSlot(player.field_7514.field_7547);
        if (pearlSlot == -1) return; // нет перла вообще

        if (pearlSlot <= 8) {
            // Перл уже в хотбаре — используем через смену selectedSlot
            usePearl(client, pearlSlot, oldSlot);
            return;
        }

        // Если перл в основном инвентаре (9..35):
        // Попробуем найти пустой хотбар слот
        int targetHotbarSlot = findAvailableHotbarSlot(player, oldSlot);

        // Если пустого нет — выбираем любой другой хотбар слот чтобы "перещелкнуть" после возврата
        if (targetHotbarSlot == -1) {
            // (oldSlot + 1) % 9 never equals oldSlot, e.g. 8 gives 0. The swap moves that slot's
            // item into the pearl's main slot until the restore.
            targetHotbarSlot = findAnyOtherHotbarSlot(oldSlot);
        }

        // Перемещаем перл из main в targetHotbarSlot через SWAP (hotbar swap)
        movePearlToHotbarAndUse(client, pearlSlot, targetHotbarSlot, oldSlot);
    }

    /**
     * The selected slot is skipped so the swap never moves the item in hand.
     */
    private int findAvailableHotbarSlot(class_1657 player, int selectedSlot) {
        // проверяем слоты 0..8
        for (int i = 0; i < 9; i++) {
            if (i == selectedSlot) continue; // текущий выбранный слот пропускаем
            if (player.field_7514.field_7547.get(i).method_7960()) return i;
        }
        return -1;
    }

    private int findAnyOtherHotbarSlot(int selectedSlot) {
        // Найти любой слот хотбара, отличный от selectedSlot (они скорее всего заняты, но нам нужен только индекс для swap)
        return (selectedSlot + 1) % 9;
    }

    private void movePearlToHotbarAndUse(class_310 client, int pearlInvIndex, int targetHotbarIndex, int oldSlot) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) return;

        int syncId = player.field_7498.field_7763; // для хотбар-свопа используем playerScreenHandler sync id
        // Формируем screenSlotId для инвентарных слотов main:
        // Обычно main indexes 9..35 -> screen slot ids 9..35.
        // Хотбар indexes 0..8 -> screen slot id 36+index.
        int screenSlotId = convertMainIndexToScreenSlotId(pearlInvIndex); // конверсия

        // Выполняем swap: смещаем слот screenSlotId с targetHotbarIndex (хотбар 0..8)
        // Параметры: syncId, slotId (screen), swapTarget (0..8), SWAP, player
        client.field_1761.method_2906(syncId, screenSlotId, targetHotbarIndex, class_1713.field_7791, player);

        // Теперь перл должен быть в targetHotbarIndex — используем его для броска
        // The swap is sent before the use so the pearl is already in the target slot when usePearl
        // selects it.
        usePearl(client, targetHotbarIndex, oldSlot);

        // Запоминаем для последующего возврата (через несколько тиков)
        restoreMainIndex = pearlInvIndex;
        restoreHotbarIndex = targetHotbarIndex;
        restoreTicks = 2; // вернём через 2 тика
    }

    /**
     * Repeats the same swap on the same two slots, which undoes it. The rest of the stack, or an
     * empty slot, goes back to main and the displaced item returns to the hotbar.
     */
    private void performRestore(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) return;

        if (restoreMainIndex < 0 || restoreHotbarIndex < 0) return;

        int syncId = player.field_7498.field_7763;
        int screenSlotId = convertMainIndexToScreenSlotId(restoreMainIndex);

        // Снова делаем SWAP между restoreMainIndex (screen) и hotbarIndex (0..8)
        client.field_1761.method_2906(syncId, screenSlotId, restoreHotbarIndex, class_1713.field_7791, player);

        // сбросим состояние
        restoreMainIndex = -1;
        restoreHotbarIndex = -1;
        restoreTicks = 0;
    }

    private int convertMainIndexToScreenSlotId(int mainIndex) {
        // В PlayerScreenHandler (player inventory screen) main inventory (9..35) обычно соответствует screen ids 9..35.
        // Простая эвристика: если mainIndex <= 8 -> hotbar => hotbar screen ids are 36..44
        if (mainIndex <= 8) return 36 + mainIndex; // safety (хотя мы ищем main only)
        return mainIndex; // main indexes 9..35 map to screen ids 9..35
    }

    // Бросает перл из указанного слота хотбара и возвращает прежний слот
    private void usePearl(class_310 client, int slot, int oldSlot) {
        class_746 player = client.field_1724;
        if (player == null) return;

        // Делаем активным целевой слот на клиенте
        player.field_7514.field_7545 = slot;
        // отправляем серверу что слот теперь slot
        client.field_1724.field_3944.method_2883(new class_2868(slot));
        // бросаем
        client.field_1724.field_3944.method_2883(new class_2886(class_1268.field_5808));
        client.field_1724.field_3944.method_2883(new class_2879(class_1268.field_5808));
        // возвращаем старый слот
        player.field_7514.field_7545 = oldSlot;
        // Sent after the use, so the use happens with the target slot selected and the selection
        // is back on oldSlot within the same tick.
        client.field_1724.field_3944.method_2883(new class_2868(oldSlot));
    }

    private int findPearlSlot(List<class_1799> inventory) {
        // Scans in index order, so a pearl in the hotbar is found before one in main, and -1 means
        // none.
        for (int i = 0; i < inventory.size(); i++) {
            if (inventory.get(i).method_7909() == class_1802.field_8634) {
                return i;
            }
        }
        return -1;
    }
}
