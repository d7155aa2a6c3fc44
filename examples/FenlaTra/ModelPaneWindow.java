package FenlaTra;

import javax.swing.JFrame;

/**
 * Example host: puts the pane that Angry_Birdslast.getModelPane returns into a window of its
 * own. The pane holds the plotting panel and the buttons.
 */
public class ModelPaneWindow {
	static public JFrame open(String[] args) {
		JFrame window = new JFrame("Angry_Birdslast model pane");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setContentPane(Angry_Birdslast.getModelPane(args, window));
		window.pack();
		window.setVisible(true);
		return window;
	}

	public static void main(String[] args) { open(args); }
}
