/*
 * Stand-in for the simulation library's control, written from the program's calls alone: it is
 * not the library. It keeps a table of named values shared by the model and the view elements,
 * the targets whose methods the elements call, and the elements themselves.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
	static private int defaultScreen;
	private final String replacedWindow;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Set<String> listened = new HashSet<String>();
	private boolean updateSimulation = true;

	/**
	 * Given a name and a frame, the element of that name builds a panel for the frame's owner
	 * instead of a window of its own.
	 */
	public EjsControl(Simulation simulation, String name, Frame frame) {
		replacedWindow = frame != null ? name : null;
	}

	/** Kept for the program's calls: windows here open on the default screen */
	static public void setDefaultScreen(int screen) { defaultScreen = screen; }

	public boolean isReplacedWindow(String name) { return name.equals(replacedWindow); }

	public void setValue(String name, double value) { values.put(name, value); }

	public void setValue(String name, boolean value) { values.put(name, value); }

	public Object getValue(String name) { return values.get(name); }

	public boolean hasValue(String name) { return values.containsKey(name); }

	public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

	public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public ControlElement addElement(ControlElement element, String name) {
		element.setControl(this, name);
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public ControlElement getConfigurableElement(String name) { return elements.get(name); }

	public Component getComponent(String name) {
		ControlElement element = elements.get(name);
		return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
	}

	/** A change of this value in a control reaches the model through blockVariable and read */
	public void addListener(String name) { listened.add(name); }

	/** Nothing to prepare in this stand-in */
	public void initialize() { }

	/** Nothing of the table itself to reset: the elements' properties are set again by the view */
	public void reset() { }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public boolean isUpdatingSimulation() { return updateSimulation; }

	public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

	/** There are no element menus in this stand-in */
	public void addElementsMenuEntries() { }

	/** Filled in by the view: copies the model's variables into the table */
	public void propagateValues() { }

	/** Filled in by the view: copies one value of the table into the model */
	public void read(String name) { }

	/** Filled in by the view: keeps the model from overwriting a value that a control changed */
	public void blockVariable(String name) { }

	/** Puts the model's values in the table, then has each element take its bound values and expressions */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** A control changed a value: a listened one reaches the model at once */
	public void variableChanged(String name, Object value) {
		if (!updateSimulation) return;
		if (listened.contains(name)) blockVariable(name);
		values.put(name, value);
		if (listened.contains(name)) read(name);
	}

	/**
	 * Calls a method with no arguments, given as "target.method()", or as "method()" on the first
	 * target that has it, and returns what it returns.
	 */
	public Object invoke(String call) {
		String method = call.substring(0, call.indexOf('(')).trim();
		int dot = method.lastIndexOf('.');
		String targetName = dot < 0 ? null : method.substring(0, dot);
		method = method.substring(dot + 1);
		for (Map.Entry<String, Object> target : targets.entrySet()) {
			if (targetName != null && !targetName.equals(target.getKey())) continue;
			try {
				return target.getValue().getClass().getMethod(method).invoke(target.getValue());
			} catch (NoSuchMethodException exc) {
				continue;
			} catch (InvocationTargetException exc) {
				throw new RuntimeException(exc.getCause());
			} catch (IllegalAccessException exc) {
				throw new RuntimeException(exc);
			}
		}
		System.err.println("No target has the method " + call);
		return null;
	}
}
