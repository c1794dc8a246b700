package com.zentevio.discover.example;

import com.zentevio.discover.Discover;
import com.zentevio.discover.DiscoveryHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import me.towdium.jecalculation.data.label.ILabel;
import mezz.jei.Jei;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Mouse;

/**
 * The start: does the part of Forge and JEI, which load the mod into a game with its content, and
 * the player's, whose commands come one a line from standard input.
 */
public class Example
{
    /**
     * Expects the game folder as the first argument. The commands are "click name position", "hold
     * name position", "tooltip name position", "jei" and "pause". The position defaults to 0, so
     * "click minecraft:stone" picks the first stone stack.
     */
    public static void main(String[] args) throws IOException
    {
        // The stream flushes on each println, so replies reach a reading process at once. It
        // writes UTF-8 whatever the platform charset is.
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        File gameFolder = new File(args[0]);
        Jei jei = start(gameFolder);
        // Printed after start() has run, so it lists the label records the mod kept, not all three
        // that registerContent() added.
        out.println("JEI Calculator labels: " + ILabel.EDITOR.getRecords().stream().map(record -> record.localizeKey).collect(Collectors.toList()));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Fetched once and emptied after each command, so each report holds only the sounds played
        // during that command.
        List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;

        for (String line; (line = in.readLine()) != null; )
        {
            String[] words = line.trim().split("\\s+");
            // A third word of one to nine digits is the position; nine digits at most keeps
            // parseInt within int range. Anything else, such as "x" or "-1", gives -1, which
            // stack() turns into null. With only a name, the position is 0.
            int position = words.length < 3 ? 0 : words[2].matches("\\d{1,9}") ? Integer.parseInt(words[2]) : -1;
            // A blank line splits into one empty word, so no lookup happens for it even though
            // this runs before the blank check.
            ItemStack stack = words.length > 1 ? stack(words[1], position) : null;

            // Commands are matched in order: an unknown word is reported before the item is looked
            // up, so "foo bar" gives unknown command while "click nothing" gives unknown item. A
            // blank line also skips the sound report below.
            if (line.trim().isEmpty()) continue;
            else if (words[0].equals("pause"))
            {
                pause();
                // pause() makes the mod write its discoveries to this file in the game folder, as
                // SaveLoadTest checks. The file is read in the platform charset and echoed so the
                // user sees what was saved.
                File saved = new File(gameFolder, "discovered.txt");
                if (saved.exists()) Files.readAllLines(saved.toPath(), Charset.defaultCharset()).forEach(out::println);
            }
            else if (words[0].equals("jei")) jei.shown().forEach(out::println);
            else if (!Arrays.asList("click", "hold", "tooltip").contains(words[0])) out.println("unknown command: " + line);
            else if (stack == null) out.println("unknown item: " + line.trim().substring(words[0].length()).trim());
            else if (words[0].equals("tooltip")) tooltip(stack).forEach(out::println);
            else click(stack, words[0].equals("hold"));

            // Runs after every non-blank command, including unknown ones and failed lookups.
            for (ISound sound : played) out.println("sound: " + sound.func_147650_b());
            played.clear();
        }
    }

    /**
     * Sets the game folder, registers the game's content, then loads the mod as Forge and JEI do.
     */
    public static Jei start(File gameFolder)
    {
        // The folder is created and set before anything loads, because discovered.txt is read from
        // it when the JEI runtime starts below.
        gameFolder.mkdirs();
        Minecraft.func_71410_x().field_71412_D = gameFolder;
        // All content exists, and the Jei has listed it, before the mod sees anything.
        Jei jei = registerContent();

        Discover discover = new Discover();
        // Registering the class rather than the instance means only Discover's static handlers
        // receive events.
        MinecraftForge.EVENT_BUS.register(Discover.class);
        discover.preInit(new FMLPreInitializationEvent());
        DiscoveryHandler plugin = new DiscoveryHandler();
        plugin.register(jei);
        // This is where discovered.txt is read, so a file written before start() is already
        // applied when start() returns.
        plugin.onRuntimeAvailable(jei);
        discover.loadComplete(new FMLLoadCompleteEvent());
        return jei;
    }

