/*
 * Treats every stack as discovered and does nothing on discovery or blacklisting, so these items
 * stay visible.
 */
package com.zentevio.discover.handlers.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AirHandler implements IDiscoveryData {

    @Override
    public void blacklist(Item item){
    }

    @Override
    public boolean test(ItemStack item) {
        return true;
    }

    @Override
    public void discover(ItemStack item) {
    }
}
