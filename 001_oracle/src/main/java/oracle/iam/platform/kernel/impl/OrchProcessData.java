/*
 * Drives one orchestration process through its stored events stage by stage, calling the
 * registered validation, pre-process, action, audit, post-process, finalization and out-of-band
 * handlers and recording each event's status through the orchestration DAO. The constructors load
 * the process and its saved context, and the stage-taking constructors open an iterator over the
 * process's events. runValidationEvents and executeEvents walk that iterator: runEvents dispatches
 * on the current event's stage, and each run*Events method consumes consecutive events of one
 * stage. Handler outcomes steer control through exceptions (veto, restart or child changes,
 * failure, async stop), each caught by a method that writes state in a new transaction and hands
 * off to the engine. The fields event, stage, prevStage, proxy, hasNext and unitOfWork are shared
 * across these methods and their transaction callbacks, so the order in which they are set
 * matters.
 */
package oracle.iam.platform.kernel.impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine.EventStatus;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.RestartException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.VetoException;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.AuditHandler;
import oracle.iam.platform.kernel.spi.CancelledHandler;
import oracle.iam.platform.kernel.spi.CompensateHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.spi.FinalizationHandler;
import oracle.iam.platform.kernel.spi.InvalidHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.spi.VetoHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedRecord;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.PostProcessOnly;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/*
 * Placeholder class for all the data accessed or manipulated during processing
 * a process.
 */
class OrchProcessData {
	/**
	 * Engine that this object hands off to when a process fails, restarts, needs a trigger, needs
	 * compensation, or must resume a child or notify its parent.
	 */
	private final OrchestrationEngineImpl orchestrationEngineImpl;
	/**
	 * Reassigned at the start of each transaction callback to that transaction's active unit of
	 * work, so the DAO writes inside the callback go to it; outside the callback that set it, the
	 * value has no meaning.
	 */
	private UnitOfWork unitOfWork;

	private long processId;
	private boolean sync;
	/**
	 * Loop flag for the outer do-while in runEvents. The stage-taking constructors start it true,
	 * getNextEvent sets it to whether another event was read, and async stops clear it to end the
	 * run.
	 */
	private boolean hasNext;
	/**
	 * Set by runPostProcessEvents when an async post-process handler stops the run; while true,
	 * the FINALIZATION case in runEvents skips the deferred-change check.
	 */
	private boolean breakByAsync;
	/**
	 * When true, post-process events run and deferred children start without asking the DAO
	 * whether the process is runnable in sequence.
	 */
	private boolean triggerPostProcess;

	/**
	 * Null after the base constructor alone; it is opened by the stage-taking constructors or by
	 * setEventIter, and every run method reads from it.
	 */
	private Iterator<OrchEvent> eventIter;
	private OrchEvent event;
	/**
	 * Stage of the current event. getNextEvent copies it into prevStage before reading the next
	 * event's stage, and each run*Events loop goes on only while the two are equal, so one loop
	 * never crosses a stage boundary.
	 */
	private Stage stage;
	private Stage prevStage;
	private EventHandlerProxy proxy;
	/**
	 * Result of the most recent pre-process or post-process handler call, or the result replayed
	 * from executionState.
	 */
	private EventResult eventResult;
	/**
	 * Stays null unless a cancel is being handled. runCancelFlow dereferences it, so
	 * setCancelEvent must run first, and runEvents reads it to decide whether to notify the
	 * parent.
	 */
	private CancelEvent cancelEvent;

	private KernelObjFactory factory = KernelObjFactory.getInstance();
	OrchestrationDao orchDao = factory.getOrchestrationDao();
	/**
	 * The base constructor installs a not-executed state; the re-execution constructor replaces
	 * it. While isExecutedProcess is true, handlers are not called, and a failure recorded for the
	 * matching stage and event name is replayed instead.
	 */
	private ExecutionState executionState;
	/**
	 * Used only by the invalid branch of runValidationEvents; the other methods fetch the
	 * transaction manager afresh each time they need one.
	 */
	private OIMTransactionManager platformTxMgr = Platform.getOIMTransactionManager();

	/**
	 * User name that pushOIMINTERNALContext installs as both the application user and the JAAS
	 * user before post-process handlers run.
	 */
	private static final String OIMINTERNAL = "oiminternal";
	/**
	 * Serves as the plugin id passed to the plugin registry and as part of the cache key under
	 * which the resolved provider is stored.
	 */
	private static final String preferencesPluginID = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";
	/**
	 * Map keys, taken from the USERDETAILS enum constant names, that pushOIMINTERNALContext checks
	 * in the provider's user details to fill in a missing locale or time zone.
	 */
	private static final String LOCALE_KEY = ContextManager.USERDETAILS.LOCALE.name();
	private static final String TIMEZONE_KEY = ContextManager.USERDETAILS.TIMEZONE.name();
	private static final String USER_PROVIDER_CACHE_KEY = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";

	/*
	 * Base constructor. Loads the process context and the default action
	 * handler of the process target.
	 */
	public OrchProcessData(final OrchestrationEngineImpl orchestrationEngineImpl, final long processId,
			final boolean sync) {
		// The process row must exist, because the result of findOrchProcess is dereferenced at
		// once. Its stored context is loaded into the current thread before anything else, so
		// later DAO and handler calls made here run under it, and the default action handler for
		// the process target is loaded up front.
		this.orchestrationEngineImpl = orchestrationEngineImpl;
		this.processId = processId;
		final OrchProcess process = orchDao.findOrchProcess(processId);
		ContextManager.loadWrappedContext(process.getContextVal());
		this.sync = sync;
		// The base constructor leaves hasNext false and eventIter null; callers that use only this
		// constructor must call setEventIter before any events can be run.
		this.hasNext = false;
		this.breakByAsync = false;
		this.executionState = new ExecutionState(processId, false, null, null, null);
		factory.getOrchConfig().loadDefaultActionHandler(process.getOrchestration().getTarget());
	}

	/*
	 * To be used for running events.
	 */
	public OrchProcessData(final OrchestrationEngineImpl orchestrationEngineImpl, final long processId,
			final boolean sync, final String processStage) {
		// Adds an iterator over the events of the given process stage, and starts hasNext true so
		// the first pass of runEvents enters its loop.
		this(orchestrationEngineImpl, processId, sync);
		this.hasNext = true;
		this.breakByAsync = false;
		eventIter = orchDao.getEvents(processId, processStage);
	}

	public OrchProcessData(final OrchestrationEngineImpl orchestrationEngineImpl, final long processId,
			final boolean sync, final String processStage, boolean triggerPostProcess) {
		this(orchestrationEngineImpl, processId, sync);
		this.hasNext = true;
		this.breakByAsync = false;
		// Same as the previous constructor, but also records whether post-processing was
		// explicitly triggered, which bypasses the run-in-sequence checks.
		this.triggerPostProcess = triggerPostProcess;
		eventIter = orchDao.getEvents(processId, processStage);
	}

	/*
	 * To be used for running events related to re-executing a process.
	 */
	public OrchProcessData(final OrchestrationEngineImpl orchestrationEngineImpl, final OrchProcess process,
			final String processStage, final ExecutionState executionState) {
		// The sync flag comes from the stored orchestration, and the supplied execution state
		// replaces the default one, so handlers that already ran are replayed rather than called
		// again.
		this(orchestrationEngineImpl, process.getId(), process.getOrchestration().isSync(), processStage);
		this.executionState = executionState;
	}

	/*
	 * Set cancel event when a process is triggered for cancellation.
	 */
	public void setCancelEvent(final CancelEvent cancelEvent) {
		this.cancelEvent = cancelEvent;
	}

	/*
	 * Run the default action validation handler.
	 */
	public void runDefaultActionValidationHandler(Class<? extends OrchestrationTarget> orchTarget)
			throws ValidationFailedException {
		// PostProcessOnly orchestrations skip validation entirely. The default handler is called
		// with event id 0 because no stored event backs it. Any failure deletes the process's
		// events before propagating, and other exceptions are wrapped, so callers only ever see
		// ValidationFailedException.
		AbstractGenericOrchestration orch = orchDao.findOrchProcess(processId).getOrchestration();
		if (orch instanceof PostProcessOnly) {
			return;
		}
		try {
			ValidationHandler handler = factory.getDefaultValidationHandler(orchTarget);
			validate(orch, handler, 0);
		} catch (ValidationFailedException e) {
			orchDao.deleteEvents(processId);
			throw e;
		} catch (Exception e) {
			orchDao.deleteEvents(processId);
			throw new ValidationFailedException(e);
		}
	}

