package ca.solrarex.jsnap;

import ca.solrarex.jsnap.zones.EastEdgeSnapsToEastEdge;
import ca.solrarex.jsnap.zones.EastEdgeSnapsToWestEdge;
import ca.solrarex.jsnap.zones.NECornerSnapsToNECorner;
import ca.solrarex.jsnap.zones.NECornerSnapsToNWCorner;
import ca.solrarex.jsnap.zones.NECornerSnapsToSECorner;
import ca.solrarex.jsnap.zones.NECornerSnapsToSWCorner;
import ca.solrarex.jsnap.zones.NWCornerSnapsToNECorner;
import ca.solrarex.jsnap.zones.NWCornerSnapsToNWCorner;
import ca.solrarex.jsnap.zones.NWCornerSnapsToSECorner;
import ca.solrarex.jsnap.zones.NWCornerSnapsToSWCorner;
import ca.solrarex.jsnap.zones.NorthEdgeSnapsToNorthEdge;
import ca.solrarex.jsnap.zones.NorthEdgeSnapsToSouthEdge;
import ca.solrarex.jsnap.zones.SECornerSnapsToNECorner;
import ca.solrarex.jsnap.zones.SECornerSnapsToNWCorner;
import ca.solrarex.jsnap.zones.SECornerSnapsToSECorner;
import ca.solrarex.jsnap.zones.SECornerSnapsToSWCorner;
import ca.solrarex.jsnap.zones.SWCornerSnapsToNECorner;
import ca.solrarex.jsnap.zones.SWCornerSnapsToNWCorner;
import ca.solrarex.jsnap.zones.SWCornerSnapsToSECorner;
import ca.solrarex.jsnap.zones.SWCornerSnapsToSWCorner;
import ca.solrarex.jsnap.zones.SouthEdgeSnapsToNorthEdge;
import ca.solrarex.jsnap.zones.SouthEdgeSnapsToSouthEdge;
import ca.solrarex.jsnap.zones.WestEdgeSnapsToEastEdge;
import ca.solrarex.jsnap.zones.WestEdgeSnapsToWestEdge;

import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A snapping zone is an area defined around a passive component
 * where an active component can move and will then jump to a dedicated
 * location.
 * The JSnap framework already provides a number of <code>SnappingZone</code>
 * subclasses:
 * <ul>
 * <li>{@link ca.solrarex.jsnap.zones.EastEdgeSnapsToEastEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.EastEdgeSnapsToWestEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NECornerSnapsToNECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NECornerSnapsToNWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NECornerSnapsToSECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NECornerSnapsToSWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NorthEdgeSnapsToNorthEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NorthEdgeSnapsToSouthEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NWCornerSnapsToNECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NWCornerSnapsToNWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NWCornerSnapsToSECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.NWCornerSnapsToSWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SECornerSnapsToNECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SECornerSnapsToNWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SECornerSnapsToSECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SECornerSnapsToSWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SouthEdgeSnapsToNorthEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SouthEdgeSnapsToSouthEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SWCornerSnapsToNECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SWCornerSnapsToNWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SWCornerSnapsToSECorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.SWCornerSnapsToSWCorner}</li>
 * <li>{@link ca.solrarex.jsnap.zones.WestEdgeSnapsToEastEdge}</li>
 * <li>{@link ca.solrarex.jsnap.zones.WestEdgeSnapsToWestEdge}</li>
 * </ul>
 */
public abstract class SnappingZone {
	/** Snapping zones used against sibling components. */
	private static final List<SnappingZone> sibling_snapping_zones;
	
	/** Snapping zones used against the parent component. */
	private static final List<SnappingZone> parent_snapping_zones;
	
