// Stand-in for JEI's IJeiRuntime: gives the recipe registry.
package mezz.jei.api;

public interface IJeiRuntime
{
    IRecipeRegistry getRecipeRegistry();
}
