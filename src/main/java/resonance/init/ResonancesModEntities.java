/*
 * Declares every mod entity type as a deferred registry entry and supplies default attributes for
 * the living ones. Each public field calls the private register helper, which wraps a
 * preconfigured EntityType.Builder in a supplier so the type is built only when REGISTRY fires its
 * registry event. Later, registerAttributes runs on the mod event bus and pairs 52 of the 61 types
 * with the attribute set from their class's createAttributes. Two builder shapes recur: a 3-tick
 * update interval with a 0.6 by 1.8 box for the types that get attributes, and a 1-tick interval
 * with a 0.5 by 0.5 box for the nine types left out of registerAttributes.
 */
package resonance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.entity.AstralKhightEntity;
import resonance.entity.AstralKnightProjectileEntity;
import resonance.entity.AstralMeteorEntity;
import resonance.entity.AstralProjectileEntity;
import resonance.entity.AuraTeleportationEntity;
import resonance.entity.BalaProjectileEntity;
import resonance.entity.BellAuraDrownedEntity;
import resonance.entity.BellAuraEntity;
import resonance.entity.BellAuraVowEntity;
import resonance.entity.BellauraCorruptEntity;
import resonance.entity.BellauraLegendaryEntity;
import resonance.entity.BigPreservationEntity;
import resonance.entity.CofusingSparkItemProjectileEntity;
import resonance.entity.CoreprojectileEntity;
import resonance.entity.CorruptedSacredAuraEntity;
import resonance.entity.DrownedMark1Entity;
import resonance.entity.DrownedMark2Entity;
import resonance.entity.DrownedMark3Entity;
import resonance.entity.DrownedMark4Entity;
import resonance.entity.DrownedMark5Entity;
import resonance.entity.DrownedMark6Entity;
import resonance.entity.FlightHitboxEntity;
import resonance.entity.GlobalWaypointEntity;
import resonance.entity.KamoiPortalEntity;
import resonance.entity.KamoiPortalOutEntity;
import resonance.entity.KamoiPortalOutPermanentEntity;
import resonance.entity.LongSwordHitboxEntity;
import resonance.entity.MeteorCoreEntity;
import resonance.entity.MeteorSpawnerEntity;
import resonance.entity.MicroSolarKnightEntity;
import resonance.entity.PaybackAuraEntity;
import resonance.entity.PileEntity;
import resonance.entity.PreservationAuraEntity;
import resonance.entity.ReperEntity;
import resonance.entity.ResurectionParticleProjectileEntity;
import resonance.entity.RunitBackentityEntity;
import resonance.entity.SacredFieldAuraEntity;
import resonance.entity.ShardBowProjectileEntity;
import resonance.entity.SkeletonKeyCageAltEntity;
import resonance.entity.SmokeScreenMarkerEntity;
import resonance.entity.SolarKhightEntity;
import resonance.entity.SolarMeteorCoreEntity;
import resonance.entity.SolarMeteorEntity;
import resonance.entity.SongFrgLootgreatfoeEntity;
import resonance.entity.SongFrgLootnerfgreatfoeEntity;
import resonance.entity.SongFrgLootnerfstrongEntity;
import resonance.entity.SongFrgLootnerftoughEntity;
import resonance.entity.SongFrgLootnormalEntity;
import resonance.entity.SongFrgLootrarelootEntity;
import resonance.entity.SongFrgLootstrongEntity;
import resonance.entity.SongFrgLoottinyEntity;
import resonance.entity.SongFrgLoottoughEntity;
import resonance.entity.SoulVolunteEntity;
import resonance.entity.SoulVolunteeProjectileEntity;
import resonance.entity.VowOfCorruptCoreEntity;
import resonance.entity.WayPoint1Entity;
import resonance.entity.WayPoint2Entity;
import resonance.entity.WayPoint3Entity;
import resonance.entity.Waypoint4Entity;
import resonance.entity.Waypoint5Entity;
import resonance.entity.Waypoint6Entity;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ResonancesModEntities {
	/**
	 * Keyed to the entity type registry and the mod id, so each entry below gets an id of the form
	 * modid:name. It must stay above the entries, because each field initialiser calls register,
	 * which reads REGISTRY, and Java runs static initialisers in textual order.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ResonancesMod.MODID);
	/**
	 * This is the standard shape for the non-projectile types. The builder is assembled now, at
	 * class initialisation, but build runs later inside the register supplier. Tracking range is
	 * counted in chunks, so 64 lets clients see the entity up to 64 × 16 = 1024 blocks away before
	 * the server's view distance caps it. Position updates go out every 3 ticks, and the box is
	 * 0.6 wide and 1.8 tall. MISC keeps the type out of the monster spawn cap that MONSTER types
	 * count against.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WayPoint1Entity>> WAY_POINT_1 = register("way_point_1",
			EntityType.Builder.<WayPoint1Entity>of(WayPoint1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ReperEntity>> REPER = register("reper",
			EntityType.Builder.<ReperEntity>of(ReperEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * The DROWNED_MARK types are spread through the file: 1 to 3 here and 4 to 6 after
	 * SACRED_FIELD_AURA. Each id comes from the name string, not from its position. Each type
	 * still needs its own line in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark1Entity>> DROWNED_MARK_1 = register("drowned_mark_1",
			EntityType.Builder.<DrownedMark1Entity>of(DrownedMark1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<AuraTeleportationEntity>> AURA_TELEPORTATION = register("aura_teleportation",
			EntityType.Builder.<AuraTeleportationEntity>of(AuraTeleportationEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark2Entity>> DROWNED_MARK_2 = register("drowned_mark_2",
			EntityType.Builder.<DrownedMark2Entity>of(DrownedMark2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark3Entity>> DROWNED_MARK_3 = register("drowned_mark_3",
			EntityType.Builder.<DrownedMark3Entity>of(DrownedMark3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Registry names are the ids written into saved entity data and used by summon commands.
	 * Renaming way_point_2 or any sibling means entities saved under the old id are not recreated
	 * on load.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WayPoint2Entity>> WAY_POINT_2 = register("way_point_2",
			EntityType.Builder.<WayPoint2Entity>of(WayPoint2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<WayPoint3Entity>> WAY_POINT_3 = register("way_point_3",
			EntityType.Builder.<WayPoint3Entity>of(WayPoint3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BellAuraEntity>> BELL_AURA = register("bell_aura",
			EntityType.Builder.<BellAuraEntity>of(BellAuraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<KamoiPortalEntity>> KAMOI_PORTAL = register("kamoi_portal",
			EntityType.Builder.<KamoiPortalEntity>of(KamoiPortalEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<KamoiPortalOutEntity>> KAMOI_PORTAL_OUT = register("kamoi_portal_out",
			EntityType.Builder.<KamoiPortalOutEntity>of(KamoiPortalOutEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RunitBackentityEntity>> RUNIT_BACKENTITY = register("runit_backentity",
			EntityType.Builder.<RunitBackentityEntity>of(RunitBackentityEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SacredFieldAuraEntity>> SACRED_FIELD_AURA = register("sacred_field_aura",
			EntityType.Builder.<SacredFieldAuraEntity>of(SacredFieldAuraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark4Entity>> DROWNED_MARK_4 = register("drowned_mark_4",
			EntityType.Builder.<DrownedMark4Entity>of(DrownedMark4Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark5Entity>> DROWNED_MARK_5 = register("drowned_mark_5",
			EntityType.Builder.<DrownedMark5Entity>of(DrownedMark5Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrownedMark6Entity>> DROWNED_MARK_6 = register("drowned_mark_6",
			EntityType.Builder.<DrownedMark6Entity>of(DrownedMark6Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * From here the names switch from way_point_N to waypoint_N. The strings are used verbatim as
	 * ids, so anything that looks these types up by name must match each spelling exactly.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Waypoint4Entity>> WAYPOINT_4 = register("waypoint_4",
			EntityType.Builder.<Waypoint4Entity>of(Waypoint4Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Waypoint5Entity::new matches the (EntityType, Level) constructor that the builder's factory
	 * calls. The class's finalizeSpawn then runs Pointgiver5Procedure each time an instance of
	 * this type finishes spawn setup.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Waypoint5Entity>> WAYPOINT_5 = register("waypoint_5",
			EntityType.Builder.<Waypoint5Entity>of(Waypoint5Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Built like WAYPOINT_5. Its class runs Waypoint6OnInitialEntitySpawnProcedure from
	 * finalizeSpawn instead.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Waypoint6Entity>> WAYPOINT_6 = register("waypoint_6",
			EntityType.Builder.<Waypoint6Entity>of(Waypoint6Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GlobalWaypointEntity>> GLOBAL_WAYPOINT = register("global_waypoint",
			EntityType.Builder.<GlobalWaypointEntity>of(GlobalWaypointEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Uses the standard shape like the other KAMOI_PORTAL entries. Its attribute line also comes
	 * right after GLOBAL_WAYPOINT's in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<KamoiPortalOutPermanentEntity>> KAMOI_PORTAL_OUT_PERMANENT = register("kamoi_portal_out_permanent",
			EntityType.Builder.<KamoiPortalOutPermanentEntity>of(KamoiPortalOutPermanentEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * This is the first entry with the projectile shape. Position and velocity sync every tick
	 * instead of every third tick, giving clients three times as many updates, and the box is a
	 * 0.5 cube. None of the nine types built this way appears in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BalaProjectileEntity>> BALA_PROJECTILE = register("bala_projectile",
			EntityType.Builder.<BalaProjectileEntity>of(BalaProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShardBowProjectileEntity>> SHARD_BOW_PROJECTILE = register("shard_bow_projectile",
			EntityType.Builder.<ShardBowProjectileEntity>of(ShardBowProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SoulVolunteeProjectileEntity>> SOUL_VOLUNTEE_PROJECTILE = register("soul_voluntee_projectile",
			EntityType.Builder.<SoulVolunteeProjectileEntity>of(SoulVolunteeProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CofusingSparkItemProjectileEntity>> COFUSING_SPARK_ITEM_PROJECTILE = register("cofusing_spark_item_projectile",
			EntityType.Builder.<CofusingSparkItemProjectileEntity>of(CofusingSparkItemProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ResurectionParticleProjectileEntity>> RESURECTION_PARTICLE_PROJECTILE = register("resurection_particle_projectile",
			EntityType.Builder.<ResurectionParticleProjectileEntity>of(ResurectionParticleProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Back to the standard shape after the five projectile-shaped entries above.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PaybackAuraEntity>> PAYBACK_AURA = register("payback_aura",
			EntityType.Builder.<PaybackAuraEntity>of(PaybackAuraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PreservationAuraEntity>> PRESERVATION_AURA = register("preservation_aura",
			EntityType.Builder.<PreservationAuraEntity>of(PreservationAuraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Uses the projectile shape even though it sits among aura entries. Like
	 * SOUL_VOLUNTEE_PROJECTILE, it has no attribute entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SoulVolunteEntity>> SOUL_VOLUNTE = register("soul_volunte",
			EntityType.Builder.<SoulVolunteEntity>of(SoulVolunteEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BellauraCorruptEntity>> BELLAURA_CORRUPT = register("bellaura_corrupt",
			EntityType.Builder.<BellauraCorruptEntity>of(BellauraCorruptEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BellauraLegendaryEntity>> BELLAURA_LEGENDARY = register("bellaura_legendary",
			EntityType.Builder.<BellauraLegendaryEntity>of(BellauraLegendaryEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BellAuraDrownedEntity>> BELL_AURA_DROWNED = register("bell_aura_drowned",
			EntityType.Builder.<BellAuraDrownedEntity>of(BellAuraDrownedEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BellAuraVowEntity>> BELL_AURA_VOW = register("bell_aura_vow",
			EntityType.Builder.<BellAuraVowEntity>of(BellAuraVowEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * MONSTER is the first non-MISC category in this list, so natural spawns of this type count
	 * toward the monster cap. The id comes from the string astral_knight, not from the class name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AstralKhightEntity>> ASTRAL_KNIGHT = register("astral_knight",
			EntityType.Builder.<AstralKhightEntity>of(AstralKhightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PileEntity>> PILE = register("pile",
			EntityType.Builder.<PileEntity>of(PileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Projectile shape, placed among the mob entries. Position in the list has no effect on shape
	 * or attributes, and this type is also skipped in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AstralKnightProjectileEntity>> ASTRAL_KNIGHT_PROJECTILE = register("astral_knight_projectile",
			EntityType.Builder.<AstralKnightProjectileEntity>of(AstralKnightProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<AstralMeteorEntity>> ASTRAL_METEOR = register("astral_meteor",
			EntityType.Builder.<AstralMeteorEntity>of(AstralMeteorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SolarKhightEntity>> SOLAR_KNIGHT = register("solar_knight",
			EntityType.Builder.<SolarKhightEntity>of(SolarKhightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SolarMeteorEntity>> SOLAR_METEOR = register("solar_meteor",
			EntityType.Builder.<SolarMeteorEntity>of(SolarMeteorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Back to MISC after the two MONSTER entries above; the category is set per entry, not
	 * inherited from neighbours.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MeteorSpawnerEntity>> METEOR_SPAWNER = register("meteor_spawner",
			EntityType.Builder.<MeteorSpawnerEntity>of(MeteorSpawnerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CorruptedSacredAuraEntity>> CORRUPTED_SACRED_AURA = register("corrupted_sacred_aura",
			EntityType.Builder.<CorruptedSacredAuraEntity>of(CorruptedSacredAuraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MicroSolarKnightEntity>> MICRO_SOLAR_KNIGHT = register("micro_solar_knight",
			EntityType.Builder.<MicroSolarKnightEntity>of(MicroSolarKnightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MeteorCoreEntity>> METEOR_CORE = register("meteor_core",
			EntityType.Builder.<MeteorCoreEntity>of(MeteorCoreEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SkeletonKeyCageAltEntity>> SKELETON_KEY_CAGE_ALT = register("skeleton_key_cage_alt",
			EntityType.Builder.<SkeletonKeyCageAltEntity>of(SkeletonKeyCageAltEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Despite the hitbox name, this uses the standard 0.6 × 1.8 shape and gets an attribute entry,
	 * unlike LONG_SWORD_HITBOX below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FlightHitboxEntity>> FLIGHT_HITBOX = register("flight_hitbox",
			EntityType.Builder.<FlightHitboxEntity>of(FlightHitboxEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Projectile shape, so it gets no attribute entry even though the core entries around it do.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CoreprojectileEntity>> COREPROJECTILE = register("coreprojectile",
			EntityType.Builder.<CoreprojectileEntity>of(CoreprojectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BigPreservationEntity>> BIG_PRESERVATION = register("big_preservation",
			EntityType.Builder.<BigPreservationEntity>of(BigPreservationEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SolarMeteorCoreEntity>> SOLAR_METEOR_CORE = register("solar_meteor_core",
			EntityType.Builder.<SolarMeteorCoreEntity>of(SolarMeteorCoreEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<VowOfCorruptCoreEntity>> VOW_OF_CORRUPT_CORE = register("vow_of_corrupt_core",
			EntityType.Builder.<VowOfCorruptCoreEntity>of(VowOfCorruptCoreEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * Named like a projectile but built with the standard shape and given attributes. Shape and
	 * attributes are set in separate places, so changing one here does not update the other.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AstralProjectileEntity>> ASTRAL_PROJECTILE = register("astral_projectile",
			EntityType.Builder.<AstralProjectileEntity>of(AstralProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmokeScreenMarkerEntity>> SMOKE_SCREEN_MARKER = register("smoke_screen_marker",
			EntityType.Builder.<SmokeScreenMarkerEntity>of(SmokeScreenMarkerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	/**
	 * The last projectile-shaped entry; it also has no attribute line.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LongSwordHitboxEntity>> LONG_SWORD_HITBOX = register("long_sword_hitbox",
			EntityType.Builder.<LongSwordHitboxEntity>of(LongSwordHitboxEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The nine SONG_FRG types are all MONSTER with the standard shape. registerAttributes pairs
	 * each one with its class in the same order as they are declared here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLoottinyEntity>> SONG_FRG_LOOTTINY = register("song_frg_loottiny",
			EntityType.Builder.<SongFrgLoottinyEntity>of(SongFrgLoottinyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootrarelootEntity>> SONG_FRG_LOOTRARELOOT = register("song_frg_lootrareloot",
			EntityType.Builder.<SongFrgLootrarelootEntity>of(SongFrgLootrarelootEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootnormalEntity>> SONG_FRG_LOOTNORMAL = register("song_frg_lootnormal",
			EntityType.Builder.<SongFrgLootnormalEntity>of(SongFrgLootnormalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLoottoughEntity>> SONG_FRG_LOOTTOUGH = register("song_frg_loottough",
			EntityType.Builder.<SongFrgLoottoughEntity>of(SongFrgLoottoughEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootnerftoughEntity>> SONG_FRG_LOOTNERFTOUGH = register("song_frg_lootnerftough",
			EntityType.Builder.<SongFrgLootnerftoughEntity>of(SongFrgLootnerftoughEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootnerfstrongEntity>> SONG_FRG_LOOTNERFSTRONG = register("song_frg_lootnerfstrong",
			EntityType.Builder.<SongFrgLootnerfstrongEntity>of(SongFrgLootnerfstrongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootstrongEntity>> SONG_FRG_LOOTSTRONG = register("song_frg_lootstrong",
			EntityType.Builder.<SongFrgLootstrongEntity>of(SongFrgLootstrongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootnerfgreatfoeEntity>> SONG_FRG_LOOTNERFGREATFOE = register("song_frg_lootnerfgreatfoe",
			EntityType.Builder.<SongFrgLootnerfgreatfoeEntity>of(SongFrgLootnerfgreatfoeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SongFrgLootgreatfoeEntity>> SONG_FRG_LOOTGREATFOE = register("song_frg_lootgreatfoe",
			EntityType.Builder.<SongFrgLootgreatfoeEntity>of(SongFrgLootgreatfoeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.sized(0.6f, 1.8f));

	/**
	 * Wraps the builder in a supplier so build runs during the entity registry event rather than
	 * at class load. The same name is used as the registry path and as the id string passed to
	 * build. The holder is typed EntityType<T>, so get() returns the concrete type to callers such
	 * as registerAttributes.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Each lambda captures its own builder from the field initialiser, so each supplier builds
		// exactly the shape configured for that entry.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.build(registryname));
	}

	/**
	 * EntityAttributeCreationEvent fires after entity types are registered, so each get() below
	 * returns a bound type. Each put pairs a type with the attribute map built from its class's
	 * createAttributes. A living type left out cannot be constructed, because the living entity
	 * constructor looks up its default attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes returns a builder, and build turns it into the supplier the event
		// stores. The values themselves come from each class's own method.
		event.put(WAY_POINT_1.get(), WayPoint1Entity.createAttributes().build());
		event.put(REPER.get(), ReperEntity.createAttributes().build());
		event.put(DROWNED_MARK_1.get(), DrownedMark1Entity.createAttributes().build());
		event.put(AURA_TELEPORTATION.get(), AuraTeleportationEntity.createAttributes().build());
		event.put(DROWNED_MARK_2.get(), DrownedMark2Entity.createAttributes().build());
		event.put(DROWNED_MARK_3.get(), DrownedMark3Entity.createAttributes().build());
		event.put(WAY_POINT_2.get(), WayPoint2Entity.createAttributes().build());
		event.put(WAY_POINT_3.get(), WayPoint3Entity.createAttributes().build());
		event.put(BELL_AURA.get(), BellAuraEntity.createAttributes().build());
		event.put(KAMOI_PORTAL.get(), KamoiPortalEntity.createAttributes().build());
		event.put(KAMOI_PORTAL_OUT.get(), KamoiPortalOutEntity.createAttributes().build());
		event.put(RUNIT_BACKENTITY.get(), RunitBackentityEntity.createAttributes().build());
		event.put(SACRED_FIELD_AURA.get(), SacredFieldAuraEntity.createAttributes().build());
		event.put(DROWNED_MARK_4.get(), DrownedMark4Entity.createAttributes().build());
		event.put(DROWNED_MARK_5.get(), DrownedMark5Entity.createAttributes().build());
		event.put(DROWNED_MARK_6.get(), DrownedMark6Entity.createAttributes().build());
		event.put(WAYPOINT_4.get(), Waypoint4Entity.createAttributes().build());
		// WAYPOINT_5 and WAYPOINT_6 get Mob.createMobAttributes unchanged, since their
		// createAttributes add nothing to it.
		event.put(WAYPOINT_5.get(), Waypoint5Entity.createAttributes().build());
		event.put(WAYPOINT_6.get(), Waypoint6Entity.createAttributes().build());
		event.put(GLOBAL_WAYPOINT.get(), GlobalWaypointEntity.createAttributes().build());
		event.put(KAMOI_PORTAL_OUT_PERMANENT.get(), KamoiPortalOutPermanentEntity.createAttributes().build());
		event.put(PAYBACK_AURA.get(), PaybackAuraEntity.createAttributes().build());
		event.put(PRESERVATION_AURA.get(), PreservationAuraEntity.createAttributes().build());
		event.put(BELLAURA_CORRUPT.get(), BellauraCorruptEntity.createAttributes().build());
		event.put(BELLAURA_LEGENDARY.get(), BellauraLegendaryEntity.createAttributes().build());
		event.put(BELL_AURA_DROWNED.get(), BellAuraDrownedEntity.createAttributes().build());
		event.put(BELL_AURA_VOW.get(), BellAuraVowEntity.createAttributes().build());
		// The put accepts any living entity type with any supplier, so nothing checks that the
		// holder and the class match. Pairing ASTRAL_KNIGHT with another class's attributes would
		// compile and apply that class's values.
		event.put(ASTRAL_KNIGHT.get(), AstralKhightEntity.createAttributes().build());
		event.put(PILE.get(), PileEntity.createAttributes().build());
		event.put(ASTRAL_METEOR.get(), AstralMeteorEntity.createAttributes().build());
		event.put(SOLAR_KNIGHT.get(), SolarKhightEntity.createAttributes().build());
		event.put(SOLAR_METEOR.get(), SolarMeteorEntity.createAttributes().build());
		event.put(METEOR_SPAWNER.get(), MeteorSpawnerEntity.createAttributes().build());
		event.put(CORRUPTED_SACRED_AURA.get(), CorruptedSacredAuraEntity.createAttributes().build());
		event.put(MICRO_SOLAR_KNIGHT.get(), MicroSolarKnightEntity.createAttributes().build());
		event.put(METEOR_CORE.get(), MeteorCoreEntity.createAttributes().build());
		event.put(SKELETON_KEY_CAGE_ALT.get(), SkeletonKeyCageAltEntity.createAttributes().build());
		event.put(FLIGHT_HITBOX.get(), FlightHitboxEntity.createAttributes().build());
		event.put(BIG_PRESERVATION.get(), BigPreservationEntity.createAttributes().build());
		event.put(SOLAR_METEOR_CORE.get(), SolarMeteorCoreEntity.createAttributes().build());
		event.put(VOW_OF_CORRUPT_CORE.get(), VowOfCorruptCoreEntity.createAttributes().build());
		// ASTRAL_PROJECTILE is the only projectile-named type with an entry here. This follows
		// from its standard builder shape above.
		event.put(ASTRAL_PROJECTILE.get(), AstralProjectileEntity.createAttributes().build());
		event.put(SMOKE_SCREEN_MARKER.get(), SmokeScreenMarkerEntity.createAttributes().build());
		// The SONG_FRG entries follow their field order, one put per type, all built from their
		// own class's createAttributes.
		event.put(SONG_FRG_LOOTTINY.get(), SongFrgLoottinyEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTRARELOOT.get(), SongFrgLootrarelootEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTNORMAL.get(), SongFrgLootnormalEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTTOUGH.get(), SongFrgLoottoughEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTNERFTOUGH.get(), SongFrgLootnerftoughEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTNERFSTRONG.get(), SongFrgLootnerfstrongEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTSTRONG.get(), SongFrgLootstrongEntity.createAttributes().build());
		event.put(SONG_FRG_LOOTNERFGREATFOE.get(), SongFrgLootnerfgreatfoeEntity.createAttributes().build());
		// After this last put, 52 of the 61 declared types have attributes. The nine
		// projectile-shaped types are the only ones with none.
		event.put(SONG_FRG_LOOTGREATFOE.get(), SongFrgLootgreatfoeEntity.createAttributes().build());
	}
}
