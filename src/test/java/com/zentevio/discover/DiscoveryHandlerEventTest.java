/*
 * Checks that a rule another mod adds through DiscoveryHandlerEvent is used: the handler maps
 * cobblestone to ForcedSubHandler.INSTANCE4. Saved cobblestone flags are loaded, extended by a
 * click and saved again. The test starts the game itself, after registering the handler, so the
 * handler is on the bus when start() fires the event.
 */
package com.zentevio.discover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevio.discover.example.Example;
import com.zentevio.discover.handlers.items.ForcedSubHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import mezz.jei.Jei;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiscoveryHandlerEventTest
{
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @SubscribeEvent
    public static void addRule(DiscoveryHandlerEvent event)
    {
        event.discovered.put(Item.func_111206_d("cobblestone"), ForcedSubHandler.INSTANCE4);
    }

    @Test
    public void anotherModsRuleIsUsedLoadedAndSaved() throws Exception
    {
        File file = new File(folder.getRoot(), "discovered.txt");
        // Flags follow metadata: cobblestone=0100001 marks 1 and 6, and stone=01 marks stone@1.
        Files.write(file.toPath(), Arrays.asList("#minecraft:items", "minecraft:cobblestone=0100001", "minecraft:stone=01"));
        MinecraftForge.EVENT_BUS.register(DiscoveryHandlerEventTest.class);
        Jei jei = Example.start(folder.getRoot());
        Item cobblestone = Item.func_111206_d("cobblestone");

        // Metadata 1 comes from the file, although cobblestone lists only metadata 0.
        assertTrue(DiscoveryHandler.isDiscovered(new ItemStack(cobblestone, 1, 1, null)));
        assertFalse(jei.shown().contains("minecraft:cobblestone@0"));
        assertTrue(jei.shown().contains("minecraft:stone@1"));

        Example.click(new ItemStack(cobblestone, 1, 2, null), false);
        assertTrue(jei.shown().contains("minecraft:cobblestone@2"));
        assertFalse(DiscoveryHandler.isDiscovered(new ItemStack(cobblestone, 1, 3, null)));

        Example.pause();
        // The line reads 0110: metadata 1 from the file plus the clicked 2, while the flag for 6
        // was not kept.
        assertTrue(Files.readAllLines(file.toPath()).contains("minecraft:cobblestone=0110"));
    }
}
