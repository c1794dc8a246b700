/*
 * Holds per-item discovery state and applies it to JEI's ingredient list and recipe view. As a JEI
 * plugin, register stores the blacklist and ingredient registry, and onRuntimeAvailable then loads
 * the save file, blacklists undiscovered item stacks, every fluid and every enchantment level, and
 * hides recipes judged undiscovered. discover records a stack together with any stacks its item's
 * data chains to, adds them back to JEI and unhides recipes that now pass the check. The types map
 * of TypeHandlers is what load and save read and write, one '#'-headed section per key.
 */
package com.zentevio.discover;

import com.zentevio.discover.handlers.items.DiscoveryData;
import com.zentevio.discover.handlers.items.IDiscoveryData;
import com.zentevio.discover.handlers.types.TypeHandler;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

@JEIPlugin
public class DiscoveryHandler implements IModPlugin
{
    /**
     * Keyed by Item; the value also acts as a Predicate on stacks, so an item missing from the map
     * makes all its stacks undiscovered.
     */
    public static final HashMap<Item, IDiscoveryData> discovered = new HashMap<>();

    private static IIngredientRegistry ingredientRegistry;

    /**
     * Stays null if the lookup fails; each recipe check then fails on newInstance and returns
     * false.
     */
    private static final Class ingredients;

    public static IIngredientBlacklist blacklist;
    /**
     * Blocks save() until load() has read the file, so an empty or partly read state cannot
     * overwrite it.
     */
    private static boolean loaded = false;

    /**
     * Rebuilt in onRuntimeAvailable, which clears it first; discover scans it to unhide recipes.
     */
    private static final ArrayList<RecipeCategoryTracker> recipeCategories = new ArrayList<>();

    private static IRecipeRegistry recipeRegistry;

    /**
     * Refilled by DiscoveryHandlerEvent on each load; its keys, prefixed with '#', are the section
     * headers of the save file.
     */
    private static final HashMap<ResourceLocation, TypeHandler> types = new HashMap<>();

    // JEI's internal ingredients implementation, used to collect a recipe's inputs and outputs.
    static
    {
        Class ingredientsClass = null;
        try{ingredientsClass = Class.forName("mezz.jei.ingredients.Ingredients");}
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        ingredients = ingredientsClass;
    }

    /**
     * Appends, depth first, each stack the item's data chains from this one, recursing only into
     * chained stacks that are not yet discovered; stacks whose item has no data add nothing.
     */
    private static void chainDiscover(ItemStack stack, List<ItemStack> list)
    {
        IDiscoveryData data = discovered.get(stack.func_77973_b());

        if (data == null) return;

        for (ItemStack chained : data.chainDiscover(stack))
        {
            list.add(chained);
            if (!isDiscovered(chained)) chainDiscover(chained, list);
        }
    }

    public static void discover(ItemStack stack)
    {
        ArrayList<ItemStack> stacks = new ArrayList<>();

        stacks.add(stack);

        Item item = stack.func_77973_b();
        IDiscoveryData data = discovered.get(item);

        // A first stack for an item creates its data and skips chaining, since no data existed to
        // chain from.
        if (data == null)
        {
            IDiscoveryData newData = new DiscoveryData(stack);
            discovered.put(item, newData);
            newData.discover(stack);
            newData.removeFromBlacklist(stack);
        }
        else
        {
            chainDiscover(stack, stacks);

            // Chained stacks can belong to other items, so data is looked up for each stack and
            // created when missing.
            for (ItemStack current : stacks)
            {
                data = discovered.get(current.func_77973_b());

                if (data == null)
                {
                    data = new DiscoveryData(current);
                    discovered.put(current.func_77973_b(), data);
                }

                data.discover(current);
                data.removeFromBlacklist(current);
            }
        }

        // The sound plays on every call, which is why callers check isDiscovered first.
        Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(SoundEvents.field_193808_ex.func_187503_a(), SoundCategory.MASTER, 1.0f, 1.0f, false, 0, ISound.AttenuationType.NONE, 0.0f, 0.0f, 0.0f));

        ingredientRegistry.addIngredientsAtRuntime(VanillaTypes.ITEM, stacks);

