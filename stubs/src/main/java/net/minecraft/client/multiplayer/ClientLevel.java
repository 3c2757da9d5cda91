// Stand-in for Minecraft's ClientLevel: the client's copy of the level its player is in; level data as the server sent it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	private final Level serverLevel;

	public ClientLevel(Level serverLevel) {
		super(serverLevel.dimension(), true);
		this.serverLevel = serverLevel;
	}

	/** The server sends its level data (time, game rules) to the client; here the client reads the server's. */
	@Override
	public LevelData getLevelData() {
		return serverLevel.getLevelData();
	}
}
