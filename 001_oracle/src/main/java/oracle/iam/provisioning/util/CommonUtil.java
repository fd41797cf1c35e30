/*
 * Static provisioning helpers that read form definitions, turn SearchCriteria trees into SQL where
 * clauses, run authorization checks, and publish application instances and entitlements. The three
 * form readers query the database through getDatabase, read field lists through the legacy form
 * services, and attach each field's properties from getFieldProperties. They bracket that work
 * with beginLegacyAuth and endLegacyAuth, which share the caller's user key through
 * APIUtils.loggedInUserThreadLocal and swap the thread's login to admin and back. Authorization
 * helpers call AuthorizationService and either turn the result into a boolean in
 * hasDirectAccessBasedOnAuthZResult or, in checkAuthorization, throw AccessDeniedException and
 * write an organization scope filter into the caller's map.
 */
package oracle.iam.provisioning.util;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.ApprovalObligation;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.EntityPublicationServiceInternal;
import oracle.iam.platform.authopss.api.OrganizationScopeObligation;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.CommonActions;
import oracle.iam.platform.authopss.api.PolicyConstants.EntitlementActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Obligations;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.ScopeObligation;
import oracle.iam.platform.authopss.api.SearchAuthorizationUtil;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.GenericProvisioningConfigException;
import oracle.iam.provisioning.impl.ApplicationInstanceEngine;
import oracle.iam.provisioning.impl.EntitlementEngine;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.FormField;
import oracle.iam.provisioning.vo.FormInfo;

/**
 * Has no instance state: every field and method is static, and the shared state it relies on is
 * the thread context and the APIUtils thread local.
 */
public class CommonUtil {
  
  private static final String APP_INSTANCE_NAME = "APP_INSTANCE_NAME";
  
  /**
   * Used as the source class in the logp calls and as the prefix of the CLASS_NAME/METHOD_NAME
   * label put first in several message parameter arrays.
   */
  private static String CLASS_NAME = "CommonUtil";

