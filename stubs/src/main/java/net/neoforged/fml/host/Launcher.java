// Stand-in for the game launcher: boots the mod through the host, runs some ticks and prints what was registered.
package net.neoforged.fml.host;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameRules;

public final class Launcher {
	public static void main(String[] args) {
		// No logging back end is on the class path: the mod's LOGGER writes through log4j's simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		Host.boot();
		System.out.println("Loaded mod " + Host.mod().getClass().getName() + " with " + Host.subscribers().size() + " event subscribers");
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
			long count = registry.keySet().stream().filter(name -> !name.getNamespace().equals("minecraft")).count();
			if (count > 0)
				System.out.println(registry.key().location() + ": " + count + " " + registry.keySet().stream().filter(name -> !name.getNamespace().equals("minecraft")).map(name -> name.getPath()).toList());
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			System.out.println("creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().size() + " items");
		System.out.println("game rules: " + GameRules.getRuleTypes().size() + " " + GameRules.getRuleTypes().keySet());
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 40;
		Host.tick(ticks);
		System.out.println("Ran " + ticks + " server ticks with " + Host.level().players().size() + " player");
	}
}
