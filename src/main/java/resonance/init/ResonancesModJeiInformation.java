/*
 * Registers item description pages with JEI. The plugin reports a fixed id, and when JEI asks for
 * recipe registrations it attaches translated text to chosen item stacks: one page each for the
 * two fragment items, and one shared page for sixteen other items.
 */
package resonance.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI discovers the class through this annotation and creates it with the public no-argument
 * constructor, so no other registration step is needed.
 */
@JeiPlugin
public class ResonancesModJeiInformation implements IModPlugin {
	
	@Override
	public ResourceLocation getPluginUid() {
		// The id must not clash with any other JEI plugin's id. parse splits the text at the colon
		// into namespace resonances and path information.
		return ResourceLocation.parse("resonances:information");
	}
	
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// The registry entries are read inside this JEI callback rather than in static fields, so
		// the items already exist when get is called. Each translation key names an entry in the
		// language files, and a key with no entry shows as its raw text.
		registration.addIngredientInfo(List.of(new ItemStack(ResonancesModItems.SONG_FRAGMENT.get())), VanillaTypes.ITEM_STACK
				, Component.translatable("jei.resonances.songfragment_info"));
		registration.addIngredientInfo(List.of(new ItemStack(ResonancesModItems.PURE_SONG_FRAGMENT.get())), VanillaTypes.ITEM_STACK
				, Component.translatable("jei.resonances.pure_song_fragment_info"));
		
		
		// One call with a list attaches the same single page to all sixteen stacks. Editing the
		// resonance_info text therefore changes what JEI shows for every one of them.
		registration.addIngredientInfo(List.of(new ItemStack(ResonancesModItems.REAPER_V_1.get())
				,new ItemStack(ResonancesModItems.RUN_IT_BACK_RESONANCE.get())
				,new ItemStack(ResonancesModItems.TELEPORTATION_RESONANCE.get())
				,new ItemStack(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get())
				,new ItemStack(ResonancesModItems.RESURECTION_BELL.get())
				,new ItemStack(ResonancesModItems.WIND_UP_V_1.get())
				,new ItemStack(ResonancesModItems.PORTAL_V_1.get())
				,new ItemStack(ResonancesModItems.SACRED_BELL_V_1.get())
				,new ItemStack(ResonancesModItems.SHARD_BOW_V_1.get())
				,new ItemStack(ResonancesModItems.PAYBACK_BELL.get())
				,new ItemStack(ResonancesModItems.CRAZY_SLOTS_BELL.get())
				,new ItemStack(ResonancesModItems.PRESERVATION.get())
				,new ItemStack(ResonancesModItems.FLIGHT_RESONANCE.get())
				,new ItemStack(ResonancesModItems.SQUALL_RESONANCE.get())
				,new ItemStack(ResonancesModItems.THUNDER_BELL.get())
				,new ItemStack(ResonancesModItems.SMITE_V_1.get())), VanillaTypes.ITEM_STACK
				, Component.translatable("jei.resonances.resonance_info"));
	}
}
