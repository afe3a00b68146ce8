// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;

public class ScreenEvent {

    public static class Render {

        public static class Post extends Event {
            private final Object screen;
            private final GuiGraphicsExtractor graphics;
            private final int mouseX;
            private final int mouseY;

            /**
             * Any Object as screen and no partial tick; NeoForge's event holds a Screen and a
             * partial tick.
             */
            public Post(Object screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
                this.screen = screen;
                this.graphics = graphics;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }

            public Object getScreen() {
                return screen;
            }

            public GuiGraphicsExtractor getGuiGraphics() {
                return graphics;
            }

            public int getMouseX() {
                return mouseX;
            }

            public int getMouseY() {
                return mouseY;
            }
        }
    }
}
