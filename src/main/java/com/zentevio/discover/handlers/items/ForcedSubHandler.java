/*
 * Tracks discovery of a fixed number of metadata variants as a boolean array sized at
 * construction. The static INSTANCE4 and INSTANCE8 objects cover four and eight variants. discover
 * sets a flag, test reads it, and blacklist hides each undiscovered variant. save and load turn
 * the flags into and out of a string of '1' and '0' characters.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.DiscoveryHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForcedSubHandler implements IDiscoveryData {

    public static final ForcedSubHandler INSTANCE4 = new ForcedSubHandler(4);
    public static final ForcedSubHandler INSTANCE8 = new ForcedSubHandler(8);

    private final boolean[] subs;

    public ForcedSubHandler(int len){
        subs = new boolean[len];
    }

    @Override
    public boolean test(ItemStack item) {
        int metadata = item.func_77960_j();
        // Metadata outside 0 to length-1 never counts as discovered, and discover ignores it as
        // well.
        if(metadata < 0 || metadata >= subs.length){
            return false;
        }
        return subs[metadata];
    }

    @Override
    public void blacklist(Item item) {
        // Builds stacks for metadata 0 to length-1 directly instead of asking the item for its
        // subtypes.
        for(int i = 0; i < subs.length; i += 1){
            ItemStack sub = new ItemStack(item, 1,i,null);
            if(!DiscoveryHandler.isDiscovered(sub)){
                DiscoveryHandler.blacklist.addIngredientToBlacklist(sub);
            }
        }
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        int meta = item.func_77960_j();
        if(meta < 0 || meta >= subs.length) return;
        subs[meta] = true;
    }

    @Override
    public void load(String string) {
        int len = subs.length;
        int newlen = string.length();
        // ignore trailing unset entries beyond the fixed size
        if(len < newlen){
            // With length 4, "101000" trims to "1010".
            while (string.charAt(newlen-1) == '0'){
                newlen -= 1;
            }
        }
        // Flags past the string's length keep their current values; flags past the fixed size are ignored.
        for(int i = 0; i < newlen && i < len; i += 1){
            subs[i] = string.charAt(i) == '1';
        }
    }

    @Nullable
    @Override
    public String save() {
        String data = "";
        for(boolean b : subs){
            data += b ? '1' : '0';
        }
        // All-false flags save as null, as if nothing was discovered.
        if(data.indexOf('1') < 0){
            return null;
        }
        return data;
    }
}
