// Stand-in for the agent's original method: the one set for this thread.
package whatap.agent.api.weaving;

import java.util.concurrent.Callable;

public class OriginMethod {
	public static final ThreadLocal<Callable<?>> original = new ThreadLocal<>();

	public static <E extends Throwable> Object call() throws E {
		try {
			return original.get().call();
		} catch (Exception e) {
			throw (E) e;
		}
	}
}
