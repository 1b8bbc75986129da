package ca.solrarex.jsnap.engines;

import ca.solrarex.jsnap.SnappingEngine;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * A {@link javax.swing.JInternalFrame} {@link ca.solrarex.jsnap.SnappingEngine} . The engine is
 * automatically restored upon {@link javax.swing.JInternalFrame}'s opening and deiconification,
 * suspended upon iconification and released upon {@link javax.swing.JInternalFrame}'s close.
 */
public class InternalFrameSnappingEngine extends SnappingEngine<JInternalFrame> {
	/**
	 * This single listener serves every frame the engine manages. Each frame gets the same
	 * reference, which is what lets release remove it again.
	 */
	private InternalFrameListener internal_frame_listener = new InternalFrameListener() {
		@Override
		public void internalFrameOpened(InternalFrameEvent ife) {
			JInternalFrame frame = ife.getInternalFrame();
			// Opening and deiconifying both restore the frame. Iconifying in between suspends it.
			InternalFrameSnappingEngine.this.restore(frame);
		}

		@Override
		public void internalFrameClosing(InternalFrameEvent ife) {
		}

		@Override
		public void internalFrameClosed(InternalFrameEvent ife) {
			JInternalFrame frame = ife.getInternalFrame();
			// Only internalFrameClosed releases the frame. internalFrameClosing is ignored, so a
			// close that is vetoed or never completes leaves the frame managed.
			InternalFrameSnappingEngine.this.release(frame);
		}

		@Override
		public void internalFrameIconified(InternalFrameEvent ife) {
			JInternalFrame frame = ife.getInternalFrame();
			// Iconifying suspends rather than releases, so the frame stays managed and
			// internalFrameDeiconified can restore it.
			InternalFrameSnappingEngine.this.suspend(frame);
		}

		@Override
		public void internalFrameDeiconified(InternalFrameEvent ife) {
			JInternalFrame frame = ife.getInternalFrame();
			InternalFrameSnappingEngine.this.restore(frame);
		}

		@Override
		public void internalFrameActivated(InternalFrameEvent ife) {
		}

		@Override
		public void internalFrameDeactivated(InternalFrameEvent ife) {
		}
	};

	/**
	 * Creates an internal frame snapping engine with default semantic and with a
	 * default the snapping distance of 10 pixels.
	 */
	public InternalFrameSnappingEngine() {
		this(DEFAULT_SNAPPING_DISTANCE);
	}

	/**
	 * Creates an internal frame snapping engine with default semantic and with the
	 * given snapping distance.
	 *
	 * @param snapping_distance
	 * 		the distance, in pixels, under which two elements should be considered for
	 * 		snapping
	 */
	public InternalFrameSnappingEngine(int snapping_distance) {
		super(snapping_distance);
	}

	/**
	 * Creates an internal frame snapping engine with the given semantic and with the
	 * given snapping distance.
	 *
	 * @param snapping_distance
	 * 		the distance, in pixels, under which two elements should be considered for
	 * 		snapping
	 * @param against_siblings
	 * 		<code>true</code> if the snapping engine should be able to snap against the
	 * 		siblings of the active object; <code>false</code> otherwise
	 * @param against_parent
	 * 		<code>true</code> if the snapping engine should be able to snap against the
	 * 		parent of the active object; <code>false</code> otherwise
	 */
	public InternalFrameSnappingEngine(int snapping_distance, boolean against_siblings, boolean against_parent) {
		super(snapping_distance, against_siblings, against_parent);
	}

	/**
	 * Accesses the {@link javax.swing.event.InternalFrameListener} to use to keep
	 * track of internal frame's open/close status.
	 *
	 * @return the {@link javax.swing.event.InternalFrameListener}, never
	 * <code>null</code>
	 */
	protected InternalFrameListener getInternalFrameListener() {
		// This must return the same instance on every call. Otherwise removeInternalFrameListener
		// in release cannot find the listener that manage added.
		return (this.internal_frame_listener);
	}

	/**
	 * Starts managing the given object.
	 *
	 * @param frame
	 * 		the object to manage
	 */
	@Override
	public void manage(JInternalFrame frame) {
		InternalFrameListener listener = getInternalFrameListener();
		// A null frame throws NullPointerException here, before super.manage runs. Each call adds
		// the shared listener again, so a frame managed twice receives every event twice.
		frame.addInternalFrameListener(listener);

		super.manage(frame);
	}

	/**
	 * Releases all resources that have been used to manage the given object.
	 *
	 * @param frame
	 * 		the object to not manage anymore
	 */
	@Override
	public void release(JInternalFrame frame) {
		InternalFrameListener listener = getInternalFrameListener();
		// The listener comes off before super.release. When internalFrameClosed calls this, it
		// runs inside that listener's own dispatch, and the frame reports no later events to the
		// engine.
		frame.removeInternalFrameListener(listener);

		super.release(frame);
	}
}
