// Stand-in for Forge's FluidRegistry: the fluids by name.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry
{
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();

    public static void registerFluid(Fluid fluid)
    {
        // Duplicates overwrite here; Forge keeps the first.
        fluids.put(fluid.getName(), fluid);
    }

    public static Map<String, Fluid> getRegisteredFluids()
    {
        return fluids;
    }

    public static Fluid getFluid(String name)
    {
        return fluids.get(name);
    }
}
