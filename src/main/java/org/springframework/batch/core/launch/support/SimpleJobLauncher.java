/*
 * Times each launch as a transaction named "launch:" plus the job name and records any thrown
 * exception as its error. Before launching, it copies the calling thread's trace context into
 * AbstractJob jobs so their execute joins the same trace.
 */
package org.springframework.batch.core.launch.support;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionException;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersInvalidException;
import org.springframework.batch.core.job.AbstractJob;
import org.springframework.batch.core.repository.JobExecutionAlreadyRunningException;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;
import org.springframework.batch.core.repository.JobRestartException;

import whatap.agent.api.trace.TxMethod;
import whatap.agent.api.weaving.OriginMethod;
import whatap.agent.api.weaving.Weaving;
import whatap.agent.trace.TraceContextManager;

@Weaving
public class SimpleJobLauncher {
	public JobExecution run(Job job, JobParameters jobParameters)
			throws JobExecutionException {
		JobExecution result = null;
		// Jobs that are not AbstractJob get no context handoff but are still timed by the launch
		// transaction.
		if (job instanceof AbstractJob) {
			((AbstractJob) job).traceContext = TraceContextManager.getLocalContext();
		}
		Throwable error = null;
		Object stat = null;
		try {
			stat = TxMethod.start("launch:" + job.getName());
			result = (JobExecution) OriginMethod.<JobExecutionException>call();
		} catch (JobParametersInvalidException e) {
			error = e;
			throw e;
		} catch (JobInstanceAlreadyCompleteException e) {
			error = e;
			throw e;
		} catch (JobRestartException e) {
			error = e;
			throw e;
		} catch (JobExecutionAlreadyRunningException e) {
			error = e;
			throw e;
		} catch (RuntimeException | Error e) {
			error = e;
			throw e;
		} finally {
			// stat stays null if start itself threw.
			TxMethod.end(stat, error);
		}
		return result;
	}
}
