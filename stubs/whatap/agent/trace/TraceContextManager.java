// Stand-in for the agent's transaction of each thread.
package whatap.agent.trace;

public class TraceContextManager {
	private static final ThreadLocal<TraceContext> local = new ThreadLocal<>();

	public static void attach(TraceContext context) {
		local.set(context);
	}

	public static TraceContext getLocalContext() {
		return local.get();
	}
}
