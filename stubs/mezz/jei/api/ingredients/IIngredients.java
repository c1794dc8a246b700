// Stand-in for JEI's IIngredients: a recipe's input and output slots, each a list of ingredients.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients
{
    <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> input);

    <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> output);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
