// Stand-in for Tom's Storage.
package com.tom.storagemod.menu;

import com.tom.storagemod.block.entity.StorageTerminalBlockEntity;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class StorageTerminalMenu extends AbstractContainerMenu {
    public final List<SlotStorage> storageSlotList;

    public StorageTerminalMenu(StorageTerminalBlockEntity terminal) {
        storageSlotList = List.of(new SlotStorage(terminal));
    }

    @Override
    public boolean stillValid(Player player) {
        StorageTerminalBlockEntity terminal = storageSlotList.getFirst().inventory;
        return Math.pow(player.x - terminal.x - 0.5, 2) + Math.pow(player.y - terminal.y - 0.5, 2) + Math.pow(player.z - terminal.z - 0.5, 2) <= 64.0;
    }

    public static class SlotStorage {
        public final StorageTerminalBlockEntity inventory;

        public SlotStorage(StorageTerminalBlockEntity inventory) {
            this.inventory = inventory;
        }
    }
}
