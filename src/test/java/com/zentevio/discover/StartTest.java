/*
 * Checks the state right after start(): JEI shows nothing, not even an enchantment level added at
 * runtime, and of the three JEI Calculator label records only the item one is left.
 */
package com.zentevio.discover;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import me.towdium.jecalculation.data.label.ILabel;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;

import org.junit.Test;

public class StartTest extends StartedGame
{
    @Test
    public void everythingUndiscoveredIsHiddenAtStart()
    {
        // Stacks and fluids are blacklisted and recipes hidden; so is each enchantment level.
        jei.addIngredientsAtRuntime(null, Collections.singletonList(new EnchantmentData(Enchantment.func_180305_b("sharpness"), 5)));
        assertEquals(Collections.emptyList(), jei.shown());
    }

    @Test
    public void jeiCalculatorOreAndFluidLabelsAreRemoved()
    {
        assertEquals(1, ILabel.EDITOR.getRecords().size());
        assertEquals("common.label.item", ILabel.EDITOR.getRecords().get(0).localizeKey);
    }
}
