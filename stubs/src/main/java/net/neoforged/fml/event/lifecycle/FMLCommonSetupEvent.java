// Stand-in for FML's FMLCommonSetupEvent: fired on the mod bus after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		// This runs the work at once, unlike FML, which queues it.
		work.run();
	}
}
