package com.selmedor.xl.systemverification.api;

import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

/**
 * Remote side of DDKernelServiceDelegate: each method takes the wrapped client context string as
 * an extra last argument.
 */
public interface DDKernelServiceExtended
{
  /**
   * Each x method matches the DDKernelService method of the same name, with the wrapped client
   * context string appended as context.
   */
  public abstract Object invokex(String methodName, Object[] args, Class[] parameterTypes, String context);

  public abstract java.util.List getStatusx(long processInstanceKey, String context);

  public abstract void handleFailedx(long processInstanceKey, FailedEventResult eventResultSet, String context)
    throws ProcessNotInFailedStageException, FailedEventResultIsNullException;
}
