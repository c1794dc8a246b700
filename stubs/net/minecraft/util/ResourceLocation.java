// Stand-in for Minecraft's ResourceLocation: a namespaced name, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String location)
    {
        // Case is kept here, unlike Minecraft, which lowercases both parts.
        this(location.indexOf(':') < 0 ? "minecraft" : location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }
}
