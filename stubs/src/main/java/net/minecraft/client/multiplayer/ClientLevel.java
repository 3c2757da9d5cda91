// Stand-in for Minecraft's ClientLevel: the client's copy of the level its player is in, with its own level data (game rules at their defaults).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level serverLevel) {
		super(serverLevel.dimension(), true);
	}
}
