/*
 * Drives the access policy upgrade: doUpgrade picks the source of policy object lines, hands each
 * line to upgradeRN, then passes the collected value objects to AccessPolicyUpgradeReport.
 * upgradeRN parses a line, updates pop when needed, and appends a report entry to
 * accesspolicyObjects, a list shared by every call on the same instance.
 * findRNLAUncheckedPoliciesFromDB supplies the candidate rows, findRNLAUncheckedPolicies turns
 * them into lines, and findRNLAUncheckedPoliciesReport writes those lines to a file in the same
 * format doUpgrade reads back. A line that fails is logged and skipped, so one failure does not
 * stop the rest.
 */
package oracle.iam.oimupgrade.standalone.feature.accesspolicy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.pendingTransactionReport.AccessPolicyDetails;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

/**
 * Sets the revoke flag of access policy resource objects. Each policy object
 * is given as pol_key:obj_key:pol_name:obj_name:rnla, either read from the
 * file named by the AccessPolicy.FileName parameter (lines starting with #
 * are skipped) or found in the database. An rnla value of 0 leaves the
 * policy object unchanged.
 */
public class AccessPolicyUpgrade implements OIMUpgradable
{
  public static String POLNLA_PROPERTY = "Access Policy-Resource Objects.Revoke Objects";
  public static String REPORTDIR = "/tmp";

  private Connection con;
  private Logger m_logger;
  private HashMap<String, String> upgradePropertiesMap = null;

  /**
   * Filled by upgradeRN and read by doUpgrade for the report; it is never cleared, so a second
   * doUpgrade on the same instance reports the earlier entries too.
   */
  List<AccessPolicyUpgReportVO> accesspolicyObjects = new ArrayList();

  public AccessPolicyUpgrade()
  {
  }

  public AccessPolicyUpgrade(Connection conn)
  {
    this.con = conn;
  }

  @Override
  public void doUpgrade(Connection con, Map<String, String> params, Logger logger) throws OIMUpgradeException
  {
    Vector rnlaPops = null;
    m_logger = logger;
    // params must be a HashMap at run time, since it is cast here.
    upgradePropertiesMap = (HashMap<String, String>) params;

    // When this parameter is present the file is the only source, and the database is not queried
    // for candidates.
    String inpFileName = params.get("AccessPolicy.FileName");

    if (inpFileName == null)
    {
      // Throws with the original cause if the query fails.
      rnlaPops = findRNLAUncheckedPolicies(con);
      // Every line built from the database ends in :2, so each such row gets its revoke flag
      // written.
      for (int i = 0; i < rnlaPops.size(); i++)
      {
        String rnlaPop = (String) rnlaPops.elementAt(i);
        try
        {
          upgradeRN(con, rnlaPop);
        }
        catch (Exception e)
        {
          WriteLog.writeMessage(m_logger, ODLLevel.ERROR, "Unable to upgrade policy object:" + rnlaPop + ":Cause:" + e.toString());
        }
      }
    } else
    {
      try
      {
        BufferedReader buf = new BufferedReader(new FileReader(inpFileName));
        String line = null;
        while ((line = buf.readLine()) != null)
        {
          // Lines not starting with # go to upgradeRN unchanged, so a blank line fails the
          // five-token check and is logged as an error.
          if (!line.startsWith("#"))
            try
            {
              upgradeRN(con, line);
            }
            catch (Exception e)
            {
              WriteLog.writeMessage(m_logger, ODLLevel.ERROR, "Unable to upgrade policy object:" + line + ":Cause:" + e.toString());
            }
        }
      }
      catch (Exception e)
      {
        // Reached only when opening or reading the file fails, since per-line errors are caught
        // inside the loop; the cause survives only as text.
        throw new OIMUpgradeException(e.toString());
      }
    }
    String reportDirParam = params.get("reportDir");
    HashMap<String, String> reportParams = new HashMap(params);
    if (reportDirParam != null)
    {
      reportParams.put("reportDir", reportDirParam);
    } else
    {
      reportParams.put("reportDir", REPORTDIR);
    }
    try
    {
      // The report uses reportParams, so its reportDir falls back to REPORTDIR when params has
      // none.
      AccessPolicyUpgradeReport rptHandler = new AccessPolicyUpgradeReport(m_logger, reportParams);

      // The report lists each line that parsed, whether or not the update ran.
      rptHandler.compileReport(accesspolicyObjects);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new OIMUpgradeException(e.getMessage());
    }
  }

