// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.client.render.aspect;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public final class AspectTagRenderer {

    public static void render(GuiGraphicsExtractor graphics, Font font, int x, int y, String aspect, int amount) {
        graphics.text(font, new Component(aspect + " " + amount), x, y, 0xFFFFFFFF, true);
    }
}
