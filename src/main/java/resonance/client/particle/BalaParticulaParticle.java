/*
 * Client-only particle that drops the speed it is spawned with and falls under gravity, colliding
 * with blocks, until a short random lifetime runs out. The nested provider is the factory the
 * particle engine calls with the sprite set, and each instance takes one random sprite from that
 * set.
 */
package resonance.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BalaParticulaParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static BalaParticulaParticleProvider provider(SpriteSet spriteSet) {
		return new BalaParticulaParticleProvider(spriteSet);
	}

	public static class BalaParticulaParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BalaParticulaParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BalaParticulaParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BalaParticulaParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		this.quadSize *= 0.3F;
		// nextInt(8) - 4 lies in -4..3, so the lifetime is 6 to 13 ticks; Math.max keeps it at
		// least 1.
		this.lifetime = Math.max(1, 10 + (this.random.nextInt(8) - 4));
		this.gravity = 0.5F;
		// Makes the particle collide with blocks instead of passing through them.
		this.hasPhysics = true;
		// Multiplying by 0.0 discards the spawn velocity, so the particle starts at rest and only
		// gravity moves it.
		this.xd = vx * 0.0;
		this.yd = vy * 0.0;
		this.zd = vz * 0.0;
		pickSprite(spriteSet);

	}

	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	public void tick() {
		super.tick();
	}
}
