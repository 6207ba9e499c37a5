// Stand-in for the agent's weaving mark.
package whatap.agent.api.weaving;

public @interface Weaving {
}
