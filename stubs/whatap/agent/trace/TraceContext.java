// Stand-in for the agent's transaction: its steps.
package whatap.agent.trace;

import java.util.Vector;

public class TraceContext extends Vector<Object> {
}
