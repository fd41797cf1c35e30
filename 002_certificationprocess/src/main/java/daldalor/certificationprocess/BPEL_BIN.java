/*
 * Defines the BPEL process class that the process engine uses to set up the certification process,
 * via overrides of BaseCubeProcess. The static initiation table declares one way to start an
 * instance: operation "process" on the "CertificationTaskService" partner link. initRootScope
 * fills a new root scope with three partner links, twelve variables that each hold a skeleton XML
 * value, and a set of correlation aliases that find a task id inside six task-service message
 * types. buildMaps puts the activity maps for "process" into the inherited method table, which is
 * the same operation name used by the initiation entry.
 */
package daldalor.certificationprocess;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXPropertyAlias;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Final subclass, so the behaviour of its overrides cannot be changed further down a hierarchy.
 */
public final class BPEL_BIN extends BaseCubeProcess {

   /**
    * super.init() runs first, so the flavor and version values set here overwrite any defaults the
    * base class sets.
    */
   protected void init() {
      super.init();
      this.setFlavor(1);
      this.setCompilerVersion("v11.2.1");
   }
   
/**
 * Static and shared by every instance of this class; its length of one means the process has a
 * single start operation.
 */
private static InitiationInfo[] initiationInfos = new InitiationInfo[1];

static {
	// Fills the only slot with the operation name, the partner link it arrives on, and two
	// qualified-name constants.
	initiationInfos[0] = new InitiationInfo("process",
	                                        "CertificationTaskService",
	                                        C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4,
	                                        C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4);
}
/**
 * Returns the shared static array itself, so a caller that writes into it changes the value seen
 * by every later caller.
 */
public InitiationInfo[] getInitiationInfos() { return initiationInfos; }
/**
 * Declares each root-scope name with scope.declareAndSet. The local holders are reused from block
 * to block. Every block builds an object, sets its name and type, declares it under that same
 * name, and then gives it a default value. Renaming a variable means changing both its setName
 * string and its declareAndSet key.
 */
public void initRootScope(IScope scope, ICubeContext context)
   throws CubeException {
   CXPropertyAlias property_alias          = null;
   CXMessageVariable message_var           = null;
   Object query_alias                      = null;
   CXElementVariable element_var           = null;
   List<CXPart> vector                     = null;
   Set<CXPropertyAlias> correlationAliases = null;
   CXPropertyAlias alias                   = null;
   // Two-way link: the process provides "CertificationProcessProvider" and the caller takes the
   // "CertificationProcessRequester" role, each role with its own port type.
   CXPartnerLink part_link                   = new CXPartnerLink();
   scope.declareAndSet("CertificationTaskService", part_link);
   part_link.setName("CertificationTaskService");
   part_link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4);
   part_link.getMyRole().setName("CertificationProcessProvider");
   part_link.getPartnerRole().setName("CertificationProcessRequester");
   part_link.getMyRole().setPortType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4);
   part_link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1r);
   // Task-service link. The partner role calls the task service, and my role receives its
   // callbacks on a separate callback port type.
   part_link = new CXPartnerLink();
   scope.declareAndSet("CertificationTask.TaskService_1", part_link);
   part_link.setName("CertificationTask.TaskService_1");
   part_link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskService_1t);
   part_link.getMyRole().setName("TaskServiceCallbackListener");
   part_link.getPartnerRole().setName("TaskService");
   part_link.getMyRole().setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13);
   part_link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskService_1t);
   // Only a partner role is set for this link, so the process can invoke the certification
   // callback service through it but defines no port of its own here.
   part_link = new CXPartnerLink();
   scope.declareAndSet("CertificationWSPartnerLink", part_link);
   part_link.setName("CertificationWSPartnerLink");
   part_link.setPartnerLinkType(C0.Q__http_ws_certification_iam_oracle_CertificationCallback_PL_1v);
   part_link.getPartnerRole().setName("CertificationCallback_Role");
   part_link.getPartnerRole().setPortType(C0.Q__http_ws_certification_iam_oracle_CertificationCallback_1x);
   // Process input message. It has a single "payload" part whose element is the qualified-name
   // constant set just below.
   message_var = new CXMessageVariable();
   message_var.setName("inputVariable");
   message_var.setMessageType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_0);
   vector = new ArrayList<CXPart>();
   CXPart inputPart = new CXPart();
   inputPart.setName("payload");
   inputPart.setElement(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1z);
   vector.add(inputPart);
   message_var.setParts(vector);
   scope.declareAndSet("inputVariable", message_var);
   element_var = null;
   element_var = null;
   // Default payload is an empty <process> element in the process namespace, so path queries
   // against the input see a document root even before a request has filled it.
   message_var.put("payload", super.getCachedDOMElement("<process xmlns=\"http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess\"/>\n"));
   message_var = new CXMessageVariable();
   message_var.setName("outputVariable");
   message_var.setMessageType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1p);
   vector = new ArrayList<CXPart>();
   CXPart outputPart = new CXPart();
   outputPart.setName("payload");
   outputPart.setElement(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_21);
   vector.add(outputPart);
   message_var.setParts(vector);
   scope.declareAndSet("outputVariable", message_var);
   element_var = null;
   element_var = null;
   // The output skeleton already has an empty <result/> child, so a later assignment can write
   // into that node without first creating it.
   message_var.put("payload", super.getCachedDOMElement("<processResponse xmlns=\"http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess\">\n   <result/>\n</processResponse>\n"));
   // Two task-message variables follow. They have the same message type and part element, and
   // differ only in name, so each task keeps its own copy of the workflow task document.
   message_var = new CXMessageVariable();
   message_var.setName("CertificationTask1_globalVariable");
   message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskMessage_y);
   vector = new ArrayList<CXPart>();
   CXPart task1Part = new CXPart();
   task1Part.setName("payload");
   task1Part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_task_task_10);
   vector.add(task1Part);
   message_var.setParts(vector);
   scope.declareAndSet("CertificationTask1_globalVariable", message_var);
   element_var = null;
   element_var = null;
   message_var.put("payload", super.getCachedDOMElement("<task xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n"));
   message_var = new CXMessageVariable();
   message_var.setName("CertificationTask2_globalVariable");
   message_var.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskMessage_y);
   vector = new ArrayList<CXPart>();
   CXPart task2Part = new CXPart();
   task2Part.setName("payload");
   task2Part.setElement(C0.Q__http_xmlns_oracle_com_bpel_workflow_task_task_10);
   vector.add(task2Part);
   message_var.setParts(vector);
   scope.declareAndSet("CertificationTask2_globalVariable", message_var);
   element_var = null;
   element_var = null;
   message_var.put("payload", super.getCachedDOMElement("<task xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n"));
   // Element variable, not a message variable, so it carries no parts and its value is set
   // directly. The value is a WS-Addressing EndpointReference skeleton with empty Address,
   // ReferenceParameters and Metadata children.
   CXElementVariable elem_var = new CXElementVariable();
   elem_var.setName("partnerLink");
   elem_var.setElement(C0.Q__http_www_w3_org_2005_08_addressing_EndpointReference_23);
   scope.declareAndSet("partnerLink", elem_var);
   element_var = null;
   element_var = null;
   elem_var.setValue(super.getCachedDOMElement("<EndpointReference xmlns=\"http://www.w3.org/2005/08/addressing\">\n   <Address/>\n   <ReferenceParameters/>\n   <Metadata/>\n</EndpointReference>\n"));
   // Input and output variables for the taskExpire call on the certification callback service,
   // each with one "parameters" part.
   message_var = new CXMessageVariable();
   message_var.setName("InvokeExpiryCallback_taskExpire_InputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskExpireInput_1b);
   vector = new ArrayList<CXPart>();
   CXPart expireInputPart = new CXPart();
   expireInputPart.setName("parameters");
   expireInputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskExpire_27);
   vector.add(expireInputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeExpiryCallback_taskExpire_InputVariable", message_var);
   element_var = null;
   element_var = null;
   // xmlns="" on arg0 and arg1 leaves those children with no namespace, while taskExpire itself is
   // in the service namespace. Assignments that target them must use unqualified names.
   message_var.put("parameters", super.getCachedDOMElement("<taskExpire xmlns=\"http://ws.certification.iam.oracle/\">\n   <arg0 xmlns=\"\"/>\n   <arg1 xmlns=\"\"/>\n</taskExpire>\n"));
   message_var = new CXMessageVariable();
   message_var.setName("InvokeExpiryCallback_taskExpire_OutputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskExpireOutput_1f);
   vector = new ArrayList<CXPart>();
   CXPart expireOutputPart = new CXPart();
   expireOutputPart.setName("parameters");
   expireOutputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskExpireResponse_29);
   vector.add(expireOutputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeExpiryCallback_taskExpire_OutputVariable", message_var);
   element_var = null;
   element_var = null;
   message_var.put("parameters", super.getCachedDOMElement("<taskExpireResponse xmlns=\"http://ws.certification.iam.oracle/\"/>\n"));
   // Same pattern for the taskReassign call: an input variable here and a matching output variable
   // declared next.
   message_var = new CXMessageVariable();
   message_var.setName("InvokeEscalationCallback_taskReassign_InputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskReassignInput_1h);
   vector = new ArrayList<CXPart>();
   CXPart reassignInputPart = new CXPart();
   reassignInputPart.setName("parameters");
   reassignInputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskReassign_2b);
   vector.add(reassignInputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeEscalationCallback_taskReassign_InputVariable", message_var);
   element_var = null;
   element_var = null;
   // The reassign request skeleton has three unqualified arguments, arg0 to arg2.
   message_var.put("parameters", super.getCachedDOMElement("<taskReassign xmlns=\"http://ws.certification.iam.oracle/\">\n   <arg0 xmlns=\"\"/>\n   <arg1 xmlns=\"\"/>\n   <arg2 xmlns=\"\"/>\n</taskReassign>\n"));
   message_var = new CXMessageVariable();
   message_var.setName("InvokeEscalationCallback_taskReassign_OutputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskReassignOutput_1j);
   vector = new ArrayList<CXPart>();
   CXPart reassignOutputPart = new CXPart();
   reassignOutputPart.setName("parameters");
   reassignOutputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskReassignResponse_2d);
   vector.add(reassignOutputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeEscalationCallback_taskReassign_OutputVariable", message_var);
   element_var = null;
   element_var = null;
   message_var.put("parameters", super.getCachedDOMElement("<taskReassignResponse xmlns=\"http://ws.certification.iam.oracle/\"/>\n"));
   // Same pattern for the taskProxy call.
   message_var = new CXMessageVariable();
   message_var.setName("InvokeProxyCallback_taskProxy_InputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskProxyInput_1l);
   vector = new ArrayList<CXPart>();
   CXPart proxyInputPart = new CXPart();
   proxyInputPart.setName("parameters");
   proxyInputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskProxy_2f);
   vector.add(proxyInputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeProxyCallback_taskProxy_InputVariable", message_var);
   element_var = null;
   element_var = null;
   // The proxy request skeleton has five unqualified arguments, arg0 to arg4, which is the most of
   // the three callback requests.
   message_var.put("parameters", super.getCachedDOMElement("<taskProxy xmlns=\"http://ws.certification.iam.oracle/\">\n   <arg0 xmlns=\"\"/>\n   <arg1 xmlns=\"\"/>\n   <arg2 xmlns=\"\"/>\n   <arg3 xmlns=\"\"/>\n   <arg4 xmlns=\"\"/>\n</taskProxy>\n"));
   message_var = new CXMessageVariable();
   message_var.setName("InvokeProxyCallback_taskProxy_OutputVariable");
   message_var.setMessageType(C0.Q__http_ws_certification_iam_oracle_taskProxyOutput_1n);
   vector = new ArrayList<CXPart>();
   CXPart proxyOutputPart = new CXPart();
   proxyOutputPart.setName("parameters");
   proxyOutputPart.setElement(C0.Q__http_ws_certification_iam_oracle_taskProxyResponse_2h);
   vector.add(proxyOutputPart);
   message_var.setParts(vector);
   scope.declareAndSet("InvokeProxyCallback_taskProxy_OutputVariable", message_var);
   element_var = null;
   element_var = null;
   message_var.put("parameters", super.getCachedDOMElement("<taskProxyResponse xmlns=\"http://ws.certification.iam.oracle/\"/>\n"));
   // The set is declared in the scope under "__correlationAliases" before any alias is added, and
   // each alias is then added to that same set.
   correlationAliases = new HashSet<CXPropertyAlias>();
   scope.declareAndSet("__correlationAliases", correlationAliases);
   // Each of the six blocks below gives the same task-id property a different message type and a
   // path query into that type's "payload" part. It also binds the namespace prefixes that the
   // query uses.
   query_alias = null;
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_reinitiateTaskResponseMessage_2l);
   alias.setPart("payload");
   // Example: with tns bound to the taskService namespace and task to the task namespace, this
   // path goes reinitiateTaskResponse → task → systemAttributes → taskId and returns the text of
   // that taskId element.
   alias.setQuery("/tns:reinitiateTaskResponse/task:task/task:systemAttributes/task:taskId");
   // The empty prefix is bound to the WSDL namespace, while the query's named prefixes come from
   // the two bindings after it. A query that used a new prefix would need its own setNSPrefix
   // call.
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("tns", "http://xmlns.oracle.com/bpel/workflow/taskService");
   alias.setNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
   correlationAliases.add(property_alias);
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p);
   alias.setPart("payload");
   alias.setQuery("/tns:taskUpdatedMessage/task:task/task:systemAttributes/task:taskId");
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("tns", "http://xmlns.oracle.com/bpel/workflow/taskService");
   alias.setNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
   correlationAliases.add(property_alias);
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponseMessage_h);
   alias.setPart("payload");
   alias.setQuery("/tns:initiateTaskResponse/task:task/task:systemAttributes/task:taskId");
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("tns", "http://xmlns.oracle.com/bpel/workflow/taskService");
   alias.setNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
   correlationAliases.add(property_alias);
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskMessage_y);
   alias.setPart("payload");
   // The plain task message part has <task> as its root, so this query starts at task:task and
   // needs only the "task" prefix, with no tns binding.
   alias.setQuery("/task:task/task:systemAttributes/task:taskId");
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
   correlationAliases.add(property_alias);
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t);
   alias.setPart("payload");
   // Unlike the other aliases, this one reads parentTaskId, so an update about a subtask yields
   // the id of its parent task, not the subtask's own id.
   alias.setQuery("/tns:subTaskUpdatedMessage/tns:parentTaskId");
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("tns", "http://xmlns.oracle.com/bpel/workflow/taskService");
   correlationAliases.add(property_alias);
   alias = new CXPropertyAlias();
   property_alias = alias;
   alias.setPropertyName(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
   alias.setMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r);
   alias.setPart("payload");
   alias.setQuery("/tns:taskAssignedMessage/task:task/task:systemAttributes/task:taskId");
   alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
   alias.setNSPrefix("tns", "http://xmlns.oracle.com/bpel/workflow/taskService");
   alias.setNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
   correlationAliases.add(property_alias);
}

/**
 * Builds the map for the single "process" operation and stores it in mMethods under the same key
 * that the initiation entry names.
 */
protected void buildMaps(ICubeContext context)
   throws CubeException {
   // BIN0.addMaps$process receives the cube context and fills this map before it is wrapped by
   // CubeMapFactory.create.
   BPELCubeMap cmap = new BPELCubeMap(54);
   BIN0.addMaps$process(cmap, context);
   this.mMethods.put("process", CubeMapFactory.create(cmap, context));
}

}
