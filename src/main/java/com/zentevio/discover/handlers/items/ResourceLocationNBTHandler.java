/*
 * Records which ResourceLocations have been discovered, read from the string tag that key names on
 * a stack's NBT. Stacks without NBT pass test, and discover adds a value only when that tag is a
 * string. save and load turn the list into and out of a space-separated string.
 */
package com.zentevio.discover.handlers.items;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants;

public class ResourceLocationNBTHandler implements IDiscoveryData {

    private final String key;
    /**
     * Entries are appended without a duplicate check by both discover and load.
     */
    private final ArrayList<ResourceLocation> values = new ArrayList<>();

    public ResourceLocationNBTHandler(String key){
        this.key = key;
    }

    @Override
    public boolean test(ItemStack item) {
        NBTTagCompound nbt = item.func_77978_p();
        if (nbt == null) {
            return true;
        }
        return values.contains(new ResourceLocation(nbt.func_74779_i(key)));
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        NBTTagCompound nbt = item.func_77978_p();
        if(nbt==null){
            return;
        }
        if(nbt.func_150297_b(key, Constants.NBT.TAG_STRING)){
            values.add(new ResourceLocation(nbt.func_74779_i(key)));
        }
    }

    @Override
    public void load(String string) {
        // Each space-separated token becomes one entry, reversing save.
        String[] split = string.split(" ");
        for (String v : split) {
            values.add(new ResourceLocation(v));
        }
    }

    @Nullable
    @Override
    public String save() {
        String str = "";
        for (ResourceLocation v : values) {
            str += " " + v;
        }
        // An empty list saves as null; otherwise the leading space added in the loop is dropped.
        if (str.length() < 1) {
            return null;
        }
        return str.substring(1);
    }
}
