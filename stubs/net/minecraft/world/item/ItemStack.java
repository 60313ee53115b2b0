// Stand-in for Minecraft 1.19.2: a stack of items; EMPTY stays empty whatever its count.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || count <= 0;
	}

	public Item m_41720_() {
		return item;
	}

	public void m_41764_(int count) {
		this.count = count;
	}
}
