/*
 * Wraps one EventHandler together with its registration data, such as name, stage, order, sync and
 * transactional flags, target, event, operation and entity type. Proxies sort by stage ordinal,
 * then by ascending order, then by name, while equals and hashCode look only at the name. isSync
 * lets a handler that implements ConditionalSync override the configured sync flag at call time.
 */
package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.ConditionalSync;
import oracle.iam.platform.kernel.spi.EventHandler;

public class EventHandlerProxy implements Comparable<EventHandlerProxy> {
    private EventHandler handler;
    private String name;
    /**
     * Handlers with no configured order default to 1.
     */
    private int order = 1;
    private Stage stage;
    private Boolean sync = true;
    /**
     * Holds an exception recorded for this handler; the class itself only stores it and prints it
     * in toString.
     */
    private Exception exception;
    /**
     * Defaults to non-transactional and synchronous unless set otherwise.
     */
    private Boolean transactional = false;
    private String orchTarget;
    private String event;
    private String operation;
    private String entityType;
    private String className;

    /**
     * Equal names return 0 before stage or order are compared. Within one stage, equal order
     * values never return 0; such ties are ordered by name.
     */
    public int compareTo(EventHandlerProxy obj) {

        if (this.name.equals(obj.name)) {
            return 0;
        }

        int returnValue;

        EventHandlerProxy objProxy = obj;

        // Stages compare by enum declaration position, so a handler in an earlier declared stage
        // sorts first whatever its order value.
        if (this.stage.ordinal() == objProxy.getStage().ordinal()) {
            if (this.order < objProxy.getOrder()) {
                returnValue = -1;
            } else if (this.order > objProxy.getOrder()) {
                returnValue = 1;
            } else {
                // Equal stage and order fall back to the names, e.g. two handlers with order 5
                // named "a" and "b" give "a" first.
                returnValue = this.name.compareTo(objProxy.name);
            }
        } else if (this.stage.ordinal() < objProxy.getStage().ordinal()) {
            returnValue = -1;
        } else {
            returnValue = 1;
        }

        return returnValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public EventHandler getHandler() {
        return handler;
    }

    public void setHandler(EventHandler handler) {
        this.handler = handler;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public Boolean isSync() {

        // Only ConditionalSync handlers can override; isSync() is asked afresh on each call, so
        // the answer may change between calls.
        if (this.handler instanceof ConditionalSync) {
            ConditionalSync sync = (ConditionalSync)this.handler;

            // 1 forces synchronous, 2 forces asynchronous; anything else falls back to the configured value
            if (1 == sync.isSync()) {
                return Boolean.TRUE;
            } else if (2 == sync.isSync()) {
                return Boolean.FALSE;
            }
        }

        // Returns the configured Boolean, which defaults to true but is null if setSync(null) was
        // called.
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public void setTransactional(Boolean tx) {
        this.transactional = tx;
    }

    public Boolean isTransactional() {
        return transactional;
    }

    public void setOrchTarget(String orchTarget) {
        this.orchTarget = orchTarget;
    }

    public String getOrchTarget() {
        return orchTarget;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer("orchTarget");
        buff.append("orchTarget ").append(orchTarget).append(" entityType=").append(entityType).append(" operation=").append(operation);

        // The handler class name is appended only when a handler is set.
        if (null != this.handler) {
            if (null != this.handler.getClass()) {
                buff.append(" handler=").append(this.handler.getClass().getName());
            }
        }
        buff.append(" stage=").append(this.stage).append(" sync=").append(this.sync).append(" event=").append(this.event).append(" name=").
        append(this.name).append(" order=").
        append(this.order).append(" exception=").append(exception).append(" transactional=").append(transactional);

        return buff.toString();
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Two proxies are equal when their names match, which agrees with hashCode and with compareTo
     * returning 0 for equal names.
     */
    public boolean equals(Object obj) {
        return ((EventHandlerProxy)obj).name.equals(this.name);
    }

    /**
     * The name must be set before a proxy is hashed or compared, because both dereference it.
     */
    public int hashCode() {
        return this.name.hashCode();
    }
}
