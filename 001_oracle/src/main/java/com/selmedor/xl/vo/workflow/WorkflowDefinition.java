package com.selmedor.xl.vo.workflow;

import java.io.Serializable;

/**
 * The definition of a workflow (a process with its tasks and their order).
 */
public class WorkflowDefinition implements Serializable
{
}
