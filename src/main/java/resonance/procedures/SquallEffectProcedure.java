/*
 * Runs one squall pulse for a caster whose bellcd is exactly 0; with any other cooldown the call
 * does nothing. It first applies tier values chosen by FuerzaDeBell, then charges either a free
 * use or limit time plus cooldown, and strips the burst effects once the limit is reached. It then
 * sweeps boxes that grow along a ray toward the block the caster looks at, and sets each entity
 * caught there to a velocity along the caster's look vector. The tier values, the free-use
 * counter, SquallLimitTime and the Stun values all live in the caster's player variables, so later
 * calls and SquallBurstEffectExpiresProcedure read them.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class SquallEffectProcedure {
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
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd) == 0) {
			distance = 10;
			// Casts a 20-block ray from the eyes along the view vector and stores the hit block's
			// offset from the caster's feet, one axis per line. The same ray is cast three times,
			// once for each axis.
			TrackX = entity.level().clip(new ClipContext(entity.getEyePosition(1f), (entity.getEyePosition(1f)).add(entity.getViewVector(1).scale(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).getBlockPos().getX() - entity.getX();
			TrackY = entity.level().clip(new ClipContext(entity.getEyePosition(1f), (entity.getEyePosition(1f)).add(entity.getViewVector(1).scale(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).getBlockPos().getY() - entity.getY();
			TrackZ = entity.level().clip(new ClipContext(entity.getEyePosition(1f), (entity.getEyePosition(1f)).add(entity.getViewVector(1).scale(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).getBlockPos().getZ() - entity.getZ();
			Grow = 0;
			Area = 3;
			// Each tier sets the sweep steps (repeats), the free-use allowance (SqualFreeTimeMax)
			// and the limit (SqualLimit). A FuerzaDeBell outside 1 to 4 keeps whatever values were
			// stored before.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 8;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualFreeTimeMax = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualLimit = 40.0;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 7;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualFreeTimeMax = 5.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualLimit = 35.0;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 11;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualFreeTimeMax = 10.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualLimit = 35.0;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.repeats = 13;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualFreeTimeMax = 15.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SqualLimit = 15.0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The counter is compared with <=, so an allowance of 5 starting from 0 gives six free
			// calls (counter 0 to 5). After that, each call adds 1 to SquallLimitTime and 5 to
			// bellcd. The nonzero bellcd makes the guard above fail on later calls until bellcd is
			// 0 again.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).squallfreeuse) <= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SqualFreeTimeMax)) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.squallfreeuse = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).squallfreeuse + 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SquallLimitTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SquallLimitTime + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 5;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Hitting the limit removes the caster's burst effects, but this call's sweep still
			// runs.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SquallLimitTime) >= (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SqualLimit)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.REPULSION_MARK);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.SQUALL_BURST);
			}
			// Sweep along the look direction, widening the search area at each step
			for (int index0 = 0; index0 < (int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).repeats); index0++) {
				{
					// Each box centre is the caster's eye position plus the ray offset scaled by
					// Grow. Grow starts at 0, so the first box sits on the eyes, and once Grow
					// passes 1 the centres go beyond the hit block.
					final Vec3 _center = new Vec3(x + TrackX * Grow, y + entity.getEyeHeight() + TrackY * Grow, z + TrackZ * Grow);
					// The box is a cube of side Area around the centre, with entities sorted
					// nearest first. Nothing filters out the caster, and an entity in overlapping
					// boxes is found again on later steps.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(Area / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This gives the caster, not the found entity, a 4-tick REPULSION_MARK,
						// once for each entity found. The mark then makes the caster fail the
						// velocity check below.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REPULSION_MARK, 4, 1, (false), (false)));
						// Base push values depend on stance: sneaking is checked first, then
						// airborne, and otherwise the entity is on the ground.
						if (entityiterator.isShiftKeyDown()) {
							Value_X = -0.4;
							Value_Y = -1;
							Value_Z = -0.4;
						} else if (!entityiterator.onGround()) {
							Value_X = -0.2;
							Value_Y = -0.2;
							Value_Z = -0.2;
						} else {
							Value_X = 0.1;
							Value_Y = 0.1;
							Value_Z = 0.1;
						}
						// This applies only to living entities with positive max health and
						// positive base knockback resistance. Each value is divided by half that
						// resistance and made positive. Example: on the ground with resistance
						// 0.5, 0.1 / 0.25 gives 0.4. A sneaking Y of -1 becomes 4.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) > 0 && (entityiterator instanceof LivingEntity _livEntGetAttr && _livEntGetAttr.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livEntGetAttr.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0) > 0) {
							Value_X = Math.abs((Value_X / ((entityiterator instanceof LivingEntity _livEntGetAttr && _livEntGetAttr.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livEntGetAttr.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0) / 2)));
							Value_Y = Math.abs((Value_Y / ((entityiterator instanceof LivingEntity _livEntGetAttr && _livEntGetAttr.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livEntGetAttr.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0) / 2)));
							Value_Z = Math.abs((Value_Z / ((entityiterator instanceof LivingEntity _livEntGetAttr && _livEntGetAttr.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livEntGetAttr.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0) / 2)));
						}
						// Stun is the stance value plus a tier constant, stored in player
						// variables and overwritten for every entity found. Example: tier 2, on
						// the ground, no resistance gives Stun_Y = 0.1 + 1.6 = 1.7. An untiered
						// FuerzaDeBell leaves the previous Stun values in place.
						if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_X = Value_X + 1.3;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Y = Value_Y + 1.3;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Z = Value_Z + 1.3;
								_vars.syncPlayerVariables(entity);
							}
						} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_X = Value_X + 1.5;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Y = Value_Y + 1.6;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Z = Value_Z + 1.5;
								_vars.syncPlayerVariables(entity);
							}
						} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_X = Value_X + 1.6;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Y = Value_Y + 1.8;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Z = Value_Z + 1.6;
								_vars.syncPlayerVariables(entity);
							}
						} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_X = Value_X + 1.7;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Y = Value_Y + 2;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.Stun_Z = Value_Z + 1.7;
								_vars.syncPlayerVariables(entity);
							}
						}
						// The new velocity replaces the entity's motion and is not added to it.
						// Entities carrying REPULSION_MARK and the caster itself are skipped.
						if (!(entityiterator instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(ResonancesModMobEffects.REPULSION_MARK)) && !(entityiterator == entity)) {
							entityiterator.setDeltaMovement(new Vec3((entity.getLookAngle().x) * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Stun_X, (entity.getLookAngle().y) * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Stun_Y, (entity.getLookAngle().z) * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Stun_Z));
						}
						// This applies when the found entity is a boat the caster is riding. For a
						// ServerPlayer, the advancement is awarded and the penalties of 0.25 free
						// uses and 3 limit time are added only while the advancement is
						// incomplete, which in practice means once. For any other caster the
						// condition is always true, so the penalties apply on every such hit.
						if (entityiterator.isVehicle() && entity.getVehicle() == entityiterator) {
							if (((entityiterator) instanceof Boat || (entityiterator) instanceof Boat)) {
								if (!(entity instanceof ServerPlayer _plr ? (_plr.level() instanceof ServerLevel _slvl ? _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("resonances:fly_me_to_the_flying_boat"))).isDone() : false) : false)) {
									{
										if (entity instanceof ServerPlayer _player) {
											AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:fly_me_to_the_flying_boat"));
											if (_adv != null) {
												AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
												if (!_ap.isDone()) {
													for (String criteria : _ap.getRemainingCriteria())
														_player.getAdvancements().award(_adv, criteria);
												}
											}
										}
									}
									{
										ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
										_vars.squallfreeuse = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).squallfreeuse + 0.25;
										_vars.syncPlayerVariables(entity);
									}
									{
										ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
										_vars.SquallLimitTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SquallLimitTime + 3.0;
										_vars.syncPlayerVariables(entity);
									}
								}
							}
						}
					}
				}

				// Trace: Grow goes 0, 0.4, 0.85, 1.35, 1.9 while growgrow rises by 0.05 each step.
				// Area goes 3, 3.45, 3.85, 4.2, so its growth shrinks by 0.05 a step, reaches 0 at
				// the tenth step and turns negative after that. This matters for tiers with more
				// than 10 repeats.
				Grow = Grow + 0.4 + growgrow;
				growgrow = growgrow + 0.05;
				Area = Area + 0.5 - growgrow;
			}

			// One particle is emitted at the caster's eye height, moving at 2.5 times the look
			// vector.
			world.addParticle(ResonancesModParticleTypes.REPULSIVE_PARTICLE.get(), x, y + entity.getEyeHeight(), z, entity.getLookAngle().x * 2.5, entity.getLookAngle().y * 2.5, entity.getLookAngle().z * 2.5);
		}
	}
}
