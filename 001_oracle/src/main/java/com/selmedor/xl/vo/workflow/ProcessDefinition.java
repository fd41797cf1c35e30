package com.selmedor.xl.vo.workflow;

import java.io.Serializable;

/**
 * The definition of a provisioning process to create.
 */
public class ProcessDefinition implements Serializable
{
}
