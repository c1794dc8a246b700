// Stand-in for Minecraft's NBTTagCompound: named string, int and compound tags.
package net.minecraft.nbt;

import java.util.Set;
import java.util.TreeMap;

public class NBTTagCompound
{
    private final TreeMap<String, Object> tags = new TreeMap<>();

    public void func_74778_a(String key, String value)
    {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    public void func_74782_a(String key, NBTTagCompound value)
    {
        tags.put(key, value);
    }

    public String func_74779_i(String key)
    {
        Object value = tags.get(key);
        return value instanceof String ? (String)value : "";
    }

    public int func_74762_e(String key)
    {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer)value : 0;
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound)value : new NBTTagCompound();
    }

    public Set<String> func_150296_c()
    {
        // Keys come sorted here; Minecraft's compound keeps them in a hash map.
        return tags.keySet();
    }

    /**
     * Tag types: 3 int, 8 string, 10 compound.
     */
    public boolean func_150297_b(String key, int type)
    {
        Object value = tags.get(key);
        // Tag type 99, any number in Minecraft, matches nothing here.
        return value != null && type == (value instanceof String ? 8 : value instanceof Integer ? 3 : 10);
    }

    @Override
    public String toString()
    {
        return tags.toString();
    }
}
