/*
 * Tracks whether a fluid-container item has been discovered and which fluids it has held, the
 * fluids going into the shared FluidHandler.INSTANCE.fluids collection. test needs the item flag
 * and every contained fluid to be known, and discover records both. Only the flag is saved, as an
 * empty string, and any loaded string sets it. chainDiscover turns a container with fluid in it
 * into a new count-1 stack of the same item and metadata with a null tag.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.handlers.types.FluidHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidContainerHandler implements IDiscoveryData {

    /**
     * Set by discover or load and never cleared; it alone decides what save writes.
     */
    private boolean item;

    @Override
    public boolean test(ItemStack item) {
        if(!this.item){
            return false;
        }
        IFluidHandlerItem fluidItem = FluidUtil.getFluidHandler(item);
        if (fluidItem == null) {
            // Stacks with no fluid handler pass on the item flag alone.
            return true;
        }

        for(IFluidTankProperties tank : fluidItem.getTankProperties()){
            // Null tanks and tanks with no contents are skipped, so an empty container passes.
            if(tank==null) continue;
            FluidStack fluid = tank.getContents();
            if(fluid==null) continue;
            Fluid f = fluid.getFluid();
            if(!FluidHandler.INSTANCE.fluids.contains(f)){
                return false;
            }
        }
        return true;
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        this.item = true;
        IFluidHandlerItem fluidItem = FluidUtil.getFluidHandler(item);
        if (fluidItem == null) {
            return;
        }

        for(IFluidTankProperties tank : fluidItem.getTankProperties()){
            FluidStack fluid = tank.getContents();
            if(fluid==null) continue;
            Fluid f = fluid.getFluid();
            // Checked first so each fluid is added once.
            if(!FluidHandler.INSTANCE.fluids.contains(f)){
                FluidHandler.INSTANCE.fluids.add(f);
            }
        }
    }

    @Override
    public void load(String data) {
        item = true;
    }

    @Nullable
    @Override
    public String save() {
        return item?"":null;
    }

    @Override
    public ItemStack[] chainDiscover(ItemStack item) {
        IFluidHandlerItem fluidItem = FluidUtil.getFluidHandler(item);
        if (fluidItem == null) {
            return new ItemStack[0];
        }

        for(IFluidTankProperties tank : fluidItem.getTankProperties()){
            if(tank==null) continue;
            FluidStack fluid = tank.getContents();
            if(fluid==null) continue;
            // The first tank holding a positive amount triggers the result; tanks with no fluid
            // are passed over.
            if(fluid.amount>0){
                return new ItemStack[]{new ItemStack(item.func_77973_b(), 1, item.func_77960_j(), null)};
            }
        }
        return new ItemStack[0];
    }
}
