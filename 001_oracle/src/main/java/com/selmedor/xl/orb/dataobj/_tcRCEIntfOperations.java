/*
 * Extends the table operations with methods that link to a process, user or organisation by key,
 * reapply rules, close an event, and create user or organisation records.
 */
package com.selmedor.xl.orb.dataobj;

public abstract interface _tcRCEIntfOperations
  extends _tcTableDataObjIntfOperations
{
  public abstract void linkToProcess(String psProcessKey);

  public abstract void linkToUser(String psUserKey);

  public abstract void linkToOrg(String psOrgKey);

  public abstract void reapplyRules();

  public abstract void closeEvent();

  public abstract void createUserRecord();

  public abstract void createOrgRecord();
}
