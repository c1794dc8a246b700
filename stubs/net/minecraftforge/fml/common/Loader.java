// Stand-in for Forge's Loader: which mods are installed.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
    public static final Set<String> loadedMods = new HashSet<>();

    public static boolean isModLoaded(String modid)
    {
        return loadedMods.contains(modid);
    }
}
