// Stand-in for the FML loader and the game host: loads the mod as NeoForge does, then runs one server with one player.
package net.neoforged.fml.host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public final class Host {
	public static final String MOD_PACKAGE = "resonance";
	private static IEventBus modBus;
	private static Object mod;
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static final List<Class<?>> subscribers = new ArrayList<>();
	private static final RecipeRegistration jeiRecipes = new RecipeRegistration();

	private Host() {
	}

	/** Loads the mod once per process: constructs it, registers its subscribers, fills the registries and runs setup. */
	public static synchronized void boot() {
		if (modBus != null)
			return;
		modBus = BusBuilder.builder().build();
		List<Class<?>> classes = modClasses();
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					mod = type.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct the mod", e);
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				subscribers.add(type);
			}
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterMenuScreensEvent());
		client(classes);
		server = new MinecraftServer();
		for (ServerLevel level : server.getAllLevels())
			NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
		rejoin();
	}

	/** The client's loading: key mappings, layer definitions, entity renderers, curio renderers on the baked models, then JEI's plugins. */
	private static void client(List<Class<?>> classes) {
		modBus.post(new RegisterKeyMappingsEvent());
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		Minecraft.getInstance().loadEntityRenderers(new EntityModelSet(layers));
		CuriosRendererRegistry.load();
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class))
					((IModPlugin) type.getConstructor().newInstance()).registerRecipes(jeiRecipes);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load a JEI plugin", e);
		}
	}

	/** The information pages and recipes that the JEI plugins registered. */
	public static RecipeRegistration jeiRecipes() {
		return jeiRecipes;
	}

	/** A new player that logs in to the server's overworld. */
	public static ServerPlayer newPlayer() {
		return login(false);
	}

	/** The client logs in anew: a new player joins with it and becomes the host's player. */
	public static ServerPlayer rejoin() {
		return login(true);
	}

	/** As the game's connection does, the client (if any) joins the player before its login event, so the login syncs reach it. */
	private static ServerPlayer login(boolean client) {
		ServerPlayer joined = new ServerPlayer(server.overworld());
		server.getPlayerList().getPlayers().add(joined);
		server.overworld().addFreshEntity(joined);
		if (client)
			Minecraft.getInstance().join(player = joined);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
		return joined;
	}

	/** Respawns a player as the game does: a new player takes its place, cloned from the old one. */
	public static ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
		ServerPlayer respawned = new ServerPlayer(server.overworld());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, wasDeath));
		old.discard();
		server.getPlayerList().getPlayers().set(server.getPlayerList().getPlayers().indexOf(old), respawned);
		server.overworld().addFreshEntity(respawned);
		if (old == player)
			Minecraft.getInstance().join(player = respawned);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		return respawned;
	}

	/** Uses the item in a player's hand as a right click does: RightClickItem first, then the item's own use. */
	public static InteractionResult useItem(ServerPlayer user, InteractionHand hand) {
		// No spectator or cooldown check is made, unlike the game's own item use.
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(user, hand)).isCanceled())
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = user.getItemInHand(hand).use(user.level(), user, hand);
		user.setItemInHand(hand, result.getObject());
		return result.getResult();
	}

	/** A player's right click on an entity, as the game's Player.interactOn: the entity's interact, which a mob hands to mobInteract. */
	public static InteractionResult interactOn(ServerPlayer user, Entity entity, InteractionHand hand) {
		// No EntityInteract event is posted and the held item's own interaction is never tried,
		// unlike the game's Player.interactOn.
		return entity.interact(user, hand);
	}

	public static Object mod() {
		return mod;
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerLevel level() {
		return server.overworld();
	}

	public static ServerPlayer player() {
		return player;
	}

	public static List<Class<?>> subscribers() {
		return Collections.unmodifiableList(subscribers);
	}

	/** One client frame: the HUD, then the open screen; returns what they drew. */
	public static GuiGraphics frame() {
		return Minecraft.getInstance().renderFrame();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			Minecraft.getInstance().tick();
		}
	}

	/** A key of the keyboard goes down or up (GLFW key code). */
	public static void key(int key, boolean down) {
		Minecraft.getInstance().keyPress(key, down);
	}

	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Host.class.getClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources(MOD_PACKAGE))) {
				if (!"file".equals(url.getProtocol()))
					continue;
				Path root = Paths.get(url.toURI()).getParent();
				try (Stream<Path> files = Files.walk(root.resolve(MOD_PACKAGE))) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
						String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
						Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
						if (!type.isAnonymousClass() && !Modifier.isPrivate(type.getModifiers()))
							classes.add(type);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}
