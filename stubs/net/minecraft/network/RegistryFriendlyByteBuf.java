// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.LinkedList;

public class RegistryFriendlyByteBuf extends LinkedList<Object> {
}
