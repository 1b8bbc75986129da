/*
 * Pairs a rectangle's south edge shape with a thin strip along a rectangle's south edge. A match
 * keeps x through getSameX and takes y from getInSouthY.
 */
package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class SouthEdgeSnapsToSouthEdge extends SnappingZone {
    @Override
    protected Shape getRegionOfInterest(final Rectangle2D rectangle) {
        final Shape region_of_interest = SnappingZone.getSouthEdgeShape(rectangle);
        return region_of_interest;
    }

    @Override
    protected Rectangle2D getSnappingZone(final Rectangle2D rectangle, final double snapping_distance) {
        // The strip is 2d tall and centred on the south edge, and it is inset by d at each end.
        // Width 80 and distance 10 give x = west + 10 and w = 60.
        final double x = SnappingZone.getWestEdge(rectangle) + snapping_distance;
        final double y = SnappingZone.getSouthEdge(rectangle) - snapping_distance;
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
        // South meets south, so the In variant is used, unlike getOutNorthY in the south-to-north
        // rule.
        final double y = SnappingZone.getInSouthY(active_rectangle, passive_rectangle);
        return y;
    }
}
