/*
 * Stand-in base for the drawing library's 2D elements, written from the program's calls alone:
 * it is not the library. An element has a position and a size in world units; its control
 * element sets the fields and listens for presses, drags and releases.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;

public abstract class Element {
	static public final String PRESS = "press", DRAG = "drag", RELEASE = "release";
	public double x, y, sizeX = 1.0, sizeY = 1.0;
	public boolean visible = true, drawingFill = true;
	/** CENTERED, or NORTH: (x, y) is the top centre */
	public String position = "CENTERED";
	/** ENABLED_Y: a drag moves y only; anything else: the position does not move */
	public String enabledPosition = "";
	/** ENABLED_ANY: a drag moves the tip, (x+sizeX, y+sizeY) */
	public String enabledSize = "";
	public String style = "";
	/** How near, in pixels, a press must come to the hot spot */
	public int sensitivity = 5;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1.0f;
	public ActionListener listener;

	abstract void draw(Graphics2D g, PlottingPanel2D panel);

	boolean isSizeEnabled() { return enabledSize.equals("ENABLED_ANY"); }

	/** Where a press picks the element: its tip when its size may be dragged, else its position */
	double[] getHotSpot() { return isSizeEnabled() ? new double[] { x + sizeX, y + sizeY } : new double[] { x, y }; }

	void dragTo(double worldX, double worldY) {
		if (isSizeEnabled()) {
			sizeX = worldX - x;
			sizeY = worldY - y;
		} else if (enabledPosition.equals("ENABLED_Y")) y = worldY;
		fire(DRAG);
	}

	void fire(String command) {
		if (listener != null) listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
	}

	/** The element's box in the panel's pixels: centred on (x, y), or hanging from it when NORTH */
	Rectangle2D.Double getPixelBox(PlottingPanel2D panel) {
		double left = x - sizeX / 2, top = position.equals("NORTH") ? y : y + sizeY / 2;
		double pixelLeft = panel.toPixelX(left), pixelTop = panel.toPixelY(top);
		return new Rectangle2D.Double(pixelLeft, pixelTop, panel.toPixelX(left + sizeX) - pixelLeft, panel.toPixelY(top - sizeY) - pixelTop);
	}
}
