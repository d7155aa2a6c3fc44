/*
 * Stand-in for the simulation library's two-state button, written from the program's calls
 * alone: it is not the library. It shows imageOn while its variable is true; a click runs
 * actionOn when the variable is true, actionOff otherwise.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlSwingElement {
	private boolean state;
	private Icon imageOn, imageOff;

	protected Object createObject() {
		JButton button = new JButton();
		button.addActionListener(e -> runAction(state ? "actionOn" : "actionOff"));
		return button;
	}

	protected void apply(String property, Object value) {
		if (property.equals("variable")) state = toBoolean(value);
		else if (property.equals("imageOn")) imageOn = ResourceLoader.getIcon(value.toString());
		else if (property.equals("imageOff")) imageOff = ResourceLoader.getIcon(value.toString());
		else {
			super.apply(property, value);
			return;
		}
		((JButton) getObject()).setIcon(state ? imageOn : imageOff);
	}
}
