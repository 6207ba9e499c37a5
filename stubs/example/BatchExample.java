// Does the agent's part.
package example;

import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionException;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.JobParametersIncrementer;
import org.springframework.batch.core.JobParametersValidator;
import org.springframework.batch.core.job.AbstractJob;
import org.springframework.batch.core.launch.support.SimpleJobLauncher;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.batch.core.repository.support.MapJobRepositoryFactoryBean;

import whatap.agent.api.weaving.OriginMethod;
import whatap.agent.trace.TraceContext;
import whatap.agent.trace.TraceContextManager;

public class BatchExample {
	public static void main(String[] args) throws Exception {
		JobRepository repository = new MapJobRepositoryFactoryBean().getObject();
		TraceContextManager.attach(new TraceContext());
		for (String name : args) {
			AbstractJob job = new AbstractJob() {
				public String getName() { return name; }
				public boolean isRestartable() { return true; }
				public JobParametersIncrementer getJobParametersIncrementer() { return null; }
				public JobParametersValidator getJobParametersValidator() { return null; }
			};
			JobParameters parameters = new JobParametersBuilder().addString("job", name).toJobParameters();
			// As the host's launcher does, asynchronously
			OriginMethod.original.set(() -> {
				JobExecution execution = repository.createJobExecution(name, parameters);
				Thread thread = new Thread(() -> {
					OriginMethod.original.set(() -> {
						execution.setStatus(BatchStatus.COMPLETED);
						repository.update(execution);
						return null;
					});
					job.execute(execution);
				});
				thread.start();
				thread.join();
				return execution;
			});
			try {
				new SimpleJobLauncher().run(job, parameters);
			} catch (JobExecutionException e) {
			}
		}
		System.out.println(TraceContextManager.getLocalContext());
	}
}
