package ca.solrarex.jsnap.engines;

import ca.solrarex.jsnap.SnappingEngine;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * A {@link java.awt.Window} {@link ca.solrarex.jsnap.SnappingEngine} . The engine is automatically
 * restored upon window's opening and deiconification, suspended upon iconification and released
 * upon window's close.
 */
public class WindowSnappingEngine extends SnappingEngine<Window> {
	/**
	 * One listener instance serves every managed window. release depends on passing this exact
	 * reference to removeWindowListener.
	 */
	private WindowListener window_listener = new WindowListener() {
		@Override
		public void windowOpened(WindowEvent we) {
			Window window = we.getWindow();
			// AWT sends windowOpened only the first time a window is made visible, so hiding and
			// showing a window again does not pass through here.
			WindowSnappingEngine.this.restore(window);
		}

		@Override
		public void windowClosing(WindowEvent we) {
		}

		@Override
		public void windowClosed(WindowEvent we) {
			Window window = we.getWindow();
			// Only windowClosed releases the window, and AWT sends it after the window is
			// disposed. A window that is merely hidden, or whose windowClosing is vetoed, stays
			// managed.
			WindowSnappingEngine.this.release(window);
		}

		@Override
		public void windowIconified(WindowEvent we) {
			Window window = we.getWindow();
			// Iconifying suspends rather than releases, so windowDeiconified can restore the same
			// window.
			WindowSnappingEngine.this.suspend(window);
		}

		@Override
		public void windowDeiconified(WindowEvent we) {
			Window window = we.getWindow();
			WindowSnappingEngine.this.restore(window);
		}

		@Override
		public void windowActivated(WindowEvent we) {
		}

		@Override
		public void windowDeactivated(WindowEvent we) {
		}
	};

	/**
	 * Creates a window snapping engine with default semantic and with a default the
	 * snapping distance of 10 pixels.
	 */
	public WindowSnappingEngine() {
		this(DEFAULT_SNAPPING_DISTANCE);
	}

	/**
	 * Creates a window snapping engine with default semantic and with the given
	 * snapping distance.
	 *
	 * @param snapping_distance
	 * 		the distance, in pixels, under which two elements should be considered for
	 * 		snapping
	 */
	public WindowSnappingEngine(int snapping_distance) {
		super(snapping_distance);
	}

	/**
	 * Creates a window snapping engine with the given semantic and with the given
	 * snapping distance.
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
	public WindowSnappingEngine(int snapping_distance, boolean against_siblings, boolean against_parent) {
		super(snapping_distance, against_siblings, against_parent);
	}

	/**
	 * Accesses the {@link java.awt.event.WindowListener} to use to keep track of
	 * window's open/close status.
	 *
	 * @return the {@link java.awt.event.WindowListener}, never <code>null</code>
	 */
	protected WindowListener getWindowListener() {
		// Overrides must return the same instance on every call, or release will not remove the
		// listener that manage added.
		return (this.window_listener);
	}

	/**
	 * Starts managing the given object.
	 *
	 * @param window
	 * 		the object to manage
	 */
	@Override
	public void manage(Window window) {
		WindowListener listener = getWindowListener();
		// A null window throws NullPointerException here, before super.manage runs. Each call adds
		// the shared listener again, so a window managed twice gets each event twice.
		window.addWindowListener(listener);

		super.manage(window);
	}

	/**
	 * Releases all resources that have been used to manage the given object.
	 *
	 * @param window
	 * 		the object to not manage anymore
	 */
	@Override
	public void release(Window window) {
		WindowListener listener = getWindowListener();
		// The listener is removed before super.release. When windowClosed triggers this, the
		// window reports nothing more to the engine.
		window.removeWindowListener(listener);

		super.release(window);
	}
}
