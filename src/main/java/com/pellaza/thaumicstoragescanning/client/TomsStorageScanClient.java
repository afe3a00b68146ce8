/*
 * Shows scan feedback and sends scan requests for items stored in a Toms Storage terminal while
 * the player carries a Thaumometer on the cursor. The render handler picks the hovered network
 * entry as the shared target, then draws its tooltip plus either scan progress or the known
 * aspects and a study hint. The tick handler counts while that target stays hovered and ready, and
 * at 25 ticks sends a StorageScanPayload. Both handlers share the static target and ticks, and
 * reset them when the screen, player or held item no longer fit.
 */
package com.pellaza.thaumicstoragescanning.client;

import com.leclowndu93150.thaumaturge.api.aspect.AspectIndexAccess;
import com.leclowndu93150.thaumaturge.api.aspect.AspectInstance;
import com.leclowndu93150.thaumaturge.api.aspect.AspectList;
import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;
import com.leclowndu93150.thaumaturge.api.research.scan.ScanKeys;
import com.leclowndu93150.thaumaturge.api.research.scan.ScanTarget;
import com.leclowndu93150.thaumaturge.api.research.scan.ScanningManager;
import com.leclowndu93150.thaumaturge.client.render.aspect.AspectTagRenderer;
import com.leclowndu93150.thaumaturge.client.screen.TTTooltips;
import com.leclowndu93150.thaumaturge.content.item.ThaumometerItem;
import com.leclowndu93150.thaumaturge.content.research.pool.AspectPools;
import com.pellaza.thaumicstoragescanning.ThaumicStorageScanning;
import com.pellaza.thaumicstoragescanning.network.StorageScanPayload;
import com.tom.storagemod.screen.AbstractStorageTerminalScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.jspecify.annotations.Nullable;

/**
 * Client-side scanning feedback for Toms Storage terminal hovers.
 */
@EventBusSubscriber(modid = ThaumicStorageScanning.MODID, value = Dist.CLIENT)
public final class TomsStorageScanClient {

    private static final int SOUND_INTERVAL = 2; // ticks, roughly 0.1s at 20 TPS
    private static final float SOUND_VOLUME = 0.2F;
    private static final float SOUND_PITCH = 0.45F;
    private static final float SOUND_PITCH_SPREAD = 0.10F;
    /**
     * Offsets from the mouse Y: text sits 20 px above the cursor, aspect tags 28 px above.
     */
    private static final int CURSOR_TOP_OFFSET = -20;
    private static final int TAG_TOP_OFFSET = -28;
    private static final int TAG_SPACING = 18;
    private static final int PROGRESS_COLOR = 0xFFFFAA00;
    private static final int HINT_COLOR = 0xFFAA00AA;

    /**
     * Consecutive ticks spent on the current target; 0 means no scan is counting.
     */
    private static int ticks;
    /**
     * Single-count copy of the hovered entry, or EMPTY; the tick handler resets on EMPTY, so a
     * target must first be picked during rendering.
     */
    private static ItemStack target = ItemStack.EMPTY;

    private TomsStorageScanClient() {
    }

