/*
 * Plain stand-in for the link to a Moodle server: there is no such server here. It is not the
 * library. It keeps the moodle parameters that the page gave the applet.
 */
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class MoodleConnection {
	static private final String[] PARAMETERS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };
	private final Map<String, String> parameters = new HashMap<String, String>();

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
	}
}
