/*
 * Declares operations that report on Java classes, constructors, methods, jar files and class
 * files in a directory, with their parameters, return types and int modifier types, plus
 * deleteAdapter, getStatus and getErrorMessage. Most getters take no argument, so they can only
 * answer from state the object already holds, and their results depend on earlier calls made on
 * the same object.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADP data object that tcADPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADP extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  public abstract String[] getClasses(String arg0, String arg1);

  public abstract String[] getConstructors();

  public abstract String[] getMethods();

  public abstract String[] getJarFiles();

  public abstract String getStatus();

  public abstract String getErrorMessage();

  public abstract int getClassModifierType();

  /**
   * Declares no checked exception, so its boolean is the only result a caller gets back directly
   * from the call.
   */
  public abstract boolean introspectAPI(String arg0, String arg1, String arg2, boolean arg3);

  public abstract int getMethodModifierType(int arg0);

  public abstract String[] getConstructorParameters(String arg0);

  public abstract String[] getMethodParameters(String arg0);

  public abstract String[] getMethodNames();

  public abstract String[] getConstructorNames();

  public abstract String getMethodReturnType(String arg0);

  public abstract boolean deleteAdapter();

  public abstract String[] getUtilClassesInPath();

  public abstract String[] getXLApiClassesInPath();

  public abstract String[] getClassFilesInDir(String arg0);
}
