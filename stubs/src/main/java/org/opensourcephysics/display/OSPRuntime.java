/*
 * Stand-in for the drawing library's runtime settings, written from the program's calls alone:
 * it is not the library. There are no translation, video, data or export tools here; their
 * flags are kept for the program's calls.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	static public boolean loadTranslatorTool = true;
	static public boolean loadVideoTool = true;
	static public boolean loadDataTool = true;
	static public boolean loadExportTool = true;
	static private boolean launcherMode;

	static public boolean isLauncherMode() { return launcherMode; }

	static public void setLauncherMode(boolean mode) { launcherMode = mode; }

	/**
	 * Sets Swing's look and feel, by class name or by the name of an installed one (Metal,
	 * Nimbus...), and whether frames and dialogs get the look and feel's decorations. An unknown
	 * name keeps the default.
	 */
	static public void setLookAndFeel(boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Unknown look and feel " + name + ": the default is kept");
		}
	}
}
