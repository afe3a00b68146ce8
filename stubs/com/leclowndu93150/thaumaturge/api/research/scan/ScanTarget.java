// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.research.scan;

import net.minecraft.world.item.ItemStack;

public record ScanTarget(ItemStack stack) {

    public static ScanTarget stack(ItemStack stack) {
        return new ScanTarget(stack);
    }
}
