package com.selmedor.xl.scheduler.tasks;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcUtilityFactory;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.util.HashMap;

import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Base of the scheduled tasks written against the legacy API. The scheduler runs it as any
 * task: execute(HashMap) takes the job's attributes and runs the task's own execute(). The task
 * reads its attributes by name, reaches the legacy API through getUtility, watches isStopped
 * and reports a failure through setSuccess and setResult.
 */
public abstract class SchedulerBaseTask extends TaskSupport
{
    private HashMap attributes = new HashMap();
    private Exception result;

    /**
     * The task's work.
     */
    protected abstract void execute();

    /**
     * Resets the result and the success flag before each run, so a failure reported by an earlier
     * run does not fail this one. A null map counts as a job without attributes.
     */
    public void execute(HashMap attributes) throws Exception
    {
        this.attributes = attributes == null ? new HashMap() : attributes;
        this.result = null;
        this.jobSuccess = true;
        execute();
        // The job fails only when the task reported no success and also gave an exception; no
        // success without an exception ends normally.
        if (!this.jobSuccess && this.result != null)
        {
            throw this.result;
        }
    }

    public HashMap getAttributes()
    {
        return attributes;
    }

    /**
     * The attributes arrive with execute(HashMap); there is nothing to read ahead.
     */
    public void setAttributes()
    {
    }

    /**
     * The value of the named attribute as text, or null when the job has none.
     */
    public String getAttribute(String name)
    {
        Object value = attributes.get(name);
        // An attribute of any type comes back as its toString text, for example an Integer 5 as
        // "5".
        return value == null ? null : value.toString();
    }

    public boolean isStopped()
    {
        return isStop();
    }

    public void setSuccess(boolean success)
    {
        this.jobSuccess = success;
    }

    /**
     * The exception the run ended with; when the task reports no success it fails the job.
     */
    public void setResult(Exception result)
    {
        this.result = result;
    }

    protected tcDataProvider getDataBase()
    {
        return XLDatabase.getInstance();
    }

    protected tcUtilityOperationsIntf getUtility(String className) throws tcAPIException
    {
        return tcUtilityFactory.getUtility(getDataBase(), className);
    }
}
