/*
 * Pairs a JEI recipe category with an array snapshot of its recipe wrappers, taken once in
 * onRuntimeAvailable so discover can rescan them.
 */
package com.zentevio.discover;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RecipeCategoryTracker
{
    public final IRecipeCategory category;
    public final IRecipeWrapper[] recipes;

    public RecipeCategoryTracker(IRecipeCategory category, List<IRecipeWrapper> recipes)
    {
        this.category = category;

        // Wrappers added to the list after this copy are not tracked.
        int count = recipes.size();

        this.recipes = new IRecipeWrapper[count];

        for (int i = 0; i < count; ++i)
        {
            this.recipes[i] = recipes.get(i);
        }
    }
}
