/*
 * Declares the mod's six enchantments under the resonances namespace, each as a holder backed by a
 * constructor supplier. The suppliers run only when the deferred register performs registration,
 * so no enchantment instance exists before then. The enchantment classes call get() on these
 * holders inside checkCompatibility, which works only after that point.
 */
package resonance.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.enchantment.AstralEnchantment;
import resonance.enchantment.MuteEnchantment;
import resonance.enchantment.ResonanceEdgeEnchantment;
import resonance.enchantment.SolarStarEnchantment;
import resonance.enchantment.SongCutEnchantment;
import resonance.enchantment.SongFlowEnchantment;

public class ResonancesModEnchantments {
    /**
     * Each name registered below becomes an id in this namespace, so "mute" becomes
     * resonances:mute, and each name must be unique here.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(Registries.ENCHANTMENT, "resonances");

    public static final DeferredHolder<Enchantment, Enchantment> ASTRAL = REGISTRY.register("astral", () -> new AstralEnchantment());
    public static final DeferredHolder<Enchantment, Enchantment> RESONANCE_EDGE = REGISTRY.register("resonance_edge", () -> new ResonanceEdgeEnchantment());
    public static final DeferredHolder<Enchantment, Enchantment> MUTE = REGISTRY.register("mute", () -> new MuteEnchantment());
    public static final DeferredHolder<Enchantment, Enchantment> SONG_FLOW = REGISTRY.register("song_flow", () -> new SongFlowEnchantment());
    public static final DeferredHolder<Enchantment, Enchantment> SOLAR_STAR = REGISTRY.register("solar_star", () -> new SolarStarEnchantment());
    public static final DeferredHolder<Enchantment, Enchantment> SONG_CUT = REGISTRY.register("song_cut", () -> new SongCutEnchantment());
}
