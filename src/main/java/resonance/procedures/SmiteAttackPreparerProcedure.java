/*
 * Runs every player tick and, while a player's SmiteInUse flag is set, counts SmiteCd down and
 * fires a smite pulse once it is no longer positive. A pulse searches around the player for
 * entities tagged as hated by that player. For each one it damages everything nearby through
 * smiteArea, spends one SmiteOrbs and draws a particle line from the stored OrbAttack point toward
 * the target. All per-player state lives in the PLAYER_VARIABLES attachment and is synced after
 * every write.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class SmiteAttackPreparerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Uses the ticking player's own position, so the search in execute is centred on the
		// caster.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Grow scales the particle line and is set only here, so it keeps rising across matches in
		// one pulse: the first match draws at 0 to 0.95 of the track, a second at 1.0 to 1.95.
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double OrbsUsed = 0;
		double VictimX = 0;
		double VictimY = 0;
		double VictimZ = 0;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteInUse) {
			// After a reset to 30, SmiteCd takes 30 ticks to reach 0 and the next tick fires, so a
			// pulse happens every 31 ticks while SmiteInUse stays true.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteCd > 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteCd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteCd - 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteCd = 30;
					_vars.syncPlayerVariables(entity);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects every entity in a 20-block cube (half-width 10) around the caster,
					// nearest first by squared distance, so the closest marked targets are handled
					// and counted first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20 / 2d), e -> true).stream().sorted((Comparator<Entity>) (_x, _y) -> Double.compare(_x.distanceToSqr(_center), _y.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A target matches only if its persistent data marks it hated and names
						// this caster by display-name string, so the tag is tied to the name
						// rather than to the entity.
						if ((entityiterator.getPersistentData().getBoolean("smitehated") == true) && (entityiterator.getPersistentData().getString("smitehateddude").equals(entity.getDisplayName().getString()))) {
							OrbsUsed = OrbsUsed + 1;
							// Only the first six matches in a pulse try the where_did_they_go
							// advancement; every remaining criterion is awarded at once, and the
							// isDone check stops repeat awards.
							if (OrbsUsed <= 6) {
								if (entity instanceof ServerPlayer _player) {
									AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:where_did_they_go"));
									if (_adv != null) {
										AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
										if (!_ap.isDone()) {
											for (String string : _ap.getRemainingCriteria())
												_player.getAdvancements().award(_adv, string);
										}
									}
								}
							}
							// When the target is itself a player, the caster's SmiteDamage is
							// added to that player's running SMITEorbsDAMAGE total; with
							// SmiteDamage 25 it takes 20 hits to reach 500 and grant the target
							// unfulfill_attacks.
							if (entityiterator instanceof Player) {
								{
									ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
									_vars.SMITEorbsDAMAGE = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).SMITEorbsDAMAGE + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteDamage;
									_vars.syncPlayerVariables(entityiterator);
								}
								if (entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).SMITEorbsDAMAGE >= 500) {
									if (entityiterator instanceof ServerPlayer _player) {
										AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:unfulfill_attacks"));
										if (_adv != null) {
											AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
											if (!_ap.isDone()) {
												for (String string : _ap.getRemainingCriteria())
													_player.getAdvancements().award(_adv, string);
											}
										}
									}
								}
							}
							// Each match's position is stored in these fields and the area
							// damage centres on it right away.
							VictimX = entityiterator.getX();
							VictimY = entityiterator.getY();
							VictimZ = entityiterator.getZ();
							smiteArea(world, entity, VictimX, VictimY, VictimZ);
							{
								// The track vector runs from the stored OrbAttack point to the
								// target, so track times Grow below moves the particles from the
								// orb toward the victim.
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.trackZ = entityiterator.getZ() - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Z;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								// The victim's Y cancels out, leaving caster y minus OrbAttack_Y
								// minus half the victim's height; with y 64, OrbAttack_Y 70 and
								// height 1.8 this gives -6.9.
								_vars.trackY = entityiterator.getY()
										- entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y + y - (entityiterator.getY() + entityiterator.getBbHeight() / 2F);
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.trackX = entityiterator.getX() - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_X;
								_vars.syncPlayerVariables(entity);
							}
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								// Each match spends one orb, so a pulse with three matches lowers
								// SmiteOrbs by three.
								_vars.SmiteOrbs = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteOrbs - 1;
								_vars.syncPlayerVariables(entity);
							}
							// Twenty particles per match, each 0.05 further along the track; they
							// are sent only on a server level, one per point with 0.1 spread and
							// speed 0.2.
							for (int index0 = 0; index0 < (int) (20); index0++) {
								// FuerzaDeBell equal to 4 picks the SMITE_IMPACT particle; every
								// other value uses SMITE_LIGHT_IMPACT.
								if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ResonancesModParticleTypes.SMITE_IMPACT.get(),
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_X + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackX * Grow,
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackY * Grow,
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Z + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackZ * Grow, 1, 0.1, 0.1, 0.1, 0.2);
								} else {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ResonancesModParticleTypes.SMITE_LIGHT_IMPACT.get(),
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_X + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackX * Grow,
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackY * Grow,
												entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Z + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).trackZ * Grow, 1, 0.1, 0.1, 0.1, 0.2);
								}
								Grow = Grow + 0.05;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Deals the caster's SmiteDamage to each living entity within a 3-block cube (half-width 1.5)
	 * of the victim position, so the marked target and anything beside it are hit, but never the
	 * caster.
	 */
	private static void smiteArea(LevelAccessor world, Entity entity, double VictimX, double VictimY, double VictimZ) {
		Vec3 _center = new Vec3(VictimX, VictimY, VictimZ);
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream().sorted((Comparator<Entity>) (_x, _y) -> Double.compare(_x.distanceToSqr(_center), _y.distanceToSqr(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Non-living entities map to -1, and living ones with zero max health fail too, so
			// only entities with positive max health are damaged.
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) > 0) {
				if (entityiterator != entity) {
					// The damage source uses the resonances:smitedamage type with the caster as
					// the source entity; holderOrThrow throws if that type is not registered.
					entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:smitedamage"))), entity), (float) entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteDamage);
				}
			}
		}
	}
}
