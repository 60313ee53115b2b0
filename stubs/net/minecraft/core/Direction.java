// Stand-in for Minecraft 1.19.2: the side a capability is asked from (the mod passes none).
package net.minecraft.core;

public enum Direction {
}
