/*
 * Holds the scope block for the "CertificationTask2" scope of the certification process. init sets
 * the scope's name, its entry, exit and compensation tokens, and a workflow namespace prefix.
 * __initScope then declares the scope-local task-service variables, each with an empty XML
 * skeleton as its value. The callback variables use message types that the root scope's
 * correlation aliases also list (initiateTaskResponse, taskUpdated, taskAssigned, subTaskUpdated),
 * so the task-id lookups cover the messages this scope receives.
 */
package daldalor.certificationprocess;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private final holder whose only member is the nested scope block class.
 */
final class BpScp {

   /**
    * Scope block whose variables exist only inside the "CertificationTask2" scope, not in the root
    * scope.
    */
   static final class BpScp0 extends BPELScopeBlock {

   /**
    * super.init() runs before the setters, so these values replace any the base block sets.
    */
   protected void init() {
      super.init();
      this.setLineNumber(103);
      this.setName("CertificationTask2");
      // Binds the "wf" prefix to the workflow extension namespace for expressions evaluated in
      // this scope.
      registerNSPrefix("wf", "http://schemas.oracle.com/bpel/extensions/workflow");
      // The token names link this block to its neighbours. BpTry1 leads into it, BpSwt2 follows
      // it, and BpCoH0 is the token for its compensation.
      this.setExitTokensVA(new String[]{"BpSwt2"});
      this.setAnnotationPatternName(C0.Q__http_schemas_oracle_com_bpel_extension_workflow_6);
      this.setEntryTokensVA(new String[]{"BpTry1"});
      this.setScopeName("CertificationTask2");
      this.setCompensateToken("BpCoH0");
   }
   
   /**
    * Calls super.__initScope first so the base block sets up the scope before these local
    * variables are declared. The same declare-then-fill pattern is then repeated for six
    * variables.
    */
   protected void __initScope(IScope scope, ICubeContext context)
         throws Exception {
      super.__initScope(scope, context);
      CXMessageVariable message_var  = null;
      CXElementVariable element_var  = null;
      List<CXPart> vector            = null;
      message_var                    = new CXMessageVariable();
      message_var.setName("initiateTaskInput");
      message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskMessage_a);
      vector = new ArrayList<CXPart>();
      CXPart part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTask_e);
      vector.add(part);
      message_var.setParts(vector);
      scope.declareAndSet("initiateTaskInput", message_var);
      element_var = null;
      element_var = null;
      // The request skeleton nests a workflow <task> element with a payload, priority and
      // identificationKey, and a routingSlip in its own namespace.
      message_var.put("payload", super.getCachedDOMElement("<initiateTask xmlns=\"http://xmlns.oracle.com/bpel/workflow/taskService\">\n   <task xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\">\n      <payload type=\"\" actionable=\"\" reminderDuration=\"\" recurrence=\"\" relativeDate=\"\" impl=\"\" renewalDuration=\"\" patternName=\"\" duration=\"\" counterName=\"\" collection=\"\" parallel=\"\"/>\n      <priority/>\n      <identificationKey/>\n   </task>\n   <routingSlip xmlns=\"http://xmlns.oracle.com/bpel/workflow/routingSlip\"/>\n</initiateTask>\n"));

      // Holds the task service's reply to the initiate call. Its message type is one of those the
      // root scope's correlation aliases read the task id from.
      message_var = new CXMessageVariable();
      message_var.setName("initiateTaskResponseMessage");
      message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponseMessage_h);
      vector = new ArrayList<CXPart>();
      part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponse_j);
      vector.add(part);
      message_var.setParts(vector);
      scope.declareAndSet("initiateTaskResponseMessage", message_var);
      element_var = null;
      element_var = null;
      message_var.put("payload", super.getCachedDOMElement("<initiateTaskResponse xmlns=\"http://xmlns.oracle.com/bpel/workflow/taskService\"/>\n"));

      // Element variable: the workflow context document is stored directly as its value, with no
      // message parts.
      element_var = new CXElementVariable();
      element_var.setName("workflowContext");
      element_var.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_common_workflowContext_l);
      scope.declareAndSet("workflowContext", element_var);
      element_var.setValue(super.getCachedDOMElement("<workflowContext xmlns=\"http://xmlns.oracle.com/bpel/workflow/common\"/>\n"));

      // The three variables below hold task callbacks. Their message types match three of the root
      // scope's correlation aliases, so the task id of each incoming callback can be looked up.
      message_var = new CXMessageVariable();
      message_var.setName("taskUpdatedMessage");
      message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p);
      vector = new ArrayList<CXPart>();
      part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p);
      vector.add(part);
      message_var.setParts(vector);
      scope.declareAndSet("taskUpdatedMessage", message_var);
      element_var = null;
      element_var = null;
      message_var.put("payload", super.getCachedDOMElement("<taskUpdatedMessage xmlns=\"http://xmlns.oracle.com/bpel/workflow/taskService\"/>\n"));

      message_var = new CXMessageVariable();
      message_var.setName("taskAssignedMessage");
      message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r);
      vector = new ArrayList<CXPart>();
      part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r);
      vector.add(part);
      message_var.setParts(vector);
      scope.declareAndSet("taskAssignedMessage", message_var);
      element_var = null;
      element_var = null;
      message_var.put("payload", super.getCachedDOMElement("<taskAssignedMessage xmlns=\"http://xmlns.oracle.com/bpel/workflow/taskService\"/>\n"));

      message_var = new CXMessageVariable();
      message_var.setName("subTaskUpdatedMessage");
      message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t);
      vector = new ArrayList<CXPart>();
      part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t);
      vector.add(part);
      message_var.setParts(vector);
      scope.declareAndSet("subTaskUpdatedMessage", message_var);
      element_var = null;
      element_var = null;
      message_var.put("payload", super.getCachedDOMElement("<subTaskUpdatedMessage xmlns=\"http://xmlns.oracle.com/bpel/workflow/taskService\"/>\n"));

   }
}
}
