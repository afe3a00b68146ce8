// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.capability;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;

public final class KnowledgeAccess {
    private static final AttachmentType<KnowledgeAccess> KNOWLEDGE = new AttachmentType<>(KnowledgeAccess::new);
    public final Set<String> known = new TreeSet<>();

    public static KnowledgeAccess of(Player player) {
        return player.getData(KNOWLEDGE);
    }

    public boolean isResearchKnown(String key) {
        return known.contains(key);
    }
}
