/*
 * Keeps a list of potion types read by name, one per line, and writes their registry names back;
 * lookups returning null are skipped.
 */
package com.zentevio.discover.handlers.types;

import java.util.ArrayList;

import net.minecraft.potion.PotionType;

public class PotionHandler implements TypeHandler {

	public static final PotionHandler INSTANCE = new PotionHandler();
	
	public final ArrayList<PotionType> potions = new ArrayList<PotionType>();
	
	@Override
	public void load(String line) {
		PotionType type = PotionType.func_185168_a(line);
		if (type != null)
			this.potions.add(type);
	}
	
	@Override
	public void save(ArrayList<String> saved) {
		// A type loaded twice is written twice.
		for (PotionType type : this.potions) {
			saved.add(type.getRegistryName().toString());
		}
	}
}
