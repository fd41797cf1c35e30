package oracle.iam.platform.kernel.impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.CannotCancelException;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.InvalidStageException;
import oracle.iam.platform.kernel.NothingIsFailedAndPendingException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.ProcessNotFoundException;
import oracle.iam.platform.kernel.ProcessNotInActionStageException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.ProcessState;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationStep;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * This Class is for managing the Orchestration Lifecycle.
 */ 
public class OrchestrationEngineImpl implements OrchestrationEngine {
    static final int DEFAULT_MAX_RETRY = 2;
    /**
     * Context key holding the id of the process currently being orchestrated. The internal
     * orchestrate and validate methods read it and setCurrentOrchProcessID writes it; those
     * methods use the same literal text rather than this constant, so the two must stay equal.
     */
    public static final String CURR_ORCH_ID = "CURRENT_ORCH_ID";
    /**
     * Name of a placeholder context entry that setCurrentOrchProcessID searches for in a stored
     * context string and replaces with the real process id.
     */
    public static final String CURR_ORCH_ID_PLACEHOLDER = "CURRENT_ORCH_ID_PLACEHOLDER";
    /**
     * Placeholder value whose text form is embedded in CURR_ORCH_ID_PLACEHOLDER_XML; it must stay
     * constant or stored contexts written with it will no longer match.
     */
    public static final ContextAwareNumber CURR_ORCH_ID_PLACEHOLDER_VAL = new ContextAwareNumber(-999L);
    /**
     * The three fragments below wrap a name and a number into one context-value element of class
     * ContextAwareNumber: fragment 1, the entry name, fragment 2, the number, fragment 3.
     */
    private static final String CURR_ORCH_ID_XML_1 = "<context-value name=\"";
    private static final String CURR_ORCH_ID_XML_2 = "\" class=\"oracle.iam.platform.context.ContextAwareNumber\"><numeric-value>";
    private static final String CURR_ORCH_ID_XML_3 = "</numeric-value></context-value>";
    /**
     * Complete placeholder element, built once from the fragments with the placeholder name and
     * the text form of the placeholder value; it is matched character for character, so any change
     * in spacing or attribute order in the stored XML would stop the replacement.
     */
    private static final String CURR_ORCH_ID_PLACEHOLDER_XML = CURR_ORCH_ID_XML_1
            + CURR_ORCH_ID_PLACEHOLDER
            + CURR_ORCH_ID_XML_2
            + CURR_ORCH_ID_PLACEHOLDER_VAL.getObjectValue().toString()
            + CURR_ORCH_ID_XML_3;


    /**
     * Singleton factory that supplies the orchestration configuration (handler flows, handler
     * proxies, failed handlers) and the default validation handlers.
     */
    private KernelObjFactory factory = KernelObjFactory.getInstance();
    /**
     * Single DAO instance through which every read and write of processes, events and failed
     * events in this class passes.
     */
    private OrchestrationDao orchDao = factory.getOrchestrationDao();

    /**
     * Builds a preview of the whole configured normal flow (start stage null) from handler proxies
     * only; nothing is persisted and no handler runs, so the steps carry no ids, statuses or
     * results.
     */
    public List<OrchestrationStep> getPreviewSteps(AbstractGenericOrchestration orch) {
        List<OrchestrationStep> retList = new ArrayList<OrchestrationStep>();
        Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig().getNormalFlow(orch, null);
        while (normalflow.hasNext()) {
            EventHandlerProxy proxy = normalflow.next();
            OrchestrationStep orchStep = new OrchestrationStep(proxy.getName(), proxy.isSync().booleanValue(),
                    proxy.getStage());
            retList.add(orchStep);
        }
        return retList;
    }

    /**
     * Reports each stored event of a process in DAO order. The sync flag comes from the handler
     * proxy currently configured under the event's name and defaults to true when none is found.
     * The stored stage and status strings are turned back into enum values, so a status that is
     * not an EventStatus constant makes valueOf throw IllegalArgumentException.
     */
    public List<OrchestrationStep> getStatus(long processId) {
        List<OrchestrationStep> retList = new ArrayList<OrchestrationStep>();
        Iterator<OrchEvent> events = this.orchDao.findAllEvents(processId);
        while (events.hasNext()) {
            OrchEvent event = events.next();
            boolean sync = true;
            EventHandlerProxy proxy = factory.getOrchConfig().getEventHandlerProxy(event.getName());
            if (proxy != null) {
                sync = proxy.isSync();
            }
            OrchestrationStep orchStep = new OrchestrationStep(event.getId().longValue(), event.getName(), sync, Stage
                    .getStage(event.getStage()), OrchestrationEngine.EventStatus.valueOf(event.getStatus()),
                    getObjFromContextAware(event.getResult()));
            retList.add(orchStep);
        }
        return retList;
    }

    /**
     * Unwraps a ContextAware result into its plain object value; throwables are returned as they
     * are even if they also implement ContextAware, and null passes through unchanged.
     */
    private Object getObjFromContextAware(Object result) {
        if (null != result) {
            if ((!(result instanceof Throwable)) && (result instanceof ContextAware)) {
                result = ((ContextAware) result).getObjectValue();
            }
        }
        return result;
    }

    /**
     * Accepts a cancel only for an ACTIVE or RESTARTED process in one of the five listed stages,
     * and only schedules it: a CancelEvent with the compensation and cascade flags is submitted to
     * the async service and the method returns before anything is cancelled.
     */
    public void cancel(long processId, boolean compensation, boolean cascade) throws CannotCancelException {
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        // An unknown process id gets a different message key from a process that exists but is in
        // the wrong status or stage (the exception at the end of the method).
        if (process == null)
            throw new CannotCancelException(processId, LRB.DEFAULT.getString("IAM-0080049", Long.valueOf(processId)));
        String processStatus = process.getStatus();
        if ((processStatus.equals(OrchestrationEngine.ProcessStatus.ACTIVE.toString()))
                || (processStatus.equals(OrchestrationEngine.ProcessStatus.RESTARTED.toString()))) {
            Stage processStage = Stage.getStage(process.getStage());
            if ((processStage == Stage.PREPROCESS) || (processStage == Stage.ACTION)
                    || (processStage == Stage.POSTPROCESS) || (processStage == Stage.IMMEDIATECHANGE)
                    || (processStage == Stage.DEFERREDCHANGE)) {
                createTrigger(processId, new CancelEvent(compensation, cascade));
                return;
            }
        }
        throw new CannotCancelException(processId, LRB.DEFAULT.getString("IAM-0080029", Long.valueOf(processId)));
    }

    /**
     * Cancels the pending response to a failure. A FAILED event supplies the failed-event id;
     * without one, the process itself must exist, carry a change type and have status FAILED, and
     * the id stays 0, which names a failure record owned by the process rather than by an event.
     */
    public void cancelPendingFailedEvent(long processId) throws NothingIsFailedAndPendingException {
        long eventfailedId = 0L;
        OrchEvent event = this.orchDao.getEventWithFailedStatus(processId);
        if (event != null) {
            eventfailedId = event.getId();
        } else {
            OrchProcess process = this.orchDao.findOrchProcess(processId);
            if ((process == null) || (process.getChangeType() == null)
                    || (!process.getStatus().equals(OrchestrationEngine.ProcessStatus.FAILED.toString()))) {
                throw new NothingIsFailedAndPendingException(processId, LRB.DEFAULT.getString(
                        "IAM-0080042", Long.valueOf(processId)));
            }
        }
        // Both paths then need a PENDING failed-event record for that process and id pair; only
        // then is an async task submitted with a null result and the cancel-pending flag set.
        OrchFailedEvent failedEvent = this.orchDao.getFailedEventWithStatus(processId, eventfailedId,
                OrchestrationEngine.EventStatus.PENDING.toString());
        if (failedEvent == null) {
            throw new NothingIsFailedAndPendingException(processId,
                    LRB.DEFAULT.getString("IAM-0080028"));
        }
        createTrigger(processId, null, true);
    }
 
