/*
 * Stand-in for the drawing library's 2D plotting panel, written from the program's calls alone:
 * it is not the library. It draws in world units over the window from the minimum to the maximum
 * on each axis (square: one scale for both, the other range grows to fill): the title, the axes,
 * then its elements in the order added. A press near a visible element's hot spot picks it; dragging and releasing
 * go to that element.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
	public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
	public boolean square, showAxes = true;
	public String title = "";
	public Font titleFont = new Font(Font.DIALOG, Font.PLAIN, 12);
	private final List<Element> elements = new ArrayList<Element>();
	private Element picked;

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				picked = null;
				for (Element element : elements) { // the last one drawn is on top
					double[] spot = element.getHotSpot();
					if (element.visible && Math.hypot(toPixelX(spot[0]) - e.getX(), toPixelY(spot[1]) - e.getY()) <= element.sensitivity) picked = element;
				}
				if (picked != null) picked.fire(Element.PRESS);
			}

			public void mouseDragged(MouseEvent e) {
				if (picked != null) picked.dragTo(toWorldX(e.getX()), toWorldY(e.getY()));
			}

			public void mouseReleased(MouseEvent e) {
				if (picked != null) picked.fire(Element.RELEASE);
				picked = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }

	/** Pixels per world unit on x and y, and the world point at the lower left corner */
	private double[] getScales() {
		double width = Math.max(getWidth(), 1), height = Math.max(getHeight(), 1);
		double scaleX = width / (maximumX - minimumX), scaleY = height / (maximumY - minimumY);
		if (!square) return new double[] { scaleX, scaleY, minimumX, minimumY };
		double scale = Math.min(scaleX, scaleY);
		return new double[] { scale, scale, (minimumX + maximumX - width / scale) / 2, (minimumY + maximumY - height / scale) / 2 };
	}

	public double toPixelX(double x) {
		double[] s = getScales();
		return (x - s[2]) * s[0];
	}

	public double toPixelY(double y) {
		double[] s = getScales();
		return getHeight() - (y - s[3]) * s[1];
	}

	public double toWorldX(double pixel) {
		double[] s = getScales();
		return s[2] + pixel / s[0];
	}

	public double toWorldY(double pixel) {
		double[] s = getScales();
		return s[3] + (getHeight() - pixel) / s[1];
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.BLACK);
		g.setFont(titleFont);
		FontMetrics metrics = g.getFontMetrics();
		g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, metrics.getAscent() + 4);
		if (showAxes) drawAxes(g);
		for (Element element : elements) if (element.visible) element.draw(g, this);
		g.dispose();
	}

	/** The lines x = 0 and y = 0, with ticks and labels at a round step */
	private void drawAxes(Graphics2D g) {
		DecimalFormat format = new DecimalFormat("0.##");
		int originX = (int) toPixelX(0), originY = (int) toPixelY(0);
		g.drawLine(0, originY, getWidth(), originY);
		g.drawLine(originX, 0, originX, getHeight());
		double step = getRoundStep((toWorldX(getWidth()) - toWorldX(0)) / 10);
		for (long i = (long) Math.ceil(toWorldX(0) / step); i * step <= toWorldX(getWidth()); i++) {
			int p = (int) toPixelX(i * step);
			g.drawLine(p, originY - 3, p, originY + 3);
			g.drawString(format.format(i * step), p + 2, originY + 14);
		}
		for (long i = (long) Math.ceil(toWorldY(getHeight()) / step); i * step <= toWorldY(0); i++) {
			int p = (int) toPixelY(i * step);
			g.drawLine(originX - 3, p, originX + 3, p);
			g.drawString(format.format(i * step), originX + 5, p - 2);
		}
	}

	/** 1, 2 or 5 times a power of ten, at least the given step */
	static private double getRoundStep(double step) {
		double power = Math.pow(10, Math.floor(Math.log10(step)));
		double factor = step / power;
		return (factor <= 1 ? 1 : factor <= 2 ? 2 : factor <= 5 ? 5 : 10) * power;
	}
}
