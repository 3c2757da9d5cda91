/*
 * Mod entry point. The constructor attaches the mod's registries and network setup to the mod
 * event bus, and registers the instance on the game bus so that tick runs after every server tick.
 * Other code adds payload types through addNetworkMessage. Those types must be added before
 * payload registration, when registerNetworking hands them all to the registrar and closes the
 * table. queueServerWork schedules a Runnable a set number of server ticks ahead, and tick counts
 * each entry down and runs it once it is due.
 */
package resonance;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.fml.common.Mod;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import net.minecraft.util.Tuple;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.FriendlyByteBuf;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Map;
import java.util.List;
import java.util.HashMap;
import java.util.Collection;
import java.util.ArrayList;

import resonance.network.ResonancesModVariables;
import resonance.init.ResonancesModSounds;
import resonance.init.ResonancesModBlocks;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModTabs;
import resonance.init.ResonancesModParticleTypes;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMenus;
import resonance.init.ResonancesModEnchantments;
import resonance.init.ResonancesModMobEffects;

@Mod("resonances")
public class ResonancesMod {
	public static final Logger LOGGER = LogManager.getLogger(ResonancesMod.class);
	public static final String MODID = "resonances";

	/**
	 * Registering this instance on the game bus is what makes the tick handler fire. Each deferred
	 * register is attached here, during construction, so its entries are added when the registry
	 * phase runs.
	 */
	public ResonancesMod(IEventBus modEventBus) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		ResonancesModSounds.REGISTRY.register(modEventBus);
		ResonancesModBlocks.REGISTRY.register(modEventBus);
		ResonancesModItems.REGISTRY.register(modEventBus);
		ResonancesModTabs.REGISTRY.register(modEventBus);
		ResonancesModEnchantments.REGISTRY.register(modEventBus);
		ResonancesModParticleTypes.REGISTRY.register(modEventBus);
		ResonancesModMobEffects.REGISTRY.register(modEventBus);
		ResonancesModEntities.REGISTRY.register(modEventBus);
		ResonancesModMenus.REGISTRY.register(modEventBus);
		ResonancesModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Start of user code block mod init
		// End of user code block mod init
	}

	private static boolean networkingRegistered = false;
	/**
	 * Maps each payload type to its codec and handler. A second add for the same type replaces the
	 * first.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Only valid before RegisterPayloadHandlersEvent fires. Once registerNetworking has filled the
	 * registrar, this throws.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Every stored message is registered as bidirectional, so either side may send it. The raw
		// casts rejoin a codec and handler whose shared T the wildcard map no longer tracks.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue lets work be
	 * queued while tick iterates over it.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * With tick 3, the count goes 2, 1, 0 over the next three server ticks, and the action runs at
	 * the end of the third. A value of 0 or less runs at the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are gathered first and run only after the countdown pass, so each entry is
		// decremented exactly once per tick. If an action throws, the later ones are skipped and
		// nothing is removed this tick.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() <= 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
