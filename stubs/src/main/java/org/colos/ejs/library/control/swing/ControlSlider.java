/*
 * Stand-in for the simulation library's slider element, written from the program's calls
 * alone: it is not the library. A press runs pressaction, moving writes the variable then runs
 * dragaction, and the release runs action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class ControlSlider extends ControlSwingElement {
	protected Object createObject() {
		JSliderDouble slider = new JSliderDouble();
		slider.addChangeListener(e -> {
			write("variable", slider.getDoubleValue());
			runAction("dragaction");
		});
		slider.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) { runAction("pressaction"); }

			public void mouseReleased(MouseEvent e) { runAction("action"); }
		});
		return slider;
	}

	protected void apply(String property, Object value) {
		JSliderDouble slider = (JSliderDouble) getObject();
		switch (property) {
		case "variable": slider.setDoubleValue(toDouble(value)); break;
		case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
		case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
		case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
		case "ticks": slider.setTicks((int) toDouble(value)); break;
		default: super.apply(property, value);
		}
	}
}
