/*
 * Stand-in for the simulation library's 2D arrow element, written from the program's calls
 * alone: it is not the library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
	protected Element createElement() { return new ElementArrow(); }
}
