// Stand-in for JEI's IIngredientRegistry: ingredients added while the game runs.
package mezz.jei.api.ingredients;

import java.util.Collection;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredientRegistry
{
    <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