    /**
     * Queues a response to a failed event or failed child process. A null result or a NULL
     * response is rejected first; for RETRY the process must exist and must not already be
     * COMPENSATED.
     */
    public void handleFailed(long processId, FailedEventResult result) throws ProcessNotInFailedStageException, FailedEventResultIsNullException {
        OrchProcess process = null;
        if ((result == null) || (result.getResponse() == FailedEventResult.Response.NULL)) {
            throw new FailedEventResultIsNullException(processId, LRB.DEFAULT.getString("IAM-0080027"));
        }
        if (result.getResponse() == FailedEventResult.Response.RETRY) {
            process = this.orchDao.findOrchProcess(processId);
            if ((process == null)
                    || (process.getStatus().equals(OrchestrationEngine.ProcessStatus.COMPENSATED.toString()))) {
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT.getString(
                        "IAM-0080042", Long.valueOf(processId)));
            }
        }
        // Same failure check as cancelPendingFailedEvent; the process loaded for RETRY is reused,
        // so the lookup happens at most once.
        OrchEvent event = this.orchDao.getEventWithFailedStatus(processId);
        if (event == null) {
            if (process == null) {
                process = this.orchDao.findOrchProcess(processId);
            }
            if ((process == null) || (process.getChangeType() == null)
                    || (!process.getStatus().equals(OrchestrationEngine.ProcessStatus.FAILED.toString()))) {
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT.getString(
                        "IAM-0080042", Long.valueOf(processId)));
            }
        }
        // The cancel-pending flag is passed as true here, as in cancelPendingFailedEvent, whereas
        // setFailedEventResult passes false.
        createTrigger(processId, result, true);
    }
 
    /**
     * Records the answer of an asynchronous pre-process or post-process handler and resumes the
     * process. The event must exist and be PENDING (or PENDING_CANCELLED) and its stage must be
     * PREPROCESS or POSTPROCESS. A veto is honoured only in PREPROCESS; a restart needs a restart
     * orchestration; otherwise the event is just completed. The veto, restart and plain-completion
     * paths all end by submitting an async task carrying the event id and the result.
     */
    public void setEventResult(long processId, long eventId, EventResult result)
            throws ProcessNotInPrePostStageException {
        if (result == null) {
            throw new ProcessNotInPrePostStageException(processId, eventId,
                    LRB.DEFAULT.getString("IAM-0080027"));
        }
        final OrchEvent event = this.orchDao.findOrchEvent(eventId);
        if (event == null) {
            throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080021", Long.valueOf(eventId)));
        }
        // An event flagged PENDING_CANCELLED is only closed as CANCELLED, and the method returns
        // without submitting a resume task.
        if (event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString())) {
            // The whole result is stored only when it has warnings; otherwise just the status
            // changes, which keeps getWarnings from seeing empty results.
            if ((result != null) && (result.getWarnings().size() > 0)) {
                this.orchDao.updateEvent(event, OrchestrationEngine.EventStatus.CANCELLED.toString(), result,
                        true);
            } else {
                this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.CANCELLED.toString(),
                        true);
            }
            return;
        } else if (!event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING.toString())) {
            throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080022", event.getName()));
        } else {
            Stage stage = Stage.getStage(event.getStage());
            // Even a PENDING event is rejected if it belongs to another stage, for example an
            // ACTION event, which must be answered through setActionResult.
            if ((stage != Stage.PREPROCESS) && (stage != Stage.POSTPROCESS)) {
                throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT
                        .getString("IAM-0080030", event.getStage()));
            }
            // Veto: completing the event, moving the process to the VETO stage and deleting its
            // events happen in one transaction, so they take effect together or not at all.
            if ((stage == Stage.PREPROCESS) && (result.isVeto())) {
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                // Every transactional block in this class sets propagation behaviour 3 on the
                // manager before execute, and the callback writes through the DAO session's active
                // unit of work so that all its updates belong to that transaction.
                txManager.setPropagationBehavior(3);
                txManager.execute(new OIMTransactionCallbackWithoutResult() {
                    public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                        try {
                            UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                    .getActiveUnitOfWork();
                            OrchestrationEngineImpl.this.orchDao.updateEventStatus(uow, event,
                                    OrchestrationEngine.EventStatus.COMPLETED.toString(), true);
                            if ((result != null) && (result.getWarnings().size() > 0)) {
                                event.setResult(result);
                            }
                            OrchestrationEngineImpl.this.orchDao.updateProcessStage(uow, event
                                    .getOrchProcess(), Stage.VETO.getName());
                            OrchestrationEngineImpl.this.orchDao.deleteEvents(uow, processId);
                        } catch (Throwable t) {
                            // Marks the transaction for rollback and rethrows the cause wrapped in
                            // SuperRuntimeException, so the DAO writes above are undone and the
                            // failure propagates instead of being lost.
                            txStatus.setRollbackOnly();
                            throw new SuperRuntimeException(t);
                        }
                    }
                });
                //For Other result, Update the status and update the result.
            } else if (result.isRestart()) {
                Orchestration newProcess = result.getRestartOrchestration();
                if (newProcess == null) {
                    throw new ProcessNotInPrePostStageException(processId, eventId,
                            LRB.DEFAULT.getString("IAM-0080035"));
                }
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                txManager.setPropagationBehavior(3);
                txManager.execute(new OIMTransactionCallbackWithoutResult() {
                    public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                        try {
                            UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                    .getActiveUnitOfWork();
                            OrchestrationEngineImpl.this.orchDao.updateEventStatus(uow, event,
                                    OrchestrationEngine.EventStatus.COMPLETED.toString(), true);
                            if ((result != null) && (result.getWarnings().size() > 0)) {
                                event.setResult(result);
                            }
                            OrchestrationEngineImpl.this.orchDao.updateProcessStatus(uow, event
                                    .getOrchProcess(), OrchestrationEngine.ProcessStatus.RESTARTED
                                    .toString());
                            OrchestrationEngineImpl.this.orchDao.deleteEventsButFinalization(uow,
                                    processId, OrchestrationEngine.EventStatus.NOTSTARTED
                                            .toString());
                        } catch (Throwable t) {
                            txStatus.setRollbackOnly();
                            throw new SuperRuntimeException(t);
                        }
                    }
                });
            } else if ((result != null) && (result.getWarnings().size() > 0)) {
                this.orchDao.updateEvent(event, OrchestrationEngine.EventStatus.COMPLETED.toString(), result,
                        true);
            } else {
                this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.COMPLETED.toString(),
                        true);
            }
        }
        //Resume the process flow asynchronously.
        createTrigger(processId, eventId, result);
        // Logged only after the resume task has been submitted; an exception from any branch above
        // skips both the trigger and this log line.
        __.LOGGER.log(Level.INFO, "IAM-0080064", new String[] { event.getName(), String.valueOf(processId) });

    }

    /**
     * Failure variant of setEventResult for pre-process and post-process handlers. The process is
     * looked up and its stored context loaded into the thread before any argument check, so
     * processId must name an existing process. The event is then checked the same way as for a
     * normal result, marked FAILED in a transaction and stored with the exception, and an async
     * task with the failed flag is submitted.
     */
    public void setEventResult(final long processId, final long eventId, final EventFailedException exception)
            throws ProcessNotInPrePostStageException {

        final OrchProcess process = this.orchDao.findOrchProcess(processId);
        ContextManager.loadWrappedContext(process.getContextVal());  //Load the context of the process
        if (exception == null)
            throw new ProcessNotInPrePostStageException(processId, eventId,
                    LRB.DEFAULT.getString("IAM-0080027"));
        final OrchEvent event = this.orchDao.findOrchEvent(eventId);
        if (event == null)
            throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080021", Long.valueOf(eventId)));
        if (!event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING.toString()))
            throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080022", event.getName()));
        Stage stage = Stage.getStage(event.getStage());
        if ((stage != Stage.PREPROCESS) && (stage != Stage.POSTPROCESS))
            throw new ProcessNotInPrePostStageException(processId, eventId, LRB.DEFAULT
                    .getString("IAM-0080030", event.getStage()));

        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        txManager.execute(new OIMTransactionCallbackWithoutResult() {
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                    UnitOfWork unitOfWork = OrchestrationEngineImpl.this.orchDao.getSession()
                            .getActiveUnitOfWork();
                    OrchEvent eventClone = null;
                    // The status update returns a clone of the event, and the exception is
                    // attached to that clone rather than to the event passed in.
                    if (event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString())) {
                        eventClone = OrchestrationEngineImpl.this.orchDao.updateEventStatus(unitOfWork,
                                event, OrchestrationEngine.EventStatus.CANCELLED.toString(), true);
                    } else {
                        eventClone = OrchestrationEngineImpl.this.orchDao.updateEventStatus(unitOfWork,
                                event, OrchestrationEngine.EventStatus.FAILED.toString(), true);
                    }
                    // The exception is stored as it is only if Java serialization of it succeeds;
                    // otherwise a new EventFailedException that keeps only the message is stored,
                    // so the stored result can still be written out.
                    if (OrchestrationEngineImpl.this.isSerializable(exception)) {
                        if (eventClone != null) {
                            eventClone.setResult(exception);
                        }
                    } else {
                        String message = exception.getMessage();
                        EventFailedException evEx = new EventFailedException(null, message, null, null,
                                null);
                        if (eventClone != null) {
                            eventClone.setResult(evEx);
                        }
                    }
                } catch (Throwable t) {
                    txStatus.setRollbackOnly();
                    throw new SuperRuntimeException(t);
                }
            }
        });
        //Resume the process flow asynchronously.
        createTrigger(processId, eventId, true);
        __.LOGGER.log(Level.INFO, "IAM-0080064", new String[] { event.getName(), String.valueOf(processId) });
    }

    /**
     * Records the result of an asynchronous action handler. A PENDING_CANCELLED event is only
     * marked CANCELLED, with no result stored and no resume. Otherwise the event must be PENDING
     * and its stage name must equal the ACTION stage name. The event is completed and given the
     * result in one transaction before the async task carrying that result is submitted.
     */
    public void setActionResult(long processId, long eventId, Serializable result)
            throws ProcessNotInActionStageException {
        final OrchEvent event = this.orchDao.findOrchEvent(eventId);
        if (event == null)
            throw new ProcessNotInActionStageException(processId, eventId, 
                    LRB.DEFAULT.getString("IAM-0080021", Long.valueOf(eventId)) );
        else if (event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString())) {
            this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.CANCELLED.toString());
        } else if (!event.getStatus().equals(OrchestrationEngine.EventStatus.PENDING.toString()))
            throw new ProcessNotInActionStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080022", event.getName()));
        else if (!event.getStage().equals(Stage.ACTION.getName())) {
            throw new ProcessNotInActionStageException(processId, eventId, LRB.DEFAULT.getString(
                    "IAM-0080030", event.getStage()));
        } else {
            OIMTransactionManager txManager = Platform.getOIMTransactionManager();
            txManager.setPropagationBehavior(3);
            txManager.execute(new OIMTransactionCallbackWithoutResult() {
                public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                    try {
                        UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                .getActiveUnitOfWork();
                        OrchEvent e = OrchestrationEngineImpl.this.orchDao.updateEventStatus(uow, event,
                                OrchestrationEngine.EventStatus.COMPLETED.toString());
                        // The result goes on the clone returned by updateEventStatus, inside the
                        // same transaction as the status change.
                        e.setResult(result);
                    } catch (Throwable t) {
                        txStatus.setRollbackOnly();
                        throw new SuperRuntimeException(t);
                    }
                }
            });
            //Resume the process flow asynchronously.
            createTrigger(processId, result);
        }
    }

    /**
     * Applies a response to a pending failure-handler record, identified by its own id, not by the
     * event id. A PENDING_CANCELLED record is closed as CANCELLED with no resume task; any status
     * other than PENDING is rejected with an argument such as "42.COMPLETED" for record 42.
     */
    public void setFailedEventResult(long processId, long failedEventId, FailedEventResult result)
            throws ProcessNotInFailedStageException {
        final OrchFailedEvent failedEvent = this.orchDao.findFailedOrchEvent(failedEventId);
        if (failedEvent == null)
            throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT.getString(
                    "IAM-0080021", Long.valueOf(failedEventId)));
        if (failedEvent.getStatus().equals(OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString())) {
            this.orchDao.updateFailedEventStatus(failedEvent, OrchestrationEngine.EventStatus.CANCELLED
                    .toString());
            return;
        }
        if (!failedEvent.getStatus().equals(OrchestrationEngine.EventStatus.PENDING.toString()))
            throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT.getString(
                    "IAM-0080022", new StringBuilder().append(failedEventId).append(".")
                            .append(failedEvent.getStatus()).toString()));
        // Event id 0 marks a failure owned by the process (the same value cancelPendingFailedEvent
        // and isProcessCancelled use), so the process must be FAILED. Otherwise the record must
        // belong to the process's currently FAILED event, or the response is rejected.
        if (failedEvent.getEventId() == 0L) {
            OrchProcess process = this.orchDao.findOrchProcess(processId);

            if (!process.getStatus().equals(OrchestrationEngine.ProcessStatus.FAILED.toString()))
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT.getString(
                        "IAM-0080042", Long.valueOf(processId)));
        } else {
            OrchEvent event = this.orchDao.getEventWithFailedStatus(processId);
            if (event == null)
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT
                        .getString("IAM-0080023"));
            if (event.getId().longValue() != failedEvent.getEventId())
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT
                        .getString("IAM-0080024"));
        }

        // A missing result is replaced by a default FailedEventResult, so the response string
        // stored with the COMPLETED record is never read from null.
        if (result == null)
            result = new FailedEventResult();
        this.orchDao.updateFailedEventStatusResponse(failedEvent, OrchestrationEngine.EventStatus.COMPLETED
                .toString(), result.getResponse().toString());
        // The cancel-pending flag is false here, unlike in handleFailed and
        // cancelPendingFailedEvent.
        createTrigger(processId, result, false);
    }

    /**
     * Validates an orchestration without creating a process, so every handler receives 0 for both
     * the process id and the event id. Configured validation handlers run first, in configuration
     * order, and the default handler for the target's class runs last. A proxy whose handler could
     * not be created fails the validation with the proxy's stored exception as cause.
     */
    public void validate(Orchestration orchChange) throws ValidationException, ValidationFailedException {
        try {
            // These calls are made for their side effect only: a missing target, for example,
            // throws NullPointerException here, and it is wrapped as a ValidationFailedException
            // below.
            orchChange.getOperation();
            OrchestrationTarget target = orchChange.getTarget();
            target.getType();
            Iterator<EventHandlerProxy> validatehandlers = this.factory.getOrchConfig().getValidationHandlers(
                    orchChange);
            while (validatehandlers.hasNext()) {
                EventHandlerProxy proxy = validatehandlers.next();
                ValidationHandler handler = (ValidationHandler) proxy.getHandler();
                if (handler == null)
                    throw new ValidationFailedException(LRB.DEFAULT.getString("IAM-0080026",
                            proxy.getName(), proxy.getClassName()), proxy.getException());
                handler.validate(0L, 0L, orchChange);
            }
            this.factory.getDefaultValidationHandler(orchChange.getTarget().getClass()).validate(0L, 0L,
                    orchChange);
        } catch (ValidationException e) {
            throw e;
        } catch (ValidationFailedException e) {
            throw e;
        } catch (Exception e) {
            throw new ValidationFailedException(e);
        }
    }

    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration)
            throws PreviewFailedException, ValidationFailedException, AsyncEventException,
            OrchestrationException {
        // A null start stage means the whole flow, including validation, and a dependent process
        // id of 0 means no dependency.
        return orchestrate(orchestration, new ExecutionState(), null, 0L);
    }

    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage startStage)
            throws PreviewFailedException, ValidationFailedException, AsyncEventException,
            OrchestrationException, InvalidStageException {
        return orchestrate(orchestration, startStage, 0L);
    }

    /**
     * Only VALIDATE, PREPROCESS and ACTION are accepted as start stages; POSTPROCESS, for example,
     * raises InvalidStageException before anything is stored.
     */
    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage startStage,
            long depProcessId) throws PreviewFailedException, ValidationFailedException,
            AsyncEventException, OrchestrationException, InvalidStageException {
        if ((Stage.VALIDATE == startStage) || (Stage.PREPROCESS == startStage)
                || (Stage.ACTION == startStage)) {
            return orchestrate(orchestration, new ExecutionState(), startStage, depProcessId);
        }

        throw new InvalidStageException();
    }

    /**
     * Same stage rule as the overload above. With contextUpdated set, the calling thread's current
     * context is wrapped into the orchestration before it is stored, replacing whatever context
     * value it held; a parser configuration failure is reported as an OrchestrationException.
     */
    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage startStage,
            boolean contextUpdated) throws PreviewFailedException, ValidationFailedException,
            AsyncEventException, OrchestrationException, InvalidStageException {
        if ((Stage.VALIDATE != startStage) && (Stage.PREPROCESS != startStage)
                && (Stage.ACTION != startStage)) {
            throw new InvalidStageException();
        }

        try {
            if (contextUpdated) {
                orchestration.setContextVal(ContextManager.wrapContext());
            }
        } catch (ParserConfigurationException e) {
            throw new OrchestrationException(e);
        }
        return orchestrate(orchestration, new ExecutionState(), startStage, 0L);
    }

    /**
     * Collects warnings per event, in stored order. Only events whose result is an EventResult
     * with at least one warning are included; action results, exceptions and events without a
     * result are skipped.
     */
    public List<EventWarnings> getWarnings(long processId) {
        List<EventWarnings> warnings = new ArrayList<EventWarnings>();
        Iterator<OrchEvent> events = this.orchDao.findAllEvents(processId);
        while (events.hasNext()) {
            OrchEvent event = events.next();
            Object resultObject = event.getResult();
            if (!(resultObject instanceof EventResult))
                continue;
            EventResult result = (EventResult) resultObject;
            if (result == null)
                continue;
            List<String> eWarnings = result.getWarnings();
            if ((eWarnings == null) || (eWarnings.size() <= 0)) {
                continue;
            }
            warnings.add(new EventWarnings(event.getId().longValue(), event.getName(), eWarnings));
        }
        return warnings;
    }

    /**
     * Shared body of every public orchestrate overload. It resolves the process this one depends
     * on, stores the flow from startStage as a new top-level process (parent id 0), publishes the
     * new id in the context and hands over to process.
     */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, ExecutionState executionState,
            Stage startStage, long depProcessId) {
        OrchProcess process = null;
        OrchProcess depProcess = null;

        try {
            // When the APIContext value is set and the context already holds a current process id,
            // that id replaces any depProcessId the caller passed, so an orchestration started
            // while another process is running depends on that process.
            if (ContextManager.getValue("APIContext") != null) {
                Long currOrchID = (Long) ContextManager.getValue("CURRENT_ORCH_ID");
                if (currOrchID != null) {
                    depProcessId = currOrchID.longValue();
                }
            }

            // A dependency must name an existing process; a positive id with no stored process
            // fails before anything is added.
            if (depProcessId > 0L) {
                depProcess = this.orchDao.findOrchProcess(depProcessId);
                if (depProcess == null) {
                    throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080049",
                            Long.valueOf(depProcessId)));
                }
            }

            try {
                Iterator<EventHandlerProxy> normalflow = this.factory.getOrchConfig().getNormalFlow(
                        orchestration, startStage);
                process = this.orchDao.addEvents(0L, normalflow, orchestration, executionState
                        .getBulkParentProcessId(), depProcessId);
                // Must run right after addEvents, while the process object is fresh, so both the
                // context and the stored context string carry the real id before validation or
                // execution starts.
                setCurrentOrchProcessID(process, orchestration);
            } catch (PreviewFailedException e) {
                __.LOGGER.log(Level.INFO, e.getLocalizedMessage(), e);
                throw e;
            } catch (Throwable e) {
                throw new OrchestrationException(e);
            }

            return process(process, executionState, startStage, depProcess);
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Publishes the process id in two places. First it is set as the CURRENT_ORCH_ID context
     * value. Then, if the stored context string contains the placeholder element, the first
     * occurrence is replaced by a real CURRENT_ORCH_ID element and the new string is written to
     * both the process and the orchestration. For process 57, the placeholder element becomes
     * fragment 1 + "CURRENT_ORCH_ID" + fragment 2 + "57" + fragment 3, with the text before and
     * after it kept. Failures in either step are ignored.
     */
    private void setCurrentOrchProcessID(OrchProcess process, AbstractGenericOrchestration orchestration) {
        try {
            ContextManager.setValue("CURRENT_ORCH_ID", new ContextAwareNumber(process.getId()
                    .longValue()));
        } catch (Exception e) {
        }
        try {
            String contextVal = orchestration.getContextVal();
            if (contextVal != null) {
                int i = contextVal.indexOf(CURR_ORCH_ID_PLACEHOLDER_XML);
                if (i >= 0) {
                    contextVal = contextVal.substring(0, i) + CURR_ORCH_ID_XML_1 + "CURRENT_ORCH_ID"
                            + CURR_ORCH_ID_XML_2 + process.getId().toString() + CURR_ORCH_ID_XML_3
                            + contextVal.substring(i + CURR_ORCH_ID_PLACEHOLDER_XML.length());
                    process.setContextVal(contextVal);
                    orchestration.setContextVal(contextVal);
                }
            }
        } catch (Exception e) {
        }
    }

    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, long depProcessId)
            throws PreviewFailedException, ValidationFailedException, AsyncEventException,
            OrchestrationException {
        return orchestrate(orchestration, new ExecutionState(), null, depProcessId);
    }

    /**
     * Stores a process for the whole flow but runs no handler; it records a state as though
     * execution had stopped at a failure. The process stage is set to the given stage in its own
     * transaction, then the events are marked in stored order. For events A, B, C with event "B":
     * A becomes COMPLETED, B becomes FAILED (with failedResult attached when given) and C becomes
     * NOTSTARTED. If no name matches, every event is marked COMPLETED.
     */
    void orchestrateWithoutExecution(AbstractGenericOrchestration orchestration,
            ExecutionState executionState, Stage stage, String event, Object failedResult) {
        try {
            Iterator<EventHandlerProxy> normalflow = this.factory.getOrchConfig().getNormalFlow(orchestration,
                    null);
            final OrchProcess process = this.orchDao.addEvents(0L, normalflow, orchestration, executionState
                    .getBulkParentProcessId(), 0L);

            OIMTransactionManager txManager = Platform.getOIMTransactionManager();
            txManager.setPropagationBehavior(3);
            txManager.execute(new OIMTransactionCallbackWithoutResult() {
                public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                    try {
                        UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                .getActiveUnitOfWork();
                        OrchestrationEngineImpl.this.orchDao.updateProcessStage(uow, process, stage
                                .getName());
                    } catch (Throwable t) {
                        txStatus.setRollbackOnly();
                        throw new SuperRuntimeException(t);
                    }
                }
            });
            // Becomes true at the first event whose name matches, so every later non-matching
            // event is marked NOTSTARTED; a later event with the same name is again marked FAILED.
            boolean afterFailedEvent = false;
            List<OrchEvent> events = process.getEvents();
            for (OrchEvent orchevent : events) {
                if (orchevent.getName().equals(event)) {
                    this.orchDao.updateEvent(orchevent, OrchestrationEngine.EventStatus.FAILED.toString(),
                            null, false);
                    if (failedResult != null) {
                        this.orchDao.updateEventResult(orchevent, failedResult);
                    }
                    afterFailedEvent = true;
                } else if (afterFailedEvent == false) {
                    this.orchDao.updateEvent(orchevent, OrchestrationEngine.EventStatus.COMPLETED.toString(),
                            null, false);
                } else
                    this.orchDao.updateEvent(orchevent, OrchestrationEngine.EventStatus.NOTSTARTED
                            .toString(), null, false);
            }
        } catch (PreviewFailedException e) {
            __.LOGGER.log(Level.INFO, e.getLocalizedMessage(), e);
            throw e;
        } catch (Throwable e) {
            throw new OrchestrationException(e);
        }
    }

    /**
     * Validates and starts a freshly stored process, then reports its state. Validation runs only
     * when no start stage was given or the stage is VALIDATE; when validate returns false, nothing
     * runs but a result is still returned.
     */
    private OrchestrationResult process(OrchProcess process, ExecutionState executionState, Stage startStage,
            OrchProcess depProcess) {
        try {
            long processId = process.getId().longValue();
            __.LOGGER.log(Level.FINEST, "IAM-0080009", Long.valueOf(processId));

            AbstractGenericOrchestration orchestration = process.getOrchestration();
            if (((null != startStage) && (Stage.VALIDATE != startStage))
                    || (validate(process, executionState))) {
                // Without a dependency, a sync orchestration runs in the calling thread and an
                // async one is submitted as a task. With a dependency, nothing is started here;
                // the DAO is asked to trigger waiting dependents of the dependency, passing its
                // status.
                if (depProcess == null) {
                    if (orchestration.isSync()) {
                        resumeProcess(process, executionState);
                    } else
                        createTrigger(processId);
                } else {
                    this.orchDao.triggerWaitingDependentProcess(depProcess, depProcess.getStatus());
                }

            }

            // The process is read again so the result reflects the statuses written while it ran,
            // not the object created before execution.
            process = this.orchDao.findOrchProcess(processId);
            return getOrchestrationResult(process);
        } catch (ValidationFailedException e) {
            e.setProcessID(process.getId());
            throw e;
        } catch (AsyncEventException e) {
            throw e;
        } catch (Throwable e) {
            OrchestrationException oe = new OrchestrationException(e);
            oe.setProcessID(process.getId());
            throw oe;
        }
    }

    /**
     * Assembles the caller's view of a process. It takes the action result, lists the failed child
     * processes when the orchestration is a bulk one, and derives the status through
     * getProcessStatus.
     */
    private OrchestrationResult getOrchestrationResult(OrchProcess process) {
        OrchestrationResult result = new OrchestrationResult();
        result.setProcessId(process.getId());
        Object actionResult = getActionResult(process);
        if (actionResult != null) {
            result.setResult(actionResult);
        }
        __.LOGGER.log(Level.INFO, "IAM-0080046", actionResult);
        AbstractGenericOrchestration orch = process.getOrchestration();
        if ((orch instanceof BulkOrchestration)) {
            result.setFailedProcesses(this.orchDao.getFailedProcessesForBulkProcess(process.getId()));
        }
        result.setProcessStatus(getProcessStatus(process));
        return result;
    }

    /**
     * Starts from the stored process status but reports FAILED if any event is FAILED; a process
     * stored as ACTIVE with one failed event, for example, is reported as FAILED.
     */
    private OrchestrationEngine.ProcessStatus getProcessStatus(OrchProcess process) {
        OrchestrationEngine.ProcessStatus status = OrchestrationEngine.ProcessStatus.valueOf(process
                .getStatus());
        List events = process.getEvents();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            OrchEvent event = (OrchEvent) it.next();
            if (OrchestrationEngine.EventStatus.FAILED == OrchestrationEngine.EventStatus.valueOf(event
                    .getStatus()))
                status = OrchestrationEngine.ProcessStatus.FAILED;
        }

        return status;
    }

    /**
     * Stores one further change as a child of parentProcessId. When the change carries a context
     * that differs from the thread's current one (compared as wrapped strings), that context is
     * loaded while the flow is looked up and stored, and the previous context is loaded again
     * afterwards.
     */
    private OrchProcess addOrchChange(long parentProcessId, Orchestration orchChange, ChangeType changeType,
            String processStatus) {
        boolean ctxSwitched = false;
        String ctxVal = null;
        if (orchChange.getContextVal() != null) {
            try {
                ctxVal = ContextManager.wrapContext();
            } catch (ParserConfigurationException e) {
                throw new OrchestrationException(e);
            }

            if (!ctxVal.equals(orchChange.getContextVal())) {
                ContextManager.loadWrappedContext(orchChange.getContextVal());
                ctxSwitched = true;
            }
        }

        Iterator<EventHandlerProxy> normalflow = this.factory.getOrchConfig().getNormalFlow(orchChange, null);
        OrchProcess process = this.orchDao.addFurtherChanges(changeType.toString(), parentProcessId,
                processStatus, normalflow, orchChange);
        if ((ctxSwitched) && (ctxVal != null))
            ContextManager.loadWrappedContext(ctxVal);
        return process;
    }

    /**
     * Creates one child process per change, in list order and all with the same change type and
     * status, then registers them all with the given unit of work; an empty list registers an
     * empty vector.
     */
    Vector<OrchProcess> addOrchChanges(UnitOfWork uow, long parentProcessId, List<Orchestration> changeList,
            ChangeType changeType, String processStatus) {
        Vector<OrchProcess> processes = new Vector<OrchProcess>();
        for (int i = 0; i < changeList.size(); i++) {
            processes.add(addOrchChange(parentProcessId, changeList.get(i), changeType,
                    processStatus));
        }
        uow.registerAllObjects(processes);
        return processes;
    }

    /**
     * Each createTrigger overload wraps its arguments in an async task and submits it to the async
     * service, so the caller returns before any resumed work runs; the constructor overload used
     * determines what the task carries.
     */
    void createTrigger(long processId) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId));
    }

    /**
     * Carries the post-process flag that resumeProcess(long, boolean, boolean) passes on to
     * OrchProcessData.
     */
    void createTrigger(long processId, boolean triggerPostprocess){
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, triggerPostprocess));
    }

    /**
     * Used to resume a parent once one of its child changes has finished; notifyParentProcess
     * passes the child's change type.
     */
    void createTrigger(long processId, ChangeType changeType) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, changeType));
    }

    /**
     * Used by setEventResult with the handler's result.
     */
    private void createTrigger(long processId, long eventId, EventResult eresult) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, eventId, eresult));
    }

    /**
     * Used by setEventResult with an exception; the flag marks the event as failed.
     */
    private void createTrigger(long processId, long eventId, boolean eventFailed) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, eventId, eventFailed));
    }

    /**
     * Used by setActionResult with the action handler's result.
     */
    private void createTrigger(long processId, Serializable aresult) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, aresult));
    }

    /**
     * Used for responses to failure records; the flag separates cancelling a pending response
     * (true) from applying one (false).
     */
    private void createTrigger(long processId, FailedEventResult fresult, boolean cancelFailed) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, fresult, cancelFailed));
    }

    /**
     * Used for cancellation, by cancel and by notifyParentProcess when a child cancels its parent.
     */
    private void createTrigger(long processId, CancelEvent cancelEvent) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, cancelEvent));
    }

    /**
     * Runs the VALIDATE stage of a stored process. If the thread context does not already hold
     * this process's id, the stored context is copied onto the orchestration and the id is
     * published again, which also replaces the placeholder. The default handler for the target's
     * class runs before the configured validation events here, the reverse of the public validate;
     * the return value is the one from runValidationEvents.
     */
    private boolean validate(OrchProcess process, ExecutionState executionState)
            throws ValidationFailedException {
        OrchProcessData processData = new OrchProcessData(this, process, Stage.VALIDATE.getName(),
                executionState);
        Long currOrchID = (Long) ContextManager.getValue("CURRENT_ORCH_ID");
        
        if ((currOrchID == null) || (currOrchID.longValue() != process.getId().longValue())) {
            AbstractGenericOrchestration orchestration = process.getOrchestration();
            orchestration.setContextVal(process.getContextVal());
            setCurrentOrchProcessID(process, orchestration);
        }
        Class<? extends OrchestrationTarget> orchTarget = (Class<? extends OrchestrationTarget>) process
                .getOrchestration().getTarget().getClass();
        processData.runDefaultActionValidationHandler(orchTarget);
        return processData.runValidationEvents();
    }

    /**
     * Adds the restart orchestration as an ACTIVE child with change type restart and registers it,
     * then resumes an ACTIVE child of the process if one is found. If none is found, or anything
     * other than an AsyncEventException is thrown, a warning is logged and the parent itself is
     * resumed.
     */
    void restart(long processId, EventResult result, boolean sync) {
        try {
            OrchProcess orchProcess = addOrchChange(processId, result.getRestartOrchestration(),
                    ChangeType.restart, OrchestrationEngine.ProcessStatus.ACTIVE.toString());
            this.orchDao.registerObject(orchProcess);

            OrchProcess childProcess = this.orchDao.findChildProcess(processId,
                    OrchestrationEngine.ProcessStatus.ACTIVE.toString());
            if (childProcess != null) {
                resumeChildProcess(childProcess, sync);
            } else {
                __.LOGGER.log(Level.WARNING, "IAM-0080051", Long.valueOf(processId));
                resumeProcess(processId, sync);
            }
        } catch (AsyncEventException e) {
            throw e;
        } catch (Exception e) { 
            __.LOGGER.log(Level.WARNING, "IAM-0080051", e.getMessage() != null ? e.getMessage()
                    : e.getClass().getName());
            resumeProcess(processId, sync);
        }
    }

    /**
     * Compensates, in stored order, each COMPLETED event of the PREPROCESS, POSTPROCESS or ACTION
     * stage; events in any other stage or status are skipped. Each handler is cast to the
     * interface of its stage and its compensate method is called. A successful call marks the
     * event COMPENSATED. An event whose handler cannot be found, or whose compensate throws, is
     * logged and keeps its COMPLETED status while the loop goes on.
     */
    void startCompensation(long processId) {
        Iterator<OrchEvent> events = this.orchDao.findAllEvents(processId);
        while (events.hasNext()) {
            OrchEvent event = events.next();
            Stage stage = Stage.getStage(event.getStage());
            if (((stage != Stage.PREPROCESS) && (stage != Stage.POSTPROCESS) && (stage != Stage.ACTION))
                    || (!event.getStatus().equals(OrchestrationEngine.EventStatus.COMPLETED.toString())))
                continue;
            EventHandlerProxy proxy = this.factory.getOrchConfig().getEventHandlerProxy(event.getName());
            EventHandler handler;
            if ((proxy == null) || ((handler = proxy.getHandler()) == null)) {
                __.LOGGER.log(Level.WARNING, "IAM-0080000", event.getName());
            } else
                try {
                    // The process is read again for every compensated event, so each handler gets
                    // the orchestration as currently stored.
                    OrchProcess process = this.orchDao.findOrchProcess(processId);
                    AbstractGenericOrchestration orchestration = process.getOrchestration();
                    PreProcessHandler prehandler;
                    switch (stage) {
                    case PREPROCESS:
                        prehandler = (PreProcessHandler) handler;
                        prehandler.compensate(processId, event.getId(), orchestration);
                        this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.COMPENSATED
                                .toString());
                        break;
                    case POSTPROCESS:
                        PostProcessHandler posthandler = (PostProcessHandler) handler;
                        posthandler.compensate(processId, event.getId(), orchestration);
                        this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.COMPENSATED
                                .toString());
                        break;
                    case ACTION:
                        ActionHandler actionhandler = (ActionHandler) handler;
                        actionhandler.compensate(processId, event.getId(), orchestration);
                        this.orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.COMPENSATED
                                .toString());
                        break;
                    default:
                        break;
                    }
                } catch (Exception e) {
                    __.LOGGER.log(Level.WARNING, "IAM-0080001", e);
                }
        }
    }

    /**
     * Starts the failure handling of one failed event. The failure stage is named after the
     * event's stage plus "-failed", so an event in stage S uses the handlers registered under
     * "S-failed" for its event name. With no such handlers nothing is done; otherwise they are
     * stored as failed events and run from the failed event onward.
     */
    void failed(long processId, OrchEvent event, boolean sync) throws AsyncEventException {
        Stage failedStage = Stage.getStage(new StringBuilder().append(event.getStage()).append("-failed")
                .toString());
        Iterator<EventHandlerProxy> failedEvents = this.factory.getOrchConfig().getFailedHandlers(
                event.getOrchProcess().getOrchestration(), failedStage, event.getName());

        if (failedEvents.hasNext()) {
            this.orchDao.addFailedEvents(processId, event, failedEvents);
            OrchFailedProcessData processData = new OrchFailedProcessData(this, processId, event.getId()
                    .longValue(), sync);
            processData.resume(event, false);
        }
    }

    /**
     * Failure handling for a whole child process: handlers of the CHANGEFAILED stage are looked up
     * by the process's change type and stored with a null event. That is the process-level case
     * that setFailedEventResult and cancelPendingFailedEvent treat as event id 0.
     */
    private void childChangeFailed(OrchProcess process, boolean sync) {
        Iterator<EventHandlerProxy> failedEvents = this.factory.getOrchConfig().getFailedHandlers(
                process.getOrchestration(), Stage.CHANGEFAILED, process.getChangeType());
        if (failedEvents.hasNext()) {
            this.orchDao.addFailedEvents(process.getId(), null, failedEvents);
            OrchFailedProcessData processData = new OrchFailedProcessData(this, process.getId().longValue(),
                    0L, sync);
            processData.resume(process, false);
        }
    }

    /**
     * Continues executing an in-memory process with the given execution state; used for sync
     * orchestrations started by process.
     */
    void resumeProcess(OrchProcess process, ExecutionState executionState) throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, process, null, executionState);
        processData.executeEvents();
    }

    void resumeProcess(long processId, boolean sync) throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId, sync, null);
        processData.executeEvents();
    }

    /**
     * Same as the overload above, with the post-process flag passed on to OrchProcessData.
     */
    void resumeProcess(long processId, boolean sync, boolean triggerPostProcess) throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId, sync, null, triggerPostProcess);
        processData.executeEvents();
    }

    /**
     * Resumes a parent after a child change. A null or restart change type resumes the parent
     * directly. Otherwise the next child of that type is marked ACTIVE and resumed. When no such
     * child is left, the parent is resumed only if every child of that type is complete or
     * cancelled; if not, nothing happens.
     */
    void resumeProcess(long processId, boolean sync, ChangeType changeType) throws AsyncEventException {
        if ((changeType == null) || (changeType == ChangeType.restart)) {
            resumeProcess(processId, sync);
        } else {
            OrchProcess nextChildProcess = this.orchDao.getNextChildProcess(processId, changeType.toString());
            if (nextChildProcess == null) {
                if (this.orchDao.areChildProcessCompleteOrCancel(processId, changeType)) {
                    resumeProcess(processId, sync);
                    return;
                }
            } else {
                this.orchDao.updateProcessStatus(nextChildProcess,
                        OrchestrationEngine.ProcessStatus.ACTIVE.toString());
                resumeChildProcess(nextChildProcess, sync);
            }
        }
    }

    /**
     * Continues a process with the result of its action handler, in async mode.
     */
    void resumeProcess(long processId, Object aresult) throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId, false, null);
        processData.handleActionResult(aresult);
    }

    /**
     * Routes a resumed pre-process or post-process result. A cancelled process stops everything
     * here. Otherwise the checks run in this order: no result, restart, veto, then immediate or
     * deferred changes, and a plain resume last. A result with both restart and veto set is
     * therefore treated as a restart.
     */
    void resumeProcess(long processId, EventResult result, boolean triggerPostProcess) throws AsyncEventException {
        if (isProcessCancelled(processId, false)) {
            return;
        }
        if (result == null) {
            resumeProcess(processId, false, triggerPostProcess);
        } else if (result.isRestart()) {
            restart(processId, result, false);
        } else if (result.isVeto()) {
            OrchProcessData processData = new OrchProcessData(this, processId, false);
            processData.handleVeto();
        } else if (((result.getImmediateChanges() != null) && (result.getImmediateChanges().size() > 0))
                || ((result.getDeferredChanges() != null) && (result.getDeferredChanges().size() > 0))) {
            OrchProcessData processData = new OrchProcessData(this, processId, false);
            processData.handleAdditionalChanges(result);
        } else
            resumeProcess(processId, false);
    }

    /**
     * Routes a response to a failure record after the same cancellation check, with failure-record
     * cleanup enabled.
     */
    void resumeProcess(long processId, FailedEventResult failedResult, boolean cancelPendingFailed)
            throws AsyncEventException {
        if (isProcessCancelled(processId, true)) {
            return;
        }
        OrchFailedProcessData processData = new OrchFailedProcessData(this, processId, false);
        if (cancelPendingFailed)
            processData.handleCancelPending(failedResult);
        else
            processData.handleResult(failedResult);
    }

    /**
     * Applies a cancel request through OrchProcessData.
     */
    void resumeProcess(long processId, boolean sync, CancelEvent cancelEvent) throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId, sync);
        processData.handleCancel(cancelEvent);
    }

    /**
     * Validates and runs a child process. A null process gives a null result. A validation failure
     * starts the child's CHANGEFAILED handlers. Any other exception first marks the process stage
     * and status FAILED and deletes its events in a transaction, then starts the same handlers. An
     * AsyncEventException is logged and rethrown. The returned result is built from the process
     * object passed in, not from a fresh read.
     */
    OrchestrationResult resumeChildProcess(OrchProcess process, boolean sync)
            throws OrchestrationException, AsyncEventException {
        OrchestrationResult result = null;
        long processId = 0L;
        try {
            if (process == null) {
                return result;
            }

            process.getOrchestration();
            processId = process.getId().longValue();

            ExecutionState executionState = new ExecutionState();
            if (validate(process, executionState))
                resumeProcess(processId, sync);
        } catch (AsyncEventException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080037", e.getMessage());
            throw e;
        } catch (ValidationFailedException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080006", e);

            childChangeFailed(process, sync);
        } catch (Exception e) {
            __.LOGGER.log(Level.INFO, "IAM-0080006", e);
            OIMTransactionManager txManager = Platform.getOIMTransactionManager();
            txManager.setPropagationBehavior(3);
            txManager.execute(new OIMTransactionCallbackWithoutResult() {
                public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                    try {
                        UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                .getActiveUnitOfWork();

                        // Stage and status are set together, and the events are deleted in the
                        // same transaction.
                        OrchestrationEngineImpl.this.orchDao.updateProcessStage(uow, process,
                                Stage.FAILED.getName(), OrchestrationEngine.ProcessStatus.FAILED.toString());

                        OrchestrationEngineImpl.this.orchDao.deleteEvents(uow, process.getId()
                                .longValue());
                    } catch (Throwable t) {
                        // A failure in this block is only rolled back and logged, not rethrown, so
                        // the failure handlers below still run.
                        txStatus.setRollbackOnly();
                        __.LOGGER.log(Level.INFO, t.getMessage(), t);
                    }
                }
            });
            childChangeFailed(process, sync);
        }
        return getOrchestrationResult(process);
    }

    /**
     * Returns true and finishes the cancellation when the process's stage is CANCELLED; it returns
     * false and changes nothing otherwise. The process must exist. Compensation is requested only
     * when the status is PENDING_CANCELLED_WITH_COMPENSATION.
     */
    private boolean isProcessCancelled(long processId, boolean eventInFailedStatus) {
        boolean processCancelled = false;
        OrchProcess process = this.orchDao.findOrchProcess(processId);

        if (process.getStage().equals(Stage.CANCELLED.getName())) {
            processCancelled = true;
            boolean isCompensate = false;

            if (process
                    .getStatus()
                    .equals(
                            OrchestrationEngine.ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION
                                    .toString())) {
                isCompensate = true;
            }

            // Pending events are deleted before the cancel flow runs, so the cancel flow never
            // runs them.
            this.orchDao.deleteEvents(processId);
            // On the failure path, the currently FAILED event (or id 0 when the failure belongs to
            // the process) is marked CANCELLED. Its pending failure record is cancelled and its
            // failure records are deleted together in one transaction.
            if (eventInFailedStatus) {
                OrchEvent eventfailed = this.orchDao.getEventWithFailedStatus(processId);
                long eventfailedId;
                if (eventfailed != null) {
                    eventfailedId = eventfailed.getId().longValue();
                    this.orchDao.updateEventStatus(eventfailed,
                            OrchestrationEngine.EventStatus.CANCELLED.toString());
                } else {
                    eventfailedId = 0L;
                }
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                txManager.setPropagationBehavior(3);
                txManager.execute(new OIMTransactionCallbackWithoutResult() {
                    public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                        try {
                            UnitOfWork uow = OrchestrationEngineImpl.this.orchDao.getSession()
                                    .getActiveUnitOfWork();
                            OrchFailedEvent failedEvent = OrchestrationEngineImpl.this.orchDao
                                    .getFailedEventWithStatus(processId, eventfailedId,
                                            OrchestrationEngine.EventStatus.PENDING.toString());
                            if (failedEvent != null) {
                                OrchestrationEngineImpl.this.orchDao.updateFailedEventStatus(uow,
                                        failedEvent,
                                        OrchestrationEngine.EventStatus.CANCELLED.toString());
                            }
                            OrchestrationEngineImpl.this.orchDao.deleteFailedEvents(uow, processId,
                                    eventfailedId);
                        } catch (Throwable t) {
                            txStatus.setRollbackOnly();
                            throw new SuperRuntimeException(t);
                        }
                    }
                });
            }

            // Runs the cancel flow itself, with the compensation flag derived above, and logs the
            // cancellation.
            OrchProcessData processData = new OrchProcessData(this, processId, false);
            processData.setCancelEvent(new CancelEvent(isCompensate, false, true)); 

            processData.runCancelFlow(process);
            __.LOGGER.log(Level.INFO, "IAM-0080043", Long.valueOf(processId));
        }
        return processCancelled;
    }

    /**
     * Hands control back to the parent when a child process ends; processes with no parent (id 0
     * or less) return at once. Failures other than AsyncEventException are logged and swallowed,
     * so the child's own outcome stands.
     */
    void notifyParentProcess(OrchProcess process, boolean sync, boolean orgSyncMode, CancelEvent cancelEvent) {
        try {
            long parentProcessId = process.getParentProcessId();
        
            if (parentProcessId <= 0L) {
                return;
            }
            __.LOGGER.log(Level.INFO, "IAM-0080010",
                    new StringBuilder().append(process.getId()).append(".").append(parentProcessId)
                            .toString());

            // Async child: the parent is resumed by a new task, either with the child's cancel
            // event or with its change type. If the original call was sync, AsyncEventException
            // then tells that caller the parent continues asynchronously.
            if (!sync) {
                if ((cancelEvent != null) && (cancelEvent.isCancelByChild()))
                    createTrigger(parentProcessId, cancelEvent);
                else
                    createTrigger(parentProcessId, ChangeType.valueOf(process.getChangeType()));
                if (orgSyncMode) {
                    throw new AsyncEventException(parentProcessId, process.getChangeType(), process
                            .getEntityType(), process.getOperation(), LRB.DEFAULT.getString(
                            "IAM-0080025", process.getChangeType()));
                }
            } else if ((cancelEvent != null) && (cancelEvent.isCancelByChild()))
                resumeProcess(parentProcessId, orgSyncMode, cancelEvent);
            else {
                // Sync child: restart or missing change types resume the parent directly.
                // Otherwise the next child of the same type is started, unless the type is
                // immediate. When no child is left, the parent resumes once all children of that
                // type are complete or cancelled.
                ChangeType changeType = ChangeType.valueOf(process.getChangeType());
                if ((changeType == null) || (changeType == ChangeType.restart)) {
                    resumeProcess(parentProcessId, orgSyncMode);
                    return;
                }

                OrchProcess nextChildProcess = this.orchDao.getNextChildProcess(parentProcessId, changeType
                        .toString());
                if (nextChildProcess == null) {
                    if (this.orchDao.areChildProcessCompleteOrCancel(parentProcessId, changeType)) {
                        resumeProcess(parentProcessId, orgSyncMode);
                    }

                } else if (changeType != ChangeType.immediate) {
                    this.orchDao.updateProcessStatus(nextChildProcess,
                            OrchestrationEngine.ProcessStatus.ACTIVE.toString());
                    resumeChildProcess(nextChildProcess, sync);
                }
            }
        } catch (AsyncEventException e) {
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.INFO, "IAM-0080037", e);
        }
    }

    /**
     * Returns the result of the first FAILED event in stored order, cast to Throwable, or null
     * when no event has failed.
     */
    public Throwable getFailureReason(long processId) {
        Iterator<OrchEvent> eventList = this.orchDao.findAllEvents(processId);
        while (eventList.hasNext()) {
            OrchEvent event = eventList.next();
            if (OrchestrationEngine.EventStatus.FAILED == OrchestrationEngine.EventStatus.valueOf(event
                    .getStatus())) {
                return (Throwable) event.getResult();
            }
        }
        return null;
    }

    /**
     * Snapshot of the stored process state. The change type is set only when one is stored, the
     * ids of the children are added, and for a bulk orchestration the list of failed child
     * processes is added. The process must exist.
     */
    public ProcessState getProcessState(long processId) {
        OrchProcess process = this.orchDao.findOrchProcess(processId);

        ChangeType changeType = null;
        if (null != process.getChangeType()) {
            changeType = ChangeType.valueOf(process.getChangeType());
        }

        ProcessState state = new ProcessState(process.getParentProcessId(), process.getStage(), process
                .getStatus(), process.getRetryCount(), changeType);

        state.setChildren(this.orchDao.getChildIds(processId));
        if ((process.getOrchestration() instanceof BulkOrchestration)) {
            state.setFailedProcesses(this.orchDao.getFailedProcessesForBulkProcess(process.getId()));
        }
        return state;
    }

    /**
     * Reads the process again and returns its action result.
     */
    public Object getActionResult(long processId) {
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        return getActionResult(process);
    }

    /**
     * Takes the result of the first event whose stage name equals the ACTION stage name, unwrapped
     * from ContextAware. It returns null when no such event exists or its result is null.
     */
    private Object getActionResult(OrchProcess process) {
        Object result = null;
        Iterator it = process.getEvents().iterator();
        while (it.hasNext()) {
            OrchEvent event = (OrchEvent) it.next();
            if (Stage.ACTION.getName().equals(event.getStage())) {
                result = getObjFromContextAware(event.getResult());
                break;
            }
        }
        return result;
    }

    public AbstractGenericOrchestration getOrchestration(long processId) {
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        return process.getOrchestration();
    }

    /**
     * A null orchestration is rejected with NullPointerException and an unknown process with
     * ProcessNotFoundException before the DAO update.
     */
    public void updateOrchestration(long processId, AbstractGenericOrchestration orchestration)
            throws NullPointerException, ProcessNotFoundException {
        if (orchestration == null)
            throw new NullPointerException();
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        if (process == null)
            throw new ProcessNotFoundException(processId);
        this.orchDao.updateOrchestration(process, orchestration);
    }

    /**
     * Runs the stored process in the calling thread (sync true), then reads it again to build the
     * result.
     */
    public OrchestrationResult start(long processId) {
        resumeProcess(processId, true);
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        return getOrchestrationResult(process);
    }

    /**
     * True when the process record can no longer be found, which also holds for an id that never
     * existed.
     */
    public boolean isProcessCleanedUp(long processId) {
        OrchProcess process = this.orchDao.findOrchProcess(processId);
        if (process == null) {
            return true;
        }
        return false;
    }

    /**
     * Checks serializability by actually writing the whole object graph to an in-memory
     * ObjectOutputStream. Any exception, such as NotSerializableException from a field whose type
     * is not Serializable, gives false.
     */
    private boolean isSerializable(Object obj) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(obj);
            oos.close();
            return true;
        } catch (Exception ex) {
        }
        return false;
    }
}
