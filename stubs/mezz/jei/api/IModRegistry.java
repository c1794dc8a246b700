// Stand-in for JEI's IModRegistry: what a plug-in is handed at registration.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientRegistry;

public interface IModRegistry
{
    IJeiHelpers getJeiHelpers();

    IIngredientRegistry getIngredientRegistry();
}
