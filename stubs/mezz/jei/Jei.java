// Stand-in for JEI itself: the ingredient list with its blacklist, and the recipe categories with their hidden recipes.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.ingredients.Ingredients;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class Jei implements IModRegistry, IJeiHelpers, IJeiRuntime, IRecipeRegistry, IIngredientBlacklist, IIngredientRegistry
{
    /**
     * Ingredients and the blacklist hold names, so that equal ingredients are one.
     */
    private final Set<String> ingredients = new LinkedHashSet<>();
    private final Set<String> blacklist = new HashSet<>();
    private final Map<IRecipeCategory, List<IRecipeWrapper>> recipes = new LinkedHashMap<>();
    private final Set<List<Object>> hidden = new HashSet<>();

    /**
     * Lists every registered item's search-tab stacks and every fluid.
     */
    public Jei()
    {
        for (Item item : Item.field_150901_e)
        {
            NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
            item.func_150895_a(CreativeTabs.field_78027_g, stacks);
            stacks.forEach(this::add);
        }

        for (Fluid fluid : FluidRegistry.getRegisteredFluids().values()) add(new FluidStack(fluid, Fluid.BUCKET_VOLUME));
    }

    public static String name(Object ingredient)
    {
        if (ingredient instanceof FluidStack) return "fluid " + ((FluidStack)ingredient).getFluid().getName();

        if (ingredient instanceof EnchantmentData)
        {
            EnchantmentData data = (EnchantmentData)ingredient;
            return "enchantment " + data.field_76302_b.getRegistryName() + " " + data.field_76309_a;
        }

        ItemStack stack = (ItemStack)ingredient;
        return stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j() + (stack.func_77978_p() == null ? "" : " " + stack.func_77978_p());
    }

    private void add(Object ingredient)
    {
        ingredients.add(name(ingredient));
    }

    /**
     * A second call for the same category replaces its recipes; JEI's own addRecipes takes a
     * collection and a category uid and adds to what is registered.
     */
    public void addRecipes(IRecipeCategory category, IRecipeWrapper... wrappers)
    {
        recipes.put(category, Arrays.asList(wrappers));
    }

    /**
     * What JEI shows: each ingredient not blacklisted, then each recipe not hidden.
     */
    public List<String> shown()
    {
        List<String> lines = ingredients.stream().filter(name -> !blacklist.contains(name)).collect(Collectors.toList());

        for (Map.Entry<IRecipeCategory, List<IRecipeWrapper>> category : recipes.entrySet())
        {
            for (IRecipeWrapper recipe : category.getValue())
            {
                if (hidden.contains(Arrays.asList(category.getKey().getUid(), recipe))) continue;

                Ingredients slots = new Ingredients();
                recipe.getIngredients(slots);
                lines.add("recipe " + category.getKey().getUid() + ": " + names(slots.getInputs(VanillaTypes.ITEM)) + " -> " + names(slots.getOutputs(VanillaTypes.ITEM)));
            }
        }
        return lines;
    }

    private static List<List<String>> names(List<List<ItemStack>> slots)
    {
        return slots.stream().map(slot -> slot.stream().map(Jei::name).collect(Collectors.toList())).collect(Collectors.toList());
    }

    @Override
    public IJeiHelpers getJeiHelpers()
    {
        return this;
    }

    @Override
    public IIngredientRegistry getIngredientRegistry()
    {
        return this;
    }

    @Override
    public IIngredientBlacklist getIngredientBlacklist()
    {
        return this;
    }

    @Override
    public IRecipeRegistry getRecipeRegistry()
    {
        return this;
    }

    @Override
    public List<IRecipeCategory> getRecipeCategories()
    {
        return new ArrayList<>(recipes.keySet());
    }

    @Override
    public List<IRecipeWrapper> getRecipeWrappers(IRecipeCategory category)
    {
        return recipes.get(category);
    }

    @Override
    public void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid)
    {
        hidden.add(Arrays.asList(recipeCategoryUid, recipe));
    }

    @Override
    public void unhideRecipe(IRecipeWrapper recipe, String recipeCategoryUid)
    {
        hidden.remove(Arrays.asList(recipeCategoryUid, recipe));
    }

    @Override
    public <V> void addIngredientToBlacklist(V ingredient)
    {
        blacklist.add(name(ingredient));
    }

    @Override
    public <V> void removeIngredientFromBlacklist(V ingredient)
    {
        blacklist.remove(name(ingredient));
    }

    @Override
    public <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients)
    {
        // The ingredient type is ignored here; JEI uses it to look up the helper for these
        // ingredients.
        ingredients.forEach(this::add);
    }
}
