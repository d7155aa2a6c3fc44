/*
 * Stand-in for the drawing library's image element, written from the program's calls alone:
 * it is not the library. The image fills the element's box.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

public class ElementImage extends Element {
	public ImageIcon image;

	void draw(Graphics2D g, PlottingPanel2D panel) {
		if (image == null) return;
		Rectangle2D.Double box = getPixelBox(panel);
		g.drawImage(image.getImage(), (int) box.x, (int) box.y, (int) Math.round(box.width), (int) Math.round(box.height), null);
	}
}
