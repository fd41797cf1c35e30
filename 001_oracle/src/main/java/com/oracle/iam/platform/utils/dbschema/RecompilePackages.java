/*
 * Recompiles the schema's database objects by running the stored procedure
 * OIM_RECOMPILE_DB_OBJECTS through the platform's EclipseLink session. First it logs the status of
 * the OIM_USER_MGMT package body, read from the user_objects view with a plain SQL call. The
 * operation text passed in appears only in the log message.
 */
package com.oracle.iam.platform.utils.dbschema;

import com.selmedor.util.logging.Logger;

import java.util.Vector;

import oracle.iam.platform.Platform;

import org.eclipse.persistence.queries.SQLCall;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;

public class RecompilePackages
{
  private static Logger logger = Logger.getLogger("Xellerate.Database");

  public static void recompilePackages(String operation) {
    // The same session serves both the status query and the procedure call.
    Session mysession = Platform.getToplinkSession();
    // The status is logged before the procedure runs, so the log shows the state before
    // recompilation.
    printPackageStatus(mysession);
    logger.info("Recompiling packages - " + operation);
    StoredProcedureCall spCall = new StoredProcedureCall();
    spCall.setProcedureName("OIM_RECOMPILE_DB_OBJECTS");
    mysession.executeNonSelectingCall(spCall);
  }

  private static void printPackageStatus(Session session) {
    Vector<DatabaseRecord> result = null;
    result = session.executeSelectingCall(new SQLCall("Select Status from user_objects Where Object_name = 'OIM_USER_MGMT' and Object_type='PACKAGE BODY'"));
    // No matching row is logged as an error, and the method returns without throwing, so
    // recompilation still proceeds.
    if (result == null || result.isEmpty()) {
      logger.info("Error reading status from packages");
      return;
    }
    // Only the first row is read. The size logged next shows how many rows matched.
    String backendName = (String)result.get(0).get("STATUS");
    logger.info("Result Size = " + result.size() + " PACKAGE STATUS = " + backendName);
  }

  private static void printInvalidPackageDetails(Session session) {
    Vector<DatabaseRecord> result = null;
    result = session.executeSelectingCall(new SQLCall("SELECT object_name, object_type FROM user_objects WHERE object_type IN ('FUNCTION', 'PROCEDURE', 'PACKAGE', 'PACKAGE BODY') AND status = 'INVALID'"));

    // Only a null result is treated as an error here. An empty result skips the loop and is
    // reported after it.
    if (result == null) {
      logger.info("Error reading details of invalid packages");
      return;
    }
    for (DatabaseRecord r : result) {
      Object name = r.get("object_name");
      Object type = r.get("object_type");
      Object recompile = r.get("RECOMPILE");
      logger.info("object_name : " + name + " ,object_type:" + type + " ,Recompile:" + recompile);
    }

    if (result.isEmpty())
      logger.info("No invalid packages found.");
  }
}
