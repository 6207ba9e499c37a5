// Stand-in for the agent's steps.
package whatap.agent.api.trace;

import whatap.agent.trace.TraceContextManager;

public class TxMethod {
	public static Object start(String name) {
		return TraceContextManager.getLocalContext() == null ? null : name;
	}

	public static void end(Object stat, Throwable error) {
		if (stat != null) {
			TraceContextManager.getLocalContext().add(error == null ? stat : stat + " " + error.getClass().getSimpleName());
		}
	}
}
