/*
 * Recovers a failed orchestration process by running the configured FailedHandler for each
 * failed-event record that has not yet started. It then applies the first non-NULL response
 * (retry, manual complete, compensate or cancel) either to the event marked failed or, when no
 * event is marked failed, to the process itself as a failed child process. handleResult and
 * handleCancelPending are the entry points. The resume overloads position failedEventIter and then
 * runFailedEvents consumes it, so the iterator, processId, sync and the process loaded at
 * construction are state shared by every step. Each response makes its database changes in a new
 * transaction before the engine is asked to resume, compensate or notify the parent.
 */
package oracle.iam.platform.kernel.impl;

import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * This class does the necessary database operations and ultimately redirect to
 * {@link FailedHandler} when a Orch process is failed or administrator has acted on a failed process.
 * 
 */
class OrchFailedProcessData {

	/**
	 * Engine that is called after the database changes commit, to resume the process, start
	 * compensation or notify the parent process.
	 */
	private final OrchestrationEngineImpl orchestrationEngineImpl;
	/**
	 * Set from the active session inside each transaction callback of handleFailedResult; the
	 * callbacks of handleChildFailedResult use a local variable of the same name instead.
	 */
	private UnitOfWork unitOfWork;
	private long processId;
	private boolean sync;
	/**
	 * Cursor over failed-event records still to run. It must be set, by the four-argument
	 * constructor or by a resume call with setIter true, before runFailedEvents runs. Events
	 * consumed by one run are not seen again, so a later resume with setIter false continues after
	 * the last handled event.
	 */
	private Iterator<OrchFailedEvent> failedEventIter;
	private KernelObjFactory factory = KernelObjFactory.getInstance();
	private OrchestrationDao orchDao = factory.getOrchestrationDao();
	/**
	 * Loaded once at construction. runFailedEvents reads its orchestration and the CANCEL case of
	 * handleFailedResult updates this instance; handleResult declares a local variable with the
	 * same name.
	 */
	private OrchProcess process;

	/**
	 * The process must exist, because its orchestration target is read at once to load the default
	 * action handler for that target.
	 */
	public OrchFailedProcessData(OrchestrationEngineImpl orchestrationEngineImpl, long processId, boolean sync) {
		this.orchestrationEngineImpl = orchestrationEngineImpl;
		this.processId = processId;
		this.process = orchDao.findOrchProcess(processId);
		this.sync = sync;

		factory.getOrchConfig().loadDefaultActionHandler(
				this.process.getOrchestration().getTarget());
	}

	public OrchFailedProcessData(OrchestrationEngineImpl orchestrationEngineImpl, long processId,
			long eventId, boolean sync) {
		// Adds the position of the iterator on the not-started failed events for eventId, so
		// resume can be called with setIter false.
		this(orchestrationEngineImpl, processId, sync);
		this.failedEventIter = orchDao.getNotStartedFailedEvents(processId, eventId);
	}

	/**
	 * An event still marked failed takes priority. With a NULL response the handlers are rerun
	 * from that event; any other response is applied to the event directly. Without such an event,
	 * only a process with a change type and FAILED status is handled, as a child process;
	 * otherwise nothing happens.
	 */
	public void handleResult(FailedEventResult failedResult) {
		OrchEvent event = orchDao.getEventWithFailedStatus(processId);
		OrchProcess process;
		if (event != null) {
			if (failedResult.getResponse() == FailedEventResult.Response.NULL) {
				resume(event, true);
			} else {
				handleFailedResult(event, failedResult);
			}
		} else {
			// Read again from the DAO instead of using the field, so the status check reflects the
			// current database state.
			process = orchDao.findOrchProcess(processId);
			if (process != null) {
				// child process
				if (process.getChangeType() != null
						&& process.getStatus().equals(
								OrchestrationEngine.ProcessStatus.FAILED.toString())) {
					if (failedResult.getResponse() == FailedEventResult.Response.NULL) {
						resume(process, true);
					} else {
						handleChildFailedResult( process, failedResult);
					}

				}
			}
		}
	}

