// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private final ItemStack item;

    /**
     * Holds the stack directly, unlike Minecraft's Slot, which reads a container at an index.
     */
    public Slot(ItemStack item) {
        this.item = item;
    }

    public boolean hasItem() {
        return !item.isEmpty();
    }

    public ItemStack getItem() {
        return item;
    }
}
