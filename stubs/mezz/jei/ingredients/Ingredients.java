// Stand-in for JEI's Ingredients: a recipe's input and output slots by ingredient type, none until set.
package mezz.jei.ingredients;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

@SuppressWarnings("unchecked")
public class Ingredients implements IIngredients
{
    private final Map<IIngredientType<?>, List<?>> inputs = new HashMap<>();
    private final Map<IIngredientType<?>, List<?>> outputs = new HashMap<>();

    @Override
    public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> input)
    {
        inputs.put(ingredientType, input);
    }

    @Override
    public <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> output)
    {
        outputs.put(ingredientType, output);
    }

    @Override
    public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType)
    {
        return (List<List<T>>)inputs.getOrDefault(ingredientType, Collections.emptyList());
    }

    @Override
    public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType)
    {
        return (List<List<T>>)outputs.getOrDefault(ingredientType, Collections.emptyList());
    }
}
