/*
 * Stand-in for the simulation library's control element, written from the program's calls
 * alone: it is not the library. A property value is an expression "%target.method()%" evaluated
 * on each update, the name of a value in the control's table (bound both ways), an action
 * "target.method()" for the action properties, or else a constant.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
	static private final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "actionOn", "actionOff",
		"pressAction", "dragAction", "releaseAction", "pressaction", "dragaction", "_ejs_SecondAction_"));
	protected EjsControl control;
	protected String name;
	private Object object;
	private final Map<String, String> bindings = new LinkedHashMap<String, String>();
	private final Map<String, String> expressions = new LinkedHashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();

	void setControl(EjsControl control, String name) {
		this.control = control;
		this.name = name;
		object = createObject();
	}

	/** Builds the Swing component or drawing element, once the control and name are known */
	protected abstract Object createObject();

	/** Gives the component a property's value: a String for a constant, else what the variable or expression holds */
	protected abstract void apply(String property, Object value);

	/** Takes a child element whose parent property names this one */
	protected void addChild(ControlElement child) { }

	public Object getObject() { return object; }

	public ControlElement setProperty(String property, String value) {
		bindings.remove(property);
		expressions.remove(property);
		if (ACTIONS.contains(property)) actions.put(property, value);
		else if (property.equals("parent")) control.getElement(value).addChild(this);
		else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property, value.substring(1, value.length() - 1));
			apply(property, control.invoke(expressions.get(property)));
		} else if (control.hasValue(value)) {
			bindings.put(property, value);
			apply(property, control.getValue(value));
		} else apply(property, value);
		return this;
	}

	/** Takes the bound values and expressions again, then repaints */
	public void update() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.getValue(binding.getValue()));
		for (Map.Entry<String, String> expression : expressions.entrySet()) apply(expression.getKey(), control.invoke(expression.getValue()));
		if (object instanceof Component) ((Component) object).repaint();
	}

	/** The user changed this property: the variable bound to it, if any, takes the value */
	protected void write(String property, Object value) {
		String variable = bindings.get(property);
		if (variable != null) control.variableChanged(variable, value);
	}

	/** Runs the action of this property, if any, then the element's second action */
	protected void runAction(String property) {
		String action = actions.get(property);
		if (action == null || !control.isUpdatingSimulation()) return;
		control.invoke(action);
		String second = actions.get("_ejs_SecondAction_");
		if (second != null) control.invoke(second);
	}

	static public double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	static public boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
	}

	/** A colour by its name in java.awt.Color, such as RED or green */
	static public Color toColor(Object value) {
		try {
			return (Color) Color.class.getField(value.toString().trim()).get(null);
		} catch (Exception exc) {
			System.err.println("Unknown colour: " + value);
			return Color.BLACK;
		}
	}

	/** Numbers separated by commas, such as "1354,721" */
	static public int[] toInts(Object value) {
		String[] parts = value.toString().split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}
}
