/*
 * Registers the mod's status effects under the "resonances" namespace and runs a follow-up
 * procedure when certain of them end on an entity. Each effect is held in a static DeferredHolder
 * created from REGISTRY. The two event handlers send both early removal and natural expiry into
 * one dispatcher, expireEffects. The dispatcher compares the ending effect with the holders in a
 * fixed if/else order and calls the matching procedure with the entity, and for some also the
 * level and the entity's position at that moment. Effects without a branch end with no extra
 * action.
 */
package resonance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.potion.AntiInmunityMobEffect;
import resonance.potion.ArrowShootMobEffect;
import resonance.potion.AstralEnchantCdMobEffect;
import resonance.potion.AstralProjectileEffectMobEffect;
import resonance.potion.BellCdGiverMobEffect;
import resonance.potion.BellauraspawnerMobEffect;
import resonance.potion.BowEffectMobEffect;
import resonance.potion.CdMobEffect;
import resonance.potion.ChargingBloodScougeMobEffect;
import resonance.potion.ChargingUpMobEffect;
import resonance.potion.CooldownGranterMobEffect;
import resonance.potion.CrazySlotAbilityMobEffect;
import resonance.potion.DimensionalBackwardsFlingMobEffect;
import resonance.potion.DimensionalflingMobEffect;
import resonance.potion.EnteringportalMobEffect;
import resonance.potion.ExitingPortalMobEffect;
import resonance.potion.FlightIntictOverUseMobEffect;
import resonance.potion.FlightMobEffect;
import resonance.potion.FlightWINDUpElytraMobEffect;
import resonance.potion.FligthWindupMobEffect;
import resonance.potion.FlowCutMobEffect;
import resonance.potion.GolemATKCdMobEffect;
import resonance.potion.GreataxeFlingMobEffect;
import resonance.potion.InmunityMobEffect;
import resonance.potion.KnockbackResistanceMobEffect;
import resonance.potion.OpeningMobEffect;
import resonance.potion.PaybackLaserMobEffect;
import resonance.potion.PlayerReviveDeathMobEffect;
import resonance.potion.PortalAttackMobEffect;
import resonance.potion.PortalCdMobEffect;
import resonance.potion.PortalWindupMobEffect;
import resonance.potion.PortalsMobEffect;
import resonance.potion.PreservationProtectionMobEffect;
import resonance.potion.QuickBowEffectMobEffect;
import resonance.potion.QuickerBellCdMobEffect;
import resonance.potion.ReaperMarkMobEffect;
import resonance.potion.ReaperUserMobEffect;
import resonance.potion.RelocateMobEffect;
import resonance.potion.RepulsionMarkMobEffect;
import resonance.potion.ResurectionMarkMobEffect;
import resonance.potion.RisingMobEffect;
import resonance.potion.SacredBlessingMobEffect;
import resonance.potion.ShardBowMarkMobEffect;
import resonance.potion.ShrineCdMobEffect;
import resonance.potion.SightTravellingMobEffect;
import resonance.potion.SigthTravelMagicMobEffect;
import resonance.potion.SkeletonCageInmunityMobEffect;
import resonance.potion.SkeletonCageMobEffect;
import resonance.potion.SkeletonTrapMobEffect;
import resonance.potion.SmiteorbsMobEffect;
import resonance.potion.SmokeScreenBlindedMobEffect;
import resonance.potion.SmokeScreenMobEffect;
import resonance.potion.SpawnBringBackMobEffect;
import resonance.potion.SqualRefreshingMobEffect;
import resonance.potion.SquallBurstMobEffect;
import resonance.potion.StopBloodScourgeChargeMobEffect;
import resonance.potion.SwordLockinMobEffect;
import resonance.potion.TeleportAnchorMobEffect;
import resonance.potion.TeleportingMobEffect;
import resonance.potion.TheInterferenceSicknessMobEffect;
import resonance.potion.TopPopExecuteMobEffect;
import resonance.potion.TriedToUnstuckMobEffect;
import resonance.potion.VowOfCorruptionMobEffect;
import resonance.procedures.AstralProjectileEffectEffectExpiresProcedure;
import resonance.procedures.ChargingUpEffectExpiresProcedure;
import resonance.procedures.EndCSlotProcedure;
import resonance.procedures.EnteringportalEffectExpiresProcedure;
import resonance.procedures.EnteringportalEffectStartedappliedProcedure;
import resonance.procedures.FligthWindupEffectExpiresProcedure;
import resonance.procedures.InterferanceBuffEndProcedure;
import resonance.procedures.OpeningOnEffectActiveTickProcedure;
import resonance.procedures.PaybackLaserEffectExpiresProcedure;
import resonance.procedures.PortalAttackEffectExpiresProcedure;
import resonance.procedures.PortalWindupEffectExpiresProcedure;
import resonance.procedures.PortalsEffectExpires2Procedure;
import resonance.procedures.PreservationProtectionEffectExpiresProcedure;
import resonance.procedures.ReaperUserEffectExpiresProcedure;
import resonance.procedures.RisingEffectExpiresProcedure;
import resonance.procedures.SightTravellingEffectExpiresProcedure;
import resonance.procedures.SigthTravelMagicEffectExpiresProcedure;
import resonance.procedures.SmokeScreenEffectStartProcedure;
import resonance.procedures.SquallBurstEffectExpiresProcedure;
import resonance.procedures.StopBloodScourgeChargeEffectExpiresProcedure;
import resonance.procedures.TeleportAnchorEffectExpiresProcedure;
import resonance.procedures.TeleportingEffectExpires2Procedure;
import resonance.procedures.UnsoftlockProcedure;
import resonance.procedures.VocEndProcedure;

