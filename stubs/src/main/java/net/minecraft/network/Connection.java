// Stand-in for Minecraft's Connection: in this one-process host a disconnect is only recorded.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	private Component disconnectReason;

	public void disconnect(Component reason) {
		disconnectReason = reason;
	}

}
