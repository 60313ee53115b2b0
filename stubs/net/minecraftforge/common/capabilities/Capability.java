// Stand-in for Forge 43: a capability type, one instance for each token type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
