/*
 * A serializable record of one orchestration event: its name, whether it runs synchronously, its
 * stage, its status, its event id and its result. The name, flag, stage and status are final. The
 * event id and result have no setters, so all six values are fixed once a constructor returns.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;

public class OrchestrationStep implements Serializable {
  private final String eventName;
  private final boolean synchronous;
  private final Stage stage;
  private final OrchestrationEngine.EventStatus status;
  private long eventId;
  private Object result;

  /**
   * Builds a step that has not run yet: the status is NOTSTARTED, the eventId stays 0 and the
   * result stays null.
   */
  public OrchestrationStep(final String eventName, final boolean synchronous, final Stage stage) {
    this.eventName = eventName;
    this.synchronous = synchronous;
    this.stage = stage;
    this.status = OrchestrationEngine.EventStatus.NOTSTARTED;

  }

  /**
   * Sets every field from the arguments, including the status, event id and result.
   */
  public OrchestrationStep(final long eventId, final String eventName, final boolean synchronous, final Stage stage,
      final OrchestrationEngine.EventStatus status, final Object result) {
    this.eventId = eventId;
    this.eventName = eventName;
    this.synchronous = synchronous;
    this.stage = stage;
    this.status = status;
    this.result = result;
  }

  public String getEventName() {
    return this.eventName;
  }

  public boolean isSynchronous() {
    return this.synchronous;
  }

  public Stage getStage() {
    return this.stage;
  }

  public OrchestrationEngine.EventStatus getStatus() {
    return this.status;
  }

  public long getEventId() {
    return this.eventId;
  }

  public Object getResult() {
    return this.result;
  }
}
