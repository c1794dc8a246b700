/*
 * Records which variants of one item are discovered. It uses a single flag, or for some items a
 * growable boolean array indexed by metadata. The constructor picks the form, discover and load
 * set flags, and test reads them. save writes the array as a string of '1' and '0' characters that
 * load reads back. removeFromBlacklist walks the item's listed subtypes and unhides only those
 * already discovered.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.DiscoveryHandler;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class DiscoveryData implements IDiscoveryData {

    /**
     * Holds a boolean[] of per-metadata flags, or Boolean.TRUE once discovered in the single-flag
     * form; while null, test returns false and save returns null.
     */
    public Object value;

    public DiscoveryData(ItemStack item) {
        if (item.func_77981_g()) {
            int meta = item.func_77960_j();
            // Negative metadata still gets an (empty) array so the array form is chosen; metadata
            // 3 gives length 4, covering indices 0 to 3.
            if (meta < 0) {
                value = new boolean[0];
            }else{
                value = new boolean[meta+1];
            }
        }
    }

    /**
     * Only func_77614_k picks the array form here, starting empty; otherwise value stays null and
     * the single-flag form is used.
     */
    public DiscoveryData(Item item) {
        if (item.func_77614_k()) {
            value = new boolean[0];
        }
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        if(value instanceof boolean[]) {
            int metadata = item.func_77960_j();
            if (metadata < 0) {
                return;
            }
            boolean[] array = (boolean[]) value;
            int len = array.length;
            // Grows to exactly metadata+1 and copies the old flags; length 2 with metadata 5 gives
            // length 6, keeping flags 0 and 1.
            if (metadata >= len) {
                boolean[] newarray = new boolean[metadata + 1];
                for (int i = 0; i < len; i += 1) {
                    newarray[i] = array[i];
                }
                value = array = newarray;
            }
            array[metadata] = true;
        }else{
            value = true;
        }
    }

    @Override
    public void load(String string) {
        if(value instanceof boolean[]) {
            boolean[] array = (boolean[]) value;
            int len = array.length;
            int newlen = string.length();
            // ignore trailing unset entries beyond the current size
            if (len < newlen) {
                // Trimming only happens when the string is longer than the array; array length 2
                // and "10100" trims to "101", so the array grows to 3.
                while (string.charAt(newlen - 1) == '0') {
                    newlen -= 1;
                }
            }
            // Old flags are discarded; the array is rebuilt from the string alone.
            value = array = new boolean[newlen];
            for (int i = 0; i < newlen; i += 1) {
                array[i] = string.charAt(i) == '1';
            }
        }else{
            value = true;
        }
    }

    @Override
    public void removeFromBlacklist(ItemStack item) {
        NonNullList<ItemStack> subtypes = NonNullList.func_191196_a();
        Item itemi = item.func_77973_b();
        itemi.func_150895_a(CreativeTabs.field_78027_g, subtypes);
        CreativeTabs tab = itemi.func_77640_w();
        if (tab != null) {
            itemi.func_150895_a(tab, subtypes);
        }
        // With no listed subtypes, the given stack itself is unhidden without a discovery check.
        if(subtypes.isEmpty()){
            DiscoveryHandler.blacklist.removeIngredientFromBlacklist(item);
        }else{
            for(ItemStack sub : subtypes){
                if(DiscoveryHandler.isDiscovered(sub)){
                    DiscoveryHandler.blacklist.removeIngredientFromBlacklist(sub);
                }
            }
        }
    }

    @Override
    public String save() {
        if(value instanceof boolean[]){
            String str = "";
            for (boolean b : (boolean[]) value) {
                str += b ? '1' : '0';
            }
            // An array with no set flag saves as null, the same as nothing discovered.
            if (str.indexOf('1') < 0) {
                return null;
            }
            return str;
        }else{
            // The single-flag form saves as an empty string, which load turns back into
            // discovered.
            return value==Boolean.TRUE?"":null;
        }
    }

    @Override
    public boolean test(ItemStack item) {
        if(value instanceof boolean[]) {
            int metadata = item.func_77960_j();
            if (metadata < 0 || metadata >= ((boolean[]) value).length) {
                return false;
            }
            return ((boolean[]) value)[metadata];
        }else{
            return value==Boolean.TRUE;
        }
    }
}
