/*
 * Pairs a rectangle's south-west corner shape with a square around a rectangle's north-west
 * corner. x comes from getInWestX and y from getOutNorthY.
 */
package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class SWCornerSnapsToNWCorner extends SnappingZone {
    @Override
    protected Shape getRegionOfInterest(final Rectangle2D rectangle) {
        final Shape region_of_interest = SnappingZone.getSouthWestCornerShape(rectangle);
        return region_of_interest;
    }

    @Override
    protected Rectangle2D getSnappingZone(final Rectangle2D rectangle, final double snapping_distance) {
        // The square is centred on the north-west corner point. Distance 6 gives a 12 by 12 square
        // from west-6, north-6.
        final double x = SnappingZone.getWestEdge(rectangle) - snapping_distance;
        final double y = SnappingZone.getNorthEdge(rectangle) - snapping_distance;
        final double w = snapping_distance * 2;
        final double h = snapping_distance * 2;
        final Rectangle2D snapping_zone = new Rectangle2D.Double(x, y, w, h);
        return snapping_zone;
    }

    @Override
    protected SnappingZone.OverlapStrategy getOverlapStrategy() {
        final SnappingZone.OverlapStrategy overlap_strategy = SnappingZone.NOT_IMPORTANT;
        return overlap_strategy;
    }

    @Override
    protected double getSnapX(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        // x pairs west with west and so uses the In variant, while y pairs south with north and
        // uses getOutNorthY.
        final double x = SnappingZone.getInWestX(active_rectangle, passive_rectangle);
        return x;
    }

    @Override
    protected double getSnapY(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double y = SnappingZone.getOutNorthY(active_rectangle, passive_rectangle);
        return y;
    }
}
