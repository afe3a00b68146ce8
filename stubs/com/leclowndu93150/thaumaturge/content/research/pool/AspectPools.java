// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.content.research.pool;

import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public final class AspectPools {

    public static boolean hasDiscoveredComponents(Player player, String aspect) {
        return missingComponents(player, aspect).isEmpty();
    }

    public static Component missingComponentHint(Player player, String aspect) {
        return new Component("Discover " + missingComponents(player, aspect));
    }

    private static List<String> missingComponents(Player player, String aspect) {
        return aspect.contains("+") ? Stream.of(aspect.split("\\+")).filter(component -> !KnowledgeAccess.of(player).isResearchKnown(component)).toList() : List.of();
    }
}
