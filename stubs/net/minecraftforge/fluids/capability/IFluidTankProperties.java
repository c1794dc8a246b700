// Stand-in for Forge's IFluidTankProperties: what one tank holds, null when empty.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidTankProperties
{
    FluidStack getContents();
}