        // Every tracked recipe is checked again after each discovery, including recipes already
        // visible.
        for (RecipeCategoryTracker t : recipeCategories)
        {
            for (IRecipeWrapper rw : t.recipes)
            {
                if (isDiscovered(rw))
                    recipeRegistry.unhideRecipe(rw, t.category.getUid());
            }
        }
    }

    public static boolean isDiscovered(ItemStack stack)
    {
        Predicate<ItemStack> data = discovered.get(stack.func_77973_b());

        return data != null && data.test(stack);
    }

    // A recipe counts as discovered when every output slot has a discovered stack, or else every input slot does.
    public static boolean isDiscovered(IRecipeWrapper recipe)
    {
        IIngredients ingredients;

        try
        {
            ingredients = (IIngredients)DiscoveryHandler.ingredients.newInstance();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return false;
        }

        recipe.getIngredients(ingredients);

        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // A recipe with no output slots goes straight to the input test.
        boolean result = outputs.size() > 0;

        if (result)
        {
            for (List<ItemStack> list : outputs)
            {
                // An empty slot counts as met and a filled slot needs one discovered alternative;
                // outputs [[A], []] with A discovered give true.
                boolean r = list.size() < 1;

                for (ItemStack stack : list)
                {
                    if (isDiscovered(stack)) r = true;
                }

                if (!(result = r)) break;
            }

            if (result) return true;
        }

        // Reached when there are no outputs or an output slot failed; a recipe with no input slots
        // then counts as discovered.
        result = true;

        for (List<ItemStack> list : ingredients.getInputs(VanillaTypes.ITEM))
        {
            boolean r = list.size() < 1;

            for (ItemStack stack : list)
            {
                if (isDiscovered(stack)) r = true;
            }

            if (!(result = r)) break;
        }

        return result;
    }

    public static void load()
    {
        // Posting the event clears both maps and refills them with the built-in handlers, so state
        // from any earlier load is dropped before the file is read.
        MinecraftForge.EVENT_BUS.post(new DiscoveryHandlerEvent(discovered, types));

        try
        {
            Path path = savePath.toPath();

            // With no file yet, loading counts as done so that save can create the file.
            if (!Files.exists(path))
            {
                loaded = true;
                return;
            }

            List<String> lines = Files.readAllLines(path, Charset.defaultCharset());
            TypeHandler currentType = null;

            for (String line : lines)
            {
                // A line "#namespace:path" selects a type handler and later lines go to its load
                // until the next header; lines before any header or under an unknown key are
                // skipped.
                if (line.isEmpty()) continue;

                if (line.charAt(0) == '#')
                {
                    currentType = types.get(new ResourceLocation(line.substring(1)));
                    continue;
                }

                if (currentType == null) continue;

                currentType.load(line);
            }

            loaded = true;
        }
        catch (Throwable e)
        {
            // Cleared when reading failed, so later saves leave the file as it is.
            loaded = false;
            e.printStackTrace();
        }
    }

    public static void save()
    {
        if (!loaded) return;

        try
        {
            ArrayList<String> lines = new ArrayList<>();

            for (Map.Entry<ResourceLocation, TypeHandler> entry : types.entrySet())
            {
                ArrayList<String> typeLines = new ArrayList<>();

                // Each handler appends its lines, which are sorted in natural String order and
                // headed by the key, e.g. "#minecraft:items" followed by that type's sorted
                // entries.
                entry.getValue().save(typeLines);

                typeLines.sort(null);

                typeLines.add(0, "#" + entry.getKey());

                lines.addAll(typeLines);
            }

            Path path = savePath.toPath();

            if (!Files.exists(path)) Files.createFile(path);
            // Rewrites the whole file; section order follows the HashMap's iteration order.
            Files.write(path, lines, Charset.defaultCharset());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Set by Discover.preInit; if it is still null, toPath throws and the surrounding catch prints
     * the error.
     */
    static File savePath;

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
    {
        // Loading happens here so that item data and type handlers exist before blacklisting
        // starts.
        load();

        for (Item item : Item.field_150901_e)
        {
            // Items without data have their stacks collected from creative tabs and blacklisted
            // here; items with data blacklist themselves through data.blacklist.
            IDiscoveryData data = discovered.get(item);

            if (data == null)
            {
                NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
                item.func_150895_a(CreativeTabs.field_78027_g, stacks);
                CreativeTabs tab = item.func_77640_w();

                if (tab != null)
                    item.func_150895_a(tab, stacks);

                // An item that lists no stacks is tried as a single stack with count 1, metadata 0
                // and no tag.
                if (stacks.isEmpty())
                {
                    ItemStack stack = new ItemStack(item, 1, 0, null);

                    if (!isDiscovered(stack))
                        blacklist.addIngredientToBlacklist(stack);
                    continue;
                }

                for (ItemStack stack : stacks)
                {
                    if (!isDiscovered(stack))
                        blacklist.addIngredientToBlacklist(stack);
                }
            }
            else
                data.blacklist(item);
        }

        for (Fluid fluid : FluidRegistry.getRegisteredFluids().values())
        {
            // Every registered fluid is blacklisted, one bucket volume each, without any discovery
            // check.
            blacklist.addIngredientToBlacklist(new FluidStack(fluid, Fluid.BUCKET_VOLUME));
        }

        for (Enchantment enchantment : Enchantment.field_185264_b)
        {
            int maxLevel = enchantment.func_77325_b();
            // Blacklists each level from func_77319_d to func_77325_b inclusive; 1 to 3 gives
            // three entries.
            for (int i = enchantment.func_77319_d(); i <= maxLevel; i++)
                blacklist.addIngredientToBlacklist(new EnchantmentData(enchantment, i));
        }

        recipeRegistry = jeiRuntime.getRecipeRegistry();

        List<IRecipeCategory> categories = recipeRegistry.getRecipeCategories();

        recipeCategories.clear();

        for (IRecipeCategory c : categories)
        {
            // Each category's wrappers are copied once, so discover can rescan the same set later.
            recipeCategories.add(new RecipeCategoryTracker(c, recipeRegistry.getRecipeWrappers(c)));
        }

        for (RecipeCategoryTracker t : recipeCategories)
        {
            for (IRecipeWrapper rw : t.recipes)
            {
                if (!isDiscovered(rw))
                    recipeRegistry.hideRecipe(rw, t.category.getUid());
            }
        }
    }

    @Override
    public void register(IModRegistry registry)
    {
        // Both values are stored for onRuntimeAvailable and discover to use.
        blacklist = registry.getJeiHelpers().getIngredientBlacklist();
        ingredientRegistry = registry.getIngredientRegistry();
    }
}
