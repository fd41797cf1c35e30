package com.selmedor.xl.systemverification.impl;

import com.selmedor.xl.systemverification.api.DDKernelService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

/**
 * The kernel operations on the server's orchestration engine: the status of an orchestration
 * process, the handling of its failed event (a retry, compensation or manual completion, as the
 * engine handles it) and any other engine operation by name.
 */
public class DDKernelServiceImpl implements DDKernelService {

    /**
     * Calls the engine's operation of the name and parameter types; an exception the operation
     * declares reaches the caller as the cause of an OrchestrationException.
     */
    public Object invoke(String methodName, Object[] args, Class[] parameterTypes) {
        try {
            // getMethod finds only public methods, inherited ones included, and needs the exact
            // parameter types: a long parameter needs long.class, not Long.class.
            return OrchestrationEngine.class.getMethod(methodName, parameterTypes).invoke(engine(), args);
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the operation pass through unwrapped; any other cause,
            // checked exception or Error, is wrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new OrchestrationException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new OrchestrationException(e);
        }
    }

    public List getStatus(long processInstanceKey) {
        return engine().getStatus(processInstanceKey);
    }

    public void handleFailed(long processInstanceKey, FailedEventResult eventResultSet)
        throws ProcessNotInFailedStageException, FailedEventResultIsNullException {
        engine().handleFailed(processInstanceKey, eventResultSet);
    }

    /**
     * Looked up on every call; the service keeps no engine of its own.
     */
    private static OrchestrationEngine engine() {
        return Platform.getService(OrchestrationEngine.class);
    }
}
