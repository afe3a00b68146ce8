// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player {
    public AbstractContainerMenu containerMenu;
    public Level level = new Level();
    public Map<AttachmentType<?>, Object> data = new HashMap<>();
    /**
     * Public here; Minecraft keeps position private, read through getX, getY and getZ.
     */
    public double x;
    public double y;
    public double z;

    public Level level() {
        return level;
    }

    public <T> T getData(AttachmentType<T> type) {
        return (T) data.computeIfAbsent(type, key -> type.defaultValue().get());
    }

    public <T> void setData(AttachmentType<T> type, T value) {
        data.put(type, value);
    }
}
