/*
 * Fires the top_pop area attack around the given point. The caster's FuerzaDeBell level first
 * stores two health thresholds in its player variables, and these later decide which targets take
 * the heavy hit. The attack itself runs only when bellcd is 0. It then calls the corruption punish
 * procedure, publishes the caster's name to the map variables, and damages every other living
 * entity in a cube around the point. Wearing the Death Sight curio makes the cube larger and the
 * hits stronger. Each hit adds to bellcd and republishes the tally of low-health targets.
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

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class TopPopUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Running tally of weak targets: each one at 20 health or less adds 1.5, so three such
		// targets give 4.5. It is written to EntitiesArea after every hit.
		double EnemiesInArea = 0;
		// Levels 1 to 4 map to a player threshold and a non-player threshold; for example, level 3
		// gives 8 and 110. Any other level leaves both values as they were previously stored.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
			{
				// Each field is written through its own getData call and then passed to
				// syncPlayerVariables before the next field is set.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 75;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 5;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 6;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 90;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 8;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 110;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopInstakillPlayer = 10;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TopPopIntakillHp = 150;
				_vars.syncPlayerVariables(entity);
			}
		}
		// A nonzero bellcd skips the whole attack, but the thresholds set above are still updated
		// on every call.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			// Runs before any name is published or any damage is dealt, with the same world and
			// caster.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			{
				// Stores the caster's display name in the world-wide map variables and syncs them.
				ResonancesModVariables.MapVariables.get(world).Nickname_Tx = entity.getDisplayName().getString();
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.DEATH_SIGHT.get(), _entGetArmor).isPresent()) {
				// Death Sight widens the area and raises the damage
				final Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at the point, inflated by 10.5, gives a cube reaching 10.5
				// blocks along each axis rather than a sphere. Targets are then handled nearest
				// first, ordered by squared distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The caster, dropped items and other non-living entities are never hit.
					// Every other living entity is processed.
					if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && entityiterator instanceof LivingEntity) {
						// Only living entities reach here, so the health read below is their
						// actual health.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 20) {
							EnemiesInArea = EnemiesInArea + 1.5;
						}
						// Players are judged against TopPopInstakillPlayer and everything else
						// against TopPopIntakillHp, both read back from the caster's variables set
						// above. Example at level 2: a player with 5 health takes 40 and one with
						// 10 takes 25; a mob with 80 health takes 250 and one with 100 takes 50.
						if (entityiterator instanceof Player) {
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopInstakillPlayer) {
								// Every hit uses the resonances:top_pop damage type with the
								// caster as the source; holderOrThrow throws if that type is not
								// registered.
								entityiterator
										.hurt(
												new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
												40);
							} else {
								entityiterator
										.hurt(
												new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
												25);
							}
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopIntakillHp) {
							entityiterator
									.hurt(
											new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
											250);
						} else {
							entityiterator
									.hurt(
											new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
											50);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// The cooldown grows by 7 for each entity hit, not once per use, so
							// three targets add 21. If nothing is hit, bellcd stays 0.
							_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 7;
							_vars.syncPlayerVariables(entity);
						}
						{
							// Republished after each hit, so the last write covers every target
							// processed.
							ResonancesModVariables.MapVariables.get(world).EntitiesArea = EnemiesInArea;
							ResonancesModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			} else {
				// Without the curio, the cube reaches 7 blocks each way. Players above their
				// threshold take 15, other entities above theirs take 20, and each hit adds 17 to
				// bellcd.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && entityiterator instanceof LivingEntity) {
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 20) {
							EnemiesInArea = EnemiesInArea + 1.5;
						}
						if (entityiterator instanceof Player) {
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopInstakillPlayer) {
								entityiterator
										.hurt(
												new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
												40);
							} else {
								entityiterator
										.hurt(
												new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
												15);
							}
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TopPopIntakillHp) {
							entityiterator
									.hurt(
											new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
											250);
						} else {
							entityiterator
									.hurt(
											new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:top_pop"))), entity),
											20);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// Example: hitting two targets raises bellcd from 0 to 34.
							_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 17;
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.MapVariables.get(world).EntitiesArea = EnemiesInArea;
							ResonancesModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			}
		}
	}
}
