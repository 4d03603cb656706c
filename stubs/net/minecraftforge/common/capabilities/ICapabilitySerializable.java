// Stand-in for Forge's ICapabilitySerializable (stubs/, not the real class).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T> extends ICapabilityProvider, INBTSerializable<T> {}
