// Stand-in for Minecraft's BowItem: a kind of item that procedures test for.
package net.minecraft.world.item;

public class BowItem extends Item {
	public BowItem(Properties properties) {
		super(properties);
	}
}
