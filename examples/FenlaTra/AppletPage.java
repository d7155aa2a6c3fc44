package FenlaTra;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Example host: plays a web page's part for Angry_BirdslastApplet, since no applet host runs on
 * this Java. It gives the applet its code base and the parameters given as name=value arguments,
 * opens a frame of the applet's size, calls init() and start(), and stop() and destroy() when
 * the frame closes.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletPage implements AppletStub {
	private final Map<String, String> parameters = new HashMap<String, String>();
	private final URL codeBase;

	public AppletPage(String[] args) throws MalformedURLException {
		for (String arg : args) {
			int equals = arg.indexOf('=');
			if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
		}
		codeBase = new File(".").getAbsoluteFile().toURI().toURL();
	}

	public boolean isActive() { return true; }

	public URL getDocumentBase() { return codeBase; }

	public URL getCodeBase() { return codeBase; }

	public String getParameter(String name) { return parameters.get(name); }

	public AppletContext getAppletContext() { return null; }

	public void appletResize(int width, int height) { }

	/** Builds the applet as a page does, then shows it in the page's frame and starts it */
	static public Angry_BirdslastApplet open(String[] args) throws MalformedURLException {
		Angry_BirdslastApplet applet = new Angry_BirdslastApplet();
		applet.setStub(new AppletPage(args));
		applet.init();
		JFrame page = new JFrame("Angry_Birdslast in a page");
		page.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		page.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		page.add(applet);
		page.setSize(Angry_Birdslast._getEjsAppletDimension());
		page.setVisible(true);
		applet.start();
		return applet;
	}

	public static void main(String[] args) throws MalformedURLException { open(args); }
}
