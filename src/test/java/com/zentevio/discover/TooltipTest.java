/*
 * Checks that an undiscovered wool stack's tooltip becomes one fixed formatted line, and that
 * after wool 2 is clicked its tooltip is its name line, while wool 3 still gets the fixed line.
 */
package com.zentevio.discover;

import static com.zentevio.discover.example.Example.stack;
import static com.zentevio.discover.example.Example.tooltip;
import static org.junit.Assert.assertEquals;

import com.zentevio.discover.example.Example;

import java.util.Collections;

import org.junit.Test;

public class TooltipTest extends StartedGame
{
    @Test
    public void undiscoveredTooltipIsObfuscatedUntilDiscovered()
    {
        assertEquals(Collections.singletonList("\u00a7kOrder of the Stone"), tooltip(stack("minecraft:wool", 2)));

        Example.click(stack("minecraft:wool", 2), false);
        assertEquals(Collections.singletonList("minecraft:wool@2"), tooltip(stack("minecraft:wool", 2)));
        assertEquals(Collections.singletonList("\u00a7kOrder of the Stone"), tooltip(stack("minecraft:wool", 3)));
    }
}
