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
		Rectangle2D.Double box = getPixelBox(panel);
		Shape shape = style.equals("WHEEL") ? new Ellipse2D.Double(box.x, box.y, box.width, box.height) : box;
		if (drawingFill) {
			g.setColor(fillColor);
			g.fill(shape);
		}
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(shape);
		if (style.equals("WHEEL")) {
			g.draw(new Line2D.Double(box.x, box.getCenterY(), box.getMaxX(), box.getCenterY()));
			g.draw(new Line2D.Double(box.getCenterX(), box.y, box.getCenterX(), box.getMaxY()));
		}
	}
}
