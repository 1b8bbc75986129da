package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * This {@link SnappingZone} will snap the north-east corner of elements against the south-east
 * corner of other elements. In other words, an element is moved below another element so its NE
 * corner is snapping on the SE corner of another element. The snapping zone is defined by the
 * rectangular zone around the south-east corner of the object.
 * <p>
 * This snapping zone can be obtained by expanding <code>snapping_distance</code> to the east then to
 * the west and to the north then to the south.
 * </p>
 */
public class NECornerSnapsToSECorner extends SnappingZone {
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
		// Candidates come from the active NE corner, while the square below sits on the passive SE
		// corner. NWCornerSnapsToSECorner builds the same square.
		Shape region_of_interest = SnappingZone.getNorthEastCornerShape(rectangle);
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
		// The square is centred on the passive SE corner, whatever the passive size. Example: east
		// edge 300, south edge 130, distance 10 gives (290, 120, 20, 20).
		double x = SnappingZone.getEastEdge(rectangle) - snapping_distance;
		double y = SnappingZone.getSouthEdge(rectangle) - snapping_distance;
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
		 * NOT_IMPORTANT because when the active element's NE corner is in the same position of this
		 * passive element's SE corner, the width and height of the 2 elements are already handled. We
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
		// This is the X rule of EastEdgeSnapsToEastEdge, so the east edges of the two elements
		// line up.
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
		// This Y rule is shared with the other zones that sit on a passive south corner, and it
		// places the active element below the passive one.
		double y = SnappingZone.getOutSouthY(active_rectangle, passive_rectangle);
		return (y);
	}
}
