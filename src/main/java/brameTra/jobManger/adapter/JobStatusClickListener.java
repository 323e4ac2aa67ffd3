/*
 * Click handler for the status icon that asks JobListBiz to flip a job's status and hands it a
 * JobStatusCallback that applies the result.
 */
package brameTra.jobManger.adapter;

import android.view.View;

import brameTra.jobManger.model.Job;

class JobStatusClickListener implements View.OnClickListener {
    final JobSelectAdapter adapter;
    final Job job;

    JobStatusClickListener(JobSelectAdapter adapter, Job job) {
        this.adapter = adapter;
        this.job = job;
    }

    @Override
    public void onClick(View view) {
        // Status 0 becomes -1 and any other value becomes 0, e.g. 1 goes to 0.
        final int status = job.status == 0 ? -1 : 0;
        adapter.jobBiz.updateStatus(job.id, status, new JobStatusCallback(JobStatusClickListener.this, status));
    }

}
