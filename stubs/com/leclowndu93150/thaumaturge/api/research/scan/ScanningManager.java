// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.research.scan;

import com.leclowndu93150.thaumaturge.api.aspect.AspectIndexAccess;
import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;

import java.util.Set;

import net.minecraft.world.entity.player.Player;

public final class ScanningManager {

    public static void scan(Player player, ScanTarget target) {
        Set<String> known = KnowledgeAccess.of(player).known;
        known.add(ScanKeys.item(target.stack().getItem()));
        AspectIndexAccess.index().of(target.stack()).entries().forEach(aspect -> known.add(aspect.aspect()));
    }

    public static boolean isStillScannable(Player player, ScanTarget target) {
        return !KnowledgeAccess.of(player).isResearchKnown(ScanKeys.item(target.stack().getItem()));
    }
}