	/**
	 * Cancels the pending failed-handler run for the failed event, or for the failed child process
	 * under event id 0. It then applies failedResult, or resumes the handlers when failedResult is
	 * null.
	 */
	public void handleCancelPending(FailedEventResult failedResult) {

		long eventfailedId = 0;
		OrchEvent eventfailed = orchDao.getEventWithFailedStatus(processId);
		OrchProcess process = null;
		if (eventfailed != null) {
			eventfailedId = eventfailed.getId();
		} else {
			process = orchDao.findOrchProcess(processId);
			// Returns silently when there is neither a failed event nor a failed child process to
			// act on.
			if (process == null || process.getChangeType() == null
					|| !process.getStatus().equals(OrchestrationEngine.ProcessStatus.FAILED.toString())) {
				return;
			}
		}

		OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(processId, eventfailedId,
				OrchestrationEngine.EventStatus.PENDING.toString());
		if (failedEvent != null) {
			FailedHandler handler = null;
			EventHandlerProxy proxy = factory.getOrchConfig().getEventHandlerProxy(
					failedEvent.getName());

			// With no proxy or handler, nothing is cancelled and the stored status stays as it is,
			// but the result handling below still runs.
			if (proxy == null
					|| (handler = (FailedHandler) proxy.getHandler()) == null) {
				;
			} else {

				// The handler's answer decides the stored status: CANCELLED when it reports the
				// cancel succeeded, PENDING_CANCELLED otherwise.
				boolean cancelStatus = handler.cancel(processId, failedEvent.getId());
				// Terminate Pending Event
				if (cancelStatus) {
					orchDao.updateFailedEventStatus(failedEvent,
							OrchestrationEngine.EventStatus.CANCELLED.toString());
				} else {
					orchDao.updateFailedEventStatus(failedEvent,
							OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString());
				}
			}
		}
		// An id of 0 means the child-process branch was taken, so process is non-null here and
		// eventfailed is null.
		if (eventfailedId != 0) {
			if (failedResult != null) {
				handleFailedResult(eventfailed, failedResult);
			} else {
				resume(eventfailed, true);
			}
		} else {
			if (failedResult != null) {
				handleChildFailedResult(process, failedResult);
			} else {
				resume(process, true);
			}
		}
	}

	/**
	 * Child-process form: restarts from the not-started failed events under event id 0. A null
	 * result means every handler answered NULL, or an asynchronous handler took over, so nothing
	 * more is applied.
	 */
	public void resume(OrchProcess process, boolean setIter) {
		if (setIter) {
			setFailedEventIter(0);
		}
		FailedEventResult result = runFailedEvents();
		if (result != null) {
			handleChildFailedResult(process, result);
		}
	}
	
	/**
	 * A non-null result is the first response that is not NULL, and it is applied to this event as
	 * if an administrator had chosen it.
	 */
	public void resume(OrchEvent event, boolean setIter) {

		if (setIter) {
			setFailedEventIter(event.getId());
		}	

		FailedEventResult result = runFailedEvents();

		if (result != null) {
			handleFailedResult(event, result);
		}
	}

	/**
	 * The DAO call is repeated on every reset, so the iterator reflects the failed events that
	 * have not started at the time of the call.
	 */
	private void setFailedEventIter(long eventId) {
		failedEventIter = orchDao.getNotStartedFailedEvents(processId, eventId);
	}
	
	/**
	 * When out-of-band handlers exist for the compensate stage, they are stored as events and the
	 * process is resumed so that those handlers compensate. Otherwise the engine compensates
	 * directly, the process is marked COMPENSATED and the parent is notified without an event.
	 */
	private void handleCompensate(OrchProcess process) {

		/*If there are out of band events then just resume the event and event handler take care of compensation.
		 * Filtering only compensate events.
		 * */
		Iterator<EventHandlerProxy> events = factory.getOrchConfig().getOutOfBandFlow(process.getOrchestration(), Stage.COMPENSATE);

		if(events.hasNext()){
		//Adding only compensate out of band flow. 
		orchDao.addOutOfBandEvents(process.getId(),events);
			
		orchestrationEngineImpl.resumeProcess(process.getId().longValue(), sync);
		}
		else {
			
			// If there are no out of band events then compensate all the completed normal events.			
		orchestrationEngineImpl.startCompensation(process.getId().longValue());
		orchDao.updateProcessStatus(process, OrchestrationEngine.ProcessStatus.COMPENSATED.toString());
		orchestrationEngineImpl.notifyParentProcess(process, true,
				sync, null);
		}
	}
	

