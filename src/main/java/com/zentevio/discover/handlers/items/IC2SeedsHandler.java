/*
 * Records which owner/id pairs from a stack's NBT have been discovered, stored as
 * ResourceLocations. Stacks without NBT pass test. discover adds a pair only when both tags are
 * strings. save joins the locations with spaces, and load splits them back.
 */
package com.zentevio.discover.handlers.items;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants;

public class IC2SeedsHandler implements IDiscoveryData {

    /**
     * Entries are appended without a duplicate check, so rediscovering or reloading a pair adds it
     * again.
     */
    private final ArrayList<ResourceLocation> values = new ArrayList<>();

    @Override
    public boolean test(ItemStack item) {
        NBTTagCompound nbt = item.func_77978_p();
        if (nbt == null) {
            return true;
        }
        // The pair is built the same way as in discover, so it is found by ResourceLocation
        // equality.
        return values.contains(new ResourceLocation(nbt.func_74779_i("owner"), nbt.func_74779_i("id")));
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        NBTTagCompound nbt = item.func_77978_p();
        if(nbt==null){
            return;
        }
        if(nbt.func_150297_b("owner", Constants.NBT.TAG_STRING) && nbt.func_150297_b("id", Constants.NBT.TAG_STRING)){
            values.add(new ResourceLocation(nbt.func_74779_i("owner"), nbt.func_74779_i("id")));
        }
    }

    @Override
    public void load(String string) {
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
        // An empty list saves as null; otherwise the leading space is dropped, so two entries give
        // "a:b c:d".
        if (str.length() < 1) {
            return null;
        }
        return str.substring(1);
    }
}
