package ca.solrarex.jsnap;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/**
 * Runs test steps on the AWT event thread, where the engines' listeners run too.
 */
public final class Edt {
	/** A step that may throw, such as <code>JInternalFrame.setIcon</code>. */
	public interface Step {
		/**
		 * Runs the step.
		 * 
		 * @throws Exception whatever the step throws.
		 */
		void run() throws Exception;
	}
	
	
	private Edt() {
	}
	
	
	/**
	 * Runs the step on the event thread, then waits until the events it posted, such as
	 * the move that a <code>setLocation</code> call reports, have run as well.
	 * 
	 * @param step the step to run.
	 * @throws Exception whatever the step throws.
	 */
	public static void run(Step step) throws Exception {
		call(() -> {
			step.run();
			return null;
		});
	}
	
	
	/**
	 * Like {@link #run(Step)}, returning what the step returns.
	 * 
	 * @param step the step to run.
	 * @param <T> the type of the result.
	 * @return the step's result.
	 * @throws Exception whatever the step throws.
	 */
	public static <T> T call(Callable<T> step) throws Exception {
		FutureTask<T> task = new FutureTask<T>(step);
		EventQueue.invokeAndWait(task);
		EventQueue.invokeAndWait(() -> {});
		return task.get();
	}
	
	
	/**
	 * Moves a lightweight component as a user would, lets its engine see the move, and returns
	 * where the component ends up.
	 * 
	 * @param component the component to move.
	 * @param x the new x-coordinate.
	 * @param y the new y-coordinate.
	 * @return the component's location once the move has been handled.
	 * @throws Exception if the wait is interrupted.
	 */
	public static Point move(Component component, int x, int y) throws Exception {
		run(() -> component.setLocation(x, y));
		return call(component::getLocation);
	}
	
	
	/**
	 * Lists the component's component listeners and its listeners of the given kind, such as
	 * the window or internal frame listeners that an engine adds beside them.
	 * 
	 * @param component the component to read.
	 * @param kind the other kind of listener to list.
	 * @return the listeners, in a list that the caller may change.
	 */
	public static List<EventListener> listeners(Component component, Class<? extends EventListener> kind) {
		List<EventListener> listeners = new ArrayList<EventListener>(Arrays.asList(component.getComponentListeners()));
		listeners.addAll(Arrays.asList(component.getListeners(kind)));
		return listeners;
	}
	
	
	/**
	 * Polls the condition on the event thread until it holds, for five seconds at most.
	 * 
	 * @param condition the condition to wait for.
	 * @return whether the condition holds.
	 * @throws Exception if the wait is interrupted.
	 */
	public static boolean await(BooleanSupplier condition) throws Exception {
		long deadline = System.currentTimeMillis() + 5000;
		boolean holds = call(condition::getAsBoolean);
		while(!holds && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			holds = call(condition::getAsBoolean);
		}
		return holds;
	}
}
