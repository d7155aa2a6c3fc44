/*
 * Stand-in for the simulation library's applet base class, written from the program's calls
 * alone: it is not the library.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
	protected Model _model;
	protected Simulation _simulation;
	protected View _view;

	/**
	 * The frame that holds the applet when it runs as an application, or null when a page hosts
	 * it and has not placed it in a frame yet.
	 */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

	/** The named window's content goes into the applet; the window itself never shows */
	public void captureWindow(Model model, String windowName) {
		setContentPane(((ControlWindow) model._getView().getElement(windowName)).capture());
	}
}
