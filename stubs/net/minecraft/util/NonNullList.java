// Stand-in for Minecraft's NonNullList: a list of stacks.
package net.minecraft.util;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E>
{
    public static <E> NonNullList<E> func_191196_a()
    {
        return new NonNullList<>();
    }
}
