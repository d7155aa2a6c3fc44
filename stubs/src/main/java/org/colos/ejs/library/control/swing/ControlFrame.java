/*
 * Stand-in for the simulation library's frame element, written from the program's calls alone:
 * it is not the library. When the control replaces this window, it builds a panel instead.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ControlFrame extends ControlWindow {
	protected Object createObject() {
		return control.isReplacedWindow(name) ? new JPanel(new BorderLayout()) : new JFrame();
	}

	protected Container getContainer() {
		return getObject() instanceof JFrame ? ((JFrame) getObject()).getContentPane() : super.getContainer();
	}

	protected void apply(String property, Object value) {
		Component component = (Component) getObject();
		boolean window = component instanceof Window;
		switch (property) {
		case "title": if (window) ((JFrame) component).setTitle(value.toString()); break;
		case "location":
			int[] location = toInts(value);
			if (window) component.setLocation(location[0], location[1]);
			break;
		case "size":
			int[] numbers = toInts(value);
			Dimension size = new Dimension(numbers[0], numbers[1]);
			if (window) component.setSize(size);
			else component.setPreferredSize(size);
			break;
		case "exit": // true: closing the window ends the program
			if (window) ((JFrame) component).setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
			break;
		default: super.apply(property, value);
		}
	}
}
