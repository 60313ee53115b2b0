// Stand-in for Forge 43: names a capability type through its generic argument.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