    private static Jei registerContent()
    {
        // Filled in before the mod loads, so the mod finds these ids among the loaded mods.
        Loader.loadedMods.addAll(Arrays.asList("ic2", "extraalchemy", "patchouli", "jecalculation", "jei", "discover"));

        // Three label records; after start() only the item one remains, as StartTest checks.
        for (String kind : new String[] {"item", "ore", "fluid"})
            ILabel.EDITOR.getRecords().add(new ILabel.RegistryEditor.Record("common.label." + kind));

        FluidRegistry.registerFluid(new Fluid("water"));
        FluidRegistry.registerFluid(new Fluid("lava"));

        // Registration order fixes the potion positions for every potion item below: 0 empty, 1
        // water, 2 awkward, 3 healing.
        for (String type : new String[] {"empty", "water", "awkward", "healing"})
            PotionType.REGISTRY.register(new ResourceLocation(type), new PotionType());

        Enchantment.field_185264_b.register(new ResourceLocation("sharpness"), new Enchantment(5));
        Enchantment.field_185264_b.register(new ResourceLocation("efficiency"), new Enchantment(5));
        Enchantment.field_185264_b.register(new ResourceLocation("silk_touch"), new Enchantment(1));

        Item.field_150901_e.register(new ResourceLocation("air"), new Item());

        // The names are collected once here, so potion items list only the types registered above.
        List<String> potionTypes = new ArrayList<>();
        for (PotionType type : PotionType.REGISTRY) potionTypes.add(type.getRegistryName().toString());

        Function<Item, List<ItemStack>> potions = item -> tagged(item, "Potion", potionTypes);
        Function<Item, List<ItemStack>> fluids = item ->
        {
            List<ItemStack> stacks = tagged(item, "FluidName", FluidRegistry.getRegisteredFluids().keySet());
            stacks.forEach(stack -> stack.func_77978_p().func_74768_a("Amount", Fluid.BUCKET_VOLUME));
            // Each fluid stack carries FluidName and a bucket's Amount. The plain container is put
            // first, so position 0 is the empty container and position 1 is water.
            stacks.add(0, new ItemStack(item));
            return stacks;
        };

        // The last argument builds the variants: stone and wool get 3 and 16 metadata values and
        // pass true as subtypes, while cobblestone gets one.
        item("stone", true, item -> metadata(item, 3));
        item("cobblestone", false, item -> metadata(item, 1));
        item("wool", true, item -> metadata(item, 16));
        item("potion", false, potions);
        item("splash_potion", false, potions);
        item("lingering_potion", false, potions);
        item("tipped_arrow", false, potions);
        item("enchanted_book", false, item ->
        {
            List<ItemStack> books = new ArrayList<>();
            // Books come out per enchantment in registration order, one per level from the lowest
            // up. The first books are therefore sharpness 1, 2 and so on, as SaveLoadTest sees.
            for (Enchantment enchantment : Enchantment.field_185264_b)
            {
                for (int level = enchantment.func_77319_d(); level <= enchantment.func_77325_b(); level++)
                {
                    ItemStack book = new ItemStack(item);
                    EnchantmentHelper.func_82782_a(Collections.singletonMap(enchantment, level), book);
                    books.add(book);
                }
            }
            return books;
        });
        item("forge:bucketfilled", false, fluids);
        item("ic2:crop_seed_bag", false, item ->
        {
            List<ItemStack> seeds = tagged(item, "id", Arrays.asList("wheat", "reed"));
            seeds.forEach(seed -> seed.func_77978_p().func_74778_a("owner", "ic2"));
            return seeds;
        });
        item("ic2:fluid_cell", false, fluids);
        item("patchouli:guide_book", false, item -> tagged(item, "patchouli:book", Arrays.asList("patchouli:handbook", "patchouli:field_guide")));
        item("extraalchemy:breakable_potion", false, potions);
        item("extraalchemy:potion_ring", false, potions);

        Jei jei = new Jei();
        // The category is a lambda giving its uid. Each slot is a list of alternatives. The potion
        // recipe turns the water potion and the water bucket into the awkward potion, and the wool
        // recipe has an empty second output slot.
        jei.addRecipes(() -> "minecraft.crafting",
                recipe(Arrays.asList(stacks("cobblestone", 0)), Arrays.asList(stacks("stone", 0))),
                recipe(Arrays.asList(stacks("potion", 1), stacks("forge:bucketfilled", 1)), Arrays.asList(stacks("potion", 2))),
                recipe(Arrays.asList(stacks("wool", 0)), Arrays.asList(stacks("wool", 1), Collections.<ItemStack>emptyList())));
        return jei;
    }

