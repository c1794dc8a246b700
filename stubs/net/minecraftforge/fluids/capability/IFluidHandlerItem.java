// Stand-in for Forge's IFluidHandlerItem: the tanks of a fluid container stack.
package net.minecraftforge.fluids.capability;

public interface IFluidHandlerItem
{
    IFluidTankProperties[] getTankProperties();
}
