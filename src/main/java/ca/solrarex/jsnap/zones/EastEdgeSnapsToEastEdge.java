package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * This {@link SnappingZone} will snap the east edge of elements against the east edge of other
 * elements. This snapping zone is based on a rectangular zone around the edge of the element: all
 * that the active (and moving) element needs to do to snap into this zone is to intersect it.
 * <p>
 * This zone is obtained by expanding <code>snapping_distance</code> to the east and to the west of
 * the east edge, and by shrinking <code>snapping_distance</code> from the north and the south.
 * </p>
 */
public class EastEdgeSnapsToEastEdge extends SnappingZone {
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
		// Candidates are picked by the active element's east edge. EastEdgeSnapsToWestEdge uses
		// the same shape.
		Shape region_of_interest = SnappingZone.getEastEdgeShape(rectangle);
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
		// The strip is centred on the passive element's east edge. Example: a rectangle 80 high
		// with its east edge at 300 and north edge at 50, distance 10, gives the zone (290, 60,
		// 20, 60).
		double x = SnappingZone.getEastEdge(rectangle) - snapping_distance;
		double y = SnappingZone.getNorthEdge(rectangle) + snapping_distance;
		double w = snapping_distance * 2;
		// Trimming snapping_distance off each end means a height under 2 * snapping_distance
		// yields zero or negative height. Rectangle2D reports that as empty, and it never
		// intersects anything.
		double h = rectangle.getHeight() - snapping_distance * 2;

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
		// Both vertical edge zones use INFINITELY_WIDE, while the horizontal north edge zone uses
		// INFINITELY_HIGH.
		OverlapStrategy overlap_strategy = SnappingZone.INFINITELY_WIDE;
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
		// The X rule is what separates this zone from EastEdgeSnapsToWestEdge, which uses
		// getOutWestX with a strip on the west edge.
		double x = SnappingZone.getInEastX(active_rectangle, passive_rectangle);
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
		// Both east edge zones share this Y rule.
		double y = SnappingZone.getSameY(active_rectangle, passive_rectangle);
		return (y);
	}
}
