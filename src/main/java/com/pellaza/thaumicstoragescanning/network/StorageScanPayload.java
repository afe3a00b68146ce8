/*
 * Carries one hovered stack from client to server and turns it into a Thaumaturge scan after
 * checking that the player still has a terminal menu open with a Thaumometer on the cursor.
 * Requests are spaced using the per-player last-scan time. The stack actually scanned is taken
 * from the terminal's own stored entries, not from the packet, and only when a matching entry has
 * a positive quantity.
 */
package com.pellaza.thaumicstoragescanning.network;

import com.leclowndu93150.thaumaturge.api.research.scan.ScanTarget;
import com.leclowndu93150.thaumaturge.api.research.scan.ScanningManager;
import com.leclowndu93150.thaumaturge.content.item.ThaumometerItem;
import com.leclowndu93150.thaumaturge.registry.TTAttachments;
import com.pellaza.thaumicstoragescanning.ThaumicStorageScanning;
import com.tom.storagemod.block.entity.StorageTerminalBlockEntity;
import com.tom.storagemod.inventory.StoredItemStack;
import com.tom.storagemod.menu.StorageTerminalMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Scans one stored Toms Storage item type when the player hovers it with a Thaumometer.
 *
 * @param stack item stack currently hovered in the Toms Storage network
 */
public record StorageScanPayload(ItemStack stack) implements CustomPacketPayload {
    public static final Type<StorageScanPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ThaumicStorageScanning.MODID, "scan_storage_item"));
    public static final StreamCodec<RegistryFriendlyByteBuf, StorageScanPayload> STREAM_CODEC =
            StreamCodec.composite(ItemStack.STREAM_CODEC, StorageScanPayload::stack, StorageScanPayload::new);

    /**
     * Lets requests arrive up to 5 ticks early against the client's 25-tick cadence, so the
     * minimum accepted gap is 20 ticks.
     */
    private static final int LATENCY_ALLOWANCE_TICKS = 5;

    public static void handle(StorageScanPayload payload, IPayloadContext context) {
        // The checks and the scan run inside enqueueWork on the main game thread rather than the
        // network thread.
        context.enqueueWork(() -> {
            if (!(context.player() instanceof ServerPlayer player) || !(player.containerMenu instanceof StorageTerminalMenu menu)) {
                return;
            }
            if (!(menu.getCarried().getItem() instanceof ThaumometerItem)) {
                return;
            }

            long now = player.level().getGameTime();
            long lastScan = player.getData(TTAttachments.SLOT_SCAN_TIME.get());
            // Example: a last scan at tick 100 rejects requests before tick 120 and accepts them
            // from 120 on.
            if (now - lastScan < 25 - LATENCY_ALLOWANCE_TICKS) {
                return;
            }

            ItemStack requested = payload.stack();
            if (requested.isEmpty() || menu.storageSlotList.isEmpty() || !menu.stillValid(player)) {
                return;
            }
            // The terminal is reached through the first storage slot, which is why an empty slot
            // list returns earlier.
            StorageTerminalBlockEntity terminal = menu.storageSlotList.getFirst().inventory;
            if (terminal == null) {
                return;
            }

            ItemStack scannedStack = ItemStack.EMPTY;
            for (StoredItemStack stored : terminal.getStacks().keySet()) {
                if (stored.getQuantity() > 0L && ItemStack.isSameItemSameComponents(stored.getStack(), requested)) {
                    scannedStack = stored.getStack().copyWithCount(1);
                    break;
                }
            }
            if (scannedStack.isEmpty()) {
                return;
            }

            // The time is stored before scanning, so the next request is measured from this
            // accepted one.
            player.setData(TTAttachments.SLOT_SCAN_TIME.get(), now);
            ScanningManager.scan(player, ScanTarget.stack(scannedStack));
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
