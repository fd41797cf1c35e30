/*
 * Declares workflow definition operations: registration with or without mapping, enabling and
 * disabling by name, and listing all definitions or those matching a name and version.
 */
package oracle.iam.platformservice.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

@Service
public abstract interface WorkflowRegistrationService
{
  public abstract void registerWorkFlowDefinition(WorkflowDefinition definition)
    throws IAMWorkflowException;

  /**
   * Returns a boolean, while the enable operation returns void. The method names spell it Workflow
   * here and WorkFlow in the register and enable methods.
   */
  public abstract boolean disableWorkflowDefinition(String name)
    throws IAMWorkflowException;

  /**
   * The only method here that declares no checked exception.
   */
  public abstract List<WorkflowDefinition> getAllWorkflowDefinitions();

  public abstract void enableWorkFlowDefinition(String name)
    throws IAMWorkflowException;

  public abstract void registerWFDefinitionNoMapping(WorkflowDefinition definition)
    throws IAMWorkflowException;

  public abstract List<WorkflowDefinition> getWorkflowDefinitions(String name, String version)
    throws IAMWorkflowException;
}
