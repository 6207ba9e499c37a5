/*
 * Runs each job under the trace context that the launcher stored in traceContext, and times the
 * run as a transaction named "job:" plus the job name.
 */
package org.springframework.batch.core.job;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;

import whatap.agent.api.trace.TxMethod;
import whatap.agent.api.weaving.OriginMethod;
import whatap.agent.api.weaving.Weaving;
import whatap.agent.trace.TraceContext;
import whatap.agent.trace.TraceContextManager;

@Weaving
public abstract class AbstractJob implements Job {
	// Context of the launching thread, handed over by SimpleJobLauncher.run
	public TraceContext traceContext;

	public final void execute(JobExecution execution) {
		// Attaching first puts this job's transaction under the launcher's trace; traceContext is
		// null if run never set it.
		TraceContextManager.attach(traceContext);
		Object stat = null;
		try {
			stat=TxMethod.start("job:"+getName());
			OriginMethod.call();
		} finally{
			// Runs in finally so the transaction closes even when the job throws, though no error
			// is passed here.
			TxMethod.end(stat, null);
		}
	}

}
