/*
 * Fires the payback laser for an entity whose TipoDeBell is 2 or 3, throttled by a per-entity
 * timer. It traces the entity's view up to 16 blocks to get an offset to the hit block and picks a
 * step count from FuerzaDeBell. Every sixth call it walks points along that offset, damaging
 * living entities near each point from the stored PaybackDamageRecived and emitting particles. At
 * FuerzaDeBell 4, each hit also feeds a running PaybackDamageHealing total into the caster's
 * health.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class PaybackLaserEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double growgrow = 0;
		double Grow = 0;
		double Area = 0;
		double distance = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double Value_Z = 0;
		double Value_X = 0;
		double Value_Y = 0;
		double DamageMultiplier = 0;
		double FreetimeLimit = 0;
		double repeats = 0;
		double Stun_X = 0;
		double Stun_Z = 0;
		double Stun_Y = 0;
		double Grow2 = 0;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 2 || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 3) {
			distance = 16;
			// The same 16-block eye ray is clipped once per axis. Each Track value is the hit
			// block's coordinate minus the entity's feet position, so together they form the
			// offset vector that the loop walks along.
			TrackX = entity.level()
					.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(16)), ClipContext.Block.VISUAL, ClipContext.Fluid.ANY, entity))
					.getBlockPos().getX()
					- entity.getX();
			TrackY = entity.level()
					.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(16)), ClipContext.Block.VISUAL, ClipContext.Fluid.ANY, entity))
					.getBlockPos().getY()
					- entity.getY();
			TrackZ = entity.level()
					.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(16)), ClipContext.Block.VISUAL, ClipContext.Fluid.ANY, entity))
					.getBlockPos().getZ()
					- entity.getZ();
			Grow2 = 0;
			Grow = 0;
			Area = 3;
			// Strengths 1, 2, 3 and 4 map to 4, 5, 6 and 8 steps. Any other strength leaves the
			// stored repeats unchanged from earlier calls.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 4;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 5;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 6;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 8;
					_vars.syncPlayerVariables(entity);
				}
			}
			entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
			// The timer is incremented first, so the laser fires on every sixth call and is then
			// reset to 0 below.
			if (entity.getPersistentData().getDouble("timer") > 5) {
				// Step along the look direction, hitting entities and spawning laser particles at each step
				for (int index0 = 0; index0 < (int) ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).repeats); index0++) {
					{
						// Grow is 0, 0.2, 0.4 and so on, so with 8 steps the last point sits at
						// 1.4 times the offset. With an offset of 10 blocks, the points are 2
						// blocks apart.
						final Vec3 _center = new Vec3((x + (TrackX) * Grow), (y + entity.getEyeHeight() + (TrackY) * Grow), (z + (TrackZ) * Grow));
						// The box is inflated by Area / 2: a 3-wide cube on the first step,
						// widening by 0.05 per step. Found entities are ordered nearest to the
						// point first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(Area / 2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only living entities with positive max health qualify. Targets
							// carrying PAYBACK_LASER are skipped, and so is the caster.
							if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) > 0) && !((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.PAYBACK_LASER))) && (entityiterator != entity)) {
								// Damage is the stored reflected amount divided by 2.25: 9
								// received deals 4. The source uses the payback_reflect damage
								// type with the caster as attacker.
								entityiterator.hurt(new DamageSource(
										world.holderOrThrow(
												ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:payback_reflect"))),
										entity), (float) (entity.getPersistentData().getDouble("PaybackDamageRecived") / 2.25));
								// The healing total grows by a quarter of the received damage per
								// hit, and the whole total is added to health each time. With 8
								// received, the first hit adds 2 and the second adds 4.
								if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 && (entity.isAlive() == true)) {
									entity.getPersistentData().putDouble("PaybackDamageHealing",
											(entity.getPersistentData().getDouble("PaybackDamageHealing") + (entity.getPersistentData().getDouble("PaybackDamageRecived") / 4)));
									if (entity instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getPersistentData().getDouble("PaybackDamageHealing")));
								}
							}
						}
					}
					// Particles are placed at feet height plus one, not at eye height like the hit
					// boxes.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.PAYBACK_PARTICLE_LASER.get(), (x + (TrackX) * Grow), (y + 1 + (TrackY) * Grow), (z + (TrackZ) * Grow), 1, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.PAYBACK_PARTICLE_LASER_2.get(), (x + (TrackX) * Grow), (y + 1 + (TrackY) * Grow), (z + (TrackZ) * Grow), 1, 0.1, 0.1, 0.1, 0);
					// Grow advances by 0.2 and Area by 0.05 after each step, so later points reach
					// farther and search wider.
					Grow2 = (Grow + 0.21);
					Grow = (Grow + 0.2);
					Area = (Area + 0.05);
				}
				entity.getPersistentData().putDouble("timer", 0);
			}
		}
	}
}