	static {
		List<SnappingZone> zones = new LinkedList<SnappingZone>();
		{
			// Order is priority: SnappingEngine.snap uses the first zone whose test passes, so
			// these corner zones win over the edge zones below whenever both match.
			zones.add(new NECornerSnapsToNWCorner());
			zones.add(new NECornerSnapsToSECorner());
			zones.add(new NECornerSnapsToSWCorner());
			
			zones.add(new NWCornerSnapsToNECorner());
			zones.add(new NWCornerSnapsToSECorner());
			zones.add(new NWCornerSnapsToSWCorner());
			
			zones.add(new SECornerSnapsToNECorner());
			zones.add(new SECornerSnapsToNWCorner());
			zones.add(new SECornerSnapsToSWCorner());
			
			zones.add(new SWCornerSnapsToNECorner());
			zones.add(new SWCornerSnapsToNWCorner());
			zones.add(new SWCornerSnapsToSECorner());
			
			zones.add(new EastEdgeSnapsToWestEdge());
			zones.add(new NorthEdgeSnapsToSouthEdge());
			zones.add(new WestEdgeSnapsToEastEdge());
			zones.add(new SouthEdgeSnapsToNorthEdge());
		}
		// Wrapped read-only and held statically, so every SnappingEngine shares these same zone
		// instances and no caller can add to or reorder the list.
		sibling_snapping_zones = Collections.unmodifiableList(zones);
		
		// A new list is needed here; adding to the previous one would change the sibling list
		// through its read-only view.
		zones = new LinkedList<SnappingZone>();
		{
			// Parent zones are tried in this order, corners first, for the same first-match
			// reason.
			zones.add(new NECornerSnapsToNECorner());
			zones.add(new NWCornerSnapsToNWCorner());
			zones.add(new SECornerSnapsToSECorner());
			zones.add(new SWCornerSnapsToSWCorner());
			
			zones.add(new EastEdgeSnapsToEastEdge());
			zones.add(new NorthEdgeSnapsToNorthEdge());
			zones.add(new SouthEdgeSnapsToSouthEdge());
			zones.add(new WestEdgeSnapsToWestEdge());
		}
		parent_snapping_zones = Collections.unmodifiableList(zones);
	}
	
	
	/** Overlapping when the vertical extents of the rectangles overlap. */
	public static final OverlapStrategy INFINITELY_WIDE = new OverlapStrategy() {
	    public boolean areOverlapping(Rectangle2D rectangle1, Rectangle2D rectangle2) {
	        // Projects both vertical extents onto the line x = 0, so horizontal position is
	        // ignored. intersectsLine counts shared endpoints, so y ranges 0..10 and 10..20
	        // overlap while 0..10 and 11..20 do not.
	        Line2D line1 = new Line2D.Double(0.0, rectangle1.getMinY(), 0.0, rectangle1.getMaxY());
	        Line2D line2 = new Line2D.Double(0.0, rectangle2.getMinY(), 0.0, rectangle2.getMaxY());
	        
	        boolean are_overlapping = line1.intersectsLine(line2);
	        return are_overlapping;
	    }
	};
	    
    
	/** Overlapping when the horizontal extents of the rectangles overlap. */
	public static final OverlapStrategy INFINITELY_HIGH = new OverlapStrategy() {
	    public boolean areOverlapping(Rectangle2D rectangle1, Rectangle2D rectangle2) {
	        // Same test on the horizontal extents, projected onto y = 0. Example: x ranges 0..50
	        // and 50..80 overlap because they touch at 50.
	        Line2D line1 = new Line2D.Double(rectangle1.getMinX(), 0.0, rectangle1.getMaxX(), 0.0);
	        Line2D line2 = new Line2D.Double(rectangle2.getMinX(), 0.0, rectangle2.getMaxX(), 0.0);
	        
	        boolean are_overlapping = line1.intersectsLine(line2);
	        return are_overlapping;
	    }
	};
    
	
	/** Always overlapping. */
	public static final OverlapStrategy NOT_IMPORTANT = new OverlapStrategy() {
	    public boolean areOverlapping(Rectangle2D rectangle1, Rectangle2D rectangle2) {
	        // Leaves the decision to the region-of-interest test alone.
	        boolean are_overlapping = true;
	        return are_overlapping;
	    }
	};
	
	
	/**
	 * Creates this instance of a <code>SnappingZone</code> object.
	 * The constructor is <code>protected</code> so that subclasses can
	 * define their own snapping zones.
	 */
	protected SnappingZone() {
		
	}
	
	
	/**
	 * Returns the region of interest. The region of interest of the <i>active</i>
	 * component will be tested for intersection with the
	 * {@link #getSnappingZone(java.awt.geom.Rectangle2D, double)}.
	 * 
	 * @param active_rectangle the rectangle of the active component.
	 * 
	 * @return the region of interest, usually an edge or a corner.
	 */
	protected abstract Shape getRegionOfInterest(Rectangle2D active_rectangle);
	
	
	/**
	 * Calculates the snapping zone around the <i>passive</i> component. It
	 * will be tested for intersection with the
	 * {@link #getRegionOfInterest(java.awt.geom.Rectangle2D)}.
	 * 
	 * @param passive_rectangle the rectangle of the passive component.
	 * @param snapping_distance the distance that triggers snapping.
	 * 
	 * @return the snapping zone.
	 */
	protected abstract Rectangle2D getSnappingZone(Rectangle2D passive_rectangle, double snapping_distance);
	
	
	/**
	 * Overlap strategy of this snapping zone.
	 * 
	 * @return the strategy.
	 */
	protected abstract OverlapStrategy getOverlapStrategy();
	
	
	/**
	 * @param active_rectangle the rectangle of the active component.
	 * @param passive_rectangle the rectangle of the passive component.
	 * 
	 * @return the x-coordinate on which the <i>active</i> component
	 * should snap.
	 */
	protected abstract double getSnapX(Rectangle2D active_rectangle, Rectangle2D passive_rectangle);
	
	
	/**
	 * @param active_rectangle the rectangle of the active component.
	 * @param passive_rectangle the rectangle of the passive component.
	 * 
	 * @return the y-coordinate on which the <i>active</i> component
	 * should snap.
	 */
	protected abstract double getSnapY(Rectangle2D active_rectangle, Rectangle2D passive_rectangle);
	
	
	/**
	 * Determines if the passive {@link Rectangle2D} is a candidate for the active
	 * {@link Rectangle2D}.
	 * Two criteria need to be met:
	 * <ul>
	 * <li>
	 * The region of interest of the active rectangle must intersect the snapping zone
	 * around the passive rectangle.
	 * </li>
	 * <li>
	 * The active and passive rectangles must be considered overlapping using the current
	 * overlapping strategy.
	 * </li>
	 * </ul>
	 * 
	 * @param active_rectangle the {@link Rectangle2D} representing the surface occupied
	 *        by the component that is being snapped.
	 * @param passive_rectangle the {@link Rectangle2D} representing the surface occupied
	 *        by the passive component.
	 * @param snapping_distance the distance that triggers snapping.
	 * 
	 * @return <code>true</code> if the passive rectangle is a candidate for snapping;
	 *         <code>false</code> otherwise.
	 * 
	 * @see #getRegionOfInterest(java.awt.geom.Rectangle2D)
	 * @see #getOverlapStrategy()
	 */
	public boolean isPassiveCandidateForSnapping(Rectangle2D active_rectangle, Rectangle2D passive_rectangle, double snapping_distance) {
		// Both shapes are built on every call, but the overlap strategy only runs when the
		// intersection test passes, because && short-circuits.
		Shape region_of_interest = this.getRegionOfInterest(active_rectangle);
		Rectangle2D snapping_zone = this.getSnappingZone(passive_rectangle, snapping_distance);
		OverlapStrategy overlap_strategy = this.getOverlapStrategy();
		
		// Starts true so each criterion is one chained && line; a new criterion goes in the same
		// form.
		boolean is_candidate = true;
		// When the region is a line from the helpers below, intersects goes through
		// Rectangle2D.intersectsLine, which includes the zone's border, so a corner point lying
		// exactly on the border matches. A zone with zero or negative width or height matches
		// nothing.
		is_candidate = (is_candidate && region_of_interest.intersects(snapping_zone));
		is_candidate = (is_candidate && overlap_strategy.areOverlapping(active_rectangle, passive_rectangle));
		
		return is_candidate;
	}
	
	
	/**
	 * Provides a list of all the snapping zones recognized by the JSnap
	 * library for components that snap against sibling components (components
	 * residing in the same parent as the active component).
	 *
	 * @return an unmodifiable list of the snapping zones for sibling components.
	 */
	public static List<SnappingZone> getSiblingSnappingZones() {
		// Returns the shared unmodifiable list, so add or remove on it throws
		// UnsupportedOperationException.
		return sibling_snapping_zones;
	}
	
	
	/**
	 * Getter for the parent-related snapping zones.
	 *
	 * @return an unmodifiable list of the parent-related snapping zones.
	 * 
	 * @see #getSiblingSnappingZones()
	 */
	public static List<SnappingZone> getParentSnappingZones() {
		return parent_snapping_zones;
	}
	
	
	/**
	 * Calculates the position of the west side of the given rectangle.
	 *
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return the position of the west edge.
	 */
	public static double getWestEdge(Rectangle2D rectangle) {
		double left_edge = rectangle.getMinX();
		return left_edge;
	}
	
	
	/**
	 * Calculates the position of the east side of the given rectangle.
	 *
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return the position of the east edge.
	 */
	public static double getEastEdge(Rectangle2D rectangle) {
		// This is x plus width; for (10, 20, 30, 40) it is 40.
		double right_edge = rectangle.getMaxX();
		return right_edge;
	}
	
	
	/**
	 * Calculates the position of the top side of the given rectangle.
	 *
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return the position of the north edge.
	 */
	public static double getNorthEdge(Rectangle2D rectangle) {
		double top_edge = rectangle.getMinY();
		return top_edge;
	}
	
	
	/**
	 * Calculates the position of the bottom side of the given rectangle.
	 *
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return the position of the south edge.
	 */
	public static double getSouthEdge(Rectangle2D rectangle) {
		// This is y plus height; for (10, 20, 30, 40) it is 60.
		double bottom_edge = rectangle.getMaxY();
		return bottom_edge;
	}
	
	
	/**
	 * The west edge of the given rectangle expressed as a line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the west edge.
	 */
	public static Shape getWestEdgeShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the west edge runs from (10, 20) to (10, 60).
		double x1 = getWestEdge(rectangle);
		double y1 = getNorthEdge(rectangle);
		double x2 = x1;
		double y2 = getSouthEdge(rectangle);
		
