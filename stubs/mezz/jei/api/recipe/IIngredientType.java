// Stand-in for JEI's IIngredientType: a kind of ingredient.
package mezz.jei.api.recipe;

public interface IIngredientType<T>
{
}
