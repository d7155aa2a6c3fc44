/*
 * Stand-in for the simulation library's model base class, written from the program's calls
 * alone: it is not the library. A model holds the variables and hands play, pause, reset and
 * initialize on to its simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
	static protected TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;

	public abstract Simulation _getSimulation();
	public abstract View _getView();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem localeItem);

	public Simulation getSimulation() { return _getSimulation(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	public void _initialize() { getSimulation().initialize(); }

	public void _reset() { getSimulation().reset(); }

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }
}
