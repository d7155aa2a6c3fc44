/*
 * Stand-in for the drawing library's shape element, written from the program's calls alone:
 * it is not the library. Style RECTANGLE draws a box; WHEEL an ellipse with a cross.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
	void draw(Graphics2D g, PlottingPanel2D panel) {
		double left = panel.toPixelX(getLeft()), top = panel.toPixelY(getTop());
		double width = panel.toPixelX(getLeft() + sizeX) - left, height = panel.toPixelY(getTop() - sizeY) - top;
		Shape shape = style.equals("WHEEL") ? new Ellipse2D.Double(left, top, width, height) : new Rectangle2D.Double(left, top, width, height);
		if (drawingFill) {
			g.setColor(fillColor);
			g.fill(shape);
		}
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(shape);
		if (style.equals("WHEEL")) {
			g.draw(new Line2D.Double(left, top + height / 2, left + width, top + height / 2));
			g.draw(new Line2D.Double(left + width / 2, top, left + width / 2, top + height));
		}
	}
}
