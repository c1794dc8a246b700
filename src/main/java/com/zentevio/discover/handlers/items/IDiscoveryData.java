/*
 * Describes per-item discovery state. test reports whether a stack counts as discovered, and
 * discover records it. The defaults cover unhiding, hiding, chained discovery and persistence for
 * handlers that need nothing special.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.DiscoveryHandler;

import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IDiscoveryData extends Predicate<ItemStack> {

    void discover(@Nonnull ItemStack item);

    default void removeFromBlacklist(ItemStack item) {
        DiscoveryHandler.blacklist.removeIngredientFromBlacklist(item);
    }

    /**
     * Collects subtypes from CreativeTabs.field_78027_g and the item's own tab, then hides each
     * one not yet discovered; an item with no listed subtypes is checked as metadata 0.
     */
    default void blacklist(Item item){
        NonNullList<ItemStack> subtypes = NonNullList.func_191196_a();
        item.func_150895_a(CreativeTabs.field_78027_g, subtypes);
        CreativeTabs tab = item.func_77640_w();
        if (tab != null) {
            item.func_150895_a(tab, subtypes);
        }
        if(subtypes.isEmpty()){
            ItemStack sub = new ItemStack(item, 1,0,null);
            if(!DiscoveryHandler.isDiscovered(sub)){
                DiscoveryHandler.blacklist.addIngredientToBlacklist(sub);
            }
        }else{
            for(ItemStack sub : subtypes){
                if(!DiscoveryHandler.isDiscovered(sub)){
                    DiscoveryHandler.blacklist.addIngredientToBlacklist(sub);
                }
            }
        }
    }

    /**
     * Returns further stacks to discover after this one; none by default.
     */
    default ItemStack[] chainDiscover(ItemStack item) {
        return new ItemStack[0];
    }

    @Nullable
    default String save() {
        return null;
    }

    default void load(String string) {
    }
}
