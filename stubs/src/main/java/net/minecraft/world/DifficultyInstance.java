// Stand-in for Minecraft's DifficultyInstance: the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

/**
 * Empty here; the game's instance holds the difficulty and its local value.
 */
public class DifficultyInstance {
}