@EventBusSubscriber
public class ResonancesModMobEffects {
	/**
	 * Collects the suppliers for every effect below. The holders resolve only after this register
	 * has been attached to the mod event bus and registration has run, so reading a holder's value
	 * earlier fails. The string is the namespace, so the "inmunity" entry below becomes the id
	 * resonances:inmunity.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "resonances");
	/**
	 * Each line reserves one id and passes a constructor reference as the supplier, so the effect
	 * object is built when registration runs, not when this class loads. Ids must be unique within
	 * the namespace. Renaming one changes the key under which active effects are saved, so
	 * instances stored under the old key no longer resolve.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> INMUNITY = REGISTRY.register("inmunity", InmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TELEPORTING = REGISTRY.register("teleporting", TeleportingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLIGHT = REGISTRY.register("flight", FlightMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> REAPER_MARK = REGISTRY.register("reaper_mark", ReaperMarkMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SMOKE_SCREEN = REGISTRY.register("smoke_screen", SmokeScreenMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> RELOCATE = REGISTRY.register("relocate", RelocateMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BELLAURASPAWNER = REGISTRY.register("bellauraspawner", BellauraspawnerMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> RISING = REGISTRY.register("rising", RisingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> RESURECTION_MARK = REGISTRY.register("resurection_mark", ResurectionMarkMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> VOW_OF_CORRUPTION = REGISTRY.register("vow_of_corruption", VowOfCorruptionMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PORTALS = REGISTRY.register("portals", PortalsMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_ATTACK = REGISTRY.register("portal_attack", PortalAttackMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ARROW_SHOOT = REGISTRY.register("arrow_shoot", ArrowShootMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> REAPER_USER = REGISTRY.register("reaper_user", ReaperUserMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_CD = REGISTRY.register("portal_cd", PortalCdMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PRESERVATION_PROTECTION = REGISTRY.register("preservation_protection", PreservationProtectionMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BOW_EFFECT = REGISTRY.register("bow_effect", BowEffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TELEPORT_ANCHOR = REGISTRY.register("teleport_anchor", TeleportAnchorMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PLAYER_REVIVE_DEATH = REGISTRY.register("player_revive_death", PlayerReviveDeathMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SHRINE_CD = REGISTRY.register("shrine_cd", ShrineCdMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SACRED_BLESSING = REGISTRY.register("sacred_blessing", SacredBlessingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> REPULSION_MARK = REGISTRY.register("repulsion_mark", RepulsionMarkMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SHARD_BOW_MARK = REGISTRY.register("shard_bow_mark", ShardBowMarkMobEffect::new);
	/**
	 * ENTERINGPORTAL and EXITING_PORTAL are separate ids but share one end procedure in
	 * expireEffects.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> ENTERINGPORTAL = REGISTRY.register("enteringportal", EnteringportalMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> EXITING_PORTAL = REGISTRY.register("exiting_portal", ExitingPortalMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DIMENSIONALFLING = REGISTRY.register("dimensionalfling", DimensionalflingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> GOLEM_ATK_CD = REGISTRY.register("golem_atk_cd", GolemATKCdMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> OPENING = REGISTRY.register("opening", OpeningMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLIGTH_WINDUP = REGISTRY.register("fligth_windup", FligthWindupMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DIMENSIONAL_BACKWARDS_FLING = REGISTRY.register("dimensional_backwards_fling", DimensionalBackwardsFlingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CHARGING_UP = REGISTRY.register("charging_up", ChargingUpMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SIGTH_TRAVEL_MAGIC = REGISTRY.register("sigth_travel_magic", SigthTravelMagicMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ANTI_INMUNITY = REGISTRY.register("anti_inmunity", AntiInmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SKELETON_CAGE_INMUNITY = REGISTRY.register("skeleton_cage_inmunity", SkeletonCageInmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TRIED_TO_UNSTUCK = REGISTRY.register("tried_to_unstuck", TriedToUnstuckMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLOW_CUT = REGISTRY.register("flow_cut", FlowCutMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> COOLDOWN_GRANTER = REGISTRY.register("cooldown_granter", CooldownGranterMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_WINDUP = REGISTRY.register("portal_windup", PortalWindupMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> STOP_BLOOD_SCOURGE_CHARGE = REGISTRY.register("stop_blood_scourge_charge", StopBloodScourgeChargeMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CHARGING_BLOOD_SCOUGE = REGISTRY.register("charging_blood_scouge", ChargingBloodScougeMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SMITEORBS = REGISTRY.register("smiteorbs", SmiteorbsMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SPAWN_BRING_BACK = REGISTRY.register("spawn_bring_back", SpawnBringBackMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BELL_CD_GIVER = REGISTRY.register("bell_cd_giver", BellCdGiverMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> QUICKER_BELL_CD = REGISTRY.register("quicker_bell_cd", QuickerBellCdMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> KNOCKBACK_RESISTANCE = REGISTRY.register("knockback_resistance", KnockbackResistanceMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SIGHT_TRAVELLING = REGISTRY.register("sight_travelling", SightTravellingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ASTRAL_PROJECTILE_EFFECT = REGISTRY.register("astral_projectile_effect", AstralProjectileEffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SKELETON_CAGE = REGISTRY.register("skeleton_cage", SkeletonCageMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SKELETON_TRAP = REGISTRY.register("skeleton_trap", SkeletonTrapMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TOP_POP_EXECUTE = REGISTRY.register("top_pop_execute", TopPopExecuteMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SQUALL_BURST = REGISTRY.register("squall_burst", SquallBurstMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SQUAL_REFRESHING = REGISTRY.register("squal_refreshing", SqualRefreshingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SMOKE_SCREEN_BLINDED = REGISTRY.register("smoke_screen_blinded", SmokeScreenBlindedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PAYBACK_LASER = REGISTRY.register("payback_laser", PaybackLaserMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CRAZY_SLOT_ABILITY = REGISTRY.register("crazy_slot_ability", CrazySlotAbilityMobEffect::new);
	/**
	 * GREATAXE_FLING and QUICK_BOW_EFFECT share EndCSlotProcedure when they end, so changing that
	 * procedure changes the end of both.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> GREATAXE_FLING = REGISTRY.register("greataxe_fling", GreataxeFlingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> QUICK_BOW_EFFECT = REGISTRY.register("quick_bow_effect", QuickBowEffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SWORD_LOCKIN = REGISTRY.register("sword_lockin", SwordLockinMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ASTRAL_ENCHANT_CD = REGISTRY.register("astral_enchant_cd", AstralEnchantCdMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLIGHT_INTICT_OVER_USE = REGISTRY.register("flight_intict_over_use", FlightIntictOverUseMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CD = REGISTRY.register("cd", CdMobEffect::new);
	/**
	 * Ends through the same procedure as FLIGTH_WINDUP in expireEffects.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> FLIGHT_WIND_UP_ELYTRA = REGISTRY.register("flight_wind_up_elytra", FlightWINDUpElytraMobEffect::new);
	/**
	 * Last registered id. A new effect needs a holder here and, if it should do something when it
	 * ends, a branch in expireEffects.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> THE_INTERFERENCE_SICKNESS = REGISTRY.register("the_interference_sickness", TheInterferenceSicknessMobEffect::new);

	/**
	 * Handles an effect taken off before its time ran out. It shares expireEffects with
	 * onEffectExpired, so the same cleanup runs whichever way the effect ends.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// The instance is nullable here, for example when removal is requested for an effect the
		// entity does not have. The check skips dispatch rather than failing on getEffect().
		MobEffectInstance effectInstance = event.getEffectInstance();
		// Only the entity and instance are forwarded, so a procedure cannot tell whether the
		// effect was removed or ran out.
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * Handles an effect whose duration reached zero.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		// Guarded the same way as removal; without the check, expireEffects would throw on its
		// first getEffect() call.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * Maps the ending effect to its cleanup procedure. The else-if chain tests holders top to
	 * bottom and runs only the first match. For example, when RISING ends, the TELEPORTING,
	 * SMOKE_SCREEN and RELOCATE tests fail and only RisingEffectExpiresProcedure runs. Level, x, y
	 * and z are read when the effect ends. If the entity moved while the effect was active, the
	 * procedure gets where it stands now, not where the effect began. Of the 63 registered
	 * effects, 27 have a branch.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// getEffect() returns the registry holder of the ending effect, and is compares it with
		// each DeferredHolder. The match therefore depends on which registered entry the effect
		// is, not on its Java class.
		if (effectInstance.getEffect().is(TELEPORTING)) {
			TeleportingEffectExpires2Procedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(SMOKE_SCREEN)) {
			SmokeScreenEffectStartProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(RELOCATE)) {
			EnteringportalEffectStartedappliedProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(RISING)) {
			RisingEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(VOW_OF_CORRUPTION)) {
			VocEndProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(PORTALS)) {
			PortalsEffectExpires2Procedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(PORTAL_ATTACK)) {
			PortalAttackEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(REAPER_USER)) {
			ReaperUserEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(PRESERVATION_PROTECTION)) {
			PreservationProtectionEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(TELEPORT_ANCHOR)) {
			TeleportAnchorEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(ENTERINGPORTAL)) {
			// Called with no arguments, so the procedure is given nothing about which entity's
			// effect ended. The EXITING_PORTAL branch below makes the identical call.
			EnteringportalEffectExpiresProcedure.execute();
		} else if (effectInstance.getEffect().is(EXITING_PORTAL)) {
			EnteringportalEffectExpiresProcedure.execute();
		} else if (effectInstance.getEffect().is(OPENING)) {
			OpeningOnEffectActiveTickProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(FLIGTH_WINDUP)) {
			FligthWindupEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(CHARGING_UP)) {
			ChargingUpEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(SIGTH_TRAVEL_MAGIC)) {
			SigthTravelMagicEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(PORTAL_WINDUP)) {
			PortalWindupEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(STOP_BLOOD_SCOURGE_CHARGE)) {
			// Like the portal branches, this call passes neither the entity nor the level.
			StopBloodScourgeChargeEffectExpiresProcedure.execute();
		} else if (effectInstance.getEffect().is(SIGHT_TRAVELLING)) {
			SightTravellingEffectExpiresProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(ASTRAL_PROJECTILE_EFFECT)) {
			AstralProjectileEffectEffectExpiresProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(SQUALL_BURST)) {
			SquallBurstEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(PAYBACK_LASER)) {
			PaybackLaserEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(CRAZY_SLOT_ABILITY)) {
			UnsoftlockProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(GREATAXE_FLING)) {
			// Shares EndCSlotProcedure with the QUICK_BOW_EFFECT branch below.
			EndCSlotProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(QUICK_BOW_EFFECT)) {
			EndCSlotProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(FLIGHT_WIND_UP_ELYTRA)) {
			// Same procedure as the FLIGTH_WINDUP branch, so both windup effects end with
			// identical handling. Their order in the chain does not matter, because the two
			// holders never match the same effect.
			FligthWindupEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(THE_INTERFERENCE_SICKNESS)) {
			// Final branch. Any effect not matched by this point, such as INMUNITY or FLIGHT, ends
			// with no procedure run. To give another effect an end action, add a branch here.
			InterferanceBuffEndProcedure.execute(entity);
		}
	}
}
