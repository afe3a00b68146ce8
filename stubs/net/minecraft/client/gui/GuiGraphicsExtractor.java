// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
        drawn.add("tooltip " + stack.getItem() + " " + x + "," + y);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        // Appends to drawn where Minecraft draws; shadow is ignored.
        drawn.add(String.format("\"%s\" %d,%d %08X", text.text(), x, y, color));
    }
}
