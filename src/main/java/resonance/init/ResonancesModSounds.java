/*
 * Declares the mod's sound events and queues them for registration under the "resonances"
 * namespace through one shared deferred register. Each field pairs a registry name with a supplier
 * that builds the matching SoundEvent, so the sound objects are created lazily, when the game
 * fires its registry event, not when this class loads. The register must be attached to the mod
 * event bus during setup; otherwise no holder is ever bound and reading any of them fails. Other
 * code plays these sounds through the holders.
 */
package resonance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, so loading the class (for example by touching REGISTRY during setup)
 * runs every register call below in declaration order, before any holder can be read.
 */
public class ResonancesModSounds {
	/**
	 * Declared first on purpose: static fields initialize top to bottom, and every holder below
	 * calls REGISTRY.register, so moving this line lower would leave it null at that point and
	 * make class loading throw.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT,
			"resonances");
	/**
	 * The supplier runs only when the sound-event registry is populated; until then the holder is
	 * unbound. The path given to fromNamespaceAndPath repeats the registry name, so the event's
	 * own id equals the holder id, here resonances:teleportation_long_travel.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TELEPORTATION_LONG_TRAVEL = REGISTRY.register(
			"teleportation_long_travel",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "teleportation_long_travel")));
	/**
	 * createVariableRangeEvent ties hearing distance to playback volume: at volume 1.0 or below
	 * the sound carries 16 blocks, and at volume 2.0 it carries 32.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOODSCROUGEUSE = REGISTRY.register("bloodscrougeuse",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "bloodscrougeuse")));
	/**
	 * Registry names must be unique within this register; registering the same name twice throws
	 * when the class loads.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOODSCOURGESUCCESS = REGISTRY.register("bloodscourgesuccess",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "bloodscourgesuccess")));
	/**
	 * Each holder's id is the key the client looks up in the namespace's sounds.json, so changing
	 * a string here without changing that file leaves the sound silent.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CORRUPTBELL = REGISTRY.register("corruptbell",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "corruptbell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LEGENDARYBELL = REGISTRY.register("legendarybell",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "legendarybell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ACTIVATEBELL = REGISTRY.register("activatebell",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "activatebell")));
	/**
	 * The name is kept exactly as written; it must match the sounds.json key and the asset entries
	 * character for character.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BELLRESURECTION = REGISTRY.register("bellresurection",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "bellresurection")));
	/**
	 * Same rule as above: the registry name and the event path are identical strings, and
	 * correcting only one would make the two ids differ.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BELLRUSECTIONSUCCES = REGISTRY.register("bellrusectionsucces",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "bellrusectionsucces")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WINDUPIMPACT = REGISTRY.register("windupimpact",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "windupimpact")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TELEPORTATIONSOUND = REGISTRY.register("teleportationsound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "teleportationsound")));
	/**
	 * Short, generic names are still namespaced, so this id is resonances:reload and does not
	 * clash with sounds from other namespaces.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RELOAD = REGISTRY.register("reload",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "reload")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOOTRIFLE2 = REGISTRY.register("shootrifle2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "shootrifle2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOOTRIFLE = REGISTRY.register("shootrifle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "shootrifle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REVIVE = REGISTRY.register("revive",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "revive")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RESONANCEDRAW = REGISTRY.register("resonancedraw",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "resonancedraw")));
	/**
	 * Dots are legal in resource paths, so this id is resonances:activate.resonance; the dot is
	 * part of the key, not a separator that the registry interprets.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ACTIVATE_RESONANCE = REGISTRY.register("activate.resonance",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "activate.resonance")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CORRUPT_RESONANCE = REGISTRY.register("corrupt.resonance",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "corrupt.resonance")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LEGENDARY_RESONANCE = REGISTRY.register("legendary.resonance",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "legendary.resonance")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WINDUP_PUNCH = REGISTRY.register("windup.punch",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "windup.punch")));
	/**
	 * PORTAL_OUT and PORTAL_IN are separate events with separate keys; neither is derived from the
	 * other.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PORTAL_OUT = REGISTRY.register("portal_out",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "portal_out")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PORTAL_IN = REGISTRY.register("portal_in",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "portal_in")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FRANCISLONGDEATH = REGISTRY.register("francislongdeath",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "francislongdeath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LOISLONGDEATH = REGISTRY.register("loislongdeath",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "loislongdeath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PRESERVATIONUSE = REGISTRY.register("preservationuse",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "preservationuse")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PORTALHIT = REGISTRY.register("portalhit",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "portalhit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DIMENSIONALTRAVELTRANSITION = REGISTRY.register("dimensionaltraveltransition",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "dimensionaltraveltransition")));
	/**
	 * How long a sound lasts or whether it repeats is set by its asset and by whoever plays it,
	 * not by anything in this declaration.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> METEORLOOP = REGISTRY.register("meteorloop",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "meteorloop")));
	public static final DeferredHolder<SoundEvent, SoundEvent> METEORIMPACT = REGISTRY.register("meteorimpact",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "meteorimpact")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLIGHT_HITBOX_DAMAGE = REGISTRY.register("flight_hitbox.damage",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "flight_hitbox.damage")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SUPERCORRUPTED = REGISTRY.register("supercorrupted",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "supercorrupted")));
	/**
	 * The name is wrapped onto its own line only for length; it still matches the path in the
	 * supplier exactly.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SUPERCORRUPTEDOBTAINEDBYPLAYER = REGISTRY.register(
			"supercorruptedobtainedbyplayer",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "supercorruptedobtainedbyplayer")));
	/**
	 * Underscores and dots may mix in one path, giving resonances:bloodscourge.corrupted_use.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOODSCOURGE_CORRUPTED_USE = REGISTRY.register(
			"bloodscourge.corrupted_use",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "bloodscourge.corrupted_use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GREAT_ACHIVEMENT = REGISTRY.register("great_achivement",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "great_achivement")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_FRAGMENTATION = REGISTRY.register("song_fragmentation",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "song_fragmentation")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TOPPOP_EXECUTE = REGISTRY.register("toppop_execute",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "toppop_execute")));
	/**
	 * Multi-segment dotted names work the same way; the full string is one path.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DIVINE_LONGSWORD_SWING = REGISTRY.register(
			"divine.longsword.swing",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "divine.longsword.swing")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DIVINE_GREATAXE_CRUSH = REGISTRY.register(
			"divine.greataxe.crush",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "divine.greataxe.crush")));
	/**
	 * Last entry in the file. A new sound needs its own line here, a unique name repeated in both
	 * places, and a matching sounds.json entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBIENT_THE_INTERFERANCE_LOOP = REGISTRY.register(
			"ambient.the_interferance.loop",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("resonances", "ambient.the_interferance.loop")));
}
