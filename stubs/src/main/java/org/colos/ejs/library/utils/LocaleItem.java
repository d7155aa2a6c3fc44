/*
 * Stand-in for the simulation library's locale item, written from the program's calls alone:
 * it is not the library. There is one item per name: "_default_" and the names of the locales
 * that Java knows; any other name has none.
 */
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
	static private final String DEFAULT_NAME = "_default_";
	static private final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
	private final String name;

	private LocaleItem(String name) { this.name = name; }

	static public synchronized LocaleItem getLocaleItem(String name) {
		LocaleItem item = items.get(name);
		if (item == null && isKnown(name)) items.put(name, item = new LocaleItem(name));
		return item;
	}

	static private boolean isKnown(String name) {
		if (DEFAULT_NAME.equals(name)) return true;
		for (Locale locale : Locale.getAvailableLocales()) if (locale.toString().equals(name)) return true;
		return false;
	}

	public boolean isDefaultItem() { return DEFAULT_NAME.equals(name); }
}
