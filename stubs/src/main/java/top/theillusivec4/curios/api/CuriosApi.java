// Stand-in for Curios' CuriosApi: keeps the curios each living entity wears, in memory.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = new ICuriosHelper();
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

	private CuriosApi() {
	}

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/**
	 * Never empty here, unlike Curios, which gives empty for entities without curio slots.
	 */
	public static synchronized Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
		return Optional.of(INVENTORIES.computeIfAbsent(livingEntity, ICuriosItemHandler::new));
	}
}
