// Stand-in for Forge's Constants: the NBT tag type of a string.
package net.minecraftforge.common.util;

public class Constants
{
    public static class NBT
    {
        public static final int TAG_STRING = 8;
    }
}
