// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level {
    /**
     * A settable field here; Minecraft reads game time from the level's data.
     */
    public long gameTime;

    public long getGameTime() {
        return gameTime;
    }
}
