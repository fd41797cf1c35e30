/*
 * Builds the runtime map of a BPEL business process for a certification task by creating one block
 * or node per activity and adding each to the supplied BPELCubeMap. Blocks are linked only by
 * string IDs: each gets its own ID and a parent ID, container blocks name their first child as an
 * entry token, and every activity names what runs after it in its exit tokens. Control runs as
 * follows. A receive starts an instance and stores the request. A scope fills and sends a human
 * task request, points a callback partner link at the caller's URL, and loops over task-service
 * callbacks until the task reaches a final state. A switch on the task outcome then fills the
 * response, and a final invoke sends it back. The variable CertificationTask2_globalVariable is
 * the shared state: assigns and one message handler write into it, and the loop condition, both
 * switches and the result assigns read from it.
 */
package daldalor.certificationprocess;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.map.ICubeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCompensationHandlerBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnMessageBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickDecisionBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELWhileBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1EmptyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1WhileConditionNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

class BIN0 {
    /**
     * Delegates the whole build to addMaps$process$0 and passes on any CubeException it throws, so
     * callers have a single entry point for this process.
     */
    static void addMaps$process(BPELCubeMap bpmMap, ICubeContext context) throws CubeException {
        addMaps$process$0(bpmMap, context);
    }

    /**
     * Builds every block in one pass. For each block the method creates it, sets its ID and parent
     * ID, adds it to bpmMap, then configures it inside a brace block that only scopes the local
     * names. Links are plain strings. Renaming an ID therefore means editing every
     * setParentBlockId, entry-token, exit-token and target-token array that mentions it, because
     * nothing here checks that a referenced ID exists.
     */
    static void addMaps$process$0(BPELCubeMap bpmMap, ICubeContext context) throws CubeException {
        // BpPrc0 is the root: it is the only block created without a parent ID, and every other
        // block reaches it through its chain of parent IDs.
        BPELProcessBlock processBlock = new BPELProcessBlock();
        processBlock.setId("BpPrc0");
        bpmMap.add(processBlock);

        {

            processBlock.setLineNumber(36);
            processBlock.setName("CertificationProcess");
            // Every query and expression string further down resolves its prefixes against these
            // registrations (client, task, taskservice, wfcommon, ns2, ns4, bpws, ora). Changing a
            // prefix or URI here silently changes what those strings select. The empty default
            // prefix and bpws are registered to the same URI.
            processBlock.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
            processBlock.registerNSPrefix("taskservice", "http://xmlns.oracle.com/bpel/workflow/taskService");
            processBlock.registerNSPrefix("client",
                                  "http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess");
            processBlock.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
            processBlock.registerNSPrefix("oraext",
                                  "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
            processBlock.registerNSPrefix("ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath");
            processBlock.registerNSPrefix("task", "http://xmlns.oracle.com/bpel/workflow/task");
            processBlock.registerNSPrefix("bpel2", "http://docs.oasis-open.org/wsbpel/2.0/process/executable");
            processBlock.registerNSPrefix("bpm", "http://xmlns.oracle.com/bpmn20/extensions");
            processBlock.registerNSPrefix("dvm", "http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue");
            processBlock.registerNSPrefix("ns2", "http://ws.certification.iam.oracle/");
            processBlock.registerNSPrefix("xdk", "http://schemas.oracle.com/bpel/extension/xpath/function/xdk");
            processBlock.registerNSPrefix("wfcommon", "http://xmlns.oracle.com/bpel/workflow/common");
            processBlock.registerNSPrefix("ns1", "http://xmlns.oracle.com/bpel/workflow/TaskEvidenceService");
            processBlock.registerNSPrefix("ns4", "http://www.w3.org/2005/08/addressing");
            processBlock.registerNSPrefix("ns3", "http://xmlns.oracle.com/bpel/workflow/routingSlip");
            processBlock.registerNSPrefix("ldap", "http://schemas.oracle.com/xpath/extension/ldap");
            processBlock.registerNSPrefix("xp20",
                                  "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
            processBlock.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
            processBlock.registerNSPrefix("hwf", "http://xmlns.oracle.com/bpel/workflow/xpath");
            processBlock.registerNSPrefix("xref",
                                  "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
            processBlock.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
            processBlock.registerNSPrefix("wf", "http://schemas.oracle.com/bpel/extensions/workflow");
            // The process block has one entry token, so starting the process always starts BpTry0
            // first, and through it the main sequence.
            processBlock.setEntryTokensVA(new String[]{ "BpTry0" });

            // The method name matches the operation name on receiveInput and on the entry method
            // addMaps$process, so the process is addressed as "process" throughout.
            processBlock.setMethodName("process");
            processBlock.setTransactionType("not-supported");
        }

        // The outer try wraps the whole main sequence and returns control to the process block
        // through its exit token once the sequence finishes.
        BPELTryBlock processTryBlock = new BPELTryBlock();
        processTryBlock.setId("BpTry0");
        processTryBlock.setParentBlockId("BpPrc0");
        bpmMap.add(processTryBlock);

        {

            processTryBlock.setLineNumber(36);
            processTryBlock.setExitTokensVA(new String[]{ "BpPrc0" });

            processTryBlock.setEntryTokensVA(new String[]{ "BpSeq0" });

            // No event handlers are attached, so nothing runs alongside the main sequence while it
            // executes.
            processTryBlock.setHasEventHandlers(false);
        }

        // The main sequence runs four children in turn: receiveInput, the scope BpScp0, taskSwitch
        // and callbackClient. The order comes only from exit tokens (receiveInput exits to BpScp0,
        // taskSwitch to BpInv4), and callbackClient exits back to BpSeq0 to close the sequence.
        BPELSequenceBlock mainSequence = new BPELSequenceBlock();
        mainSequence.setId("BpSeq0");
        mainSequence.setParentBlockId("BpTry0");
        bpmMap.add(mainSequence);

        {

            mainSequence.setLineNumber(98);
            mainSequence.setName("main");
            mainSequence.setExitTokensVA(new String[]{ "BpTry0" });

            // A sequence lists only its first child as an entry token; every later child is
            // reached through the exit token of the one before it.
            mainSequence.setEntryTokensVA(new String[]{ "BpRcv0" });
        }

        // receiveInput is the first activity of the main sequence; its exit token hands control to
        // the scope, which holds the whole task-handling phase.
        BPEL1ReceiveNode receiveInput = new BPEL1ReceiveNode();
        receiveInput.setId("BpRcv0");
        receiveInput.setParentBlockId("BpSeq0");
        bpmMap.add(receiveInput);

        {

            receiveInput.setLineNumber(100);
            receiveInput.setName("receiveInput");
            receiveInput.setExitTokensVA(new String[]{ "BpScp0" });

            // Setting create-instance makes the arrival of a "process" message on the
            // CertificationTaskService partner link start a new process instance. The request is
            // stored in inputVariable, which later expressions read for certificationId,
            // callbackURL and the other task fields.
            receiveInput.setIsCreateInstance(true);
            receiveInput.setPartnerLinkName("CertificationTaskService");
            receiveInput.setOperationName("process");
            receiveInput.setVariableName("inputVariable");
            receiveInput.setInputMessageType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_0);

            receiveInput.setPortType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_4);
            // The role set here is the one this process plays on CertificationTaskService;
            // callbackClient later uses the same partner link to send the reply.
            receiveInput.setMyRole("CertificationProcessProvider");
        }

        // The scope block comes from its own class and no ID is set on it here. The try block and
        // compensation handler below still name BpScp0 as their parent, and receiveInput exits to
        // BpScp0.
        ICubeBlock scopeBlock = new BpScp.BpScp0();
        scopeBlock.setParentBlockId("BpSeq0");
        bpmMap.add(scopeBlock);

        // The scope's try block mirrors the process-level one: it enters the scope sequence BpSeq1
        // and returns to BpScp0 when that sequence ends.
        BPELTryBlock scopeTryBlock = new BPELTryBlock();
        scopeTryBlock.setId("BpTry1");
        scopeTryBlock.setParentBlockId("BpScp0");
        bpmMap.add(scopeTryBlock);

        {

            scopeTryBlock.setLineNumber(103);
            scopeTryBlock.setExitTokensVA(new String[]{ "BpScp0" });

            scopeTryBlock.setEntryTokensVA(new String[]{ "BpSeq1" });

            scopeTryBlock.setHasEventHandlers(false);
        }

        // The scope sequence runs five steps in a fixed chain: assign task attributes, initiate
        // the task, copy back the workflow context and task, set the callback endpoint, then loop
        // on task callbacks. Each step needs the output of the one before it, so reordering them
        // breaks the chain.
        BPELSequenceBlock scopeSequence = new BPELSequenceBlock();
        scopeSequence.setId("BpSeq1");
        scopeSequence.setParentBlockId("BpTry1");
        bpmMap.add(scopeSequence);

        {

            scopeSequence.setLineNumber(121);
            scopeSequence.setExitTokensVA(new String[]{ "BpTry1" });

            scopeSequence.setEntryTokensVA(new String[]{ "BpAss0" });
        }

        // Fills the initiateTaskInput request for the task service. BPEL assign copies run in list
        // order, and later copies depend on earlier ones, so the order of the operations added
        // below matters.
        BPEL1AssignNode assignTaskAttributes = new BPEL1AssignNode();
        assignTaskAttributes.setId("BpAss0");
        assignTaskAttributes.setParentBlockId("BpSeq1");
        bpmMap.add(assignTaskAttributes);

        {

            assignTaskAttributes.setLineNumber(122);
            assignTaskAttributes.setName("CertificationTask2_AssignTaskAttributes");
            assignTaskAttributes.setExitTokensVA(new String[]{ "BpInv0" });

            {

                // The initial capacity equals the twelve copy operations added below. It is only a
                // sizing hint, so adding or removing an operation needs no change here.
                List operations = new ArrayList(12);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(123);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(124);

                        // number(3) yields the numeric value 3, which is written into the task's
                        // priority element in the payload part of initiateTaskInput.
                        from.setExpression("number(3)");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(126);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:priority");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    // Each operation keeps a reference to the assign node that owns it, set before
                    // the operation is added to that node's list.
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(128);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(129);

                        // The conversation ID becomes the task's identificationKey. The expiry,
                        // escalation and proxy branches later read identificationKey back from
                        // task messages and pass it as arg1 of their callback calls.
                        from.setExpression("ora:getConversationId()");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(131);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:identificationKey");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(133);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(134);

                        from.setExpression("number(3)");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(136);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:priority");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(138);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(139);

                        from.setExpression("ora:getConversationId()");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(141);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:identificationKey");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(143);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(144);

                        // Writes an empty payload template holding process, certificationName,
                        // organization, certificationType, certificationId, reviewer and url
                        // elements. The copies that follow address exactly these elements, so this
                        // template has to be written before them.
                        from.setLiteralValue("<payload xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\">\n\t<process xmlns=\"http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess\"/> \n <certificationName xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n <organization xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n <certificationType xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n <certificationId xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n <reviewer xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n <url xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\"/>\n</payload>\n");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(154);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(156);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(158);
                        // Copies the whole /client:process element of the request into the
                        // template's process slot. The task payload then carries the original
                        // request alongside the individual fields copied next.
                        from.setPart("payload");
                        from.setQuery("/client:process");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(160);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/client:process");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(162);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(164);
                        from.setPart("payload");
                        // Each of the next copies takes one child of the request's process element
                        // and writes it into the task element of the same name, so renaming a
                        // request field means changing both the from-query and the to-query.
                        from.setQuery("/client:process/client:certificationName");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(166);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:certificationName");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(168);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(170);
                        from.setPart("payload");
                        // Unlike its neighbours, this copy's source and target names differ: the
                        // request's organizationName goes into the task payload's organization
                        // element.
                        from.setQuery("/client:process/client:organizationName");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(172);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:organization");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(174);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(176);
                        from.setPart("payload");
                        from.setQuery("/client:process/client:certificationType");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(178);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:certificationType");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(180);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(182);
                        from.setPart("payload");
                        from.setQuery("/client:process/client:certificationId");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(184);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:certificationId");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(186);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(188);
                        from.setPart("payload");
                        // reviewer is copied unchanged from the request into the task payload,
                        // like the other request fields.
                        from.setQuery("/client:process/client:reviewer");
                        from.setVariable("inputVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(190);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:reviewer");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(192);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(193);

                        // Fills the payload url from the preference named oimServerUrl through the
                        // ora:getPreference extension. The quotes around the name are stored as
                        // &apos; entities, as in the other assign expressions, while the loop and
                        // switch conditions use plain quotes.
                        from.setExpression("ora:getPreference(&apos;oimServerUrl&apos;)");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(195);
                        to.setPart("payload");
                        to.setQuery("/taskservice:initiateTask/task:task/task:payload/task:url");
                        to.setVariable("initiateTaskInput");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignTaskAttributes);
                    operations.add(op);
                }

                // The operation list is attached only after all twelve operations have been built
                // and linked back to this node through setParentContext.
                assignTaskAttributes.setOperations(operations);
            }
        }

