/*
 * Keeps a list of fluids loaded by name, one per line, and writes their names back out; unknown
 * names are dropped.
 */
package com.zentevio.discover.handlers.types;

import java.util.ArrayList;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class FluidHandler implements TypeHandler {
	
	public static final FluidHandler INSTANCE = new FluidHandler();
	
	public final ArrayList<Fluid> fluids = new ArrayList<Fluid>();

	@Override
	public void load(String line) {
		Fluid fluid = FluidRegistry.getFluid(line);
		if (fluid == null)
			return;
		// There is no duplicate check, so a repeated line adds the fluid twice.
		this.fluids.add(fluid);
	}

	@Override
	public void save(ArrayList<String> saved) {
		for (Fluid fluid : fluids) {
			saved.add(fluid.getName());
		}
	}

}
