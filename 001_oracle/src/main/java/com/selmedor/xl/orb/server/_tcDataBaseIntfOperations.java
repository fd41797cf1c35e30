package com.selmedor.xl.orb.server;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Operations of the data base object on the server: statements, the user it acts for and the
 * user's groups, and its lifecycle.
 */
public abstract interface _tcDataBaseIntfOperations
{
  /**
   * The whole result comes back in one tcDataSetData.
   */
  public abstract tcDataSetData readStatement(String psStatement) throws tcDataAccessException;

  public abstract int writeStatement(String psStatement) throws tcDataAccessException;

  public abstract String getUserLogin();

  /**
   * Unlike getUserLogin, this can fail with either a data access or a data set failure.
   */
  public abstract String getUser() throws tcDataAccessException, tcDataSetException;

  public abstract String getMemberOfList(String psUserKey);

  public abstract void setApplicationMode(boolean pbIsCommandLineApp);

  public abstract boolean isConsoleApplication();

  public abstract void close() throws tcDataAccessException;

  public abstract void removeInstance();
}
