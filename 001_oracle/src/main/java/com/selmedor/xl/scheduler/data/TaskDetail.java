package com.selmedor.xl.scheduler.data;

import java.io.Serializable;

/**
 * The task part of a schedule handed to the scheduler service; the service reads it on the
 * server side, so it travels serialized.
 */
public class TaskDetail implements Serializable
{
}
