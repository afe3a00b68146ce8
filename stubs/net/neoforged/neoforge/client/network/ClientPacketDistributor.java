// Stand-in for NeoForge.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientPacketDistributor {
    public static ServerPlayer serverPlayer;

    public static void sendToServer(CustomPacketPayload payload) {
        // Calls the handler directly, not through NeoForge's network send.
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, () -> serverPlayer);
    }
}
