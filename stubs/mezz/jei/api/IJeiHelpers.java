// Stand-in for JEI's IJeiHelpers: gives the ingredient blacklist.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public interface IJeiHelpers
{
    IIngredientBlacklist getIngredientBlacklist();
}