        // Sends initiateTaskInput to the initiateTask operation of the task-service partner link
        // and stores the reply in initiateTaskResponseMessage. The next assign reads that reply,
        // so this invoke has to complete before it.
        BPEL1InvokeNode initiateTask = new BPEL1InvokeNode();
        initiateTask.setId("BpInv0");
        initiateTask.setParentBlockId("BpSeq1");
        bpmMap.add(initiateTask);

        {

            initiateTask.setLineNumber(203);
            initiateTask.setName("initiateTask_CertificationTask2");
            initiateTask.setExitTokensVA(new String[]{ "BpAss1" });

            initiateTask.setPartnerLinkName("CertificationTask.TaskService_1");
            initiateTask.setOperationName("initiateTask");
            initiateTask.setInputVariableName("initiateTaskInput");
            initiateTask.setInputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskMessage_a);

            initiateTask.setOutputVariableName("initiateTaskResponseMessage");
            initiateTask.setOutputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_initiateTaskResponseMessage_h);

        }

        // Copies two results of initiateTask into process variables: the workflow context, and the
        // created task into CertificationTask2_globalVariable. The loop condition reads that
        // task's state the first time it runs, so this assign has to come before the loop.
        BPEL1AssignNode assignWorkflowContext = new BPEL1AssignNode();
        assignWorkflowContext.setId("BpAss1");
        assignWorkflowContext.setParentBlockId("BpSeq1");
        bpmMap.add(assignWorkflowContext);

        {

            assignWorkflowContext.setLineNumber(204);
            assignWorkflowContext.setName("CertificationTask2_AssignWorkflowContext");
            assignWorkflowContext.setExitTokensVA(new String[]{ "BpAss2" });

            {

                List operations = new ArrayList(2);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(205);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(208);
                        from.setPart("payload");
                        from.setQuery("/taskservice:initiateTaskResponse/wfcommon:workflowContext");
                        from.setVariable("initiateTaskResponseMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(210);
                        // This target sets no part, unlike the others, so the query
                        // /wfcommon:workflowContext applies to the workflowContext variable as a
                        // whole.
                        to.setQuery("/wfcommon:workflowContext");
                        to.setVariable("workflowContext");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignWorkflowContext);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(212);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(215);
                        from.setPart("payload");
                        // The created task from the response is stored at /task:task of
                        // CertificationTask2_globalVariable. Its systemAttributes/state is what
                        // the while condition tests on entry.
                        from.setQuery("/taskservice:initiateTaskResponse/task:task");
                        from.setVariable("initiateTaskResponseMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(217);
                        to.setPart("payload");
                        to.setQuery("/task:task");
                        to.setVariable("CertificationTask2_globalVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignWorkflowContext);
                    operations.add(op);
                }

                assignWorkflowContext.setOperations(operations);
            }
        }

        // Builds an endpoint reference for the callback service and binds it to the partner link
        // CertificationWSPartnerLink. The expiry, escalation and proxy invokes in the loop all
        // send through that link.
        BPEL1AssignNode assignWsdlUrl = new BPEL1AssignNode();
        assignWsdlUrl.setId("BpAss2");
        assignWsdlUrl.setParentBlockId("BpSeq1");
        bpmMap.add(assignWsdlUrl);

        {

            assignWsdlUrl.setLineNumber(220);
            assignWsdlUrl.setName("AssignWSDLURL");
            assignWsdlUrl.setExitTokensVA(new String[]{ "BpWhl0" });

            {

                List operations = new ArrayList(3);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(221);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(222);
                        // Stores an endpoint-reference element with an empty Address into the
                        // partnerLink variable. No query is set, so the whole variable is
                        // replaced, and the next copy then fills Address.
                        from.setLiteralValue("<EndpointReference xmlns=\"http://www.w3.org/2005/08/addressing\">\n    <Address/>\n</EndpointReference>\n");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(225);
                        to.setVariable("partnerLink");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignWsdlUrl);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(227);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(228);

                        // Appends a fixed path to the caller's callbackURL. For example, a
                        // callbackURL of A produces
                        // A/CertificationCallbackService/CertificationCallbackService, which is
                        // written into the reference's Address.
                        from.setExpression("concat(bpws:getVariableData(&apos;inputVariable&apos;,&apos;payload&apos;,&apos;/client:process/client:callbackURL&apos;),&apos;/CertificationCallbackService/CertificationCallbackService&apos;)");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(230);
                        to.setQuery("/ns4:EndpointReference/ns4:Address");
                        to.setVariable("partnerLink");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignWsdlUrl);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(232);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(233);
                        from.setVariable("partnerLink");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(234);
                        // Copies the finished endpoint reference into CertificationWSPartnerLink.
                        // It has to run after the Address copy, or the link would receive the
                        // empty template; it also has to run before the loop, whose callback
                        // invokes use this link.
                        to.setPartnerLink("CertificationWSPartnerLink");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignWsdlUrl);
                    operations.add(op);
                }

                assignWsdlUrl.setOperations(operations);
            }
        }

        // The loop is the last step of the scope sequence. When it ends, control passes back to
        // BpSeq1 and from there out of the scope.
        BPELWhileBlock whileBlock = new BPELWhileBlock();
        whileBlock.setId("BpWhl0");
        whileBlock.setParentBlockId("BpSeq1");
        bpmMap.add(whileBlock);

        {

            whileBlock.setLineNumber(238);
            whileBlock.setName("while");
            whileBlock.setExitTokensVA(new String[]{ "BpSeq1" });

            // Entering the loop always evaluates its condition first, so a task already in a final
            // state after initiateTask never enters the pick.
            whileBlock.setEntryTokensVA(new String[]{ "BpWhN0" });
        }

        BPEL1WhileConditionNode whileCondition = new BPEL1WhileConditionNode();
        whileCondition.setId("BpWhN0");
        whileCondition.setParentBlockId("BpWhl0");
        bpmMap.add(whileCondition);

        {

            whileCondition.setLineNumber(238);
            // The condition node has two exit tokens: the pick BpPck0, which is the loop body, and
            // the while block BpWhl0 itself, which leaves the loop.
            whileCondition.setExitTokensVA(new String[]{ "BpPck0", "BpWhl0" });

            // The loop continues while the task state held in CertificationTask2_globalVariable is
            // none of EXPIRED, COMPLETED, WITHDRAWN, STALE or ERRORED. For example, a state of
            // ASSIGNED keeps waiting for callbacks, and COMPLETED ends the loop. A new state is
            // seen only after a branch has written into the global variable.
            whileCondition.setXPathExprString("bpws:getVariableData('CertificationTask2_globalVariable', 'payload', '/task:task/task:systemAttributes/task:state') != 'EXPIRED' and bpws:getVariableData('CertificationTask2_globalVariable', 'payload', '/task:task/task:systemAttributes/task:state') != 'COMPLETED' and bpws:getVariableData('CertificationTask2_globalVariable', 'payload', '/task:task/task:systemAttributes/task:state') != 'WITHDRAWN' and bpws:getVariableData('CertificationTask2_globalVariable', 'payload', '/task:task/task:systemAttributes/task:state') != 'STALE' and bpws:getVariableData('CertificationTask2_globalVariable', 'payload', '/task:task/task:systemAttributes/task:state') != 'ERRORED'");
        }

        // Each loop pass waits for one of four task-service callbacks, runs the branch for that
        // message, and then returns to the condition node through its exit token.
        BPELPickBlock pickBlock = new BPELPickBlock();
        pickBlock.setId("BpPck0");
        pickBlock.setParentBlockId("BpWhl0");
        bpmMap.add(pickBlock);

        {

            pickBlock.setLineNumber(239);
            pickBlock.setName("receiveTaskUpdates_CertificationTask2");
            pickBlock.setExitTokensVA(new String[]{ "BpWhN0" });

            pickBlock.setEntryTokensVA(new String[]{ "BpPDB0" });
        }

        BPELPickDecisionBlock pickDecision = new BPELPickDecisionBlock();
        pickDecision.setId("BpPDB0");
        pickDecision.setParentBlockId("BpPck0");
        bpmMap.add(pickDecision);

        {

            pickDecision.setLineNumber(239);
            // The decision block offers all four onMessage nodes at once, and the first matching
            // message chooses the branch. Each onMessage node lists BpPDB0 plus its own onMessage
            // block as exit tokens.
            pickDecision.setEntryTokensVA(new String[]{ "BpOMs0", "BpOMs1", "BpOMs2", "BpOMs3" });

        }

        // Receives onTaskCompleted and stores the message straight into
        // CertificationTask2_globalVariable, the variable the loop tests. No read-task assign is
        // therefore needed in this branch before the loop condition sees the final state.
        BPEL1OnMessageNode onTaskCompleted = new BPEL1OnMessageNode();
        onTaskCompleted.setId("BpOMs0");
        onTaskCompleted.setParentBlockId("BpPDB0");
        bpmMap.add(onTaskCompleted);

        {

            onTaskCompleted.setLineNumber(243);
            onTaskCompleted.setExitTokensVA(new String[]{ "BpPDB0", "BpOMB0" });

            onTaskCompleted.setAnnotationPatternName(C0.Q_Task_is_completed_v);
            onTaskCompleted.setPartnerLinkName("CertificationTask.TaskService_1");
            onTaskCompleted.setOperationName("onTaskCompleted");
            onTaskCompleted.setVariableName("CertificationTask2_globalVariable");
            onTaskCompleted.setInputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskMessage_y);

            onTaskCompleted.setInputElementType(C0.Q__http_xmlns_oracle_com_bpel_workflow_task_task_10);
            onTaskCompleted.setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13);
            onTaskCompleted.setMyRole("TaskServiceCallbackListener");
            // The receive variable is marked writable because the completed-task message
            // overwrites the shared task variable that later steps also read and write.
            onTaskCompleted.setIsVariableReadOnly(false);
        }

        // Stores an onTaskAssigned message in taskAssignedMessage; its branch then copies the
        // contained task into the global variable.
        BPEL1OnMessageNode onTaskAssigned = new BPEL1OnMessageNode();
        onTaskAssigned.setId("BpOMs1");
        onTaskAssigned.setParentBlockId("BpPDB0");
        bpmMap.add(onTaskAssigned);

        {

            onTaskAssigned.setLineNumber(290);
            onTaskAssigned.setExitTokensVA(new String[]{ "BpPDB0", "BpOMB1" });

            onTaskAssigned.setAnnotationPatternName(C0.Q_Task_is_assigned_15);
            onTaskAssigned.setPartnerLinkName("CertificationTask.TaskService_1");
            onTaskAssigned.setOperationName("onTaskAssigned");
            onTaskAssigned.setVariableName("taskAssignedMessage");
            onTaskAssigned.setInputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r);

            onTaskAssigned.setInputElementType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskAssignedMessage_r);
            onTaskAssigned.setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13);
            onTaskAssigned.setMyRole("TaskServiceCallbackListener");
        }

        // Stores an onTaskUpdated message in taskUpdatedMessage. Both the branch switch and the
        // later read-task copy take their data from this variable.
        BPEL1OnMessageNode onTaskUpdated = new BPEL1OnMessageNode();
        onTaskUpdated.setId("BpOMs2");
        onTaskUpdated.setParentBlockId("BpPDB0");
        bpmMap.add(onTaskUpdated);

        {

            onTaskUpdated.setLineNumber(309);
            onTaskUpdated.setExitTokensVA(new String[]{ "BpPDB0", "BpOMB2" });

            onTaskUpdated.setAnnotationPatternName(C0.Q_Task_is_updated_17);
            onTaskUpdated.setPartnerLinkName("CertificationTask.TaskService_1");
            onTaskUpdated.setOperationName("onTaskUpdated");
            onTaskUpdated.setVariableName("taskUpdatedMessage");
            onTaskUpdated.setInputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p);

            onTaskUpdated.setInputElementType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskUpdatedMessage_p);
            onTaskUpdated.setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13);
            onTaskUpdated.setMyRole("TaskServiceCallbackListener");
        }

        // Stores an onSubTaskUpdated message in subTaskUpdatedMessage. Its branch runs only an
        // empty node and never refreshes the global task, so the next loop test sees the same
        // state as before.
        BPEL1OnMessageNode onSubTaskUpdated = new BPEL1OnMessageNode();
        onSubTaskUpdated.setId("BpOMs3");
        onSubTaskUpdated.setParentBlockId("BpPDB0");
        bpmMap.add(onSubTaskUpdated);

        {

            onSubTaskUpdated.setLineNumber(429);
            onSubTaskUpdated.setExitTokensVA(new String[]{ "BpPDB0", "BpOMB3" });

            onSubTaskUpdated.setAnnotationPatternName(C0.Q_Sub_task_is_updated_19);
            onSubTaskUpdated.setPartnerLinkName("CertificationTask.TaskService_1");
            onSubTaskUpdated.setOperationName("onSubTaskUpdated");
            onSubTaskUpdated.setVariableName("subTaskUpdatedMessage");
            onSubTaskUpdated.setInputMessageType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t);

            onSubTaskUpdated.setInputElementType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_subTaskUpdatedMessage_t);
            onSubTaskUpdated.setPortType(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_TaskServiceCallback_13);
            onSubTaskUpdated.setMyRole("TaskServiceCallbackListener");
        }

        // Body of the completed-task branch. It is configured right after being added, without a
        // brace block, which makes no difference to the result. It runs BpSeq2 and then exits to
        // the pick.
        BPELOnMessageBlock taskCompletedBlock = new BPELOnMessageBlock();
        taskCompletedBlock.setId("BpOMB0");
        taskCompletedBlock.setParentBlockId("BpPck0");
        bpmMap.add(taskCompletedBlock);
        taskCompletedBlock.setLineNumber(243);
        taskCompletedBlock.setExitTokensVA(new String[]{ "BpPck0" });

        taskCompletedBlock.setEntryTokensVA(new String[]{ "BpSeq2" });

        BPELSequenceBlock taskCompletedSequence = new BPELSequenceBlock();
        taskCompletedSequence.setId("BpSeq2");
        taskCompletedSequence.setParentBlockId("BpOMB0");
        bpmMap.add(taskCompletedSequence);

        {

            taskCompletedSequence.setLineNumber(247);
            taskCompletedSequence.setExitTokensVA(new String[]{ "BpOMB0" });

            taskCompletedSequence.setEntryTokensVA(new String[]{ "BpSwt0" });
        }

        // Switch1 picks between notifying expiry and doing nothing. Its exit token leads to the
        // TaskCompleted empty node, which closes the branch.
        BPELSwitchBlock expirySwitch = new BPELSwitchBlock();
        expirySwitch.setId("BpSwt0");
        expirySwitch.setParentBlockId("BpSeq2");
        bpmMap.add(expirySwitch);

        {

            expirySwitch.setLineNumber(248);
            expirySwitch.setName("Switch1");
            expirySwitch.setExitTokensVA(new String[]{ "BpEmp1" });

            expirySwitch.setEntryTokensVA(new String[]{ "BpSwN0" });
        }

        BPEL1SwitchConditionNode expiryCondition = new BPEL1SwitchConditionNode();
        expiryCondition.setId("BpSwN0");
        expiryCondition.setParentBlockId("BpSwt0");
        bpmMap.add(expiryCondition);

        {

            expiryCondition.setLineNumber(248);

            {

                // Conditions and target tokens are parallel lists: the condition at index i
                // selects the target at the same index, and a null entry stands for the otherwise
                // case with no test.
                List conditions = new ArrayList(2);

                {

                    CXExprHolderImpl condition = new CXExprHolderImpl();

                    // Reads the state that onTaskCompleted has just written into the global
                    // variable, so the switch sees the state carried by the completion message
                    // itself.
                    condition.setExpression("bpws:getVariableData('CertificationTask2_globalVariable','payload','/task:task/task:systemAttributes/task:state')='EXPIRED'");
                    condition.setParentContext(expiryCondition);
                    conditions.add(condition);
                }

                // the otherwise branch has no condition
                conditions.add(null);
                expiryCondition.setConditions(conditions);
            }
            // With state EXPIRED, index 0 matches and control enters the expiry sequence BpSeq3.
            // Any other state falls to the null entry and runs the hidden empty node BpEmp0.
            expiryCondition.setTargetTokens(new String[]{ "BpSeq3", "BpEmp0" });

        }

        BPELSequenceBlock expirySequence = new BPELSequenceBlock();
        expirySequence.setId("BpSeq3");
        expirySequence.setParentBlockId("BpSwt0");
        bpmMap.add(expirySequence);

        {

            expirySequence.setLineNumber(256);
            expirySequence.setName("Sequence1");
            expirySequence.setExitTokensVA(new String[]{ "BpSwt0" });

            expirySequence.setEntryTokensVA(new String[]{ "BpAss3" });
        }

        // Fills the taskExpire request for the callback service from the original request and the
        // current task.
        BPEL1AssignNode assignExpiryInput = new BPEL1AssignNode();
        assignExpiryInput.setId("BpAss3");
        assignExpiryInput.setParentBlockId("BpSeq3");
        bpmMap.add(assignExpiryInput);

        {

            assignExpiryInput.setLineNumber(257);
            assignExpiryInput.setName("AssignExpiryInput");
            assignExpiryInput.setExitTokensVA(new String[]{ "BpInv1" });

            {

                List operations = new ArrayList(2);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(258);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(259);

                        // arg0 is the request's certificationId converted with string(). A missing
                        // element therefore gives the empty string, by standard XPath rules.
                        from.setExpression("string(bpws:getVariableData(&apos;inputVariable&apos;,&apos;payload&apos;,&apos;/client:process/client:certificationId&apos;))");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(262);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskExpire/arg0");
                        to.setVariable("InvokeExpiryCallback_taskExpire_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignExpiryInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(264);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(267);
                        from.setPart("payload");
                        // arg1 is the identificationKey of the task held in the global variable.
                        // The initial assign set the key to the conversation ID.
                        from.setQuery("/task:task/task:identificationKey");
                        from.setVariable("CertificationTask2_globalVariable");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(270);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskExpire/arg1");
                        to.setVariable("InvokeExpiryCallback_taskExpire_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignExpiryInput);
                    operations.add(op);
                }

                assignExpiryInput.setOperations(operations);
            }
        }

        // Calls taskExpire on CertificationWSPartnerLink, whose address was set before the loop,
        // and stores the reply in its own output variable, which nothing in this map reads.
        BPEL1InvokeNode invokeExpiryCallback = new BPEL1InvokeNode();
        invokeExpiryCallback.setId("BpInv1");
        invokeExpiryCallback.setParentBlockId("BpSeq3");
        bpmMap.add(invokeExpiryCallback);

        {

            invokeExpiryCallback.setLineNumber(279);
            invokeExpiryCallback.setName("InvokeExpiryCallback");
            invokeExpiryCallback.setExitTokensVA(new String[]{ "BpSeq3" });

            invokeExpiryCallback.setPartnerLinkName("CertificationWSPartnerLink");
            invokeExpiryCallback.setOperationName("taskExpire");
            invokeExpiryCallback.setInputVariableName("InvokeExpiryCallback_taskExpire_InputVariable");
            invokeExpiryCallback.setInputMessageType(C0.Q__http_ws_certification_iam_oracle_taskExpireInput_1b);

            invokeExpiryCallback.setOutputVariableName("InvokeExpiryCallback_taskExpire_OutputVariable");
            invokeExpiryCallback.setOutputMessageType(C0.Q__http_ws_certification_iam_oracle_taskExpireOutput_1f);

        }

        // The hidden empty node only gives the otherwise target somewhere to go; a completion that
        // did not expire makes no callback.
        BPEL1EmptyNode expiryOtherwise = new BPEL1EmptyNode();
        expiryOtherwise.setId("BpEmp0");
        expiryOtherwise.setParentBlockId("BpSwt0");
        bpmMap.add(expiryOtherwise);

        {

            expiryOtherwise.setLineNumber(248);
            expiryOtherwise.setExitTokensVA(new String[]{ "BpSwt0" });

            expiryOtherwise.setIsHidden(true);
        }

        // Named marker of the completed-task branch, reached after Switch1 whichever case ran. Its
        // exit token ends sequence BpSeq2.
        BPEL1EmptyNode taskCompleted = new BPEL1EmptyNode();
        taskCompleted.setId("BpEmp1");
        taskCompleted.setParentBlockId("BpSeq2");
        bpmMap.add(taskCompleted);

        {

            taskCompleted.setLineNumber(284);
            taskCompleted.setName("TaskCompleted");
            taskCompleted.setExitTokensVA(new String[]{ "BpSeq2" });

        }

        // Body of the task-assigned branch; its single step refreshes the global task from the
        // assignment message.
        BPELOnMessageBlock taskAssignedBlock = new BPELOnMessageBlock();
        taskAssignedBlock.setId("BpOMB1");
        taskAssignedBlock.setParentBlockId("BpPck0");
        bpmMap.add(taskAssignedBlock);
        taskAssignedBlock.setLineNumber(290);
        taskAssignedBlock.setExitTokensVA(new String[]{ "BpPck0" });

        taskAssignedBlock.setEntryTokensVA(new String[]{ "BpSeq4" });

        BPELSequenceBlock taskAssignedSequence = new BPELSequenceBlock();
        taskAssignedSequence.setId("BpSeq4");
        taskAssignedSequence.setParentBlockId("BpOMB1");
        bpmMap.add(taskAssignedSequence);

        {

            taskAssignedSequence.setLineNumber(294);
            taskAssignedSequence.setExitTokensVA(new String[]{ "BpOMB1" });

            taskAssignedSequence.setEntryTokensVA(new String[]{ "BpAss4" });
        }

        // Copies the task from taskAssignedMessage into the global variable so that the next loop
        // test uses the assigned task's state. It has the same name as readUpdatedTask; the IDs
        // BpAss4 and BpAss7 are what tell the two apart.
        BPEL1AssignNode readAssignedTask = new BPEL1AssignNode();
        readAssignedTask.setId("BpAss4");
        readAssignedTask.setParentBlockId("BpSeq4");
        bpmMap.add(readAssignedTask);

        {

            readAssignedTask.setLineNumber(295);
            readAssignedTask.setName("CertificationTask2_readTask");
            readAssignedTask.setExitTokensVA(new String[]{ "BpSeq4" });

            {

                List operations = new ArrayList(1);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(296);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(299);
                        from.setPart("payload");
                        from.setQuery("/taskservice:taskAssignedMessage/task:task");
                        from.setVariable("taskAssignedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(301);
                        to.setPart("payload");
                        to.setQuery("/task:task");
                        to.setVariable("CertificationTask2_globalVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(readAssignedTask);
                    operations.add(op);
                }

                readAssignedTask.setOperations(operations);
            }

        }

        // Body of the task-updated branch: a switch that may call a callback, followed by a
        // read-task copy.
        BPELOnMessageBlock taskUpdatedBlock = new BPELOnMessageBlock();
        taskUpdatedBlock.setId("BpOMB2");
        taskUpdatedBlock.setParentBlockId("BpPck0");
        bpmMap.add(taskUpdatedBlock);
        taskUpdatedBlock.setLineNumber(309);
        taskUpdatedBlock.setExitTokensVA(new String[]{ "BpPck0" });

        taskUpdatedBlock.setEntryTokensVA(new String[]{ "BpSeq5" });

        BPELSequenceBlock taskUpdatedSequence = new BPELSequenceBlock();
        taskUpdatedSequence.setId("BpSeq5");
        taskUpdatedSequence.setParentBlockId("BpOMB2");
        bpmMap.add(taskUpdatedSequence);

        {

            taskUpdatedSequence.setLineNumber(313);
            taskUpdatedSequence.setExitTokensVA(new String[]{ "BpOMB2" });

            taskUpdatedSequence.setEntryTokensVA(new String[]{ "BpSwt1" });
        }

        // Switch2 exits to readUpdatedTask BpAss7, so the global task is refreshed after any of
        // the three cases, including the otherwise case.
        BPELSwitchBlock updateSwitch = new BPELSwitchBlock();
        updateSwitch.setId("BpSwt1");
        updateSwitch.setParentBlockId("BpSeq5");
        bpmMap.add(updateSwitch);

        {

            updateSwitch.setLineNumber(314);
            updateSwitch.setName("Switch2");
            updateSwitch.setExitTokensVA(new String[]{ "BpAss7" });

            updateSwitch.setEntryTokensVA(new String[]{ "BpSwN1" });
        }

        BPEL1SwitchConditionNode updateCondition = new BPEL1SwitchConditionNode();
        updateCondition.setId("BpSwN1");
        updateCondition.setParentBlockId("BpSwt1");
        bpmMap.add(updateCondition);

        {

            updateCondition.setLineNumber(314);

            {

                List conditions = new ArrayList(3);

                {

                    CXExprHolderImpl condition = new CXExprHolderImpl();

                    // Both conditions read from taskUpdatedMessage, not from the global variable,
                    // so the choice depends only on the incoming update. A state of ASSIGNED with
                    // substate ESCALATED matches this first entry.
                    condition.setExpression("bpws:getVariableData('taskUpdatedMessage','payload','/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:state') = 'ASSIGNED' and bpws:getVariableData('taskUpdatedMessage','payload','/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:substate') = 'ESCALATED'");
                    condition.setParentContext(updateCondition);
                    conditions.add(condition);
                }

                {

                    CXExprHolderImpl condition = new CXExprHolderImpl();

                    // Entries are tested in order, so the DELEGATED case is considered only when
                    // the ESCALATED case did not match; the two cannot both hold because their
                    // substates differ.
                    condition.setExpression("bpws:getVariableData('taskUpdatedMessage','payload','/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:state') = 'ASSIGNED' and bpws:getVariableData('taskUpdatedMessage','payload','/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:substate') = 'DELEGATED'");
                    condition.setParentContext(updateCondition);
                    conditions.add(condition);
                }

                conditions.add(null);
                updateCondition.setConditions(conditions);
            }
            // Example: state ASSIGNED with substate DELEGATED fails index 0, matches index 1 and
            // runs BpSeq7. State ASSIGNED with substate ACQUIRED matches neither and falls to the
            // otherwise entry, BpEmp2.
            updateCondition.setTargetTokens(new String[]{ "BpSeq6", "BpSeq7", "BpEmp2" });

        }

        // Escalation branch: fills the taskReassign request and then calls it.
        BPELSequenceBlock escalationSequence = new BPELSequenceBlock();
        escalationSequence.setId("BpSeq6");
        escalationSequence.setParentBlockId("BpSwt1");
        bpmMap.add(escalationSequence);

        {

            escalationSequence.setLineNumber(322);
            escalationSequence.setName("Sequence2");
            escalationSequence.setExitTokensVA(new String[]{ "BpSwt1" });

            escalationSequence.setEntryTokensVA(new String[]{ "BpAss5" });
        }

        // Builds the three taskReassign arguments: the certification ID, the task
        // identificationKey and the assignee user ID, all from the original request or the update
        // message.
        BPEL1AssignNode assignEscalationInput = new BPEL1AssignNode();
        assignEscalationInput.setId("BpAss5");
        assignEscalationInput.setParentBlockId("BpSeq6");
        bpmMap.add(assignEscalationInput);

        {

            assignEscalationInput.setLineNumber(323);
            assignEscalationInput.setName("AssignEscalationInput");
            assignEscalationInput.setExitTokensVA(new String[]{ "BpInv2" });

            {

                List operations = new ArrayList(3);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(324);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(325);

                        from.setExpression("string(bpws:getVariableData(&apos;inputVariable&apos;,&apos;payload&apos;,&apos;/client:process/client:certificationId&apos;))");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(328);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskReassign/arg0");
                        to.setVariable("InvokeEscalationCallback_taskReassign_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignEscalationInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(330);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(333);
                        from.setPart("payload");
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:identificationKey");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(336);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskReassign/arg1");
                        to.setVariable("InvokeEscalationCallback_taskReassign_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignEscalationInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(338);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(341);
                        from.setPart("payload");
                        // arg2 takes the assignee user ID from the updated task's system
                        // attributes.
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:assigneeUsers/task:id");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(344);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskReassign/arg2");
                        to.setVariable("InvokeEscalationCallback_taskReassign_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignEscalationInput);
                    operations.add(op);
                }

                assignEscalationInput.setOperations(operations);
            }
        }

        // Sends the taskReassign request over CertificationWSPartnerLink and keeps the reply in a
        // variable that nothing in this map reads.
        BPEL1InvokeNode invokeEscalationCallback = new BPEL1InvokeNode();
        invokeEscalationCallback.setId("BpInv2");
        invokeEscalationCallback.setParentBlockId("BpSeq6");
        bpmMap.add(invokeEscalationCallback);

        {

            invokeEscalationCallback.setLineNumber(353);
            invokeEscalationCallback.setName("InvokeEscalationCallback");
            invokeEscalationCallback.setExitTokensVA(new String[]{ "BpSeq6" });

            invokeEscalationCallback.setPartnerLinkName("CertificationWSPartnerLink");
            invokeEscalationCallback.setOperationName("taskReassign");
            invokeEscalationCallback.setInputVariableName("InvokeEscalationCallback_taskReassign_InputVariable");
            invokeEscalationCallback.setInputMessageType(C0.Q__http_ws_certification_iam_oracle_taskReassignInput_1h);

            invokeEscalationCallback.setOutputVariableName("InvokeEscalationCallback_taskReassign_OutputVariable");
            invokeEscalationCallback.setOutputMessageType(C0.Q__http_ws_certification_iam_oracle_taskReassignOutput_1j);

        }

        // Delegation branch: fills the taskProxy request and then calls it.
        BPELSequenceBlock proxySequence = new BPELSequenceBlock();
        proxySequence.setId("BpSeq7");
        proxySequence.setParentBlockId("BpSwt1");
        bpmMap.add(proxySequence);

        {

            proxySequence.setLineNumber(363);
            proxySequence.setName("Sequence3");
            proxySequence.setExitTokensVA(new String[]{ "BpSwt1" });

            proxySequence.setEntryTokensVA(new String[]{ "BpAss6" });
        }

        // Builds five taskProxy arguments. The first three match the escalation request; arg3 and
        // arg4 add the original assignee and the task state.
        BPEL1AssignNode assignProxyInput = new BPEL1AssignNode();
        assignProxyInput.setId("BpAss6");
        assignProxyInput.setParentBlockId("BpSeq7");
        bpmMap.add(assignProxyInput);

        {

            assignProxyInput.setLineNumber(364);
            assignProxyInput.setName("AssignProxyInput");
            assignProxyInput.setExitTokensVA(new String[]{ "BpInv3" });

            {

                List operations = new ArrayList(5);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(365);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(366);

                        from.setExpression("string(bpws:getVariableData(&apos;inputVariable&apos;,&apos;payload&apos;,&apos;/client:process/client:certificationId&apos;))");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(369);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskProxy/arg0");
                        to.setVariable("InvokeProxyCallback_taskProxy_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignProxyInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(371);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(374);
                        from.setPart("payload");
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:identificationKey");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(377);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskProxy/arg1");
                        to.setVariable("InvokeProxyCallback_taskProxy_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignProxyInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(379);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(382);
                        from.setPart("payload");
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:assigneeUsers/task:id");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(385);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskProxy/arg2");
                        to.setVariable("InvokeProxyCallback_taskProxy_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignProxyInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(387);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(390);
                        from.setPart("payload");
                        // arg3 is the originalAssigneeUser from the update, passed alongside the
                        // new assignee ID in arg2.
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:originalAssigneeUser");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(393);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskProxy/arg3");
                        to.setVariable("InvokeProxyCallback_taskProxy_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignProxyInput);
                    operations.add(op);
                }

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(395);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(398);
                        from.setPart("payload");
                        // This branch is entered only when the update's state equals ASSIGNED, and
                        // the message does not change in between, so arg4 always receives ASSIGNED
                        // here.
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task/task:systemAttributes/task:state");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(401);
                        to.setPart("parameters");
                        to.setQuery("/ns2:taskProxy/arg4");
                        to.setVariable("InvokeProxyCallback_taskProxy_InputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignProxyInput);
                    operations.add(op);
                }

                assignProxyInput.setOperations(operations);
            }
        }

        // Calls taskProxy over CertificationWSPartnerLink; the reply is stored in its own output
        // variable, which nothing here reads.
        BPEL1InvokeNode invokeProxyCallback = new BPEL1InvokeNode();
        invokeProxyCallback.setId("BpInv3");
        invokeProxyCallback.setParentBlockId("BpSeq7");
        bpmMap.add(invokeProxyCallback);

        {

            invokeProxyCallback.setLineNumber(410);
            invokeProxyCallback.setName("InvokeProxyCallback");
            invokeProxyCallback.setExitTokensVA(new String[]{ "BpSeq7" });

            invokeProxyCallback.setPartnerLinkName("CertificationWSPartnerLink");
            invokeProxyCallback.setOperationName("taskProxy");
            invokeProxyCallback.setInputVariableName("InvokeProxyCallback_taskProxy_InputVariable");
            invokeProxyCallback.setInputMessageType(C0.Q__http_ws_certification_iam_oracle_taskProxyInput_1l);

            invokeProxyCallback.setOutputVariableName("InvokeProxyCallback_taskProxy_OutputVariable");
            invokeProxyCallback.setOutputMessageType(C0.Q__http_ws_certification_iam_oracle_taskProxyOutput_1n);

        }

        // Hidden no-op target for updates that are neither escalations nor delegations; control
        // still goes on to readUpdatedTask afterwards.
        BPEL1EmptyNode updateOtherwise = new BPEL1EmptyNode();
        updateOtherwise.setId("BpEmp2");
        updateOtherwise.setParentBlockId("BpSwt1");
        bpmMap.add(updateOtherwise);

        {

            updateOtherwise.setLineNumber(314);
            updateOtherwise.setExitTokensVA(new String[]{ "BpSwt1" });

            updateOtherwise.setIsHidden(true);
        }

        // Copies the updated task into the global variable after the switch. The loop condition
        // then tests the new state; for example, an update with state WITHDRAWN ends the loop at
        // the next test.
        BPEL1AssignNode readUpdatedTask = new BPEL1AssignNode();
        readUpdatedTask.setId("BpAss7");
        readUpdatedTask.setParentBlockId("BpSeq5");
        bpmMap.add(readUpdatedTask);

        {

            readUpdatedTask.setLineNumber(415);
            readUpdatedTask.setName("CertificationTask2_readTask");
            readUpdatedTask.setExitTokensVA(new String[]{ "BpSeq5" });

            {

                List operations = new ArrayList(1);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(416);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(419);
                        from.setPart("payload");
                        from.setQuery("/taskservice:taskUpdatedMessage/task:task");
                        from.setVariable("taskUpdatedMessage");

                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(421);
                        to.setPart("payload");
                        to.setQuery("/task:task");
                        to.setVariable("CertificationTask2_globalVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(readUpdatedTask);
                    operations.add(op);
                }

                readUpdatedTask.setOperations(operations);
            }

        }

        // Body of the sub-task branch: a sequence holding only a named empty node.
        BPELOnMessageBlock subTaskUpdatedBlock = new BPELOnMessageBlock();
        subTaskUpdatedBlock.setId("BpOMB3");
        subTaskUpdatedBlock.setParentBlockId("BpPck0");
        bpmMap.add(subTaskUpdatedBlock);
        subTaskUpdatedBlock.setLineNumber(429);
        subTaskUpdatedBlock.setExitTokensVA(new String[]{ "BpPck0" });

        subTaskUpdatedBlock.setEntryTokensVA(new String[]{ "BpSeq8" });

        BPELSequenceBlock subTaskUpdatedSequence = new BPELSequenceBlock();
        subTaskUpdatedSequence.setId("BpSeq8");
        subTaskUpdatedSequence.setParentBlockId("BpOMB3");
        bpmMap.add(subTaskUpdatedSequence);

        {

            subTaskUpdatedSequence.setLineNumber(433);
            subTaskUpdatedSequence.setExitTokensVA(new String[]{ "BpOMB3" });

            subTaskUpdatedSequence.setEntryTokensVA(new String[]{ "BpEmp3" });
        }

        BPEL1EmptyNode subTaskUpdated = new BPEL1EmptyNode();
        subTaskUpdated.setId("BpEmp3");
        subTaskUpdated.setParentBlockId("BpSeq8");
        bpmMap.add(subTaskUpdated);

        {

            subTaskUpdated.setLineNumber(434);
            subTaskUpdated.setName("SubTaskUpdated");
            subTaskUpdated.setExitTokensVA(new String[]{ "BpSeq8" });

        }

        // Compensation handler attached to the scope. Its only activity is a compensate node that
        // names this handler's own ID as the container to compensate.
        BPELCompensationHandlerBlock compensationHandler = new BPELCompensationHandlerBlock();
        compensationHandler.setId("BpCoH0");
        compensationHandler.setParentBlockId("BpScp0");
        bpmMap.add(compensationHandler);
        compensationHandler.setLineNumber(103);
        compensationHandler.setExitTokensVA(new String[]{ "BpScp0" });

        compensationHandler.setEntryTokensVA(new String[]{ "BpCom0" });

        BPEL1CompensateNode compensateNode = new BPEL1CompensateNode();
        compensateNode.setId("BpCom0");
        compensateNode.setParentBlockId("BpCoH0");
        bpmMap.add(compensateNode);

        {

            compensateNode.setLineNumber(103);
            compensateNode.setExitTokensVA(new String[]{ "BpCoH0" });

            compensateNode.setCompensateContainerBlockId("BpCoH0");
        }

        // Runs in the main sequence after the scope. It chooses the response text from the outcome
        // stored in the global task, then exits to callbackClient.
        BPELSwitchBlock taskSwitch = new BPELSwitchBlock();
        taskSwitch.setId("BpSwt2");
        taskSwitch.setParentBlockId("BpSeq0");
        bpmMap.add(taskSwitch);

        {

            taskSwitch.setLineNumber(441);
            taskSwitch.setName("taskSwitch");
            taskSwitch.setExitTokensVA(new String[]{ "BpInv4" });

            taskSwitch.setEntryTokensVA(new String[]{ "BpSwN2" });
        }

        BPEL1SwitchConditionNode taskCondition = new BPEL1SwitchConditionNode();
        taskCondition.setId("BpSwN2");
        taskCondition.setParentBlockId("BpSwt2");
        bpmMap.add(taskCondition);

        {

            taskCondition.setLineNumber(441);

            {

                List conditions = new ArrayList(2);

                {

                    CXExprHolderImpl condition = new CXExprHolderImpl();

                    // Uses the $variable.part form instead of getVariableData, with the path
                    // starting below the payload part. An outcome of Sign Off selects index 0, and
                    // any other value selects the otherwise sequence.
                    condition.setExpression("$CertificationTask2_globalVariable.payload/task:systemAttributes/task:outcome = 'Sign Off'");
                    condition.setParentContext(taskCondition);
                    conditions.add(condition);
                }

                conditions.add(null);
                taskCondition.setConditions(conditions);
            }
            // The target list is parallel to the condition list: BpSeq9 for the Sign Off test,
            // BpSeq10 for the null otherwise entry.
            taskCondition.setTargetTokens(new String[]{ "BpSeq9", "BpSeq10" });

        }

        BPELSequenceBlock signOffSequence = new BPELSequenceBlock();
        signOffSequence.setId("BpSeq9");
        signOffSequence.setParentBlockId("BpSwt2");
        bpmMap.add(signOffSequence);

        {

            signOffSequence.setLineNumber(449);
            signOffSequence.setExitTokensVA(new String[]{ "BpSwt2" });

            signOffSequence.setEntryTokensVA(new String[]{ "BpAss8" });
        }

        // Writes the literal Sign Off into the response's result element.
        BPEL1AssignNode assignSignOff = new BPEL1AssignNode();
        assignSignOff.setId("BpAss8");
        assignSignOff.setParentBlockId("BpSeq9");
        bpmMap.add(assignSignOff);

        {

            assignSignOff.setLineNumber(450);
            assignSignOff.setExitTokensVA(new String[]{ "BpSeq9" });

            {

                List operations = new ArrayList(1);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(451);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(452);

                        from.setExpression("string(&apos;Sign Off&apos;)");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(454);
                        to.setPart("payload");
                        to.setQuery("/client:processResponse/client:result");
                        to.setVariable("outputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignSignOff);
                    operations.add(op);
                }

                assignSignOff.setOperations(operations);
            }
        }

        BPELSequenceBlock otherwiseSequence = new BPELSequenceBlock();
        otherwiseSequence.setId("BpSeq10");
        otherwiseSequence.setParentBlockId("BpSwt2");
        bpmMap.add(otherwiseSequence);

        {

            otherwiseSequence.setLineNumber(460);
            otherwiseSequence.setExitTokensVA(new String[]{ "BpSwt2" });

            otherwiseSequence.setEntryTokensVA(new String[]{ "BpAss9" });
        }

        // Copies the task outcome as a string into the response result; for example, an outcome of
        // Reject yields the result Reject.
        BPEL1AssignNode assignOtherwise = new BPEL1AssignNode();
        assignOtherwise.setId("BpAss9");
        assignOtherwise.setParentBlockId("BpSeq10");
        bpmMap.add(assignOtherwise);

        {

            assignOtherwise.setLineNumber(461);
            assignOtherwise.setExitTokensVA(new String[]{ "BpSeq10" });

            {

                List operations = new ArrayList(1);

                {

                    CXAssignFromToOp op = new CXAssignFromToOp();
                    op.setLineNumber(462);
                    op.setOperation(0);

                    {

                        CXFrom from = new CXFrom();
                        from.setLineNumber(463);

                        // string() turns a missing outcome element into the empty string, by
                        // standard XPath rules, so the result is then empty.
                        from.setExpression("string(bpws:getVariableData(&apos;CertificationTask2_globalVariable&apos;,&apos;payload&apos;,&apos;/task:task/task:systemAttributes/task:outcome&apos;))");
                        op.setFrom(from);
                        op.setIgnoreMissingFromData(false);

                        op.setInsertMissingToData(0);
                    }

                    {

                        CXTo to = new CXTo();
                        to.setLineNumber(465);
                        to.setPart("payload");
                        to.setQuery("/client:processResponse/client:result");
                        to.setVariable("outputVariable");

                        to.setContiguousXPath(false);
                        op.setTo(to);
                    }
                    op.setParentContext(assignOtherwise);
                    operations.add(op);
                }

                assignOtherwise.setOperations(operations);
            }
        }

        // Sends outputVariable to processResponse on the same partner link that started the
        // instance. No output variable is set, so no reply is awaited, and its exit token ends the
        // main sequence.
        BPEL1InvokeNode callbackClient = new BPEL1InvokeNode();
        callbackClient.setId("BpInv4");
        callbackClient.setParentBlockId("BpSeq0");
        bpmMap.add(callbackClient);

        {

            callbackClient.setLineNumber(474);
            callbackClient.setName("callbackClient");
            callbackClient.setExitTokensVA(new String[]{ "BpSeq0" });

            callbackClient.setPartnerLinkName("CertificationTaskService");
            callbackClient.setOperationName("processResponse");
            callbackClient.setInputVariableName("outputVariable");
            callbackClient.setInputMessageType(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1p);

        }

    }
}