	/*
	 * Run the validation handlers.
	 */
	public boolean runValidationEvents() throws ValidationFailedException {
		// Returns true when every VALIDATE event passes, or at once for PostProcessOnly
		// orchestrations. It returns false after a handler throws ValidationException and the
		// process has been moved to the INVALID flow. Any other failure marks the process FAILED
		// and is rethrown as ValidationFailedException.
		AbstractGenericOrchestration orch = orchDao.findOrchProcess(processId).getOrchestration();
		if (orch instanceof PostProcessOnly) {
			return true;
		}
		try {
			while (eventIter.hasNext()) {
				event = eventIter.next();
				// The event is reloaded from the session before use, so status and orchestration
				// changes written by earlier steps are seen here.
				event = (OrchEvent) orchDao.getSession().refreshObject(event);
				stage = Stage.getStage(event.getStage());
				proxy = factory.getOrchConfig().getEventHandlerProxy(event.getName());
				orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
				orch = event.getOrchProcess().getOrchestration();
				// The orchestration is serialized before and after the handler runs; the two byte
				// arrays are compared so the event can be stored with a flag telling whether the
				// handler changed the orchestration.
				byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orch);
				ValidationHandler handler = (ValidationHandler) proxy.getHandler();
				// A null handler means the proxy could not supply one; the proxy's own load
				// exception is attached as the cause.
				if (handler == null) {
					throw new ValidationFailedException(
							LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()),
							proxy.getException());
				}
				validate(orch, handler, event.getId());
				byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orch);
				orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
						isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
			}
			return true;
		} catch (ValidationException e) {
			Logging.LOGGER.log(Level.INFO, "IAM-0080003", event.getName());
			// REQUIRES_NEW suspends the caller's transaction and commits these updates on their
			// own. A failure inside only rolls back this inner transaction and is logged, so the
			// invalid flow below still runs.
			platformTxMgr.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			platformTxMgr.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.COMPLETED.toString(), false);
						orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(), Stage.INVALID.getName());
						orchDao.deleteEvents(unitOfWork, processId);
					} catch (Throwable t) {
						txStatus.setRollbackOnly();
						Logging.LOGGER.log(Level.INFO, t.getMessage(), t);
					}
				}
			});
			// The INVALID out-of-band flow runs after the inner transaction has committed the
			// stage change and deleted the remaining events; execution then falls through to
			// return false.
			handleInvalid(event.getOrchProcess());
		} catch (ValidationFailedException e) {
			// The handler's error code is stored on the failed event before the exception is
			// rethrown unchanged.
			updateStatusForValidationFailed(e, e.getErrorCode());
			throw e;
		} catch (Exception e) {
			updateStatusForValidationFailed(e, null);
			// Other exceptions are stored without an error code and wrapped with the failing
			// event's name.
			throw new ValidationFailedException(LRB.DEFAULT.getString("IAM-0080002", event.getName()), e);
		}
		return false;
	}

	private void validate(final AbstractGenericOrchestration orch, final ValidationHandler handler, long eventId)
			throws Exception {
		// For a fresh run, the handler is called, but a bulk orchestration already flagged valid
		// is not validated again. For a replayed run, nothing is called; only a recorded VALIDATE
		// failure for this same event name is rethrown, and it is cast to Exception.
		if (!executionState.isExecutedProcess()) {
			if (orch instanceof BulkOrchestration) {
				if (!((BulkOrchestration) orch).isValid()) {
					handler.validate(processId, eventId, (BulkOrchestration) orch);
				}
			} else {
				handler.validate(processId, eventId, (Orchestration) orch);
			}
		} else if (executionState.getFailedStage() == Stage.VALIDATE
				&& executionState.getFailedEventName().equals(event.getName())) {
			throw (Exception) executionState.getEventResult();
		}
	}

	/*
	 * Run the events as per the stage.
	 */
	public void executeEvents() throws AsyncEventException {
		// runEvents records an EventFailedException on the event and then rethrows it; this is
		// where it is caught and handed to the engine together with the event that failed.
		// AsyncEventException propagates to the caller.
		try {
			runEvents();
		} catch (EventFailedException e) {
			orchestrationEngineImpl.failed(processId, event, sync);
		}
	}

	/*
	 * Execute the VETO stages of the process.
	 */
	public void handleVeto() {
		// Uses the current event's process when one has been read, and otherwise reloads it by id.
		// VETO out-of-band events are always run in the current thread, whatever the process's
		// sync flag.
		OrchProcess process;
		if (event == null) {
			process = orchDao.findOrchProcess(processId);
		} else {
			process = event.getOrchProcess();
		}
		if (process != null)
			runOutOfBandEvents(process, Stage.VETO, true);
	}

	/*
	 * Executes or trigger pending events when the action is completed or fails.
	 */
	public void handleActionResult(Object aresult) {
		// Events continue only if the process was not cancelled while the action was running;
		// isProcessCancelled has already run the cancel flow when it returns true.
		if (!isProcessCancelled()) {
			executeEvents();
		}
	}

	/**
	 * This will do 3 things 1. Get the cancel interface and call cancel for
	 * pending events that can be cancelled. 2. Mark process status of the
	 * process and all the children processes for cancellation. 3. Run cancel
	 * flow if required.
	 *
	 * @param cancelEvent
	 */
	public void handleCancel(final CancelEvent cancelEvent) {
		// A missing process is logged and ignored.
		final OrchProcess process = orchDao.findOrchProcess(processId);
		if (process == null) {
			Logging.LOGGER.log(Level.WARNING, "IAM-0080049", processId);
			return;
		}
		// When the cancel comes from a child, all the checks below are skipped and the process
		// goes straight to being marked CANCELLED.
		if (!cancelEvent.isCancelByChild()) {
			Stage processStage = Stage.getStage(process.getStage());
			// below check determines if process can be cancelled based on its
			// status and stage
			if (!isProcessCancellable(processStage, process.getStatus())) {
				Logging.LOGGER.log(Level.WARNING, "IAM-0080029", processId);
				return;
			}
			// Try to cancel a PENDING event if present.
			OrchEvent pendingEvent = orchDao.getEventWithStatus(processId, EventStatus.PENDING.toString());
			if (pendingEvent != null) {
				// If a handler cannot cancel its pending event, or no cancel interface exists for
				// that stage, the process is left as is. A successful cancel falls through to
				// marking the process CANCELLED.
				if (!cancelPendingEvent(pendingEvent)) {
					// Cancellation did not succeed/some error occurred
					return;
				}
			} else {
				// try to cancel a FAILED event if present.
				OrchEvent eventFailed = orchDao.getEventWithFailedStatus(processId);
				if (eventFailed != null) {
					// The failed event is marked CANCELLED first, and then any pending
					// failed-event record for it is offered to its FailedHandler.
					orchDao.updateEventStatus(eventFailed, EventStatus.CANCELLED.toString());
					cancelFailedEvent(eventFailed.getId());
				} else if (process.getStatus().equals(ProcessStatus.ACTIVE.toString())
						&& (processStage == Stage.IMMEDIATECHANGE || processStage == Stage.DEFERREDCHANGE)) {
					cancelChildProcess(cancelEvent.isCompensate());
				} else if (process.getStatus().equals(ProcessStatus.RESTARTED.toString())
						&& processStage == Stage.PREPROCESS) {
					cancelChildProcess(cancelEvent.isCompensate());
				} else if (process.getStatus().equals(ProcessStatus.ACTIVE.toString())) {
					if (cancelEvent.isCompensate()) {
						// update process stage to run the cancel flow
						orchDao.updateProcessStage(process, Stage.CANCELLED.getName(),
								ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION.toString());
					} else {
						// update process stage to run the cancel flow
						orchDao.updateProcessStage(process, Stage.CANCELLED.getName(),
								ProcessStatus.PENDING_CANCELLED.toString());
					}
					// notify parent process that this child has been cancelled.
					if (!cancelEvent.isCancelByParent()) {
						if (cancelEvent.isCascade())
							cancelEvent.setCancelByChild();
						orchestrationEngineImpl.notifyParentProcess(process, true, sync, cancelEvent);
					}
					return;
				}
			}
		}
		// mark the process as CANCELLED and cancel any pending actions.
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		txManager.execute(new OIMTransactionCallbackWithoutResult() {
			public void processWithoutResult(TransactionStatus txStatus) {
				try {
					unitOfWork = orchDao.getSession().getActiveUnitOfWork();
					// Mark the process as CANCELLED and also set the stage of process to
					// CANCELLED
					orchDao.updateProcessStage(unitOfWork, process, Stage.CANCELLED.getName());
					// Remove any remaining events
					orchDao.deleteEvents(unitOfWork, processId);
				} catch (Throwable t) {
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(t);
				}
			}
		});
		// For a cascading cancel, the event is flagged as coming from a child before it is stored
		// and used by the cancel flow.
		if (cancelEvent.isCascade())
			cancelEvent.setCancelByChild();
		setCancelEvent(cancelEvent);
		runCancelFlow(process);
	}

	/*
	 * function to check if the process can be cancelled determined by the
	 * current status and stage of process
	 */
	private boolean isProcessCancellable(Stage processStage, String processStatus) {
		// Only ACTIVE or RESTARTED processes in PREPROCESS, ACTION, POSTPROCESS, IMMEDIATECHANGE
		// or DEFERREDCHANGE qualify. For example, ACTIVE in ACTION gives true, RESTARTED in
		// FINALIZATION gives false, and COMPLETED gives false in any stage.
		boolean cancellable = false;

		if ((processStatus.equals(ProcessStatus.ACTIVE.toString())
				|| processStatus.equals(ProcessStatus.RESTARTED.toString()))
				&& (processStage == Stage.PREPROCESS || processStage == Stage.ACTION || processStage == Stage.POSTPROCESS
						|| processStage == Stage.IMMEDIATECHANGE || processStage == Stage.DEFERREDCHANGE)) {
			cancellable = true;
		}
		return cancellable;
	}

	/*
	 * This is called by handleActionResult to check if the execution of actions
	 * have returned after the process has been marked cancelled
	 */
	private boolean isProcessCancelled() {
		// A CANCELLED stage here means handleCancel marked the process while its action was still
		// running. The pending status decides whether the rebuilt cancel event asks for
		// compensation, the first constructor argument. Remaining events are then deleted before
		// the cancel flow runs.
		boolean processCancelled = false;
		OrchProcess process = orchDao.findOrchProcess(processId);
		if (process.getStage().equals(Stage.CANCELLED.getName())) {
			processCancelled = true;
			if (process.getStatus().equals(ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION.toString())) {
				setCancelEvent(new CancelEvent(true, false, true));
			} else {
				setCancelEvent(new CancelEvent(false, false, true));
			}

			orchDao.deleteEvents(processId);
			runCancelFlow(process);

			Logging.LOGGER.log(Level.INFO, "IAM-0080043", processId);
		}
		return processCancelled;
	}

	/*
	 * This is called to actually cancel the pending action events Returns true
	 * on successful cancellation
	 */
	private boolean cancelPendingEvent(OrchEvent pendingEvent) {
		// Returns true only when the handler reports success, in which case the event is marked
		// CANCELLED. A false return marks it PENDING_CANCELLED. A missing proxy or handler, or a
		// stage outside PREPROCESS, ACTION and POSTPROCESS, returns false and leaves the event
		// status unchanged.
		EventHandlerProxy proxy = factory.getOrchConfig().getEventHandlerProxy(pendingEvent.getName());
		boolean cancelStatus = false;
		EventHandler handler;
		if (proxy != null && (handler = proxy.getHandler()) != null) {
			AbstractGenericOrchestration orchestration = pendingEvent.getOrchProcess().getOrchestration();
			Stage eventStage = proxy.getStage();
			// only do cancel for PREPROCESS, ACTION and POSTPROCESS actions
			// type casting based on stages, validation already done
			switch (eventStage) {
			case PREPROCESS:
				PreProcessHandler prehandler = (PreProcessHandler) handler;
				cancelStatus = prehandler.cancel(processId, pendingEvent.getId(), orchestration);
				break;
			case ACTION:
				ActionHandler actionhandler = (ActionHandler) handler;
				cancelStatus = actionhandler.cancel(processId, pendingEvent.getId(), orchestration);
				break;
			case POSTPROCESS:
				PostProcessHandler posthandler = (PostProcessHandler) handler;
				cancelStatus = posthandler.cancel(processId, pendingEvent.getId(), orchestration);
				break;
			default:
				// cancel interface not present for this stage
				Logging.LOGGER.log(Level.WARNING, "IAM-0080029", processId + "." + eventStage.getName());
				return false;
			}
			if (cancelStatus) {
				// mark the event as CANCELLED
				orchDao.updateEventStatus(pendingEvent, EventStatus.CANCELLED.toString());
			} else {
				// mark event as PENDING_CANCELLED since cancellation unsuccessful
				orchDao.updateEventStatus(pendingEvent, EventStatus.PENDING_CANCELLED.toString());
			}
		} else {
			Logging.LOGGER.log(Level.WARNING, "IAM-0080000", pendingEvent.getName());
			return cancelStatus;
		}
		return cancelStatus;
	}

	/*
	 * This is called to actually cancel the failed action events
	 */
	private void cancelFailedEvent(final long eventFailedId) {
		// Only a failed-event record still PENDING for this event id is offered for cancel, and
		// nothing happens if there is none. The handler call, the status update and the deletion
		// of this event's failed records share one new transaction. Any throw rolls it back and
		// surfaces as SuperRuntimeException.
		final OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(processId, eventFailedId,
				EventStatus.PENDING.toString());
		if (failedEvent != null) {
			final EventHandlerProxy proxy = factory.getOrchConfig().getEventHandlerProxy(failedEvent.getName());
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					FailedHandler handler = null;
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						// Without a proxy or handler, the status update is skipped but the failed
						// records are still deleted.
						if (proxy != null && (handler = (FailedHandler) proxy.getHandler()) != null) {
							boolean cancelStatus = handler.cancel(processId, failedEvent.getId());
							if (cancelStatus) {
								// mark the event as CANCELLED
								orchDao.updateFailedEventStatus(unitOfWork, failedEvent,
										EventStatus.CANCELLED.toString());
							} else {
								// mark event as PENDING_CANCELLED since cancellation unsuccessful
								orchDao.updateFailedEventStatus(unitOfWork, failedEvent,
										EventStatus.PENDING_CANCELLED.toString());
							}
						}
						orchDao.deleteFailedEvents(unitOfWork, processId, eventFailedId);
					} catch (Throwable t) {
						txStatus.setRollbackOnly();
						throw new SuperRuntimeException(t);
					}
				}
			});
		}
	}

	/*
	 * Looks for child process that is in ACTIVE or RESTARTED status and runs the
	 * cancel flow for that child.
	 */
	private boolean cancelChildProcess(final boolean isCompensate) {
		// An ACTIVE child is looked for first and a RESTARTED one only if none is found, so at
		// most one child is resumed per call.
		boolean cancelled = resumeChildProcessForCancel(ProcessStatus.ACTIVE, isCompensate);
		if (!cancelled) {
			cancelled = resumeChildProcessForCancel(ProcessStatus.RESTARTED, isCompensate);
		}
		return cancelled;
	}

	private boolean resumeChildProcessForCancel(final ProcessStatus childProcessStatus, final boolean isCompensate) {
		// The child is resumed through the engine with a new cancel event built from the
		// compensate flag, so the child runs its own cancel flow; false means no child had that
		// status.
		OrchProcess childProcess = orchDao.findChildProcess(processId, childProcessStatus.toString());
		if (childProcess == null) {
			return false;
		}
		orchestrationEngineImpl.resumeProcess(childProcess.getId(), sync, new CancelEvent(isCompensate, false, true));
		Logging.LOGGER.log(Level.INFO, "IAM-0080050", childProcess.getId() + "." + childProcessStatus);
		return true;
	}

	/*
	 * function to run the cancel flow.
	 */
	void runCancelFlow(OrchProcess process) {
		Iterator<EventHandlerProxy> events;
		ProcessStatus processStatus;

		// Needs cancelEvent set. With compensation, the cancel, compensate and finalize handlers
		// for the orchestration are added as events; otherwise only the CANCELLED out-of-band flow
		// is. If any handlers exist, they are stored as events and the iterator is reopened so
		// executeEvents runs them. runEvents then sets the final status when they finish.
		if (cancelEvent.isCompensate()) {
			events = factory.getOrchConfig().getCancelCompensateFinalize(process.getOrchestration());
			processStatus = ProcessStatus.CANCELLED_WITH_COMPENSATION;
		} else {
			events = factory.getOrchConfig().getOutOfBandFlow(process.getOrchestration(), Stage.CANCELLED);
			processStatus = ProcessStatus.CANCELLED;
		}

		if (events.hasNext()) {
			orchDao.addOutOfBandEvents(processId, events);
			setEventIter();
			executeEvents();
		} else {
			// Run COMPENSATE
			if (cancelEvent.isCompensate()) {
				orchestrationEngineImpl.startCompensation(processId);
			}

			orchDao.updateProcessStatus(process, processStatus.toString());

			if (!cancelEvent.isCancelByParent()) {
				orchestrationEngineImpl.notifyParentProcess(process, true, sync, cancelEvent);
			}
		}
	}

	/**
	 * Runs in its own transaction so the FAILED status and stored result persist even though the
	 * validation exception is then thrown to the caller. A failure inside rolls this transaction
	 * back and is raised as SuperRuntimeException.
	 */
	private void updateStatusForValidationFailed(final Exception exception, final String errorCode) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		txManager.execute(new OIMTransactionCallbackWithoutResult() {
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
				try {
					unitOfWork = orchDao.getSession().getActiveUnitOfWork();
					orchDao.updateProcessStatus(unitOfWork, event.getOrchProcess(), ProcessStatus.FAILED.toString());
					event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.FAILED.toString());
					// A serializable exception is stored as is. Otherwise a copy is built through
					// the class's String constructor, keeping only the message; a class without
					// such a constructor makes the whole transaction roll back.
					if (isSerializable(exception)) {
						event.setResult(exception);
					} else {
						String message = exception.getMessage();
						Class<? extends Exception> classref = exception.getClass();
						Constructor<? extends Exception> c = classref.getConstructor(String.class);
						Exception ob = c.newInstance(message);
						event.setResult(ob);
					}
					event.setErrorMessage(exception.getMessage());
					event.setErrorCode(errorCode);
					orchDao.deleteEvents(unitOfWork, processId);
					// The process stage is set to FAILED only when the process has a change type;
					// otherwise only a warning is logged.
					if (event.getOrchProcess().getChangeType() == null) {
						Logging.LOGGER.log(Level.WARNING, "IAM-0080002", exception.getMessage());
					} else {
						Logging.LOGGER.log(Level.WARNING, "IAM-0080044", exception.getMessage());
						orchDao.updateProcessStage(unitOfWork, processId, Stage.FAILED.getName());
					}
				} catch (Throwable t) {
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(t);
				}
			}
		});
	}

	/**
	 * Ends the current event as COMPLETED and the process as RESTARTED, and removes its remaining
	 * NOTSTARTED events through deleteEventsButFinalization, all in one new transaction. Only
	 * after that commits does the engine restart the process with the handler's result.
	 */
	private void handleRestart(final EventResult result) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		txManager.execute(new OIMTransactionCallbackWithoutResult() {
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
				try {
					unitOfWork = orchDao.getSession().getActiveUnitOfWork();
					orchDao.updateEventStatus(unitOfWork, event, EventStatus.COMPLETED.toString());
					orchDao.updateProcessStatus(unitOfWork, event.getOrchProcess(),
							ProcessStatus.RESTARTED.toString());
					orchDao.deleteEventsButFinalization(unitOfWork, processId,
							EventStatus.NOTSTARTED.toString());
				} catch (Exception e) {
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(e);
				}
			}
		});
		orchestrationEngineImpl.restart(processId, result, sync);
	}

	/**
	 * The current event, if any, is marked COMPLETED. The immediate and deferred lists are then
	 * each stored as WAITING child processes in their own new transactions. If both lists are
	 * present, DEFERREDCHANGE is the stage written last. Immediate children are started here; with
	 * only deferred children, event execution continues, and runDeferredChanges picks them up once
	 * the process's events are used up.
	 */
	public void handleAdditionalChanges(final EventResult result) {
		OrchProcess process;
		if (event == null) {
			process = orchDao.findOrchProcess(processId);
		} else {
			process = event.getOrchProcess();
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString());
		}
		boolean hasImmediate = false;
		final List<Orchestration> deferredList;
		final List<Orchestration> immediateList;
		Vector<OrchProcess> immediateProcesses = null;

		immediateList = result.getImmediateChanges();
		if (immediateList != null && immediateList.size() > 0) {
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			// The transaction returns the created children so the first one can be activated
			// below; it is only used when the list was non-empty.
			immediateProcesses = (Vector<OrchProcess>) txManager
					.execute(new OIMTransactionCallback<Vector<OrchProcess>>() {
						public Vector<OrchProcess> process(TransactionStatus txStatus) throws Throwable {
							try {
								unitOfWork = orchDao.getSession().getActiveUnitOfWork();
								orchDao.updateProcessStage(unitOfWork, process, Stage.IMMEDIATECHANGE.getName());
								Vector<OrchProcess> immediateProcesses = orchestrationEngineImpl.addOrchChanges(
										unitOfWork, processId, immediateList, ChangeType.immediate,
										ProcessStatus.WAITING.toString());
								return immediateProcesses;
							} catch (Throwable e) {
								txStatus.setRollbackOnly();
								throw new SuperRuntimeException(e);
							}
						}
					});
			hasImmediate = true;
		}
		deferredList = result.getDeferredChanges();
		if (deferredList != null && deferredList.size() > 0) {
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						orchDao.updateProcessStage(unitOfWork, process, Stage.DEFERREDCHANGE.getName());
						orchestrationEngineImpl.addOrchChanges(unitOfWork, processId, deferredList,
								ChangeType.deferred, ProcessStatus.WAITING.toString());
					} catch (Exception e) {
						txStatus.setRollbackOnly();
						throw new SuperRuntimeException(e);
					}
				}
			});
		}
		if (hasImmediate) {
			// The first created child is activated and resumed. Then getNextChildProcess is asked
			// again for an immediate child, and each one returned is activated and resumed in
			// turn, until it returns null.
			OrchProcess immProcess = immediateProcesses.get(0);

			Logging.LOGGER.info("Next Waiting child process is .........." + immProcess.getId() + " sync = " + sync);
			orchDao.updateProcessStatus(immProcess, ProcessStatus.ACTIVE.toString());
			Logging.LOGGER.info("First Waiting child process is .........." + immProcess.getId());
			orchestrationEngineImpl.resumeChildProcess(immProcess, sync);
			OrchProcess firstChildProcess = orchDao.getNextChildProcess(this.processId, "immediate");
			while (null != firstChildProcess) {
				Logging.LOGGER.info("Next Waiting child process is .........." + firstChildProcess.getId() + " sync = "
						+ sync);
				orchDao.updateProcessStatus(firstChildProcess, ProcessStatus.ACTIVE.toString());
				Logging.LOGGER.info("First Waiting child process is .........." + firstChildProcess.getId());
				orchestrationEngineImpl.resumeChildProcess(firstChildProcess, sync);
				firstChildProcess = orchDao.getNextChildProcess(this.processId, "immediate");
			}
		} else {
			// With no current event, as when called before any event was read, the iterator is
			// reopened over the process's events before execution continues.
			if (this.event == null) {
				setEventIter();
			}
			this.executeEvents();
		}
	}

	private void handleInvalid(OrchProcess process) {
		runOutOfBandEvents(process, Stage.INVALID, false);
	}

	/**
	 * If the orchestration has handlers for the stage, they are stored as events. They run now
	 * when runInSync is set or the process is async; otherwise the engine creates a trigger for
	 * the process. With no handlers, the process is marked COMPLETED and the parent is notified at
	 * once.
	 */
	private void runOutOfBandEvents(OrchProcess process, Stage stage, boolean runInSync) {
		Iterator<EventHandlerProxy> events = factory.getOrchConfig().getOutOfBandFlow(process.getOrchestration(), stage);
		if (events.hasNext()) {
			orchDao.addOutOfBandEvents(processId, events);
			if (runInSync || !sync) {
				setEventIter();
				executeEvents();
			} else
				orchestrationEngineImpl.createTrigger(processId);
		} else {
			orchDao.updateProcessStatus(process, ProcessStatus.COMPLETED.toString());
			orchestrationEngineImpl.notifyParentProcess(process, !sync, sync, null);
		}
	}

	/**
	 * Reopens the iterator over this process's events, passing null in place of a stage name.
	 */
	private void setEventIter() {
		eventIter = orchDao.getEvents(processId, null);
	}

	/**
	 * Runs the event sequence from the current iterator position. An exhausted iterator finishes
	 * the process, or starts a deferred child and returns. Otherwise the first event is read and
	 * the stage switch runs, the outer loop repeating while hasNext stays true. Veto, restart and
	 * child-change exceptions are handled here; failures are recorded on the event and rethrown as
	 * EventFailedException.
	 */
	private void runEvents() throws RestartException, EventFailedException, AsyncEventException {
		try {
			if (!eventIter.hasNext()) {
				// All immediate changes are complete. Need to run the deferred changes
				OrchProcess process = orchDao.findOrchProcess(processId);
				Stage processStage = Stage.getStage(process.getStage());
				// When no events remain, a deferred child that exists takes over and this process
				// stops here; only an ACTIVE process is then marked COMPLETED, and the parent is
				// notified in either case.
				if (processStage == Stage.ACTION || processStage == Stage.POSTPROCESS
						|| processStage == Stage.IMMEDIATECHANGE) {
					Logging.LOGGER.info("Going to run deffered Changes with sync = " + sync);
					if (runDeferredChanges(process, true))
						return;
				}

				// This is a main process or a stand alone process. mark as complete.
				if (process.getStatus().equals(ProcessStatus.ACTIVE.toString())) {
					orchDao.updateProcessStatus(process, ProcessStatus.COMPLETED.toString());
				}
				// Notify the parent process.
				orchestrationEngineImpl.notifyParentProcess(process, true, sync, cancelEvent);
				return;
			}
			// postInAsync marks that post-processing was put off to a later run; postExec says
			// whether that later run may be triggered now; isCompensated carries compensation
			// already started into runFinalizationEvents and the final status.
			boolean postInAsync = false;
			boolean postExec = true;
			boolean isCompensated = false;
			event = eventIter.next();
			event = (OrchEvent) orchDao.getSession().refreshObject(event);
			stage = Stage.getStage(event.getStage());
			proxy = factory.getOrchConfig().getEventHandlerProxy(event.getName());
			// The cases fall through on purpose, from PREPROCESS to ACTION/AUDIT to POSTPROCESS to
			// FINALIZATION, and from CANCELLED to COMPENSATE. Each run method returns at once when
			// the current stage does not match, so one pass covers consecutive stages. When a
			// stage loop stops on an event of a later stage, the next pass starts with it.
			do {
				switch (stage) {
				case PREPROCESS:
					// Each stage call is guarded by the NOTSTARTED status, so an event that is
					// already PENDING or COMPLETED, such as one being resumed, is not run again.
					if (EventStatus.NOTSTARTED.toString().equals(event.getStatus())) {
						runPreProcessEvents();
					}
				case ACTION:
				case AUDIT:
					OIMTransactionManager txManager = Platform.getOIMTransactionManager();
					// A replayed process gets its own new transaction for the action and audit
					// work; a fresh run joins the caller's transaction if there is one. Any
					// exception marks it rollback-only and propagates to the catch blocks below.
					if (executionState.isExecutedProcess()) {
						txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
					} else {
						txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
					}
					txManager.execute(new OIMTransactionCallbackWithoutResult() {
						@Override
						public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
							try {
								if (EventStatus.NOTSTARTED.toString().equals(event.getStatus())) {
									runActionEvents();
								}
								if (EventStatus.NOTSTARTED.toString().equals(event.getStatus())) {
									runAuditEvents();
								}

							} catch (Exception e) {
								txStatus.setRollbackOnly();
								throw e;
							}
						}
					});
				case POSTPROCESS:
					// With no further events, a sync handler's process may still hand off to a
					// deferred child; the child runs in this thread only when the process is
					// async.
					if (!hasNext) {
						if (proxy.isSync() && runDeferredChanges(event.getOrchProcess(), !sync))
							// Context switches to the child process, run deferred changes
							return;
						break;
					} else {
						OrchProcess process = event.getOrchProcess();
						Stage processStage = Stage.getStage(process.getStage());
						// Post-processing may run now when the process is already in POSTPROCESS
						// or it was explicitly triggered; otherwise the DAO decides whether this
						// process is runnable in sequence.
						if (processStage == Stage.POSTPROCESS || triggerPostProcess)
							postExec = true;
						else
							postExec = orchDao.isRunnableInSequence(process);

						// A child process, or any call with an APIContext value, is deferred only
						// when it may not run in sequence. A sync parent on its first try, with a
						// retry count of 0, is always deferred, and so is any process that may not
						// run in sequence.
						if (process.getParentProcessId() > 0 || ContextManager.getValue("APIContext") != null) {
							// This is a child process
							if (!postExec) {
								hasNext = false;
								postInAsync = true;
								break;
							}
						}
						// This is a parent process
						else if ((sync && event.getRetryCount() == 0) || !postExec) {
							hasNext = false;
							postInAsync = true;
							break;
						}
						if (EventStatus.NOTSTARTED.toString().equals(event.getStatus())) {
							// proceed with post process on the processes that are executing in
							// sequence.
							runPostProcessEvents();
						}
					}
				case FINALIZATION:
					// Before finalizing a process still in ACTION, POSTPROCESS or IMMEDIATECHANGE,
					// a deferred child gets its turn and this run stops. This check is skipped
					// after an async post-process stop.
					Stage processStage = Stage.getStage(event.getOrchProcess().getStage());
					if ((processStage == Stage.ACTION || processStage == Stage.POSTPROCESS
							|| processStage == Stage.IMMEDIATECHANGE) && !breakByAsync) {
						if (runDeferredChanges(event.getOrchProcess(), true))
							// See if there are any deferred changes and run them.
							return;
					}
					if (EventStatus.NOTSTARTED.toString().equals(event.getStatus())) {
						// The flag is passed in and returned so compensation is not started twice
						// within one run.
						isCompensated = runFinalizationEvents(isCompensated);
					}
					break;

				case INVALID:
					runInvalidEvents();
					break;

				case VETO:
					runVetoEvents();
					break;

				case CANCELLED:
					runCancelledEvents();

				// isCompensated is set whenever this case is reached, including by fall-through
				// from CANCELLED, even if runCompensateEvents found no COMPENSATE event.
				case COMPENSATE:
					runCompensateEvents();
					isCompensated = true;
					break;

				default:
					// An unknown stage is logged and ends the run without any status change.
					Logging.LOGGER.log(Level.WARNING, "IAM-0080045", stage.getName());
					return;
				}
			} while (hasNext);
			// Deferred post-processing is triggered only when postExec allowed it; otherwise
			// nothing is done here and the process waits to be triggered later.
			if (postInAsync) {
				if (postExec) {
					orchestrationEngineImpl.createTrigger(processId, true);
				}
			} else if (proxy.isSync() || stage.ordinal() > Stage.POSTPROCESS.ordinal()) {
				OrchProcess process = event.getOrchProcess();
				String processStatus = null;
				// Mark the process as completed. This is possible only if stage is finalization
				// or cancel/compensate. This will be handled for restarted events separately.
				if (!process.getStatus().equals(ProcessStatus.RESTARTED.toString())) {
					// If no immediate or deferred then it must have been completed
					// successfully. We decide it is compensated if either compensate has been run
					// on this run or earlier
					processStatus = ProcessStatus.COMPLETED.toString();
					if (Stage.COMPENSATE.getName().equals(process.getStage()) || isCompensated) {
						processStatus = ProcessStatus.COMPENSATED.toString();
					}
				}
				if (processStatus != null) {
					orchDao.updateProcessStatus(process, processStatus);
				}

				// notify the parent process unless the cancellation came from the parent
				if (!(cancelEvent != null && cancelEvent.isCancelByParent())) {
					orchestrationEngineImpl.notifyParentProcess(process, !sync, sync, cancelEvent);
				}
			}
		} catch (AsyncEventException e) {
			throw e;
		} catch (VetoException e) {
			Logging.LOGGER.log(Level.INFO, "IAM-0080004", event.getName());
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.COMPLETED.toString());
						orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(), Stage.VETO.getName());
						orchDao.deleteEvents(unitOfWork, processId);
						handleVeto();
					} catch (Throwable t) {
						txStatus.setRollbackOnly();
						throw new SuperRuntimeException(t);
					}
				}
			});
		} catch (RestartException e) {
			// A restart result goes to handleRestart; any other result reaching here came from
			// immediate or deferred changes and goes to handleAdditionalChanges.
			final EventResult eresult = e.getEventResult();
			if (eresult.isRestart()) {
				Logging.LOGGER.log(Level.INFO, "IAM-0080034", event.getName());
				handleRestart(eresult);
			} else {
				// One of immediate or deferred changes have to be present.
				handleAdditionalChanges(eresult);
			}
		} catch (final EventFailedException e) {
			// The event is marked FAILED with the exception as its result in a new transaction
			// before rethrowing. Errors while recording are only logged, so they never replace the
			// original exception.
			Logging.LOGGER.log(Level.INFO, "IAM-0080006", e);
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.FAILED.toString());

						if (isSerializable(e)) {
							event.setResult(e);
						} else {
							String message = e.getMessage();
							// A non-serializable EventFailedException is replaced by a new one
							// that keeps only its message, so the stored result can be serialized.
							EventFailedException evEx = new EventFailedException(null, message, null, null, null);
							event.setResult(evEx);
						}
					} catch (Throwable t) {
						txStatus.setRollbackOnly();
						Logging.LOGGER.log(Level.INFO, t.getMessage(), t);
					}
				}
			});
			throw e;
		} catch (Exception e) {
			// Other exceptions are recorded the same way, with a copy built through the class's
			// String constructor when they are not serializable. If that reflection fails, the
			// recording transaction rolls back and is logged. The caller always receives an
			// EventFailedException naming the event.
			Logging.LOGGER.log(Level.INFO, "IAM-0080006", e);
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
					try {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.FAILED.toString());

						if (isSerializable(e)) {
							event.setResult(e);
						} else {
							String message = e.getMessage();
							Class<? extends Exception> classref = e.getClass();
							Constructor<? extends Exception> c = classref.getConstructor(String.class);
							Exception ob = c.newInstance(message);
							event.setResult(ob);
						}
					} catch (Throwable t) {
						txStatus.setRollbackOnly();
						Logging.LOGGER.log(Level.INFO, t.getMessage(), t);
					}
				}
			});
			throw new EventFailedException(processId, "IAM-0080001", LRB.DEFAULT.getString("IAM-0080001"), null,
					event.getName(), e);
		}
	}

	/**
	 * Returns false and leaves event, stage and proxy untouched at the end of the iterator.
	 * Otherwise it reloads the next event and resolves its proxy, keeping the previous stage for
	 * the stage-boundary test in the run loops.
	 */
	private boolean getNextEvent() {
		hasNext = false;
		if (eventIter.hasNext()) {
			event = eventIter.next();
			event = (OrchEvent) orchDao.getSession().refreshObject(event);
			prevStage = stage;
			stage = Stage.getStage(event.getStage());
			proxy = factory.getOrchConfig().getEventHandlerProxy(event.getName());
			hasNext = true;
		}
		return hasNext;
	}

	/**
	 * Runs consecutive PREPROCESS events. Each handler result turns into a control-flow exception
	 * or a COMPLETED status. An async handler stops the loop, and the event is not marked
	 * completed here; in a sync process, an async handler is an error.
	 */
	private void runPreProcessEvents() throws VetoException, RestartException, EventFailedException,
			AsyncEventException {
		if (stage != Stage.PREPROCESS) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
			byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					event.getOrchProcess().getOrchestration());
			PreProcessHandler handler = (PreProcessHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			// For a fresh run, the handler is called between the start and stop of a PhaseEvent
			// timer. For a replay, an empty result stands in, and only the recorded result for
			// this stage and event name is reused.
			if (!executionState.isExecutedProcess()) {
				PhaseEvent oimEvtHandlerEvent = null;
				long evtHandToken = 0;
				boolean isDMSStarted = false;
				try {
					// Any failure while setting up the timer is ignored, so metrics can never stop
					// the handler from running; a failure while stopping it aborts the timer
					// instead.
					Noun oimEvtRoot = Noun.create("/" + event.getName(), "OIM_EventHandler");
					oimEvtHandlerEvent = PhaseEvent.create(oimEvtRoot, getDMSEventName(orchestration),
							"Time taken to execute event handler");
					oimEvtHandlerEvent.deriveMetric(511);
					evtHandToken = oimEvtHandlerEvent.start();
					isDMSStarted = true;
				} catch (Exception e) {

				}
				if (orchestration instanceof BulkOrchestration) {
					eventResult = handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					eventResult = handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
				if (isDMSStarted && oimEvtHandlerEvent != null) {
					try {
						oimEvtHandlerEvent.stop(evtHandToken);
					} catch (Exception dmse) {
						oimEvtHandlerEvent.abort(evtHandToken);
					}
				}
			} else {
				eventResult = new EventResult();
				if (executionState.getFailedStage() == Stage.PREPROCESS
						&& executionState.getFailedEventName().equals(event.getName())) {
					eventResult = (EventResult) executionState.getEventResult();
				}
			}
			// This check comes before the null-result check, so an async handler may return null.
			// A sync process cannot wait for it and raises AsyncEventException instead.
			if (!proxy.isSync()) {
				if (sync) {
					throw new AsyncEventException(processId, event.getName(), event.getOrchProcess().getEntityType(),
							event.getOrchProcess().getOperation(),
							LRB.DEFAULT.getString("IAM-0080025", event.getName()));
				}
				hasNext = false;
				return;
			}
			if (eventResult == null) {
				throw new EventFailedException(processId, "IAM-0080027", LRB.DEFAULT.getString("IAM-0080027"), null,
						event.getName(), null);
			}
			// The checks run in order: veto, then restart, then immediate changes, then deferred
			// changes. A restart without a new orchestration counts as a failure, and both change
			// kinds reach runEvents as RestartException, which sends them to
			// handleAdditionalChanges because isRestart is false.
			if (eventResult.isVeto()) {
				throw new VetoException();
			}
			if (eventResult.isRestart()) {
				Orchestration newProcess = eventResult.getRestartOrchestration();
				if (newProcess == null) {
					throw new EventFailedException(processId, "IAM-0080035", LRB.DEFAULT.getString("IAM-0080035"),
							null, event.getName(), null);
				} else {
					throw new RestartException(eventResult);
				}
			}
			if (eventResult.getImmediateChanges() != null && eventResult.getImmediateChanges().size() > 0) {
				Logging.LOGGER.log(Level.INFO, "IAM-0080038", event.getName());
				throw new RestartException(eventResult);
			}
			if (eventResult.getDeferredChanges() != null && eventResult.getDeferredChanges().size() > 0) {
				Logging.LOGGER.log(Level.INFO, "IAM-0080039", event.getName());
				throw new RestartException(eventResult);
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					event.getOrchProcess().getOrchestration());
			// When the result has warnings, the whole result is stored with the event; otherwise
			// only the status and the changed-orchestration flag are stored.
			if (eventResult != null && eventResult.getWarnings().size() > 0)
				orchDao.updateEvent(event, EventStatus.COMPLETED.toString(), eventResult,
						isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
			else
				orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
						isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
			// For a bulk result, each per-item result is dispatched as its own orchestration after
			// this event is marked COMPLETED.
			if (eventResult instanceof BulkEventResult) {
				BulkEventResult ber = (BulkEventResult) eventResult;
				HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap = ber.getResultMap();
				if (null != resultMap && !resultMap.isEmpty()) {
					processResults(ber.getResultMap(), Stage.PREPROCESS, event.getName(), processId);
				}
			}
		} while (getNextEvent() && stage == prevStage);
	}

	/**
	 * Starts one orchestration per entry in the bulk result map, each with an execution state
	 * built from the bulk parent id, the stage, the entry's result and the event name. Entries
	 * needing further processing are fully orchestrated; the rest are recorded without execution,
	 * together with a failure exception.
	 */
	private void processResults(
			HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap,
			Stage stage, String eventName, long bulkParentProcessId) {
		for (AbstractGenericOrchestration key: resultMap.keySet()) {
			try {
				EventResult ev = resultMap.get(key);
				Throwable failureReason = null;
				if (ev != null) {
					failureReason = ev.getFailureReason();
				}
				// A veto, a restart, non-empty immediate or deferred changes, or a key that is
				// itself a bulk orchestration sends the entry through full orchestration, which
				// replays the recorded result.
				if (ev != null && (ev.isVeto()
						|| ev.isRestart()
						|| (ev.getImmediateChanges() != null && ev.getImmediateChanges().size()>0)
						|| (ev.getDeferredChanges() != null && ev.getDeferredChanges().size()>0))
						|| key instanceof BulkOrchestration) {
					orchestrationEngineImpl.orchestrate(key, new ExecutionState(bulkParentProcessId, true, stage,
							resultMap.get(key), eventName), null, 0);
				} else if (failureReason != null && isSerializable(failureReason)) {
						orchestrationEngineImpl.orchestrateWithoutExecution(key, new ExecutionState(bulkParentProcessId, true, stage, resultMap.get(key), eventName),
								stage, eventName,new EventFailedException(null, failureReason.getMessage(), null, null, failureReason));
				} else {
					orchestrationEngineImpl.orchestrateWithoutExecution(key, new ExecutionState(bulkParentProcessId, true, stage, resultMap.get(key), eventName),
							stage, eventName,new EventFailedException(null, failureReason!= null?failureReason.getMessage():"No error returned by Event Handler", null, null, null));
				}
			} catch (Throwable t) {
				Logging.LOGGER.log(Level.WARNING, "", t);
			}
		}
	}

	/**
	 * Runs consecutive ACTION events. A PostProcessOnly orchestration supplies its stored action
	 * result and no handler is called. Sync results are committed in a new transaction; an async
	 * handler either fails a sync process or stores its result and stops, leaving the event
	 * uncompleted for the handler to report back.
	 */
	private void runActionEvents() throws EventFailedException, AsyncEventException {
		if (stage != Stage.ACTION) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
			ActionHandler handler = (ActionHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			Object result = null;
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			final byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			boolean postProcessOnly = false;
			if (orchestration instanceof PostProcessOnly) {
				result = ((PostProcessOnly) orchestration).getActionResult();
				postProcessOnly = true;
			}
			if (!postProcessOnly) {
				if (!executionState.isExecutedProcess()) {
					PhaseEvent oimEvtHandlerEvent = null;
					long evtHandToken = 0;
					boolean isDMSStarted = false;
					try {
						Noun oimEvtRoot = Noun.create("/" + event.getName(), "OIM_EventHandler");
						oimEvtHandlerEvent = PhaseEvent.create(oimEvtRoot, getDMSEventName(orchestration),
								"Time taken to execute event handler");
						oimEvtHandlerEvent.deriveMetric(511);
						evtHandToken = oimEvtHandlerEvent.start();
						isDMSStarted = true;
					} catch (Exception e) {

					}

					// For a bulk action, the failed records are dispatched first as separate
					// orchestrations, and then the overall result is taken.
					if (orchestration instanceof BulkOrchestration) {
						BulkResult br = handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
						processFailed(br, Stage.ACTION, event.getName());
						result = br.getResult();
					} else {
						result = handler.execute(processId, event.getId(), (Orchestration) orchestration);
					}
					if (isDMSStarted && oimEvtHandlerEvent != null) {
						try {
							oimEvtHandlerEvent.stop(evtHandToken);
						} catch (Exception dmse) {
							oimEvtHandlerEvent.abort(evtHandToken);
						}
					}
				} else {
					// A replayed ACTION failure for this event name is rethrown, wrapping the
					// recorded result as the cause.
					if (executionState.getFailedStage() == Stage.ACTION
							&& executionState.getFailedEventName().equals(event.getName())) {
						throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
					}
				}
			}
			final byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			final boolean isBlobUpdated = isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec);
			final Object orchResult = result;

			// The process sequence is recorded for the orchestration target before the event
			// outcome is written, whether the handler was sync or async.
			orchDao.setProcessSeq(this.event.getOrchProcess(), orchestration.getTarget());
			if (proxy.isSync() || postProcessOnly) {
				OIMTransactionManager txManager = Platform.getOIMTransactionManager();
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
						try {
							unitOfWork = orchDao.getSession().getActiveUnitOfWork();
							event = orchDao.updateEventStatus(unitOfWork, event, EventStatus.COMPLETED.toString(),
									isBlobUpdated);
							if (orchResult != null)
								event.setResult(orchResult);
							// Changes are written within this unit of work before the callback
							// returns, so the COMPLETED status and result are flushed while the
							// new transaction is still open.
							unitOfWork.writeChanges();
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});
			} else {
				if (sync) {
					throw new AsyncEventException(processId, event.getName(), event.getOrchProcess().getEntityType(),
							event.getOrchProcess().getOperation(),
							LRB.DEFAULT.getString("IAM-0080025", event.getName()));
				} else {
					orchDao.updateEventResult(event, result);
					hasNext = false;
					return;
				}
			}
		} while (getNextEvent() && stage == prevStage);
	}

	// Find the DMS Event Name
	private String getDMSEventName(AbstractGenericOrchestration orch) {
		// Gives the PhaseEvent name: "bulkExecute" for bulk orchestrations and "execute" for all
		// others.
		if(orch instanceof BulkOrchestration){
			return "bulkExecute";
		}
		return "execute";
	}

	/**
	 * Runs consecutive AUDIT events with the same snapshot, timer and replay steps as the
	 * pre-process loop. An audit handler returns no result, so each event is simply marked
	 * COMPLETED with its changed-orchestration flag.
	 */
	private void runAuditEvents() throws EventFailedException {
		if (stage != Stage.AUDIT) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
			final byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					event.getOrchProcess().getOrchestration());
			AuditHandler handler = (AuditHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			if (!executionState.isExecutedProcess()) {
				PhaseEvent oimEvtHandlerEvent = null;
				long evtHandToken = 0;
				boolean isDMSStarted = false;
				try {
					Noun oimEvtRoot = Noun.create("/" + event.getName(), "OIM_EventHandler");
					oimEvtHandlerEvent = PhaseEvent.create(oimEvtRoot, getDMSEventName(orchestration),
							"Time taken to execute event handler");
					oimEvtHandlerEvent.deriveMetric(511);
					evtHandToken = oimEvtHandlerEvent.start();
					isDMSStarted = true;
				} catch (Exception e) {

				}

				if (orchestration instanceof BulkOrchestration) {
					handler.audit(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.audit(processId, event.getId(), (Orchestration) orchestration);
				}
				if (isDMSStarted && oimEvtHandlerEvent != null) {
					try {
						oimEvtHandlerEvent.stop(evtHandToken);
					} catch (Exception dmse) {
						oimEvtHandlerEvent.abort(evtHandToken);
					}
				}
			} else {
				if (executionState.getFailedStage() == Stage.AUDIT
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			final byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					event.getOrchProcess().getOrchestration());
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
					isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
		} while (getNextEvent() && stage == prevStage);
	}

	/**
	 * A null failed-record array means nothing to do. Each record is dispatched without execution,
	 * with a state and exception built from its reason. The catch wraps the whole loop, so a throw
	 * on one record skips the remaining ones and is only logged.
	 */
	private void processFailed(BulkResult br, Stage failedStage, String eventName) {
		FailedRecord[] failedRecord = br.getFailedRecord();
		if (null == failedRecord) {
			return;
		}
		try {
			for (FailedRecord fr : failedRecord) {
					Throwable th = fr.getReason();
					Orchestration orch = fr.getOrchestration();
					orchestrationEngineImpl.orchestrateWithoutExecution(orch, new ExecutionState(processId, true,
							failedStage, fr.getReason(), eventName), failedStage, eventName,
							new EventFailedException(null, "", null, null, th));
			}
		} catch (Throwable t) {
			Logging.LOGGER.log(Level.INFO, "", t);
		}
	}

	/**
	 * Runs consecutive POSTPROCESS events under the internal user context. Immediate or deferred
	 * changes become RestartException; an async handler stops the run and sets breakByAsync.
	 * Unlike pre-processing, veto and restart flags are not checked.
	 */
	private void runPostProcessEvents() throws EventFailedException {
		if (stage != Stage.POSTPROCESS) {
			return;
		}
		// The context is switched once, before the loop, so every post-process handler in this
		// stage runs as the internal user.
		pushOIMINTERNALContext();
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
			PostProcessHandler handler = (PostProcessHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			final byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (!executionState.isExecutedProcess()) {
				PhaseEvent oimEvtHandlerEvent = null;
				long evtHandToken = 0;
				boolean isDMSStarted = false;
				try {
					Noun oimEvtRoot = Noun.create("/" + event.getName(), "OIM_EventHandler");
					oimEvtHandlerEvent = PhaseEvent.create(oimEvtRoot, getDMSEventName(orchestration),
							"Time taken to execute event handler");
					oimEvtHandlerEvent.deriveMetric(511);
					evtHandToken = oimEvtHandlerEvent.start();
					isDMSStarted = true;
				} catch (Exception e) {

				}

				if (orchestration instanceof BulkOrchestration) {
					eventResult = handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					eventResult = handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
				if (isDMSStarted && oimEvtHandlerEvent != null) {
					try {
						oimEvtHandlerEvent.stop(evtHandToken);
					} catch (Exception dmse) {
						oimEvtHandlerEvent.abort(evtHandToken);
					}
				}
			} else {
				eventResult = new EventResult();
				if (executionState.getFailedStage() == Stage.POSTPROCESS
						&& executionState.getFailedEventName().equals(event.getName())) {
					eventResult = (EventResult) executionState.getEventResult();
				}
			}

			// An async post-process handler is never an error, even in a sync process. The loop
			// stops with the event not yet completed, and breakByAsync keeps the finalization step
			// from starting deferred children.
			if (!proxy.isSync()) {
				hasNext = false;
				breakByAsync = true;
				return;
			}
			if (eventResult == null) {
				throw new EventFailedException(processId, "IAM-0080027", LRB.DEFAULT.getString("IAM-0080027"), null,
						event.getName(), null);
			}
			if (eventResult.getImmediateChanges() != null && eventResult.getImmediateChanges().size() > 0) {
				Logging.LOGGER.log(Level.INFO, "IAM-0080038", event.getName());
				throw new RestartException(eventResult);
			}
			if (eventResult.getDeferredChanges() != null && eventResult.getDeferredChanges().size() > 0) {
				Logging.LOGGER.log(Level.INFO, "IAM-0080039", event.getName());
				throw new RestartException(eventResult);
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (eventResult != null && eventResult.getWarnings().size() > 0)
				orchDao.updateEvent(event, EventStatus.COMPLETED.toString(), eventResult,
						isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
			else
				orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
						isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
			if (eventResult instanceof BulkEventResult) {
				BulkEventResult ber = (BulkEventResult) eventResult;
				HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap = ber.getResultMap();
				if (null != resultMap && !resultMap.isEmpty()) {
					processResults(ber.getResultMap(), Stage.POSTPROCESS, event.getName(), processId);
				}
			}
		} while (getNextEvent() && stage == prevStage);
	}

	/*
	 * Run the next deferred child change found.
	 */
	private boolean runDeferredChanges(OrchProcess process, boolean runInsync) {
		// Returns true whenever a deferred child exists, even when it is not started now. For
		// example, a child that exists while the process may not run in sequence gives true with
		// no change made, so the caller returns and waits. When started, the parent stage becomes
		// DEFERREDCHANGE, and the child is resumed in this thread or through a trigger.
		boolean hasDeferred = false;
		final OrchProcess nextProcess = orchDao.getNextChildProcess(processId, ChangeType.deferred.toString());
		if (nextProcess != null) {
			hasDeferred = true;
		}
		if (hasDeferred) {
			// Only run the change when post process is triggered or the process is
			// runnable in sequence.
			if (triggerPostProcess || orchDao.isRunnableInSequence(process)) {
				orchDao.updateProcessStage(process, Stage.DEFERREDCHANGE.getName());
				if (runInsync) {
					orchDao.updateProcessStatus(nextProcess, ProcessStatus.ACTIVE.toString());
					orchestrationEngineImpl.resumeChildProcess(nextProcess, sync);
				} else
					orchestrationEngineImpl.createTrigger(processId, ChangeType.deferred);
			}
		}
		return hasDeferred;
	}

	private boolean runFinalizationEvents(boolean isCompensated) throws EventFailedException {
		boolean compensated = isCompensated;
		// Returns the passed-in flag unchanged when the current event is not FINALIZATION.
		// Otherwise it reports whether compensation has now been started.
		if (stage != Stage.FINALIZATION) {
			return compensated;
		}
		String processStage = event.getOrchProcess().getStage();
		// Start compensation when the process is in the COMPENSATE stage and the
		// compensate events did not just run, or when a cancel requests compensation
		// that has not run yet.
		if (prevStage != Stage.COMPENSATE && processStage.equals(Stage.COMPENSATE.getName())
				|| (cancelEvent != null && cancelEvent.isCompensate()) && !isCompensated) {
			orchestrationEngineImpl.startCompensation(processId);
			compensated = true;
		}
		// Each finalization event is marked COMPLETED with the changed-orchestration flag false,
		// since no snapshot is taken around finalize.
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString(), false);
			FinalizationHandler handler = (FinalizationHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			if (!executionState.isExecutedProcess()) {
				if (orchestration instanceof BulkOrchestration) {
					handler.finalize(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.finalize(processId, event.getId(), (Orchestration) orchestration);
				}
			} else {
				if (executionState.getFailedStage() == Stage.FINALIZATION
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(), false);
		} while (getNextEvent() && stage == prevStage);
		return compensated;
	}

	/**
	 * Runs consecutive INVALID events, calling the invalid handler for fresh runs or replaying a
	 * recorded INVALID failure. Each event is marked COMPLETED with its changed-orchestration
	 * flag.
	 */
	private void runInvalidEvents() throws EventFailedException {
		if (stage != Stage.INVALID) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString());
			InvalidHandler handler = (InvalidHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (!executionState.isExecutedProcess()) {
				if (orchestration instanceof BulkOrchestration) {
					handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
			} else {
				if (executionState.getFailedStage() == Stage.INVALID
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orchestration);
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
					isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
		} while (getNextEvent() && stage == prevStage);
	}

	/**
	 * Runs consecutive VETO events, following the same pattern as the invalid loop: handler or
	 * replay, snapshot comparison, then COMPLETED.
	 */
	private void runVetoEvents() throws EventFailedException {
		if (stage != Stage.VETO) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString());
			VetoHandler handler = (VetoHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (!executionState.isExecutedProcess()) {
				if (orchestration instanceof BulkOrchestration) {
					handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
			} else {
				if (executionState.getFailedStage() == Stage.VETO
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orchestration);
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
					isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
		} while (getNextEvent() && stage == prevStage);
	}

	/**
	 * Runs consecutive CANCELLED events, following the same pattern; runEvents then falls into the
	 * compensate case.
	 */
	private void runCancelledEvents() throws EventFailedException {
		if (stage != Stage.CANCELLED) {
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString());
			CancelledHandler handler = (CancelledHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (!executionState.isExecutedProcess()) {
				if (orchestration instanceof BulkOrchestration) {
					handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
			} else {
				if (executionState.getFailedStage() == Stage.CANCELLED
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orchestration);
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
					isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
		} while (getNextEvent() && stage == prevStage);
	}

	/**
	 * Reached by fall-through from CANCELLED even when the next event is not COMPENSATE; in that
	 * case compensation is still started for a compensating cancel. After a run of COMPENSATE
	 * events, the engine's compensation is started once at the end.
	 */
	private void runCompensateEvents() throws EventFailedException {
		if (stage != Stage.COMPENSATE) {
			// it is possible the parent has received COMPENSATE but this child has not.
			// Just run it if it is a cancel
			if (this.cancelEvent != null && this.cancelEvent.isCompensate()) {
				orchestrationEngineImpl.startCompensation(processId);
			}
			return;
		}
		do {
			orchDao.updateEventStatus(event, EventStatus.PENDING.toString());
			CompensateHandler handler = (CompensateHandler) proxy.getHandler();
			if (handler == null) {
				throw new EventFailedException(processId, "IAM-0080026",
						LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()), null,
						event.getName(), proxy.getException());
			}
			AbstractGenericOrchestration orchestration = event.getOrchProcess().getOrchestration();
			byte[] processBeforeHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(),
					orchestration);
			if (!executionState.isExecutedProcess()) {
				if (orchestration instanceof BulkOrchestration) {
					handler.execute(processId, event.getId(), (BulkOrchestration) orchestration);
				} else {
					handler.execute(processId, event.getId(), (Orchestration) orchestration);
				}
			} else {
				if (executionState.getFailedStage() == Stage.COMPENSATE
						&& executionState.getFailedEventName().equals(event.getName())) {
					throw new EventFailedException(null, "", null, null, (Exception) executionState.getEventResult());
				}
			}
			byte[] processAfterHandlerExec = getObjectBytes(event.getOrchProcess().getId().toString(), orchestration);
			orchDao.updateEventStatus(event, EventStatus.COMPLETED.toString(),
					isBlobUpdated(processBeforeHandlerExec, processAfterHandlerExec));
		} while (getNextEvent() && stage == prevStage);
		orchestrationEngineImpl.startCompensation(processId);
	}

	/**
	 * Probes by writing the object with Java serialization into memory; any exception, such as a
	 * non-serializable field, gives false.
	 */
	private boolean isSerializable(Object obj) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			oos = new ObjectOutputStream(out);
			oos.writeObject(obj);
			oos.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Replaces the current user with the internal user in both the context setters and the stored
	 * value map. It then loads that user's details from a provider, which is cached under "User_"
	 * plus the plugin id and resolved through the plugin registry on a miss.
	 */
	private void pushOIMINTERNALContext() {
		HashMap<String, ContextAware> values = ContextManager.getAllValuesFromCurrentContext();

		ContextManager.setOIMUser(OIMINTERNAL);
		ContextManager.setJAASUser(OIMINTERNAL);
		values.put(ContextManager.OIMUSER, new ContextAwareString(OIMINTERNAL));
		values.put(ContextManager.JAASUSER, new ContextAwareString(OIMINTERNAL));
		ContextManager.setAllValuesInCurrentContext(values);

		Cache cache = Cache.getInstance();
		UserDetailsProvider provider = (UserDetailsProvider) cache.getFromCache("User" + "_" + preferencesPluginID);

		try {
			if (provider == null) {
				PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
				provider = (UserDetailsProvider) pluginRegistry.getPluginInstance(UserDetailsProvider.class.getName(),
						preferencesPluginID);
				cache.putInCache("User" + "_" + preferencesPluginID, provider, "User");
			}
			Map userdetails = provider.getUserDetails(OIMINTERNAL);
			// A missing locale or time zone is filled with the JVM defaults before the details are
			// put into the context.
			if (userdetails.get(LOCALE_KEY) == null) {
				userdetails.put(LOCALE_KEY, Locale.getDefault());
			}

			if (userdetails.get(TIMEZONE_KEY) == null) {
				userdetails.put(TIMEZONE_KEY, TimeZone.getDefault());
			}
			ContextManager.setUserDetails(userdetails);

		} catch (Throwable ste) {
			Logging.LOGGER.log(Level.WARNING, "IAM-0080076",
					new String[] { OIMINTERNAL,  ste.getMessage() });
		}
	}

	/**
	 * Returns the Java serialization bytes of the object, or null if writing fails; the failure is
	 * logged with the process id.
	 */
	private static byte[] getObjectBytes(String id, Object object) {
		byte[] outputBytes = null;
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			new ObjectOutputStream(output).writeObject(object);
			output.flush();
			outputBytes = output.toByteArray();
		} catch (Exception e) {
			Logging.LOGGER.log(Level.WARNING, "IAM-0080077", new String[] { id, e.getMessage() });
		}
		return outputBytes;
	}

	private boolean isBlobUpdated(byte[] orchBefore, byte[] orchAfter) {
		// A null snapshot on either side counts as changed. For example, identical arrays give
		// false, arrays differing in one byte give true, and a null before-snapshot gives true
		// without any comparison.
		boolean blobUpdated = true;
		if (orchBefore != null && orchAfter != null)
			blobUpdated = !Arrays.equals(orchBefore, orchAfter);
		return blobUpdated;
	}
}
