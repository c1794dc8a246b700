/*
 * Forge event posted by DiscoveryHandler.load that resets the shared discovery maps before the
 * save file is read. Its constructor clears both maps it is given, registers four type handlers
 * under minecraft-namespace keys, and installs item data for air, several potion items, the
 * enchanted book and, when found, container and book items from other mods. Listeners receive the
 * same map objects, so entries they add are seen by load.
 */
package com.zentevio.discover;

import com.zentevio.discover.handlers.items.AirHandler;
import com.zentevio.discover.handlers.items.EnchantedBookHandler;
import com.zentevio.discover.handlers.items.FluidContainerHandler;
import com.zentevio.discover.handlers.items.IC2SeedsHandler;
import com.zentevio.discover.handlers.items.IDiscoveryData;
import com.zentevio.discover.handlers.items.PotionItemHandler;
import com.zentevio.discover.handlers.items.ResourceLocationNBTHandler;
import com.zentevio.discover.handlers.types.EnchantmentHandler;
import com.zentevio.discover.handlers.types.FluidHandler;
import com.zentevio.discover.handlers.types.ItemHandler;
import com.zentevio.discover.handlers.types.PotionHandler;
import com.zentevio.discover.handlers.types.TypeHandler;

import java.util.HashMap;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DiscoveryHandlerEvent extends Event
{
    public final HashMap<Item, IDiscoveryData> discovered;
    public final HashMap<ResourceLocation, TypeHandler> types;

    public DiscoveryHandlerEvent(HashMap<Item, IDiscoveryData> discovered, HashMap<ResourceLocation, TypeHandler> types)
    {
        this.discovered = discovered;
        this.types = types;

        // Clearing happens in the constructor, so creating the event resets both maps even before
        // it is posted.
        discovered.clear();

        types.clear();
        // These keys become the save file's section headers, such as "#minecraft:items".
        types.put(new ResourceLocation("minecraft", "enchantments"), EnchantmentHandler.INSTANCE);
        types.put(new ResourceLocation("minecraft", "fluids"), FluidHandler.INSTANCE);
        types.put(new ResourceLocation("minecraft", "items"), ItemHandler.INSTANCE);
        types.put(new ResourceLocation("minecraft", "potions"), PotionHandler.INSTANCE);

        discovered.put(Items.field_190931_a, new AirHandler());
        discovered.put(Items.field_151068_bn, new PotionItemHandler());
        discovered.put(Items.field_185155_bH, new PotionItemHandler());
        discovered.put(Items.field_185156_bI, new PotionItemHandler());
        discovered.put(Items.field_185167_i, new PotionItemHandler());
        // Items from other mods are added only after a loaded-mod check or, below, a null check on
        // the registry lookup.
        if(Loader.isModLoaded("extraalchemy")) {
            discovered.put(Item.func_111206_d("extraalchemy:breakable_potion"), new PotionItemHandler());
            discovered.put(Item.func_111206_d("extraalchemy:potion_ring"), new PotionItemHandler());
        }
        discovered.put(Items.field_151134_bR, new EnchantedBookHandler());

        // The entry is added only when this registry name resolves to an item.
        Item item = Item.func_111206_d("forge:bucketfilled");

        if (item != null) discovered.put(item, new FluidContainerHandler());

        if (Loader.isModLoaded("ic2"))
        {
            discovered.put(Item.func_111206_d("ic2:crop_seed_bag"), new IC2SeedsHandler());
            discovered.put(Item.func_111206_d("ic2:fluid_cell"), new FluidContainerHandler());
        }

        item = Item.func_111206_d("patchouli:guide_book");

        if(item != null)
            discovered.put(item, new ResourceLocationNBTHandler("patchouli:book"));
    }
}
