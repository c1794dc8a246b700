/*
 * Checks the mod's discovery rules through DiscoveryHandler and its handlers. These cover when a
 * recipe counts as discovered, how DiscoveryData keeps one flag per metadata and saves them as a
 * digit string, and how books and filled containers also discover lower levels and the empty
 * container. They also cover how potion types pass between discovered potion items, how tagged
 * stacks are told apart, and the format of enchantment lines. All tests share one started game, so
 * discoveries made in one test remain for the next.
 */
package com.zentevio.discover;

import static com.zentevio.discover.DiscoveryHandler.discover;
import static com.zentevio.discover.DiscoveryHandler.isDiscovered;
import static com.zentevio.discover.example.Example.recipe;
import static com.zentevio.discover.example.Example.stack;
import static com.zentevio.discover.example.Example.stacks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentevio.discover.handlers.items.DiscoveryData;
import com.zentevio.discover.handlers.types.EnchantmentHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.Jei;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class RulesTest extends StartedGame
{
    @Test
    public void recipeNeedsAllOutputSlotsElseAllInputSlotsDiscovered()
    {
        discover(stack("minecraft:stone", 0));
        List<ItemStack> stone = stacks("minecraft:stone", 0), cobblestone = stacks("minecraft:cobblestone", 0), none = Collections.emptyList();

        // Only stone is discovered. The output slots here are stone and an empty slot, and an
        // empty slot does not block, so the outputs decide: true.
        assertTrue(isDiscovered(recipe(Arrays.asList(cobblestone), Arrays.asList(stone, none))));
        // The outputs fail on cobblestone, so the inputs decide. A slot counts if any alternative
        // is discovered, so the slot offering stone 0 or stone 1 passes.
        assertTrue(isDiscovered(recipe(Arrays.asList(stone, stacks("minecraft:stone", 0, 1)), Arrays.asList(stone, cobblestone))));
        // Both outputs and inputs contain undiscovered cobblestone: false.
        assertFalse(isDiscovered(recipe(Arrays.asList(stone, cobblestone), Arrays.asList(stone, cobblestone))));
        // No input slots means none can fail, so the undiscovered output does not matter.
        assertTrue(isDiscovered(recipe(Collections.emptyList(), Arrays.asList(cobblestone))));
    }

    @Test
    public void discoveryDataGrowsByMetadataAndSavesItsFlags()
    {
        Item item = new Item().func_77627_a(true);
        DiscoveryData data = new DiscoveryData(new ItemStack(item, 1, 1, null));
        // Nothing is discovered yet, so save() gives null.
        assertNull(data.save());

        data.discover(new ItemStack(item, 1, 4, null));
        data.discover(new ItemStack(item, 1, 1, null));
        // Flags run from metadata 0 to the highest discovered: with 1 and 4 set, that gives 01001.
        assertEquals("01001", data.save());
        // Metadata 7 lies past the flags and counts as undiscovered.
        assertFalse(data.test(new ItemStack(item, 1, 7, null)));

        DiscoveryData loaded = new DiscoveryData(item);
        // Trailing zeros are dropped on save, so 0100000 comes back as 01.
        loaded.load("0100000");
        assertEquals("01", loaded.save());

        DiscoveryData plain = new DiscoveryData(new Item());
        plain.discover(new ItemStack(new Item()));
        // Without subtypes there are no metadata flags, so the saved line is empty rather than
        // null.
        assertEquals("", plain.save());
    }

    @Test
    public void enchantedBookChainsItsLowerLevels()
    {
        // Position 2 is the third sharpness book; discovering it shows positions 0 and 1 as well,
        // but not the next book.
        discover(stack("minecraft:enchanted_book", 2));
        assertTrue(jei.shown().containsAll(stacksShown("minecraft:enchanted_book", 0, 1, 2)));
        assertFalse(isDiscovered(stack("minecraft:enchanted_book", 3)));
    }

    @Test
    public void filledContainerChainsItsEmptyOneAndKnowsItsFluid()
    {
        // Position 1 is the water bucket: the empty bucket at 0 follows, lava at 2 does not, and
        // the water cell stays undiscovered.
        discover(stack("forge:bucketfilled", 1));
        assertTrue(jei.shown().containsAll(stacksShown("forge:bucketfilled", 0, 1)));
        assertFalse(isDiscovered(stack("forge:bucketfilled", 2)));
        assertFalse(isDiscovered(stack("ic2:fluid_cell", 1)));

        discover(stack("ic2:fluid_cell", 0));
        // The empty cell plus the water already known from the bucket make the water cell count as
        // discovered.
        assertTrue(isDiscovered(stack("ic2:fluid_cell", 1)));
    }

    @Test
    public void potionTypesAreSharedByEveryDiscoveredPotionItem()
    {
        discover(stack("minecraft:potion", 1));
        // Position 1 is the water type. A type found on one potion item does not reach an item
        // that is itself undiscovered.
        assertFalse(isDiscovered(stack("minecraft:splash_potion", 1)));

        discover(stack("minecraft:splash_potion", 2));
        assertTrue(isDiscovered(stack("minecraft:splash_potion", 1)));
        assertTrue(isDiscovered(stack("minecraft:potion", 2)));
        // Once splash_potion is discovered, it and potion share water and awkward, but healing at
        // 3 was found on neither.
        assertFalse(isDiscovered(stack("minecraft:potion", 3)));
    }

    @Test
    public void seedBagsAndGuideBooksAreDiscoveredByTag()
    {
        discover(stack("ic2:crop_seed_bag", 1));
        discover(stack("patchouli:guide_book", 0));
        assertTrue(isDiscovered(stack("ic2:crop_seed_bag", 1)));
        assertFalse(isDiscovered(stack("ic2:crop_seed_bag", 0)));
        assertTrue(isDiscovered(stack("patchouli:guide_book", 0)));
        assertFalse(isDiscovered(stack("patchouli:guide_book", 1)));
        // A bag with no tag counts as discovered once bag 1 is.
        assertTrue(isDiscovered(new ItemStack(Item.func_111206_d("ic2:crop_seed_bag"))));
    }

    @Test
    public void enchantmentLinesAreNameOrNameEqualsLevel()
    {
        EnchantmentHandler handler = EnchantmentHandler.INSTANCE;
        // A line is name=level or a bare name meaning level 1; the line with an unknown name loads
        // without an exception.
        for (String line : new String[] {"minecraft:efficiency=3", "minecraft:silk_touch", "minecraft:unknown=2"}) handler.load(line);
        assertEquals(3, (int)handler.enchantments.get(Enchantment.func_180305_b("efficiency")));
        assertEquals(1, (int)handler.enchantments.get(Enchantment.func_180305_b("silk_touch")));

        ArrayList<String> saved = new ArrayList<>();
        handler.save(saved);
        // Level 1 is saved as the bare name.
        assertTrue(saved.containsAll(Arrays.asList("minecraft:efficiency=3", "minecraft:silk_touch")));
    }

    /**
     * Jei.name of each chosen stack, in the form that shown() lists.
     */
    private static List<String> stacksShown(String item, int... positions)
    {
        List<String> names = new ArrayList<>();
        for (ItemStack stack : stacks(item, positions)) names.add(Jei.name(stack));
        return names;
    }
}
