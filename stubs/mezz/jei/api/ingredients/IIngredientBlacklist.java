// Stand-in for JEI's IIngredientBlacklist: ingredients kept out of sight.
package mezz.jei.api.ingredients;

public interface IIngredientBlacklist
{
    <V> void addIngredientToBlacklist(V ingredient);

    <V> void removeIngredientFromBlacklist(V ingredient);
}
