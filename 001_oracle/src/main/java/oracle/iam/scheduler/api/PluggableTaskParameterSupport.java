/*
 * Contract for reading task parameters: a string map by key, or one value by numeric key or by
 * name, with JobParameterNotFoundException declared on single-value lookups.
 */
package oracle.iam.scheduler.api;

import java.util.HashMap;

import oracle.iam.scheduler.exception.JobParameterNotFoundException;

public interface PluggableTaskParameterSupport
{
  public abstract HashMap<String, String> getParameters(String key);

  public abstract Object getParameter(long key) throws JobParameterNotFoundException;

  public abstract Object getParameter(String name) throws JobParameterNotFoundException;
}
