/*
 * Stand-in for the simulation library's plotting panel element, written from the program's
 * calls alone: it is not the library. Its children are drawing elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
	protected Object createObject() { return new PlottingPanel2D(); }

	protected void addChild(ControlElement child) { ((PlottingPanel2D) getObject()).addElement((Element) child.getObject()); }

	protected void apply(String property, Object value) {
		PlottingPanel2D panel = (PlottingPanel2D) getObject();
		switch (property) {
		case "minimumX": panel.minimumX = toDouble(value); break;
		case "maximumX": panel.maximumX = toDouble(value); break;
		case "minimumY": panel.minimumY = toDouble(value); break;
		case "maximumY": panel.maximumY = toDouble(value); break;
		case "square": panel.square = toBoolean(value); break;
		case "showAxes": panel.showAxes = toBoolean(value); break;
		case "title": panel.title = value.toString(); break;
		case "titleFont": panel.titleFont = Font.decode(value.toString().replace(',', '-')); break; // name,style,size
		default: super.apply(property, value);
		}
	}
}
