// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.client.screen;

import net.minecraft.network.chat.Component;

public final class TTTooltips {

    public static Component scanning(float progress) {
        return new Component("Scanning " + Math.round(progress * 100) + "%");
    }
}
