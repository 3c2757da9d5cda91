/*
 * Runs the bell-based area strike for a caster entity. First it picks two instakill health
 * thresholds from the stored bell strength and calls the corrupt-resonance punishment procedure.
 * Then it damages every other non-item entity within 7 blocks of (x, y, z), nearest first, using
 * the shared top_pop damage type with the caster as source. Each entity hit adds 30 to the
 * caster's bell cooldown and updates a world-wide count of low-health targets.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.network.ResonancesModVariables;

public class DeathSightUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Running total of low-health targets, raised by 1.5 per qualifying entity and copied into
		// the world map variables after each target.
		double EnemiesInArea = 0;
		// Instakill health thresholds scale with the bell strength
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 1) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 45;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 5;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 6;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 50;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 8;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 65;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 10;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 80;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Called after the thresholds are set and before any damage is dealt.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 7 gives a 14-block cube around the point. Sorting by
			// squared distance makes nearer entities get hurt, and counted, first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is excluded so it does not hit itself. Dropped items are skipped
				// because they carry no health.
				if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity)) {
					// Entities that are not living read as health -1, so they always pass this
					// at-or-below-20 test and add 1.5.
					if (((entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) <= 20)) {
						EnemiesInArea = EnemiesInArea + 1.5;
					}
					if ((entityiterator instanceof Player)) {
						// Players use the smaller player threshold. With strength 3 the threshold
						// is 8, so a player at 7 health takes 40 damage and one at 12 takes 15.
						if (((entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopInstakillPlayer)) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity), 40);
						} else {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity), 15);
						}
					} else {
						// Everything that is not a player uses the larger threshold. With strength
						// 3 (65), a mob at 60 health takes 250 and one at 100 takes 20. A
						// non-living entity reads -1, which is below every threshold set here, so
						// it gets the 250 branch.
						if (((entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopIntakillHp)) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity), 250);
						} else {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity), 20);
						}
					}
					{
						// The cooldown grows once per entity hit, so three targets add 90. If no
						// entity qualifies, the cooldown does not change.
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 30;
						_vars.syncPlayerVariables(entity);
					}
					{
						// This is rewritten on every pass with the running total, so after the
						// loop it holds the final value. For example, two low-health targets give
						// 3.0. If no entity qualifies, the stored value is not touched.
						ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
						_vars.EntitiesArea = EnemiesInArea;
						_vars.syncData(world);
					}
				}
			}
		}
	}
}
