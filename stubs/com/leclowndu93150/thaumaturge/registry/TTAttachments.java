// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.registry;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class TTAttachments {
    private static final AttachmentType<Long> SCAN_TIME = new AttachmentType<>(() -> 0L);
    public static final Supplier<AttachmentType<Long>> SLOT_SCAN_TIME = () -> SCAN_TIME;
}
