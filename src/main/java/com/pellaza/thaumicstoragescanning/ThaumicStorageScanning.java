/*
 * Mod entry point: the constructor subscribes ModNetworking.registerPayloads on the mod event bus,
 * so the storage-scan packet is registered when payload handlers are collected.
 */
package com.pellaza.thaumicstoragescanning;

import com.pellaza.thaumicstoragescanning.network.ModNetworking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Main mod entry point for the Thaumic Storage Scanning bridge.
 */
@Mod(ThaumicStorageScanning.MODID)
public final class ThaumicStorageScanning {

    /**
     * Also namespaces the packet id and scopes the client event subscriber.
     */
    public static final String MODID = "thaumic_storage_scanning";

    public ThaumicStorageScanning(IEventBus bus) {
        bus.addListener(RegisterPayloadHandlersEvent.class, ModNetworking::registerPayloads);
    }
}
