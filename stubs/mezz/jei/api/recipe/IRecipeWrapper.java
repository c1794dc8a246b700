// Stand-in for JEI's IRecipeWrapper: a recipe, which fills in its ingredients.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper
{
    void getIngredients(IIngredients ingredients);
}
