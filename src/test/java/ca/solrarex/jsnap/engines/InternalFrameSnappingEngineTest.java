/*
 * Takes two internal frames in a shown desktop through the engine's lifecycle. Managing adds
 * listeners to b, and a nearby move snaps. Iconifying a stops it attracting until it is
 * deiconified, and closing b removes the listeners the engine added. Each step goes through Edt,
 * so the engine's listeners have run before each check.
 */
package ca.solrarex.jsnap.engines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.solrarex.jsnap.Edt;

import java.awt.Point;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InternalFrameSnappingEngineTest {
	/**
	 * A new frame for each test instance, disposed after each test so that no window outlives it.
	 */
	private final JFrame window = new JFrame();
	
	
	@AfterEach
	void close() throws Exception {
		Edt.run(window::dispose);
	}
	
	
	@Test
	void framesSnapAndFollowTheirLifecycle() throws Exception {
		InternalFrameSnappingEngine engine = new InternalFrameSnappingEngine();
		JDesktopPane desktop = new JDesktopPane();
		JInternalFrame a = new JInternalFrame("a", true, true, true, true);
		JInternalFrame b = new JInternalFrame("b", true, true, true, true);
		a.setBounds(50, 50, 100, 100);
		b.setBounds(300, 50, 100, 100);
		// The listeners b has before it is managed, taken away below to leave only those the
		// engine added.
		List<EventListener> unmanaged = Edt.listeners(b, InternalFrameListener.class);
		List<EventListener> added = Edt.call(() -> {
			for(JInternalFrame frame : new JInternalFrame[] {a, b}) {
				desktop.add(frame);
				engine.manage(frame);
				frame.setVisible(true);
			}
			window.setContentPane(desktop);
			window.setBounds(100, 100, 600, 400);
			window.setVisible(true);
			List<EventListener> listeners = Edt.listeners(b, InternalFrameListener.class);
			listeners.removeAll(unmanaged);
			return listeners;
		});
		// Among b's component and internal frame listeners, the engine added two.
		assertEquals(2, added.size());
		
		// a spans x 50..150, so b 5 pixels off a's east edge moves to 150.
		assertEquals(new Point(150, 70), Edt.move(b, 155, 70));
		
		Edt.run(() -> a.setIcon(true));
		// While a is iconified it attracts nothing, and b keeps its 5-pixel gap.
		assertEquals(new Point(155, 80), Edt.move(b, 155, 80));
		Edt.run(() -> a.setIcon(false));
		// Deiconified, a attracts again, and a gap of 6 still snaps.
		assertEquals(new Point(150, 90), Edt.move(b, 156, 90));
		
		Edt.run(() -> b.setClosed(true));
		// Closing b leaves none of the added listeners on it.
		assertTrue(Collections.disjoint(added, Edt.call(() -> Edt.listeners(b, InternalFrameListener.class))));
	}
}
