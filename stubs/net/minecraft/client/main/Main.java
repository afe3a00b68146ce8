// Stand-in for the game client's entry point.
package net.minecraft.client.main;

import com.leclowndu93150.thaumaturge.api.aspect.AspectIndexAccess;
import com.leclowndu93150.thaumaturge.api.aspect.AspectInstance;
import com.leclowndu93150.thaumaturge.api.aspect.AspectList;
import com.leclowndu93150.thaumaturge.api.capability.KnowledgeAccess;
import com.leclowndu93150.thaumaturge.content.item.ThaumometerItem;
import com.pellaza.thaumicstoragescanning.ThaumicStorageScanning;
import com.pellaza.thaumicstoragescanning.client.TomsStorageScanClient;
import com.tom.storagemod.block.entity.StorageTerminalBlockEntity;
import com.tom.storagemod.inventory.StoredItemStack;
import com.tom.storagemod.menu.StorageTerminalMenu;
import com.tom.storagemod.screen.AbstractStorageTerminalScreen;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Unlike Minecraft's Main, which parses launch options and starts the client, this harness wires
 * one terminal, menu and screen. It also lets client and server players share one attachment map
 * and posts render and tick events by hand.
 */
public final class Main {
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final StorageTerminalBlockEntity terminal = new StorageTerminalBlockEntity();
    public final StorageTerminalMenu menu = new StorageTerminalMenu(terminal);
    public final AbstractStorageTerminalScreen<?> screen = new AbstractStorageTerminalScreen<>() {
    };
    public final ServerPlayer serverPlayer = new ServerPlayer();
    public final LocalPlayer player = new LocalPlayer();

    public Main() {
        IEventBus modBus = BusBuilder.builder().build();
        new ThaumicStorageScanning(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        gameBus.register(TomsStorageScanClient.class);
        player.data = serverPlayer.data;
        serverPlayer.containerMenu = menu;
        player.containerMenu = menu;
        menu.carried = new ItemStack(new ThaumometerItem(), 1);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().screen = screen;
        ClientPacketDistributor.serverPlayer = serverPlayer;
    }

    public ItemStack stock(String item) {
        String[] parts = item.split("[=,]");
        ItemStack stack = new ItemStack(new Item(parts[0]), 1);
        List<AspectInstance> aspects = Stream.of(parts).skip(1).map(aspect -> aspect.split(":")).map(aspect -> new AspectInstance(aspect[0], Integer.parseInt(aspect[1]))).toList();
        AspectIndexAccess.ASPECTS.put(stack.getItem(), new AspectList(aspects));
        terminal.getStacks().put(new StoredItemStack(stack, 64), 64L);
        return stack;
    }

    public ItemStack hover(ItemStack stack) {
        screen.hovered = new AbstractStorageTerminalScreen.FakeSlot(stack);
        return stack;
    }

    public List<String> tick() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        gameBus.post(new ScreenEvent.Render.Post(Minecraft.getInstance().screen, graphics, 100, 100));
        gameBus.post(new ClientTickEvent.Post());
        serverPlayer.level.gameTime++;
        return graphics.drawn;
    }

    /**
     * Prints 30 ticks per stocked argument instead of launching the game.
     */
    public static void main(String[] args) {
        Main game = new Main();
        for (ItemStack stack : Stream.of(args).map(game::stock).toList()) {
            game.hover(stack);
            for (int tick = 1; tick <= 30; tick++) {
                System.out.println(tick + ": " + game.tick() + " known " + KnowledgeAccess.of(game.player).known);
            }
        }
    }
}
