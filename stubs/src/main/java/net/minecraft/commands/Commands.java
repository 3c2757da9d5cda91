// Stand-in for Minecraft's Commands: the command dispatcher is not rebuilt; each command is recorded with where it ran.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(command + " @ " + source.getLevel().dimension().location() + " " + source.getPosition());
	}
}
