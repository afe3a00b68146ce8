// Stand-in for Tom's Storage.
package com.tom.storagemod.screen;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractStorageTerminalScreen<T> {
    public Slot hovered;

    public Slot getHoveredSlot() {
        return hovered;
    }

    public static class FakeSlot extends Slot {

        public FakeSlot(ItemStack stack) {
            super(stack);
        }
    }
}
