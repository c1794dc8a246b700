/*
 * Hooks client-side Forge events so that item stacks become discovered when clicked in a container
 * screen, and undiscovered stacks show no real tooltip. On a left or right mouse press it passes
 * up to two stacks to DiscoveryHandler.discover: one read from the player object and the one in
 * the slot under the mouse. Opening the pause menu triggers DiscoveryHandler.save. Pre-init sets
 * the save file path that load and save both need, and load-complete edits another mod's registry
 * through reflection.
 */
package com.zentevio.discover;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;

@Mod(modid = "discover",
        name = "Discover",
        version = "12v1",
        dependencies = "required-after:jei",
        clientSideOnly = true,
        acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber(modid = "discover")
public class Discover
{
    /**
     * Runs for every mouse input event on any screen; only container screens with button 0 or 1
     * currently held go further.
     */
    @SubscribeEvent
    public static void click(GuiScreenEvent.MouseInputEvent event)
    {
        // Any exception is printed and dropped, so a failure during discovery ends only this
        // event's handling.
        try
        {
            GuiScreen gui = event.getGui();

            if (!(gui instanceof GuiContainer) || (!Mouse.isButtonDown(0) && !Mouse.isButtonDown(1))) return;

            ItemStack stack = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o();

            // The check matters because discover plays a sound and updates JEI on every call, even
            // for stacks already discovered.
            if (!DiscoveryHandler.isDiscovered(stack)) DiscoveryHandler.discover(stack);

            Slot slot = ((GuiContainer)gui).getSlotUnderMouse();

            // Stops when no slot is under the mouse or the slot's check against the player fails;
            // the first stack has already been handled by then.
            if (slot == null || !slot.func_82869_a(Minecraft.func_71410_x().field_71439_g)) return;

            stack = slot.func_75211_c();

            if (!DiscoveryHandler.isDiscovered(stack)) DiscoveryHandler.discover(stack);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Saves each time the pause menu initializes; save returns at once until DiscoveryHandler.load
     * has succeeded.
     */
    @SubscribeEvent
    public static void initGui(GuiScreenEvent.InitGuiEvent event)
    {
        if (event.getGui() instanceof GuiIngameMenu) DiscoveryHandler.save();
    }

    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event)
    {
        // Every tooltip line of an undiscovered stack is removed, including its name, and replaced
        // by the single formatted placeholder line.
        if (!DiscoveryHandler.isDiscovered(event.getItemStack()))
        {
            List<String> tooltip = event.getToolTip();
            tooltip.clear();
            tooltip.add(TextFormatting.OBFUSCATED + "Order of the Stone");
        }
    }

    // Removes the ore and fluid label records from JEI Calculator's registry editor via reflection.
    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event)
    {
        try
        {
            // If the class is absent, forName throws and the catch below prints the error, leaving
            // the rest of loading unaffected.
            Class labelClass = Class.forName("me.towdium.jecalculation.data.label.ILabel");
            Field editorField = labelClass.getDeclaredField("EDITOR");
            // Passing null to get reads a static field; its value is the instance that getRecords
            // is invoked on.
            Object editor = editorField.get(null);

            for (Class editorClass : labelClass.getClasses())
            {
                if (!editorClass.getSimpleName().matches("RegistryEditor")) continue;

                Method getRecordsMethod = editorClass.getDeclaredMethod("getRecords");
                List records = (List)getRecordsMethod.invoke(editor);

                for (Class recordClass : editorClass.getClasses())
                {
                    if (!recordClass.getSimpleName().matches("Record")) continue;

                    Field keyField = recordClass.getDeclaredField("localizeKey");

                    // Removing at i shifts later records left, so i and the cached size s both
                    // step back; with 5 records and a match at index 2, index 2 is checked again
                    // and the loop ends below 4.
                    for (int i = 0, s = records.size(); i < s; i++)
                    {
                        String key = (String)keyField.get(records.get(i));
                        if (key.matches("common.label.ore") || key.matches("common.label.fluid"))
                        {
                            records.remove(i);
                            i--;
                            s--;
                        }
                    }

                    // Returns after the first nested Record class; the return below also ends the
                    // method when RegistryEditor has no Record class.
                    return;
                }

                return;
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // load and save both call toPath on this field, so it must be set here before either runs.
        DiscoveryHandler.savePath = new File(Minecraft.func_71410_x().field_71412_D, "discovered.txt");
    }
}
