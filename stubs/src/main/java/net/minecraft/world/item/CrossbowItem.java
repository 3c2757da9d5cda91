// Stand-in for Minecraft's CrossbowItem: a kind of item that procedures test for.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
	public CrossbowItem(Properties properties) {
		super(properties);
	}
}
