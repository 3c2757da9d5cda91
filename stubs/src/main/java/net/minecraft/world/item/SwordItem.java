// Stand-in for Minecraft's SwordItem: a kind of item that procedures test for.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Properties properties) {
		super(properties);
	}
}
