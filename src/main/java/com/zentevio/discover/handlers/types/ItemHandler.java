/*
 * Reads and writes item discovery lines through the shared DiscoveryHandler.discovered map,
 * splitting each "name=payload" line at its first '=' and handing the payload to that item's
 * IDiscoveryData.
 */
package com.zentevio.discover.handlers.types;

import com.zentevio.discover.DiscoveryHandler;
import com.zentevio.discover.handlers.items.DiscoveryData;
import com.zentevio.discover.handlers.items.IDiscoveryData;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.item.Item;

public class ItemHandler implements TypeHandler {
	
	public static final ItemHandler INSTANCE = new ItemHandler();
	
	@Override
	public void load(String string) {
		int index = string.indexOf('=');
		if (index < 0) {
			Item key = Item.func_111206_d(string);
			// Lines for items that are no longer registered are skipped.
			if (key == null)
				return;
			IDiscoveryData data = DiscoveryHandler.discovered.get(key);
			// An item seen for the first time gets a new DiscoveryData registered in the shared
			// map before it loads.
			if (data == null) {
				data = new DiscoveryData(key);
				DiscoveryHandler.discovered.put(key, data);
			}
			// A bare name passes an empty payload, the same form save turns back into a bare name.
			data.load("");
		} else {
			Item key = Item.func_111206_d(string.substring(0, index));
			if (key == null)
				return;
			IDiscoveryData data = DiscoveryHandler.discovered.get(key);
			if (data == null) {
				data = new DiscoveryData(key);
				DiscoveryHandler.discovered.put(key, data);
			}
			data.load(string.substring(index+1));
		}
	}

	@Override
	public void save(ArrayList<String> saved) {
		for (Map.Entry<Item, IDiscoveryData> entry : DiscoveryHandler.discovered.entrySet()) {
			try {
				String line = entry.getValue().save();
				// A null from save leaves the item out of the saved lines entirely.
				if (line == null)
					continue;
				if (line.isEmpty()) {
					saved.add(entry.getKey().getRegistryName().toString());
				} else {
					saved.add(entry.getKey().getRegistryName()+"="+line);
				}
			} catch (Throwable e) {
				// A failure in one entry is printed and skipped, so the remaining entries are
				// still saved.
				e.printStackTrace();
			}
		}
	}

}
