package ca.solrarex.jsnap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moves <code>java.awt.Component</code>s towards snapping zones.
 * The <code>SnappingEngine</code> class is the central point of access for the
 * JSnap library.
 * These steps are necessary in order to prepare a Component for snapping:
 * <ol>
 * <li>
 * Call {@link SnappingEngine#manage(Component)} on all components implied
 * in a snapping relationship.
 * </li>
 * <li>
 * Specify the snapping distance and whether snapping happens against siblings
 * and against the parent ({@link #setSnappingDistance(int)},
 * {@link #setSnapingAgainstSiblings(boolean)},
 * {@link #setSnapingAgainstParent(boolean)}).
 * </li>
 * </ol>
 * Managed components are snapped each time they move. The {@link #snap(Component)}
 * method can also be called directly.
 * <p>
 * <b>Sibling snapping</b> checks each managed, active {@link Component} against the
 * sibling {@link SnappingZone}s. The first passive {@link Component} and zone that
 * match are used for snapping.
 * <p>
 * <b>Parent snapping</b> checks the active {@link Component} against the parent
 * {@link SnappingZone}s, using the size of the parent, or the size of the screen
 * for a window or if there is no parent. It only happens if no sibling snapping took place.
 * 
 * @see SnappingEngine#manage(Component)
 * @see #setSnappingDistance(int)
 * @see #setSnapingAgainstSiblings(boolean)
 * @see #setSnapingAgainstParent(boolean)
 * @see #snap(Component)
 * 
 * @param <C> the specific type of {@link Component}.
 */
public class SnappingEngine<C extends Component> {
	/** The default proximity distance (measured in pixels) that triggers snapping. */
	public static final int DEFAULT_SNAPPING_DISTANCE = 10;
	
	/** The default boolean value that indicates if sibling snapping will take place. */
	public static final boolean DEFAULT_SNAP_AGAINST_SIBLINGS = true;
	
	/** The default boolean value that indicates if parent snapping will take place. */
	public static final boolean DEFAULT_SNAP_AGAINST_PARENT = true;
	
	
	/**
	 * The status of a managed component that indicates if it can be used as
	 * a passive component for snapping or not.
	 * 
	 * @see SnappingEngine#snap(Component)
	 */
	protected enum Status {
		/** Indicates the <code>Component</code> acts as a magnet. */
		ACTIVE,
		
		/** Indicates the <code>Component</code> is ignored. */
		INACTIVE;
	}
	
	
	private int snapping_distance;
	
	private boolean against_siblings;
	
	private boolean against_parent;
	
	
	/** Snaps each managed component when it moves. */
	private ComponentListener component_listener = new ComponentListener() {
		// The setLocation call made by snap moves the component again, so this listener can run
		// once more for the same component. AWT reports no move when the location is unchanged, so
		// the repeat stops as soon as snap computes the position the component already has.
		public void componentMoved(ComponentEvent ce) {
			Component source = ce.getComponent();
			SnappingEngine.this.snap(source);
		}
		
		public void componentResized(ComponentEvent ce) {}
		
		public void componentShown(ComponentEvent ce) {}
		
		public void componentHidden(ComponentEvent ce) {}
	};
	
	
	/** Map of all the components that are currently under management by this instance. */
	private Map<C, Status> all_components;
	
	
	public SnappingEngine() {
		this(DEFAULT_SNAPPING_DISTANCE);
	}
	
	
	public SnappingEngine(int snapping_distance) {
		this(snapping_distance, DEFAULT_SNAP_AGAINST_SIBLINGS, DEFAULT_SNAP_AGAINST_PARENT);
	}
	
	
	public SnappingEngine(int snapping_distance, boolean against_siblings, boolean against_parent) {
		// LinkedHashMap keeps insertion order, so sibling snapping tries passive components in the
		// order they were first managed. Putting an existing key again, as add, suspend and
		// restore do, keeps its place.
		this.all_components = new LinkedHashMap<C, Status>(); // Map a component to its status.
		
		this.setSnappingDistance(snapping_distance);
		this.setSnapingAgainstSiblings(against_siblings);
		this.setSnapingAgainstParent(against_parent);
	}
	
	
	public int getSnappingDistance() {
		return snapping_distance;
	}
	
	
	public void setSnappingDistance(int snapping_distance) {
		this.snapping_distance = snapping_distance;
	}
	
	
	public boolean isSnapingAgainstParent() {
		return against_parent;
	}
	
	
	public void setSnapingAgainstParent(boolean against_parent) {
		this.against_parent = against_parent;
	}
	
	
	public boolean isSnapingAgainstSiblings() {
		return against_siblings;
	}
	
	
	public void setSnapingAgainstSiblings(boolean against_siblings) {
		this.against_siblings = against_siblings;
	}
	
	
	/**
	 * Retrieves the <code>ComponentListener</code> created internally by this snapping engine.
	 * 
	 * @return the componentListener.
	 */
	protected ComponentListener getComponentListener() {
		return component_listener;
	}


	/**
	 * Retrieves the map that contains all the Components that are currently managed by this instance.
	 * 
	 * @return the map of components to their status.
	 */
	protected Map<C, Status> getAllComponents() {
		return all_components;
	}
	
	
	/**
	 * Includes the given <code>Component</code> within the scope of the
	 * <code>SnappingEngine</code> object. The internal listener is added to
	 * the <code>Component</code> so that it snaps when it moves.
	 * 
	 * @param component the <code>Component</code> actively under the control by the
	 *        <code>SnappingEngine</code> class.
	 * 
	 * @see SnappingEngine#add(Component)
	 */
	public void manage(C component) {
		ComponentListener listener = this.getComponentListener();
		// A null component fails here with NullPointerException, before the null check in add is
		// reached. Managing an already managed component sets its status back to ACTIVE.
		component.addComponentListener(listener);
		
		this.add(component);
	}
	
	
	/**
	 * Removes both the listener and the map entry; snap can still be called directly on the
	 * released component.
	 */
	public void release(C component) {
		ComponentListener listener = this.getComponentListener();
		component.removeComponentListener(listener);
		
		this.remove(component);
	}
	
	
	/**
	 * Inserts the given <code>Component</code> in the mapping of all
	 * <code>Component</code>s participating in snapping operations of this
	 * <code>SnappingEngine</code> instance. The status of that
	 * <code>Component</code> is set to {@link Status#ACTIVE}.
	 * 
	 * @param component the <code>Component</code> actively under the control of the
	 *        <code>SnappingEngine</code> instance.
	 */
	protected void add(C component) {
		if(null != component) {
			Map<C, Status> map = this.getAllComponents();
			map.put(component, Status.ACTIVE);
		}
	}
	
	
	/**
	 * Removes the given <code>Component</code> from the mapping of all
	 * <code>Component</code>s participating in snapping operations of this
	 * <code>SnappingEngine</code> instance.
	 * 
	 * @param component the <code>Component</code> to remove.
	 * 
	 * @return <code>true</code> if this <code>SnappingEngine</code> object
	 *         was controlling this <code>Component</code>; <code>false</code> otherwise.
	 */
	protected boolean remove(C component) {
		// Stays false for null and for a component not in the map.
		boolean was_present = false;
		if(null != component) {
			Map<C, Status> map = this.getAllComponents();
			Status status = map.remove(component);
			was_present = (status != null);
		}
		return was_present;
	}
	
	
	/**
	 * Restores the <i>active</i> capacity of a <code>Component</code> that had
	 * previously been suspended using the {@link #suspend(Component)} method.
	 * The <code>Component</code> will again be used as a passive component
	 * by {@link #snap(Component)}.
	 * 
	 * @param component the <code>Component</code> that should be restored.
	 * 
	 * @see SnappingEngine#suspend(Component)
	 */
	public void restore(C component) {
		// put also inserts a component that was never managed, without a listener, which makes it
		// a passive candidate.
		if(null != component) {
			Map<C, Status> map = this.getAllComponents();
			map.put(component, Status.ACTIVE);
		}
	}
	
	
	/**
	 * Suspends the attractive forces of a <code>Component</code>.
	 * When a <code>Component</code> is suspended, it is skipped as a passive
	 * component by {@link #snap(Component)}.
	 * The {@link #restore(Component)} method must be used to reactivate the
	 * <i>magnetic attraction</i> of the <code>Component</code>.
	 * 
	 * @param component the <code>Component</code> that should be suspended.
	 * 
	 * @see SnappingEngine#restore(Component)
	 */
	public void suspend(C component) {
		// Likewise, a component that was never managed is inserted here as INACTIVE.
		if(null != component) {
			Map<C, Status> map = this.getAllComponents();
			map.put(component, Status.INACTIVE);
		}
	}
	
	
	/**
	 * @return a list of all the currently valid sibling {@link SnappingZone}.
	 */
	protected List<SnappingZone> getSiblingSnappingZones() {
		List<SnappingZone> snapping_zones = SnappingZone.getSiblingSnappingZones();
		return snapping_zones;
	}
	
	
	/**
	 * @return a list of all the currently valid parent {@link SnappingZone}.
	 */
	protected List<SnappingZone> getParentSnappingZones() {
		List<SnappingZone> snapping_zones = SnappingZone.getParentSnappingZones();
		return snapping_zones;
	}
	
	
	/**
	 * Computes the rectangle to snap against when snapping against the parent.
	 * 
	 * @param active_component the component being snapped.
	 * @return a rectangle at the origin with the size of the parent, or the size
	 *         of the screen for a window or if there is no parent.
	 */
	protected Rectangle getParentRectangle(Component active_component) {
		int w;
		int h;
		int x = 0;
		int y = 0;
		
		// A window's bounds are in screen coordinates even when it has an owner, which
		// getParent returns.
		Component parent = active_component.getParent();
		if(null != parent && !(active_component instanceof Window)) {
			w = parent.getWidth();
			h = parent.getHeight();
		} else {
			// For a window or with no parent, the default screen size is used, still anchored at
			// (0, 0). In a headless environment getScreenSize throws HeadlessException.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension screen_size = toolkit.getScreenSize();
			w = screen_size.width;
			h = screen_size.height;
		}
		
		Rectangle rectangle = new Rectangle(x, y, w, h);
		return rectangle;
	}


	/**
	 * Activates a snapping motion for the given <code>Component</code>. This
	 * <code>SnappingEngine</code> will iterate over all the <code>Component</code>s
	 * known to this class. For each other <code>Component</code> that is visible and not
	 * <code>INACTIVE</code>, an analysis will be conducted in order to determine if
	 * the magnetic attraction occurs between the given <code>Component</code> and
	 * the passive <code>Component</code>. If no sibling snapping took place, the
	 * given <code>Component</code> is checked against its parent.
	 * 
	 * @param active_component the matter to which the magnetic attraction should be applied.
	 * 
	 * @return <code>true</code> if that active component was snapped against some
	 *         other <code>Component</code>; <code>false</code> otherwise.
	 * 
	 * @see SnappingEngine#restore(Component)
	 * @see SnappingEngine#suspend(Component)
	 */
	public boolean snap(Component active_component) {
		boolean has_snapped = false; // Failure.
		
		Map<C, Status> map = this.getAllComponents();
		Set<C> components = map.keySet();
		
		List<SnappingZone> sibling_snapping_zones = this.getSiblingSnappingZones();
		List<SnappingZone> parent_snapping_zones = this.getParentSnappingZones();
		
		int snapping_distance = this.getSnappingDistance();
		
		// Read once, before any move. This stays correct because snap calls setLocation at most
		// once and both loops stop right after it, so the parent pass only ever sees the original
		// bounds.
		Rectangle active_rectangle = active_component.getBounds();
		
		// Starts null so the first getBounds call allocates a Rectangle; later passive components
		// are read into that same object instead of allocating one each.
		Rectangle passive_rectangle = null;
		
		boolean snaps_against_siblings = isSnapingAgainstSiblings();
		boolean snaps_against_parent = isSnapingAgainstParent();
		
		if(false == has_snapped && snaps_against_siblings) { // Calculate snapping against all sibling components.
			// For each passive component.
			for(Component passive_component : components) {
				// Compared by identity. The active component need not be managed; when snap is
				// called directly with an unmanaged component, every ACTIVE managed component is a
				// candidate.
				if(active_component == passive_component) { continue; }
				
				Status status = map.get(passive_component);
				// Only the passive side checks status and visibility. A suspended or hidden
				// component is skipped as a target, but a suspended one still snaps itself when
				// moved because its listener stays attached.
				if(Status.INACTIVE == status || !passive_component.isVisible()) { continue; }
				
				passive_rectangle = passive_component.getBounds(passive_rectangle);
				
				// For each snapping zone.
				for(SnappingZone zone : sibling_snapping_zones) {
					if(zone.isPassiveCandidateForSnapping(active_rectangle, passive_rectangle, snapping_distance)) {
						// Bounds are whole numbers and the SnappingZone helpers only add and
						// subtract them, so the cast loses nothing for those; a fractional
						// coordinate would be truncated toward zero.
						int x = (int)zone.getSnapX(active_rectangle, passive_rectangle);
						int y = (int)zone.getSnapY(active_rectangle, passive_rectangle);
						active_component.setLocation(x, y);
						
						has_snapped = true;
						break;
					}
				}
				
				// The inner break only leaves the zone loop. This one stops the component loop, so
				// at most one passive component is used.
				if(has_snapped) {
					break;
				}
			}
		}
		
		
		if(false == has_snapped && snaps_against_parent) { // Calculate snapping against parent component.
			// The passive bounds sit at the origin because the active bounds are in the parent's
			// coordinate space. Example: a 400x300 parent gives (0, 0, 400, 300).
			passive_rectangle = getParentRectangle(active_component);
			
			// For each snapping zone.
			for(SnappingZone zone : parent_snapping_zones) {
				if(zone.isPassiveCandidateForSnapping(active_rectangle, passive_rectangle, snapping_distance)) {
					int x = (int)zone.getSnapX(active_rectangle, passive_rectangle);
					int y = (int)zone.getSnapY(active_rectangle, passive_rectangle);
					active_component.setLocation(x, y);
					
					has_snapped = true;
					break;
				}
			}
		}
		
		// True whenever a zone matched, even if the computed location equals the current one, so a
		// component already in place still reports a snap.
		return has_snapped;
	}
}
