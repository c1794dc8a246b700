/*
 * Tracks whether a potion item has been discovered and which potion types it has shown, the types
 * going into the shared PotionHandler.INSTANCE.potions collection. test needs both the item flag
 * and a known type with the same registry name. Only the flag is saved, as an empty string, and
 * any loaded string restores it.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.handlers.types.PotionHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;

public class PotionItemHandler implements IDiscoveryData {

    private boolean item;

    @Override
    public boolean test(ItemStack item) {
        if(!this.item){
            return false;
        }
        PotionType potion = PotionUtils.func_185187_c(item.func_77978_p());
        ResourceLocation registryName = potion.getRegistryName();
        // Matched by registry name rather than by object identity.
        for(PotionType type : PotionHandler.INSTANCE.potions){
            if(type.getRegistryName().equals(registryName)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        // Every discovered stack also adds its type to the shared collection, with no check for
        // one already there.
        this.item = true;
        PotionType potion = PotionUtils.func_185187_c(item.func_77978_p());
        PotionHandler.INSTANCE.potions.add(potion);
    }

    @Override
    public void load(String data) {
        item = true;
    }

    @Nullable
    @Override
    public String save() {
        return item?"":null;
    }
}
