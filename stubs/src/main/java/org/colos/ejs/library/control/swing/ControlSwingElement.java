/*
 * Stand-in base for the simulation library's Swing elements, written from the program's calls
 * alone: it is not the library. It handles what all of them share: where a child goes in its
 * parent, visibility, enabling, background and layout.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
	private String position;

	/** Where children go */
	protected Container getContainer() { return (Container) getObject(); }

	protected void addChild(ControlElement child) {
		getContainer().add((Component) child.getObject(), ((ControlSwingElement) child).position);
		getContainer().validate();
	}

	protected void apply(String property, Object value) {
		switch (property) {
		case "position": // center, south... as BorderLayout names them
			String text = value.toString();
			position = Character.toUpperCase(text.charAt(0)) + text.substring(1).toLowerCase();
			break;
		case "visible": ((Component) getObject()).setVisible(toBoolean(value)); break;
		case "enabled": ((Component) getObject()).setEnabled(toBoolean(value)); break;
		case "background": getContainer().setBackground(toColor(value)); break;
		case "layout": getContainer().setLayout(toLayout(value.toString())); break;
		default: break;
		}
	}

	/** "border", or "FLOW:alignment,hgap,vgap" */
	static private LayoutManager toLayout(String layout) {
		if (!layout.startsWith("FLOW:")) return new BorderLayout();
		String[] parts = layout.substring(5).split(",");
		int alignment = parts[0].equals("left") ? FlowLayout.LEFT : parts[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
		return new FlowLayout(alignment, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
	}
}
