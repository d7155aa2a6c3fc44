/*
 * Stand-in for the simulation library's panel element, written from the program's calls alone:
 * it is not the library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
	protected Object createObject() { return new JPanel(); }

	protected void apply(String property, Object value) {
		if (!property.equals("borderType")) super.apply(property, value);
		else if (value.toString().endsWith("ETCHED")) // LOWERED_ETCHED or RAISED_ETCHED
			((JPanel) getObject()).setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
	}
}