  /**
   * Parses pol_key:obj_key:pol_name:obj_name:rnla, writes rnla to pop_revoke_object unless it is
   * 0, and records a report entry. For "12:34:PolA:ObjB:2" it sets pop_revoke_object to 2 where
   * pol_key=12 and obj_key=34, and adds an entry with upgSuccess "true" and DNLA flag "1"; for
   * "12:34:PolA:ObjB:0" it runs no update and adds upgSuccess "false" with flag "0". Any exception
   * is printed and rethrown, and then no entry is added.
   */
  private void upgradeRN(Connection con, String popInfo) throws Exception
  {
    String pol_name = "";
    String obj_name = "";
    String rnla = "";
    String upgSuccess = "false";

    try
    {
      WriteLog.writeMessage(m_logger, ODLLevel.TRACE, "Processing line:" + popInfo);

      StringTokenizer st = new StringTokenizer(popInfo, ":");
      // StringTokenizer drops empty fields, so "12::PolA:ObjB:2" counts four tokens and is
      // rejected, as is a name that holds a colon.
      if (st.countTokens() != 5)
      {
        throw new Exception("Not enough tokens as part of the policy object");
      }
      // A non-numeric key throws NumberFormatException here, which the caller logs.
      long pol_key = new Long(st.nextToken()).longValue();

      long obj_key = new Long(st.nextToken()).longValue();

      pol_name = st.nextToken();

      obj_name = st.nextToken();

      rnla = st.nextToken();

      if (!rnla.equals("0"))
      {

        PreparedStatement pstmt = con.prepareStatement("update pop set pop_revoke_object=? where pop.pol_key=? and pop.obj_key=?");
        pstmt.setString(1, rnla);
        pstmt.setLong(2, pol_key);
        pstmt.setLong(3, obj_key);
        pstmt.executeUpdate();
        // Each row is committed on its own, so rows updated earlier stay committed if a later line
        // fails.
        con.commit();
        pstmt.close();
        upgSuccess = "true";
      } else
      {
        WriteLog.writeMessage(m_logger, ODLLevel.TRACE, "No action set for access policy:" + pol_name);
      }
      // Construct the Value Object
      AccessPolicyUpgReportVO polObjVO = new AccessPolicyUpgReportVO();

      polObjVO.setPolicyName(pol_name);
      polObjVO.setResourceObjectName(obj_name);
      polObjVO.setUpgSuccess(upgSuccess);
      // Only rnla 2 sets the DNLA flag to 1; every other value gives 0.
      if (rnla.equals("2"))
      {
        polObjVO.setDnlaFlag("1");

      } else
      {
        polObjVO.setDnlaFlag("0");

      }

      accesspolicyObjects.add(polObjVO);

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw (e);
    }
  }

