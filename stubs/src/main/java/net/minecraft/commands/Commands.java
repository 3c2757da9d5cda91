// Stand-in for Minecraft's Commands: the game's command dispatcher is not rebuilt here; each command is recorded
// with where it ran, for a check to read.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(command + " @ " + source.getLevel().dimension().location() + " " + source.getPosition());
	}
}
