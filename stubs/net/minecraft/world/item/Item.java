// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item {
    private final String id;

    /**
     * Takes an id, unlike Minecraft's Item, which takes Properties and gets its id from the
     * registry.
     */
    public Item(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
