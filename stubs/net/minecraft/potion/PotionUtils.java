// Stand-in for Minecraft's PotionUtils: the potion type that a stack's tag names.
package net.minecraft.potion;

import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils
{
    public static PotionType func_185187_c(NBTTagCompound tag)
    {
        PotionType type = tag == null ? null : PotionType.func_185168_a(tag.func_74779_i("Potion"));
        return type == null ? PotionType.func_185168_a("empty") : type;
    }
}
