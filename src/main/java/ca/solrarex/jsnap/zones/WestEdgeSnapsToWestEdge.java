/*
 * Pairs a rectangle's west edge shape with a thin vertical strip along a rectangle's west edge. A
 * match keeps y through getSameY and takes x from getInWestX.
 */
package ca.solrarex.jsnap.zones;

import ca.solrarex.jsnap.SnappingZone;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class WestEdgeSnapsToWestEdge extends SnappingZone {
    @Override
    protected Shape getRegionOfInterest(final Rectangle2D rectangle) {
        final Shape region_of_interest = SnappingZone.getWestEdgeShape(rectangle);
        return region_of_interest;
    }

    @Override
    protected Rectangle2D getSnappingZone(final Rectangle2D rectangle, final double snapping_distance) {
        // The strip is 2d wide and centred on the west edge, and it is inset by d at the top and
        // bottom. Height 50 and distance 5 give y = north + 5 and h = 40.
        final double x = SnappingZone.getWestEdge(rectangle) - snapping_distance;
        final double y = SnappingZone.getNorthEdge(rectangle) + snapping_distance;
        final double w = snapping_distance * 2;
        final double h = rectangle.getHeight() - (snapping_distance * 2);
        final Rectangle2D snapping_zone = new Rectangle2D.Double(x, y, w, h);
        return snapping_zone;
    }

    @Override
    protected SnappingZone.OverlapStrategy getOverlapStrategy() {
        // West-edge rules use INFINITELY_WIDE, while the north and south edge rules in this
        // package use INFINITELY_HIGH.
        final SnappingZone.OverlapStrategy overlap_strategy = SnappingZone.INFINITELY_WIDE;
        return overlap_strategy;
    }

    @Override
    protected double getSnapX(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double x = SnappingZone.getInWestX(active_rectangle, passive_rectangle);
        return x;
    }

    @Override
    protected double getSnapY(final Rectangle2D active_rectangle, final Rectangle2D passive_rectangle) {
        final double y = SnappingZone.getSameY(active_rectangle, passive_rectangle);
        return y;
    }
}
