/*
 * Registers the client-to-server storage-scan packet under network version "1" and routes each
 * received one to StorageScanPayload.handle through one shared handler instance.
 */
package com.pellaza.thaumicstoragescanning.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers this mod's network payloads.
 */
public final class ModNetworking {

    private static final IPayloadHandler<StorageScanPayload> STORAGE_SCAN_HANDLER = new StorageScanHandler();

    private ModNetworking() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        // playToServer accepts this packet only in the client-to-server direction; the codec
        // carries its single ItemStack field.
        registrar.playToServer(StorageScanPayload.TYPE, StorageScanPayload.STREAM_CODEC, STORAGE_SCAN_HANDLER);
    }

    /**
     * Stateless delegate to the payload's static handler.
     */
    private static final class StorageScanHandler implements IPayloadHandler<StorageScanPayload> {

        @Override
        public void handle(StorageScanPayload payload, IPayloadContext context) {
            StorageScanPayload.handle(payload, context);
        }
    }
}