    /**
     * An item in a creative tab that lists the stacks of variants, there and in the search tab.
     */
    private static void item(String name, boolean subtypes, Function<Item, List<ItemStack>> variants)
    {
        // Each item gets its own tab, captured by the subclass below, so its variants are listed
        // only there and in the search tab.
        CreativeTabs ownTab = new CreativeTabs();
        Item item = new Item()
        {
            @Override
            public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
            {
                // variants is applied on every listing, so each call returns new stack objects;
                // Jei tells stacks apart by name, not identity.
                if (tab == CreativeTabs.field_78027_g || tab == ownTab) items.addAll(variants.apply(this));
            }
        };
        Item.field_150901_e.register(new ResourceLocation(name), item.func_77627_a(subtypes).func_77637_a(ownTab));
    }

    private static List<ItemStack> metadata(Item item, int count)
    {
        // Metadata 0 to count-1 with no tag; for example, 3 gives stone@0, stone@1 and stone@2.
        return IntStream.range(0, count).mapToObj(meta -> new ItemStack(item, 1, meta, null)).collect(Collectors.toList());
    }

    private static List<ItemStack> tagged(Item item, String key, Iterable<String> values)
    {
        // One stack per value at metadata 0, tagged key=value, in the order values yields. No
        // values give an empty list.
        List<ItemStack> stacks = new ArrayList<>();
        for (String value : values)
        {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a(key, value);
            stacks.add(new ItemStack(item, 1, 0, tag));
        }
        return stacks;
    }

    /**
     * The stacks that an item lists in the search tab, those at the given positions or all.
     */
    public static List<ItemStack> stacks(String name, int... positions)
    {
        // An unknown name gives a null item here and so an empty list. Each requested position is
        // read by index, so one past the end throws instead of giving null as stack() does.
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        Item item = Item.func_111206_d(name);
        if (item != null) item.func_150895_a(CreativeTabs.field_78027_g, stacks);
        return positions.length == 0 ? stacks : Arrays.stream(positions).mapToObj(stacks::get).collect(Collectors.toList());
    }

    public static ItemStack stack(String name, int position)
    {
        List<ItemStack> stacks = stacks(name);
        // Both -1 from main() and any out-of-range position give null.
        return position >= 0 && position < stacks.size() ? stacks.get(position) : null;
    }

    public static IRecipeWrapper recipe(List<List<ItemStack>> inputs, List<List<ItemStack>> outputs)
    {
        // The wrapper fills the same input and output lists on each call, and each inner list is
        // one slot.
        return ingredients ->
        {
            ingredients.setInputLists(VanillaTypes.ITEM, inputs);
            ingredients.setOutputLists(VanillaTypes.ITEM, outputs);
        };
    }

    /**
     * In a container screen, the stack lies in the slot under the mouse, or is held on the cursor
     * over no slot; the left button is pressed and released.
     */
    public static void click(ItemStack stack, boolean held)
    {
        // A fresh container is made for each click, so no hovered slot from an earlier click
        // remains.
        GuiContainer gui = new GuiContainer();
        gui.hoveredSlot = held ? null : new Slot(stack);
        // When the stack is not held, the cursor is cleared, so a stack left there by an earlier
        // hold is not clicked again.
        Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(held ? stack : null);
        press(gui);
    }

    public static void press(GuiScreen gui)
    {
        // One event is posted with the left button down and one with it up. ClickTest shows that
        // an event posted with no button down discovers nothing.
        Mouse.setButton(0, true);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent(gui));
        Mouse.setButton(0, false);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent(gui));
    }

    public static List<String> tooltip(ItemStack stack)
    {
        // The first line is the name as Jei.name gives it, for example minecraft:wool@2. Tooltip
        // handlers may replace it, as TooltipTest shows for undiscovered stacks.
        List<String> lines = new ArrayList<>(Collections.singletonList(Jei.name(stack)));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

    public static void pause()
    {
        // Opening this menu is what makes the mod save discovered.txt; SaveLoadTest shows that
        // opening a container screen does not.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(new GuiIngameMenu()));
    }
}
