package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * This {@link SnappingZone} will snap the north edge of elements against the north edge of other
 * elements. The snapping zone is defined by a rectangular zone around the <b>top</b> edge of the
 * element (not the whole element).
 * <p>
 * To generate this snapping zone, the rectangle is expanded by <code>snapping_distance</code> to the
 * north and south of the north edge (for a 2 * <code>snapping_distance</code> height) and shrunk by
 * <code>snapping_distance</code> from the east and west (for a
 * <code>rectangle.getWidth() - snapping_distance * 2</code> width).
 * </p>
 */
public class NorthEdgeSnapsToNorthEdge extends SnappingZone {
	/**
	 * Generates the region of interest that should be tested for intersection with each other element
	 * as the active element moves.
	 *
	 * @param rectangle
	 * 		contains the full bounds of the active element
	 *
	 * @return the shape to use to check for element candidates for this snapping zone
	 */
	@Override
	protected Shape getRegionOfInterest(Rectangle2D rectangle) {
		// Candidates are picked by the active element's north edge only, not its whole bounds.
		Shape region_of_interest = SnappingZone.getNorthEdgeShape(rectangle);
		return (region_of_interest);
	}

	/**
	 * Returns the target rectangle, that is to say, the zone in which the rectangle defining the
	 * moving element can snap.
	 *
	 * @param rectangle
	 * 		contains the full bounds of the element to snap
	 * @param snapping_distance
	 * 		the rectangular area around the snapping region in which the {@link SnappingZone} should
	 * 		actually snap: for example, if the <code>rectangle</code> is (<code>snapping_distance</code>,
	 * 		0, 2 * <code>snapping_distance</code>, 2 * <code>snapping_distance</code>), the snap will actually
	 * 		occur only if the moving element is located in the <code>snapping_distance</code>
	 * 		rectangle around the given zone
	 *
	 * @return the target rectangle in which the moving element can snap
	 */
	@Override
	protected Rectangle2D getSnappingZone(Rectangle2D rectangle, double snapping_distance) {
		// The strip is centred on the passive north edge and trimmed by snapping_distance at each
		// end. Example: west edge 100, north edge 50, width 200, distance 10 gives (110, 40, 180,
		// 20).
		double x = SnappingZone.getWestEdge(rectangle) + snapping_distance;
		double y = SnappingZone.getNorthEdge(rectangle) - snapping_distance;
		// A width under 2 * snapping_distance gives zero or negative width. Rectangle2D reports
		// that as empty, and it never intersects anything, so narrow elements offer no north edge
		// zone.
		double w = rectangle.getWidth() - snapping_distance * 2;
		double h = snapping_distance * 2;

		Rectangle2D snapping_zone = new Rectangle2D.Double(x, y, w, h);
		return (snapping_zone);
	}

	/**
	 * Returns the overlap strategy to use for this zone.
	 *
	 * @return the element overlap strategy
	 */
	@Override
	protected OverlapStrategy getOverlapStrategy() {
		// This is the horizontal counterpart of INFINITELY_WIDE, which the vertical east edge
		// strips use.
		OverlapStrategy overlap_strategy = SnappingZone.INFINITELY_HIGH;
		return (overlap_strategy);
	}

	/**
	 * Returns the X-position at which to move the <code>active_rectangle</code> so that is snaps
	 * nicely against the <code>passive_rectangle</code> on the x-axis according to this snapping zone
	 * definition.
	 *
	 * @param active_rectangle
	 * 		the rectangle of the element that is being moved and that is overlapping the snapping zone of
	 * 		the <code>passive_rectangle</code>
	 * @param passive_rectangle
	 * 		the rectangle of the element that is not being moved
	 *
	 * @return the new X-position that would cause the <code>active_rectangle</code> to snap in a nice
	 * location against the <code>passive_rectangle</code>
	 */
	@Override
	protected double getSnapX(Rectangle2D active_rectangle, Rectangle2D passive_rectangle) {
		// This zone uses getSameX, where the corner zones use an In or Out X rule.
		double x = SnappingZone.getSameX(active_rectangle, passive_rectangle);
		return (x);
	}

	/**
	 * Returns the Y-position at which to move the <code>active_rectangle</code> so that is snaps
	 * nicely against the <code>passive_rectangle</code> on the y-axis according to this snapping zone
	 * definition.
	 *
	 * @param active_rectangle
	 * 		the rectangle of the element that is being moved and that is overlapping the snapping zone of
	 * 		the <code>passive_rectangle</code>
	 * @param passive_rectangle
	 * 		the rectangle of the element that is not being moved
	 *
	 * @return the new Y-position that would cause the <code>active_rectangle</code> to snap in a nice
	 * location against the <code>passive_rectangle</code>
	 */
	@Override
	protected double getSnapY(Rectangle2D active_rectangle, Rectangle2D passive_rectangle) {
		// This Y rule is shared with the NE and NW corner zones that sit on a passive north
		// corner.
		double y = SnappingZone.getInNorthY(active_rectangle, passive_rectangle);
		return (y);
	}
}
