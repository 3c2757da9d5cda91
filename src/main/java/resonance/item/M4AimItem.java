/*
 * GeckoLib-animated item with 30 points of durability, which keeps it to one per stack. It
 * registers no animation controllers and hands GeckoLib a single cache built for this item.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Durability 30 is the magazine: the damage value counts the shots fired.
 */
public class M4AimItem extends Item implements GeoItem {
	/**
	 * Built once per item instance, and getAnimatableInstanceCache returns this same object every
	 * time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public M4AimItem() {
		super(new Item.Properties().durability(30).rarity(Rarity.COMMON));
	}

	/**
	 * Left empty, so no animation controller is attached to this item.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
