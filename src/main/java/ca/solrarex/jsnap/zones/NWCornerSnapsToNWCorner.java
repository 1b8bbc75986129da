package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * This {@link SnappingZone} will snap the north-west corner of elements against the north-west
 * corner of other elements. The snapping zone is defined by the rectangular zone around the
 * north-west corner of the object.
 */
public class NWCornerSnapsToNWCorner extends SnappingZone {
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
		// Candidates come from the active NW corner. NECornerSnapsToNWCorner builds the same
		// square, so the region of interest and the X rule are what set the two apart.
		Shape region_of_interest = SnappingZone.getNorthWestCornerShape(rectangle);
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
		// The square is centred on the passive NW corner and does not depend on the passive width
		// or height. Example: west edge 100, north edge 50, distance 10 gives (90, 40, 20, 20).
		double x = SnappingZone.getWestEdge(rectangle) - snapping_distance;
		double y = SnappingZone.getNorthEdge(rectangle) - snapping_distance;
		double w = snapping_distance * 2;
		// A snapping_distance of zero gives a 0 by 0 square, which Rectangle2D reports as empty.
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
		/*
		 * NOT_IMPORTANT because when the active element's NW corner is in the same position of this
		 * passive element's NW corner, the width and height of the 2 elements are already handled. We
		 * dont' really care about the width/heights or the absolute values of anything else (the overlap
		 * is not important).
		 */
		OverlapStrategy overlap_strategy = SnappingZone.NOT_IMPORTANT;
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
		// This X rule is shared with NWCornerSnapsToSWCorner.
		double x = SnappingZone.getInWestX(active_rectangle, passive_rectangle);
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
		// This is the Y rule of NorthEdgeSnapsToNorthEdge. Together the two rules line up both
		// coordinates of the NW corners.
		double y = SnappingZone.getInNorthY(active_rectangle, passive_rectangle);
		return (y);
	}
}
