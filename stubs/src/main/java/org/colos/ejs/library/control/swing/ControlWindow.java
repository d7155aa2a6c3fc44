/*
 * Stand-in for the simulation library's window element, written from the program's calls
 * alone: it is not the library. While windows are kept hidden, those asked to show wait; a
 * captured window never shows, its content lives elsewhere.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public abstract class ControlWindow extends ControlSwingElement {
	static private boolean keepHidden;
	static private final List<Window> waiting = new ArrayList<Window>();
	private boolean captured;

	static public synchronized void setKeepHidden(boolean hide) {
		keepHidden = hide;
		if (hide) return;
		for (Window window : waiting) window.setVisible(true);
		waiting.clear();
	}

	/** Shows or hides a window; one to show waits while windows are kept hidden */
	static public synchronized void showWindow(Window window, boolean show) {
		waiting.remove(window);
		if (show && keepHidden) waiting.add(window);
		else window.setVisible(show);
	}

	/** Hands the window's content to the caller; the window itself never shows again */
	public Container capture() {
		captured = true;
		if (getObject() instanceof Window) showWindow((Window) getObject(), false);
		return getContainer();
	}

	protected void apply(String property, Object value) {
		if (property.equals("visible") && getObject() instanceof Window) showWindow((Window) getObject(), toBoolean(value) && !captured);
		else super.apply(property, value);
	}
}
