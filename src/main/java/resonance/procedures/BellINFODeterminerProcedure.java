/*
 * Writes a description of the player's current resonance into the BellInfo field of the entity's
 * PLAYER_VARIABLES attachment. A right-click-item handler filters the event down to the hand in
 * use and passes its player on, and the public one-argument execute gives callers without an event
 * the same path. The private execute reads the Habilidad number, selects one fixed string for it,
 * stores it and calls syncPlayerVariables. BellInfoGiver1Procedure later prints the same BellInfo
 * field, so the text it shows is whatever the last run here stored.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class BellINFODeterminerProcedure {
	/**
	 * Fires on every item right-click whatever item is held, since nothing here checks the item
	 * stack, so each such click recomputes and resyncs the description.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// The event is raised separately for the main hand and the off hand; only the event whose
		// hand equals the entity's used item hand passes, which keeps a single click from running
		// execute once per hand.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The player from the event goes on as a plain Entity, the same type the overload without
		// an event accepts.
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers that hold an entity but no event; the null it forwards is never read,
	 * because the private method does not use its event parameter.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each Habilidad value selects one string. The tests compare for equality one at a time and
	 * every tested number appears once, so the order of the branches does not affect which text is
	 * chosen.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Without an entity there is no attachment to read or write, so the method returns before
		// any getData call.
		if (entity == null)
			return;
		// getData is called afresh in every condition; all these reads give the same Habilidad, as
		// no step in the chain changes it before a branch matches.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			{
				// Each branch repeats the same steps: fetch the attachment, assign BellInfo on
				// that object, then call syncPlayerVariables, so the sync runs only after the new
				// text is in place.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// BellInfoGiver1Procedure prints this string as stored and puts its next label
				// straight after it with no separator, so the trailing space at the end of most
				// texts here is what keeps the two apart.
				_vars.BellInfo = "§I§rThis resonance will set a mark that will save a your location & health, This will allow you to take multiple hits without reciving damage no matter what attack it is, The strenght of your resonance will allow you to take up to 8 hits. After that the run it back will activate and teleport you back where you set your mark. This resonance can prevent death if the resonance strength is higher than \"Weak\"\"";
				// One sync per call with a non-null entity, because every branch, the final else
				// included, ends with exactly this call.
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 2) {
			{
				// Value 2 and the rest through 11 follow in ascending order, each a copy of the
				// pattern above with only the stored text changing.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rCharge your next attack to unleash devastating power, enhancing any direct attack you perform. This charged attack deals significantly more damage and comes with a massive knockback that bypasses any knockback resistance. The effects are maximized if the resonance is fully charged and your opponent is at one-third or less of their maximum health. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 3) {
			{
				// Like every branch, this one re-reads the attachment inside the block rather than
				// reusing the value from the condition; both reads ask for the same entity's data.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rThis legendary ability allows you to set waypoints across any dimension and location in your world, significantly reducing travel time. When activated, you and any included entities, such as players, pets, or villagers, transform into orbs that visibly travel towards the destination. This teleportation isn't instant; you can adjust the speed of these orbs, offering strategic advantages or dramatic effect. This feature makes group or cooperative gameplay more engaging by allowing you to teleport others with you.";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rWhen activated, this resonance blinds and confuses nearby enemies and players, except for the user, within an area marked by surrounding particles. While invisible, you gain resistance. However, attacking anything directly will deactivate the smoke screen resonance.";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rYou can bless yourself or anyone nearby by activating this resonance while sneaking. The blessing lasts for 10 seconds. If you die while blessed, the effect prevents death, playing an animation where you briefly levitate as if being reborn, and recovers some of your health based on the resonance's strength. After this resurrection animation, you gain 4 seconds of invulnerability, though during the blessing, you are much weaker. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rWhen activated, you perform a jump and in mid-air shoot devastating shard arrows that scale with the resonance's strength. If the strength is 'Strong' or higher, two arrows are shot. If the resonance is 'Corrupted', the arrows will also cause burn damage on contact. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 7) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rSummons an aura that seeks to drain the life from nearby entities within its range. Upon the aura's short-lived activation, it despawns, restoring your health, hunger, and saturation. When corrupted, you can charge this resonance for at least 4 seconds to deal significantly more damage, which in turn restores more health and other resources. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 8) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rSummon a portal that pulls you into \"The Interference,\" a dimension that's mostly empty and lifeless. Inside, you're afflicted with Interference Sickness, which deals damage over time and slows you down. Every step you take here counts as 10 steps in any dimension you came from. Note, this resonance does not function within dimensions created by other mods ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 9) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§I§rEnter into a pseudo pocket dimension granting invulnerability, speed, and increased step height while it's active. Activating the resonance again while inside this dimension allows for a strong attack that deals double damage. However, attempting this attack without reactivating will simply disable the resonance. When corrupted, this resonance can prevent death. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 10) {
			{
				// Texts for 10 and most later values begin with a literal double quote rather than
				// a formatting code; the quote is stored and later printed as part of the message.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Summons a giant aura that bestows four different blessings, which can stack if all four types are active simultaneously. These blessings only affect players. The duration of this resonance is significant and scales with the resonance's strength. If corrupted, the aura will follow the user. To share your blessings with other players, activate the resonance while sneaking to toggle this option.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 11) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"When activated, a green aura signals its activity, indicating that all damage taken is heavily reduced, scaling with the resonance's strength. Damage reflection occurs in two ways depending on the resonance variation number. If the resonance is corrupted, successfully reflected damage will heal the player.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 16) {
			{
				// Value 16 is tested here, between 11 and 12; a player with Habilidad 16 still
				// reaches this branch, since the earlier tests for 1 to 11 all fail on it.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"This legendary resonance transforms your body into an orb capable of flying and passing through walls. Upon activation, a giant hitbox entity follows you as you fly; if this entity is destroyed, the resonance deactivates instantly.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 12) {
			{
				// Value 12 is matched only after the 16 test has failed, which for a Habilidad of
				// 12 it always does, so placing it here changes nothing.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"This legendary resonance summons an aura that follows you, keeping entities within it immortal as long as the resonance remains active. If death is successfully prevented, the saved entity will quickly regenerate health, the speed of which depends on the resonance's strength.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 17) {
			{
				// Value 17 comes before 14, 15 and 13 in the chain; with distinct numbers
				// throughout, a value of 13 simply fails every earlier test before matching
				// further down.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "§rSummons a burst of wind where you're looking, strong enough to fling nearby enemies. The intensity of the wind burst highly depends on your resonance strength. Using the resonance briefly won't trigger its cooldown unless your resonance strength is weak. ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 14) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"This resonance will randomly choose 4 types of weapons, bow, dagger, sword, battle axe. When activating again while having on of these will perfom a special attack. for box will shot swiftly 5 arrows, for sword will perform multiples hits in a single enemy if succesfully hit with the first one, For battle axe will make the player jump and them go toward the direction where the player is looking, if it touches a ground will deal a devastating attack that will deal area damage.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 15) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Enrage your soul to enter berserk mode, which increases your armor, movement speed, swing speed, and damage output. While active, a bar indicates the duration; dealing damage extends this duration. Killing enemies heals you by one heart. Once the bar depletes, the resonance deactivates, and you enter fatigue mode, where your damage, speed, and swing speed are reduced, though you retain the armor boost until fatigue ends. The duration of fatigue mode is brief but can extend based on how long you've been in berserk mode. The resonance's strength determines how potent these effects are.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 13) {
			{
				// Value 13 is tested after 14 and 15, so a Habilidad of 13 is checked against
				// sixteen other numbers before its own branch is reached.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Summons a strong, large cage that traps nearby entities for a duration determined by the strength of your resonance.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 18) {
			{
				// Values 18 to 21 close the chain in ascending order; after them, the numbers with
				// their own text are 1 to 21 with none missing.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Charge a powerful lightning strike that hits where you're looking, dealing massive area damage. This attack can harm the player who summoned it. Charging the lightning for longer increases damage, and the strength of your resonance makes the charging process more efficient.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 19) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Similar to Thundercall resonance, this resonance charges up before activation. When activated, it teleports the player using the same animation as the Teleportation Resonance. When used in midair, it negates fall damage.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 20) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Although this text speaks of obtaining the resonance, the branch, like the
				// others, only stores the text and neither grants nor checks anything.
				_vars.BellInfo = "\"This legendary resonance is exceptionally rare, obtainable only from an astral/solar knight's meteor core with a slim chance. It's considered the most brutal, often possessed by the most malevolent beings. Upon activation, it unleashes a massive amount of damage in a small area around the player with a minimal cooldown. When an entity dies from this resonance, it will be briefly stunned before its head explosively bursts. If multiple entities are killed simultaneously, each one's death is dramatically executed, making for a 'perfect execution'.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 21) {
			{
				// Value 21 is the highest number given its own text; 22 or above goes to the else
				// branch.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Upon activation, summons up to ten sentinels that deal massive damage to any entity that attacks or is attacked by the player. If the resonance is corrupted, the sentinels will appear crimson red instead of their usual white color.\" ";
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				// Used for every Habilidad other than 1 to 21, for example 0 or a negative number,
				// so a call with a non-null entity always leaves BellInfo set to some text.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellInfo = "\"Ability to progress a resonance, which, when fully developed, allows you to evade death. This event is known as 'Resonance Draw.' Your soul resonates with your own song when you prove yourself worthy. You become worthy by defeating a large number of enemies; your soul will signal when you've achieved this.\" ";
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
