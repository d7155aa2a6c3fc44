/*
 * Stand-in for the drawing library's arrow element, written from the program's calls alone:
 * it is not the library. The arrow runs from (x, y) to its tip (x+sizeX, y+sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
	void draw(Graphics2D g, PlottingPanel2D panel) {
		double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + sizeX), y1 = panel.toPixelY(y + sizeY);
		double angle = Math.atan2(y1 - y0, x1 - x0), head = 4 * lineWidth + 6;
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		Path2D.Double tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(x1 - head * Math.cos(angle - 0.4), y1 - head * Math.sin(angle - 0.4));
		tip.lineTo(x1 - head * Math.cos(angle + 0.4), y1 - head * Math.sin(angle + 0.4));
		tip.closePath();
		g.setColor(drawingFill ? fillColor : lineColor);
		g.fill(tip);
	}
}
