/*
 * Keeps the qualified names of the certification process as constants built once when the class
 * loads, so other code matches messages, ports and properties by reference instead of repeating
 * namespace strings. Three private namespace strings serve most constants. The others spell their
 * namespace in place, and four annotation names have none. The class holds only static QName
 * constants and cannot be instantiated.
 */
package daldalor.certificationprocess;

import javax.xml.namespace.QName;

/**
 * The qualified names the certification process uses: message types, port types, partner link
 * types, elements, the taskId property and the annotation patterns. Each constant is named after
 * the "{namespace}local" form of its name, with every run of other characters written as "_", cut
 * at 80 characters, and ends in its own number.
 */
final class C0 {

   /**
    * Namespace of the process's own client interface: its request and response messages, its port
    * types and the process and processResponse elements.
    */
   private static final String CLIENT_NS =
      "http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess";
   /**
    * Namespace of the human task service: the task messages, the TaskService and
    * TaskServiceCallback port types and the taskId property.
    */
   private static final String TASK_SERVICE_NS = "http://xmlns.oracle.com/bpel/workflow/taskService";
   /**
    * Namespace of the certification callback service; each of taskExpire, taskReassign and
    * taskProxy has an input and an output message and a request and a response element here.
    */
   private static final String CALLBACK_NS = "http://ws.certification.iam.oracle/";

   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_0 =
      new QName(CLIENT_NS, "CertificationProcessRequestMessage");
   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4 =
      new QName(CLIENT_NS, "CertificationProcess");
   /**
    * Spelled in place because no other constant shares its namespace.
    */
   static final QName Q__http_schemas_oracle_com_bpel_extension_workflow_6 =
      new QName("http://schemas.oracle.com/bpel/extension", "workflow");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskMessage_a =
      new QName(TASK_SERVICE_NS, "initiateTaskMessage");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTask_e =
      new QName(TASK_SERVICE_NS, "initiateTask");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponseMessage_h =
      new QName(TASK_SERVICE_NS, "initiateTaskResponseMessage");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponse_j =
      new QName(TASK_SERVICE_NS, "initiateTaskResponse");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_common_workflowContext_l =
      new QName("http://xmlns.oracle.com/bpel/workflow/common", "workflowContext");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p =
      new QName(TASK_SERVICE_NS, "taskUpdatedMessage");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r =
      new QName(TASK_SERVICE_NS, "taskAssignedMessage");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t =
      new QName(TASK_SERVICE_NS, "subTaskUpdatedMessage");
   /**
    * Built with the one-argument constructor, so this annotation name is in no namespace and has
    * no prefix; the three like it below work the same way.
    */
   static final QName Q_Task_is_completed_v = new QName("Task is completed");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskMessage_y =
      new QName(TASK_SERVICE_NS, "taskMessage");
   /**
    * The task document element, in its own namespace apart from the task service's.
    */
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_task_task_10 =
      new QName("http://xmlns.oracle.com/bpel/workflow/task", "task");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13 =
      new QName(TASK_SERVICE_NS, "TaskServiceCallback");
   static final QName Q_Task_is_assigned_15 = new QName("Task is assigned");
   static final QName Q_Task_is_updated_17 = new QName("Task is updated");
   static final QName Q_Sub_task_is_updated_19 = new QName("Sub task is updated");
   static final QName Q__http_ws_certification_iam_oracle_taskExpireInput_1b =
      new QName(CALLBACK_NS, "taskExpireInput");
   static final QName Q__http_ws_certification_iam_oracle_taskExpireOutput_1f =
      new QName(CALLBACK_NS, "taskExpireOutput");
   static final QName Q__http_ws_certification_iam_oracle_taskReassignInput_1h =
      new QName(CALLBACK_NS, "taskReassignInput");
   static final QName Q__http_ws_certification_iam_oracle_taskReassignOutput_1j =
      new QName(CALLBACK_NS, "taskReassignOutput");
   static final QName Q__http_ws_certification_iam_oracle_taskProxyInput_1l =
      new QName(CALLBACK_NS, "taskProxyInput");
   static final QName Q__http_ws_certification_iam_oracle_taskProxyOutput_1n =
      new QName(CALLBACK_NS, "taskProxyOutput");
   /**
    * Response message type sent back to the process's client, the pair of the request message at
    * the top.
    */
   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1p =
      new QName(CLIENT_NS, "CertificationProcessResponseMessage");
   /**
    * Port type through which the process answers its client; the test registers a handler on it to
    * record processResponse.
    */
   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1r =
      new QName(CLIENT_NS, "CertificationProcessCallback");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskService_1t =
      new QName(TASK_SERVICE_NS, "TaskService");
   /**
    * Partner link type and, on the next constant, the port type of the callback service that
    * receives the expire, reassign and proxy calls.
    */
   static final QName Q__http_ws_certification_iam_oracle_CertificationCallback_PL_1v =
      new QName(CALLBACK_NS, "CertificationCallback_PL");
   static final QName Q__http_ws_certification_iam_oracle_CertificationCallback_1x =
      new QName(CALLBACK_NS, "CertificationCallback");
   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1z =
      new QName(CLIENT_NS, "process");
   static final QName Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_21 =
      new QName(CLIENT_NS, "processResponse");
   static final QName Q__http_www_w3_org_2005_08_addressing_EndpointReference_23 =
      new QName("http://www.w3.org/2005/08/addressing", "EndpointReference");
   static final QName Q__http_ws_certification_iam_oracle_taskExpire_27 = new QName(CALLBACK_NS, "taskExpire");
   static final QName Q__http_ws_certification_iam_oracle_taskExpireResponse_29 =
      new QName(CALLBACK_NS, "taskExpireResponse");
   static final QName Q__http_ws_certification_iam_oracle_taskReassign_2b = new QName(CALLBACK_NS, "taskReassign");
   static final QName Q__http_ws_certification_iam_oracle_taskReassignResponse_2d =
      new QName(CALLBACK_NS, "taskReassignResponse");
   static final QName Q__http_ws_certification_iam_oracle_taskProxy_2f = new QName(CALLBACK_NS, "taskProxy");
   static final QName Q__http_ws_certification_iam_oracle_taskProxyResponse_2h =
      new QName(CALLBACK_NS, "taskProxyResponse");
   /**
    * Property under which an instance keeps the id of the task it created; the test reads it there
    * to drive that task.
    */
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j =
      new QName(TASK_SERVICE_NS, "taskId");
   static final QName Q__http_xmlns_oracle_com_bpel_workflow_taskService_reinitiateTaskResponseMessage_2l =
      new QName(TASK_SERVICE_NS, "reinitiateTaskResponseMessage");

   /**
    * Private constructor: the class only holds constants.
    */
   private C0() {
   }
}
