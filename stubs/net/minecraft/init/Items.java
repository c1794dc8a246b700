// Stand-in for Minecraft's Items: the vanilla items that the mod names, taken from the registry once the game has filled it.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_190931_a = Item.func_111206_d("air");
    public static final Item field_151068_bn = Item.func_111206_d("potion");
    public static final Item field_185155_bH = Item.func_111206_d("splash_potion");
    public static final Item field_185156_bI = Item.func_111206_d("lingering_potion");
    public static final Item field_185167_i = Item.func_111206_d("tipped_arrow");
    public static final Item field_151134_bR = Item.func_111206_d("enchanted_book");
}
