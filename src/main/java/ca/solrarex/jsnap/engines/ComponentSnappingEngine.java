package ca.solrarex.jsnap.engines;

import ca.solrarex.jsnap.SnappingEngine;

import java.awt.Component;

/**
 * Implements a {@link SnappingEngine} back by the java.awt.Component class.
 */
public class ComponentSnappingEngine extends SnappingEngine<Component> {
	/**
	 * Creates a new component snapping engine with default semantic and a ten
	 * pixel snapping distance.
	 */
	public ComponentSnappingEngine() {
		this(DEFAULT_SNAPPING_DISTANCE);
	}

	/**
	 * Creates a new component snapping engine with default semantic and the
	 * given snapping distance.
	 * 
	 * @param snapping_distance
	 *            the snapping distance in pixels
	 */
	public ComponentSnappingEngine(int snapping_distance) {
		super(snapping_distance);
	}

	/**
	 * Creates a new component snapping engine with the given semantic and the
	 * given snapping distance.
	 * 
	 * @param snapping_distance
	 *            the snapping distance in pixels
	 * @param against_siblings
	 *            <code>true</code> if the snapping engine should be able to
	 *            snap against the siblings of the active object;
	 *            <code>false</code> otherwise
	 * @param against_parent
	 *            <code>true</code> if the snapping engine should be able to
	 *            snap against the parent of the active object;
	 *            <code>false</code> otherwise
	 */
	public ComponentSnappingEngine(int snapping_distance, boolean against_siblings, boolean against_parent) {
		// No listener is attached here, so opening, iconifying or closing a component never
		// restores, suspends or releases it. Those calls are left to whoever manages the
		// component.
		super(snapping_distance, against_siblings, against_parent);
	}
}
