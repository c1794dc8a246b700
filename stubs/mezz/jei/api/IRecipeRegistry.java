// Stand-in for JEI's IRecipeRegistry: recipe categories, their recipes, and hiding them.
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

public interface IRecipeRegistry
{
    List<IRecipeCategory> getRecipeCategories();

    List<IRecipeWrapper> getRecipeWrappers(IRecipeCategory category);

    void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid);

    void unhideRecipe(IRecipeWrapper recipe, String recipeCategoryUid);
}