  /**
   * Writes one line per unchecked policy object in the format doUpgrade reads from
   * AccessPolicy.FileName, so the file can serve as that input; an existing file of that name is
   * overwritten.
   */
  public void findRNLAUncheckedPoliciesReport(Connection con, String fname) throws Exception
  {
    FileWriter fw = null;
    try
    {
      File outFile = new File(fname);
      fw = new FileWriter(outFile);
      Vector pols = findRNLAUncheckedPolicies(con);
      for (int i = 0; i < pols.size(); i++)
      {
        fw.write((String) pols.elementAt(i));
        fw.write("\n");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Errors are printed and rethrown; the finally block still closes the writer.
      throw e;
    }
    finally
    {
      if (fw != null)
        fw.close();
    }
  }

  /**
   * Turns each database row into pol_key:obj_key:pol_name:obj_name:2; a policy P with key 5 and
   * object O with key 7 becomes "5:7:P:O:2".
   */
  public Vector<String> findRNLAUncheckedPolicies(Connection conn)
  {
    List<AccessPolicyDetails> dbResults = findRNLAUncheckedPoliciesFromDB(conn);
    Vector<String> results = new Vector<String>();
    for (int i = 0; i < dbResults.size(); i++)
    {
      AccessPolicyDetails pol = dbResults.get(i);
      results.add(pol.getPolicyKey() + ":" + pol.getObjKey() + ":" + pol.getPolicyName() + ":" + pol.getObjName() + ":2");
    }

    return results;
  }

  /**
   * Returns one AccessPolicyDetails per pop row whose pop_revoke_object is '0'. For each row,
   * three more queries look for conditional milestones of that resource object: an ENABLE one, a
   * DISABLE one, and one used as an undo milestone in unm. Each check that finds no row marks the
   * matching task as "N".
   */
  public List<AccessPolicyDetails> findRNLAUncheckedPoliciesFromDB(Connection con)
  {
    Vector results = null;
    try
    {
      try
      {

        String query = "select pol.pol_key, pol.pol_name, pol.pol_description, pop.obj_key, obj.obj_name " + " from pol, pop, obj " + " where pol.pol_key=pop.pol_key and pop.obj_key=obj.obj_key and "
            + "pop.pop_revoke_object='0'";
        PreparedStatement pstmt = con.prepareStatement(query);
        ResultSet rs = pstmt.executeQuery();
        results = new Vector();
        while (rs.next())
        {
          // The casts require the key columns to come back as BigDecimal; they are kept as plain
          // strings.
          String pol_key = ((BigDecimal) rs.getObject(1)).toString();
          String pol_name = (String) rs.getObject(2);
          String pol_desc = (String) rs.getObject(3);
          String obj_key = ((BigDecimal) rs.getObject(4)).toString();
          String obj_name = (String) rs.getObject(5);
          AccessPolicyDetails pol = new AccessPolicyDetails(pol_name, pol_desc, null, obj_name);
          pol.setObjKey(obj_key);
          pol.setPolicyKey(pol_key);

          // Check if Enable adapter exists
          String enableAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" + " from mil, tos, pkg, obj" + " where mil.tos_key=tos.tos_key and mil_app_effect='ENABLE'" + " and mil.mil_conditional='1'"
              + " and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key and obj.obj_key=" + obj_key;
          PreparedStatement adapterStmt = con.prepareStatement(enableAdapterQuery);
          ResultSet adapterRs = adapterStmt.executeQuery();
          // next() returning false means no matching ENABLE milestone was found.
          if (adapterRs != null && !adapterRs.next())
          {
            pol.setEnableTaskDefined("N");
          }
          adapterRs.close();
          adapterStmt.close();

          // Check if Disable adapter exists
          String disableAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" + " from mil, tos, pkg, obj" + " where mil.tos_key=tos.tos_key and mil_app_effect='DISABLE'"
              + " and mil.mil_conditional='1'" + " and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key and obj.obj_key=" + obj_key;
          adapterStmt = con.prepareStatement(disableAdapterQuery);
          adapterRs = adapterStmt.executeQuery();
          if (adapterRs != null && !adapterRs.next())
          {
            pol.setDisableTaskDefined("N");
          }
          if (adapterRs != null)
          {
            adapterRs.close();
          }
          if (adapterStmt != null)
          {
            adapterStmt.close();
          }

          // Check if Revoke adapter exists
          String revokeAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" + " from mil, tos, pkg, obj, unm" + " where mil.tos_key=tos.tos_key and mil.mil_key=unm.unm_undo_mil_key"
              + " and mil.mil_conditional='1'" + " and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key and obj.obj_key=" + obj_key;
          adapterStmt = con.prepareStatement(revokeAdapterQuery);
          adapterRs = adapterStmt.executeQuery();
          if (adapterRs != null && !adapterRs.next())
          {
            pol.setRevokeTaskDefined("N");
          }
          if (adapterRs != null)
          {
            adapterRs.close();
          }
          adapterStmt.close();

          results.add(pol);
        }
        rs.close();
        pstmt.close();
      }
      catch (Exception e)
      {
        // On failure the rows gathered so far are returned; if the query itself failed the error
        // is rethrown.
        e.printStackTrace();
        if (results == null)
          throw new RuntimeException(e);
      }
    }
    catch (Throwable t)
    {
      // A RuntimeException, including the one wrapping a failed main query, reaches the caller.
      if (t instanceof RuntimeException)
        throw (RuntimeException) t;
    }
    // Holds only the rows finished before the error when a per-row query failed.
    return results;
  }
}
