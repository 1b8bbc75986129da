/*
 * Pairs a rectangle's south-east corner shape with a square around a rectangle's south-east
 * corner. The snap position comes from getInEastX and getInSouthY.
 */
package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class SECornerSnapsToSECorner extends SnappingZone {
    @Override
    protected Shape getRegionOfInterest(final Rectangle2D rectangle) {
        final Shape region_of_interest = SnappingZone.getSouthEastCornerShape(rectangle);
        return region_of_interest;
    }

    @Override
    protected Rectangle2D getSnappingZone(final Rectangle2D rectangle, final double snapping_distance) {
        // The square is centred on the south-east corner point and reaches d past both edges in
        // each direction. Distance 5 gives a 10 by 10 square from east-5, south-5.
        final double x = SnappingZone.getEastEdge(rectangle) - snapping_distance;
        final double y = SnappingZone.getSouthEdge(rectangle) - snapping_distance;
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
        // In the corner rules of this package, an axis whose sides match uses an In helper and an
        // axis pairing opposite sides uses an Out helper. Here both axes match.
        final double x = SnappingZone.getInEastX(active_rectangle, passive_rectangle);
        return x;
    }

    @Override
    protected double getSnapY(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double y = SnappingZone.getInSouthY(active_rectangle, passive_rectangle);
        return y;
    }
}
