// Stand-in for FML's FMLClientSetupEvent: fired on the mod bus after common setup.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		// This runs the work at once, unlike FML, which queues it.
		work.run();
	}
}
