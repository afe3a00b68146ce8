// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    /**
     * Queues the item, count and component map objects themselves, where Minecraft writes bytes,
     * so the decoded stack shares that map.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>((buffer, stack) -> Collections.addAll(buffer, stack.item, stack.count, stack.components),
            buffer -> new ItemStack((Item) buffer.remove(), (Integer) buffer.remove(), (Map<String, String>) buffer.remove()));

    private final Item item;
    private final int count;
    private final Map<String, String> components;

    public ItemStack(Item item, int count) {
        this(item, count, Map.of());
    }

    public ItemStack(Item item, int count, Map<String, String> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public ItemStack copyWithCount(int count) {
        return new ItemStack(item, count, components);
    }

    public static boolean isSameItemSameComponents(ItemStack left, ItemStack right) {
        return left.item == right.item && left.components.equals(right.components);
    }
}
