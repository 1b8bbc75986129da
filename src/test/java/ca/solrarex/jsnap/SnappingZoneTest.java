/*
 * Checks SnappingZone rules on bare rectangles, with no engine except where one test needs it.
 * Each zone class is loaded by its name and must accept an active rectangle set exactly the
 * snapping distance off, then report where it goes. The static sibling and parent zone lists must
 * have the asserted size, order and members, and must refuse changes. The overlap rules and the
 * candidate test must handle touching extents, one-pixel gaps and small elements as asserted.
 */
package ca.solrarex.jsnap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.solrarex.jsnap.engines.ComponentSnappingEngine;
import ca.solrarex.jsnap.zones.EastEdgeSnapsToEastEdge;
import ca.solrarex.jsnap.zones.NWCornerSnapsToNWCorner;
import ca.solrarex.jsnap.zones.NorthEdgeSnapsToNorthEdge;
import ca.solrarex.jsnap.zones.WestEdgeSnapsToEastEdge;

import java.awt.Component;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SnappingZoneTest {
	/** Spans x 100..300 and y 100..200. */
	private static final Rectangle2D PASSIVE = new Rectangle2D.Double(100, 100, 200, 100);
	
	
	private static Rectangle2D rectangle(double x, double y, double w, double h) {
		return new Rectangle2D.Double(x, y, w, h);
	}
	
	
	/**
	 * Turns zones into their simple class names, so lists can be compared with the names in the
	 * table and in the literals.
	 */
	private static List<String> names(List<SnappingZone> zones) {
		List<String> names = new ArrayList<String>();
		for(SnappingZone zone : zones) {
			names.add(zone.getClass().getSimpleName());
		}
		return names;
	}
	
	
	/**
	 * A 40 by 30 active rectangle, the snapping distance off the place that the zone's name
	 * gives, is a candidate and is moved onto that place. Edge zones keep the other coordinate.
	 */
	@ParameterizedTest
	@CsvSource({
		"EastEdgeSnapsToEastEdge, 260, 130", "EastEdgeSnapsToWestEdge, 60, 130",
		"WestEdgeSnapsToWestEdge, 100, 130", "WestEdgeSnapsToEastEdge, 300, 130",
		"NorthEdgeSnapsToNorthEdge, 150, 100", "NorthEdgeSnapsToSouthEdge, 150, 200",
		"SouthEdgeSnapsToSouthEdge, 150, 170", "SouthEdgeSnapsToNorthEdge, 150, 70",
		"NECornerSnapsToNECorner, 260, 100", "NECornerSnapsToNWCorner, 60, 100",
		"NECornerSnapsToSECorner, 260, 200", "NECornerSnapsToSWCorner, 60, 200",
		"NWCornerSnapsToNECorner, 300, 100", "NWCornerSnapsToNWCorner, 100, 100",
		"NWCornerSnapsToSECorner, 300, 200", "NWCornerSnapsToSWCorner, 100, 200",
		"SECornerSnapsToNECorner, 260, 70", "SECornerSnapsToNWCorner, 60, 70",
		"SECornerSnapsToSECorner, 260, 170", "SECornerSnapsToSWCorner, 60, 170",
		"SWCornerSnapsToNECorner, 300, 70", "SWCornerSnapsToNWCorner, 100, 70",
		"SWCornerSnapsToSECorner, 300, 170", "SWCornerSnapsToSWCorner, 100, 170",
	})
	void zonePlacesTheActiveWhereItsNameSays(String name, double x, double y) throws Exception {
		// newInstance needs a public no-argument constructor; a name in the table with no such
		// class fails here with ClassNotFoundException.
		SnappingZone zone = (SnappingZone)Class.forName("ca.solrarex.jsnap.zones." + name).newInstance();
		// An East or West edge zone moves only x and a North or South one only y, while a corner
		// zone moves both.
		boolean moves_x = name.contains("Corner") || name.startsWith("East") || name.startsWith("West");
		boolean moves_y = name.contains("Corner") || name.startsWith("North") || name.startsWith("South");
		// Shifts the expected place 10 right and 10 up, on the moved axes only. For
		// EastEdgeSnapsToEastEdge the active rectangle at 270,130 has its east edge at 310, 10
		// from the passive's 300, and must go back to x 260.
		Rectangle2D active = rectangle(x + (moves_x ? 10 : 0), y - (moves_y ? 10 : 0), 40, 30);
		
		// The gap on each moved axis equals the distance of 10, so acceptance shows that the bound
		// is inclusive.
		assertTrue(zone.isPassiveCandidateForSnapping(active, PASSIVE, 10));
		assertEquals(x, zone.getSnapX(active, PASSIVE));
		assertEquals(y, zone.getSnapY(active, PASSIVE));
	}
	
	
	@Test
	void siblingCornersComeFirstAndParentZonesAreSameSided() {
		// The active NW corner lies near the passive NE corner and its west edge along the
		// passive east edge: the corner wins and sets y too.
		Rectangle2D active = rectangle(303, 104, 40, 30);
		// This edge zone alone would keep y at 104; the location asserted below shows that the
		// corner took over.
		assertTrue(new WestEdgeSnapsToEastEdge().isPassiveCandidateForSnapping(active, PASSIVE, 10));
		Component passive_component = new JPanel();
		passive_component.setBounds(PASSIVE.getBounds());
		Component active_component = new JPanel();
		active_component.setBounds(active.getBounds());
		// Only the passive panel is managed; the active one is snapped without being managed.
		ComponentSnappingEngine engine = new ComponentSnappingEngine();
		engine.manage(passive_component);
		assertTrue(engine.snap(active_component));
		// 300,100 is the passive's NE corner, 3 pixels left of the active NW corner and 4 above
		// it, so both coordinates moved.
		assertEquals(new Point(300, 100), active_component.getLocation());
		
		List<String> siblings = names(SnappingZone.getSiblingSnappingZones());
		// There are 16 sibling zones and the first 12 are corners, so corners come before the last
		// four in this list.
		assertEquals(16, siblings.size());
		for(String name : siblings.subList(0, 12)) {
			assertTrue(name.contains("Corner"), name);
		}
		// Parent zones are the eight whose two sides share a name; they are compared as a set, so
		// their order is free.
		assertEquals(new HashSet<String>(Arrays.asList(
				"NECornerSnapsToNECorner", "NWCornerSnapsToNWCorner", "SECornerSnapsToSECorner",
				"SWCornerSnapsToSWCorner", "EastEdgeSnapsToEastEdge", "NorthEdgeSnapsToNorthEdge",
				"SouthEdgeSnapsToSouthEdge", "WestEdgeSnapsToWestEdge")),
				new HashSet<String>(names(SnappingZone.getParentSnappingZones())));
		
		// Both lists refuse changes, whether the call adds or removes.
		assertThrows(UnsupportedOperationException.class,
				() -> SnappingZone.getSiblingSnappingZones().add(new WestEdgeSnapsToEastEdge()));
		assertThrows(UnsupportedOperationException.class,
				() -> SnappingZone.getParentSnappingZones().remove(0));
	}
	
	
	@Test
	void candidateTestHonoursOverlapBordersAndSmallElements() {
		// Extents that touch overlap; extents a pixel apart do not.
		assertTrue(SnappingZone.INFINITELY_WIDE.areOverlapping(rectangle(0, 0, 10, 10), rectangle(50, 10, 10, 10)));
		assertFalse(SnappingZone.INFINITELY_WIDE.areOverlapping(rectangle(0, 0, 10, 10), rectangle(0, 11, 10, 10)));
		// INFINITELY_HIGH applies the same rule to x extents.
		assertTrue(SnappingZone.INFINITELY_HIGH.areOverlapping(rectangle(0, 0, 10, 10), rectangle(10, 50, 10, 10)));
		assertFalse(SnappingZone.INFINITELY_HIGH.areOverlapping(rectangle(0, 0, 10, 10), rectangle(11, 0, 10, 10)));
		// NOT_IMPORTANT reports overlap even for rectangles 490 pixels apart on both axes.
		assertTrue(SnappingZone.NOT_IMPORTANT.areOverlapping(rectangle(0, 0, 10, 10), rectangle(500, 500, 10, 10)));
		
		// The table above puts each region on its zone's border; a pixel further misses.
		assertFalse(new NWCornerSnapsToNWCorner().isPassiveCandidateForSnapping(rectangle(111, 90, 40, 30), PASSIVE, 10));
		
		// Twice the distance high or wide leaves no edge strip, even for an edge already in place.
		assertFalse(new EastEdgeSnapsToEastEdge().isPassiveCandidateForSnapping(
				rectangle(260, 100, 40, 20), rectangle(100, 100, 200, 20), 10));
		// At 22 high, 2 pixels more than twice the distance, a strip remains, and the east edges
		// that already coincide make a candidate.
		assertTrue(new EastEdgeSnapsToEastEdge().isPassiveCandidateForSnapping(
				rectangle(260, 100, 40, 22), rectangle(100, 100, 200, 22), 10));
		// The same limit holds across the other axis: 20 wide is twice the distance, so north
		// edges that already coincide still fail.
		assertFalse(new NorthEdgeSnapsToNorthEdge().isPassiveCandidateForSnapping(
				rectangle(100, 100, 20, 30), rectangle(100, 100, 20, 100), 10));
	}
}
