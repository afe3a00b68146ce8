// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.content.item;

import net.minecraft.world.item.Item;

public class ThaumometerItem extends Item {

    public ThaumometerItem() {
        super("thaumaturge:thaumometer");
    }
}
