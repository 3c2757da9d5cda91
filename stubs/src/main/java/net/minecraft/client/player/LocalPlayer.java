// Stand-in for Minecraft's LocalPlayer: the client's copy of its server player; the mod's data reach it by the mod's packets.
package net.minecraft.client.player;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	/** The other end of the connection: the game's own packets (position, effects, menus) come from it. */
	private final ServerPlayer connection;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer connection) {
		super(level);
		this.minecraft = minecraft;
		this.connection = connection;
	}

	@Override
	public double getX() {
		// Reads the server player directly, where Minecraft's client player keeps its own
		// position.
		return connection.getX();
	}

	@Override
	public double getY() {
		return connection.getY();
	}

	@Override
	public double getZ() {
		return connection.getZ();
	}

	@Override
	public boolean hasEffect(Holder<MobEffect> effect) {
		return connection.hasEffect(effect);
	}

	@Override
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return connection.getEffect(effect);
	}

	@Override
	public Collection<MobEffectInstance> getActiveEffects() {
		return connection.getActiveEffects();
	}

	/** Closes the menu on the server (the close packet) and then on the client. */
	@Override
	public void closeContainer() {
		connection.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		minecraft.setScreen(null);
	}
}
