/*
 * Checks when a click discovers a stack. Clicking stone in the hovered slot shows it in JEI
 * together with the recipe that makes it, and plays one sound. Holding a stone of an unlisted
 * metadata adds that stack to JEI. The second test tries a mouse event with no button down, a
 * press over a plain screen, and a slot whose func_82869_a returns false, and expects wool to stay
 * undiscovered in all three.
 */
package com.zentevio.discover;

import static com.zentevio.discover.example.Example.click;
import static com.zentevio.discover.example.Example.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevio.discover.example.Example;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class ClickTest extends StartedGame
{
    private static final List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;

    @Test
    public void clickingDiscoversTheSlotOrCursorStack()
    {
        // Cleared first, so the count covers only this click.
        played.clear();
        click(stack("minecraft:stone", 0), false);
        assertTrue(jei.shown().contains("minecraft:stone@0"));
        // Stone is this recipe's only output, so discovering it unhides the recipe.
        assertTrue(jei.shown().contains("recipe minecraft.crafting: [[minecraft:cobblestone@0]] -> [[minecraft:stone@0]]"));
        assertEquals(1, played.size());

        // A stack that JEI did not list is added at run time.
        click(new ItemStack(stack("minecraft:stone", 0).func_77973_b(), 1, 7, null), true);
        // Metadata 7 is not among stone's three variants, so it is shown only because the click
        // added it.
        assertTrue(jei.shown().contains("minecraft:stone@7"));
    }

    @Test
    public void nothingIsDiscoveredWithoutButtonContainerOrTakeableSlot()
    {
        ItemStack wool = stack("minecraft:wool", 0);
        GuiContainer container = new GuiContainer();
        container.hoveredSlot = new Slot(wool);
        // Posted without press(), so the mouse button is not down.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent(container));

        Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(wool);
        Example.press(new GuiScreen());

        // The cursor is emptied so that only the slot is clicked.
        Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(null);
        container.hoveredSlot = new Slot(wool)
        {
            @Override
            public boolean func_82869_a(EntityPlayer player)
            {
                return false;
            }
        };
        Example.press(container);

        assertFalse(DiscoveryHandler.isDiscovered(wool));
        assertFalse(jei.shown().contains("minecraft:wool@0"));
    }
}