		Line2D left_edge = new Line2D.Double(x1, y1, x2, y2);
		return left_edge;
	}
	
	
	/**
	 * The east edge of the given rectangle expressed as a line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the east edge.
	 */
	public static Shape getEastEdgeShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the east edge runs from (40, 20) to (40, 60).
		double x1 = getEastEdge(rectangle);
		double y1 = getNorthEdge(rectangle);
		double x2 = x1;
		double y2 = getSouthEdge(rectangle);
		
		Line2D right_edge = new Line2D.Double(x1, y1, x2, y2);
		return right_edge;
	}
	
	
	/**
	 * The north edge of the given rectangle expressed as a line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the north edge.
	 */
	public static Shape getNorthEdgeShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the north edge runs from (10, 20) to (40, 20).
		double x1 = getWestEdge(rectangle);
		double y1 = getNorthEdge(rectangle);
		double x2 = getEastEdge(rectangle);
		double y2 = y1;
		
		Line2D top_edge = new Line2D.Double(x1, y1, x2, y2);
		return top_edge;
	}
	
	
	/**
	 * The south edge of the given rectangle expressed as a line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the south edge.
	 */
	public static Shape getSouthEdgeShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the south edge runs from (10, 60) to (40, 60).
		double x1 = getWestEdge(rectangle);
		double y1 = getSouthEdge(rectangle);
		double x2 = getEastEdge(rectangle);
		double y2 = y1;
		
		Line2D bottom_edge = new Line2D.Double(x1, y1, x2, y2);
		return bottom_edge;
	}
	
	
	/**
	 * The north-west corner of the given rectangle expressed as a
	 * zero-length line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the north west corner.
	 */
	public static Shape getNorthWestCornerShape(Rectangle2D rectangle) {
		// A zero-length line acts as a single point in intersection tests. Example: for (10, 20,
		// 30, 40) it is (10, 20).
		double x1 = getWestEdge(rectangle);
		double y1 = getNorthEdge(rectangle);
		double x2 = x1;
		double y2 = y1;
		
		Line2D north_west_corner = new Line2D.Double(x1, y1, x2, y2);
		return north_west_corner;
	}
	
	
	/**
	 * The north-east corner of the given rectangle expressed as a
	 * zero-length line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the north east corner.
	 */
	public static Shape getNorthEastCornerShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the point is (40, 20).
		double x1 = getEastEdge(rectangle);
		double y1 = getNorthEdge(rectangle);
		double x2 = x1;
		double y2 = y1;
		
		Line2D north_east_corner = new Line2D.Double(x1, y1, x2, y2);
		return north_east_corner;
	}
	
	
	/**
	 * The south-east corner of the given rectangle expressed as a
	 * zero-length line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the south east corner.
	 */
	public static Shape getSouthEastCornerShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the point is (40, 60).
		double x1 = getEastEdge(rectangle);
		double y1 = getSouthEdge(rectangle);
		double x2 = x1;
		double y2 = y1;
		
		Line2D south_east_corner = new Line2D.Double(x1, y1, x2, y2);
		return south_east_corner;
	}
	
	
	/**
	 * The south-west corner of the given rectangle expressed as a
	 * zero-length line.
	 * 
	 * @param rectangle the rectangle to parse.
	 * 
	 * @return a line that represents the south west corner.
	 */
	public static Shape getSouthWestCornerShape(Rectangle2D rectangle) {
		// Example: for (10, 20, 30, 40) the point is (10, 60).
		double x1 = getWestEdge(rectangle);
		double y1 = getSouthEdge(rectangle);
		double x2 = x1;
		double y2 = y1;
		
		Line2D south_west_corner = new Line2D.Double(x1, y1, x2, y2);
		return south_west_corner;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the x-coordinate that is the west edge of the passive
	 *         component minus the width of the active component.
	 * 
	 * @see SnappingZone#getOutEastX(java.awt.geom.Rectangle2D, java.awt.geom.Rectangle2D)
	 */
	public static double getOutWestX(Rectangle2D active, Rectangle2D passive) {
		// Places the active component just outside the passive west edge. Example: passive x 100
		// and active width 30 give 70, so the active spans 70..100.
		double x = passive.getX() - active.getWidth();
		return x;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the x-coordinate that is equal to the west edge of the
	 *         passive component.
	 */
	public static double getInWestX(Rectangle2D active, Rectangle2D passive) {
		// The active width is not used; the active west edge simply lines up with the passive one.
		double x = passive.getX();
		return x;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the x-coordinate that is equal to the east edge of the
	 *         passive component minus the width of the active
	 *         component.
	 */
	public static double getInEastX(Rectangle2D active, Rectangle2D passive) {
		// Aligns both east edges. Example: passive x 100 and width 200 with active width 30 give
		// 270, ending at 300. An active wider than the passive gets an x left of the passive's.
		// Against a parent rectangle at the origin that is 400 wide, the same component gets 370.
		double x = passive.getX() + passive.getWidth() - active.getWidth();
		return x;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the x-coordinate that is the east edge of the passive component.
	 * 
	 * @see SnappingZone#getOutWestX(java.awt.geom.Rectangle2D, java.awt.geom.Rectangle2D)
	 */
	public static double getOutEastX(Rectangle2D active, Rectangle2D passive) {
		// Example: passive x 100 and width 200 give 300, so the active west edge touches the
		// passive east edge.
		double x = passive.getX() + passive.getWidth();
		return x;
	}

	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the y-coordinate that is the north edge of the passive
	 *         component minus the height of the active
	 *         component.
	 */
	public static double getOutNorthY(Rectangle2D active, Rectangle2D passive) {
		// Example: passive y 50 and active height 20 give 30, so the active ends exactly at 50.
		double y = passive.getY() - active.getHeight();
		return y;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the y-coordinate that is the north edge of the passive
	 *         component.
	 */
	public static double getInNorthY(Rectangle2D active, Rectangle2D passive) {
		// The active height is not used; the active north edge lines up with the passive one.
		double y = passive.getY();
		return y;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the y-coordinate that is the south edge of the passive
	 *         component minus the height of the active
	 *         component.
	 */
	public static double getInSouthY(Rectangle2D active, Rectangle2D passive) {
		// Example: passive y 50 and height 100 with active height 20 give 130, so the active ends
		// at 150.
		double y = passive.getY() + passive.getHeight() - active.getHeight();
		return y;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the y-coordinate that is the south edge of the passive component.
	 */
	public static double getOutSouthY(Rectangle2D active, Rectangle2D passive) {
		// Example: passive y 50 and height 100 give 150, where the active component's top is
		// placed.
		double y = passive.getY() + passive.getHeight();
		return y;
	}
	
	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the x-coordinate that is the same as the active component.
	 */
	public static double getSameX(Rectangle2D active, Rectangle2D passive) {
		// The passive rectangle is not used. Keeping the active x lets a zone that pairs this with
		// a Y helper move the component along one axis only.
		double x = active.getX();
		return x;
	}

	
	/**
	 * @param active the rectangle of the active component.
	 * @param passive the rectangle of the passive component.
	 * 
	 * @return the y-coordinate that is the same as the active component.
	 */
	public static double getSameY(Rectangle2D active, Rectangle2D passive) {
		// Same as getSameX, for the y-coordinate.
		double y = active.getY();
		return y;
	}
	
	
    /**
     * A strategy to calculate if the active and the passive rectangle
     * are considered to be overlapping to a sufficient level so that
     * snapping should occur.
     */
    public static abstract class OverlapStrategy {
        /**
         * Calculates if the active and the passive rectangle are
         * considered to be sufficiently overlapping to snap the active
         * component against the passive component.
         *
         * @param active_rectangle the {@link Rectangle2D} that represents the
         *        component being snapped.
         * @param passive_rectangle the {@link Rectangle2D} that represents the
         *        component being snapped against.
         * 
         * @return <code>true</code> if there is sufficient overlapping between
         *         the two rectangles; <code>false</code> otherwise.
         */
        public abstract boolean areOverlapping(Rectangle2D active_rectangle, Rectangle2D passive_rectangle);
    }
}
