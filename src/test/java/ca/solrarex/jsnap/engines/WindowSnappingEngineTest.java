/*
 * Takes two real frames through WindowSnappingEngine's lifecycle. Managing adds listeners to b,
 * and a move near a's east edge snaps. Iconified and deiconified events dispatched to a switch its
 * attraction off and on, and disposing b removes the listeners the engine added. Each move waits
 * on the robot and then polls, because the window system reports positions late.
 */
package ca.solrarex.jsnap.engines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.solrarex.jsnap.Edt;

import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WindowSnappingEngineTest {
	/**
	 * Filled by the test on the event thread and disposed afterwards by close.
	 */
	private final JFrame[] windows = new JFrame[2];
	
	/** Waits for the window system, whose late reports could undo a move, to go quiet. */
	private Robot robot;
	
	
	@AfterEach
	void close() throws Exception {
		Edt.run(() -> {
			for(JFrame window : windows) {
				window.dispose();
			}
		});
	}
	
	
	/** Moves the window and waits until the engine has seen the move and it stands where expected. */
	private void move(Window window, int x, int y, Point expected) throws Exception {
		Edt.run(() -> window.setLocation(x, y));
		robot.waitForIdle();
		// Polls for up to five seconds and ignores the result; the assertion below reports any
		// mismatch together with the actual location.
		Edt.await(() -> expected.equals(window.getLocation()));
		assertEquals(expected, Edt.call(window::getLocation));
	}
	
	
	@Test
	void windowsSnapAndFollowTheirLifecycle() throws Exception {
		robot = new Robot();
		WindowSnappingEngine engine = new WindowSnappingEngine();
		List<EventListener> unmanaged = Edt.call(() -> {
			for(int i = 0; i < windows.length; i++) {
				windows[i] = new JFrame("window " + i);
				// a spans x 300..500, and b starts at 700, 200 pixels to its right.
				windows[i].setBounds(300 + 400 * i, 300, 200, 150);
			}
			return Edt.listeners(windows[1], WindowListener.class);
		});
		JFrame a = windows[0];
		JFrame b = windows[1];
		List<EventListener> added = Edt.call(() -> {
			for(JFrame window : windows) {
				engine.manage(window);
				window.setVisible(true);
			}
			List<EventListener> listeners = Edt.listeners(b, WindowListener.class);
			listeners.removeAll(unmanaged);
			return listeners;
		});
		assertEquals(2, added.size());
		robot.waitForIdle();
		
		// b starts 5 pixels right of a's east edge at 500.
		move(b, 505, 320, new Point(500, 320));
		
		// The event goes straight to a's listeners without the window system iconifying a, and the
		// next move shows that a no longer attracts.
		Edt.run(() -> a.dispatchEvent(new WindowEvent(a, WindowEvent.WINDOW_ICONIFIED)));
		move(b, 505, 330, new Point(505, 330));
		Edt.run(() -> a.dispatchEvent(new WindowEvent(a, WindowEvent.WINDOW_DEICONIFIED)));
		move(b, 506, 340, new Point(500, 340));
		
		Edt.run(b::dispose);
		// Polled rather than checked once, so the removal need not happen within dispose itself.
		assertTrue(Edt.await(() -> Collections.disjoint(added, Edt.listeners(b, WindowListener.class))));
	}
}
