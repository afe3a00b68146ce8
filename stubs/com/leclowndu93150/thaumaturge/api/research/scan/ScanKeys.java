// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.research.scan;

import net.minecraft.world.item.Item;

public final class ScanKeys {

    public static String item(Item item) {
        return "scan:" + item;
    }
}
