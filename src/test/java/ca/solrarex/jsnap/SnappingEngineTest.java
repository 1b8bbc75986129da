/*
 * Checks ComponentSnappingEngine on two sibling panels. Edt.move lets the engine's listeners react
 * to a move, and the location that results shows which sibling, parent or screen edge the moved
 * panel snapped to. Each test lays the panels out afresh and manages both through manage. It then
 * changes the distance, switches a pass off, or releases, hides or suspends a panel.
 */
package ca.solrarex.jsnap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.solrarex.jsnap.engines.ComponentSnappingEngine;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Managed children of a null-layout 400 by 300 panel: <code>a</code> spans x 100..150 and
 * y 100..200, <code>b</code> is 50 by 50 and starts far from everything.
 */
class SnappingEngineTest {
	/**
	 * Tall sibling that attracts b; most moves below aim b's west edge at a's east edge, x 150.
	 */
	private Component a;
	
	/**
	 * Starts at 250,200, 100 pixels right of a and 50 from the parent's east and south edges, so
	 * from there it snaps nowhere.
	 */
	private Component b;
	
	
	@BeforeEach
	void lay_out() {
		JPanel parent = new JPanel(null);
		parent.setSize(400, 300);
		a = new JPanel();
		a.setBounds(100, 100, 50, 100);
		b = new JPanel();
		b.setBounds(250, 200, 50, 50);
		parent.add(a);
		parent.add(b);
	}
	
	
	/**
	 * Registers both panels and returns the engine with its own type, so a test can go on calling
	 * methods such as setSnapingAgainstParent on it.
	 */
	private <E extends SnappingEngine<Component>> E manage(E engine) {
		engine.manage(a);
		engine.manage(b);
		return engine;
	}
	
	
	@Test
	void snapsAgainstNearbySibling() throws Exception {
		ComponentSnappingEngine engine = manage(new ComponentSnappingEngine());
		
		// b's west edge 5 pixels from a's east edge: flush against it, same y.
		assertEquals(new Point(150, 120), Edt.move(b, 155, 120));
		// Back at its start b has nothing near, so the move stands and an explicit snap reports
		// false.
		assertEquals(new Point(250, 200), Edt.move(b, 250, 200));
		assertFalse(Edt.call(() -> engine.snap(b)));
		// The move and the snap share one event-thread call, so snap itself moves b: 156 is 6
		// pixels from a's edge at 150, and snap returns true.
		assertTrue(Edt.call(() -> {
			b.setLocation(156, 130);
			return engine.snap(b);
		}));
		assertEquals(new Point(150, 130), b.getLocation());
		
		// A hidden sibling attracts nothing.
		a.setVisible(false);
		// Were a shown, 156 would snap to 150, as it did at y 130.
		assertEquals(new Point(156, 140), Edt.move(b, 156, 140));
	}
	
	
	@Test
	void snapsInsideParentOrScreenUnlessSiblingSnapped() throws Exception {
		manage(new ComponentSnappingEngine());
		
		// b's east edge at 395 lies 5 pixels inside the parent's 400.
		assertEquals(new Point(350, 200), Edt.move(b, 345, 200)); // east edge
		// The west edge is 5 from 0 and the south edge at 295 is 5 from 300, so both coordinates
		// snap.
		assertEquals(new Point(0, 250), Edt.move(b, 5, 245)); // south-west corner
		
		// Each window's east edge starts 5 pixels short of the screen's east edge.
		int screen_width = Toolkit.getDefaultToolkit().getScreenSize().width;
		Frame owner = new Frame();
		// An owned window's parent is its owner, yet it snaps against the screen too.
		for(Window window : new Window[] {owner, new Dialog(owner)}) {
			window.setBounds(screen_width - 205, 300, 200, 100);
			// Neither window is managed, yet snap moves it until its east edge meets the screen's.
			assertTrue(new ComponentSnappingEngine().snap(window));
			assertEquals(new Point(screen_width - 200, 300), window.getLocation());
		}
		
		// b snaps against a; the parent's north edge, 8 pixels away, is then left alone.
		assertEquals(new Point(100, 20), Edt.move(a, 100, 20));
		// a's move to y 20 stood, so a gap of 20 lies beyond the default distance; b's y 8..58
		// overlaps a's 20..120, so b's west edge can snap to a's east edge.
		assertEquals(new Point(150, 8), Edt.move(b, 155, 8));
	}
	
	
	@Test
	void snapsWithinTheDistanceOnly() throws Exception {
		// With distance 20, 170 is exactly 20 from a's edge and snaps; 171 is one pixel beyond it
		// and stays.
		manage(new ComponentSnappingEngine(20));
		
		assertEquals(new Point(150, 125), Edt.move(b, 170, 125));
		assertEquals(new Point(171, 135), Edt.move(b, 171, 135));
	}
	
	
	@Test
	void skipsTheSiblingOrParentPassWhenOff() throws Exception {
		// With the second argument false, b keeps its 5-pixel gap to a.
		ComponentSnappingEngine engine = manage(new ComponentSnappingEngine(10, false, true));
		assertEquals(new Point(155, 120), Edt.move(b, 155, 120));
		
		// With the parent pass also off, b keeps the 5-pixel gap to the parent's east edge that it
		// closes in the test above.
		engine.setSnapingAgainstParent(false);
		assertEquals(new Point(345, 200), Edt.move(b, 345, 200));
	}
	
	
	@Test
	void releasedComponentSnapsOnlyWhenAsked() throws Exception {
		ComponentSnappingEngine engine = manage(new ComponentSnappingEngine());
		// After release, moves of b no longer snap, yet snap(b) still moves it against a, which
		// stays managed.
		engine.release(b);
		
		assertEquals(new Point(155, 120), Edt.move(b, 155, 120));
		assertTrue(Edt.call(() -> engine.snap(b)));
		assertEquals(new Point(150, 120), b.getLocation());
	}
	
	
	@Test
	void suspendedComponentAttractsAgainOnceRestored() throws Exception {
		ComponentSnappingEngine engine = manage(new ComponentSnappingEngine());
		
		// While suspended, a attracts nothing; once restored, a gap of 6 snaps to 150 again.
		engine.suspend(a);
		assertEquals(new Point(155, 120), Edt.move(b, 155, 120));
		engine.restore(a);
		assertEquals(new Point(150, 130), Edt.move(b, 156, 130));
	}
}
