// Stand-in for Minecraft's RegistryNamespaced: values in the order registered, found by name.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RegistryNamespaced<V> implements Iterable<V>
{
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new HashMap<>();

    /**
     * Takes no numeric id, unlike Minecraft, whose register also takes one.
     */
    public void register(ResourceLocation name, V value)
    {
        values.put(name, value);
        names.put(value, name);
    }

    public V get(String name)
    {
        return values.get(new ResourceLocation(name));
    }

    public ResourceLocation nameOf(V value)
    {
        return names.get(value);
    }

    @Override
    public Iterator<V> iterator()
    {
        return values.values().iterator();
    }
}
