// Stand-in for Tom's Storage.
package com.tom.storagemod.inventory;

import net.minecraft.world.item.ItemStack;

public record StoredItemStack(ItemStack stack, long quantity) {

    public ItemStack getStack() {
        return stack;
    }

    public long getQuantity() {
        return quantity;
    }
}
