import ca.solrarex.jsnap.engines.InternalFrameSnappingEngine;
import ca.solrarex.jsnap.engines.WindowSnappingEngine;

import java.awt.EventQueue;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;

/**
 * Shows how a caller joins the JSnap engines to real windows. Three internal frames snap
 * against each other and against the desktop's edges; the main window and a small one snap
 * against each other and against the screen's edges.
 */
public class SnapExample {
	/**
	 * Opens both windows on the Swing event thread. Closing the main window ends the program.
	 * 
	 * @param args unused.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			// The engine's listeners suspend iconified frames, restore them and release closed ones.
			InternalFrameSnappingEngine frame_engine = new InternalFrameSnappingEngine();
			JDesktopPane desktop = new JDesktopPane();
			for(int i = 0; i < 3; i++) {
				JInternalFrame frame = new JInternalFrame("Frame " + (i + 1), true, true, true, true);
				frame.setBounds(40 + 170 * i, 40 + 60 * i, 150, 120);
				desktop.add(frame);
				frame_engine.manage(frame);
				frame.setVisible(true);
			}
			
			JFrame main_window = new JFrame("JSnap example");
			main_window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
			main_window.setContentPane(desktop);
			main_window.setBounds(100, 100, 600, 400);
			
			JFrame small_window = new JFrame("Snap me");
			small_window.setBounds(720, 100, 200, 150);
			
			WindowSnappingEngine window_engine = new WindowSnappingEngine();
			window_engine.manage(main_window);
			window_engine.manage(small_window);
			main_window.setVisible(true);
			small_window.setVisible(true);
		});
	}
}
