/*
 * Maps enchantments to an int, read from and written to text lines of the form "name" or
 * "name=number".
 */
package com.zentevio.discover.handlers.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class EnchantmentHandler implements TypeHandler {

	public static EnchantmentHandler INSTANCE = new EnchantmentHandler();
	
	public final HashMap<Enchantment, Integer> enchantments = new HashMap<>();
	
	@Override
	public void load(String string) {
		int index;
		// With no '=', or one at the very start, the whole line is the key and is stored with its
		// func_77319_d value.
		if ((index = string.indexOf('=')) < 1) {
			Enchantment ench = Enchantment.func_180305_b(string);
			if (ench == null)
				return;
			enchantments.put(ench, ench.func_77319_d());
		} else {
			Enchantment ench = Enchantment.func_180305_b(string.substring(0, index));
			if (ench == null)
				return;
			// Each put overwrites the last, so "x=3" stores 0, 1, 2 and finally 3; a non-numeric
			// level throws NumberFormatException.
			int level = Integer.parseInt(string.substring(index + 1)) + 1;
			for (int i = 0; i < level; i++) {
				enchantments.put(ench, i);
			}
		}
	}

	@Override
	public void save(ArrayList<String> list) {
		for (Map.Entry<Enchantment, Integer> entry : this.enchantments.entrySet()) {
			Enchantment key = entry.getKey();
			int value = entry.getValue();
			// A value equal to func_77319_d is written as a bare name, the same form load reads
			// back.
			if (value == key.func_77319_d())
				list.add(key.getRegistryName().toString());
			else
				list.add(key.getRegistryName() + "=" + value);
		}
	}
	
}
