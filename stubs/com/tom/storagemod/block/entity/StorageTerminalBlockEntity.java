// Stand-in for Tom's Storage.
package com.tom.storagemod.block.entity;

import com.tom.storagemod.inventory.StoredItemStack;

import java.util.HashMap;
import java.util.Map;

public class StorageTerminalBlockEntity {
    public int x;
    public int y;
    public int z;
    private final Map<StoredItemStack, Long> stacks = new HashMap<>();

    public Map<StoredItemStack, Long> getStacks() {
        return stacks;
    }
}
