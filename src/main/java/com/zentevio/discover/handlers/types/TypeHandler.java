/*
 * Contract: load takes one saved line; save appends lines to the given list.
 */
package com.zentevio.discover.handlers.types;

import java.util.ArrayList;

public interface TypeHandler {
	
	void load(String line);
	
	void save(ArrayList<String> saved);
	
}
