/*
 * Server-facing contract the delegate calls. Each method mirrors a public operation and takes one
 * more string, the wrapped client context, which is always the last parameter.
 */
package oracle.iam.platformservice.api;

import java.util.List;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

public abstract interface WorkflowRegistrationServiceExtended
{
	/**
	 * The boolean result is returned unchanged to callers of disableWorkflowDefinition; the last
	 * string is the wrapped context.
	 */
	public abstract boolean disableWorkflowDefinitionx(String aWorkflowName, String ctx) throws IAMWorkflowException;
	public abstract void registerWorkFlowDefinitionx(WorkflowDefinition aWorkflowDefinition, String aContextString) throws IAMWorkflowException;
	public abstract List getAllWorkflowDefinitionsx(String ctx);
	public abstract void enableWorkFlowDefinitionx(String aWorkflowDefinitionName, String ctx) throws IAMWorkflowException;
	public abstract void registerWFDefinitionNoMappingx(WorkflowDefinition aWorkflowDefinition, String ctx) throws IAMWorkflowException;
	public abstract List getWorkflowDefinitionsx(String name, String version, String aContextString) throws IAMWorkflowException;
}