  /**
   * Gets the parent form, with its fields, of the given object name.
   *
   * @param objName
   * @return the form details, or null if no form is found
   * @exception GenericProvisioningConfigException The exception is thrown if
   * there is a fault encountered in the implementation class
   */
  public static FormInfo getParentFormInfo(String objName)
      throws GenericProvisioningConfigException {

    // Stays null on the zero-row path and is set only once exactly one form row is found.
    FormInfo formDetails = null;
    String METHOD_NAME = "getParentFormInfo";
    // The query text is fetched by key from the application instance feature engine; it takes the
    // object name as its single bind value, set below.
    String sqlQuery =
        ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_PARENTFORMINFO");

    OIMInternalClient oimClient = null;
    // Captured before beginLegacyAuth switches this thread to an admin login, so the finally block
    // can sign the caller back in under this name.
    String loggedInUser = ContextManager.getOIMUser();
    try {
      // Opens the admin session; from here on, every path, including the early null return and all
      // throws, passes through endLegacyAuth in the finally block.
      oimClient = beginLegacyAuth();
      // formDefinitionOperationskey
      tcFormDefinitionOperationsIntf formDef =
        oimClient.getService(tcFormDefinitionOperationsIntf.class);
      // FormInstanceOperationsKey
      tcFormInstanceOperationsIntf formInstDef =
        oimClient.getService(tcFormInstanceOperationsIntf.class);
      // Look up the parent form
      PreparedStatementUtil psUtil = new PreparedStatementUtil();
      // Binds the query to the database instance; the statement must be set before setString and
      // execute are called.
      psUtil.setStatement(getDatabase(), sqlQuery);
      psUtil.setString(1, objName);
      psUtil.execute();
      tcDataSet ds = psUtil.getDataSet();
      // Zero rows means no form is tied to the object name: the method reports IAM-40700021 as a
      // warning and returns null rather than throwing, and the finally block still ends the admin
      // session.
      if (ds.getRowCount() == 0) {
        __.LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "IAM-40700021",
                  objName);
        return null;
      } else if (ds.getRowCount() > 1) {
        // Throw exception about more than
        // one RFT/form found against form objectName Then
        Serializable[] params = { objName };
        __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-40700022",
                  params);
        String errorMessage =
          LRB.DEFAULT.getString("IAM-40700022",
                                params);
        // More than one matching form counts as a configuration error. This exception is thrown
        // inside the try, so it reaches the outer catch and leaves the method rewrapped under
        // IAM-4067027, with this one as its cause.
        throw new GenericProvisioningConfigException("IAM-40700022",
                                                     errorMessage, params);
      }
      // Else only one row then fetch details
      ds.goToRow(0);
      // The dataset cursor must sit on the single row, via goToRow(0), before any column is read.
      long sdkKey = ds.getLong("sdk_key");
      String sdkName = ds.getString("sdk_name");
      // The active version is read twice: as an int to select the field rows below, and as a
      // string for the FormInfo constructor.
      int sdkActiveVersion = ds.getInt("sdk_active_version");
      String sdlLabel = ds.getString("sdl_label");
      // FormInfo takes the form name, description, latest version and active version, the last two
      // as strings taken straight from the row.
      formDetails =
          new FormInfo(sdkName, ds.getString("sdk_form_description"), ds.getString("sdk_latest_version"),
                       ds.getString("sdk_active_version"));
      formDetails.setFormKey(sdkKey);
      // Forms found through this lookup are marked as parents; getChildFormInfo(long) marks its
      // results as children.
      formDetails.setChild(false);
      // get all fields with sdk_key of parent object and active
      // version
      try {
        // Fields are read for the active version only, so fields of other versions of the form are
        // not returned.
        tcResultSet rs = formDef.getFormFields(sdkKey, sdkActiveVersion);
        // The result set is a cursor: goToRow(i) must run before the getters, which read the
        // current row. A form with no fields yields a FormInfo with no fields rather than null.
        for (int i = 0; i < rs.getRowCount(); i++) {

          rs.goToRow(i);
          String fldName =
            rs.getStringValue("Structure Utility.Additional Columns.Name");
          long fldKey =
            rs.getLongValue("Structure Utility.Additional Columns.Key");
          String fldLabel =
            rs.getStringValue("Structure Utility.Additional Columns.Field Label");
          String fldType =
            rs.getStringValue("Structure Utility.Additional Columns.Field Type");
          String variantType =
            rs.getStringValue("Structure Utility.Additional Columns.Variant Type");
          long fldLength =
            rs.getLongValue("Structure Utility.Additional Columns.Length");
          String fldDefaultVal =
            rs.getStringValue("Structure Utility.Additional Columns.Default Value");
          // Whatever default is stored, a field whose type matches ITResourceLookupField, ignoring
          // case, gets the default "0"; for example, a stored default of "25" becomes "0". A null
          // type skips the check.
          if (fldType != null &&
              fldType.equalsIgnoreCase("ITResourceLookupField")) {
            // IT resource lookup fields default to 0
            fldDefaultVal = "0";
          }
          String fldEncryptVal =
            rs.getStringValue("Structure Utility.Additional Columns.Encrypted");
          boolean encryptFlag = false;
          // Only the text true, trimmed and matched ignoring case, turns encryption on: " TRUE "
          // gives true, while null, "yes" or "1" leave the flag false.
          if (fldEncryptVal != null &&
              fldEncryptVal.trim().equalsIgnoreCase("true")) {
            encryptFlag = true;
          }
          FormField fld =
            new FormField(fldName, fldKey, fldLabel, fldType, fldDefaultVal,
                          encryptFlag);
          fld.setVariantType(variantType);
          fld.setLength(fldLength);
          // Costs one extra query per field: a form with 12 fields makes 12 property lookups, and
          // a failure in any of them aborts the whole read.
          fld.setProperties(getFieldProperties(fldKey));
          formDetails.addFormField(fld);
        }
      } catch (Exception e) {
        // Failures while reading fields are wrapped under IAM-4067027 with the method name and the
        // cause text. Because this block sits inside the outer try, the outer catch below then
        // receives the wrapped exception.
        Serializable[] params =
          { METHOD_NAME, e.getMessage() };
        String errorMsg =
          LRB.DEFAULT.getString("IAM-4067027",
                                params);
        GenericProvisioningConfigException objException =
          new GenericProvisioningConfigException("IAM-4067027",
                                                 errorMsg, params, e);
        throw objException;
      }
    } catch (Exception e) {
      // Any exception from the lookup, the row checks or the field loop leaves the method as a
      // GenericProvisioningConfigException with key IAM-4067027, carrying the method name and the
      // cause's message.
      Serializable[] params =
        { METHOD_NAME, e.getMessage() };
      String errorMsg =
        LRB.DEFAULT.getString("IAM-4067027",
                              params);
      GenericProvisioningConfigException objException =
        new GenericProvisioningConfigException("IAM-4067027",
                                               errorMsg, params, e);
      throw objException;
    } finally {
      // Runs on success, on the null return and on every throw, restoring the captured user and
      // logging the client out.
      endLegacyAuth(oimClient, loggedInUser);
    }
    return formDetails;
  }

  /**
   * Gets the child forms, with their fields, of the active version of the
   * given parent form.
   *
   * @param parentKey
   * @return
   * @exception GenericProvisioningConfigException The exception is thrown if
   * there is a fault encountered in the implementation class
   */
  public static ArrayList<FormInfo> getChildFormInfo(long parentKey)
      throws GenericProvisioningConfigException {
    String METHOD_NAME = "getChildFormInfo";
    OIMInternalClient oimClient = null;
    // Captured before the admin login so that endLegacyAuth can restore this user afterwards.
    String loggedInUser = ContextManager.getOIMUser();
    try {
      oimClient = beginLegacyAuth();
      // formDefinitionOperationskey
      tcFormDefinitionOperationsIntf formDef =
        oimClient.getService(tcFormDefinitionOperationsIntf.class);
      // FormInstanceOperationsKey
      tcFormInstanceOperationsIntf formInstDef =
        oimClient.getService(tcFormInstanceOperationsIntf.class);
      // Children are looked up for the parent's currently active version, not for a version chosen
      // by the caller.
      int parentActiveVersion =
        formInstDef.getActiveVersion(parentKey);
      // Returned even when the parent has no child rows, so callers get an empty list rather than
      // null.
      ArrayList<FormInfo> childList = new ArrayList<FormInfo>();
      // rs stores result set, stores all the child items of the app
      // instance.
      tcResultSet rs = formInstDef.getChildFormDefinition(parentKey, 
                                                          parentActiveVersion);
      for (int i = 0; i < rs.getRowCount(); i++) {

        rs.goToRow(i);
        // The child key arrives as a string and is converted with new Long, here and below. A
        // non-numeric value throws NumberFormatException, which the catch wraps like any other
        // failure.
        String childKey =
          rs.getStringValue("Structure Utility.Child Tables.Child Key");
        // This is the version recorded in the child-table row. It becomes the FormInfo's
        // latest-version value, while the active-version slot is left null.
        String childVer =
          rs.getStringValue("Structure Utility.Child Tables.Child Version");

        String childName =
          rs.getStringValue("Structure Utility.Table Name");
        String childDescription =
          rs.getStringValue("Structure Utility.Description");
        FormInfo childformDetails =
          new FormInfo(childName, childDescription, childVer, null);
        childformDetails.setFormKey(new Long(childKey));
        // Marks these results as child forms, unlike getParentFormInfo.
        childformDetails.setChild(true);

        // get all fields of the active version of the child form

        long childKeyLong = new Long(childKey);

        // Fields come from each child form's own active version, looked up per child, not from
        // childVer. For example, a row listing version 2 of a child whose active version is 3
        // yields the version 3 fields.
        tcResultSet childRs =
          formDef.getFormFields(childKeyLong,
                                formInstDef.getActiveVersion(childKeyLong));

        for (int j = 0; j < childRs.getRowCount(); j++) {

          childRs.goToRow(j);
          String fldName =
            childRs.getStringValue("Structure Utility.Additional Columns.Name");
          long fldKey =
            childRs.getLongValue("Structure Utility.Additional Columns.Key");
          String fldLabel =
            childRs.getStringValue("Structure Utility.Additional Columns.Field Label");
          String fldType =
            childRs.getStringValue("Structure Utility.Additional Columns.Field Type");
          // Unlike getParentFormInfo, the stored default is kept as it is, with no override for
          // ITResourceLookupField types.
          String fldDefaultVal =
            childRs.getStringValue("Structure Utility.Additional Columns.Default Value");
          String fldEncryptVal =
            childRs.getStringValue("Structure Utility.Additional Columns.Encrypted");
          String variantType =
            childRs.getStringValue("Structure Utility.Additional Columns.Variant Type");
          long fldLength =
            childRs.getLongValue("Structure Utility.Additional Columns.Length");
          boolean encryptFlag = false;
          // Uses the same encryption test as the parent reader: only a trimmed, case-insensitive
          // true sets the flag.
          if (fldEncryptVal != null &&
              fldEncryptVal.trim().equalsIgnoreCase("true")) {
            encryptFlag = true;
          }
          FormField fld =
            new FormField(fldName, fldKey, fldLabel, fldType, fldDefaultVal, 
                          encryptFlag);
          fld.setVariantType(variantType);
          fld.setLength(fldLength);
          // Each child field costs one property query, on top of one getFormFields call and one
          // getActiveVersion call per child.
          fld.setProperties(getFieldProperties(fldKey));

          //Add the FormField object instance to list
          childformDetails.addFormField(fld);
        }
        // Children are added in result-set order.
        childList.add(childformDetails);
      }

      return childList;
    } catch (Exception e) {
      // All failures, including service calls and key conversion, leave as
      // GenericProvisioningConfigException IAM-4067027.
      Serializable[] params =
        { METHOD_NAME, e.getMessage() };
      String errorMsg =
        LRB.DEFAULT.getString("IAM-4067027",
                              params);
      GenericProvisioningConfigException objException =
        new GenericProvisioningConfigException("IAM-4067027",
                                               errorMsg, params, e);
      throw objException;
    } finally {
      // Ends the admin session on both the return path and the throw path.
      endLegacyAuth(oimClient, loggedInUser);
    }
  }

  /**
   * Gets the child form, with its fields, of the given key and version.
   *
   * @param childFormKey
   * @param childFormVersion
   * @return the form details, or null if no form is found
   * @exception GenericProvisioningConfigException The exception is thrown if
   * there is a fault encountered in the implementation class
   */
  public static FormInfo getChildFormInfo(long childFormKey,
                                          int childFormVersion)
      throws GenericProvisioningConfigException {

    // Stays null when no row matches the key and version.
    FormInfo childFormInfo = null;
    String METHOD_NAME = "getChildFormInfo";
    OIMInternalClient oimClient = null;
    // The FIND_CHILDFORMINFO query takes the form key as bind 1 and the version as bind 2, set in
    // that order below.
    String sqlQuery =
      ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_CHILDFORMINFO");
    String loggedInUser = ContextManager.getOIMUser();
    try {
      // The admin session opened here is closed in the finally block whatever the outcome.
      oimClient = beginLegacyAuth();
      // formDefinitionOperationskey
      tcFormDefinitionOperationsIntf formDef =
        oimClient.getService(tcFormDefinitionOperationsIntf.class);
      PreparedStatementUtil psUtil = new PreparedStatementUtil();
      psUtil.setStatement(getDatabase(), sqlQuery);
      psUtil.setLong(1, childFormKey);
      psUtil.setInt(2, childFormVersion);
      psUtil.execute();
      tcDataSet ds = psUtil.getDataSet();
      // One parameter array, holding the class/method label plus key and version, is shared by the
      // messages for zero rows and for several rows.
      Serializable[] params =
        { CLASS_NAME + "/" + METHOD_NAME, childFormKey, childFormVersion };
      // No match returns null after an IAM-40700031 warning instead of throwing.
      if (ds.getRowCount() == 0) {
        __.LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "IAM-40700031",
                  params);
        return null;
      } else if (ds.getRowCount() > 1) {
        // Throw exception about more than
        // one RFT/form found against form objectName Then
        __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-40700032",
                  params);
        String errorMessage =
          LRB.DEFAULT.getString("IAM-40700032",
                                params);
        // A duplicate match is thrown from inside the try, so it reaches the catch below and
        // leaves rewrapped as IAM-40700033.
        throw new GenericProvisioningConfigException("IAM-40700032",
                                                     errorMessage, params);
      }
      // Else only one row then fetch details
      ds.goToRow(0);
      long sdkKey = ds.getLong("sdk_key");
      String sdkName = ds.getString("sdk_name");
      int sdlActiveVersion = ds.getInt("sdk_active_version");
      String sdlLabel = ds.getString("sdl_label");

      childFormInfo =
          new FormInfo(sdkName, ds.getString("sdk_form_description"), ds.getString("sdk_latest_version"),
                       ds.getString("sdk_active_version"));
      childFormInfo.setFormKey(sdkKey);
      childFormInfo.setChild(false);
      // get all fields of the child form in the given version

      tcResultSet childRs =
        formDef.getFormFields(childFormKey, childFormVersion);

      // Unlike getChildFormInfo(long), the field rows come from the caller's version rather than
      // the active one. Zero rows leave the FormInfo without fields, and default values are kept
      // as stored.
      for (int j = 0; j < childRs.getRowCount(); j++) {

        childRs.goToRow(j);
        String fldName =
          childRs.getStringValue("Structure Utility.Additional Columns.Name");
        long fldKey =
          childRs.getLongValue("Structure Utility.Additional Columns.Key");
        String fldLabel =
          childRs.getStringValue("Structure Utility.Additional Columns.Field Label");
        String fldType =
          childRs.getStringValue("Structure Utility.Additional Columns.Field Type");
        String fldDefaultVal =
          childRs.getStringValue("Structure Utility.Additional Columns.Default Value");
        String fldEncryptVal =
          childRs.getStringValue("Structure Utility.Additional Columns.Encrypted");
        String variantType =
          childRs.getStringValue("Structure Utility.Additional Columns.Variant Type");
        long fldLength =
          childRs.getLongValue("Structure Utility.Additional Columns.Length");
        boolean encryptFlag = false;
        if (fldEncryptVal != null && fldEncryptVal.trim().equalsIgnoreCase("true")) {
          encryptFlag = true;
        }
        FormField fld =
          new FormField(fldName, fldKey, fldLabel, fldType, fldDefaultVal, 
                        encryptFlag);
        fld.setVariantType(variantType);
        fld.setLength(fldLength);
        fld.setProperties(getFieldProperties(fldKey));
        //Add the FormField object instance to list
        childFormInfo.addFormField(fld);
      }


    } catch (Exception e) {
      // The failure carries the label, key, version and cause text under IAM-40700033, not the
      // IAM-4067027 used by the other two readers.
      Serializable[] params =
        { CLASS_NAME + "/" + METHOD_NAME, childFormKey, childFormVersion,
          e.getMessage() };
      String errorMsg =
        LRB.DEFAULT.getString("IAM-40700033",
                              params);
      GenericProvisioningConfigException objException =
        new GenericProvisioningConfigException("IAM-40700033",
                                               errorMsg, params, e);
      throw objException;
    } finally {
      endLegacyAuth(oimClient, loggedInUser);
    }
    // Reached only when exactly one row matched and every field and its properties were read.
    return childFormInfo;
  }


  /**
   * Builds a SQL where clause from the given search criteria. Values are
   * collected as prepared statement arguments.
   *
   * @param crit
   * @param fldMap maps search attribute names to column names
   * @param pstmtArgs receives the prepared statement arguments
   * @return
   */

  public static String buildSearchWhereClause(SearchCriteria crit,
                                              HashMap fldMap,
                                              List<String> pstmtArgs) {
    // Holds the leaf clause; composite nodes return their text directly.
    String finalwhereClause = null;

    // Each side collects its bind values in its own list, and the left list is appended to
    // pstmtArgs before the right one, so values line up with the placeholders from left to right.
    // For example, (name EQUAL a) AND (title EQUAL b) yields args [a, b].
    List<String> pstmtArgs1 = new ArrayList<String>();
    List<String> pstmtArgs2 = new ArrayList<String>();

    // A leaf node holds an attribute name first and a value second; a composite node holds two
    // SearchCriteria.
    Object firstArg = crit.getFirstArgument();
    Object secondArg = crit.getSecondArgument();
    SearchCriteria.Operator op = crit.getOperator();

    // AND and OR need a SearchCriteria on both sides; otherwise RuntimeException IAM-40700013 is
    // thrown.
    if ((op == SearchCriteria.Operator.AND) ||
        (op == SearchCriteria.Operator.OR)) {
      if (!((firstArg instanceof SearchCriteria) &&
            (secondArg instanceof SearchCriteria))) {
        throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700013"));
      }
    }
    // The five comparison operators take no nested criteria on the left side; a nested first
    // argument throws IAM-40700013.
    if ((op == SearchCriteria.Operator.EQUAL) ||
        (op == SearchCriteria.Operator.NOT_EQUAL) ||
        (op == SearchCriteria.Operator.BEGINS_WITH) ||
        (op == SearchCriteria.Operator.ENDS_WITH) ||
        (op == SearchCriteria.Operator.CONTAINS)) {
      if ((firstArg instanceof SearchCriteria)) {
        throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700013"));
      }
    }

    String first = null;
    String second = null;

    // Recurses into the left subtree with the same field map, building its clause text before the
    // right side's.
    if (firstArg instanceof SearchCriteria) {
      first = buildSearchWhereClause((SearchCriteria)firstArg, fldMap, pstmtArgs1);
      if (pstmtArgs1.size() > 0) {
        pstmtArgs.addAll(pstmtArgs1);
      }
    }

    // A SearchCriteria second argument marks a composite node; when the operator is AND or OR, the
    // checks above ensure the first argument is also a SearchCriteria.
    if (secondArg instanceof SearchCriteria) {
      second = buildSearchWhereClause((SearchCriteria)secondArg, fldMap, pstmtArgs2);
      if (pstmtArgs2.size() > 0) {
        pstmtArgs.addAll(pstmtArgs2);
      }

      // A composite node returns here wrapped in parentheses, so mixing AND and OR in nested
      // criteria keeps the grouping of the criteria. If the operator is neither AND nor OR,
      // control falls through and only the left side is returned.
      if (crit.getOperator() == SearchCriteria.Operator.AND) {
        return "(" + first + " AND " + second + ")";
      } else if (crit.getOperator() == SearchCriteria.Operator.OR) {
        return "(" + first + " OR " + second + ")";
      }
    } else if (firstArg instanceof String) {
      // A String first argument makes this a leaf holding an attribute name; a nested second
      // argument here throws IAM-40700013.
      if (secondArg instanceof SearchCriteria) {
        throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700013"));
      } else {
        // first is still null for a leaf, so getWhereClause returns the new clause alone; op and
        // crit.getOperator() are the same value. Example: name EQUAL "ab*", with name mapped to
        // USR_NAME, gives (UPPER(USR_NAME) LIKE UPPER(?)) and adds "ab%" to pstmtArgs.
        finalwhereClause =
            getWhereClause(first, (String)firstArg, secondArg, op, crit.getOperator(),
                           fldMap, pstmtArgs);
        return finalwhereClause;
      }
    }

    // When the first argument is neither a SearchCriteria nor a String, first is still null, and
    // null is returned.
    return first;
  }

  /**
   *
   * Sample SearchCriteria as below Single value:
   * SearchCriteria crit = new SearchCriteria("Administrators",
   * "Objectclass", Operator.EQUAL);
   *
   * @param whereClause
   * @param key
   * @param val
   * @param op
   * @param conjunctionOp
   * @param fldMap
   * @param pstmtArgs
   * @return
   */
  private static String getWhereClause(String whereClause, String key,
                                       Object val, SearchCriteria.Operator op,
                                       SearchCriteria.Operator conjunctionOp,
                                       HashMap<String, String> fldMap,
                                       List<String> pstmtArgs) throws RuntimeException {
    // Stays empty when the value type matches no branch below, for example an Integer under EQUAL;
    // the returned clause is then empty.
    String newClause = "";

    // Keeps the caller's attribute name for the error message after key is replaced by the column
    // name.
    String inpKey = key;

    // With a map, the attribute name must be one of its keys and is replaced by the mapped column;
    // an unmapped name throws IAM-40700014. With no map, the name is used as the column itself.
    if (fldMap != null) {
      key = fldMap.get(key);
      if (key == null) {
        throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700014",
                                                         inpKey));
      }
    }


    // Operators are first turned into '*' patterns. The concatenation makes the value a String, so
    // a Long 5 under CONTAINS becomes "*5*" and then "%5%".
    if (op == SearchCriteria.Operator.CONTAINS) {
      val = "*" + val + "*";
    } else if (op == SearchCriteria.Operator.BEGINS_WITH) {
      val = val + "*";
    } else if (op == SearchCriteria.Operator.ENDS_WITH) {
      val = "*" + val;
    }
    // '*' wildcard becomes the SQL '%' wildcard
    if (val instanceof String) {
      val = (((String)val).replace('*', '%'));
    }

    switch (op) {
    case EQUAL:
    case BEGINS_WITH:
    case ENDS_WITH:
    case CONTAINS:
      // String values are bound rather than inlined, and both sides are upper-cased so matching
      // ignores case; LIKE is used only when the value holds '%'. EQUAL "Smith" gives = UPPER(?),
      // and EQUAL "Sm*" gives LIKE UPPER(?) with "Sm%".
      if (val instanceof String) {
        if (((String)val).indexOf('%') >= 0) {
          pstmtArgs.add(val.toString());
          newClause = "(UPPER(" + key + ") LIKE UPPER(?))";
        } else {
          pstmtArgs.add(val.toString());
          newClause = "(UPPER(" + key + ") = UPPER(?))";
        }
      } else if (val instanceof Long) {
        newClause = "(" + key + " = " + val + ")";
      }
      break;
    // NVL maps a null column to a single space before comparing. Rows whose column is null
    // therefore count as not equal to the value, instead of dropping out as a plain SQL NULL
    // comparison would make them.
    case NOT_EQUAL:
      // A Long is bound as its decimal string and compared without upper-casing.
      if (val instanceof Long) {
        pstmtArgs.add(val.toString());
        newClause = "(" + key + " != ?)";
      } else if (((String)val).indexOf('%') >= 0) {
        // Past the Long check, the value is cast to String, so any other value type makes the cast
        // throw ClassCastException.
        pstmtArgs.add(val.toString());
          newClause = "(NVL(UPPER(" + key + "), ' ') NOT LIKE UPPER(?))";
      } else {
        pstmtArgs.add(val.toString());
          newClause = "(NVL (UPPER(" + key + "), ' ') != UPPER(?))";
      }

      break;
    // Operators other than the five handled above are rejected with IAM-40700012, which names the
    // operator.
    default:
      throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700012",
                                                       op));
    }

    // A null or blank incoming clause yields newClause alone; otherwise the new clause is appended
    // with AND or OR according to conjunctionOp.
    if (whereClause == null || whereClause.trim().equals("")) {
      whereClause = newClause;
    } else {
      if (conjunctionOp == SearchCriteria.Operator.AND) {
        whereClause = whereClause + " AND " + newClause;
      } else if (conjunctionOp == SearchCriteria.Operator.OR) {
        whereClause = whereClause + " OR " + newClause;
      }
    }
    return whereClause;
  }

  /**
   * Reads every property name/value pair of one form field through the FIND_FORMFIELDPARAMS query.
   * A field without properties gives an empty map, and a name repeated across rows keeps the value
   * of the last row read. Exceptions are not caught here, so the calling form reader wraps them.
   */
  private static HashMap<String, Object> getFieldProperties(long fldKey) throws Exception {
    String sqlQuery =
      ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_FORMFIELDPARAMS");
    PreparedStatementUtil psUtil = new PreparedStatementUtil();
    psUtil.setStatement(getDatabase(), sqlQuery);
    psUtil.setLong(1, fldKey);
    psUtil.execute();
    tcDataSet ds = psUtil.getDataSet();
    HashMap<String, Object> props = new HashMap<String, Object>();
    for (int i = 0; i < ds.getRowCount(); i++) {
      ds.goToRow(i);
      String propName = ds.getString("sdp_property_name");
      String propVal = ds.getString("sdp_property_value");
      props.put(propName, propVal);
    }
    return props;
  }

  /**
   * Delegates with no field map, so attribute names are used as column names as they stand.
   */
  public static String buildSearchWhereClause(SearchCriteria crit) {
    return buildSearchWhereClause(crit, null, null);
  }

  /**
   *
   * Sample SearchCriteria as below Single value:
   * SearchCriteria crit = new SearchCriteria("Administrators",
   * "Objectclass", Operator.EQUAL);
   *
   * @param whereClause
   * @param key
   * @param val
   * @param op
   * @param conjunctionOp
   * @return
   */
  private static String getWhereClause(String whereClause, String key,
                                       Object val, SearchCriteria.Operator op,
                                       SearchCriteria.Operator conjunctionOp) throws RuntimeException {
    String newClause = "";
    if (val instanceof String) {
      val = (((String)val).replace('*', '%'));
    }

    switch (op) {
    case EQUAL:
      if (val instanceof String) {
        if (((String)val).indexOf('%') >= 0) {
          newClause = "(" + key + " LIKE '" + val + "')";
        } else {
          newClause = "(" + key + " = '" + val + "')";
        }
      } else if (val instanceof Long) {
        newClause = "(" + key + " = " + val + ")";
      }
      break;
    case NOT_EQUAL:
      if (((String)val).indexOf('%') >= 0) {
        newClause = "(" + key + " NOT LIKE '" + val + "')";
      } else {
        newClause = "(" + key + " != '" + val + "')";
      }

      break;
    default:
      break;
    }

    if (whereClause == null || whereClause.trim().equals("")) {
      whereClause = newClause;
    } else {
      if (conjunctionOp == SearchCriteria.Operator.AND) {
        whereClause = whereClause + " AND " + newClause;
      } else if (conjunctionOp == SearchCriteria.Operator.OR) {
        whereClause = whereClause + " OR " + newClause;
      }
    }
    return whereClause;
  }

  /**
   * Every query in this class runs against the instance returned by XLDatabase.getInstance.
   */
  private static tcDataBase getDatabase() {
    return XLDatabase.getInstance();
  }

  /**
   * Checks whether the user may perform the action on application instances.
   *
   * @param loggedinUsrKey
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccessForAppInstance(String loggedinUsrKey,
                                                Actions action) throws AccessDeniedException {
    
    // Type-level check for application instances with no entity id. It returns false, rather than
    // throwing, when the service denies access or an approval is required.
    String METHOD_NAME = "hasAccessForAppInstance()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+" action: "+ action);

    boolean hasAccess = false;
    Resources resourceType = Resources.APPLICATION_INSTANCE;
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    // Delegates to the private three-argument hasAccess, which passes null ids so that refusals
    // are reported with the resource-type messages.
    hasAccess = hasAccess(loggedinUsrKey, resourceType, action);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "+hasAccess);
    __.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return hasAccess;
  }

  /**
   * Checks whether the user may perform the action on the given application
   * instance.
   *
   * @param loggedinUsrKey
   * @param action
   * @param targetEntityId
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccessForAppInstance(String loggedinUsrKey,
                                                Actions action,
                                                String targetEntityId) throws AccessDeniedException {
    
    String METHOD_NAME = "hasAccessForAppInstance()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+" action: "+ action +" targetEntityId: "+ targetEntityId);
    
    boolean hasAccess = false;
    Resources resourceType = Resources.APPLICATION_INSTANCE;
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    // Entity-level variant: the public hasAccess overload checks the action against this one
    // application instance.
    hasAccess = hasAccess(loggedinUsrKey, resourceType, action, targetEntityId);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "+hasAccess);
    __.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return hasAccess;
  }

  /**
   * Checks whether the user may perform the action on entitlements.
   *
   * @param loggedinUsrKey
   * @param action
   * @return
   * @throws AccessDeniedException
   */

  public static boolean hasAccessForEntitlement(String loggedinUsrKey,
                                                Actions action) throws AccessDeniedException {
    
    String METHOD_NAME = "hasAccessForAppInstance()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+" action: "+ action);

    boolean hasAccess = false;
    // The same type-level check, made against the entitlement resource type.
    Resources resourceType = Resources.IT_RESOURCE_ENTITLEMENT;
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    hasAccess = hasAccess(loggedinUsrKey, resourceType, action);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "+hasAccess);
    __.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return hasAccess;
  }

  /**
   * Checks whether the user may perform the action on the given entitlement.
   *
   * @param loggedinUsrKey
   * @param action
   * @param targetEntityId
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccessForEntitlement(String loggedinUsrKey,
                                                Actions action,
                                                String targetEntityId) throws AccessDeniedException {
    
    String METHOD_NAME = "hasAccessForAppInstance()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+" action: "+ action);

    boolean hasAccess = false;
    Resources resourceType = Resources.IT_RESOURCE_ENTITLEMENT;
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    // Entity-level check against one entitlement, through the public hasAccess overload.
    hasAccess = hasAccess(loggedinUsrKey, resourceType, action, targetEntityId);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "+hasAccess);
    __.LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return hasAccess;
  }

  /**
   *
   * @param loggedinUsrKey
   * @param beneficiaryId
   * @param targetEntityId
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccessRelationshipForAppInstance(String loggedinUsrKey,
                                                            String beneficiaryId,
                                                            String targetEntityId,
                                                            Actions action) throws AccessDeniedException {
    // The beneficiary is taken as a user and the target as an application instance; both types are
    // fixed here.
    Resources targetEntityType = Resources.APPLICATION_INSTANCE;
    Resources beneficiaryType = Resources.USER;
    boolean hasAccess =
      hasAccessRelationship(loggedinUsrKey, beneficiaryType, beneficiaryId,
                            targetEntityType, targetEntityId, action);
    return hasAccess;
  }

  /**
   *
   * @param loggedinUsrKey
   * @param beneficiaryId
   * @param targetEntityId
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccessRelationshipForEntitlement(String loggedinUsrKey,
                                                            String beneficiaryId,
                                                            String targetEntityId,
                                                            Actions action) throws AccessDeniedException {
    // Same relationship check with an entitlement as the target type and a user as the
    // beneficiary.
    Resources targetEntityType = Resources.IT_RESOURCE_ENTITLEMENT;
    Resources beneficiaryType = Resources.USER;
    boolean hasAccess =
      hasAccessRelationship(loggedinUsrKey, beneficiaryType, beneficiaryId,
                            targetEntityType, targetEntityId, action);
    return hasAccess;
  }

  /**
   *
   * @param loggedinUsrKey
   * @param beneficiaryType
   * @param beneficiaryId
   * @param targetEntityType
   * @param targetEntityId
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  private static boolean hasAccessRelationship(String loggedinUsrKey,
                                               Resources beneficiaryType,
                                               String beneficiaryId,
                                               Resources targetEntityType,
                                               String targetEntityId,
                                               Actions action) throws AccessDeniedException {

    String METHOD_NAME = "hasAccessRelationship()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+" beneficiaryType: "+ beneficiaryType + "  targetEntityType: "+ targetEntityType+" targetEntityId: "+targetEntityId+" action: "+ action);
    boolean hasAccess = false;
    // The authorization service is looked up on each call; nothing is cached in this class.
    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
      AuthorizationResult accessResults;
    try {
      accessResults =
          authorizationService.hasAccessRelationship(loggedinUsrKey, beneficiaryType,
                                                     beneficiaryId, targetEntityType,
                                                     targetEntityId, action);
      // Both ids are passed on, so when beneficiaryId is not null, a refusal is reported with the
      // beneficiary variants IAM-4067009 or IAM-4067011.
      hasAccess =
          hasDirectAccessBasedOnAuthZResult(loggedinUsrKey, targetEntityType,
                                            action, accessResults, beneficiaryType,
                                            beneficiaryId, targetEntityId);
      return hasAccess;
    } catch (AccessDeniedException e) {
      // A service-level AccessDeniedException is reported under IAM-4067007 and rethrown
      // unchanged, so callers see an exception rather than false.
      Serializable[] params = { loggedinUsrKey, targetEntityType, action.getId(), e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067007", params);
      throw e;
    }
  }

  /**
   *
   * @param loggedinUsrKey
   * @param resourceType
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  private static boolean hasAccess(String loggedinUsrKey,
                                   Resources resourceType, Actions action) throws AccessDeniedException {
    
    String METHOD_NAME = "hasAccess()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+ "  resourceType: "+ resourceType+" action: "+action);
    boolean hasAccess = false;
    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
    AuthorizationResult accessResults;
    try {
      // Type-level request to the service, with no entity id.
      accessResults =
          authorizationService.hasAccess(loggedinUsrKey, resourceType, action);
      // Null beneficiary and target make the interpreter use its resource-type messages,
      // IAM-4067008 or IAM-4067010.
      hasAccess =
          hasDirectAccessBasedOnAuthZResult(loggedinUsrKey, resourceType,
                                            action, accessResults, null, null,
                                            null);
      return hasAccess;
    } catch (AccessDeniedException e) {
      Serializable[] params = { loggedinUsrKey, action.getId(), resourceType, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067007", params);
      throw e;
    }
  }

  /**
   * Create "in" clause
   *
   * @param entityKeyList
   * @param resourceType
   * @return
   */
  private static String getInClauseFromEntityKeys(List<String> entityKeyList,
                                                  Resources resourceType) {
    String inClause = "";
    if (entityKeyList == null) {
      return inClause;
    }
    String[] data = entityKeyList.toArray(new String[0]);
    String querySubject = "";
    if (resourceType.equals(Resources.APPLICATION_INSTANCE)) {
      querySubject = "APP_INSTANCE_KEY";
    } else if (resourceType.equals(Resources.IT_RESOURCE_ENTITLEMENT)) {
      querySubject = "ENT_LIST_KEY";
    }

    inClause = APIUtils.getInClauseFromStringArray(data, querySubject);

    return inClause;
  }
  
  /**
   * Retrieves the scope obligations from the AuthZ service and stores
   * in the HashMap
   *
   * @param configParams
   * @throws Exception
   */
  private static void populateSecurityFilterInConfigParam(String loggedinUsrKey,
                                                          AuthorizationResult accessResults,
                                                          Resources resourceType,
                                                          Actions action,
                                                          HashMap<String, Object> configParams) throws AccessDeniedException,
                                                                                                       Exception {
    
    SearchAuthorizationUtil searchAuthorizationUtil = null;
    String METHOD_NAME = "populateSecurityFilterInConfigParam()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, " resourceType: "+resourceType.getId());
    
    // Unlike the boolean helpers, a refusal here throws AccessDeniedException IAM-4067025.
    if (!accessResults.isAllowed()) {
      //if there is no entity id and no search authz result throw access denied exception
      Serializable [] accessDeniedExceptionParam  = {CLASS_NAME+"/"+METHOD_NAME,loggedinUsrKey,action.getId(),resourceType.getId()}; 
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067025" , accessDeniedExceptionParam);
      String errorMessage = LRB.DEFAULT.getString("IAM-4067025", accessDeniedExceptionParam);
      throw new AccessDeniedException("IAM-4067025", errorMessage, accessDeniedExceptionParam, null);
    }
    if (accessResults.hasObligations()) {
      // If approval authz obligation is returned throw access denied exception
      if (accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId()) != null) {
        ApprovalObligation approvalObligation =
          (ApprovalObligation)accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId());
        // An approval obligation that actually requires approval is treated as a refusal and
        // throws IAM-4067024, naming the obligation.
        if (approvalObligation != null && approvalObligation.approvalRequired()) {
          Serializable [] accessDeniedExceptionParam  = {CLASS_NAME+"/"+METHOD_NAME,loggedinUsrKey,action.getId(),resourceType.getId(),approvalObligation.getName()}; 
          __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067024", accessDeniedExceptionParam);
          String errorMessage = LRB.DEFAULT.getString("IAM-4067024", accessDeniedExceptionParam);
          throw new AccessDeniedException("IAM-4067024", errorMessage, accessDeniedExceptionParam, null);        }
      }
      // The organization scope obligation becomes a SearchAuthorizationUtil, built from the
      // organizations with and without hierarchy and stored under ORGSCOPEFILTER. Without this
      // obligation, the map gets no filter.
      if (accessResults.getObligation(Obligations.ORGANIZATION_SCOPE.getId()) !=
          null) {
        OrganizationScopeObligation organizationScopeObligation =
          (OrganizationScopeObligation)accessResults.getObligation(Obligations.ORGANIZATION_SCOPE.getId());
        if (organizationScopeObligation != null) {
          Set<String> orgNoHieararchy =
            organizationScopeObligation.getOrganizationsWithOutHierarchy();
          Set<String> orgsWithHierarchy =
            organizationScopeObligation.getOrganizationsWithHierarchy();
          searchAuthorizationUtil =
              new SearchAuthorizationUtil(orgNoHieararchy, orgsWithHierarchy,
                                          resourceType);
          configParams.put("ORGSCOPEFILTER",
                           searchAuthorizationUtil);
        }
      }
    }
  }

  /**
   * Auhtorization request is made to authorization service. The authorization
   * service returns the auztorization result
   * @param loggedinUsrKey
   * @param resourceType
   * @param action
   * @return
   * @throws AccessDeniedException
   */
  private static AuthorizationResult getAuthorizationResult(String loggedinUsrKey,
                                                            Resources resourceType,
                                                            Actions action) throws AccessDeniedException {
    
    String METHOD_NAME = "getAuthorizationResultForSearch()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+ "  resourceType: "+ resourceType.getId()+" action: "+action);
    
    // Returns the raw service result without reading isAllowed or obligations;
    // populateSecurityFilterInConfigParam does that interpretation.
    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
    AuthorizationResult authorizationResult =
      authorizationService.hasAccess(loggedinUsrKey, resourceType, action);

    return authorizationResult;
}

  /**
   * Checks if there is access on the resource given with the entities list in operation context
   * @param loggedinUsrKey
   * @param resourceType
   * @param entityId
   * @param operationContext
   * @throws AccessDeniedException
   * 
   */
  private static void getAuthorizationResultInOperationContext(String loggedinUsrKey, Resources resourceType, String entityId, OperationContext operationContext ) throws AccessDeniedException {
    
    String METHOD_NAME = "getAuthorizationResultInOperationContext()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+ "  resourceType: "+ resourceType.getId());

    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
      // VIEW_SEARCH of the matching resource type is used only when no operation context is given;
      // with a context, the context takes the place of the action.
      Actions action=ApplicationInstanceActions.VIEW_SEARCH;
    if(Resources.IT_RESOURCE_ENTITLEMENT.equals(resourceType)){
      action=EntitlementActions.VIEW_SEARCH;
    }
    
    AuthorizationResult authorizationResult;
    if(operationContext==null){
      authorizationResult = authorizationService.hasAccess(loggedinUsrKey, resourceType, entityId, action);
    }
    else {
      authorizationResult =
        authorizationService.hasAccess(loggedinUsrKey, resourceType, entityId, operationContext);
    }

    // Only isAllowed is checked, and obligations on an allowed result are ignored; a refusal
    // throws IAM-4067031 with the entity id.
    if (!authorizationResult.isAllowed()) {
      Serializable [] accessDeniedExceptionParam = {CLASS_NAME+"/"+METHOD_NAME,loggedinUsrKey,resourceType.getId(),entityId};
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067031" , accessDeniedExceptionParam);
      String errorMessage = LRB.DEFAULT.getString("IAM-4067031", accessDeniedExceptionParam);
      throw new AccessDeniedException("IAM-4067031", errorMessage, accessDeniedExceptionParam, null);
    }
  }


  /**
   * Checks the user's access on a single entity, or on the resource type,
   * and stores the organization scope filter in the config params.
   *
   * @param loggedinUsrKey
   * @param resourceType
   * @param action
   * @param configParams
   * @throws Exception
   */

  public static void checkAuthorization(String loggedinUsrKey,
                                      Resources resourceType,Actions action,
                                        HashMap<String, Object> configParams) throws AccessDeniedException,Exception {
    
    final String METHOD_NAME = "checkAuthorization";
    OperationContext operationContext = null;
    String entityId = null;
    
      // A filter left in a reused map by an earlier call is removed first, so an ORGSCOPEFILTER
      // present afterwards comes from this call alone.
      if(configParams!=null && configParams.containsKey("ORGSCOPEFILTER"))
      {
        configParams.remove("ORGSCOPEFILTER");
      }
      // The entity id is taken from appInstanceKey or entitlementKey, according to the resource
      // type, via toString on the stored value; for other resource types it stays null.
      if (resourceType.equals(Resources.APPLICATION_INSTANCE)) {
        if(configParams!=null && configParams.containsKey("appInstanceKey") && configParams.get("appInstanceKey")!=null) {
          entityId = configParams.get("appInstanceKey").toString();
        }
      } else if (resourceType.equals(Resources.IT_RESOURCE_ENTITLEMENT)) {
        if(configParams!=null && configParams.containsKey("entitlementKey") && configParams.get("entitlementKey")!=null) {
          entityId = configParams.get("entitlementKey").toString();
        }
      }
      // The context is used only when the stored value is an OperationContext; a value of another
      // type is ignored.
      if(configParams !=null && configParams.containsKey("OPERATIONCONTEXT") && configParams.get("OPERATIONCONTEXT")!=null && configParams.get("OPERATIONCONTEXT") instanceof  OperationContext){
        operationContext = (OperationContext)configParams.get("OPERATIONCONTEXT");
        
      }
      if (entityId != null) {
        // A key that is present but blank, such as " ", is refused with IAM-4067032 before any
        // service call.
        if(entityId.trim().equals("")){
          Serializable[] accessDeniedExceptionParam = { CLASS_NAME + "/" + METHOD_NAME, resourceType.getId(), loggedinUsrKey, resourceType.getId(), entityId };
          __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067032", accessDeniedExceptionParam);
          String errorMessage = LRB.DEFAULT.getString("IAM-4067032", accessDeniedExceptionParam);
          throw new AccessDeniedException("IAM-4067032", errorMessage, accessDeniedExceptionParam, null); 
        }
        // Entity-level path: throws on refusal and adds no scope filter.
        getAuthorizationResultInOperationContext(loggedinUsrKey, resourceType, entityId, operationContext );
      }
      // The type-level path runs only when there is neither an entity id nor a context. It is the
      // only place the action argument is used and the only path that may put ORGSCOPEFILTER into
      // the map.
      if(entityId==null && operationContext==null){
      AuthorizationResult authorizationResult =
        getAuthorizationResult(loggedinUsrKey, resourceType, action);
        populateSecurityFilterInConfigParam(loggedinUsrKey, authorizationResult,resourceType, action, configParams);
    
    }  
  }
  
  /**
   * 
   * @param loggedinUsrKey
   * @param resourceType
   * @param action
   * @param targetEntityId
   * @return
   * @throws AccessDeniedException
   */
  public static boolean hasAccess(String loggedinUsrKey,
                                  Resources resourceType, Actions action,
                                  String targetEntityId) throws AccessDeniedException {
    
    String METHOD_NAME = "hasAccess()";
    __.LOGGER.entering(CLASS_NAME, METHOD_NAME);
    __.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: " +loggedinUsrKey+ "  resourceType: "+ resourceType.getId()+" action: "+action+" targetEntityId: "+targetEntityId);

    boolean hasAccess = false;
    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
    AuthorizationResult accessResults;
    try {
        
        accessResults =
                    authorizationService.hasAccess(loggedinUsrKey, resourceType, targetEntityId, action);
        // Passing the target id with no beneficiary selects the entity message variants,
        // IAM-4067012 or IAM-4067013.
        hasAccess =
            hasDirectAccessBasedOnAuthZResult(loggedinUsrKey, resourceType,
                                              action, accessResults, null, null,
                                              targetEntityId);
        return hasAccess;
    } catch (AccessDeniedException e) {
      // Service exceptions are reported as IAM-4067014 with the user, action, type and target,
      // then rethrown.
      Serializable[] params =
        { CLASS_NAME + "/" + METHOD_NAME, loggedinUsrKey, action.getId(), resourceType, targetEntityId,
          e.getMessage() };
      __.LOGGER.log(Level.SEVERE, "IAM-4067014", params);
      throw e;
    }
  }

  /**
   * Returns true if the result allows the action without a required approval.
   *
   * @param loggedinUsrKey
   * @param resourceType
   * @param action
   * @param accessResults
   * @param beneficiaryType
   * @param beneficiaryId
   * @param targetEntityId
   * @return
   */
  private static boolean hasDirectAccessBasedOnAuthZResult(String loggedinUsrKey,
                                                           Resources resourceType,
                                                           Actions action,
                                                           AuthorizationResult accessResults,
                                                           Resources beneficiaryType,
                                                           String beneficiaryId,
                                                           String targetEntityId) {
    
    String METHOD_NAME = "hasDirectAccessBasedOnAuthZResult()";
    
    if (accessResults.isAllowed()) {
      // An allowed result with no obligations is a plain yes.
      if (!accessResults.hasObligations()) {
        return true;
      }

      // Only an approval obligation that requires approval turns an allowed result into false;
      // other obligations, such as organization scope, leave it true.
      if (accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId()) !=
          null) {
        ApprovalObligation approvalObligation =
          (ApprovalObligation)accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId());
        if (approvalObligation != null && approvalObligation.approvalRequired()) {
          // The message key depends on which ids are present: none gives IAM-4067008, a target
          // alone gives IAM-4067012, and a beneficiary gives IAM-4067009.
          if (beneficiaryId == null && targetEntityId == null) {
            Serializable[] params = { loggedinUsrKey, action.getId(), resourceType };
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067008", params);
          } else if (beneficiaryId == null && targetEntityId != null) {
            Serializable[] params =
              { loggedinUsrKey, action.getId(), resourceType, targetEntityId };
            __.LOGGER.log(Level.SEVERE,
                      "IAM-4067012",
                      params);
          } else {
            Serializable[] params =
              { loggedinUsrKey, action.getId(), resourceType, targetEntityId,
                beneficiaryType, beneficiaryId };
            __.LOGGER.log(Level.SEVERE,
                      "IAM-4067009",
                      params);
          }
          return false;
        }
      }
      return true;
    } else {
      // Refusals follow the same choice, using IAM-4067010, IAM-4067013 and IAM-4067011.
      if (beneficiaryId == null && targetEntityId == null) {
        Serializable[] params = { loggedinUsrKey, action.getId(), resourceType };
        __.LOGGER.log(Level.SEVERE, "IAM-4067010",
                  params);
      } else if (beneficiaryId == null && targetEntityId != null) {
        Serializable[] params =
          { loggedinUsrKey, action.getId(), resourceType, targetEntityId };
        __.LOGGER.log(Level.SEVERE, "IAM-4067013",
                  params);
      } else {
        Serializable[] params =
          { loggedinUsrKey, action.getId(), resourceType, targetEntityId,
            beneficiaryType, beneficiaryId };
        __.LOGGER.log(Level.SEVERE, "IAM-4067011",
                  params);
      }
      return false;
    }
  }

  /**
   * Returns the organization scope of the user's search access as a comma
   * separated list.
   *
   * @param loggedinUsrKey
   * @param resourceType
   * @return
   * @throws AccessDeniedException
   */
  public static String getInClauseForScopeList(String loggedinUsrKey,
                                               Resources resourceType) throws AccessDeniedException {
    SearchCriteria criteria = null;
    ScopeObligation scope = null;
    List<String> scopeList = new ArrayList<String>();
    AuthorizationService authorizationService =
      Platform.getService(AuthorizationService.class);
    AuthorizationResult searchResults = null;
    Actions action = CommonActions.VIEW_SEARCH_ENTITY;
    String inclause = "";
    // Type-level VIEW_SEARCH_ENTITY check for the given resource type.
    searchResults =
        authorizationService.hasAccess(loggedinUsrKey, resourceType, action);
    // A null, refused or obligation-free result gives an empty string, as does an allowed result
    // without an organization scope obligation.
    if (searchResults != null && searchResults.isAllowed() &&
        searchResults.hasObligations()) {
      // The organization scope obligation is read through the ScopeObligation type and its list of
      // values.
      scope =
          (ScopeObligation)searchResults.getObligation(Obligations.ORGANIZATION_SCOPE.getId());
      if (scope != null) {
        scopeList = scope.getValues();
      }
      // Joins the values with commas and cuts the trailing one: ["3", "7"] builds "3,7," and
      // returns "3,7", while an empty list returns "".
      StringBuilder sb = new StringBuilder();
      for (String s : scopeList) {
        sb.append(s);
        sb.append(",");
      }
      if (sb.length() > 0) {
        inclause = sb.substring(0, sb.lastIndexOf(","));
      }
      return inclause;
    }
    return inclause;
  }

  /**
   * Remembers the logged in user key and logs in as admin.
   *
   * @return the logged in client
   * @throws LoginException
   */
  public static OIMInternalClient beginLegacyAuth() throws
                                                                             LoginException {
    // Creates a new client on each call; the caller owns it and must pass it to endLegacyAuth.
    OIMInternalClient oimClient = new OIMInternalClient();
    // The caller's user key from the context is stored in the thread local before the admin login,
    // and endLegacyAuth clears it.
    APIUtils.loggedInUserThreadLocal.set((String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()));
    ContextManager.getOIMUser();
    String loggedInUserKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

    // From here the client runs as admin until endLegacyAuth signs it back in; a LoginException
    // propagates to the caller.
    oimClient.loginAsAdmin();
    return oimClient;
  }

  /**
   * Clears the remembered user key, logs back in as the given user and logs
   * the client out.
   *
   * @param oimClient
   * @param loggedInUser
   */
  public static void endLegacyAuth(OIMInternalClient oimClient,
                                   String loggedInUser) {
    // Clears the key stored by beginLegacyAuth so it does not stay on this thread for later work.
    String loggedInUserKey = (String)APIUtils.loggedInUserThreadLocal.get();
    if (loggedInUserKey != null) {
      APIUtils.loggedInUserThreadLocal.set(null);
    }
    try {
      // Signs the client back in as the user captured before beginLegacyAuth; a failure here is
      // swallowed.
      oimClient.signatureLogin(loggedInUser);
    } catch (Exception e) {
      // ignored, the client is logged out below
    } finally {
      // Logout runs whether or not the sign-in succeeded.
      oimClient.logout();
    }
  }
  

  /**
   * This method publishes the objects to Admins and Users who can access the
   * resource type given
   * @param entityIdList
   * @param resourceType
   * @throws Exception
   */
  private static void publishEntitiesWithAutoPublish(List<String> entityIdList,
                                                     Resources resourceType) throws Exception {
    String METHOD_NAME = "publishEntitiesWithAutoPublish";
    String loggedinUsrKey = "";
    try {
      // The acting user comes from the context's user key preference, not from a parameter.
      loggedinUsrKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
      EntityPublicationServiceInternal entityPublicationServiceInternal =
        Platform.getService(EntityPublicationServiceInternal.class);
      //Invoke autoPublish API to publish entities by providing the entityIDList and resource type
      entityPublicationServiceInternal.autoPublish(loggedinUsrKey, entityIdList, resourceType);
    } catch (Exception exp) {
      // Failures are reported with the user, type and key list under IAM-4067015 and rethrown
      // unchanged.
      Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, loggedinUsrKey, resourceType, entityIdList.toString(), exp.getMessage() };
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067015", params);
      throw exp;
    }
  }

  /**
   * This method separates the resources such as application instance and entitlements, and publishes
   * the corresponding objects
   * @param entityIdList
   * @param resourceType
   * @throws Exception
   */
  private static void autoPublishEntities(List<String> entityIdList,
                                          Resources resourceType) throws Exception {
    
    String METHOD_NAME = "autoPublishEntities";
    // Application instances are published directly through autoPublish.
    if (resourceType != null && resourceType.equals(Resources.APPLICATION_INSTANCE)) {
      publishEntitiesWithAutoPublish(entityIdList, resourceType);
    } else if (resourceType != null && resourceType.equals(Resources.IT_RESOURCE_ENTITLEMENT)) {
      // For entitlement publication, first find the application instance
      // publications and only publish the the entitlements with the same
      // property.
      for (String entitlementKey : entityIdList) {
        // Each entitlement is handled on its own: one application instance lookup, then either a
        // copy of that instance's publications or a fallback autoPublish for that single key.
        String appInstKey = getAppInstanceKeyOfEntitlement(entitlementKey);
        if (appInstKey != null) {
          // The application instance is found, copy its publications to
          // the entitlement
          EntityPublicationService entityPublicationService =
            Platform.getService(EntityPublicationService.class);
          // Collects one new publication per application instance publication, keeping its scope
          // id and hierarchy flag. For example, an instance published to two organizations, one
          // with hierarchy, gives the entitlement the same two entries.
          List eList = new LinkedList();
          List<EntityPublication> appInstEntPub =
            entityPublicationService.listEntityPublications(Resources.APPLICATION_INSTANCE,
                                                            appInstKey, null);
          for (EntityPublication ap : appInstEntPub) {
            EntityPublication entPub =
              new EntityPublication(entitlementKey,
                                    Resources.IT_RESOURCE_ENTITLEMENT,
                                    ap.getScopeIdAsLong(),
                                    ap.isHierarchicalScope());
            eList.add(entPub);
          }

          // When the application instance has no publications, nothing is added, and autoPublish
          // is not called for this entitlement either.
          if (!eList.isEmpty()) {
            entityPublicationService.addEntityPublications(eList);
          }
        } else {
          // If entitlement doesn't fall under any application
          // instance, we cannot find the admin that created it so the
          // process will be just like app inst.
          __.LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Cannot find application instance key for entitlement " +
                    entitlementKey);
          // The fallback publishes just this entitlement, wrapped in a one-element list.
          List<String> entitlementKeyList = new ArrayList<String>();
          entitlementKeyList.add(entitlementKey);
          publishEntitiesWithAutoPublish(entitlementKeyList, resourceType);
        }
      }
    } else {
      // A null or other resource type publishes nothing and throws nothing.
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Incorrect entity type provided !");
    }
  }

  /**
   * This method takes the entitlement key and returns the corresponding application instance key
   * @param entKey
   * @throws Exception
   */
  public static String getAppInstanceKeyOfEntitlement(String entKey) throws Exception {
    String METHOD_NAME = "getAppInstanceKeyOfEntitlement";
    String appInstanceKey = null;
    // The FIND_APP_INST_KEY query comes from the entitlement feature engine and binds the
    // entitlement key as a string.
    String sqlQuery =
      EntitlementEngine.getFeatureEngine().getQuery("FIND_APP_INST_KEY");
    PreparedStatementUtil preparedStatementUtil =
      new PreparedStatementUtil();
    preparedStatementUtil.setStatement(getDatabase(), sqlQuery);
    preparedStatementUtil.setString(1, entKey);
    // Only execution and reading are inside the try; errors from setting up the statement
    // propagate to the caller.
    try {
      preparedStatementUtil.execute();
      tcDataSet appInst = preparedStatementUtil.getDataSet();
      // Exactly one row is needed; zero or several rows return null, which autoPublishEntities
      // treats as no application instance.
      if (appInst.getRowCount() == 1) {
        appInst.goToRow(0);
        appInstanceKey = appInst.getString("app_instance_key");
      }
    } catch (tcDataAccessException e) {
      // Data access and dataset errors are reported and swallowed, so the caller also gets null in
      // these cases.
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                "Error while finding application instance key for entitlement " +
                entKey);
    } catch (tcDataSetException e) {
      __.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                "Error while finding application instance key for entitlement " +
                entKey);
    }

    return appInstanceKey;
  }

  /**
   * This method fetches the entitlement key list of an application instance
   * @param objApplicationInstance
   * @return
   */
  public static List<String> getEntitlementKeyListForAppInstance(ApplicationInstance objApplicationInstance) {
    EntitlementService entitlementService = null;
    List<String> entitlementKeyList = new ArrayList<String>();
    List<Entitlement> entitlementList = new ArrayList<Entitlement>();
    // A null instance gives an empty list.
    if (objApplicationInstance == null) {
      return entitlementKeyList;
    }
    // Entitlements are matched on both the IT resource key and the object key of the instance,
    // joined with AND.
    SearchCriteria crit1 =
      new SearchCriteria("itResourceKey", objApplicationInstance.getItResourceKey(),
                         SearchCriteria.Operator.EQUAL);
    SearchCriteria crit2 =
      new SearchCriteria("objectKey", objApplicationInstance.getObjectKey(),
                         SearchCriteria.Operator.EQUAL);
    SearchCriteria criteria =
      new SearchCriteria(crit1, crit2, SearchCriteria.Operator.AND);

    try {
      entitlementService =
          Platform.getService(EntitlementService.class);
      // No extra configuration parameters are passed to the search.
      entitlementList =
          entitlementService.findEntitlements(criteria, null);
    } catch (GenericEntitlementServiceException e) {
      // A service failure yields an empty list instead of an exception, so autoPublishEntitlement
      // then publishes nothing.
      return entitlementKeyList;
    }

    // Keys are returned as decimal strings, in the order the service returned them.
    for (Entitlement entitlement : entitlementList) {
      long entKey = entitlement.getEntitlementKey();
      entitlementKeyList.add(String.valueOf(entKey));
    }
    return entitlementKeyList;
  }

  /**
   * Publishes the given application instance.
   * @param objApplicationInstance
   * @throws GenericAppInstanceServiceException
   */
  public static void autoPublishAppInstance(ApplicationInstance objApplicationInstance) throws GenericAppInstanceServiceException {
    List<String> appInstanceKeyList = new ArrayList<String>();
    // The instance key is published as a one-element string list.
    appInstanceKeyList.add(String.valueOf(objApplicationInstance.getApplicationInstanceKey()));
    try {
      autoPublishEntities(appInstanceKeyList, Resources.APPLICATION_INSTANCE);
    } catch (Exception exp) {
      // Any failure is rethrown as GenericAppInstanceServiceException IAM-4067027, with this
      // method's name and the cause's message.
      Serializable[] params =
        { "autoPublishAppInstance", exp.getMessage() };
      String errorMsg =
        LRB.DEFAULT.getString("IAM-4067027",
                              params);
      GenericAppInstanceServiceException objException =
        new GenericAppInstanceServiceException("IAM-4067027",
                                               errorMsg, params, exp);
      throw objException;
    }
  }

  /**
   * Publishes the entitlements of the given application instance.
   * @param objApplicationInstance
   * @throws GenericAppInstanceServiceException
   */
  public static void autoPublishEntitlement(ApplicationInstance objApplicationInstance) throws GenericAppInstanceServiceException {
    List<String> entitlementKeyList =
      getEntitlementKeyListForAppInstance(objApplicationInstance);
    // No entitlements, which includes a null instance or a failed search, means no publication
    // call.
    if (entitlementKeyList != null && entitlementKeyList.size() > 0) {
      try {
        autoPublishEntities(entitlementKeyList,
                            Resources.IT_RESOURCE_ENTITLEMENT);
      } catch (Exception exp) {
        // Failures are wrapped the same way as in autoPublishAppInstance, under this method's
        // name.
        Serializable[] params =
          { "autoPublishEntitlement", exp.getMessage() };
        String errorMsg =
          LRB.DEFAULT.getString("IAM-4067027",
                                params);
        GenericAppInstanceServiceException objException =
          new GenericAppInstanceServiceException("IAM-4067027",
                                                 errorMsg, params, exp);
        throw objException;
      }
    }
  }

  /**
   * Publishes the given entitlement.
   * @param entitlement
   * @throws GenericEntitlementServiceException
   */
  public static void autoPublishEntitlement(Entitlement entitlement) throws GenericEntitlementServiceException {
    List<String> entitlementKeyList = new ArrayList<String>();
    // The key becomes its decimal string through concatenation with an empty string.
    entitlementKeyList.add(entitlement.getEntitlementKey() + "");
    try {
      autoPublishEntities(entitlementKeyList,
                          Resources.IT_RESOURCE_ENTITLEMENT);
    } catch (Exception exp) {
      // Failures are wrapped in GenericEntitlementServiceException with no message key.
      throw new GenericEntitlementServiceException(exp);
    }
  }


  /**
   * Joins the keys with commas and drops the final trailing comma: ["10", "20"] builds "10,20,"
   * and returns "10,20", while an empty list returns an empty string.
   */
  public static String getCommaSeparatedString(List<String> entitlementKeys){
    StringBuilder sb = new StringBuilder();
    for (String s : entitlementKeys) {
        sb.append(s);
        sb.append(",");
    }
    String inclause = "";
    if (sb.length() > 0) {
        inclause = sb.substring(0, sb.lastIndexOf(","));
    }
    return inclause;
  }
  
  /**
   * Asks the publication service to refresh its data for one entity, passing the id as a decimal
   * string.
   */
  public static void refreshEntityPublicationCache(long entityId, Resources resourceType){
    String METHOD_NAME = "refreshEntityPublicationCache";
    try {
      EntityPublicationServiceInternal entityPublicationServiceInternal =  Platform.getService(EntityPublicationServiceInternal.class);
      entityPublicationServiceInternal.refreshObject(String.valueOf(entityId), resourceType);
    } catch (Exception exp) {
      // Failures are reported as an IAM-4067030 warning and swallowed, so callers carry on even
      // when the refresh fails.
      Serializable[] params = {CLASS_NAME+"/"+METHOD_NAME,resourceType.getId(), entityId };
      __.LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,  "IAM-4067030", params);
    }
    
  }
}
