/*
 * Stand-in for the simulation library's slider of double values, written from the program's
 * calls alone: it is not the library. Its border shows the value with its format. A value set
 * by the program fires no change; a value set by the user does.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
	static private final int RESOLUTION = 1000;
	private final TitledBorder label = BorderFactory.createTitledBorder("");
	private double minimum = 0.0, maximum = 1.0, value;
	private DecimalFormat format = new DecimalFormat("0.00");
	private boolean settingValue;

	public JSliderDouble() {
		super(0, RESOLUTION, 0);
		setBorder(label);
	}

	public double getDoubleValue() { return value; }

	public void setDoubleValue(double value) {
		this.value = value;
		settingValue = true;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION));
		settingValue = false;
		showValue();
	}

	public void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		setDoubleValue(value);
	}

	public void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		setDoubleValue(value);
	}

	public void setFormat(DecimalFormat format) {
		this.format = format;
		showValue();
	}

	/** Ticks evenly spaced over the range, both ends included */
	public void setTicks(int ticks) {
		setMajorTickSpacing(ticks > 1 ? RESOLUTION / (ticks - 1) : 0);
		setPaintTicks(ticks > 1);
	}

	protected void fireStateChanged() {
		if (settingValue) return;
		value = minimum + getValue() * (maximum - minimum) / RESOLUTION;
		showValue();
		super.fireStateChanged();
	}

	private void showValue() {
		label.setTitle(format.format(value));
		repaint();
	}
}
