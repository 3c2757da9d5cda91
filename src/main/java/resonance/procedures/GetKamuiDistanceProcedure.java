/*
 * On every player tick this tracks how far a player has moved inside the
 * "resonances:pocket_dimension" dimension and applies the effects of being there. Inside that
 * dimension, execute turns the stored start coordinates and the current position into per-axis
 * travel values. It then builds two display strings, applies timed effects, some of them only with
 * certain curios equipped, and sets InsideKamui. In any other dimension it only clears
 * InsideKamui. Each player variable is written and synced on its own, and the display strings read
 * the travel values stored just before them.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber
public class GetKamuiDistanceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's own position is passed as the coordinates, so travel is measured from where
		// the player stands this tick.
		execute(event, event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the tick event; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything in this branch runs once per tick for as long as the player stays in the
		// pocket dimension.
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Travel on each axis is the absolute offset from the stored start, so a start X
				// of 100 and a current X of 88.4 give 11.6.
				_vars.KamuiDistanceTravelX = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartX - x));
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.KamuiDistanceTravelY = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartY - y));
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.KamuiDistanceTravelZ = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartZ - z));
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The "##" pattern rounds to a whole number, so 11.6 prints as "12". The parts are
				// joined with no separators, giving for example "X: 12Y: 64Z: 3(15)", where the Y
				// part is the raw current y and the bracket holds X travel plus Z travel (11.6 +
				// 3.2 = 14.8, shown as 15).
				_vars.KamuiDistanceTravelTotal = "X: " + new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelX))
						+ "Y: " + new DecimalFormat("##").format((y)) + "Z: "
						+ new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelZ)) + "("
						+ new DecimalFormat("##")
								.format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelX + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelZ))
						+ ")";
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The same layout, but with the raw x and z multiplied by ten and no Y part: x
				// 12.34 prints "123", and a combined X plus Z travel of 14.8 prints "148".
				_vars.KamuiDistanceTravelTotalPreviousDimensioon = "X: " + new DecimalFormat("##").format((x * 10)) + "Z: " + new DecimalFormat("##").format((z * 10)) + "("
						+ new DecimalFormat("##")
								.format(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelX + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelZ) * 10))
						+ ")";
				_vars.syncPlayerVariables(entity);
			}
			// The 60-tick effect is renewed every tick, so it stays active while the player is
			// inside and runs out about three seconds after leaving; effects are only added on the
			// logical server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.THE_INTERFERENCE_SICKNESS, 60, 0, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// InsideKamui is rewritten every tick, true here and false in the else branch, so
				// it always reflects the current dimension.
				_vars.InsideKamui = true;
				_vars.syncPlayerVariables(entity);
			}
			// Amplifier 1 gives Speed II while this curio is equipped.
			if (entity instanceof LivingEntity _livingEntity1 && CuriosApi.getCuriosHelper()
					.findEquippedCurio(ResonancesModItems.INTERFERENCE_AFINITY.get(), _livingEntity1).isPresent()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 1, false, false));
			}
			// With this curio equipped, Speed uses amplifier 2, which is added after the level-II
			// one when both curios are worn. The one-tick effects below last only until the next
			// tick, so they hold only while the curio stays on and, for the fling, only while the
			// player is elytra gliding.
			if (entity instanceof LivingEntity _livingEntity3 && CuriosApi.getCuriosHelper()
					.findEquippedCurio(ResonancesModItems.MULTI_DIMENSIONAL_TRAVELER_AFINITY.get(), _livingEntity3).isPresent()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 1, 1, false, false));
				if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.isFallFlying()) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.DIMENSIONALFLING, 1, 0, false, false));
				}
			}
		} else {
			{
				// This is cleared on every tick spent outside the pocket dimension.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.InsideKamui = false;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
