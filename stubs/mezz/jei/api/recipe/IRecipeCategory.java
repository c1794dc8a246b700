// Stand-in for JEI's IRecipeCategory: a category of recipes, known by its uid.
package mezz.jei.api.recipe;

public interface IRecipeCategory
{
    String getUid();
}
