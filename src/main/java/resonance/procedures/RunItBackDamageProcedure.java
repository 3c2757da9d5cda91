/*
 * Intercepts incoming damage and, while an entity has AbillityType 1 and its RunItBack flag set,
 * cancels each hit and counts it. The hit cap is recomputed on every hit from FuerzaDeBell (1
 * gives 4, 2 gives 5, 3 gives 6, 4 gives 8). If a Curios slot holds the run-it-back upgrade, the
 * cap rises by 2. Reaching the cap calls BracaletOnPlayerStoppedUsingProcedure and resets the
 * count to 0. Each variable change is synced right after it is written.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Runs before damage is applied, so cancelling the event stops the hit.
 */
@EventBusSubscriber
public class RunItBackDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * This overload passes no event, so it only updates the counters and never cancels anything.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean extra = false;
		double RunItBackMaxIt = 0;
		double extrahits = 0;
		// The upgrade bonus lives only in this local value and is never stored in
		// RunItBackMaxHits.
		if (entity instanceof LivingEntity lv && CuriosApi.getCuriosHelper().findEquippedCurio((Item) ResonancesModItems.RUN_IT_BACK_UPGRADE.get(), lv).isPresent()) {
			extrahits = 2;
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).AbillityType == 1) {
			// Any other FuerzaDeBell value leaves RunItBackMaxHits at whatever was stored before.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackMaxHits = 4;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackMaxHits = 5;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackMaxHits = 6;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackMaxHits = 8;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBack) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackHits = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackHits + 1;
					_vars.syncPlayerVariables(entity);
				}
				// Example: FuerzaDeBell 2 with the upgrade gives a cap of 5 + 2 = 7, so the
				// seventh counted hit ends the effect and the count restarts at 0.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackHits >= entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackMaxHits + extrahits) {
					BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.RunItBackHits = 0;
						_vars.syncPlayerVariables(entity);
					}
				}
				// The hit that reaches the cap is cancelled too, so every counted hit is blocked.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			}
		}
	}
}
