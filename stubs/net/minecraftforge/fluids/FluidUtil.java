// Stand-in for Forge's FluidUtil: the fluid that a container stack holds, named in its tag with its amount.
package net.minecraftforge.fluids;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidUtil
{
    public static IFluidHandlerItem getFluidHandler(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        Fluid fluid = tag == null ? null : FluidRegistry.getFluid(tag.func_74779_i("FluidName"));

        if (fluid == null) return null;

        FluidStack contents = new FluidStack(fluid, tag.func_74762_e("Amount"));
        return () -> new IFluidTankProperties[] {() -> contents};
    }
}
