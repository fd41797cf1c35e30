package oracle.iam.platform.kernel.dao;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.impl.EventHandlerProxy;
import oracle.iam.platform.kernel.impl.OrhestrationAsyncTask;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.PostProcessOnlyBulkOrchestration;
import oracle.iam.platform.kernel.vo.PostProcessOnlyOrchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * This DAO layer to handle DB access.
 *
 */
public class OrchestrationDao {

	private static final String INSERT_ORCHCLEANUP = "INSERT INTO ORCHCLEANUP (ID,EID,GRP_ID) values (?,?,?)";

	private static final String ORCHCLEANUP_GRP_SEQ = "SELECT ORCHCLEANUP_GRP_SEQ.nextval from dual";

	/**
	 * This method returns the TopLink Session.
	 *
	 * @return Session
	 */

	public Session getSession() {
		return Platform.getToplinkSession();
	}

	/**
	 * This method stores the event details into the database.This method gets
	 * called while plugin engine is preparing the normal flow of execution for
	 * the Orchestration.
	 *
	 * @param parentprocessid
	 *            id of the parent process, 0 if none
	 * @param normalflow
	 * @param orchestration
	 * @param bulkProcessId
	 * @param depProcessId
	 * @return process Pending process
	 */

	public OrchProcess addEvents(final long parentprocessid,
			final Iterator<EventHandlerProxy> normalflow,
			final AbstractGenericOrchestration orchestration,
			final long bulkProcessId, final long depProcessId) {
		final OrchestrationTarget target = orchestration.getTarget();
		final String entitytype = target.getType();
		final String operation = orchestration.getOperation();
		final OrchProcess process = new OrchProcess(parentprocessid,
				entitytype, operation, orchestration);
		process.setContextVal(orchestration.getContextVal());
		process.setOrchestrationTarget(target.getClass().getName());
		process.setBulkParentProcessId(bulkProcessId);
		process.setDependentProcessId(depProcessId);

		// A process with a dependency starts WAITING. triggerWaitingDependentProcess moves it to
		// ACTIVE once the process it depends on reaches a terminal status.
		if (depProcessId > 0) {
			process.setStatus(ProcessStatus.WAITING.toString());
		}

		// A non-zero parent id marks this process as a restart of its parent.
		if (parentprocessid != 0) {
			process.setChangeType(ChangeType.restart.toString());
		}

		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		// Each write runs in its own new transaction, so it commits or rolls back independently of
		// any caller transaction. The propagation is set on the manager before every execute call.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							registerEventWithProcess(normalflow, process);
							uow.registerObject(process);
						} catch (Throwable t) {
							// Any failure marks the new transaction rollback-only and is rethrown
							// wrapped, so nothing registered in it is committed.
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}

					}

				});

		// The process is re-read through the session after the inner transaction commits, so the
		// caller receives the persisted instance with its generated ids.
		return (OrchProcess) getSession().readObject(process);
	}

	private int registerEventWithProcess(
			final Iterator<EventHandlerProxy> normalflow, OrchProcess process) {
		// Event order numbers start at 1 and follow the iterator order. The return value is the
		// number of events added (0 for an empty flow).
		int order = 0;
		while (normalflow.hasNext()) {
			final EventHandlerProxy proxy = normalflow.next();
			OrchEvent event = new OrchEvent(proxy.getName(), proxy.getStage()
					.getName(), ++order);

			process.addEvent(event);
		}
		return order;
	}

	/**
	 * Builds a process holding the changed events. This method gets called
	 * while plugin engine is analyzing the orchestration data.
	 *
	 * @param changeType
	 * @param parentprocessid
	 *            id of the parent process
	 * @param processStatus
	 * @param normalflow
	 * @param orchestration
	 * @return process Pending process
	 */
	public OrchProcess addFurtherChanges(final String changeType,
			final long parentprocessid, final String processStatus,
			final Iterator<EventHandlerProxy> normalflow,
			final Orchestration orchestration) {
		final OrchestrationTarget target = orchestration.getTarget();
		final String entitytype = target.getType();
		final String operation = orchestration.getOperation();
		final OrchProcess process = new OrchProcess(parentprocessid,
				entitytype, operation, orchestration);
		// Preview processes are built in memory only. Nothing is persisted here unless the status
		// is COMPLETED, which records cleanup rows.
		process.setStage("preview-handler");
		process.setStatus(processStatus);
		if (processStatus == ProcessStatus.COMPLETED.toString()) {
			updateOrchestrationCleanup(process, processStatus);
		}
		process.setChangeType(changeType);
		process.setContextVal(orchestration.getContextVal());
		process.setOrchestrationTarget(target.getClass().getName());
		registerEventWithProcess(normalflow, process);

		return process;
	}

	/**
	 * This method stores the event details into the database.This method gets
	 * called during plugin execution for Out of Band events
	 *
	 * @param processId
	 * @param outOfBandFlow
	 */
	public void addOutOfBandEvents(final long processId,
			final Iterator<EventHandlerProxy> outOfBandFlow) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					@Override
					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							final OrchProcess process = (OrchProcess) uow
									.executeQuery("findById",
											OrchProcess.class, processId);
							int order = 0;
							while (outOfBandFlow.hasNext()) {
								final EventHandlerProxy proxy = outOfBandFlow
										.next();
								OrchEvent event = new OrchEvent(
										proxy.getName(), proxy.getStage()
												.getName(), ++order);
								// Each new event is registered first, and the registered copy is
								// attached to the process. That way the unit of work inserts the
								// event together with the process change.
								event = (OrchEvent) uow.registerObject(event);
								process.addEvent(event);
							}
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}

				});
	}

	/**
	 * This method stores the event failed event details into the database.This
	 * method gets called during plugin processing event lifecycle.
	 *
	 * @param processId
	 * @param failedEvent
	 * @param failedEvents
	 */
	public void addFailedEvents(final long processId,
			final OrchEvent failedEvent, final Iterator<EventHandlerProxy> failedEvents) {
		int order = 0;
		// Failed-event objects are built before the transaction is opened. Their order restarts at
		// 1 for each call.
		Vector<OrchFailedEvent> eventList = new Vector<OrchFailedEvent>();
		while (failedEvents.hasNext()) {
			final EventHandlerProxy proxy = failedEvents.next();
			OrchFailedEvent event = new OrchFailedEvent(proxy.getName(),
					proxy.getStage().getName(), ++order, processId,
					failedEvent);
			eventList.add(event);
		}
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							uow.registerAllObjects(eventList);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});

	}

	/**
	 * Returns the first waiting child process of the given change type.
	 *
	 * @param parentProcessId
	 * @param changeType
	 * @return first waiting child process, or null if there is none
	 */
	@SuppressWarnings("unchecked")
	public OrchProcess getNextChildProcess(final long parentProcessId,
			final String changeType) {
		OrchProcess retprocess = null;
		// The TreeSet orders children by their natural ordering and drops any that compare equal.
		// first() is then the lowest-ordered waiting child, or null when there is none.
		final TreeSet<OrchProcess> retlist = new TreeSet<OrchProcess>();
		Vector<OrchProcess> childProcessList;
		childProcessList = (Vector<OrchProcess>) getSession().executeQuery(
				"findWaitingChildProcesses", OrchProcess.class,
				parentProcessId, changeType);

		retlist.addAll(childProcessList);

		if (!retlist.isEmpty()) {
			retprocess = retlist.first();
		}
		return retprocess;
	}

	/**
	 * Deletes the not started events of all waiting child processes and moves
	 * those processes to the given status.
	 * 
	 * @param uow
	 * @param parentProcessId
	 * @param changeToStatus
	 */
	@SuppressWarnings("unchecked")
	public void abandonWaitingChildProcesses(UnitOfWork uow,
			final long parentProcessId, String changeToStatus) {
		final Vector<OrchProcess> childProcessList = (Vector<OrchProcess>) uow
				.executeQuery("findAllChildsWithStatus", OrchProcess.class,
						parentProcessId, "WAITING");
		// Each waiting child loses its NOTSTARTED events before its status is changed on the
		// registered copy.
		for (OrchProcess process : childProcessList) {
			deleteEvents(uow, process.getId());
			process = (OrchProcess) uow.registerObject(process);
			process.setStatus(changeToStatus);
		}
	}

	/**
	 * Finds the child process with the given status.
	 *
	 * @param parentProcessId
	 * @param childprocessStatus
	 * @return the child process if exactly one matches, else null
	 */
	@SuppressWarnings("unchecked")
	public OrchProcess findChildProcess(final long parentProcessId,
			final String childprocessStatus) {
		OrchProcess retprocess = null;
		final Vector<OrchProcess> childProcessList = (Vector<OrchProcess>) getSession().executeQuery(
				"findAllChildsWithStatus", OrchProcess.class,
				parentProcessId, childprocessStatus);
				// More than one matching child is treated the same as none, and null is returned.
				if (childProcessList.size() == 1) {
                    retprocess = childProcessList.get(0);
                }

		return retprocess;
	}

	/**
	 * Fetch the next set of events for current event/handler execution purpose.
	 *
	 * @param processId
	 * @param stage
	 * @return event that needs to retrieved for further processing
	 */
	@SuppressWarnings("unchecked")
	public Iterator<OrchEvent> getEvents(final long processId, final String stage) {
		// Events are returned in their natural order. With no stage given, the next events of the
		// process are fetched instead of those of one stage.
		final TreeSet<OrchEvent> retlist = new TreeSet<OrchEvent>();
		Vector<OrchEvent> events;
		if (stage == null) {
			events = (Vector<OrchEvent>) getSession().executeQuery(
					"findNextEvents", OrchEvent.class, processId);
		} else {
			events = (Vector<OrchEvent>) getSession().executeQuery(
					"findEvents", OrchEvent.class, processId, stage);
		}
		retlist.addAll(events);

		return retlist.iterator();
	}

	/**
	 * Fetch the next set of failed events that needs to be retried for the
	 * current handler execution.
	 *
	 * @param processId
	 * @param eventId
	 * @return all failed events that needs to be executed further on retry.
	 */
	@SuppressWarnings("unchecked")
	public Iterator<OrchFailedEvent> getNotStartedFailedEvents(
			final long processId, final long eventId) {
		final TreeSet<OrchFailedEvent> retlist = new TreeSet<OrchFailedEvent>();
		final Vector<OrchFailedEvent> failedEvents = (Vector<OrchFailedEvent>) getSession()
				.executeQuery("findNextNotStartedEvents",
						OrchFailedEvent.class, processId, eventId);
		retlist.addAll(failedEvents);

		return retlist.iterator();
	}

	/**
	 * Find and return a process instance.
	 *
	 * @param processId
	 * @return Process instance
	 */

	public OrchProcess findOrchProcess(final long processId) {
		final OrchProcess process = (OrchProcess) getSession()
				.executeQuery("findById", OrchProcess.class, processId);
		// A missing process is logged as severe but still returned as null, so callers must handle
		// null.
		if (null == process) {
			__.LOGGER.log(Level.SEVERE, "IAM-0089999",
					"OrchProcess is null for ProcessId =: " + processId);
		}
		return process;

	}

	/**
	 * Updates the process stage so that we can allow the failed event retry
	 * happen on the retry flow or on the survey flow.
	 *
	 * @param processId
	 * @param stage
	 */
	public void updateProcessStage(UnitOfWork uow, long processId,
			final String stage) {
		updateProcessStage(uow, processId, stage, null);
	}

	public void updateProcessStage(UnitOfWork uow, long processId,
			final String stage, final String status) {
		final OrchProcess process = (OrchProcess) uow.executeQuery(
				"findById", OrchProcess.class, processId);
		updateProcessStage(uow, process, stage, status);
	}

	public void updateProcessStage(UnitOfWork uow, OrchProcess process,
			final String stage) {
		updateProcessStage(uow, process, stage, null);
	}

	public void updateProcessStage(final OrchProcess process, final String stage) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							updateProcessStage(uow, process, stage);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});

	}

	public void updateProcessStage(UnitOfWork uow, OrchProcess process,
			final String stage, final String status) {
		// Edits go to the registered working copy so the unit of work tracks them. The
		// orchestration and context value are copied from the caller's instance, since they may be
		// newer than the working copy.
		OrchProcess process1 = (OrchProcess) uow.registerObject(process);
		process1.setStage(stage);
		if (process.getOrchestration() != null) {
			process1.setOrchestration(process.getOrchestration());
		}
		if (process.getContextVal() != null) {
			process1.setContextVal(process.getContextVal());
		}

		if (status != null) {
			process1.setStatus(status);
			if (status == ProcessStatus.COMPLETED.toString()) {
				// creating orch cleanup
				updateOrchestrationCleanup(process1, status);
			}
			// Dependents and queued same-entity processes are released only when a status is
			// given, and only after the new status has been set on the registered clone.
			triggerWaitingDependentProcess(process, status);
			triggerWaitingProcess(process, status);
		}
	}

	public void updateProcessStage(final OrchProcess process, final String stage,
			final String status) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							updateProcessStage(uow, process, stage, status);
						} catch (Throwable e) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(e);
						}

					}
				});

	}

	/**
	 * Updates the status of the process.
	 *
	 * @param processId
	 * @param status
	 */
	public void updateProcessStatus(UnitOfWork uow, final long processId,
			final String status) {
		OrchProcess process = (OrchProcess) uow
				.executeQuery("findById", OrchProcess.class, processId);
		updateProcessStatus(uow, process, status);
	}

	/**
	 * Updates the status of process.
	 *
	 * @param process
	 * @param status
	 */
	public void updateProcessStatus(final OrchProcess process, final String status) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							updateProcessStatus(uow, process, status);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});
	}

	/**
	 * Updates the status of process.
	 *
	 * @param process
	 * @param status
	 */
	public void updateProcessStatus(UnitOfWork uow, OrchProcess process,
			final String status) {
		OrchProcess process1 = (OrchProcess) uow.registerObject(process);
		process1.setStatus(status);

		if (process.getOrchestration() != null) {
			process1.setOrchestration(process.getOrchestration());
		}

		if (process.getContextVal() != null) {
			process1.setContextVal(process.getContextVal());
		}

		// Cleanup rows are recorded only for COMPLETED. The trigger methods below decide for
		// themselves which statuses release other processes.
		if (status == ProcessStatus.COMPLETED.toString()) {
			// creating orch cleanup
			updateOrchestrationCleanup(process1, status);
		}
		triggerWaitingDependentProcess(process, status);
		triggerWaitingProcess(process, status);

	}

	/**
	 * Updates the status and the stage for the retry flow to work.
	 *
	 * @param process
	 * @param status
	 * @param stage
	 * @return process
	 */
	public OrchProcess updateProcessStatusForRetry(UnitOfWork uow,
			OrchProcess process, final String status, final String stage,
			final Iterator<EventHandlerProxy> normalflow) {

		process = (OrchProcess) uow.registerObject(process);
		process.setStatus(status);
		process.setStage(stage);
		// Each retry increments the process retry count and appends the new flow's events after
		// resetting stage and status.
		process.incrementRetryCount();
		if (status == ProcessStatus.COMPLETED.toString()) {
			// creating orch cleanup
			updateOrchestrationCleanup(process, status);
		}
		registerEventWithProcess(normalflow, process);

		return process;
	}

	/**
	 * Updates the status and the result after an event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 * @param result
	 * @param orchModified
	 */
	public OrchEvent updateEvent(final OrchEvent event, final String status,
			final EventResult result, final boolean orchModified) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		return (OrchEvent) txManager
				.execute(new OIMTransactionCallback<OrchEvent>() {

					public OrchEvent process(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();

							// The result is set on the same registered copy. writeChanges flushes
							// it before the transaction callback returns.
							OrchEvent e = updateEventStatus(uow, event,
									status, orchModified);
							if (result != null) {
								e.setResult(result);
							}
							uow.writeChanges();

							return e;
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}

					}
				});
	}

	/**
	 * Updates the status after an event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 * @param orchModified
	 */
	public OrchEvent updateEventStatus(final OrchEvent event, final String status,
			final boolean orchModified) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		return (OrchEvent) txManager
				.execute(new OIMTransactionCallback<OrchEvent>() {

					public OrchEvent process(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();

							OrchEvent e = updateEventStatus(uow, event,
									status, orchModified);

							return e;
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}

					}

				});
	}

	/**
	 * Updates the status after an event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 */
	// Passes orchModified as true, so the orchestration is not compared
	// through getObjectBytes here.
	public OrchEvent updateEventStatus(final OrchEvent event, final String status) {
		// Passing true means the caller owns the orchestration changes. Only its save count is
		// incremented, with no comparison against the engine's copy.
		return updateEventStatus(event, status, true);
	}

	/**
	 * Updates the status after an event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 * @param orchModified
	 */
	public OrchEvent updateEventStatus(UnitOfWork uow, OrchEvent event,
			final String status, final boolean orchModified) {
		OrchEvent event1 = (OrchEvent) uow.registerObject(event);
		event1.setStatus(status);
		AbstractGenericOrchestration orchestration = event.getOrchProcess()
				.getOrchestration();
		// take the engine's orchestration when its serialized form differs
		if(!orchModified)
		{
			final OrchestrationEngine engine = Platform
			.getService(OrchestrationEngine.class);
	        final AbstractGenericOrchestration orch = engine.getOrchestration(event.getOrchProcess().getId());
	        
	        if(isBlobUpdated(getObjectBytes(orch), getObjectBytes(orchestration)))
	        {
	        	orchestration = orch;
	        }
		}
        
		// A process with no stored orchestration is left untouched. Otherwise, a caller-side
		// modification bumps the save count, and in the other case the orchestration chosen above
		// is written back.
		if (event.getOrchProcess().getOrchestration() != null) {
			if (orchModified) {
				event1.getOrchProcess().getOrchestration()
						.incrementSaveCount();
			} else {
                event1.getOrchProcess().setOrchestration(
						orchestration);
			}
		}

		// Only a move to PENDING advances the process stage to the event's stage. No write happens
		// when the stages already match.
		if (status.equals("PENDING")) {
			OrchProcess process = event1.getOrchProcess();
			if (!process.getStage().equals(event1.getStage())) {
				String contextVal = null;
				// In the VALIDATE stage, the process is refreshed from the database, which would
				// discard the in-memory context value. It is captured first and written back onto
				// the registered clone below.
				if (Stage.getStage(process.getStage()) == Stage.VALIDATE) {
					contextVal = process.getContextVal();
					process = (OrchProcess) uow.refreshObject(process);
				}

				OrchProcess process1 = (OrchProcess) uow.registerObject(process);
				process1.setStage(event1.getStage());

				if (!orchModified) {
					process1.setOrchestration(orchestration);
				}
				if (contextVal != null) {
					process1.setContextVal(contextVal);
				} else {
					if (process.getContextVal() != null) {
						process1.setContextVal(process.getContextVal());
					}
				}
			}
		}
		return event1;
	}

	/**
	 * Updates the status after an event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 */
	public OrchEvent updateEventStatus(UnitOfWork uow, OrchEvent event,
			final String status) {
		return updateEventStatus(uow, event, status, true);
	}

	/**
	 * This method gets called while the failed event retry.
	 *
	 * @param uow
	 * @param event
	 * @param status
	 *            event status
	 */
	public void updateEventStatusForRetry(UnitOfWork uow, OrchEvent event,
			final String status) {
		// A retry sets the new status and increments the event's retry count on the registered
		// copy.
		event = (OrchEvent) uow.registerObject(event);
		event.setStatus(status);
		event.incrementRetryCount();
	}

	/**
	 * Updates the status after a failed event is completed.
	 *
	 * @param event
	 * @param status
	 *            event status
	 */

	public void updateFailedEventStatus( final OrchFailedEvent event, final String status) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							updateFailedEventStatus(uow, event, status);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});

	}

	/**
	 * Updates the status after a failed event is completed.
	 *
	 * @param uow
	 * @param event
	 * @param status
	 *            event status
	 */
	public void updateFailedEventStatus(UnitOfWork uow, OrchFailedEvent event,
			final String status) {
		event = (OrchFailedEvent) uow.registerObject(event);
		event.setStatus(status);
	}

	public void updateFailedEventStatusResponse(
			final OrchFailedEvent event, final String status, final String response) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus)
					throws Throwable {
				try {
					UnitOfWork uow = getSession().getActiveUnitOfWork();
					OrchFailedEvent e = (OrchFailedEvent) uow
							.registerObject(event);
					e.setStatus(status);
					e.setResponse(response);
				} catch (Throwable t) {
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(t);
				}
			}
		});
	}

	/**
	 * Deletes the process and all its events. This method will open the UOW
	 * and then call the below method.
	 *
	 * @param processId
	 */
	public void deleteEventsAndProcess(final long processId) {

		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							// A unit of work is acquired here rather than the active one taken by
							// the other writers.
							final UnitOfWork uow = getSession()
									.acquireUnitOfWork();
							deleteProcess(uow, processId);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});
	}

	/**
	 * Delete all the events of a process
	 *
	 * @param uow
	 * @param processId
	 *            (Thread) event/handler involved
	 */
	@SuppressWarnings("unchecked")
	public void deleteAllEvents(final UnitOfWork uow, final long processId) {
		// The events are read through the session, outside the given unit of work, and then
		// deleted through it. An empty or missing result deletes nothing.
		final Vector<OrchEvent> orchevents = (Vector<OrchEvent>) getSession()
				.executeQuery("findAllEvents", OrchEvent.class, processId);
		if (orchevents != null && orchevents.size() > 0) {
			uow.deleteAllObjects(orchevents);
		}

	}

	/**
	 * Delete a process
	 *
	 * @param uow
	 * @param processId
	 *            of the thread
	 */
	public void deleteProcess(final UnitOfWork uow, final long processId) {

		// Events are deleted before the process row. A process that is already gone is skipped.
		deleteAllEvents(uow, processId);
		final OrchProcess process = (OrchProcess) getSession().executeQuery(
				"findById", OrchProcess.class, processId);
		if (process != null) {
			uow.deleteObject(process);
		}
	}

	/**
	 * This method deletes the Events for the thread when there is a change in
	 * the thread data.This method will open a UOW and then call the below
	 * method.
	 *
	 * @param processId
	 */
	public void deleteEvents(final long processId) {

		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();

		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.acquireUnitOfWork();
							deleteEvents(uow, processId);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});
	}

	/**
	 * This method deletes the not started Events for the thread when there is
	 * a change in the thread data.
	 * @param uow
	 * @param processId
	 */

	public void deleteEvents(final UnitOfWork uow, final long processId) {

		// Waiting children are abandoned first, so none of them is left pointing at events removed
		// below.
		abandonWaitingChildProcesses(uow, processId, "ABANDONED");

		final Session session = getSession();
		final String queryName = "getNotStartedEvents";

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder event = new ExpressionBuilder();
			Expression exp = event.get("status").equal(
					event.getParameter("status"));
			exp = exp.and(event.get("process").get("id").equal(
					event.getParameter("processId")));
			final ReadAllQuery query = new ReadAllQuery(OrchEvent.class, exp);

			// Only ids are fetched, and the cache is bypassed, since these rows are only loaded to
			// be deleted.
			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("status");
			query.addArgument("processId");
			session.addQuery(queryName, query);
		}

		final Vector<Object> args = new Vector<Object>(2);
		args.add(OrchestrationEngine.EventStatus.NOTSTARTED.toString());
		args.add(processId);

		final Vector<OrchEvent> eventvec = (Vector<OrchEvent>) session
				.executeQuery(queryName, args);
		if (eventvec != null && eventvec.size() > 0) {
			uow.deleteAllObjects(eventvec);
		}
	}

	/**
	 * This method deletes the Events for the thread when there is a change in
	 * the thread data but not the finalization step.
	 * @param uow
	 * @param processId
	 * @param status
	 */

	public void deleteEventsButFinalization(final UnitOfWork uow, final long processId,
			String status) {
		abandonWaitingChildProcesses(uow, processId, "ABANDONED");
		final Vector<OrchEvent> eventvec = (Vector<OrchEvent>) uow
				.executeQuery("findNextEventsButFinalization", OrchEvent.class,
						processId, status);
		if (eventvec != null && eventvec.size() > 0) {
			uow.deleteAllObjects(eventvec);
		}
	}

	/**
	 * Deletes the failed notstarted events that needs to be reinitiated again
	 * for the failed retry flow to work.
	 * @param uow
	 * @param processId
	 * @param eventId
	 * @return true if there were more failed events was there, else false
	 */
	public boolean deleteFailedEvents(final UnitOfWork uow, final long processId,
			final long eventId) {
		boolean isDeleted = false;

		final Session session = getSession();
		final String queryName = "getFailedNotStartedEvents";

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder fevent = new ExpressionBuilder();
			Expression exp = fevent.get("processId").equal(
					fevent.getParameter("processId"));
			exp = exp.and(fevent.get("eventId").equal(
					fevent.getParameter("eventId")));
			exp = exp.and(fevent.get("status").equal(
					fevent.getParameter("status")));
			final ReadAllQuery query = new ReadAllQuery(OrchFailedEvent.class,
					exp);

			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("processId");
			query.addArgument("eventId");
			query.addArgument("status");
			session.addQuery(queryName, query);
		}

		final Vector<OrchFailedEvent> eventvec = (Vector<OrchFailedEvent>) session
				.executeQuery(queryName, processId, eventId,
						OrchestrationEngine.EventStatus.NOTSTARTED.toString());

		if (eventvec != null && eventvec.size() > 0) {
			uow.deleteAllObjects(eventvec);
			// Returns true only when at least one NOTSTARTED failed event was found and deleted.
			isDeleted = true;
		}
		return isDeleted;
	}

	/**
	 * Gets the event of the process with the given status.
	 *
	 * @param processId
	 * @param status
	 * @return event in the process with the given status.
	 */
	public OrchEvent getEventWithStatus(final long processId, final String status) {
		final OrchEvent event = (OrchEvent) getSession().executeQuery(
				"findEventWithStatus", OrchEvent.class, processId, status);
		return event;
	}

	/**
	 * Fetch the event that is in FAILED state
	 *
	 * @param processId
	 * @return event that has failed status of a process
	 */
	@SuppressWarnings("unchecked")
	public OrchEvent getEventWithFailedStatus(final long processId) {
		final OrchEvent event = (OrchEvent) getSession().executeQuery(
				"findEventWithFailedStatus", OrchEvent.class, processId);
		return event;
	}

	/**
	 * Find and return a failed event
	 *
	 * @param processId
	 * @param eventId
	 * @param status
	 * @return failed event
	 */
	public OrchFailedEvent getFailedEventWithStatus(final long processId,
			final long eventId, final String status) {
		final OrchFailedEvent event = (OrchFailedEvent) getSession()
				.executeQuery("findFailedEventWithStatus",
						OrchFailedEvent.class, processId, eventId, status);
		return event;
	}

	/**
	 * Find and return a event instance.
	 *
	 * @param eventId
	 * @return OrchEvent instance
	 */
	public OrchEvent findOrchEvent(final long eventId) {
		final OrchEvent event = (OrchEvent) getSession().executeQuery("findById",
				OrchEvent.class, eventId);
		return event;

	}

	/**
	 * Find and return a failed event instance.
	 *
	 * @param failedEventId
	 * @return OrchFailedEvent instance
	 */
	public OrchFailedEvent findFailedOrchEvent(final long failedEventId) {
		final OrchFailedEvent event = (OrchFailedEvent) getSession()
				.executeQuery("findById", OrchFailedEvent.class, failedEventId);
		return event;

	}

	/**
	 * This method finds and returns all the events (order wise) for a process.
	 *
	 * @param processId
	 *            (Thread) event/handler involved
	 * @return all orch events in ascending order
	 */

	@SuppressWarnings("unchecked")
	public Iterator<OrchEvent> findAllEvents(final long processId) {
		final TreeSet<OrchEvent> retlist = new TreeSet<OrchEvent>();
		final Vector<OrchEvent> orchevents = (Vector<OrchEvent>) getSession()
				.executeQuery("findAllEvents", OrchEvent.class, processId);
		retlist.addAll(orchevents);
		return retlist.iterator();
	}

	/**
	 * This method finds and returns the failed events of an event of a process.
	 *
	 * @param processId
	 *            (Thread) event/handler involved
	 * @param eventId
	 * @return all failed events
	 */

	@SuppressWarnings("unchecked")
	public Iterator<OrchFailedEvent> findFailedEvents(final long processId,
			long eventId) {
		final ArrayList<OrchFailedEvent> retlist = new ArrayList<OrchFailedEvent>();
		final Vector<OrchFailedEvent> orchevents = (Vector<OrchFailedEvent>) getSession()
				.executeQuery("findFailedEvents", OrchFailedEvent.class,
						processId, eventId);
		retlist.addAll(orchevents);
		return retlist.iterator();
	}

	/**
	 * Update the event with the result of the event computed.
	 *
	 * @param event
	 * @param result
	 */
	public void updateEventResult(final OrchEvent event, final Object result) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();

		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							OrchEvent e = (OrchEvent) uow.registerObject(event);
							e.setResult(result);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new RuntimeException(t);
						}
					}
				});
	}

	/**
	 * Retrieves the ids of all the processes of a Bulk Orchestration.
	 *
	 * @param processId
	 * @return all process ids, or null if there are none
	 */
	public ArrayList<Long> getFailedProcessesForBulkProcess(
			final long processId) {

		final Session session = getSession();
		final String queryName = "getFailedProcessesForBulkProcess";

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("bulkParentProcessId").equal(
					proc.getParameter("bulkParentProcessId"));
			final ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);

			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("bulkParentProcessId");
			session.addQuery(queryName, query);
		}

		final Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery(queryName, processId);
		final ArrayList<Long> ids = new ArrayList<Long>();

		for (OrchProcess process : processes) {
			ids.add(process.getId());
		}
		// ids is never null here. An empty result is returned as null instead of an empty list.
		if (null != ids && !ids.isEmpty()) {
			return ids;
		}
		return null;
	}

	/**
	 * Get all the ids of the child process belonging to the parent.
	 *
	 * @param processId
	 *            of the parent process
	 * @return all the child processes id
	 */

	public long[] getChildIds(final long processId) {

		final Session session = getSession();
		final String queryName = "getChildIds";
		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("parentprocessid").equal(
					proc.getParameter("parentprocessid"));
			final ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);
			// Child ids come back in ascending id order. No children gives an empty array.
			query.addOrdering(proc.get("id").ascending());

			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("parentprocessid");
			session.addQuery(queryName, query);
		}

		final Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery(queryName, processId);
		long[] ids = new long[processes.size()];
		int i = 0;
		for (OrchProcess process : processes) {
			ids[i] = process.getId();
			i++;
		}
		return ids;
	}

	/**
	 * Checks whether all child processes of the given change type are
	 * completed or cancelled.
	 *
	 * @param parentProcId
	 * @param changeType
	 * @return true if all are completed or cancelled
	 */
	@SuppressWarnings("unchecked")
	public boolean areChildProcessCompleteOrCancel(final long parentProcId,
			final ChangeType changeType) {
		final Session session = getSession();

		final String queryName = "areChildProcessComplete";

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			// Matches children of the given change type whose status is none of COMPLETED,
			// CANCELLED or CANCELLED_WITH_COMPENSATION.
			Expression exp1 = proc.get("status").notEqual(
					proc.getParameter("status"));
			Expression exp2 = proc.get("status")
					.notEqual(proc.getParameter("status2")).and(exp1);
			Expression exp3 = proc.get("status")
					.notEqual(proc.getParameter("status3")).and(exp2);
			Expression exp4 = proc
					.get("parentprocessid")
					.equal(proc.getParameter("parentprocessid")).and(exp3);
			Expression exp5 = proc.get("changetype")
					.equal(proc.getParameter("changetype")).and(exp4);

			final ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp5);

			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("status");
			query.addArgument("status2");
			query.addArgument("status3");
			query.addArgument("parentprocessid");
			query.addArgument("changetype");
			session.addQuery(queryName, query);
		}

		List argList = new ArrayList();
		argList.add(ProcessStatus.COMPLETED.toString());
		argList.add(ProcessStatus.CANCELLED.toString());
		argList.add(ProcessStatus.CANCELLED_WITH_COMPENSATION.toString());
		argList.add(parentProcId);
		argList.add(changeType.toString());

		Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery(queryName, argList);
		// No such child means all are finished. A parent with no children of that type also yields
		// true.
		if (processes.isEmpty()) {
			return true;
		}
		return false;
	}

	public void setProcessSeq(final OrchProcess process,
			final OrchestrationTarget target) {
		// A target without an entity id is never sequenced. Nothing is written, and the process
		// keeps its default sequence.
		if (null == target.getEntityId()) {
			return;
		}

		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus)
					throws Throwable {
				try {
					final UnitOfWork uow = getSession().getActiveUnitOfWork();
					OrchProcess process1 = (OrchProcess) uow
							.registerObject(process);
					process1.setEntityId(target.getEntityId());
					// The sequence is the current nanoTime. isRunnableInSequence and
					// getWaitingProcessOfSameEntityOperation order processes of the same entity by
					// this value, so a lower value means the process was queued earlier.
					process1.setSequence(System.nanoTime());

					if (process.getOrchestration() != null) {
						process1.setOrchestration(process
								.getOrchestration());
					}

					if (process.getContextVal() != null) {
						process1.setContextVal(process.getContextVal());
					}

				} catch (Throwable t) {
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(t);
				}
			}
		});

	}

	/**
	 * Checks within the same entity whether any older process is still active
	 * or waiting, so that this process will be queued. That is what we call
	 * sequencing of process.
	 *
	 *
	 * @param process
	 * @return false, if oldest one is not finished, else true.
	 */

	public boolean isRunnableInSequence(final OrchProcess process) {
		// Returns true (run now) for processes without an entity id, for non-sequential
		// orchestrations, and for bulk or post-process-only orchestrations. Only the rest are
		// queued behind older ACTIVE or WAITING processes of the same entity and type.
		if (null == process.getEntityId()) {
			return true;
		}

		AbstractGenericOrchestration o = process.getOrchestration();
		if (o instanceof Orchestration && ((Orchestration) o).isNonSequential()) {
			return true;
		}

		if ( (o instanceof BulkOrchestration)
				|| (o instanceof PostProcessOnlyBulkOrchestration)
				|| (o instanceof PostProcessOnlyOrchestration) ) {
			return true;
		}

		final Session session = getSession();

		final String queryName = "isRunnableInSequence";

		// The named query is built once and cached on the session. Later calls reuse it by name,
		// so changes to the expression here only take effect on a fresh session.
		if (null == session.getQuery(queryName)) {
			final ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("entityId").equal(
					proc.getParameter("entityId"));
			exp = exp.and(proc.get("entitytype").equal(
					proc.getParameter("entitytype")));
			exp = exp.and(proc.get("status").in(
					new String[] { ProcessStatus.ACTIVE.toString(),
							ProcessStatus.WAITING.toString() }));
			exp = exp.and(proc.get("sequence").lessThan(
					proc.getParameter("sequence")));

			final ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);

			query.addPartialAttribute("id");
			query.dontMaintainCache();

			query.addArgument("entityId");
			query.addArgument("entitytype");
			query.addArgument("status");
			query.addArgument("sequence");
			session.addQuery(queryName, query);
		}

		final Vector<Object> args = new Vector<Object>(4);
		args.add(process.getEntityId());
		args.add(process.getEntityType());
		// The query's status filter is fixed to ACTIVE and WAITING when it is built. This third
		// argument only fills the declared argument slot so that the positions line up.
		args.add((new String[] { ProcessStatus.ACTIVE.toString(),
				ProcessStatus.WAITING.toString() }));
		args.add(process.getSequence());

		final Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery(queryName, args);

		// No older ACTIVE or WAITING process for the same entity means this one may run.
		if (processes.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * get waiting process of the a given process not completed
	 *
	 * @param process
	 * @return process that is waiting.
	 */

	public OrchProcess getWaitingProcessOfSameEntityOperation(
			final OrchProcess process) {
		final Session session = getSession();
		final String queryName = "getWaitingProcessOfSameEntityOperation";

		if (null == session.getQuery(queryName)) {
			final ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("entityId").equal(
					proc.getParameter("entityId"));
			exp = exp.and(proc.get("entitytype").equal(
					proc.getParameter("entitytype")));
			// Finds later-queued, not COMPLETED processes of the same entity that have already
			// reached AUDIT, ACTION or POSTPROCESS. The ascending sequence ordering makes get(0)
			// the earliest of them.
			exp = exp.and(proc.get("status").notEqual(
					proc.getParameter("status")));
			exp = exp.and(proc.get("sequence").greaterThan(
					proc.getParameter("sequence")));
			exp = exp.and(proc.get("stage").in(
					new String[] { Stage.AUDIT.getName(),
							Stage.ACTION.getName(),
							Stage.POSTPROCESS.getName() }));

			final ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);

			query.addPartialAttribute("id");
			// contextVal is loaded alongside the id because the caller needs it to restore the
			// waiting process's context before resubmitting it.
			query.addPartialAttribute("contextVal");
			query.dontMaintainCache();

			query.addArgument("entityId");
			query.addArgument("entitytype");
			query.addArgument("status");
			query.addArgument("sequence");
			query.addArgument("stage");
			query.addAscendingOrdering("sequence");
			session.addQuery(queryName, query);
		}

		final Vector<Object> args = new Vector<Object>(5);
		args.add(process.getEntityId());
		args.add(process.getEntityType());
		args.add(ProcessStatus.COMPLETED.toString());
		args.add(process.getSequence());
		args.add(new String[] { Stage.AUDIT.getName(), Stage.ACTION.getName(),
				Stage.POSTPROCESS.getName() });

		final Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery(queryName, args);

		if (processes.isEmpty()) {
			return null;
		}

		return processes.get(0);
	}

	@SuppressWarnings("unchecked")
	public Vector<OrchProcess> getWaitingDependentProcesses(long processId) {
		final Session session = getSession();

		Vector<OrchProcess> processes = (Vector<OrchProcess>) session
				.executeQuery("getWaitingDependentProcesses",
						OrchProcess.class, processId);
		return processes;
	}

	public void updateOrchestration(final OrchProcess process,
			final AbstractGenericOrchestration orchestration) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();

		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							updateOrchestration(uow, process, orchestration);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});

	}

	public void updateOrchestration(final UnitOfWork uow, OrchProcess process,
			final AbstractGenericOrchestration orchestration) {
		// The orchestration is set on the registered copy, so the change is tracked by the unit of
		// work.
		process = (OrchProcess) uow.registerObject(process);
		process.setOrchestration(orchestration);
	}

	public void registerObject(final Object obj) {
		final OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();

		txManager
				.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager
				.execute(new OIMTransactionCallbackWithoutResult() {

					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {
							final UnitOfWork uow = getSession()
									.getActiveUnitOfWork();
							uow.registerObject(obj);
						} catch (Throwable t) {
							txStatus.setRollbackOnly();
							throw new SuperRuntimeException(t);
						}
					}
				});

	}

	private void triggerWaitingProcess(final OrchProcess process,
			final String processStatus) {

		// A waiting process of the same entity is released on any terminal status, FAILED
		// included. Only sequential orchestrations with a sequence already assigned (above 0) take
		// part.
		if ((processStatus == ProcessStatus.COMPLETED.toString())
				|| (processStatus == ProcessStatus.CANCELLED.toString())
				|| (processStatus == ProcessStatus.CANCELLED_WITH_COMPENSATION
						.toString())
				|| (processStatus == ProcessStatus.COMPENSATED.toString())
				|| (processStatus == ProcessStatus.FAILED.toString())
				|| (processStatus == ProcessStatus.MANUAL_COMPLETED.toString())) {

			AbstractGenericOrchestration o = process.getOrchestration();
			if (o instanceof Orchestration
					&& !((Orchestration) o).isNonSequential()) {
				if (process.getSequence() > 0) {
					final OrchProcess waitingProcess = getWaitingProcessOfSameEntityOperation(process);
					if (waitingProcess != null) {
						long waitingProcessId = waitingProcess.getId();
						String contextVal = waitingProcess.getContextVal();
						// The waiting process's context is loaded before the async task is
						// submitted, so the task runs under that context. The current process's
						// context is restored afterwards.
						ContextManager.loadWrappedContext(contextVal);
						final AsyncService asyncService = Platform
								.getService(AsyncService.class);
						asyncService.submit(new OrhestrationAsyncTask(
								waitingProcessId, true));
						ContextManager.loadWrappedContext(process
								.getContextVal());

					}
				}
			}
		}
	}

	public void triggerWaitingDependentProcess(final OrchProcess process,
			final String processStatus) {

		// Dependent processes are released on the same terminal statuses, except FAILED. A failed
		// process leaves its dependents WAITING.
		if ((processStatus == ProcessStatus.COMPLETED.toString())
				|| (processStatus == ProcessStatus.CANCELLED.toString())
				|| (processStatus == ProcessStatus.CANCELLED_WITH_COMPENSATION
						.toString())
				|| (processStatus == ProcessStatus.COMPENSATED.toString())
				|| (processStatus == ProcessStatus.MANUAL_COMPLETED.toString())) {

			final Vector<OrchProcess> depProcesses = getWaitingDependentProcesses(process
					.getId());
			// Dependents are handled one at a time, each switching context in and back out.
			if (!depProcesses.isEmpty()) {
				for (int i = 0; i < depProcesses.size(); i++) {
					final OrchProcess depProcess = depProcesses
							.get(i);
					long depProcessId = depProcess.getId();
					String contextVal = depProcess.getContextVal();
					// Inside an API call, each dependent is marked ACTIVE and started
					// synchronously under its own context. Otherwise, it is queued as an async
					// task and marked ACTIVE after submission. In both cases, the caller's context
					// is reloaded afterwards.
					if (ContextManager.getValue("APIContext") != null) {
						ContextManager.loadWrappedContext(contextVal);
						updateProcessStatus(depProcess, ProcessStatus.ACTIVE
								.toString());
						final OrchestrationEngine engine = Platform
								.getService(OrchestrationEngine.class);
						engine.start(depProcessId);
						ContextManager.loadWrappedContext(process
								.getContextVal());
					} else {
						ContextManager.loadWrappedContext(contextVal);
						final AsyncService asyncService = Platform
								.getService(AsyncService.class);
						asyncService.submit(new OrhestrationAsyncTask(
								depProcessId));
						ContextManager.loadWrappedContext(process
								.getContextVal());
						updateProcessStatus(depProcess, ProcessStatus.ACTIVE
								.toString());
					}
				}
			}

		}
	}

	/**
	 * Records the events of a completed top-level process and of its completed
	 * child processes in ORCHCLEANUP, under one group id.
	 *
	 * @param process
	 * @param status
	 */

	private void updateOrchestrationCleanup(final OrchProcess process,
			final String status) {

		Connection conn = null;
		PreparedStatement pstmt = null, pstmt1 = null;
		ResultSet rs = null, seqRes = null;
		PreparedStatement pstmnt2 = null;
		int[] ret = null;
		long contextUsedByOtherPendingProc = 0;

		// Only a COMPLETED top-level process (parent id 0) produces cleanup rows. Child processes
		// are covered when their top-level parent completes.
		if (status == ProcessStatus.COMPLETED.toString()
				&& process.getParentProcessId() == 0) {
			__.LOGGER
					.log(Level.INFO,
							"Inserting records for orchestration cleanup");
			try {
				final Vector<OrchProcess> childProcessList = (Vector<OrchProcess>) getSession()
						.executeQuery(
								"findAllChildsWithStatus",
								OrchProcess.class,
								process.getId(),
								ProcessStatus.COMPLETED.toString());
				conn = Platform.getOperationalDS().getConnection();
				long grpSeq = 0;
				pstmnt2 = conn
						.prepareStatement(ORCHCLEANUP_GRP_SEQ);
				seqRes = pstmnt2.executeQuery();
				// The sequence query yields one row, so the last value read is the group id. If no
				// row came back, grpSeq stays 0.
				while (seqRes.next()) {
					grpSeq = seqRes.getLong(1);
				}
				if (seqRes != null && !(seqRes.isClosed())) {
					seqRes.close();
				}
				if (pstmnt2 != null) {
					pstmnt2.close();
				}
				pstmt = conn
						.prepareStatement(INSERT_ORCHCLEANUP);

				// One row is written per event of each COMPLETED child, keyed by the child's id,
				// so the whole family shares one group id.
				for (OrchProcess childProcess : childProcessList) {
					List<OrchEvent> eventsList = childProcess.getEvents();
					for (OrchEvent OE : eventsList) {
						pstmt.setLong(1, childProcess.getId());
						pstmt.setLong(2, OE.getId());
						pstmt.setLong(3, grpSeq);
						pstmt.addBatch();
					}
				}
				// A row for the top-level process itself is added with a null event id. It marks
				// the process under the same group as its children's event rows.
				pstmt.setLong(1, process.getId());
				pstmt.setNull(2, Types.BIGINT);
				pstmt.setLong(3, grpSeq);
				pstmt.addBatch();

				Iterator<OrchEvent> eventsList = findAllEvents(process.getId());

				while (eventsList.hasNext()) {
					OrchEvent OE = eventsList.next();
					// PreparedStatement parameters stay set until overwritten or cleared. Column 3
					// therefore keeps the grpSeq set above, and every top-level event row joins
					// the same group. For example, with group 42, rows (P,E1,42), (P,E2,42) follow
					// the (P,NULL,42) row.
					pstmt.setLong(1, process.getId());
					pstmt.setLong(2, OE.getId());
					pstmt.addBatch();
				}
				// All cleanup rows go to the database in a single batch. On failure, the per-row
				// results kept in ret are scanned below to log the rows that reported a negative
				// count.
				ret = pstmt.executeBatch();

			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, "IAM-0080066", e.getMessage());
				if (ret != null) {
					for (int i = 0; i < ret.length; i++) {
						if (0 > ret[i]) {
							__.LOGGER.log(Level.SEVERE, "IAM-0080067", i
									+ " :" + ret[i]);
						}
					}
				}
			} finally {
				try {
					if (null != rs && !rs.isClosed()) {
						rs.close();
					}
				} catch (SQLException sqle) {
					__.LOGGER.log(Level.SEVERE, "IAM-0080066",
							sqle.getMessage());
				}
				try {
					if (null != seqRes && !seqRes.isClosed()) {
						seqRes.close();
					}
				} catch (SQLException sqle) {
					__.LOGGER.log(Level.SEVERE, "IAM-0080066",
							sqle.getMessage());
				}
				if (pstmt1 != null) {
					try {
						pstmt1.close();
					} catch (Exception ignore) {
					}
				}

				if (pstmt != null) {
					try {
						pstmt.close();
					} catch (Exception ignore) {
					}
				}
				if (pstmnt2 != null) {
					try {
						pstmnt2.close();
					} catch (Exception ignore) {
					}
				}
				if (conn != null) {
					try {
						// Auto-commit is switched back on before the pooled connection is
						// returned, so the next user gets it in its default mode.
						conn.setAutoCommit(true);
						conn.close();
					} catch (SQLException ignore) {
						// ignore
					}
				}
			}
		}
	}
	
	/**
	 * Serializes an object with standard Java serialization so two orchestrations can be compared
	 * byte for byte. If serialization fails, the error is logged as a warning and null is
	 * returned, which isBlobUpdated then treats as "changed".
	 */
	private static byte[] getObjectBytes(Object object) {
		byte[] outputBytes = null;
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			new ObjectOutputStream(output).writeObject(object);
			output.flush();
			outputBytes = output.toByteArray();
		} catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0080077", new String[] { e.getMessage() });
		}
		return outputBytes;
	}

	/**
	 * Reports whether two serialized orchestrations differ. When either side is null (for example,
	 * serialization failed), it answers true. Callers therefore fall back to the engine's copy
	 * instead of keeping a possibly stale one.
	 */
	private boolean isBlobUpdated(byte[] orchBefore, byte[] orchAfter) {
		boolean blobUpdated = true;
		if (orchBefore != null && orchAfter != null) {
			blobUpdated = !Arrays.equals(orchBefore, orchAfter);
		}
		return blobUpdated;
	}
}
