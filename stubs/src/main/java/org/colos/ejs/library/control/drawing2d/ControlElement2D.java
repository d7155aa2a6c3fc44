/*
 * Stand-in base for the simulation library's 2D drawing elements, written from the program's
 * calls alone: it is not the library. A press, drag or release on the element in its plotting
 * panel runs its actions; a drag first writes the new position and size to their variables.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement2D extends ControlElement {
	protected abstract Element createElement();

	protected Object createObject() {
		Element element = createElement();
		element.listener = e -> {
			switch (e.getActionCommand()) {
			case Element.PRESS: runAction("pressAction"); break;
			case Element.DRAG:
				write("x", element.x);
				write("y", element.y);
				write("sizeX", element.sizeX);
				write("sizeY", element.sizeY);
				runAction("dragAction");
				break;
			default: runAction("releaseAction");
			}
		};
		return element;
	}

	protected void apply(String property, Object value) {
		Element element = (Element) getObject();
		switch (property) {
		case "x": element.x = toDouble(value); break;
		case "y": element.y = toDouble(value); break;
		case "sizeX": element.sizeX = toDouble(value); break;
		case "sizeY": element.sizeY = toDouble(value); break;
		case "visible": element.visible = toBoolean(value); break;
		case "style": element.style = value.toString(); break;
		case "elementposition": element.position = value.toString(); break;
		case "enabledPosition": element.enabledPosition = value.toString(); break;
		case "enabledSize": element.enabledSize = value.toString(); break;
		case "sensitivity": element.sensitivity = (int) toDouble(value); break;
		case "lineColor": element.lineColor = toColor(value); break;
		case "fillColor": element.fillColor = toColor(value); break;
		case "lineWidth": element.lineWidth = (float) toDouble(value); break;
		case "drawingFill": element.drawingFill = toBoolean(value); break;
		case "imageFile": ((ElementImage) element).image = ResourceLoader.getIcon(value.toString()); break;
		default: break;
		}
	}
}
