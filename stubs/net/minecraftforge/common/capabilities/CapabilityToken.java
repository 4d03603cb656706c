// Stand-in for Forge's CapabilityToken (stubs/, not the real class).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
