/*
 * Stand-in for the drawing library's image element, written from the program's calls alone:
 * it is not the library. The image fills the element's box.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

import javax.swing.ImageIcon;

public class ElementImage extends Element {
	public ImageIcon image;

	void draw(Graphics2D g, PlottingPanel2D panel) {
		if (image == null) return;
		g.drawImage(image.getImage(), (int) panel.toPixelX(getLeft()), (int) panel.toPixelY(getTop()),
			(int) Math.round(panel.toPixelX(getLeft() + sizeX) - panel.toPixelX(getLeft())),
			(int) Math.round(panel.toPixelY(getTop() - sizeY) - panel.toPixelY(getTop())), null);
	}
}
