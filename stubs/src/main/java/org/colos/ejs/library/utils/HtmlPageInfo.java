/*
 * Stand-in for the simulation library's description page record, written from the program's
 * calls alone: it is not the library.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String title, link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public String getTitle() { return title; }

	/** The page's file, found through ResourceLoader */
	public String getLink() { return link; }
}
