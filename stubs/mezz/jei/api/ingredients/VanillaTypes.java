// Stand-in for JEI's VanillaTypes: the ingredient type of item stacks.
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;

import net.minecraft.item.ItemStack;

public class VanillaTypes
{
    public static final IIngredientType<ItemStack> ITEM = new IIngredientType<ItemStack>()
    {
    };
}
