/*
 * Stand-in for the simulation library's view interface: the members that the stand-in
 * simulation and hosts call on a view. It is not the library.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	/** Pushes the model's values to the elements and repaints them */
	void update();

	/** Puts the elements' constant properties back to their start */
	void reset();

	Component getComponent(String name);

	ControlElement getElement(String name);
}
