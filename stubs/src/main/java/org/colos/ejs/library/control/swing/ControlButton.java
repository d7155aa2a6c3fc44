/*
 * Stand-in for the simulation library's button element, written from the program's calls
 * alone: it is not the library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlSwingElement {
	protected Object createObject() {
		JButton button = new JButton();
		button.addActionListener(e -> runAction("action"));
		return button;
	}

	protected void apply(String property, Object value) {
		JButton button = (JButton) getObject();
		if (property.equals("text")) button.setText(value.toString());
		else if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(value.toString()));
		else super.apply(property, value);
	}
}