    /**
     * A hovered stack that differs by item or components replaces the target and restarts the
     * count, so progress never carries over between entries.
     */
    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || !(event.getScreen() instanceof AbstractStorageTerminalScreen<?> screen) || !(player.containerMenu.getCarried().getItem() instanceof ThaumometerItem)) {
            reset();
            return;
        }

        ItemStack hovered = hoveredNetworkStack(screen);
        if (!sameTarget(target, hovered)) {
            target = hovered.isEmpty() ? ItemStack.EMPTY : hovered.copyWithCount(1);
            ticks = 0;
        }
        if (hovered.isEmpty()) {
            return;
        }

        GuiGraphicsExtractor graphics = event.getGuiGraphics();
        graphics.setTooltipForNextFrame(mc.font, hovered, event.getMouseX(), event.getMouseY());

        int y = event.getMouseY() + CURSOR_TOP_OFFSET;
        // During a scan only the progress label is drawn, fed ticks / 25; for example, 10 ticks
        // shows 0.4.
        if (ticks > 0) {
            Component scanning = TTTooltips.scanning(ticks / 25.0F);
            graphics.text(mc.font, scanning, event.getMouseX() - mc.font.width(scanning) / 2, y, PROGRESS_COLOR, true);
            return;
        }

        // Otherwise aspect tags show only for researched items, and the hint names the first
        // aspect with undiscovered components.
        renderKnownAspects(graphics, mc, player, hovered, event.getMouseX(), event.getMouseY() + TAG_TOP_OFFSET);
        Component hint = studyHint(player, AspectIndexAccess.index().of(hovered));
        if (hint != null) {
            graphics.text(mc.font, hint, event.getMouseX() - mc.font.width(hint) / 2, y, HINT_COLOR, true);
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || target.isEmpty() || !(mc.screen instanceof AbstractStorageTerminalScreen<?> screen) || !(player.containerMenu.getCarried().getItem() instanceof ThaumometerItem)) {
            reset();
            return;
        }

        ItemStack hovered = hoveredNetworkStack(screen);
        // A changed hover restarts at zero and skips this tick.
        if (!sameTarget(target, hovered)) {
            target = hovered.isEmpty() ? ItemStack.EMPTY : hovered.copyWithCount(1);
            ticks = 0;
            return;
        }

        ScanTarget scanTarget = ScanTarget.stack(target);
        AspectList aspects = AspectIndexAccess.index().of(target);
        // Counting holds at zero while the stack is no longer scannable or any aspect still lacks
        // discovered components.
        if (!ScanningManager.isStillScannable(player, scanTarget) || studyHint(player, aspects) != null) {
            ticks = 0;
            return;
        }
        ticks++;
        // At 25 held ticks one copy is sent and counting restarts, so a steady hover sends a
        // request every 25 ticks.
        if (ticks >= 25) {
            ClientPacketDistributor.sendToServer(new StorageScanPayload(target.copyWithCount(1)));
            ticks = 0;
        }
    }

    /**
     * Gives a non-empty single-count copy only for slots of the network list; any other slot
     * yields EMPTY.
     */
    private static ItemStack hoveredNetworkStack(AbstractStorageTerminalScreen<?> screen) {
        Slot slot = screen.getHoveredSlot();
        if (slot == null || !slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        // Network entries are detected by the FakeSlot class name so the player's own inventory is not scanned.
        if (!slot.getClass().getName().endsWith("AbstractStorageTerminalScreen$FakeSlot")) {
            return ItemStack.EMPTY;
        }
        return slot.getItem().copyWithCount(1);
    }

    /**
     * Count is ignored; two empties match, and an empty never matches a non-empty stack.
     */
    private static boolean sameTarget(ItemStack left, ItemStack right) {
        if (left.isEmpty() || right.isEmpty()) {
            return left.isEmpty() && right.isEmpty();
        }
        return ItemStack.isSameItemSameComponents(left, right);
    }

    /**
     * Returns the hint for the first aspect, in list order, that is missing discovered components;
     * null, also for an empty list, means ready to scan.
     */
    private static @Nullable Component studyHint(LocalPlayer player, AspectList aspects) {
        for (AspectInstance aspect : aspects.entries()) {
            if (!AspectPools.hasDiscoveredComponents(player, aspect.aspect())) {
                return AspectPools.missingComponentHint(player, aspect.aspect());
            }
        }
        return null;
    }

    /**
     * Skips items whose scan research is unknown or that have no aspects. The row is centred on
     * the mouse: width is count * 18 - 2, so three aspects span 52 px and start at mouseX - 26.
     */
    private static void renderKnownAspects(GuiGraphicsExtractor graphics, Minecraft mc, LocalPlayer player, ItemStack stack, int mouseX, int y) {
        if (!KnowledgeAccess.of(player).isResearchKnown(ScanKeys.item(stack.getItem()))) {
            return;
        }
        AspectList aspects = AspectIndexAccess.index().of(stack);
        if (aspects.isEmpty()) {
            return;
        }
        int x = mouseX - ((aspects.entries().size() * TAG_SPACING) - 2) / 2;
        for (AspectInstance aspect : aspects.entries()) {
            AspectTagRenderer.render(graphics, mc.font, x, y, aspect.aspect(), aspect.amount());
            x += TAG_SPACING;
        }
    }

    /**
     * The next valid hover starts from no target and zero progress.
     */
    private static void reset() {
        target = ItemStack.EMPTY;
        ticks = 0;
    }
}
