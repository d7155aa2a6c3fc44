package FenlaTra;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Starts the program as main does, and drives it as its user does, on Swing's thread */
class Program {
	static Angry_Birdslast start(String... args) {
		Angry_Birdslast._common_initialization(args);
		return new Angry_Birdslast(args);
	}

	static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

	/** Frames of the simulation's loop, as its timer runs them */
	static void frames(Angry_Birdslast model, int count) throws Exception {
		onSwing(() -> {
			for (int i = 0; i < count; i++) model._simulation.step();
		});
	}

	static void click(AbstractButton button) throws Exception { onSwing(button::doClick); }

	static void mouse(Component component, int id, double x, double y) throws Exception {
		int buttons = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		onSwing(() -> component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), buttons,
			(int) Math.round(x), (int) Math.round(y), 1, false, MouseEvent.BUTTON1)));
	}

	/** Presses the mouse at one world point of the panel, drags it to another and releases it there */
	static void drag(PlottingPanel2D panel, double fromX, double fromY, double toX, double toY) throws Exception {
		mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixelX(fromX), panel.toPixelY(fromY));
		mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.toPixelX(toX), panel.toPixelY(toY));
		mouse(panel, MouseEvent.MOUSE_RELEASED, panel.toPixelX(toX), panel.toPixelY(toY));
	}

	/** What the action prints on the given stream: System.err when err, else System.out */
	static String printed(boolean err, Runnable action) {
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (err) System.setErr(new PrintStream(text, true));
		else System.setOut(new PrintStream(text, true));
		try {
			action.run();
		} finally {
			if (err) System.setErr(old);
			else System.setOut(old);
		}
		return text.toString();
	}

	static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	static AbstractButton findButton(Container container, String text) {
		for (Component child : container.getComponents()) {
			AbstractButton found = child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()) ? (AbstractButton) child
				: child instanceof Container ? findButton((Container) child, text) : null;
			if (found != null) return found;
		}
		return null;
	}

	/** The modal dialog that shows next */
	static JDialog awaitDialog() throws InterruptedException {
		while (true) {
			for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
			Thread.sleep(20);
		}
	}
}
