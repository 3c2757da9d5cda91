/*
 * Emits bell particles at a given position on each call and, every 13th call, summons an aura
 * entity by server command. The variant depends on the entity's state, tested in this order: the
 * vow effect or double_song first, then FuerzaDeBell below 4 or equal to 4, with tienelegendary
 * choosing between the legendary and plain forms. A persistent counter named timebell carries the
 * call count between calls.
 */
package resonance.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class BellRiseParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The vow effect or double_song overrides every FuerzaDeBell tier and sends 3 particles
		// instead of 1.
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).double_song == true) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.RISE_VOW.get(), x, y, z, 3, 1, 1.5, 1, 0.1);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == false) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.RISE_PARTICLE.get(), x, y, z, 1, 1, 1.5, 1, 0.1);
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == true) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.RISE_LEGENDARY.get(), x, y, z, 1, 1, 1.5, 1, 0.1);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == false) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.RISE_CORRUPT.get(), x, y, z, 1, 1, 1.5, 1, 0.3);
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == true) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.RISE_DROWNED.get(), x, y, z, 1, 1, 1.5, 1, 0.3);
			}
		}
		// An absent key reads as 0, so the first call stores 1; from 12, a call reaches 13 and
		// triggers the summon.
		entity.getPersistentData().putDouble("timebell", (entity.getPersistentData().getDouble("timebell") + 1));
		if (entity.getPersistentData().getDouble("timebell") >= 13) {
			// The summon variant is chosen with the same priority as the particles above.
			if (entity instanceof LivingEntity _livingEntity95 && _livingEntity95.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).double_song == true) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"/summon resonances:bell_aura_vow");
				// Resetting to 0 restarts the 13-call cycle.
				entity.getPersistentData().putDouble("timebell", 0);
			} else {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4) {
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == false) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"/summon resonances:bell_aura");
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == true) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"/summon resonances:bellaura_legendary");
					}
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == false) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"/summon resonances:bellaura_corrupt");
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary == true) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"/summon resonances:bell_aura_drowned");
					}
				}
				// This reset applies to every non-vow case, including the one where nothing was
				// summoned.
				entity.getPersistentData().putDouble("timebell", 0);
			}
		} else if (entity.getPersistentData().getDouble("timebell") > 20) {
			entity.getPersistentData().putDouble("timebell", 0);
		}
	}
}
