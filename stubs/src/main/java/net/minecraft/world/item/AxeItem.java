// Stand-in for Minecraft's AxeItem: a kind of item that procedures test for.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Properties properties) {
		super(properties);
	}
}
