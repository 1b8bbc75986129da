/*
 * Pairs a rectangle's north edge shape with a thin strip along a rectangle's south edge. When they
 * match, x is left unchanged through getSameX and y comes from getOutSouthY.
 */
package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class NorthEdgeSnapsToSouthEdge extends SnappingZone {
    @Override
    protected Shape getRegionOfInterest(final Rectangle2D rectangle) {
        final Shape region_of_interest = SnappingZone.getNorthEdgeShape(rectangle);
        return region_of_interest;
    }

    @Override
    protected Rectangle2D getSnappingZone(final Rectangle2D rectangle, final double snapping_distance) {
        // The strip straddles the south edge, running from d above it to d below it, and is pulled
        // in by d at both ends.
        final double x = SnappingZone.getWestEdge(rectangle) + snapping_distance;
        final double y = SnappingZone.getSouthEdge(rectangle) - snapping_distance;
        // Example: width 100 and distance 10 give x = west + 10 and w = 80. A width under 2d gives
        // a negative w, which Rectangle2D reports as empty.
        final double w = rectangle.getWidth() - (snapping_distance * 2);
        final double h = snapping_distance * 2;
        final Rectangle2D snapping_zone = new Rectangle2D.Double(x, y, w, h);
        return snapping_zone;
    }

    @Override
    protected SnappingZone.OverlapStrategy getOverlapStrategy() {
        final SnappingZone.OverlapStrategy overlap_strategy = SnappingZone.INFINITELY_HIGH;
        return overlap_strategy;
    }

    @Override
    protected double getSnapX(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double x = SnappingZone.getSameX(active_rectangle, passive_rectangle);
        return x;
    }

    @Override
    protected double getSnapY(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double y = SnappingZone.getOutSouthY(active_rectangle, passive_rectangle);
        return y;
    }
}
