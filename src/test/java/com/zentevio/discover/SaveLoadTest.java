/*
 * Checks that discovered.txt is read when the JEI runtime starts and written only when the in-game
 * menu opens. The file is split into sections under #minecraft:items, fluids, potions and
 * enchantments headers. Lines before the first header or in an unknown section are read without
 * error but not written back. A file that fails to read is left as it is.
 */
package com.zentevio.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevio.discover.example.Example;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import mezz.jei.Jei;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaveLoadTest
{
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsAtJeiStartAndSavesWhenThePauseMenuOpens() throws Exception
    {
        File file = new File(folder.getRoot(), "discovered.txt");
        // cobblestone comes before any header, and wool and café fall under #other:unknown, so
        // none of them take effect.
        List<String> written = Arrays.asList("minecraft:cobblestone", "#minecraft:items", "minecraft:stone=01", "forge:bucketfilled", "minecraft:potion",
                "#other:unknown", "minecraft:wool=1", "café", "#minecraft:fluids", "water", "#minecraft:potions", "minecraft:water", "#minecraft:enchantments", "minecraft:sharpness=2");
        // Written as save() writes it, in the platform's charset, which the tests set to windows-1252.
        Files.write(file.toPath(), written, Charset.defaultCharset());

        // é is a single byte in windows-1252 that is not valid UTF-8, so the list below appears
        // only if the file is read in the platform charset.
        Jei jei = Example.start(folder.getRoot());
        List<String> shown = jei.shown();
        // The recipe is shown because both its inputs are, although its awkward output is not. The
        // sharpness 1 book comes from the saved level 2.
        assertEquals(Arrays.asList("minecraft:stone@1", "minecraft:potion@0 {Potion=minecraft:water}",
                "minecraft:enchanted_book@0 {ench={minecraft:sharpness=1}}", "minecraft:enchanted_book@0 {ench={minecraft:sharpness=2}}",
                "forge:bucketfilled@0", "forge:bucketfilled@0 {Amount=1000, FluidName=water}",
                "recipe minecraft.crafting: [[minecraft:potion@0 {Potion=minecraft:water}], [forge:bucketfilled@0 {Amount=1000, FluidName=water}]]"
                        + " -> [[minecraft:potion@0 {Potion=minecraft:awkward}]]"), shown);

        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(new GuiContainer()));
        // Opening a container screen leaves the file exactly as it was written.
        assertEquals(written, Files.readAllLines(file.toPath(), Charset.defaultCharset()));

        Example.pause();
        List<String> saved = Files.readAllLines(file.toPath());
        assertTrue(saved.containsAll(Arrays.asList("#minecraft:items", "minecraft:stone=01", "forge:bucketfilled", "minecraft:potion",
                "#minecraft:fluids", "water", "#minecraft:potions", "minecraft:water", "#minecraft:enchantments", "minecraft:sharpness=2")));
        // Lines that were ignored on load are gone after saving.
        assertFalse(saved.contains("minecraft:wool=1") || saved.contains("minecraft:cobblestone"));

        // JEI's runtime starts again on a file that fails to read: the pause menu leaves it as it is.
        List<String> malformed = Arrays.asList("#minecraft:enchantments", "minecraft:sharpness=x", "#minecraft:items", "minecraft:stone=01");
        Files.write(file.toPath(), malformed);
        new DiscoveryHandler().onRuntimeAvailable(jei);
        Example.pause();
        // The whole file is kept, including the stone line that did read.
        assertEquals(malformed, Files.readAllLines(file.toPath()));
    }
}
