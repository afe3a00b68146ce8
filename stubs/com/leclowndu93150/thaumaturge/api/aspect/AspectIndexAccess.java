// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class AspectIndexAccess {
    public static final Map<Item, AspectList> ASPECTS = new HashMap<>();

    public static AspectIndexAccess index() {
        return new AspectIndexAccess();
    }

    public AspectList of(ItemStack stack) {
        return ASPECTS.getOrDefault(stack.getItem(), new AspectList(List.of()));
    }
}
