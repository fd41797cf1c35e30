/*
 * Declares the kernel operations callers use without a context argument; DDKernelServiceImpl
 * carries them out directly on the server's orchestration engine.
 */
package com.selmedor.xl.systemverification.api;

import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

/**
 * The kernel operations that DDKernelServiceDelegate offers its callers and forwards to the server.
 */
public interface DDKernelService
{
  /**
   * Runs an engine operation found by name and parameter types, so args must match parameterTypes
   * in count and order.
   */
  public abstract Object invoke(String methodName, Object[] args, Class[] parameterTypes);

  public abstract java.util.List getStatus(long processInstanceKey);

  public abstract void handleFailed(long processInstanceKey, FailedEventResult eventResultSet)
    throws ProcessNotInFailedStageException, FailedEventResultIsNullException;
}
