/*
 * Runs the batch example on three job names and checks the steps recorded in the trace context.
 */
package example;

import org.junit.Assert;
import org.junit.Test;

import whatap.agent.trace.TraceContextManager;

public class BatchExampleTest {
	@Test
	public void tracesLaunchesAndJobs() throws Exception {
		BatchExample.main(new String[] { "report", "cleanup", "report" });
		// The second report launch fails because its parameters match an instance that has already
		// completed.
		Assert.assertEquals("[job:report, launch:report, job:cleanup, launch:cleanup, launch:report JobInstanceAlreadyCompleteException]",
				TraceContextManager.getLocalContext().toString());
	}
}
