/*
 * Stand-in for the drawing library's resource loader, written from the program's calls alone:
 * it is not the library. A name such as "./x.png" or "/x.png" is looked for under each search
 * path on disk (or at a URL), then on the class path under each applet search path.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
	static private final List<String> searchPaths = new ArrayList<String>();
	static private final List<String> appletSearchPaths = new ArrayList<String>();

	static public synchronized void addSearchPath(String path) {
		if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
	}

	static public synchronized void addAppletSearchPath(String path) {
		if (path != null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
	}

	/** The resource's URL, or null where it is nowhere */
	static public synchronized URL getResource(String name) {
		String relative = name.replaceFirst("^\\.?/", "");
		for (String path : searchPaths) {
			try {
				URL base = path.contains(":/") ? new URL(path.endsWith("/") ? path : path + "/") : new File(path).getAbsoluteFile().toURI().toURL();
				URL url = new URL(base, relative);
				try (InputStream in = url.openStream()) {
					return url;
				}
			} catch (Exception exc) {
				// not under this path
			}
		}
		for (String path : appletSearchPaths) {
			URL url = ResourceLoader.class.getResource((path.endsWith("/") ? path : path + "/") + relative);
			if (url != null) return url;
		}
		return ResourceLoader.class.getResource("/" + relative);
	}

	/** The image's icon, or null where it is nowhere */
	static public ImageIcon getIcon(String name) {
		URL url = getResource(name);
		return url == null ? null : new ImageIcon(url);
	}
}