	/**
	 * Each case makes its changes in a REQUIRES_NEW transaction that commits before the engine
	 * resumes or notifies, so the resumed process reads the updated rows. Any exception is
	 * rethrown wrapped in SuperRuntimeException.
	 */
	private void handleFailedResult(final OrchEvent event,
			FailedEventResult result) {
		FailedEventResult.Response flag = result.getResponse();
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		try {
			switch (flag) {
			case RETRY:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				// The returned Boolean decides whether the process resumes; false still commits
				// the deletion of failed events.
				Boolean resume = (Boolean) txManager.execute(new OIMTransactionCallback() {
					@Override
					public Boolean process(TransactionStatus txStatus) throws Throwable {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						
						//Delete all pending failed events
						orchDao.deleteFailedEvents(unitOfWork,
								processId, event.getId());
						
						// at most two retries per event
						if (event.getRetryCount() >= 2) {
							// Retry limit reached: for example, a retry count of 0 or 1 resets the
							// event, while 2 only logs and stops without resuming.
							__.LOGGER.log(Level.INFO,
									"IAM-0080040", processId);
							return false;
						}
						// Resetting the event to NOTSTARTED and the process stage to the event's
						// stage makes resumeProcess run the event again from that stage.
						orchDao.updateEventStatusForRetry(unitOfWork, event,
								OrchestrationEngine.EventStatus.NOTSTARTED.toString());
						
						orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(), event.getStage());
						return true;
					}
				});
				if (resume) {
					orchestrationEngineImpl.resumeProcess(processId, sync);
				}
				break;
			case MANUAL_COMPLETE:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						
						//Delete all pending failed events
						orchDao.deleteFailedEvents(unitOfWork,
								processId, event.getId());
						
						// Marked MANUAL_COMPLETED rather than rerun, so the resumed process
						// continues past this event.
						orchDao.updateEventStatus(unitOfWork, event,
								OrchestrationEngine.EventStatus.MANUAL_COMPLETED.toString());
						orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(), event.getStage());
					}
				});
				orchestrationEngineImpl.resumeProcess(processId, sync);
				break;
			case COMPENSATE:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				Boolean resumeCompensate = (Boolean) txManager.execute(new OIMTransactionCallback() {
					@Override
					public Boolean process(TransactionStatus txStatus) throws Throwable {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						orchDao.deleteFailedEvents(unitOfWork,
								processId, event.getId());
						// A failure that happens during compensation is not compensated again;
						// only its failed events are removed and handleCompensate is skipped.
						if(event.getStage().equals(Stage.COMPENSATE.getName()))
							return false;
						orchDao.updateProcessStage(unitOfWork,
								event.getOrchProcess(), Stage.COMPENSATE.getName());
							/*
							 * Need only to maintain COMPENSATE normal flow events. Deleting all normal and out of band events. This will make sure
							 * that adds out of band events only compensate stage events.  
							 */
						orchDao.deleteEvents(unitOfWork, processId);
						return true;
						
					}
				});
				if(resumeCompensate){
				// Runs after the stage change and event deletion have committed, so
				// handleCompensate adds events to a process that has none left.
				handleCompensate(event.getOrchProcess());
				}
				break;
			case CANCEL:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
						unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						orchDao.deleteFailedEvents(unitOfWork,
								processId, event.getId());
						// Updates the process loaded by the constructor, using the overload that
						// takes no unit of work.
						orchDao.updateProcessStatus(process, 
								OrchestrationEngine.ProcessStatus.CANCELLED.toString());
					}
				});
				// The parent is notified with a CancelEvent so that it learns the child was
				// cancelled and not completed.
				orchestrationEngineImpl.notifyParentProcess(process, true, sync, new CancelEvent());
				break;
			}
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		}
		
	}

	/**
	 * Same four responses for a failed child process, with failed events removed under event id 0.
	 * Each callback marks its transaction rollback-only and rethrows on error, and any Throwable
	 * reaches the caller as SuperRuntimeException.
	 */
	private void handleChildFailedResult(final OrchProcess process,
			FailedEventResult result) {
		FailedEventResult.Response flag = result.getResponse();
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		try {
			switch (flag) {
			case RETRY:
				// at most two retries per process
				if (process.getRetryCount() >= 2) {
					txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
					txManager.execute(new OIMTransactionCallbackWithoutResult() {
						@Override
						public void processWithoutResult(TransactionStatus txStatus)
								throws Throwable {
							try {

							UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();
							boolean shouldCommit = orchDao.deleteFailedEvents(unitOfWork,
									processId, 0);

								if (!shouldCommit) {
									txStatus.setRollbackOnly();
								
							}
								__.LOGGER.log(Level.WARNING,
										"IAM-0080040", processId);
							} catch (Exception e) {
								txStatus.setRollbackOnly();
								throw e;
							}
						}
					});
					return;
				}
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus)
							throws Throwable {
						try {

						UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();

						// The normal flow is passed so the retry can reset the process to ACTIVE
						// at PREVIEW stage, rerunning the child from its start.
						Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig().getNormalFlow(process.getOrchestration(),null);

						orchDao.updateProcessStatusForRetry(
								unitOfWork, process,
								OrchestrationEngine.ProcessStatus.ACTIVE.toString(), 
								Stage.PREVIEW.getName(),
								normalflow);
						} catch (Exception e) {
							
							txStatus.setRollbackOnly();
							throw e;
						}

					}
				});
				// Runs only after the reset commits; a failed transaction throws before this
				// point.
				orchestrationEngineImpl.resumeChildProcess(process, sync);
				break;
			case MANUAL_COMPLETE:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus)throws Throwable {
						try {

						UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();

						orchDao.deleteFailedEvents(unitOfWork,
								processId, 0);
						orchDao.updateProcessStatus(unitOfWork, process,
								OrchestrationEngine.ProcessStatus.MANUAL_COMPLETED.toString());

						} catch (Exception e) {
							
							txStatus.setRollbackOnly();
							throw e;
						}
					}
				});
				// The parent is notified as successful, so it continues as if the child had
				// completed normally.
				orchestrationEngineImpl.notifyParentProcess(process, true, sync, null);
				break;
			case COMPENSATE:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus)throws Throwable {
						try {

						UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						orchDao.deleteFailedEvents(unitOfWork,
								processId, 0);

						orchDao.updateProcessStatus(unitOfWork,
								processId, OrchestrationEngine.ProcessStatus.COMPENSATED.toString());
	
						} catch (Exception e) {
							
							txStatus.setRollbackOnly();
							throw e;
						}
					}
				});
	
				// After the child is marked COMPENSATED, the parent is compensated only if it is
				// ACTIVE, or RESTARTED while still in PREPROCESS stage. A missing parent or any
				// other state leaves the parent untouched.
				OrchProcess parentProcess = orchDao.findOrchProcess(process.getParentProcessId());
 
				if (parentProcess != null) {
					String parentStatus = parentProcess.getStatus();
					if (parentStatus.equals(OrchestrationEngine.ProcessStatus.ACTIVE.toString())
							|| (parentStatus.equals(OrchestrationEngine.ProcessStatus.RESTARTED.toString())
								&& parentProcess.getStage().equals(Stage.PREPROCESS.getName()))) {
				
						txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
						txManager.execute(new OIMTransactionCallbackWithoutResult() {
							@Override
							public void processWithoutResult(TransactionStatus txStatus)throws Throwable {
								try {

								UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();
	
								/*
								 * Need only to maintain COMPENSATE normal flow events. Deleting all normal and out of band events. This will make sure
								 * that adds out of band events only compensate stage events.	
								 */
								
								orchDao.updateProcessStage(unitOfWork,parentProcess, Stage.COMPENSATE.getName());
								orchDao.deleteEvents(unitOfWork, parentProcess.getId());
								

								} catch (Exception e) {
									
									txStatus.setRollbackOnly();
									throw e;
								}
							}
						});
						
						handleCompensate(parentProcess);
					}
				}
				break;
			case CANCEL:
				txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
				txManager.execute(new OIMTransactionCallbackWithoutResult() {
					@Override
					public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
							try {

						UnitOfWork unitOfWork = orchDao.getSession().getActiveUnitOfWork();
						orchDao.deleteFailedEvents(unitOfWork, processId, 0);
						orchDao.updateProcessStatus(unitOfWork, 
								processId, OrchestrationEngine.ProcessStatus.CANCELLED.toString());
							} catch (Exception e) {

												
						txStatus.setRollbackOnly();
						throw e;
				}
							}
				});
				// Called whether or not the cancel transaction rolled back, because a rethrown
				// error would already have left the method.
				orchestrationEngineImpl.notifyParentProcess(process, true, sync, new CancelEvent());
				break;
			}
		} catch (Throwable e) {
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * Consumes failedEventIter in order. A missing handler marks the record FAILED and skips it;
	 * otherwise the record goes PENDING and the handler runs. For example, if handler A answers
	 * NULL and handler B answers RETRY, A is stored COMPLETED/NULL, B is stored COMPLETED/RETRY,
	 * RETRY is returned, and the later records stay in the iterator.
	 */
	private FailedEventResult runFailedEvents() throws AsyncEventException {
		FailedEventResult failedEventResult = null;
		OrchFailedEvent failedEvent = null;
		EventHandlerProxy proxy = null;
		FailedHandler handler = null;
		while (failedEventIter.hasNext()) {
			failedEvent = failedEventIter.next();
			
			proxy = factory.getOrchConfig()
					.getEventHandlerProxy(failedEvent.getName());
			if (proxy == null
					|| (handler = (FailedHandler) proxy.getHandler()) == null) {
				
				__.LOGGER.log(Level.WARNING,
						"IAM-0080000", failedEvent.getName());
				orchDao.updateFailedEventStatus(failedEvent,
						OrchestrationEngine.EventStatus.FAILED.toString());
				continue;
			}
			orchDao.updateFailedEventStatus(failedEvent,
					OrchestrationEngine.EventStatus.PENDING.toString());
			AbstractGenericOrchestration orchestration = process.getOrchestration();
			// The handler overload is chosen by the runtime type of the orchestration.
			if(orchestration instanceof BulkOrchestration){
			failedEventResult = handler.execute(processId,
					failedEvent.getId(), (BulkOrchestration)orchestration);
			}else{
			failedEventResult = handler.execute(processId,
					failedEvent.getId(), (Orchestration)orchestration);
			}
			// An asynchronous handler finishes later. A synchronous caller cannot wait for it, so
			// an AsyncEventException naming the stage, entity type and operation is thrown;
			// otherwise the record stays PENDING.
			if ((!proxy.isSync())) {
				if (sync) {
					String entityType = orchestration
							.getTarget().getType();
					String operation = orchestration
							.getOperation();
					throw new AsyncEventException(processId,
							failedEvent.getStage(), entityType,
							operation,
							LRB.DEFAULT.getString("IAM-0080025",
									failedEvent.getStage()));
				}
				// Null tells resume to apply nothing, because the asynchronous handler reports its
				// own result.
				failedEventResult = null;
				break;
			} else if (failedEventResult == null
					|| (failedEventResult.getResponse() == FailedEventResult.Response.NULL)) {
				orchDao.updateFailedEventStatusResponse(
						failedEvent,
						OrchestrationEngine.EventStatus.COMPLETED.toString(),
						FailedEventResult.Response.NULL.toString());
				continue;
			} else {
				orchDao.updateFailedEventStatusResponse(
						failedEvent,
						OrchestrationEngine.EventStatus.COMPLETED.toString(),
						failedEventResult.getResponse().toString());
				break;
			}
		}
		return failedEventResult;
	}
}
