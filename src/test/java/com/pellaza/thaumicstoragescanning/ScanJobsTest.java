/*
 * Runs the storage-scanning mod on the Main harness: tests stock items into the terminal, then
 * either hover them and advance ticks so the client side counts and draws, or send
 * StorageScanPayload straight to the server handler. Outcomes are read back as the server player's
 * research keys and as the strings each tick rendered.
 */
package com.pellaza.thaumicstoragescanning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;
import com.leclowndu93150.thaumaturge.api.research.scan.ScanKeys;
import com.leclowndu93150.thaumaturge.registry.TTAttachments;
import com.pellaza.thaumicstoragescanning.network.StorageScanPayload;
import com.tom.storagemod.inventory.StoredItemStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.junit.jupiter.api.Test;

class ScanJobsTest {
    /**
     * JUnit makes a new instance per test, so players and terminal start fresh. stock creates a
     * new Item on each call, so static aspect entries left by other tests never match.
     */
    private final Main game = new Main();

    /**
     * Returns only the last tick's drawn lines, or an empty list for 0 ticks.
     */
    private List<String> run(int ticks) {
        List<String> frame = List.of();
        for (int tick = 0; tick < ticks; tick++) {
            frame = game.tick();
        }
        return frame;
    }

    /**
     * The time is set first because the payload is handled synchronously, so its effects show as
     * soon as sendToServer returns.
     */
    private void send(ItemStack stack, long gameTime) {
        game.serverPlayer.level.gameTime = gameTime;
        ClientPacketDistributor.sendToServer(new StorageScanPayload(stack));
    }

    private boolean known(ItemStack stack) {
        return KnowledgeAccess.of(game.serverPlayer).isResearchKnown(ScanKeys.item(stack.getItem()));
    }

    @Test
    void loadedModHandlesScanRequests() {
        ItemStack iron = game.stock("test:iron");
        // Throws unless constructing the mod registered a server handler for this payload type.
        send(iron, 100);
        assertTrue(known(iron));
    }

    @Test
    void hoveringTwentyFiveTicksScansOnTheServer() {
        ItemStack iron = game.hover(game.stock("test:iron"));
        run(24);
        assertFalse(known(iron));
        run(1);
        assertTrue(known(iron));
        // Game time is 24 during the 25th tick, since each tick increments it only after posting
        // its events.
        assertEquals(24L, game.serverPlayer.getData(TTAttachments.SLOT_SCAN_TIME.get()));
    }

    @Test
    void overlayDrawsProgressThenTagsOrAHint() {
        game.hover(game.stock("test:iron=a:1,b:2,c:3"));
        // Render is posted before the client tick, so the 11th frame reflects 10 of 25 ticks,
        // which is 40%.
        assertEquals("\"Scanning 40%\" 64,80 FFFFAA00", run(11).get(1));
        assertEquals("[\"a 1\" 74,72 FFFFFFFF, \"b 2\" 92,72 FFFFFFFF, \"c 3\" 110,72 FFFFFFFF]", run(16).subList(1, 4).toString());
        game.hover(game.stock("test:gold=a+d:1"));
        // The iron scan added aspects a, b and c to the known set, so of a+d only d is missing.
        assertEquals("\"Discover [d]\" 64,80 FFAA00AA", run(30).get(1));
    }

    @Test
    void serverScansOnlyHeldItemsInReachTwentyTicksApart() {
        ItemStack iron = game.stock("test:iron");
        ItemStack gold = game.stock("test:gold");
        ItemStack named = new ItemStack(iron.getItem(), 1, Map.of("custom_name", "Iron"));
        send(named, 100);
        // This entry is listed, but with count 0, and it is still refused.
        game.terminal.getStacks().put(new StoredItemStack(named, 0), 0L);
        send(named, 100);
        // The squared distance to the terminal centre is 8.5² + 0.5² + 0.5² = 72.75, which is over
        // stillValid's 64.
        game.serverPlayer.x = 9;
        send(iron, 100);
        game.serverPlayer.x = 0;
        ItemStack thaumometer = game.menu.carried;
        game.menu.carried = ItemStack.EMPTY;
        send(iron, 100);
        game.menu.carried = thaumometer;
        assertFalse(known(iron));
        // The refused sends at 100 started no cooldown, so this one is accepted.
        send(iron, 101);
        // This comes 19 ticks after iron and is refused; 121 is 20 apart and is accepted.
        send(gold, 120);
        assertFalse(known(gold));
        send(gold, 121);
        assertTrue(known(iron) && known(gold));
    }

    @Test
    void clientCountsOnlyAnUnbrokenHoverOfANetworkEntry() {
        ItemStack iron = game.stock("test:iron");
        game.screen.hovered = new Slot(iron);
        run(30);
        game.hover(iron);
        run(20);
        // Same item, other components: without a reset, 5 more ticks would have completed 25.
        game.hover(new ItemStack(iron.getItem(), 1, Map.of("custom_name", "Iron")));
        run(24);
        ItemStack gold = game.hover(game.stock("test:gold"));
        run(20);
        ItemStack thaumometer = game.menu.carried;
        game.menu.carried = ItemStack.EMPTY;
        assertEquals(List.of(), run(1));
        game.menu.carried = thaumometer;
        run(20);
        // Each break resets gold, so its 20, 20 and 24 ticks never reach 25 unbroken.
        Minecraft.getInstance().screen = null;
        run(1);
        Minecraft.getInstance().screen = game.screen;
        run(24);
        assertFalse(known(iron) || known(gold));
    }
}
