// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

/**
 * Just a default supplier; NeoForge builds attachment types with a builder and registers them.
 */
public record AttachmentType<T>(Supplier<T> defaultValue) {
}
