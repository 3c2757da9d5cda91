/*
 * Declares the mod's custom particle types through a deferred register under the "resonances"
 * namespace. Each public constant is a holder that becomes bound to its ParticleType only when the
 * register is attached to the mod event bus and the particle type registry event fires. Other code
 * spawns these particles through the holders, and the registry name of each entry (for example
 * resonances:soul) is the id used in commands and data. Every type here is a SimpleParticleType,
 * which carries no options beyond the type itself; the only setting that varies is the boolean
 * passed to its constructor.
 */
package resonance.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state: the register and its holders are created when the class is first
 * loaded, which must happen before the register is handed to the event bus.
 */
public class ResonancesModParticleTypes {
    /**
     * REGISTRY must be registered on the mod event bus during mod construction; until then none of
     * the holders below has a value, and calling get() on one fails. The namespace string fixes
     * the first half of every id below.
     */
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "resonances");
    /**
     * The false argument keeps the normal client limits: the particle is dropped when it spawns
     * more than 32 blocks from the camera or when the player's particle setting is Minimal.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WINDUP_SMOKE = REGISTRY.register("windup_smoke", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOUL_TELEPORT = REGISTRY.register("soul_teleport", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TELEPORTATION_THING = REGISTRY.register("teleportation_thing", () -> new SimpleParticleType(false));
    /**
     * Passing true overrides those limits, so soul particles are created at any distance and even
     * with particles set to Minimal. That suits effects that must stay visible, but each true
     * entry adds load on clients with reduced settings.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOUL = REGISTRY.register("soul", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DROWN_SOUL_TRAIL = REGISTRY.register("drown_soul_trail", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DROWN_SOUL = REGISTRY.register("drown_soul", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TELEPORTATION_THING_ALT = REGISTRY.register("teleportation_thing_alt", () -> new SimpleParticleType(false));
    /**
     * Names are registry paths, so they must stay lowercase and unique within this register; a
     * duplicate path fails registration rather than replacing the earlier entry.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TP_SUBIENDO = REGISTRY.register("tp_subiendo", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GOLDEN_PARTICLE = REGISTRY.register("golden_particle", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DROWNED_PARTICLE = REGISTRY.register("drowned_particle", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ROJO_COOL = REGISTRY.register("rojo_cool", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> KAMUITHING = REGISTRY.register("kamuithing", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_SCREEN_PARTICLE = REGISTRY.register("smoke_screen_particle", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOUL_MARK = REGISTRY.register("soul_mark", () -> new SimpleParticleType(true));
    /**
     * Another limiter-overriding type, like the soul and drown_soul entries above, so these marks
     * show regardless of distance or particle setting.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKDROWN = REGISTRY.register("markdrown", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AURA = REGISTRY.register("aura", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RISE_PARTICLE = REGISTRY.register("rise_particle", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RISE_CORRUPT = REGISTRY.register("rise_corrupt", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RISE_LEGENDARY = REGISTRY.register("rise_legendary", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RISE_DROWNED = REGISTRY.register("rise_drowned", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WINDUP_CORRUPT = REGISTRY.register("windup_corrupt", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COOL_PARTICLE = REGISTRY.register("cool_particle", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COOLPIP = REGISTRY.register("coolpip", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PRESERVATION_PROTECT = REGISTRY.register("preservation_protect", () -> new SimpleParticleType(false));
    /**
     * A distinct type from preservation_protect with its own id, so each one needs its own
     * particle provider and definition on the client.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PRESERVATION_PROTECT_1 = REGISTRY.register("preservation_protect_1", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> REPULSIVE_PARTICLE = REGISTRY.register("repulsive_particle", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PURPLE_THING = REGISTRY.register("purple_thing", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RISE_VOW = REGISTRY.register("rise_vow", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PORTAL_PARTICLE = REGISTRY.register("portal_particle", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> THUNDER_CHARGE = REGISTRY.register("thunder_charge", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> THUNDER_CHARGE_SURGE = REGISTRY.register("thunder_charge_surge", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> THUNDER_BEACON = REGISTRY.register("thunder_beacon", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_BALL = REGISTRY.register("blood_ball", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_AURA = REGISTRY.register("blood_aura", () -> new SimpleParticleType(false));
    /**
     * Unlike blood_aura just above, the charge variant overrides the limiter, so it still renders
     * for viewers far away or on Minimal particles while the surrounding aura may not.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOODAURA_CHARGE = REGISTRY.register("bloodaura_charge", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BESERK_FLAME = REGISTRY.register("beserk_flame", () -> new SimpleParticleType(false));
    /**
     * Both smite orb types override the limiter, while their trail types on the following lines do
     * not, so distant viewers can see the orb without its trail.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_ORB = REGISTRY.register("smite_orb", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_ORB_CORRUPT = REGISTRY.register("smite_orb_corrupt", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_ORB_TRAIL = REGISTRY.register("smite_orb_trail", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_ORB_TRAIL_CORRUPT = REGISTRY.register("smite_orb_trail_corrupt", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_IMPACT = REGISTRY.register("smite_impact", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMITE_LIGHT_IMPACT = REGISTRY.register("smite_light_impact", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SIGHT_EYES_NORMAL = REGISTRY.register("sight_eyes_normal", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ASTRAL_MINI_CORE_PARTICLE_TRAIL = REGISTRY.register("astral_mini_core_particle_trail", () -> new SimpleParticleType(false));
    /**
     * The astral base overrides the limiter but its trail above does not, the same split as the
     * smite orb and its trail.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ASTRAL_MINI_CORE_PARTICLE_BASE = REGISTRY.register("astral_mini_core_particle_base", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_PARTICLE = REGISTRY.register("blood_particle", () -> new SimpleParticleType(false));
    /**
     * A separate id from blood_particle even though it is built the same way; the two differ only
     * in what the client registers for each.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_PARTICLE_2 = REGISTRY.register("blood_particle_2", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_TAGGED = REGISTRY.register("smoke_tagged", () -> new SimpleParticleType(false));
    /**
     * Both payback laser types override the limiter, so a laser spans long distances without being
     * culled at the 32-block cutoff.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PAYBACK_PARTICLE_LASER = REGISTRY.register("payback_particle_laser", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PAYBACK_PARTICLE_LASER_2 = REGISTRY.register("payback_particle_laser_2", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_SOUL_TRAIL = REGISTRY.register("blood_soul_trail", () -> new SimpleParticleType(true));
    /**
     * Last entry; a new particle type added here only gets an id, and spawning it on the client
     * also needs a provider registered for the same holder.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_SOUL = REGISTRY.register("blood_soul", () -> new SimpleParticleType(true));
}
