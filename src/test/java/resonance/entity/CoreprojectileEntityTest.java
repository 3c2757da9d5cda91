/*
 * Checks that a core projectile fired at an astral knight removes both itself and the knight on
 * hitting. The projectile starts one block up and 4 blocks short in z of the knight. It is shot
 * along +z at speed 1.5, so six ticks give it about 9 blocks of travel, enough to reach the
 * knight.
 */
package resonance.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.fml.host.Host;

import resonance.init.ResonancesModEntities;

class CoreprojectileEntityTest {
	@Test
	void coreProjectileHittingAnAstralKnightRunsItsHitProcedure() {
		Host.boot();
		ServerLevel level = Host.level();
		AstralKhightEntity knight = ResonancesModEntities.ASTRAL_KNIGHT.get().spawn(level, BlockPos.containing(-40, 64, 0), MobSpawnType.MOB_SUMMONED);
		CoreprojectileEntity core = new CoreprojectileEntity(ResonancesModEntities.COREPROJECTILE.get(), level);
		// An x of -39.5 is the centre of the block at x -40 where the knight was spawned, so the
		// shot runs straight at it.
		core.setPos(-39.5, 65, -4);
		core.shoot(0, 0, 1, 1.5f, 0);
		level.addFreshEntity(core);

		Host.tick(6);

		assertTrue(core.isRemoved());
		assertTrue(knight.isRemoved());
		// Confirms the removal a second way, by searching the level around the knight's last
		// bounding box.
		assertFalse(level.getEntitiesOfClass(AstralKhightEntity.class, knight.getBoundingBox().inflate(1), e -> true).contains(knight));
	}
}
