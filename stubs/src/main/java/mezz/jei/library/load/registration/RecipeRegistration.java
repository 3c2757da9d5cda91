// Stand-in for JEI's RecipeRegistration: keeps the information pages that plugins add, by ingredient.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;

public class RecipeRegistration implements IRecipeRegistration {
	private final List<IngredientInfo<?>> ingredientInfo = new ArrayList<>();

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		ingredientInfo.add(new IngredientInfo<>(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
	}

	public List<IngredientInfo<?>> getIngredientInfo() {
		return List.copyOf(ingredientInfo);
	}

	/** One information page: the ingredients it shows for and its lines. */
	public record IngredientInfo<T>(List<T> ingredients, IIngredientType<T> ingredientType, List<Component> description) {
	}
}
