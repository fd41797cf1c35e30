/*
 * Provides static helpers for role-management code. These cover debug and logging output switched
 * by system properties, platform services fetched lazily, attribute getters for roles and users,
 * and orchestration builders for role-role and role-user relations. They also cover role hierarchy
 * traversal through the EntityManager, validation checks, and bulk grant or revoke followed by
 * cache flushes and access-policy evaluation. SQL text comes from a properties resource that the
 * static initialiser loads once; getQuery fetches it by name. Service handles, debug flags and a
 * few looked-up keys sit in static fields that are filled on first use and reused by later calls.
 * Many lookups log a failure and return null or an empty collection, while the validation and
 * entity-lookup helpers throw ValidationFailedException.
 */
package oracle.iam.identity.rolemgmt.utils;

import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.accesspolicy.api.AccessPolicyServiceInternal;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.internal.api.ConfigManagerInternal;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleManagerException;
import oracle.iam.identity.exception.RoleMemberException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.impl.RoleManagerSearch;
import oracle.iam.identity.rolemgmt.impl.RoleRelationOrchestration;
import oracle.iam.identity.rolemgmt.internal.api.RoleCategoryManagerInternal;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleGrant;
import oracle.iam.identity.rolemgmt.vo.RoleRelationship;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserManagerUtils;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareArrayList;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.NoSuchRelationException;
import oracle.iam.platform.entitymgr.spi.entity.ChildrenKeysFindable;
import oracle.iam.platform.entitymgr.spi.entity.ParentKeysFindable;
import oracle.iam.platform.entitymgr.spi.entity.RoleRowVersionGetable;
import oracle.iam.platform.entitymgr.spi.relation.BulkCreateDeletable;
import oracle.iam.platform.entitymgr.spi.relation.Lookupable;
import oracle.iam.platform.entitymgr.spi.relation.ProviderResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipBulkResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipLookupResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.spi.relation.RootNavigatable;
import oracle.iam.platform.entitymgr.vo.BulkRelationResult;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.FailedResult;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.entitymgr.vo.RelationResult;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.FailedRecord;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.RelationOrchestration;
import oracle.iam.platform.utils.LocaleUtil;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.platform.utils.cache.Cache;
import oracle.mds.core.MDSInstance;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

public class RoleManagerUtils
{
  ///////////////////////////////////////////////////////////////////////////
  // PUBLIC CONSTANTS

  // "SYSTEM ADMINISTRATORS" : out of the box role for OIM
  public static final String SYSTEM_ADMINISTRATORS_ROLE_NAME = "SYSTEM ADMINISTRATORS";

  // "xelsysadm" : default user admin login name
  public static final String USER_ADMIN_LOGIN_NAME = "xelsysadm";

  // "All Users" : out of the box role for OIM
  public static final String ALL_USERS_ROLE_NAME = "All Users";

  // "All Users" role key
  public static final String ALL_USERS_ROLE_KEY = "3";

  ///////////////////////////////////////////////////////////////////////////
  // PRIVATE STATIC VARIABLES

  // Class name for debugging and logging
  private static final String CLASS_NAME = "oracle.iam.identity.rolemgmt.utils.RoleManagerUtils";

  // the first row number for search methods
  public static final long FIRST_ROW = 1L;

  // the row number meaning all rows for search methods
  public static final long ALL_ROWS = -1L;

  // A regular expression that defines what a special character can be used in role attribute names.
  public static final String SPECIAL_CHAR_PATTERN = "[^\\-_!\"#\\$%&'~\\(\\)\\*\\+\\,\\./\\:`;\\<\\=\\>\\?@\\[\\]\\^\\{\\|\\}\\\\]+([_\\-][^\\-_!\"#\\$%&'~\\(\\)\\*\\+\\,\\./\\:`;\\<\\=\\>\\?@\\[\\]\\^\\{\\|\\}\\\\]+)*";

  // Should the special character pattern check be made during validation
  // (validation.xml) for role attributes.
  public static final boolean CHECK_PATTERN_DURING_VALIDATION = false;

  // boolean values
  public static final String TRUE = "true";

  public static final String FALSE = "false";

  public static final String REMOVE_PARAM_FROM_ORCHESTRATION = "REMOVE_PARAM_FROM_ORCHESTRATION";

  // default role category
  public static final String DEFAULT_ROLE_CATEGORY_KEY = "1";

  // OIM role category
  public static final String DEFAULT_OIM_ROLE_CATEGORY_KEY = "2";

  // parameter from rule engine
  public static final String PARAM_FROM_RULE_ENGINE = "fromRuleEngine";

  ///////////////////////////////////////////////////////////////////////////
  // PRIVATE STATIC VARIABLES

  // Role manager queries
  private static final String ROLE_MANAGER_QUERIES = "META-INF/RoleManager.sql";

  /**
   * Filled by the static block below and read through getQueries and getQuery. If reading the
   * resource throws IOException, this stays the empty Properties created just before load, and
   * getQuery then returns null for every name.
   */
  private static Properties roleManagerQueries = null;

  // load the role manager queries from the class path
  static
  {
    try
    {
      // The resource is resolved through this class's own loader, so META-INF/RoleManager.sql must
      // be visible on the same class path as this class.
      InputStream queriesIS = RoleManagerUtils.class.getClassLoader().getResourceAsStream(ROLE_MANAGER_QUERIES);
      roleManagerQueries = new Properties();
      roleManagerQueries.load(queriesIS);
      queriesIS.close();
    }
    catch (IOException e)
    {
      // Only the code is logged and class loading continues. Callers see the failure later as null
      // query text from getQuery.
      __.LOGGER.log(Level.SEVERE, "IAM-3056033");
    }
  }

  /**
   * Not reassigned in this class. While it is false, getCache returns null, flushCache and
   * putInCache do nothing, and getFromCache returns null. flushUserCaches does not consult it.
   */
  private static boolean USE_CACHE = false;

  private static final String CACHE_DEFAULT_LOCALE = "DEFAULT_LOCALE";

  private static final String CACHE_LOCALES = "LOCALES";

  /**
   * Created by getCache only while USE_CACHE is true; otherwise it stays null.
   */
  private static Cache m_cache = null;

  /**
   * Filled by getAllUsersRoleKey. A null search result is not cached, so the lookup repeats until
   * a single matching role is found.
   */
  private static String m_allUsersRoleKey = null;

  /**
   * Filled by getDefaultRoleCategoryKey and getOIMRoleCategoryKey. Like m_allUsersRoleKey, each
   * stays null and is searched again while the category is not found.
   */
  private static String m_defaultRoleCategoryKey = null;

  private static String m_OIMRoleCategoryKey = null;

  /**
   * Platform services are fetched by their getters on first use through Platform.getService and
   * reused afterwards.
   */
  private static SystemConfigurationService m_scs = null;

  private static RoleManagerInternal m_roleManagerInternal = null;

  private static RoleCategoryManagerInternal m_roleCatManagerInternal = null;

  private static EntityManager m_entityManager = null;

  /**
   * Held as ConfigManagerInternal but handed out by getConfigManager as the ConfigManager
   * interface.
   */
  private static ConfigManagerInternal m_configManager = null;

  ///////////////////////////////////////////////////////////////////////////
  // INTERNAL PROGRAMMING SWITCHES

  // enable role validation check for exactly one parent
  public static final boolean ENFORCE_ONLY_ONE_PARENT_ROLE = false;

  // set to true to use platform local utilities
  public static final boolean USE_PLATFORM_LOCALE_UTILS = true;

  public static final boolean USER_REQUEST_GROUP_FORMAT = true;

  // orchestration type for role relation operations
  public static enum OrchType { ENTITY, RELATION, ROLE_RELATION };
  /**
   * Selects the branch taken in getRoleRelationshipOrchestration, getBulkRoleGrantOrchestration
   * and getRoleGrantorchestration. With ENTITY they delegate to getOrchestration or
   * getBulkOrchestration by entity type and pass the keys only as parameters.
   */
  public static final OrchType RELATION_ORCHESTRATION = OrchType.ENTITY;

  // determines the criteria for uniqueness for the role name:
  // UNIQUE - all roles must have a unique role name
  // HIERARCHY - all roles must have a unique (role name, hierarchy) pair
  // CONTAINER - roles can have any name, but the (role name, container) pair must be unique
  public static enum RoleNameUniquenessType { UNIQUE, HIERARCHY, CONTAINER };
  /**
   * With CONTAINER, addRoleRelationshipValidationCheck skips checkHierarchyRoleNames, which runs
   * only for HIERARCHY. The loop check still runs for every new relationship.
   */
  public static final RoleNameUniquenessType ROLE_NAME_UNIQUENESS = RoleNameUniquenessType.CONTAINER;

  // the role name attribute used for the role
  public static final String ROLE_NAME_ATTRIBUTE = RoleManagerConstants.ROLE_NAME;

  // the role name unique attribute used for the role
  public static final String ROLE_NAME_UNIQUE_ATTRIBUTE = RoleManagerConstants.ROLE_UNIQUE_NAME;

  // the role guid attribute used for the role
  public static final String ROLE_GUID_ATTRIBUTE = RoleManagerConstants.ROLE_LDAP_GUID;

  // whether to return a role's multi-language support attributes as a HashMap
  // A value of false indicates that a role's multi-language support attributes should
  // be returned as a String for the default locale
  public static final boolean RETURN_MLS_ATTRS_AS_MAP = true;

  // role manager namespace for "OIM Roles" or non-LDAP roles
  public static final String OOTB_ROLE_NAMESPACE = "OIM Roles";

  // sentence description for LDAP containers
  private static final String DEFAULT_ROLE_NAMESPACE_UNPROCESSED = "$DefaultRoleDescription$";

  // default container mapper == returns the default role container
  private static final String DEFAULT_CONTAINER_MAPPER = "oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper";

  // used for container translation
  public static final String CONTAINER_RULE_NAME = "LDAPContainerRules.xml";

  public static final String CONTAINER_RULE_MDS_PATH = "/db/LDAPContainerRules.xml";

  public static final boolean USE_DEFAULT_ROLE_NAMESPACE_IF_UNSET = true;

  // if an operator sets a role namespace on a MODIFY operation,
  // then update the LDAP container on the role?
  public static final boolean UPDATE_NAMESPACE_ON_MODIFY_OPERATION = true;

  // prepopulate role unique names and role guids
  public static final boolean POPULATE_ROLE_NAME_UNIQUE = true;

  public static final boolean POPULATE_ROLE_GUID_IF_NULL = false;

  // separator used in role naming constructs
  public static final String NAME_DIV = ".";

  // whether to set the role display name to the role name if role display name is unspecified
  public static final boolean PRE_POPULATE_ROLE_DISPLAY_NAME_IF_NULL = true;

  // whether to set the role category entity key if unspecified
  public static final boolean PRE_POPULATE_ROLE_CATEGORY_KEY_IF_NULL = true;

  // whether to specify UDFs (flex fields) through the
  // ConfigManager service (part of the Platform API)
  public static final boolean SUPPORT_UDF_VIA_CONFIG_MANAGER_SERVICE = false;

  // whether to disable auditing during Create/Modify operations
  public static final boolean DISABLE_AUDITING = false;

  // whether to make a role delete validation check to be sure no entity is linked to the role
  public static final boolean ENABLE_DELETE_VALIDATION_CHECK = true;

  // whether to use RMI calls instead of EntityManager calls where possible
  public static final boolean USE_RMI_INSTEAD_OF_EM = true;

  // whether to use the Entity Manager findRelation call for relation lookups
  private static final boolean USE_EM_FIND_RELATION = true;

  ///////////////////////////////////////////////////////////////////////////
  // DEBUG

  // debug system property (XL.RM_DEBUG)
  private static final boolean ENABLE_DEBUG_SYSTEM_PROPERTY = true;

  /**
   * These names are read through getSystemProperty by isDebug, isDebugStack and isDebugPerf. Only
   * the values true and false, in any letter case, change the matching flag.
   */
  private static final String DEBUG_SYSTEM_PROPERTY = "XL.RM_DEBUG";

  private static final String DEBUG_STACK_SYSTEM_PROPERTY = "XL.RM_DEBUG_STACK";

  private static final String DEBUG_PERF_SYSTEM_PROPERTY = "XL.RM_DEBUG_PERF";

  // evaluate immediate role retrofit rules system property
  private static final String IMMEDIATE_RULE_EVAL_SYS_PROP = "OIM.RULE_RETROFIT_EVAL_IMMEDIATE";

  /**
   * These flags are returned by the isDebug methods and keep these defaults until the matching
   * property reads as true or false. Stack printing starts enabled, so SEVERE logger calls print
   * stack traces unless XL.RM_DEBUG_STACK is set to false.
   */
  private static boolean m_debug = false;

  private static boolean m_debug_stack = true;

  private static boolean m_debug_perf = false;

  /**
   * These hold the raw property strings. Null means the property has not been read yet; "not set"
   * marks a property that was read but absent, so it is not fetched again.
   */
  private static String m_debug_str = null;

  private static String m_debug_stack_str = null;

  private static String m_debug_perf_str = null;

  /**
   * Cached raw value for isImmRuleEvalSysPropEnabled, following the same null and "not set"
   * convention as the debug strings.
   */
  private static String m_immRuleEval_str = null;

  private static final String DOT = ".";

  public static final String DIV = " - ";

  /**
   * PRE starts every debug line. When perf debugging is on, PRE_PERF and a timestamp follow, e.g.
   * "RM_DEBUG - RM_DEBUG_PERF - <timestamp> - Class.method - value".
   */
  private static final String PRE = "RM_DEBUG - ";

  public static final String PRE_PERF = "RM_DEBUG_PERF - ";

  private static final String BEGIN = "BEGIN: ";

  private static final String END = "END: ";

  private static final String EXCEPTION = "Exception";

  private static final String EXCEPTION_IS_NULL = "Exception is null";

  /**
   * The property is read only once a logged-in user key exists. Calls made before that return the
   * current flag, cache nothing and try again next time. After the first read the cached string
   * decides: "TRUE" or "true" sets the flag, "false" clears it, and "not set" or any other value
   * leaves the previous value, which is false by default.
   */
  public static boolean isDebug()
  {
    if (ENABLE_DEBUG_SYSTEM_PROPERTY)
    {
      if (m_debug_str == null)
      {
        String userKey = getLoggedUserKey();
        if (userKey != null)
        {
          m_debug_str = getSystemProperty(DEBUG_SYSTEM_PROPERTY);
          if (m_debug_str == null)
          {
            m_debug_str = "not set";
          }
        }
      }
      if (m_debug_str != null)
      {
        if (m_debug_str.equalsIgnoreCase(TRUE))
        {
          m_debug = true;
        }
        else if (m_debug_str.equalsIgnoreCase(FALSE))
        {
          m_debug = false;
        }
      }
    }
    return m_debug;
  }

  /**
   * Unlike isDebug, this reads the property without waiting for a logged-in user. Later calls
   * return Boolean.parseBoolean of the cached string, which gives the same result as the first
   * call. For example, "True" gives true both times, while "not set" or "yes" give false both
   * times.
   */
  public static boolean isImmRuleEvalSysPropEnabled()
  {
    boolean immRuleEval = false;
    if (m_immRuleEval_str != null)
    {
      return Boolean.parseBoolean(m_immRuleEval_str);
    }
    m_immRuleEval_str = getSystemProperty(IMMEDIATE_RULE_EVAL_SYS_PROP);
    if (m_immRuleEval_str != null)
    {
      if (m_immRuleEval_str.equalsIgnoreCase(TRUE))
      {
        immRuleEval = true;
      }
      else if (m_immRuleEval_str.equalsIgnoreCase(FALSE))
      {
        immRuleEval = false;
      }
    }
    else
    {
      m_immRuleEval_str = "not set";
    }
    return immRuleEval;
  }

  /**
   * Uses the same caching scheme as isDebug, but the flag starts as true.
   */
  private static boolean isDebugStack()
  {
    if (ENABLE_DEBUG_SYSTEM_PROPERTY)
    {
      if (m_debug_stack_str == null)
      {
        String userKey = getLoggedUserKey();
        if (userKey != null)
        {
          m_debug_stack_str = getSystemProperty(DEBUG_STACK_SYSTEM_PROPERTY);
          if (m_debug_stack_str == null)
          {
            m_debug_stack_str = "not set";
          }
        }
      }
      if (m_debug_stack_str != null)
      {
        if (m_debug_stack_str.equalsIgnoreCase(TRUE))
        {
          m_debug_stack = true;
        }
        else if (m_debug_stack_str.equalsIgnoreCase(FALSE))
        {
          m_debug_stack = false;
        }
      }
    }
    return m_debug_stack;
  }

  /**
   * Uses the same caching scheme as isDebug. When it returns true, the debug methods put PRE_PERF
   * and a timestamp in front of each line.
   */
  public static boolean isDebugPerf()
  {
    if (ENABLE_DEBUG_SYSTEM_PROPERTY)
    {
      if (m_debug_perf_str == null)
      {
        String userKey = getLoggedUserKey();
        if (userKey != null)
        {
          m_debug_perf_str = getSystemProperty(DEBUG_PERF_SYSTEM_PROPERTY);
          if (m_debug_perf_str == null)
          {
            m_debug_perf_str = "not set";
          }
        }
      }
      if (m_debug_perf_str != null)
      {
        if (m_debug_perf_str.equalsIgnoreCase(TRUE))
        {
          m_debug_perf = true;
        }
        else if (m_debug_perf_str.equalsIgnoreCase(FALSE))
        {
          m_debug_perf = false;
        }
      }
    }
    return m_debug_perf;
  }

  /**
   * Prints to standard error only when stack debugging is on. A null throwable prints nothing.
   */
  private static void myPrintStackTrace(Throwable e)
  {
    if (isDebugStack() && e != null)
    {
      e.printStackTrace();
    }
  }

  public static long startTime()
  {
    return System.currentTimeMillis();
  }

  /**
   * Pairs with startTime: the millisecond difference from that earlier value. Example: a start of
   * 1000 and a current time of 1250 gives 250.
   */
  public static long elapsedTime(long startTime)
  {
    return (System.currentTimeMillis() - startTime);
  }

  /**
   * java.sql.Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form used in perf debug
   * lines.
   */
  public static String timestamp()
  {
    Date today = new Date();
    return new Timestamp(today.getTime()).toString();
  }

  // checks for debug system property (XL.RM_DEBUG) before calling System.out.println()
  private static void myDebug(String msg)
  {
    if (isDebug())
    {
      System.out.println(PRE + msg);
    }
  }

  public static void debug(String msg)
  {
    myDebug(msg);
  }

  /**
   * Builds "class.method", preceded by the perf prefix and timestamp when perf debugging is on.
   * The outer isDebug check avoids building the string when myDebug would drop it anyway.
   */
  public static void debug(String sourceClass, String sourceMethod)
  {
    if (isDebug())
    {
      StringBuffer str = new StringBuffer();
      if (isDebugPerf())
      {
        str.append(PRE_PERF).append(timestamp()).append(DIV);
      }
      str.append(sourceClass).append(DOT).append(sourceMethod);
      myDebug(str.toString());
    }
  }

  /**
   * Appends " - " and the object's string form; a null object prints as "null".
   */
  public static void debug(String sourceClass, String sourceMethod, Object obj)
  {
    if (isDebug())
    {
      StringBuffer str = new StringBuffer();
      if (isDebugPerf())
      {
        str.append(PRE_PERF).append(timestamp()).append(DIV);
      }
      str.append(sourceClass).append(DOT).append(sourceMethod).append(DIV).append(obj);
      myDebug(str.toString());
    }
  }

  /**
   * This overload checks no debug flag itself. The delegated debug call gates the message, but
   * myPrintStackTrace gates the trace on isDebugStack alone, so a trace can print while
   * XL.RM_DEBUG is off.
   */
  public static void debug(String sourceClass, String sourceMethod, Throwable e)
  {
    if (e == null)
    {
      debug(sourceClass, sourceMethod, EXCEPTION_IS_NULL);
      return;
    }
    debug(sourceClass, sourceMethod, EXCEPTION + " = " + e.getMessage());
    myPrintStackTrace(e);
  }

  /**
   * Joins the elements with one trailing space each before appending them. Example: {"a", 1}
   * becomes "a 1 ".
   */
  public static void debug(String sourceClass, String sourceMethod, Object[] obj)
  {
    if (isDebug())
    {
      String msg2 = "";
      for (int i = 0; i < obj.length; i++)
      {
        msg2 += obj[i] + " ";
      }
      StringBuffer str = new StringBuffer();
      if (isDebugPerf())
      {
        str.append(PRE_PERF).append(timestamp()).append(DIV);
      }
      str.append(sourceClass).append(DOT).append(sourceMethod).append(DIV).append(msg2);
      myDebug(str.toString());
    }
  }

  public static void debug(String sourceClass, String sourceMethod, String msg, Object obj)
  {
    if (isDebug())
    {
      try
      {
        // A lone String is wrapped into an array so MessageFormat can fill {0}. Example: msg "role
        // = {0}" with "42" gives "role = 42". Any other non-array object makes the format call
        // fail, and the catch prints the raw message followed by the object.
        if (obj instanceof String)
        {
          obj = new Object[] { obj };
        }
        // An IAM code is first turned into its message text, and that text then serves as the
        // MessageFormat pattern.
        MessageFormat form = new MessageFormat(processMsg(msg));
        String msg2 = form.format(obj);
        StringBuffer str = new StringBuffer();
        if (isDebugPerf())
        {
          str.append(PRE_PERF).append(timestamp()).append(DIV);
        }
        str.append(sourceClass).append(DOT).append(sourceMethod).append(DIV).append(msg2);
        myDebug(str.toString());
      }
      catch (Exception e)
      {
        // the message could not be formatted (e.g. several placeholders but a single String),
        // so print the object as is
        myDebug(sourceClass + DOT + sourceMethod + DIV + processMsg(msg) + DIV + obj);
      }
    }
  }

  public static void debug(String sourceClass, String sourceMethod, String msg, Object[] obj)
  {
    if (isDebug())
    {
      try
      {
        MessageFormat form = new MessageFormat(processMsg(msg));
        String msg2 = form.format(obj);
        StringBuffer str = new StringBuffer();
        if (isDebugPerf())
        {
          str.append(PRE_PERF).append(timestamp()).append(DIV);
        }
        str.append(sourceClass).append(DOT).append(sourceMethod).append(DIV).append(msg2);
        myDebug(str.toString());
      }
      catch (Exception e)
      {
        // On a formatting failure this fallback appends the array reference itself, not its
        // elements. In the normal path the elements fill {0}, {1} and so on, in order.
        myDebug(sourceClass + DOT + sourceMethod + DIV + processMsg(msg) + DIV + obj);
      }
    }
  }

  /**
   * The message passes through processMsg and the cause chain through processEx. No stack trace is
   * printed here.
   */
  public static void debug(String sourceClass, String sourceMethod, String msg, Throwable e)
  {
    if (isDebug())
    {
      myDebug(sourceClass+ DOT + sourceMethod + DIV + processMsg(msg) + DIV + processEx(e));
    }
  }

  // convert an IAM error code to a readable message; otherwise return the message as is
  public static String processMsg(String msg)
  {
    String ret = msg;
    // Any string starting with "IAM" is treated as a resource key for LRB.DEFAULT. A null message
    // is returned as null.
    if (msg != null && msg.startsWith("IAM"))
    {
      ret = LRB.DEFAULT.getString(msg);
    }
    return ret;
  }

  /**
   * Starts from the top exception's message and appends each cause's toString in chain order.
   * Example: "A" caused by an IOException "B" gives "A - Caused by: java.io.IOException: B". A
   * null throwable gives "Exception is null".
   */
  public static String processEx(Throwable e)
  {
    String msg = EXCEPTION_IS_NULL;
    if (e != null)
    {
      msg = e.getMessage();
      Throwable cause = e.getCause();
      while (cause != null)
      {
        msg += " - Caused by: " + cause;
        cause = cause.getCause();
      }
    }
    return msg;
  }

  /**
   * Writes one debug line with the exception's class name and one with its message, then the same
   * two lines for each cause down the chain. All of this is gated by isDebug.
   */
  public static void debugEx(String methodName, Throwable e)
  {
    if (isDebug())
    {
      if (e == null)
      {
        debug(methodName + DIV + EXCEPTION_IS_NULL);
        return;
      }
      debug(methodName + DIV + EXCEPTION + " name = " + e.getClass().getName());
      debug(methodName + DIV + EXCEPTION + " message = " + e.getMessage());
      Throwable cause = e.getCause();
      while (cause != null)
      {
        debug(methodName + DIV + EXCEPTION + " cause name = " + cause.getClass().getName());
        debug(methodName + DIV + EXCEPTION + " cause message = " + cause.getMessage());
        cause = cause.getCause();
      }
    }
  }

  public static void debugBegin(String msg)
  {
    if (isDebug())
    {
      StringBuffer str = new StringBuffer();
      if (isDebugPerf())
      {
        str.append(PRE_PERF).append(timestamp()).append(DIV);
      }
      str.append(BEGIN).append(msg);
      myDebug(str.toString());
    }
  }

  public static void debugEnd(String msg)
  {
    if (isDebug())
    {
      StringBuffer str = new StringBuffer();
      if (isDebugPerf())
      {
        str.append(PRE_PERF).append(timestamp()).append(DIV);
      }
      str.append(END).append(msg);
      myDebug(str.toString());
    }
  }

  public static boolean isLoggable(Level level)
  {
    return (__.LOGGER.isLoggable(level));
  }

  /**
   * Writes to both outputs: a BEGIN debug line when debug is on, then the logger's entering
   * record. The entering record is passed to __.LOGGER whatever the debug flags say.
   */
  public static void loggerBegin(String sourceClass, String sourceMethod)
  {
    if (isDebug())
    {
      debug(BEGIN + sourceClass, sourceMethod);
    }
    __.LOGGER.entering(sourceClass, sourceMethod);
  }

  public static void loggerBegin(String sourceClass, String sourceMethod, Object obj)
  {
    if (isDebug())
    {
      debug(BEGIN + sourceClass, sourceMethod, obj);
    }
    __.LOGGER.entering(sourceClass, sourceMethod, obj);
  }

  public static void loggerBegin(String sourceClass, String sourceMethod, Object[] obj)
  {
    if (isDebug())
    {
      debug(BEGIN + sourceClass, sourceMethod, obj);
    }
    __.LOGGER.entering(sourceClass, sourceMethod, obj);
  }

  /**
   * Every logger overload emits the message twice: once as a debug line gated by isDebug, and once
   * through __.LOGGER.logp at the given level.
   */
  public static void logger(Level level, String sourceClass, String sourceMethod, String msg)
  {
    debug(sourceClass, sourceMethod, msg);
    __.LOGGER.logp(level, sourceClass, sourceMethod, msg);
  }

  /**
   * msg may be an IAM code. The debug line resolves it with processMsg and fills {0}, while logp
   * receives the code and the parameter unchanged.
   */
  public static void logger(Level level, String sourceClass, String sourceMethod, String msg, Object obj)
  {
    debug(sourceClass, sourceMethod, msg, obj);
    __.LOGGER.logp(level, sourceClass, sourceMethod, msg, obj);
  }

  public static void logger(Level level, String sourceClass, String sourceMethod, String msg, Object[] obj)
  {
    debug(sourceClass, sourceMethod, msg, obj);
    __.LOGGER.logp(level, sourceClass, sourceMethod, msg, obj);
  }

  /**
   * The exception's own message is used as the log text. A null exception logs "Exception is null"
   * with no throwable attached.
   */
  public static void logger(Level level, String sourceClass, String sourceMethod, Throwable e)
  {
    if (e == null)
    {
      logger(level, sourceClass, sourceMethod, EXCEPTION_IS_NULL);
      return;
    }
    logger(level,sourceClass, sourceMethod, e.getMessage(), e);
  }

  /**
   * Only SEVERE adds a printed stack trace, and only while isDebugStack is true. The debug line
   * carries the cause chain text built by processEx.
   */
  public static void logger(Level level, String sourceClass, String sourceMethod, String msg, Throwable e)
  {
    debug(sourceClass, sourceMethod, msg, e);
    __.LOGGER.logp(level, sourceClass, sourceMethod, msg, e);
    if (level.equals(Level.SEVERE))
    {
      myPrintStackTrace(e);
    }
  }

  /**
   * Mirrors loggerBegin: an END debug line when debug is on, then the logger's exiting record.
   */
  public static void loggerEnd(String sourceClass, String sourceMethod)
  {
    if (isDebug())
    {
      debug(END + sourceClass, sourceMethod);
    }
    __.LOGGER.exiting(sourceClass, sourceMethod);
  }

  public static void loggerEnd(String sourceClass, String sourceMethod, Object obj)
  {
    if (isDebug())
    {
      debug(END + sourceClass, sourceMethod, obj);
    }
    __.LOGGER.exiting(sourceClass, sourceMethod, obj);
  }

  public static void loggerEnd(String sourceClass, String sourceMethod, Object[] obj)
  {
    if (isDebug())
    {
      debug(END + sourceClass, sourceMethod, obj);
    }
    __.LOGGER.exiting(sourceClass, sourceMethod, obj);
  }

  ///////////////////////////////////////////////////////////////////////////
  // UTILITIES

  // A method to retrieve system property value
  public static String getSystemProperty(String propertyName)
  {
    String propertyValue = null;
    // Any exception from fetching the service, from the lookup or from reading the value leaves
    // propertyValue null, so callers see null both for an absent property and for a failure. The
    // service handle is fetched once and kept in m_scs.
    try
    {
      if (m_scs == null)
      {
        m_scs = Platform.getService(SystemConfigurationService.class);
      }
      SystemProperty prop = m_scs.getSystemProperty(propertyName);
      propertyValue = prop.getPtyValue();
    }
    catch (Exception e)
    {
      // system property not set
    }
    return propertyValue;
  }

  /**
   * Only a case-insensitive "true" counts; null, "yes" or "1" all give false.
   */
  public static boolean getBooleanSystemProperty(String propertyName)
  {
    boolean ret = false;
    String str = getSystemProperty(propertyName);
    if (str != null && str.equalsIgnoreCase(TRUE))
    {
      ret = true;
    }
    return ret;
  }

  public static tcDataBase getDataBase()
  {
    return XLDatabase.getInstance();
  }

  /**
   * The caller owns the returned connection and must close it, for example with close(conn, stmt,
   * rs).
   */
  public static Connection getConnection()
    throws Exception
  {
    return Platform.getOperationalDS().getConnection();
  }

  /**
   * Closes the result set, then the statement, then the connection. Each step tolerates null and
   * swallows its own exception, so one failure does not leave the others open.
   */
  public static void close(Connection conn,
                           PreparedStatement stmt,
                           ResultSet rs)
  {
    close(stmt, rs);
    if (conn != null)
    {
      try
      {
        conn.close();
      }
      catch (Exception e)
      {
        // ignore exception
      }
    }
  }

  /**
   * The result set is closed before the statement that produced it.
   */
  public static void close(PreparedStatement stmt,
                           ResultSet rs)
  {
    if (rs != null)
    {
      try
      {
        rs.close();
      }
      catch (Exception e)
      {
        // ignore exception
      }
    }
    if (stmt != null)
    {
      try
      {
        stmt.close();
      }
      catch (Exception e)
      {
        // ignore exception
      }
    }
  }

  // Gets the logged in user's login name
  public static String getLoggedUser()
  {
    return Utils.getLoggedUser();
  }

  // Gets the logged in user's user key
  public static String getLoggedUserKey()
  {
    return Utils.getLoggedUserKey();
  }

  // Gets the logged in user's user key from hash map
  public static String getLoggedUserHashKey()
  {
    return Utils.getLoggedUserHashKey();
  }

  // Gets the logged in user's ID from the provider
  public static String getProviderLoggedUserKey()
  {
    return Utils.getProviderLoggedUserKey();
  }

  public static Orchestration getOrchestration(String type,
                                               String operation,
                                               boolean mode)
  {
    // These getOrchestration overloads, addParameters and the bulk variants further down forward
    // their arguments unchanged to Utils.
    return Utils.getOrchestration(type, operation, mode);
  }

  public static Orchestration getOrchestration(String key,
                                               String type,
                                               String operation,
                                               boolean mode)
  {
    return Utils.getOrchestration(key, type, operation, mode);
  }

  public static Orchestration getOrchestration(String type,
                                               String operation,
                                               Map<String, Object> args,
                                               boolean mode)
  {
    return Utils.getOrchestration(type, operation, args, mode);
  }

  public static Orchestration getOrchestration(String key,
                                               String type,
                                               String operation,
                                               Map<String, Object> args,
                                               boolean mode)
  {
    return Utils.getOrchestration(key, type, operation, args, mode);
  }

  public static void addParameters(Orchestration orchChange,
                                   Map<String, Object> args)
  {
    Utils.addParameters(orchChange, args);
  }

  public static Properties getQueries()
  {
    return roleManagerQueries;
  }

  /**
   * Returns null when the name is absent or the resource did not load. The IOException in the
   * signature is not thrown by this body. The query text is written as a debug line.
   */
  public static String getQuery(String queryName)
    throws IOException
  {
    String METHOD_NAME = "getQuery";
    String query = getQueries().getProperty(queryName);
    debug(CLASS_NAME, METHOD_NAME, query);
    return query;
  }

  private static Cache getCache()
  {
    // Cache.getInstance is tried only while USE_CACHE is true and no instance is held. A failure
    // is logged under IAM-3056034 and retried on the next call.
    if (USE_CACHE && m_cache == null)
    {
      try
      {
        m_cache = Cache.getInstance();
      }
      catch (Exception e)
      {
        logger(Level.SEVERE, CLASS_NAME, "getCache", "IAM-3056034", e);
      }
    }
    return m_cache;
  }

  /**
   * All entries stored by putInCache use CLASS_NAME as their category, so this flush removes
   * exactly those entries.
   */
  public static void flushCache()
  {
    if (USE_CACHE && getCache() != null)
    {
      m_cache.flushCategory(CLASS_NAME);
    }
  }

  public static Object getFromCache(String name)
  {
    if (USE_CACHE && getCache() != null)
    {
      return getCache().getFromCache(name);
    }
    return null;
  }

  public static void putInCache(String name, Object value)
  {
    if (USE_CACHE && getCache() != null)
    {
      m_cache.putInCache(name, value, CLASS_NAME);
    }
  }

  /**
   * Returns the fixed key "base". getStringValue and getRoleNamespace use it to pick one value out
   * of multi-language attribute maps.
   */
  public static String getDefaultLocale()
  {
    String METHOD_NAME = "getDefaultLocale";
    String defaultLocale = Locale.ENGLISH.getLanguage().toLowerCase();
    try
    {
      defaultLocale = "base";
    }
    catch (Exception e)
    {
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
    debug(CLASS_NAME, METHOD_NAME, defaultLocale);
    return defaultLocale;
  }

  /**
   * If LocaleUtil fails, the failure is logged and the empty set created first is returned.
   */
  public static Set<String> getLocales() {
    String METHOD_NAME = "getLocales";
    Set<String> locales = new HashSet<String>();
    try
    {
      locales = LocaleUtil.getAvailableLocaleCodes();
    }
    catch (Exception e)
    {
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
    debug(CLASS_NAME, METHOD_NAME, locales);
    return locales;
  }  

  /**
   * Whitespace counts as content here: " " gives false. isStringValueNullOrEmpty trims and would
   * give true.
   */
  public static boolean isNullOrEmpty(String value)
  {
    if (value == null || value.equals(""))
    {
      return true;
    }
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  // ROLERELATIONSHIPMANAGER EM UTILITIES

  public static List<String> getChildrenKeys(String roleKey)
  {
    String METHOD_NAME = "getChildrenKeys";
    List<String> childRoleKeys = new ArrayList<String>();
    // Two paths return the keys of all descendants. With the DB data provider and
    // USE_RMI_INSTEAD_OF_EM, the Role ChildrenKeysFindable capability answers in one call.
    // Otherwise getRoleChildren walks the relations recursively, which also yields direct and
    // indirect children. Failures are logged at SEVERE and return whatever was collected, normally
    // an empty list.
    if (Utils.isDBDataProvider() && USE_RMI_INSTEAD_OF_EM)
    {
      try
      {
        ChildrenKeysFindable childrenKeysFindable =
            (ChildrenKeysFindable)getEntityManager().getEntityCapability("Role",
                                                                         ChildrenKeysFindable.class);
        childRoleKeys = childrenKeysFindable.findChildrenKeys(roleKey);
      }
      catch (NoSuchEntityException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
      catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
    }
    else
    {
      try
      {
        // A Role entity is built from the key alone, with no attributes, and passed to
        // getRoleChildren, which starts the relation walk from it.
        Entity parentRole = new Entity("Role", roleKey, false, null); 
        List<Entity> children = getRoleChildren(parentRole,
                                                getEntityManager());
        for (Entity child : children)
        {
          childRoleKeys.add(child.getID());
        }
      }
      catch (Exception e)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
      }
    }
    return childRoleKeys;
  }

  public static List<String> getParentsKeys(String roleKey)
  {
    String METHOD_NAME = "getParentsKeys";
    List<String> parentRoleKeys = new ArrayList<String>();
    // Mirror of getChildrenKeys. It uses ParentKeysFindable or getRoleParents, so ancestors at
    // every level are returned.
    if (Utils.isDBDataProvider() && USE_RMI_INSTEAD_OF_EM)
    {
      try
      {
        ParentKeysFindable parentKeysFindable =
            (ParentKeysFindable)getEntityManager().getEntityCapability("Role",
                                                                       ParentKeysFindable.class);
        parentRoleKeys = parentKeysFindable.findParentKeys(roleKey);
      }
      catch (NoSuchEntityException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
      catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
    }
    else
    {
      try
      {
        Entity childRole = new Entity("Role", roleKey, false, null);
        List<Entity> parents = getRoleParents(childRole,
                                              getEntityManager());
        for (Entity parent : parents)
        {
          parentRoleKeys.add(parent.getID());
        }
      }
      catch (Exception e)
      {
          logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
      }
    }
    return parentRoleKeys;
  }

  public static byte[] getRoleRowVersion(String roleKey)
  {
    String METHOD_NAME = "getRoleRowVersion";
    byte[] rowver = null;
    // Row versions come only from the DB data provider path. Otherwise, or when the capability is
    // missing, null is returned and logged as a debug line, so callers must handle a null version.
    if (Utils.isDBDataProvider() && USE_RMI_INSTEAD_OF_EM)
    {
      try
      {
        RoleRowVersionGetable roleRowVersionGetable =
            (RoleRowVersionGetable)getEntityManager().getEntityCapability("Role",
                                                                          RoleRowVersionGetable.class);
        rowver = roleRowVersionGetable.getRoleRowVersion(roleKey);
      }
      catch (NoSuchEntityException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
      catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
    }
    debug(CLASS_NAME, METHOD_NAME, rowver);
    return rowver;
  }

  public static byte[] getRoleGrantRowVersion(String roleKey,
                                              String userKey)
  {
    String METHOD_NAME = "getRoleGrantRowVersion";
    byte[] rowver = null;
    // Same pattern as getRoleRowVersion, for the grant identified by the role key and user key.
    if (Utils.isDBDataProvider() && USE_RMI_INSTEAD_OF_EM)
    {
      try
      {
        RoleRowVersionGetable roleRowVersionGetable =
            (RoleRowVersionGetable)getEntityManager().getEntityCapability("Role",
                                                                          RoleRowVersionGetable.class);
        rowver = roleRowVersionGetable.getRoleGrantRowVersion(roleKey, userKey);
      }
      catch (NoSuchEntityException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
      catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
    }
    debug(CLASS_NAME, METHOD_NAME, rowver);
    return rowver;
  }

  public static byte[] getRoleRelationshipRowVersion(String parentRoleKey,
                                                     String childRoleKey)
  {
    String METHOD_NAME = "getRoleRelationshipRowVersion";
    byte[] rowver = null;
    // Same pattern, for the relationship identified by the parent and child role keys, in that
    // order.
    if (Utils.isDBDataProvider() && USE_RMI_INSTEAD_OF_EM)
    {
      try
      {
        RoleRowVersionGetable roleRowVersionGetable =
            (RoleRowVersionGetable)getEntityManager().getEntityCapability("Role",
                                                                          RoleRowVersionGetable.class);
        rowver = roleRowVersionGetable.getRoleRelationshipRowVersion(parentRoleKey, childRoleKey);
      }
      catch (NoSuchEntityException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }
      catch (oracle.iam.platform.entitymgr.UnsupportedOperationException ex)
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, ex.getMessage(), ex);
      }

    }
    debug(CLASS_NAME, METHOD_NAME, rowver);
    return rowver;
  }

  ///////////////////////////////////////////////////////////////////////////
  // ATTRIBUTE UTILITIES

  public static String getRoleNameUniqueAttribute()
  {
    return ROLE_NAME_UNIQUE_ATTRIBUTE;
  }

  // get the role name attribute used for the role
  public static String getRoleNameAttribute()
  {
    return ROLE_NAME_ATTRIBUTE;
  }

  public static String getRoleNamespaceAttribute()
  {
    return RoleManagerConstants.ROLE_NAMESPACE;
  }

  public static String getTenantNameAttribute()
  {
    return RoleManagerConstants.ROLE_TNAME;
  }

  public static String getMTRoleNameAttribute()
  {
    return RoleManagerConstants.ROLE_MTID;
  }

  public static String getTenantIdAttribute()
  {
    return RoleManagerConstants.ROLE_TID;
  }

  ///////////////////////////////////////////////////////////////////////////
  // GETTER UTILITIES

  // Returns the role name attribute from the parameters object
  public static Object getRoleNameObject(HashMap<String, Object> params)
  {
    return params.get(getRoleNameAttribute());
  }

  // Returns the role name String from the parameters object
  public static String getRoleName(HashMap<String, Object> params)
  {
    return getStringValue(getRoleNameObject(params));
  }

  // Returns the role name attribute from the role object
  public static Object getRoleNameObject(Role role)
  {
    return role.getAttribute(getRoleNameAttribute());
  }

  // Returns the role name String from the role object
  public static String getRoleName(Role role)
  {
    return getStringValue(getRoleNameObject(role));
  }

  // Returns the role name attribute from the role entity
  public static Object getRoleNameObject(Entity role)
  {
    return role.getAttribute(getRoleNameAttribute());
  }

  // Returns the role name String from the role entity
  public static String getRoleName(Entity role)
  {
    return getStringValue(getRoleNameObject(role));
  }

  // Returns the role name unique attribute from the role entity
  public static Object getRoleNameUniqueObject(Entity role)
  {
    return role.getAttribute(getRoleNameUniqueAttribute());
  }

  // Returns the role name unique String from the role entity
  public static String getRoleNameUnique(Entity role)
  {
    return getStringValue(getRoleNameUniqueObject(role));
  }

  // Returns the role description String from the parameters object
  public static String getRoleDescription(HashMap<String, Object> params)
  {
    return getStringValue(params.get(RoleManagerConstants.ROLE_DESCRIPTION));
  }

  // Returns the role description String from the role object
  public static String getRoleDescription(Role role)
  {
    return getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DESCRIPTION));
  }

  // Returns the role description String from the role entity
  public static String getRoleDescription(Entity role)
  {
    return getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DESCRIPTION));
  }

  // Returns the role display name String from the parameters object
  public static String getRoleDisplayName(HashMap<String, Object> params)
  {
    return getStringValue(params.get(RoleManagerConstants.ROLE_DISPLAY_NAME));
  }

  // Returns the role display name String from the role object
  public static String getRoleDisplayName(Role role)
  {
    return getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME));
  }

  // Returns the role display name String from the role entity
  public static String getRoleDisplayName(Entity role)
  {
    return getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME));
  }

  // Returns the user display name String from the user object
  public static String getUserDisplayName(User user)
  {
    return getStringValue(user.getAttribute(UserManagerConstants.AttributeName.DISPLAYNAME.getId()));
  }

  // Returns the user display name String from the entity object
  public static String getUserDisplayName(Entity user)
  {
    return getStringValue(user.getAttribute(UserManagerConstants.AttributeName.DISPLAYNAME.getId()));
  }

  // Returns the tenant name String from the parameters object
  public static String getTenantName(HashMap<String, Object> params)
  {
    return getStringValue(getTenantNameObject(params));
  }

  // Returns the tenant name attribute from the parameters object
  public static Object getTenantNameObject(HashMap<String, Object> params)
  {
    return params.get(getTenantNameAttribute());
  }

  // Returns the tenant name String from the role entity
  public static String getTenantName(Entity role)
  {
    return getStringValue(getTenantNameObject(role));
  }

  // Returns the tenant name attribute from the role object
  public static Object getTenantNameObject(Role role)
  {
    return role.getAttribute(getTenantNameAttribute());
  }

  // Returns the tenant name String from the role object
  public static String getTenantName(Role role)
  {
    return getStringValue(getTenantNameObject(role));
  }

  // Returns the tenant name attribute from the role entity
  public static Object getTenantNameObject(Entity role)
  {
    return role.getAttribute(getTenantNameAttribute());
  }

  // Returns the tenant id String from the parameters object
  public static String getTenantId(HashMap<String, Object> params)
  {
    return getStringValue(getTenantIdObject(params));
  }

  // Returns the tenant id attribute from the parameters object
  public static Object getTenantIdObject(HashMap<String, Object> params)
  {
    return params.get(getTenantIdAttribute());
  }

  // Returns the tenant Id String from the role entity
  public static String getTenantId(Entity role)
  {
    return getStringValue(getTenantIdObject(role));
  }

  // Returns the tenant id attribute from the role object
  public static Object getTenantIdObject(Role role)
  {
    return role.getAttribute(getTenantIdAttribute());
  }

  // Returns the tenant id String from the role object
  public static String getTenantId(Role role)
  {
    return getStringValue(getTenantIdObject(role));
  }

  // Returns the tenant Id attribute from the role entity
  public static Object getTenantIdObject(Entity role)
  {
    return role.getAttribute(getTenantIdAttribute());
  }
  
  // Returns the mt role name attribute from the role object
  public static Object getMTRoleNameObject(Role role)
  {
    return role.getAttribute(getMTRoleNameAttribute());
  }

  // Returns the mt role name String from the role object
  public static String getMTRoleName(Role role)
  {
    return getStringValue(getMTRoleNameObject(role));
  }

  // Returns the mt role name attribute from the role entity
  public static Object getMTRoleNameObject(Entity role)
  {
    return role.getAttribute(getMTRoleNameAttribute());
  }

  // Returns the mt role name String from the role entity
  public static String getMTRoleName(Entity role)
  {
    return getStringValue(getMTRoleNameObject(role));
  }

  public static String getRoleParentKeyOperation(HashMap<String, Object> params)
  {
    String parentRoleKeyOperation = null;
    // Consumes the entry: the key is removed from params whether or not it was set, so a second
    // call returns null.
    Object key = params.get("roleParentKeyOperation");
    if (key != null)
    {
      parentRoleKeyOperation = (String)key;
    }
    params.remove("roleParentKeyOperation");
    return parentRoleKeyOperation;
  }

  public static String getRoleParentKey(HashMap<String, Object> params)
  {
    String roleParentKey = null;
    // Reads and removes the parent key written by setParentRoleKey and accepts either of the forms
    // it stores. Example: {'4','2'} gives "42".
    Object key = params.get("roleParentKey");
    if (key != null)
    {
      if (key instanceof char[])
      {
        char[] tmp = (char[])params.get("roleParentKey");
        roleParentKey = new String(tmp);
      }
      else if (key instanceof String)
      {
        roleParentKey = (String)key;
      }
    }
    // A present entry whose value is null, or of another type, yields the literal string "null".
    // This distinguishes a supplied empty key from an absent entry, which yields null.
    if (params.containsKey("roleParentKey") && roleParentKey == null)
    {
      roleParentKey = "null";
    }
    params.remove("roleParentKey");
    return roleParentKey;
  }

  public static void setParentRoleKey(String parentRoleKey,
                                      Map<String, Object> attributes)
  {
    setParentRoleKey(parentRoleKey, attributes, false);
  }

  public static void setParentRoleKey(String parentRoleKey,
                                      Map<String, Object> attributes,
                                      boolean useString)
  {
    // The key is stored as a char[] unless useString is set; getRoleParentKey accepts both forms.
    // A null key is stored as a null value, which getRoleParentKey later reads back as "null".
    Object key = null;
    if (useString)
    {
      key = parentRoleKey;
    }
    else if (parentRoleKey != null)
    {
      key = parentRoleKey.toCharArray();
    }
    attributes.put("roleParentKey", key);
  }

  public static void setParentRoleKeyOperation(String operation,
                                      Map<String, Object> attributes)
  {
    // A null operation leaves the map untouched, so getRoleParentKeyOperation later returns null.
    if (operation != null)
    {
      attributes.put("roleParentKeyOperation", operation);
    }
  }

  // get the String value from the object;
  // depending on the type, the String value may retrieved from a string, list, or hashmap representation
  public static String getStringValue(Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    String value = null;
    if (obj instanceof String)
    {
      value = (String)obj;
    }
    else if (obj instanceof List)
    {
      // Example: ["a", "b"] gives "a". Elements are converted with toString, and an empty list
      // makes get(0) throw IndexOutOfBoundsException.
      List<Object> values = (List<Object>)obj;
      // retrieve the value of the first entry in the list
      value = values.get(0).toString();
    }
    else if (obj instanceof Map)
    {
      // Example: {"base": "Clerk", "fr": "Commis"} gives "Clerk". A map without a "base" entry
      // gives null.
      Map<String, Object> valuesMap = (Map<String, Object>)obj;
      // retrieve the value in the hashmap entry corresponding to the default locale
      Object tmp = valuesMap.get(getDefaultLocale());
      if (tmp != null)
      {
        value = tmp.toString();
      }
    }
    else
    {
      // otherwise convert the object into a string
      value = obj.toString();
    }
    return value;
  }

  public static Orchestration getRoleRelationshipOrchestration(String parentKey,
                                                               String childKey,
                                                               String operation,
                                                               boolean mode)
  {
    Orchestration orchChange = null;
    String ENTITY = "RoleRole";
    // With RELATION_ORCHESTRATION set to ENTITY, only the last branch runs and the orchestration
    // targets entity type "RoleRole". The keys travel as the roleParentKey and roleChildKey
    // parameters, which every branch adds even when they are null.
    if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ROLE_RELATION)
    {
      RoleRelationOrchestration target = new RoleRelationOrchestration(ENTITY);
      if (parentKey != null && childKey != null )
      {
        ArrayList<String> parentKeys = new ArrayList<String>();
        parentKeys.add(parentKey);
        ArrayList<String> childKeys = new ArrayList<String>();
        childKeys.add(childKey);
        target.addParticipant("parent", new ContextAwareArrayList(parentKeys));
        target.addParticipant("child", new ContextAwareArrayList(childKeys));
      }
      orchChange = new Orchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.RELATION)
    {
      RelationOrchestration target = null;
      if (parentKey != null && childKey != null )
      {
        target = new RelationOrchestration(ENTITY);
        target.addParticipant("parent", new ContextAwareString(parentKey));
        target.addParticipant("child", new ContextAwareString(childKey));
      }
      else
      {
        target = new RelationOrchestration(ENTITY);
      }
      orchChange = new Orchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ENTITY)
    {
      orchChange = getOrchestration(ENTITY, operation, mode);
    }
    orchChange.addParameter("roleParentKey", parentKey);
    orchChange.addParameter("roleChildKey", childKey);
    return orchChange;
  }

  public static BulkOrchestration getBulkRoleGrantOrchestration(List<String> roleKeys,
                                                                List<String> userKeys,
                                                                String operation,
                                                                boolean mode,
                                                                boolean evaluatePolicies)
  {
    BulkOrchestration orchChange = null;
    String ENTITY = "RoleUser";
    if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ROLE_RELATION)
    {
      RoleRelationOrchestration target = new RoleRelationOrchestration(ENTITY);
      target.addParticipant("role", new ContextAwareArrayList((ArrayList<String>)roleKeys));
      target.addParticipant("user", new ContextAwareArrayList((ArrayList<String>)userKeys));
      orchChange = new BulkOrchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.RELATION)
    {
      RelationOrchestration target = null;
      if (roleKeys != null && userKeys != null)
      {
        target = new RelationOrchestration(ENTITY);
        for (String entityId : roleKeys)
        {
          target.addParticipant("role", new ContextAwareString(entityId));
        }
        for (String entityId : userKeys)
        {
          target.addParticipant("user", new ContextAwareString(entityId));
        }
      }
      else
      {
        target = new RelationOrchestration(ENTITY);
      }
      orchChange = new BulkOrchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ENTITY)
    {
      orchChange = getBulkOrchestration(ENTITY, operation, mode);
    }
    // A single role travels as "roleKey" and several travel as "roleKeys". Example: ["7"] gives
    // roleKey "7", while ["7", "9"] gives roleKeys [7, 9]. Both lists are copied into new
    // ArrayLists, so later caller changes do not reach the orchestration. Neither list may be null
    // at this point.
    if (roleKeys.size() == 1)
    {
      orchChange.addParameter("roleKey", roleKeys.get(0));
    }
    else
    {
      orchChange.addParameter("roleKeys",
                              new ArrayList<String>(roleKeys));
    }
    orchChange.addParameter("userKeys",
                            new ArrayList<String>(userKeys));
    orchChange.addParameter("evaluate_policies",
                            new Boolean(evaluatePolicies));
    return orchChange;
  }

  public static Orchestration getRoleGrantorchestration(String roleKey,
                                                        String userKey,
                                                        String operation,
                                                        boolean mode)
  {
    Orchestration orchChange = null;
    String ENTITY = "RoleUser";
    // Single-pair counterpart of getBulkRoleGrantOrchestration. Under ENTITY it targets "RoleUser"
    // and passes roleKey and userKey as parameters, even when they are null.
    if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ROLE_RELATION)
    {
      RoleRelationOrchestration target = new RoleRelationOrchestration(ENTITY);
      if (roleKey != null && userKey != null)
      {
        ArrayList<String> keys1 = new ArrayList<String>();
        keys1.add(roleKey);
        ArrayList<String> keys2 = new ArrayList<String>();
        keys2.add(userKey);
        target.addParticipant("role", new ContextAwareArrayList(keys1));
        target.addParticipant("user", new ContextAwareArrayList(keys2));
      }
      orchChange = new Orchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.RELATION)
    {
      RelationOrchestration target = null;
      if (roleKey != null && userKey != null)
      {
        target = new RelationOrchestration(ENTITY);
        target.addParticipant("role", new ContextAwareString(roleKey));
        target.addParticipant("user", new ContextAwareString(userKey));
      }
      else
      {
        target = new RelationOrchestration(ENTITY);
      }
      orchChange = new Orchestration(operation, mode, target);
    }
    else if (RoleManagerUtils.RELATION_ORCHESTRATION == RoleManagerUtils.OrchType.ENTITY)
    {
      orchChange = getOrchestration(ENTITY, operation, mode);
    }
    orchChange.addParameter("roleKey", roleKey);
    orchChange.addParameter("userKey", userKey);
    return orchChange;
  }

  public static BulkOrchestration getBulkOrchestration(String type,
                                                       String operation,
                                                       boolean mode)
  {
    return Utils.getBulkOrchestration(type, operation, mode);
  }

  public static BulkOrchestration getBulkOrchestration(Set<String> keys,
                                                       String type,
                                                       String operation,
                                                       boolean mode)
  {
    return Utils.getBulkOrchestration(keys, type, operation, mode);
  }

  public static BulkOrchestration getBulkOrchestration(Set<String> keys,
                                                       String type,
                                                       String operation,
                                                       Map<String, Object> args,
                                                       boolean mode)
  {
    return Utils.getBulkOrchestration(keys, type, operation, args, mode);
  }

  public static void addParameters(BulkOrchestration orchChange,
                                   Set<String> keys,
                                   Map<String, Object> args)
  {
    Utils.addParameters(orchChange, keys, args);
  }

  public static HashMap<String, Object> getParameters(AbstractGenericOrchestration orchestration)
  {
   return Utils.getParameters(orchestration);
  }

  public static HashMap<String, Object>[] getParameters(BulkOrchestration orchestration)
  {
    return Utils.getParameters(orchestration);
  }

  public static String getRelationResult(String key1, String key2)
  {
    // Joins two relation keys with a comma. Example: ("12", "34") gives "12,34". getBulkResult
    // uses this string both as a result key and as the entity ID of failed records.
    return key1 + "," + key2;
  }

  public static String getRelationResult(RelationResult result)
  {
    return getRelationResult(result.getEntity1ID(), result.getEntity2ID());
  }

  public static BulkResult getBulkResult(BulkRelationResult result,
                                         BulkOrchestration orchestration)
  {
    BulkResult bulkResult = new BulkResult();
    ArrayList<String> keys = new ArrayList<String>();
    ArrayList<FailedRecord> failedOrchestrations = new ArrayList<FailedRecord>();
   
    // retrieve the successfully committed role entries in the BulkRelationResult
    List<RelationResult> successes = result.getSuccessful();
    for (RelationResult success : successes)
    {
      keys.add(getRelationResult(success));
    }
   
    // and set the successfully committed role entries in the BulkResult
    bulkResult.setResult(keys);
   
    String errorMessage = LRB.DEFAULT.getString("IAM-3056030");
   
    // retrieve the failed commit entries in the BulkRelationResult
    List<RelationResult> failed = result.getFailed();
    // Each failure becomes a separate Orchestration that reuses the bulk operation, sync flag and
    // target type, with the "role,user"-style pair key as entity ID. Every failure gets the same
    // IAM-3056030 message text, with the provider's reason passed alongside it.
    for (RelationResult fail : failed)
    {
      // set the failed commit entries in the BulkResult
      OrchestrationTarget target = orchestration.getTarget();
      target = new EntityOrchestration(target.getType(), getRelationResult(fail));
      Orchestration orch = new Orchestration(orchestration.getOperation(), orchestration.isSync(), target);
      FailedRecord failedRecord = new FailedRecord(orch,
                                                   new RoleManagerException(errorMessage,
                                                                            fail.getReason()));
      failedOrchestrations.add(failedRecord);
    }
     
    // The failed-record array is set only when at least one entry failed.
    if (!failedOrchestrations.isEmpty())
    {
      bulkResult.setFailedRecord(failedOrchestrations.toArray(new FailedRecord[0]));
    }
    return bulkResult;
  }

  // converts an entity manager bulk result into an orchestration bulk result;
  // failed entries are returned as failed records
  public static BulkResult getBulkResult(oracle.iam.platform.entitymgr.vo.BulkResult result,
                                         BulkOrchestration orchestration)
  {
    return getBulkResult(result, orchestration, null);
  }

  public static BulkResult getBulkResult(oracle.iam.platform.entitymgr.vo.BulkResult result,
                                         BulkOrchestration orchestration,
                                         String[] allIds)
  {
    BulkResult bulkResult = new BulkResult();
    ArrayList<FailedRecord> failedOrchestrations = new ArrayList<FailedRecord>();

    // Without allIds, the provider's successful IDs form the result. With allIds, the result is
    // computed below as allIds minus the entity IDs of the failed records. Example: allIds [1, 2,
    // 3] with 2 failed gives 1 and 3, in HashSet order, and duplicate IDs in allIds collapse.
    if (allIds == null)
    {
      // retrieve the successfully committed role entries in the bulk result
      ArrayList<String> keys = new ArrayList<String>();
      String[] entities = result.getSuccessful();
      for (String id : entities)
      {
        keys.add(id);
      }
      if (keys != null)
      {
        // and set the successfully committed role entries in the bulkResult
        bulkResult.setResult(keys);
      }
    }
 
    // retrieve the failed commit entries in the bulk result
    FailedResult[] fr = result.getFailed();
    failedOrchestrations.addAll(getFailedRecords(orchestration, fr));
    if (!failedOrchestrations.isEmpty())
    {
      bulkResult.setFailedRecord(failedOrchestrations.toArray(new FailedRecord[0]));
    }
    if (allIds != null)
    {
      // the successful entries are all ids that did not fail
      ArrayList<String> keys = new ArrayList<String>();
      Set<String> allIdsSet = new HashSet<String>();
      for (int i = 0; i < allIds.length; i++)
      {
        allIdsSet.add(allIds[i]);
      }
      FailedRecord[] failedRecords = bulkResult.getFailedRecord();
      if (failedRecords != null)
      {
        for (int i = 0; i < failedRecords.length; i++)
        {
          FailedRecord failedRecord = failedRecords[i];
          String id = failedRecord.getOrchestration().getTarget().getEntityId();
          allIdsSet.remove(id);
        }
      }
      keys.addAll(allIdsSet);
      if (keys != null)
      {
        // and set the successfully committed role entries in the bulkResult
        bulkResult.setResult(keys);
      }
    }
    return bulkResult;
  }
  
  public static Object getParameterValue(AbstractGenericOrchestration orchestration, String paramName)
  {
    HashMap<String, Object> params = getParameters(orchestration);
    return params.get(paramName);
  }  

  private static Collection<? extends FailedRecord> getFailedRecords(BulkOrchestration bulkOrch, FailedResult[] failedResults)
  {
    ArrayList<FailedRecord> failedList = new ArrayList<FailedRecord>();

    // Each FailedResult becomes a FailedRecord whose Orchestration copies the bulk operation, sync
    // flag and target type, with the failed ID as its entity. The provider's reason is attached
    // unchanged.
    for (FailedResult fr : failedResults)
    {
      OrchestrationTarget target = bulkOrch.getTarget();
      target = new EntityOrchestration(target.getType(), fr.getId());
      Orchestration orch = new Orchestration(bulkOrch.getOperation(), bulkOrch.isSync(), target);
      FailedRecord failedRecord = new FailedRecord(orch, fr.getReason());
      failedList.add(failedRecord);
    }

    return failedList;

  }  

  public static boolean isMLSValueNullOrEmpty(Object valueObject)
  {
    // Returns true unless some value has text. A map counts as filled as soon as one locale has
    // non-blank text, e.g. {"base": " ", "fr": "x"} gives false. Map values are cast to String.
    // Any type other than Map or String, such as a Long, is reported as empty.
    boolean isValueNullOrEmpty = true;

    if (valueObject == null)
    {
      isValueNullOrEmpty = true;
    }
    else if (valueObject instanceof Map)
    {
      HashMap<String, Object> mlsMap = (HashMap<String, Object>)valueObject;
      Iterator keys = mlsMap.keySet().iterator();
      while (keys.hasNext())
      {
        String localeCode = (String)keys.next();
        String value = (String)mlsMap.get(localeCode);
        if (value != null && !value.trim().isEmpty())
        {
          isValueNullOrEmpty = false;
          break;
        }
      }
    }
    else if (valueObject instanceof String)
    {
      isValueNullOrEmpty = valueObject.toString().trim().isEmpty();
    }

    return isValueNullOrEmpty;
  }

  public static boolean isStringValueNullOrEmpty(Object valueObject)
  {
    // Only a non-blank String counts as present. Null, "  " and every non-String value, such as a
    // Long or a map, give true.
    boolean isStringValueNullOrEmpty = true;

    if (valueObject == null)
    {
      isStringValueNullOrEmpty = true;
    }
    else if (valueObject instanceof String)
    {
      isStringValueNullOrEmpty = valueObject.toString().trim().isEmpty();
    }

    return isStringValueNullOrEmpty;
  }

  private static List<String> getIds(Entity[] entities)
  {
    // Skips null entities and entities without an ID, so the list can be shorter than the array. A
    // null array gives an empty list.
    ArrayList<String> ids = new ArrayList<String>();
    if (entities != null)
    {
      for (Entity entity : entities)
      {
        if (entity != null && entity.getID() != null)
        {
          ids.add(entity.getID());
        }
      }
    }
    return ids;
  }

  //////////////////////////////////////////////////////////////////////////////////////////
  // UTILITIES FOR ENTITY MANAGER API CALLS

  // Gets the RoleManagerInternal service (from the Platform API) that is used for the role manager APIs
  public static RoleManagerInternal getRoleManagerInternal()
  {
    if (m_roleManagerInternal == null)
    {
      m_roleManagerInternal = Platform.getService(RoleManagerInternal.class);
    }
    return m_roleManagerInternal;
  }

  // Gets the RoleCategoryManagerInternal service (from the Platform API) that is used for the role category APIs
  public static RoleCategoryManagerInternal getRoleCategoryManagerInternal()
  {
    if (m_roleCatManagerInternal == null)
    {
      m_roleCatManagerInternal = Platform.getService(RoleCategoryManagerInternal.class);
    }
    return m_roleCatManagerInternal;
  }

  public static Role getRole(String roleKey)
  {
    // Passes a null return-attribute set on to getDetails.
    return getRole(roleKey, null);
  }

  public static String getRoleDN(String roleKey)
  {
    // Asks getDetails for the DN attribute only. The result is null when the role lookup fails or
    // the role has no DN value.
    String roleDN = null;
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_LDAP_DN);
    Role r = getRole(roleKey, retAttrs);
    if (r != null)
    {
      roleDN = (String)r.getAttribute(RoleManagerConstants.ROLE_LDAP_DN);
    }
    return roleDN;
  }

  public static Role getRole(String roleKey, Set<String> retAttrs)
  {
    String METHOD_NAME = "getRole";
    Role role = null;
    // Any exception is logged at SEVERE with its message only and turned into null, so a missing
    // role and a service failure both give null.
    try
    {
      role = getRoleManagerInternal().getDetails(roleKey, retAttrs);
    }
    catch (Exception e)
    {
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage());
    }
    return role;
  }

  // Gets the EntityManager service (from the Platform API) that is used for the role and role relationship queries
  public static EntityManager getEntityManager()
  {
    if (m_entityManager == null)
    {
      m_entityManager = Platform.getService(EntityManager.class);
    }
    return m_entityManager;
  }

  // Retrieves the Entity Manager's entity definition of the entity type
  public static EntityDefinition getEntityDefinition(String entityType)
  {
    EntityDefinition entityDef = null;
    // A NoSuchEntityException is logged under IAM-3056006 with the type as data and turned into
    // null. Other exceptions propagate.
    try
    {
      entityDef = getEntityManager().getEntityDefinition(entityType);
    }
    catch (NoSuchEntityException e)
    {
      logger(Level.SEVERE, CLASS_NAME, "getEntityDefinition", "IAM-3056006", new Object[] { entityType });
      return null;
    }
    return entityDef;
  }

  // Retrieves the Entity Manager's entity metadata of the entity type
  public static EntityMetadata getEntityMetadata(String entityType)
  {
    EntityMetadata entityMetadata = null;
    try
    {
      entityMetadata = getEntityManager().getEntityMetadata(entityType);
    }
    catch (NoSuchEntityException e)
    {
       logger(Level.SEVERE, CLASS_NAME, "getEntityMetadata", "IAM-3056006", new Object[] { entityType });
       return null;
    }
    return entityMetadata;
  }

  public static Map<String, String> getAttributesAndColumnsMap(String entityType)
  {
    EntityDefinition entityDef = null;
    Map<String, String> attribuesAndColumnsMap = null;
    // Maps every attribute name of the entity definition to its target field through
    // mapEntityAttributes. An unknown type gives null.
    try
    {
      entityDef = getEntityManager().getEntityDefinition(entityType);
      attribuesAndColumnsMap = getEntityManager().mapEntityAttributes(entityType, entityDef.getAttributeNames());
    }
    catch (NoSuchEntityException e)
    {
      logger(Level.SEVERE, CLASS_NAME, "getEntityDefinition", "IAM-3056006", new Object[] { entityType });
      return null;
    }
    return attribuesAndColumnsMap;
  }

  public static Map<String, String> getColumnsAndAttributesMap(String entityType)
  {
    EntityDefinition entityDef = null;
    Map<String, String> columnsAndAttributesMap = null;
    // Works in the reverse direction in two steps: attribute names become target fields, then
    // mapEntityTargetFields maps those fields back to attribute names. Any exception, not only an
    // unknown type, gives null.
    try
    {
      entityDef = getEntityManager().getEntityDefinition(entityType);
      Set<String> entityFields = RoleManagerUtils.mapAttributes2Columns(entityType,
                                                                        entityDef.getAttributeNames());
      columnsAndAttributesMap = getEntityManager().mapEntityTargetFields(entityType, entityFields);
    }
    catch (Exception e)
    {
      logger(Level.SEVERE, CLASS_NAME, "getEntityDefinition", "IAM-3056006", new Object[] { entityType });
      return null;
    }
    return columnsAndAttributesMap;
  }

  //////////////////////////////////////////////////////////////////////////////
  // UTILITIES FOR ENTITY MANAGER API CALLS FOR RELATION TYPES

  public static RelationDefinition getRelationDefinition(String relationType)
  {
    RelationDefinition relationDef = null;
    try
    {
      relationDef = getEntityManager().getRelationDefinition(relationType);
    }
    catch (NoSuchRelationException e)
    {
      logger(Level.SEVERE, CLASS_NAME, "getRelationDefinition", "IAM-3056006", new Object[] { relationType });
      return null;
    }
    return relationDef;
  }

  public static Set<String> getEntityColumns(String entityType)
    throws Exception
  {
    // Returns the target fields for every attribute of the entity. An unknown type passes an empty
    // attribute set to getTargetFields.
    return getEntityManager().getTargetFields(entityType,
                                              getEntityAttributes(entityType));
  }

  //////////////////////////////////////////////////////////////////////////////
  // UTILITIES FOR ENTITY MANAGER API CALLS FOR ENTITY TYPES

  public static Set<String> getEntityAttributes(String entityType)
  {
    // The result is a fresh set, so callers such as validateSearchAttributes may add to it without
    // touching the definition.
    return getEntityAttributesEM(entityType);
  }

  // returns the attribute names of the Entity Manager's entity definition
  public static Set<String> getEntityAttributesEM(String entityType)
  {
    Set<String> attributes = new HashSet<String>();
    EntityDefinition entityDef = getEntityDefinition(entityType);
    if (entityDef != null)
    {
      attributes.addAll(entityDef.getAttributeNames());
    }
    return attributes;
  }

  private static ConfigManager getConfigManager()
  {
    if (m_configManager == null)
    {
      m_configManager = Platform.getService(ConfigManagerInternal.class);
    }
    return m_configManager;
  }

  // returns the role attributes known to the Config Manager service
  public static Set<String> getRoleEntityAttributesCMS()
  {
    Map<String, AttributeDefinition> map = null;
    // Returns null, not an empty set, when the Config Manager call fails, so callers must check
    // for null.
    try
    {
      map = getConfigManager().getAttributes(Constants.Entity.ROLE);
    }
    catch (Exception e)
    { 
      logger(Level.WARNING, CLASS_NAME, "getEntityAttributesCMS", e.getMessage(), e);
      return null;
    }

    Set<String> attributes = new HashSet<String>();
    attributes.addAll(map.keySet());
    return attributes;
  }

  //////////////////////////////////////////////////////////////////////////////
  // UTILITIES FOR ENTITY MANAGER API CALLS FOR RELATION TYPES

  public static Set<String> getRelationColumns(String relationType)
    throws Exception
  {
    // Returns relation attribute names, not column names, because it forwards to
    // getRelationAttributes.
    return getRelationAttributes(relationType);
  }

  public static Set<String> getRelationAttributes(String relationType)
  {
    // Gives an empty set when the relation type is unknown, because getRelationDefinition then
    // returns null.
    Set<String> attributes = new HashSet<String>();
    RelationDefinition relationDef = getRelationDefinition(relationType);
    if (relationDef != null)
    {
      attributes.addAll(relationDef.getAttributeNames());
    }
    return attributes;
  }

  ///////////////////////////////////////////////////////////////////////////
  // GET ROLE ENTITIES ROUTINES

  public static Role getEmptyRole(String roleKey)
  {
    // Sets every Role attribute key to null, so the role lists all attribute names but holds no
    // values.
    Role role = new Role(roleKey);
    Set<String> retAttrs = getEntityAttributes("Role");
    for (String key : retAttrs)
    {
      role.setAttribute(key, null);
    }
    return role;
  }

  // returns a role object built from the passed in role entity and the return attributes specified
  public static Role getRole(String roleKey,
                             Entity entity,
                             Set<String> retAttrs)
  {
    // The role's ID comes from the entity. ROLE_KEY is set last from roleKey and overrides any
    // ROLE_KEY value copied from the entity.
    Role role = new Role(entity.getID());
    for (String key : retAttrs)
    {
      role.setAttribute(key, entity.getAttribute(key));
    }
    role.setAttribute(RoleManagerConstants.ROLE_KEY, roleKey);
    return role;
  }

  public static RoleCategory getRoleCategory(String roleCategoryKey,
                                             Entity entity,
                                             Set<String> retAttrs)
  {
    // Built like getRole above: the ID comes from the entity, and ROLE_CATEGORY_KEY is overwritten
    // last with roleCategoryKey.
    RoleCategory roleCategory = new RoleCategory(entity.getID());
    for (String key : retAttrs)
    {
      roleCategory.setAttribute(key, entity.getAttribute(key));
    }
    roleCategory.setAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY, roleCategoryKey);
    return roleCategory;
  }

  public static User getUser(String userKey,
                             Entity entity,
                             Set<String> retAttrs)
  {
    return Utils.getUser(userKey, entity, retAttrs);
  }

  ///////////////////////////////////////////////////////////////////////////
  // RoleRelationshipManager EM UTILITIES

  public static List<Role> getLoggedUserRoles(RoleManager roleManager)
    throws Exception
  {
    String METHOD_NAME = "getLoggedUserRoles";
    // Fetches the logged-in user's memberships through the passed RoleManager, with its boolean
    // argument set to false.
    String loggedUserKey = RoleManagerUtils.getLoggedUserKey();
    List<Role> roles = roleManager.getUserMemberships(loggedUserKey, false);
    debug(CLASS_NAME, METHOD_NAME, roles);
    return roles;
  }

  // check the entire hierarchy structure: there should be no child or parent with the same roleName
  public static void checkHierarchyRoleNames(String roleName,
                                             Entity parentRole,
                                             EntityManager entityMgr)
    throws Exception
  {
    // Runs only when ROLE_NAME_UNIQUENESS is HIERARCHY; under the current CONTAINER setting,
    // addRoleRelationshipValidationCheck does not call it.
    Entity root = getHierarchyRoot(parentRole, entityMgr);
    String rootRoleName = getRoleName(root);
    if (rootRoleName.equals(roleName))
    {
      throw createValidationFailedException("IAM-3056117", new Object[] { roleName });
    }
    checkSubHierarchyRoleNames(roleName, root, entityMgr, true);
  }

  // add role relationship validation check
  public static void addRoleRelationshipValidationCheck(String roleName,
                                                        Entity role, 
                                                        Entity parentRole,
                                                        EntityManager entityMgr)
    throws Exception
  {
    // check for hierachy role loops
    checkHierarchyRoles(role, parentRole, entityMgr);
      
    if (ROLE_NAME_UNIQUENESS.equals(RoleNameUniquenessType.HIERARCHY))
    {
      // check the entire hierarchy structure for duplicate role names
      checkHierarchyRoleNames(roleName, parentRole, entityMgr);
    }
  }
  
  // check against hierarchy loops (child cannot be an ancestor of the parent)
  private static void checkHierarchyRoles(Entity role,
                                          Entity parentRole,
                                          EntityManager entityMgr)
    throws Exception
  {
    final String METHOD_NAME = "checkHierarchyRoles";

    // A missing role or parent means there is no link to check, so the method returns without
    // error.
    if (role == null)
    {
      return;
    }
    
    if (parentRole == null)
    {
      return;
    }

    String parentRoleId = parentRole.getID();
    String roleId = role.getID();
    debug(CLASS_NAME, METHOD_NAME, "role = " + roleId + ", parentRole = " + parentRoleId);
    // A role cannot be its own parent. The error carries the parent's display name, as in the
    // descendant case below.
    if (roleId.equals(parentRoleId))
    {
      String roleDisplayName = RoleManagerUtils.getRoleDisplayName(parentRole);
      throw RoleManagerUtils.createValidationFailedException("IAM-3056122", new Object[] { roleDisplayName });
    }
    
    // getChildrenKeys returns descendants at every depth, so longer loops are caught too. Example:
    // with A parent of B and B parent of C, linking A under C calls this with role A and parent C.
    // C is among A's descendants, so the call throws IAM-3056122.
    List<String> childrenKeys = RoleManagerUtils.getChildrenKeys(roleId);
    if (childrenKeys.contains(parentRoleId))
    {
      String roleDisplayName = RoleManagerUtils.getRoleDisplayName(parentRole);
      throw RoleManagerUtils.createValidationFailedException("IAM-3056122", new Object[] { roleDisplayName });
    }
  }

  // this method checks the structure hierarchy to ascertain whether
  // there are role hierarchy roles with the same name
  private static void checkSubHierarchyRoleNames(String roleName,
                                                 Entity parentRole,
                                                 EntityManager entityMgr,
                                                 boolean recursiveDown)
    throws Exception
  {
    final String METHOD_NAME = "checkSubHierarchyRoleNames";

    if (parentRole == null)
    {
      return;
    }

    debug(CLASS_NAME, METHOD_NAME, "roleName = " + roleName + ", parentRole = " + parentRole.getID());
    
    boolean duplicateName = false;

    // Search is depth-first: each child is compared before its own subtree is searched, and a
    // duplicate deep in the tree throws from the nested call. Only "children" relations are
    // followed, so ancestors of the starting role are not compared.
    List<Entity> childrenRoles = getRelationshipEntities(parentRole, "children", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    debug(CLASS_NAME, METHOD_NAME, "found " + childrenRoles.size() + " children");
    for (Entity childRole : childrenRoles)
    {
      String childRoleName = getRoleName(childRole);
      if (childRoleName.equals(roleName))
      {
        duplicateName = true;
        break;
      }
      if (recursiveDown)
      {
        checkSubHierarchyRoleNames(roleName, childRole, entityMgr, recursiveDown);
      }
    }
    
    if (duplicateName)
    {
      throw RoleManagerUtils.createValidationFailedException("IAM-3056117", new Object[] { roleName });
    }
  }

  // not supported; always throws
  public static Entity getRoleParent(Entity role, EntityManager entityMgr)
    throws Exception
  {
    final String METHOD_NAME = "getRoleParent";

    String error = LRB.DEFAULT.getString(RoleManagerConstants.ErrorCodes.OPERATION_NOT_SUPPORTED.getId(), METHOD_NAME);
    throw new RoleMemberException(error);
  }

  public static List<Entity> getDirectRoleParents(Entity role, EntityManager entityMgr)
    throws Exception
  {
    // Uses the full row range, FIRST_ROW to ALL_ROWS, because no config parameters are given.
    return getDirectRoleParents(role, entityMgr,null);
  }

  // get all parents, direct and indirect, of a role
  public static List<Entity> getRoleParents(Entity role, EntityManager entityMgr)
    throws Exception
  {
    return getRoleParents(role, entityMgr, true);
  }

  public static List<Entity> getRoleParents(Entity childRole,
                                            EntityManager entityMgr,
                                            boolean directAndIndirect)
    throws Exception
  {
    List<Entity> entities = new ArrayList<Entity>();
    // Example: role A has parent B, and B has parents C and A. The map fills with B, C and A; A is
    // the starting role and is dropped, leaving B and C in HashMap order.
    if (directAndIndirect)
    {
      // retrieve both direct and indirect parents
      Map<String, Entity> setOfAllParents = new HashMap<String, Entity>();
      getRecursiveRoleParents(childRole, entityMgr, setOfAllParents);
      for (Map.Entry mapEntry : setOfAllParents.entrySet())
      {
        if (!mapEntry.getKey().equals(childRole.getID()))
          entities.add((Entity)mapEntry.getValue());
      } 
    }
    else
    {
      // retrieve direct parents
      entities = getRelationshipEntities(childRole, "parent", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    }
    return entities;
  }

  private static void getRecursiveRoleParents(Entity childRole,
                                              EntityManager entityMgr,
                                              Map<String, Entity> mapOfParents)
    throws Exception
  {
    List<Entity> directParentEntities = getRelationshipEntities(childRole, "parent", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    // The map doubles as the visited set: a parent already recorded is neither added again nor
    // expanded, so shared ancestors and cycles are walked once. setOfParentKeys is a live view of
    // the map's keys, so it sees entries added by nested calls.
    Set<String> setOfParentKeys = mapOfParents.keySet();
    //for each parent entity found via a Relation object
    for (Entity entity : directParentEntities)
    {
      if (!setOfParentKeys.contains(entity.getID()))
      {
        mapOfParents.put(entity.getID(), entity);
        getRecursiveRoleParents(entity, entityMgr, mapOfParents);
      }
    }
  }

  public static List<Entity> getDirectRoleParents(Entity roleChildKey,
                                                  EntityManager m_entityManager,
                                                  Map<String, Object> configParams)
    throws Exception
  {
   final String METHOD_NAME = "getDirectRoleParents";
   long startRow = RoleManagerUtils.FIRST_ROW;
   long endRow = RoleManagerUtils.ALL_ROWS;
   // STARTROW and ENDROW replace the full range when they are present and non-empty. Both must be
   // Integer values. Another type, such as a Long or a String, makes the cast throw; this is
   // logged, and any bound set before the failure is kept. Example: STARTROW 11 and ENDROW 20 pass
   // 11 and 20 as the row bounds.
   if (configParams != null && configParams.size() > 0)
   {
     
     try{
       if ((configParams.get("STARTROW")) != null){
         if ( !configParams.get("STARTROW").toString().equals("")){
         startRow =  (Integer)(configParams.get("STARTROW"));
         }
       }
       if (configParams.get("ENDROW") != null ){
         if (!configParams.get("ENDROW").toString().equals("")){
         endRow = (Integer)configParams.get("ENDROW");
         }
       }
       
     } catch(Exception e) {
         if (RoleManagerUtils.isLoggable(Level.FINE)) {
            logger(Level.FINE,
                   RoleManagerUtils.class.getName(),
                   "getDirectRoleParents",
                   "Error while setting search configuration parameters",
                   e);
        }
       logger(Level.SEVERE,
              RoleManagerUtils.class.getName(),
              "getDirectRoleParents",
              "IAM-3051203",
              e.getMessage());
      // exception while parsing the search configuration parameters
     }
     
   }
     return getRelationshipEntities(roleChildKey,"parent", m_entityManager,startRow,endRow);
  }
  
  // get all direct grants for the specified user
  public static List<Entity> getDirectRoleGrants(Entity user, EntityManager entityMgr)
    throws Exception
  {
    return getRoleGrants(user, entityMgr, false);
  }

  // get all grants, direct and indirect, for the specified user
  public static List<Entity> getRoleGrants(Entity user, EntityManager entityMgr)
    throws Exception
  {
    return getRoleGrants(user, entityMgr, true);
  }

  public static List<Entity> getRoleGrants(Entity user, EntityManager entityMgr, boolean directAndIndirect)
    throws Exception
  {
    // With directAndIndirect, each directly granted role is followed by all of its ancestors. The
    // result is a plain list, so an ancestor shared by two granted roles appears twice. Example:
    // grants X and Y under parent P give X, P, Y, P.
    List<Entity> entities = getRelationshipEntities(user, "grants", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    if (directAndIndirect)
    {
      // add the parents of each directly granted role
      List<Entity> entitiesRecursive = new ArrayList<Entity>();
      for (Entity entity : entities)
      {
        entitiesRecursive.add(entity);
        entitiesRecursive.addAll(getRoleParents(entity, entityMgr));
      }
      entities = entitiesRecursive;
    }
    return entities;
  }

  public static List<Entity> getDirectRoleMembers(Entity role, EntityManager entityMgr)
    throws Exception
  {
    return getRoleMembers(role, entityMgr, false);
  }

  // get all members, direct and indirect, for the specified role
  public static List<Entity> getRoleMembers(Entity role, EntityManager entityMgr)
    throws Exception
  {
    return getRoleMembers(role, entityMgr, true);
  }

  // the indirect members of a role are the members of its child roles, collected recursively
  public static List<Entity> getRoleMembers(Entity role, EntityManager entityMgr, boolean directAndIndirect)
    throws Exception
  {
    // Direct members come first, then the members found by recursing into each direct child, which
    // in turn adds its own children's members. A user who belongs at several levels appears once
    // per role reached.
    List<Entity> entities = getRelationshipEntities(role, "members", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    if (directAndIndirect)
    {
      List<Entity> entitiesRecursive = new ArrayList<Entity>();
      List<Entity> inheritedEntities = null;

      inheritedEntities = getDirectRoleChildren(role, entityMgr);
      for (Entity inheritedEntity : inheritedEntities)
      {
        entitiesRecursive.addAll(getRoleMembers(inheritedEntity, entityMgr, directAndIndirect));
      }
      entities.addAll(entitiesRecursive);
    }
    return entities;
  }

  public static List<Entity> getDirectRoleChildren(Entity parentRole, EntityManager entityMgr)
    throws Exception
  {
    return getDirectRoleChildren(parentRole, entityMgr,null);
  }

  // get all children, direct and indirect, of a role
  public static List<Entity> getRoleChildren(Entity parentRole,
                                             EntityManager entityMgr)
    throws Exception
  {
    return getRoleChildren(parentRole, entityMgr, true);
  }

  // get all children, direct and optionally indirect, of a role
  public static List<Entity> getRoleChildren(Entity parentRole,
                                             EntityManager entityMgr,
                                             boolean directAndIndirect)
    throws Exception
  {
    List<Entity> entities = new ArrayList<Entity>();
    // Built like getRoleParents but following "children" relations. The starting role is dropped
    // if a cycle leads back to it.
    if (directAndIndirect)
    {
      // retrieve both direct and indirect children
      Map<String, Entity> setOfAllChildren = new HashMap<String, Entity>();
      getRecursiveRoleChildren(parentRole, entityMgr, setOfAllChildren);
      for (Map.Entry mapEntry : setOfAllChildren.entrySet())
      {
        if (!mapEntry.getKey().equals(parentRole.getID()))
          entities.add((Entity)mapEntry.getValue());
      } 
    }
    else
    {
      // retrieve direct children
      entities = getRelationshipEntities(parentRole, "children", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    }
    return entities;
  }

  private static void getRecursiveRoleChildren(Entity parentRole,
                                               EntityManager entityMgr,
                                               Map<String, Entity> mapOfChildren)
    throws Exception
  {
    // Uses the same visited-map scheme as getRecursiveRoleParents, so each descendant is recorded
    // and expanded once.
    List<Entity> directChildEntities = getRelationshipEntities(parentRole, "children", entityMgr, RoleManagerUtils.FIRST_ROW, RoleManagerUtils.ALL_ROWS);
    Set<String> setOfChildKeys = mapOfChildren.keySet();
    for (Entity entity : directChildEntities)
    {
      if (!setOfChildKeys.contains(entity.getID()))
      {
        mapOfChildren.put(entity.getID(), entity);
        getRecursiveRoleChildren(entity, entityMgr, mapOfChildren);
      }
    }
  }

  public static List<Entity> getDirectRoleChildren(Entity parentRole,
                                                   EntityManager entityMgr,
                                                   Map<String, Object> configParams)
    throws Exception
  {
    final String METHOD_NAME = "getDirectRoleChildren";
    long startRow = RoleManagerUtils.FIRST_ROW;
    long endRow = RoleManagerUtils.ALL_ROWS;
    // Same STARTROW and ENDROW handling as getDirectRoleParents, including the Integer-only cast.
    if (configParams != null && configParams.size() > 0)
    {

      try {
        if ((configParams.get("STARTROW")) != null) {
          if (!configParams.get("STARTROW").toString().equals("")) {
            startRow = (Integer)(configParams.get("STARTROW"));
          }
        }
        if (configParams.get("ENDROW") != null) {
          if (!configParams.get("ENDROW").toString().equals("")) {
            endRow = (Integer)configParams.get("ENDROW");
          }
        }

      } catch (Exception e) {
        if (RoleManagerUtils.isLoggable(Level.FINE)) {
          logger(Level.FINE, RoleManagerUtils.class.getName(), "getDirectRoleChildren", 
                 "Error while setting search configuration parameters", e);
        }
        logger(Level.SEVERE, RoleManagerUtils.class.getName(), "getDirectRoleChildren", "IAM-3051203", e.getMessage());
        // exception while parsing the search configuration parameters
      }

    }
    List<Entity> entities =
      getRelationshipEntities(parentRole, "children", entityMgr,
                              startRow, endRow);
    return entities;
  }
  
  public static List<Entity> getRootRoles(String entityType, EntityManager entityMgr)
    throws Exception
  {
    RootNavigatable rn = (RootNavigatable)entityMgr.getRelationCapability(entityType, RootNavigatable.class);
    // ALL_ROWS is passed for both bounds. A FAILURE status gives an empty list instead of an
    // exception. Each returned key is resolved with getRoleEntity, and null entities are skipped.
    RelationshipNavigateResult result = rn.getRootKeys(RoleManagerUtils.ALL_ROWS, RoleManagerUtils.ALL_ROWS);
    if (result.getStatus() == ProviderResult.Status.FAILURE) {
      return new ArrayList<Entity>();
    }
    List<Entity> roots = new ArrayList<Entity>();
    for (String key : result.getRelationList())
    {
      Entity role = getRoleEntity(key);
      if (role == null)
        continue;
      roots.add(role);
    }
    return roots;
  }

  public static Entity getHierarchyRoot(Entity role, EntityManager entityMgr)
    throws Exception
  {
    // A null role gives null without any lookup.
    if (role == null)
    {
      return null;
    }
    Entity root = role;
    do
    {
      role = getRoleParent(role, entityMgr);
      if (role != null)
      {
        root = role;
      }
    } while (role != null);
    return root;
  }

  private static boolean isRelationType(String type)
  {
    // Only the relation types "RoleUser" and "RoleRole" count.
    if (type.equals("RoleUser") ||
        type.equals("RoleRole"))
    {
      return true;
    }
    return false;
  }

  public static String mapAttribute2Column(String entityType, String logicalAttr) 
    throws Exception
  {
    // Wraps the single name in a set and returns the first target field of the result. The
    // parameter variable is reused to hold the column name.
    Set<String> attrs = new HashSet<String>();
    attrs.add(logicalAttr);
    Set<String> tmpPhysicalAttrs = mapAttributes2Columns(entityType, attrs);
    logicalAttr = tmpPhysicalAttrs.iterator().next();
    return logicalAttr;
  }

  public static Set<String> mapAttributes2Columns(String type,
                                                  Set<String> attrNames)
    throws Exception
  {
    return getEntityManager().getTargetFields(type, attrNames);
  }

  public static HashMap<String, Object> mapColumns2Attributes(String type,
                                                              HashMap<String, Object> data)
    throws Exception
  {
    // Re-keys data from column names to attribute names. A column without a mapping is stored
    // under a null key. When two columns map to the same attribute, the value iterated last is
    // kept.
    HashMap<String, Object> data2 = new HashMap<String, Object>();
    Map<String, String> column2AttrMap = getEntityManager().mapEntityTargetFields(type,
                                                                                  data.keySet());
    for (String column : data.keySet())
    {
      data2.put(column2AttrMap.get(column), data.get(column));
    }
    return data2;
  }

  public static Relationship getRoleGrantRelation(String roleKey,
                                                  String userKey,
                                                  Set<String> attrNames)
    throws Exception
  {
    // USE_EM_FIND_RELATION is true, so the EntityManager findRelation path is taken and the
    // Lookupable path below is not reached.
    if (RoleManagerUtils.USE_EM_FIND_RELATION)
    {
      return getRoleGrantRelationEM(roleKey, userKey, attrNames);
    }
    return getRelationLookupable("RoleUser", roleKey, userKey, attrNames);
  }

  public static Relationship getRoleRelationshipRelation(String parentRole,
                                                         String childRole,
                                                         Set<String> attrNames)
    throws Exception
  {
    if (RoleManagerUtils.USE_EM_FIND_RELATION)
    {
      return getRoleRelationshipRelationEM(parentRole, childRole, attrNames);
    }
    return getRelationLookupable("RoleRole", parentRole, childRole, attrNames);
  }

  private static Relationship getRoleGrantRelationEM(String key,
                                                     String otherKey,
                                                     Set<String> attrNames)
    throws Exception
  {
    String METHOD_NAME = "getRoleGrantRelationEM";
    // Participants are keyed "role" and "user", the same names getTargetParticipant uses for
    // grants and members. Only the requested attribute names are copied from the found relation
    // into the RoleGrant.
    HashMap<String,Entity> participants = new HashMap<String,Entity>();
    participants.put("role", new Entity("Role", key, false, null));
    participants.put("user", new Entity("User", otherKey, false, null));
    Relation relation = getEntityManager().findRelation("RoleUser", participants, attrNames);
    HashMap<String, Object> dataWithAttrs = new HashMap<String, Object>();
    for (String attrName : attrNames)
    {
      dataWithAttrs.put(attrName, relation.getAttribute(attrName));
    }
    debug(CLASS_NAME, METHOD_NAME, "dataWithAttrs = " + dataWithAttrs);
    return new RoleGrant(key, otherKey, dataWithAttrs);
  }

  private static Relationship getRoleRelationshipRelationEM(String key,
                                                            String otherKey,
                                                            Set<String> attrNames)
    throws Exception
  {
    String METHOD_NAME = "getRoleRelationshipRelationEM";
    // The first key is the parent and the second is the child, matching the "parent" and "child"
    // participants.
    HashMap<String,Entity> participants = new HashMap<String,Entity>();
    participants.put("parent", new Entity("Role", key, false, null));
    participants.put("child", new Entity("Role", otherKey, false, null));
    Relation relation = getEntityManager().findRelation("RoleRole", participants, attrNames);
    HashMap<String, Object> dataWithAttrs = new HashMap<String, Object>();
    for (String attrName : attrNames)
    {
      dataWithAttrs.put(attrName, relation.getAttribute(attrName));
    }
    debug(CLASS_NAME, METHOD_NAME, "dataWithAttrs = " + dataWithAttrs);
    return new RoleRelationship(key, otherKey, dataWithAttrs);
  }

  private static Relationship getRelationLookupable(String relationType,
                                                     String key,
                                                     String otherKey,
                                                     Set<String> attrNames)
    throws Exception
  {
    String METHOD_NAME = "getRelationLookupable";
    Relationship ret = null;
    // Any status other than SUCCESS throws a RoleManagerException with no message. The provider
    // returns data keyed by column names, which is why it is mapped to attribute names here.
    Lookupable lookup = (Lookupable)getEntityManager().getRelationCapability(relationType, Lookupable.class);
    RelationshipLookupResult result = lookup.lookup(key, otherKey, attrNames);
    if (result.getStatus().equals(ProviderResult.Status.SUCCESS))
    {
      HashMap<String,Object> data = result.getRelationData();
      // map from DB column names to attribute names
      HashMap<String,Object> dataWithAttrs = RoleManagerUtils.mapColumns2Attributes(relationType, data);
      debug(CLASS_NAME, METHOD_NAME, "dataWithAttrs = " + dataWithAttrs);
      if (relationType.equals("RoleUser"))
      {
        ret = new RoleGrant(key, otherKey, dataWithAttrs);
      }
      else
      {
        ret = new RoleRelationship(key, otherKey, data);
      }
      return ret;
    }
    throw new RoleManagerException();
  }

  // maps a relationship attribute name to the participant to return from each relation
  private static String getTargetParticipant(String relationAttrName)
  {
    // Example: for "children" the relation is read from the parent side and its "child"
    // participant is returned. Any unknown name gives null.
    String target = null;
    if (relationAttrName.equals("parent"))
    {
      target = "parent";
    }
    else if (relationAttrName.equals("children"))
    {
      target = "child";
    }
    else if (relationAttrName.equals("members"))
    {
      target = "user";
    }
    else if (relationAttrName.equals("grants"))
    {
      target = "role";
    }
    return target;
  }

  // returns the distinct target participants of the relations of the entity in the given row range
  public static List<Entity> getRelationshipEntities(Entity entity,
                                                     String relationType,
                                                     EntityManager entityMgr,
                                                     long startRow,
                                                     long endRow)
    throws Exception
  {
    // A HashSet collapses repeated participants, so the list holds each entity once but in no
    // particular order. startRow and endRow go straight to findRelation, with null for the
    // remaining arguments.
    Set<Entity> entities = new HashSet<Entity>();
    // the participant to take from each relation
    String targetParticipant = getTargetParticipant(relationType);

    List<Relation> relations =
      entityMgr.findRelation(entity, relationType, null, startRow, endRow, null, null);
    for (Relation relation : relations)
    {
      entities.add(relation.getParticipants().get(targetParticipant));
    }
  
    List<Entity> returnEntities = new ArrayList<Entity>();
    returnEntities.addAll(entities);
    return returnEntities;
  }

  public static Entity getRoleEntity(String roleKey)
  {
    // Builds a one-key list and returns the single entity found. For an unknown key,
    // getRoleEntities throws ValidationFailedException IAM-3056118 because every requested key
    // failed.
    List<String> roleKeys = new ArrayList<String>();
    roleKeys.add(roleKey);
    return getRoleEntities(roleKeys).iterator().next();
  }

  public static Set<Entity> getRoleEntities(List<String> roleKeys)
  {
    return getRoleEntities(roleKeys, "IAM-3056118");
  }

  public static Set<Entity> getRoleEntities(List<String> roleKeys, String errCode)
  {
    final String METHOD_NAME = "getRoleEntities";
    Set<Entity> result = new HashSet<Entity>();

    int errors = 0;
    // Duplicates are removed before lookup. The method throws only when every distinct key failed,
    // so a partial failure returns the roles found. Example: ["1", "1", "2"] makes two lookups; if
    // only "2" fails the result holds role 1, and if both fail the error lists both keys. An empty
    // list returns an empty set.
    Set<String> roleKeysSet = new HashSet<String>(roleKeys);
    for (String roleKey : roleKeysSet)
    {
      Entity role = null;
      try
      {
        role = getEntityManager().findEntity("Role", roleKey);
      }
      catch (Exception e)
      {
        // role key may not be found
        errors++;
      }
      if (role != null)
      {
        result.add(role);
      }
    }

    if (errors != 0 && errors == roleKeysSet.size())
    {
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { roleKeysSet });
      throw createValidationFailedException(errCode, new Object[] { roleKeysSet });
    }
    return result;
  }

  public static Entity getUserEntity(String userKey)
  {
    List<String> userKeys = new ArrayList<String>();
    userKeys.add(userKey);
    return getUserEntities(userKeys).iterator().next();
  }

  public static Set<Entity> getUserEntities(List<String> userKeys)
  {
    final String METHOD_NAME = "getUserEntities";
    Set<Entity> result = new HashSet<Entity>();

    int errors = 0;
    // Follows the same all-or-nothing error rule as getRoleEntities, using code IAM-3056119.
    Set<String> userKeysSet = new HashSet<String>(userKeys);
    for (String userKey : userKeysSet)
    {
      Entity user = null;
      try
      {
        user = getEntityManager().findEntity("User", userKey);
      }
      catch (Exception e)
      {
        // user key may not be found
        errors++;
      }
      if (user != null)
      {
        result.add(user);
      }
    }

    if (errors != 0 && errors == userKeysSet.size())
    {
      String errCode = "IAM-3056119";
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { userKeysSet });
      throw createValidationFailedException(errCode, new Object[] { userKeysSet });
    }
    return result;
  }

  ///////////////////////////////////////////////////////////////////////////
  // ROLE CATEGORY UTILITIES

  // Gets the role category key for the name specified
  public static String getRoleCategoryKey(String categoryName)
  {
    String roleCategoryKey = null;

    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_CATEGORY_KEY);
    retAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
    SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_NAME, categoryName, SearchCriteria.Operator.EQUAL);
    try
    {
      // The EQUAL search is followed by a case-insensitive name check, and the first matching
      // category's key is returned. No match or any failure gives null.
      List<RoleCategory> roleCategories = getRoleCategoryManagerInternal().search(criteria, retAttrs, null);
      boolean found = false;
      for (RoleCategory roleCat : roleCategories)
      {
        String roleCatName;
        roleCatName = roleCat.getName();
        if (categoryName != null && roleCatName != null)
        {
          if (categoryName.equalsIgnoreCase(roleCatName))
          {
            roleCategoryKey = roleCat.getEntityId();
            found = true;
          }
        }
        if (found)
        {
          break;
        }
      }
    }
    catch (Exception e)
    {
      // getting role category key for name returns a null role category key
    }
    return roleCategoryKey;
  }

  // Gets the default role category key
  // the default role category may not exist on an installation
  public static String getDefaultRoleCategoryKey()
  {
    String METHOD_NAME = "getDefaultRoleCategoryKey";
    // The key is cached only once it is found. While the category is absent, each call repeats the
    // search.
    if (m_defaultRoleCategoryKey == null)
    {
      m_defaultRoleCategoryKey = RoleManagerUtils.getRoleCategoryKey("Default");
    }
    debug(CLASS_NAME, METHOD_NAME, m_defaultRoleCategoryKey);
    return m_defaultRoleCategoryKey;
  }

  // Gets the OIM role category key
  public static String getOIMRoleCategoryKey()
  {
    String METHOD_NAME = "getOIMRoleCategoryKey";
    if (m_OIMRoleCategoryKey == null)
    {
      m_OIMRoleCategoryKey = RoleManagerUtils.getRoleCategoryKey("OIM Roles");
    }
    debug(CLASS_NAME, METHOD_NAME, m_OIMRoleCategoryKey);
    return m_OIMRoleCategoryKey;
  }

  // determine whether the role is an out-of-the-box role
  public static boolean isOOTBRole(Role role)
  {
    Long dataLevel = (Long)role.getAttribute(RoleManagerConstants.RoleAttributeName.DATA_LEVEL.getId());
    if (dataLevel != null && dataLevel.toString().equals("1"))
    {
      return true;
    }
    return false;
  }

  // determine whether the role is an out-of-the-box role
  public static boolean isOOTBRole(Entity role)
  {
    Long dataLevel = (Long)role.getAttribute(RoleManagerConstants.RoleAttributeName.DATA_LEVEL.getId());
    if (dataLevel != null && dataLevel.toString().equals("1"))
    {
      return true;
    }
    return false;
  }

  public static String getOOTBRoleKey(String name)
  {
    String roleKey = null;
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_KEY);
    SearchCriteria criteria1 = new SearchCriteria(RoleManagerConstants.ROLE_NAME, name, SearchCriteria.Operator.EQUAL);
    String roleCategoryKey = getOIMRoleCategoryKey();
    // With the LDAP data provider, the category criterion compares against the namespace name
    // OOTB_ROLE_NAMESPACE instead of the key from getOIMRoleCategoryKey.
    if (OIMEnv.isLDAPDataProvider())
    {
      roleCategoryKey = OOTB_ROLE_NAMESPACE;
    }
    SearchCriteria criteria2 = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, roleCategoryKey, SearchCriteria.Operator.EQUAL);
    SearchCriteria criteria  = new SearchCriteria(criteria1, criteria2, SearchCriteria.Operator.AND);
    try
    {
      List<Role> roles = getRoleManagerInternal().search(criteria, retAttrs, null);
      // only a single match is accepted
      if (roles.size() == 1)
      {
        // Zero matches, several matches or a failed search all leave roleKey null.
        roleKey = roles.get(0).getEntityId();
      }
    }
    catch (Exception e)
    {
      // getting role key for name returns a null role key
    }
    return roleKey;
  }

  // "All Users" is an out-of-the-box role; its key is looked up once and kept
  public static String getAllUsersRoleKey()
  {
    if (m_allUsersRoleKey == null)
    {
      m_allUsersRoleKey = RoleManagerUtils.getOOTBRoleKey(RoleManagerUtils.ALL_USERS_ROLE_NAME);
    }
    return m_allUsersRoleKey;
  }

  ///////////////////////////////////////////////////////////////////////////
  // ROLE RELATED UTILITIES

  public static Entity getRoleCategoryEntity(String key)
  {
    final String METHOD_NAME = "getRoleCategoryEntity";
    Entity roleCategory = null;
    try
    {
      // Unlike the lookups above, a failure here is not swallowed. It is logged and rethrown as
      // ValidationFailedException IAM-3056125, with data ("key", key) and the original cause.
      roleCategory = getEntityManager().findEntity("RoleCategory", key);
    }
    catch (Exception e)
    {
      String errCode = "IAM-3056125";
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { "key", key });
      throw createValidationFailedException(e, errCode, new Object[] { "key", key });
    }
    return roleCategory;
  }

  public static RoleCategory getRoleCategory(String value, boolean isKey)
  {
    final String METHOD_NAME = "getRoleCategory";
    RoleCategory roleCategory = null;
    try
    {
      // isKey chooses lookup by key or by name. The error data records which one was used, e.g.
      // ("name", "Default").
      if (isKey)
      {
        roleCategory = getRoleCategoryManagerInternal().getDetails(value, null);
      }
      else
      {
        roleCategory = getRoleCategoryManagerInternal().getDetails(RoleManagerConstants.ROLE_CATEGORY_NAME, value, null);
      }
    }
    catch (Exception e)
    {
      String errCode = "IAM-3056125";
      Object[] params = { isKey?"key":"name", value };
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, params);
      throw createValidationFailedException(e, errCode, params);
    }
    return roleCategory;
  }

  ///////////////////////////////////////////////////////////////////////////
  // VALIDATION UTILITIES

  public static void checkReadOnlyAttribute(String readOnlyAttr, Map<String, Object> attrs)
  {
    final String METHOD_NAME = "checkReadOnly";
    // The presence of the key alone is rejected, even when its value is null.
    if (attrs.containsKey(readOnlyAttr))
    {
      String errCode = "IAM-3056014";
      Object[] errData = { readOnlyAttr };
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, errData);
      throw createValidationFailedException(errCode, errData);
    }
  }

  // delegates to UserManagerUtils to build the error message
  public static String getErrorMessage(String message,
                            String errCode,
                            Object[] errData)
  {
    return UserManagerUtils.getErrorMessage(message, errCode, errData);
  }

  // Creates the EventFailedException
  public static EventFailedException createEventFailedException(Throwable cause,
                                                                String eventName,
                                                                String errCode,
                                                                Object[] errData)
  {
    // The overloads below fill a missing cause or missing data with null and all end here. Utils
    // builds the actual exception.
    return Utils.createEventFailedException(cause, eventName, errCode, errData);
  }

  // Creates the EventFailedException
  public static EventFailedException createEventFailedException(Throwable cause,
                                                                String eventName,
                                                                String errCode)
  {
    return createEventFailedException(cause, eventName, errCode, null);
  }

  // Creates the EventFailedException
  public static EventFailedException createEventFailedException(String eventName,
                                                                String errCode,
                                                                Object[] errData)
  {
    return createEventFailedException(null, eventName, errCode, errData);
  }

  // Creates the EventFailedException
  public static EventFailedException createEventFailedException(String eventName,
                                                                String errCode)
  {
    return createEventFailedException(null, eventName, errCode, null);
  }

  // Creates the ValidationFailedException
  public static ValidationFailedException createValidationFailedException(Throwable cause,
                                                                          String errCode,
                                                                          Object[] errData)
  {
    return Utils.createValidationFailedException(cause, errCode, errData);
  }

  // Creates the ValidationFailedException
  public static ValidationFailedException createValidationFailedException(Throwable cause,
                                                                          String errCode)
  {
    return createValidationFailedException(cause, errCode, null);
  }

  // Creates the ValidationFailedException
  public static ValidationFailedException createValidationFailedException(String errCode)
  {
    return createValidationFailedException(null, errCode, null);
  }

  // Creates the ValidationFailedException
  public static ValidationFailedException createValidationFailedException(String errCode,
                                                                          Object[] errData)
  {
    return createValidationFailedException(null, errCode, errData);
  }

  // checks that the required attributes of the entity are present and not empty
  public static void checkRequiredParameters(String entityType, String operation, Map<String, Object> attrs)
  {
    // DELETE is matched case-insensitively and skipped. CREATE below is matched case-sensitively,
    // so "create" gets only the per-attribute checks.
    if (operation.equalsIgnoreCase("DELETE"))
    {
      return;
    }

    final String METHOD_NAME = "checkRequiredParameters";
    EntityDefinition entityDefinition = getEntityDefinition(entityType);
    if (entityDefinition == null)
    {
      String errCode = "IAM-3056006";
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { entityType });
      throw createValidationFailedException(errCode, new Object[] { entityType });
    }

    // Example: required {a, b} and attrs {a} on CREATE reports the missing set {b} under
    // IAM-3050028.
    if (operation.equals("CREATE") &&
        !attrs.keySet().containsAll(entityDefinition.getRequiredAttributeNames())) 
    {
      Set<String> names = new HashSet<String>(entityDefinition.getRequiredAttributeNames());
      names.removeAll(attrs.keySet());
      String errCode = "IAM-3050028";
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { names });
      throw createValidationFailedException(errCode, new Object[] { names });
    }

    // Only attributes present in attrs are checked here, so leaving out a required attribute
    // passes for operations other than CREATE. A present required attribute that is null or ""
    // fails with IAM-3050033 on CREATE and IAM-3050117 otherwise.
    for (String name : attrs.keySet())
    {
      if (entityDefinition.getRequiredAttributeNames().contains(name)
          && (attrs.get(name) == null || attrs.get(name).equals("")))
      {
        String errCode = "IAM-3050117";
        if (operation.equals("CREATE"))
        {
          errCode = "IAM-3050033";
        }
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, errCode, new Object[] { name });
        throw createValidationFailedException(errCode, new Object[] { name });
      }
    }
  }

  public static void validateStringPattern(String attrName, String attrValue,
                                           String className, String methodName)
  {
  }

  public static void validateEmailPattern(String email,
                                          String className, String methodName)
  {
    // The whole address must match the pattern from Utils.getEmailValidationPattern, which is
    // compiled on every call. The error data carries the email attribute name and the rejected
    // value.
    String EMAIL_PATTERN = Utils.getEmailValidationPattern();
    Pattern p = Pattern.compile(EMAIL_PATTERN);
    Matcher m = p.matcher(email);
    if (!m.matches())
    {
      String errCode = "IAM-3050068";
      logger(Level.SEVERE, className, methodName, errCode, new Object[] { RoleManagerConstants.ROLE_EMAIL, email });
      throw RoleManagerUtils.createValidationFailedException(errCode, new Object[] { RoleManagerConstants.ROLE_EMAIL, email });
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // LDAP CONTAINER UTILITIES

  // returns the container mapper to use for LDAPContainer objects
  public static String getContainerMapper()
  {
    String METHOD_NAME = "getContainerMapper";
    // the default mapper is used when no entry is found
    String containerMapper = DEFAULT_CONTAINER_MAPPER;

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection();
      // Takes the first column of the first row of GET_CONTAINER_MAPPER. No row, or any failure,
      // keeps DEFAULT_CONTAINER_MAPPER.
      stmt = conn.prepareStatement(getQuery("GET_CONTAINER_MAPPER"));
      rs = stmt.executeQuery();
      if (rs.next())
      {
        containerMapper = rs.getString(1);
      }
      // On success the statement and result set are closed here. The finally block closes them
      // again along with the connection, and close ignores any resulting exceptions.
      close(stmt, rs);
    }
    catch (Exception e)
    {
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
    finally 
    {
      close(conn, stmt, rs);
    }
    debug(CLASS_NAME, METHOD_NAME, containerMapper);
    return containerMapper;
  }

  // returns the namespace to use for the entity
  public static Object getRoleNamespace(Role role)
  {
    final String METHOD_NAME = "getRoleNamespace";

    // get all attributes of the role entity
    Set<String> roleEntityAttrs = RoleManagerUtils.getEntityAttributes("Role");
    // Copies every Role entity attribute that the role holds with a non-null value. Each missing
    // one is logged at SEVERE, which happens for any role loaded with only some attributes.
    HashMap<String, Object> roleAttrs = new HashMap<String, Object>();
    for (String attr : roleEntityAttrs)
    {
      Object value = role.getAttribute(attr);
      if (value != null)
      {
        roleAttrs.put(attr, value);
      }
      else
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Missing value for attribute " + attr);
      }
    }

    // create the entity from the role
    Entity roleEntity = new Entity("Role", role.getEntityId(), false, roleAttrs);
    // Passes the full attribute-name set, so getRoleNamespace(Entity, Set) logs the same missing
    // attributes a second time.
    return getRoleNamespace(roleEntity, roleEntityAttrs);
  }

  // returns the namespace to use for the entity
  public static Object getRoleNamespace(Entity role)
  {
    // get all attributes of the role entity
    Set<String> roleEntityAttrs = RoleManagerUtils.getEntityAttributes("Role");
    return getRoleNamespace(role, roleEntityAttrs);
  }

  public static Object getRoleNamespace(Entity role, Map<String, Object> params)
  {
    // get all attributes of the role entity
    Set<String> roleEntityAttrs = RoleManagerUtils.getEntityAttributes("Role");
    HashMap<String, Object> allParams = new HashMap<String, Object>();
    // Values in params win; entity values fill only attributes that params lacks. Example: params
    // {name: "X"} with entity name "Y" uses "X". A null entity value is skipped, while a null
    // value in params is kept.
    allParams.putAll(params);
    for (String attr : roleEntityAttrs)
    {
      Object value = role.getAttribute(attr);
      if (value != null && !params.containsKey(attr))
      {
        allParams.put(attr, value);
      }
    }
    return getRoleNamespace(allParams);
  }

  // returns the namespace to use for the entity
  public static Object getRoleNamespace(Entity role, Set<String> retAttrs)
  {
    final String METHOD_NAME = "getRoleNamespace";

    HashMap<String, Object> roleAttrs = new HashMap<String, Object>();
    // Only attributes with non-null values on the entity are passed on; each missing one is logged
    // at SEVERE.
    for (String attr : retAttrs)
    {
      Object value = role.getAttribute(attr);
      if (value != null)
      {
        roleAttrs.put(attr, value);
      }
      else
      {
        logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Missing value for attribute " + attr);
      }
    }
    return getRoleNamespace(roleAttrs);
  }

  public static Object getRoleNamespace(HashMap<String, Object> attrs)
  {
    final String METHOD_NAME = "getRoleNamespace";
    Object namespace = null;
    try
    {
      // multi-language values are reduced to their default locale value
      HashMap<String, Object> attrsNoMLS = new HashMap<String, Object>();
      Iterator keys = attrs.keySet().iterator();
      while (keys.hasNext())
      {
        String attr = (String)keys.next();
        Object value = attrs.get(attr);
        // A map without a "base" entry drops the attribute entirely, e.g. {"fr": "x"} is left out
        // of attrsNoMLS.
        if (value instanceof java.util.Map)
        {
          Map<String, Object> valueMap = (Map<String, Object>)value;
          String defaultLocale = getDefaultLocale();
          Object defaultLocaleValue = valueMap.get(defaultLocale);
          if (defaultLocaleValue != null)
          {
            attrsNoMLS.put(attr, defaultLocaleValue);
          }
        }
        else
        {
          attrsNoMLS.put(attr, value);
        }
      }

      // The container is built from the flattened values. Its string form serves as the container
      // DN, passed to getContainerDescription along with the same values.
      LDAPContainer container = new LDAPContainer(LDAPContainer.Type.ROLE, attrsNoMLS, false);
      String containerDN = container.toString();
      namespace = container.getContainerDescription("Role", containerDN, attrsNoMLS);
    }
    catch (Exception e)
    {
      // A failure is logged only at FINE and leaves namespace null, which becomes "Default" below.
      logger(Level.FINE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
    if (namespace == null)
    {
      namespace = "Default";
    }
    // The unprocessed description placeholder is also reported as "Default".
    if (namespace != null && namespace.equals(DEFAULT_ROLE_NAMESPACE_UNPROCESSED))
    {
      namespace = "Default";
    }
    debug(CLASS_NAME, METHOD_NAME, "namespace = " + namespace);
    return namespace;
  }

  // Returns a multi-language supported Object from a roleNameMap
  public static Object getRoleNameUnique(Map<String, Object> roleNameMap, Object namespace)
  {
    // Applies the per-locale rule below. Example: {"base": "Clerk"} with namespace "Sales" gives
    // {"base": "Sales.Clerk"}. Values must be Strings.
    Map<String, Object> roleNameUniqueMap = new HashMap<String, Object>();
    for (String locale : roleNameMap.keySet())
    {
      String roleNameUnique = getRoleNameUnique((String)roleNameMap.get(locale), namespace);
      roleNameUniqueMap.put(locale, roleNameUnique);
    }
    return roleNameUniqueMap;
  }

  // Returns the role name unique for the namespace
  public static String getRoleNameUnique(String roleName, Object namespace)
  {
    // set the roleUniqueName to the "namespace.name" if a non-default namespace is specified, or otherwise to the roleName
    String roleNameUnique = roleName;
    // Example: "Clerk" with namespace "Sales" gives "Sales.Clerk". With "Default" or null as the
    // namespace, it stays "Clerk".
    if (namespace != null && !namespace.equals("Default"))
    {
      roleNameUnique = namespace + NAME_DIV + roleName;
    }
    return roleNameUnique;
  }

  public static String generateRoleGUID(HashMap<String, Object> attrs)
  {
    final String METHOD_NAME = "generateRoleGUID";
    // attrs is not read; every call returns a new random UUID string.
    UUID guid = UUID.randomUUID();
    debug(CLASS_NAME, METHOD_NAME, guid);
    return guid.toString();
  }

  public static boolean isRoleExistUnderCategory(String categoryKey, String categoryName)
  {
    final String METHOD_NAME = "isRoleExistUnderCategory";

    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_KEY);

    // With the LDAP data provider, roles are filtered by category name, otherwise by category key;
    // both compare against ROLE_CATEGORY_KEY.
    String value = categoryKey;
    if (OIMEnv.isLDAPDataProvider()) {
      value = categoryName;
    }
    SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, value, SearchCriteria.Operator.EQUAL);
    try
    {
      List<Role> roles = getRoleManagerInternal().search(criteria, retAttrs, null);
      if (roles.size() <= 0)
      {
        return false;
      }
      return true;
    }
    catch (Exception e)
    {
      // A failed search is logged and reported as false, the same answer as a category with no
      // roles.
      logger(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
    return false;
  }

  // determine whether the LDAPSync event handlers have been registered
  public static boolean isLDAPSyncProviderEnabled()
  {
    boolean isEnabled = false;

    // look up the LDAPSync event handlers document in MDS
    MDSInstance mdsInstance = Platform.getMDSInstance();
    // Either condition is enough: the MDS query finds EventHandlers.xml under /db/ldapMetadata, or
    // the LDAP data provider is in use. The MDS query runs even when the second condition alone
    // would decide.
    NameCondition nameCondition = ConditionFactory.createNameCondition("/db/ldapMetadata", "EventHandlers.xml", true);
    DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, nameCondition);
    Iterator<DocumentResult> docResults = docQuery.execute();
    if (docResults != null && docResults.hasNext())
    {
      isEnabled = true;
    }

    if (Utils.isLDAPDataProvider())
    {
      isEnabled = true;
    }

    return isEnabled;
  }

  public static void enableLDAPAttributes(boolean visible)
  {
    enableLDAPAttributes(getConfigManager(), visible);
  }

  /**
   * An enable Role manager's LDAP specific attributes in the PUI.
   *
   *  @param  configManager   configService api (Caller can use the other method which will call getConfigManager)
   *  @param  visible         Is LDAP specific attributes are visible.
   */
  public static void enableLDAPAttributes(ConfigManager configManager, boolean visible)
  {
    String METHOD_NAME = "enableLDAPAttributes";
    try
    {
      // Each attribute of the role category "LDAP Attributes" is fetched, given the new visibility
      // and written back one at a time. If one update fails, earlier ones stay changed, the rest
      // are skipped, and the failure is logged at WARNING.
      CategoryDefinition categoryDefinition = configManager.getCategory(Constants.Entity.ROLE, "LDAP Attributes"); 
      if (categoryDefinition != null && categoryDefinition.getAttributes() != null)
      {
        for (String attributeName : categoryDefinition.getAttributes())
        { 
          AttributeDefinition attrDef = configManager.getAttribute(Constants.Entity.ROLE, attributeName);
          attrDef.setVisible(visible);
          configManager.updateAttribute(Constants.Entity.ROLE, attrDef);
        } 
      }
      logger(Level.INFO, CLASS_NAME, METHOD_NAME, visible+"");
    }
    catch (Exception e)
    {
      logger(Level.WARNING, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
    }
  }

  // Returns the role name unique for the namespace, prefixed with the tenant name if given
  public static String getRoleNameUnique(String roleName, Object namespace, String tenantName)
  {
    // The tenant prefix goes in front of the namespace-qualified name. Example: "Clerk", "Sales",
    // tenant "T1" gives "T1" + Utils.mtSeperator() + "Sales.Clerk". A null tenant leaves the
    // two-part name.
    String MT_SEPERATOR = Utils.mtSeperator();
    String roleNameUnique = getRoleNameUnique(roleName, namespace);
    if (tenantName != null)
    {
      roleNameUnique = tenantName + MT_SEPERATOR + roleNameUnique;
    }
    return roleNameUnique;
  }

  ///////////////////////////////////////////////////////////////////////////
  // GRANT AND REVOKE ROLE-USER UTILITIES

  public static void grantAndRevokeRoleToUsers(String roleKey,
                                               Set<String> usersToAdd,
                                               Set<String> usersToRemove)
    throws Exception
  {
    String METHOD_NAME = "grantAndRevokeRoleToUsers";
    
    debug(CLASS_NAME, METHOD_NAME + DIV + "roleKey ", roleKey);
    debug(CLASS_NAME, METHOD_NAME + DIV + "usersToAdd ", usersToAdd);
    debug(CLASS_NAME, METHOD_NAME + DIV + "usersToRemove ", usersToRemove);

    // Nothing happens when both sets are empty. Otherwise all grants and revokes go to the
    // RoleUser BulkCreateDeletable capability in one createDelete call, using parallel lists where
    // entry i of each role list pairs with entry i of the matching user list. Example: role 5 with
    // users {7, 8} to add gives role list [5, 5] and user list [7, 8].
    if (usersToAdd.size() > 0  || usersToRemove.size() > 0)
    {
      EntityManager entityManager = RoleManagerUtils.getEntityManager();
      BulkCreateDeletable bulkCreateDeletable =
        (BulkCreateDeletable)entityManager.getRelationCapability("RoleUser",
                                                                 BulkCreateDeletable.class);
      
      List<String> roleKeysAddList = new ArrayList<String>();
      List<String> userKeysAddList = new ArrayList<String>();
      List<String> roleKeysDeleteList = new ArrayList<String>();
      List<String> userKeysDeleteList = new ArrayList<String>();
      List<HashMap<String,Object>> attrsList = new ArrayList<HashMap<String,Object>>();
      
      userKeysAddList.addAll(usersToAdd);
      for (String userKey : usersToAdd)
        roleKeysAddList.add(roleKey);
      
      userKeysDeleteList.addAll(usersToRemove);
      for (String userKey : usersToRemove)
        roleKeysDeleteList.add(roleKey);
      
      // An empty attrsList is passed, so no relation attributes are set. A FAILURE status throws a
      // bare Exception before any cache flush or policy evaluation.
      RelationshipBulkResult result =
        bulkCreateDeletable.createDelete(roleKeysAddList, userKeysAddList, roleKeysDeleteList, userKeysDeleteList, attrsList);
      if (result.getStatus().equals(ProviderResult.Status.FAILURE))
      {
       debug(CLASS_NAME, METHOD_NAME + DIV + "error for ", roleKey);
       throw new Exception();
      } 

      debug(CLASS_NAME, METHOD_NAME + DIV + "done for ", roleKey);
      
      // After the write, the affected users' caches are flushed and access policies are marked:
      // granted pairs with isRoleGrant true, revoked pairs with false. roleKeysDeleteList holds
      // roleKey once per removed user, so its length matches userKeysToRemove.
      List<String> userKeysToAdd = new ArrayList<String>();
      userKeysToAdd.addAll(usersToAdd);
      RoleManagerUtils.flushUserCaches(userKeysToAdd);
      List<String> roleKeysToAdd = new ArrayList<String>();
      for (String userKey : userKeysToAdd)
        roleKeysToAdd.add(roleKey);
      RoleManagerUtils.evaluateAccessPolicies(userKeysToAdd, roleKeysToAdd, true);
      List<String> userKeysToRemove = new ArrayList<String>();
      userKeysToRemove.addAll(usersToRemove);
      RoleManagerUtils.flushUserCaches(userKeysToRemove);
      RoleManagerUtils.evaluateAccessPolicies(userKeysToRemove, roleKeysDeleteList, false);
    }
  }
  
  public static void grantAndRevokeUserToRoles(String userKey,
                                               Set<String> rolesToAdd,
                                               Set<String> rolesToRemove)
    throws Exception
  {
    String METHOD_NAME = "grantAndRevokeUserToRoles";

    debug(CLASS_NAME, METHOD_NAME + DIV + "userKey ", userKey);
    debug(CLASS_NAME, METHOD_NAME + DIV + "rolesToAdd ", rolesToAdd);
    debug(CLASS_NAME, METHOD_NAME + DIV + "rolesToRemove ", rolesToRemove);

    // Mirror of grantAndRevokeRoleToUsers, with one user paired with each role. Example: user 7
    // with roles {5, 6} to add gives role list [5, 6] and user list [7, 7].
    if (rolesToAdd.size() > 0  || rolesToRemove.size() > 0)
    {
      EntityManager entityManager = RoleManagerUtils.getEntityManager();
      BulkCreateDeletable bulkCreateDeletable =
        (BulkCreateDeletable)entityManager.getRelationCapability("RoleUser",
                                                                 BulkCreateDeletable.class);
      
      List<String> roleKeysAddList = new ArrayList<String>();
      List<String> userKeysAddList = new ArrayList<String>();
      List<String> roleKeysDeleteList = new ArrayList<String>();
      List<String> userKeysDeleteList = new ArrayList<String>();
      List<HashMap<String,Object>> attrsList = new ArrayList<HashMap<String,Object>>();
      
      roleKeysAddList.addAll(rolesToAdd);
      for (String roleKey : rolesToAdd)
      {
        userKeysAddList.add(userKey);
      }
      roleKeysDeleteList.addAll(rolesToRemove);
      for (String roleKey : rolesToRemove)
      {
        userKeysDeleteList.add(userKey);
      }
      RelationshipBulkResult result =
        bulkCreateDeletable.createDelete(roleKeysAddList, userKeysAddList, roleKeysDeleteList, userKeysDeleteList, attrsList);
      if (result.getStatus().equals(ProviderResult.Status.FAILURE))
      {
       debug(CLASS_NAME, METHOD_NAME + DIV + "error for ", userKey);
       throw new Exception();
      } 
      
      debug(CLASS_NAME, METHOD_NAME + DIV + "done for ", userKey);
      
      List<String> userKeys = new ArrayList<String>();
      userKeys.add(userKey);
      // The single user's caches are flushed once, covering both grants and revokes.
      RoleManagerUtils.flushUserCaches(userKeys);
      
      List<String> roleKeysToAdd = new ArrayList<String>();
      roleKeysToAdd.addAll(rolesToAdd);
      userKeys = new ArrayList<String>();
      for (String roleKey : roleKeysToAdd)
      {
        userKeys.add(userKey);
      }
      // Access policies are evaluated for the granted roles and then for the revoked roles.
      RoleManagerUtils.evaluateAccessPolicies(userKeys, roleKeysToAdd, true);
      
      List<String> roleKeysToRemove = new ArrayList<String>();
      roleKeysToRemove.addAll(rolesToRemove);
      userKeys = new ArrayList<String>();
      for (String roleKey : roleKeysToRemove)
      {
        userKeys.add(userKey);
      }
      RoleManagerUtils.evaluateAccessPolicies(userKeys, roleKeysToRemove, false);
    }
  }

  public static void flushUserCaches(List<String> userKeys)
    throws Exception
  {
    String METHOD_NAME = "flushUserCaches";

    debug(CLASS_NAME, METHOD_NAME + DIV + "userKeys ", userKeys);

    // Uses Cache.getInstance directly, so it runs even while USE_CACHE is false. Each key flushes
    // two groups, e.g. key 42 flushes "User.42" and "UserRoleChange.42".
    Cache cache = Cache.getInstance();
    for (int i=0; i<userKeys.size(); i++)
    {
      String userKey = userKeys.get(i);
      cache.flushGroup("User." + userKey);
      cache.flushGroup("UserRoleChange." + userKey);
    }
  }
  
  public static void evaluateAccessPolicies(List<String> userKeys,
                                            List<String> roleKeys,
                                            boolean isRoleGrant)
    throws Exception
  {
    String METHOD_NAME = "evaluateAccessPolicies";
    loggerBegin(CLASS_NAME, METHOD_NAME, new Object[] { userKeys, roleKeys, isRoleGrant });
    AccessPolicyServiceInternal accessPolicyServiceInternal = Platform.getService(AccessPolicyServiceInternal.class);
    // Failures in fetching the service, the queries or the connection propagate to the caller
    // before the loop starts.
    final String GET_USER_STATUS = getQuery("GET_USER_STATUS");
    final String GET_ROLE_POLICIES = getQuery("GET_ROLE_POLICIES");
    Connection conn = RoleManagerUtils.getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    Set<String> processedUsers = new HashSet<String>();
    // userKeys and roleKeys are read in parallel by index, so roleKeys must be at least as long.
    // An active user whose role has at least one GET_ROLE_POLICIES row is flagged and skipped for
    // later pairs. A user with no status row is also skipped afterwards. A deleted user, or a role
    // without policies, leaves the user open. Example: [7, 7] with [5, 6], role 5 having no
    // policies, goes on to check role 6.
    for (int i=0; i<userKeys.size(); i++)
    {
      String userKey = userKeys.get(i);
      if (processedUsers.contains(userKey))
      {
        continue;
      }
      String roleKey = roleKeys.get(i);
      try
      {
        // The statement and result set from the previous pass are closed before each new query.
        // One connection serves the whole loop and is closed after it.
        RoleManagerUtils.close(preparedStatement, resultSet);
        preparedStatement = conn.prepareStatement(GET_USER_STATUS);
        // Keys are parsed as longs. A non-numeric key throws NumberFormatException, which the
        // catch logs before the loop moves to the next pair.
        preparedStatement.setLong(1, Long.parseLong(userKey));
        resultSet = preparedStatement.executeQuery();
        if (resultSet.next())
        {
          String usr_status = resultSet.getString("usr_status");
          String deleted = UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId();
          if (!usr_status.equalsIgnoreCase(deleted))
          {
            RoleManagerUtils.close(preparedStatement, resultSet);
            preparedStatement = conn.prepareStatement(GET_ROLE_POLICIES);
            preparedStatement.setLong(1, Long.parseLong(roleKey));
            resultSet = preparedStatement.executeQuery();
            boolean evaluate = resultSet.next();
            if (evaluate)
            {
              debug(CLASS_NAME, METHOD_NAME, "userKey = " + userKey + ", roleKey = " + roleKey);
              accessPolicyServiceInternal.setPolicyEvaluationRequiredForUser(userKey);
              processedUsers.add(userKey);
            }
          } 
        } 
        else  
        {
          processedUsers.add(userKey);
        }
      }
      catch (Exception e)
      {
        // ignore since this failure should not impact other API functions
        debug(CLASS_NAME, METHOD_NAME, "Exception for userKey = " + userKey + ", roleKey = " + roleKey);
        logger(Level.WARNING, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
      }
    }
    RoleManagerUtils.close(conn, preparedStatement, resultSet);
    loggerEnd(CLASS_NAME, METHOD_NAME);
  }

  ///////////////////////////////////////////////////////////////////////////
  // SEARCH UTILITIES

  public static void validateSearchAttributes(SearchCriteria criteria, Set<String> retAttrs, Map<String,Object> configParams, String entityType, boolean nullCriteriaPermitted, String relationship)
  throws Exception
  {
    final String METHOD_NAME = "validateSearchAttributes";
    final String VALIDATION_ERROR = "IAM-3056029";
    final String BAD_ATTRIBUTE_WITH_ARG = "IAM-3056008";
    final String BAD_RETURN_ATTRIBUTE_ERROR_WITH_ARG = "IAM-3056010";
    final String NULL_RETURN_ATTRIBUTES_ERROR = "IAM-3056011";
    final String NULL_MANDATORY_SEARCH_CRITERIA  = "IAM-3056015";

    // Checks run in this order, and the first failure throws: null criteria when not permitted,
    // the criteria's attributes through validateSearchCriteria, null retAttrs, return attributes
    // outside the legal set, then a SORTEDBY name outside the same set. Permitted null criteria
    // pass validateSearchCriteria with no attributes.
    if (criteria == null && nullCriteriaPermitted == false)
    {
      logger(Level.SEVERE, RoleManagerUtils.CLASS_NAME, "validateSearchAttributes", "IAM-3056015");
      throw RoleManagerUtils.createValidationFailedException("IAM-3056015", new Serializable[] { null });
    }   

    validateSearchCriteria(criteria, entityType); 

    if( retAttrs == null )
    {
      logger(Level.SEVERE, RoleManagerUtils.CLASS_NAME, "validateSearchAttributes", "IAM-3056011");
      throw RoleManagerUtils.createValidationFailedException("IAM-3056011", new Serializable[] { null });
    }

    // getEntityAttributes returns a new set, so adding the relation's attribute names extends only
    // this local legal set.
    Set<String> legalEntityAttributes = getEntityAttributes(entityType);
    if (relationship != null)
    {
      legalEntityAttributes.addAll(getRelationAttributes(relationship));
    }

    //check for attributes in return not in attribute set
    if( !legalEntityAttributes.containsAll(retAttrs) )
    {
      // retAttrs is trimmed in place to the unknown names, so the error lists only those and the
      // caller's set is changed. Example: retAttrs {a, x} with legal {a} reports [x] and leaves
      // retAttrs as {x}.
      retAttrs.removeAll(legalEntityAttributes);
      logger(Level.SEVERE, RoleManagerUtils.CLASS_NAME, "validateSearchAttributes", "IAM-3056010", new Object[] { retAttrs.toArray() });
      throw RoleManagerUtils.createValidationFailedException("IAM-3056010", retAttrs.toArray());
    }

    //check sortedBy attribute
    if (configParams != null &&  configParams.containsKey("SORTEDBY"))
    {
      String sortedBy =  (String)configParams.get("SORTEDBY");

      if (!legalEntityAttributes.contains(sortedBy))
      {
        logger(Level.SEVERE, RoleManagerUtils.CLASS_NAME, "validateSearchAttributes", "IAM-3056008", new Object[] { sortedBy });
        throw RoleManagerUtils.createValidationFailedException("IAM-3056008", new Object[] { sortedBy });
      }
    }
  }

  public static void validateSearchCriteria(SearchCriteria searchRule, String entityType) throws Exception {

     Constants.Entity entityConfigType = null; 
     // Only "Role" and "User" map to a Config Manager entity type.
     if (entityType.equalsIgnoreCase("Role")) {
       entityConfigType =  Constants.Entity.ROLE;
     } else if (entityType.equalsIgnoreCase("User")) {
       entityConfigType =  Constants.Entity.USER;
     }
     
     Map<String, AttributeDefinition> attributeDefinitionMap = getConfigManager().getAttributes(entityConfigType);

     Set<String> summaryAttrs = new HashSet<String>();
    // Attributes added by Utils.insertForeignSearchAttrs are accepted without an attribute
    // definition.
    Utils.insertForeignSearchAttrs(summaryAttrs, entityType);   

    // Get all the unique attributes from the search criteria.
    Set<String> ruleAttributes = getSearchCriteriaAttributes(searchRule);

    // Check if all attributes are known and searchable
    for (String ruleAttribute : ruleAttributes) {
      // attributes of foreign target entities are not in attributeDefinitionMap, so they are skipped
      if(summaryAttrs.contains(ruleAttribute)){
          continue;
      }
      AttributeDefinition ad= attributeDefinitionMap.get(ruleAttribute);
      if (ad==null) {
          String errorCode="IAM-3058103";
          throw RoleManagerUtils.createValidationFailedException(errorCode, new Object[] { ruleAttribute });
      }
      // A known but non-searchable attribute is only logged at INFO and still allowed. An unknown
      // one has already thrown IAM-3058103 above.
      if (!ad.isSearchable()) {
          String errorCode="IAM-3058104";
          logger(Level.INFO,RoleManagerUtils.class.getName(),"validateSearchRule",errorCode,
                                               new Object[] { ruleAttribute });
      }
    }
  }

  public static Set<String> getSearchCriteriaAttributes(SearchCriteria searchCriteria){
      Set<String> ruleAttributes = new HashSet<String>();
      if(searchCriteria != null){
          // A String first argument is an attribute name. Otherwise both arguments are nested
          // criteria and are walked recursively. Example: (a EQUAL 1) AND (b EQUAL 2) gives {a,
          // b}, and a null criteria gives an empty set.
          Object firstArgument = searchCriteria.getFirstArgument();
  
          if(firstArgument instanceof String){
              ruleAttributes.add((String) firstArgument);
          } else
          { //the first argument is a search condition itself -> recursive
              ruleAttributes.addAll(getSearchCriteriaAttributes((SearchCriteria) firstArgument));
              ruleAttributes.addAll(getSearchCriteriaAttributes((SearchCriteria) searchCriteria.getSecondArgument()));
          }
      }
      return ruleAttributes;
  }

  /**
   * Creates a {@link NoSuchRoleException}.
   *
   * @param cause The cause of the exception.
   * @param errCode The message code for the exception message.
   * @param errData The data used to format the exception message.
   * @return The new exception instance.
   */
  public static NoSuchRoleException createNoSuchRoleException(final Throwable cause,
                                                              final String errCode,
                                                              final Serializable[] errData) {
    String message;
    // The message is resolved from errCode, using errData as format arguments when given, then
    // passed through getErrorMessage with the code and data. The code, and the data when not null,
    // are also set on the exception.
    if (errData != null) {
      message = LRB.DEFAULT.getString(errCode, errData);
    }
    else {
      message = LRB.DEFAULT.getString(errCode);
    }
    message = getErrorMessage(message, errCode, errData);

    NoSuchRoleException nsre;
    if (cause != null) {
      nsre = new NoSuchRoleException(message, cause);
    } else {
      nsre = new NoSuchRoleException(message);
    }
    nsre.setErrorCode(errCode);
    if (errData != null) {
      nsre.setErrorData(errData);
    }
    return nsre;
  }

  /**
   * Creates a {@link NoSuchRoleException}.
   *
   * @param cause The cause of the exception.
   * @param errCode The message code for the exception message.
   * @return The new exception instance.
   */
  public static NoSuchRoleException createNoSuchRoleException(final Throwable cause,
                                                              final String errCode) {
    return createNoSuchRoleException(cause, errCode, null);
  }

  /**
   * Creates a {@link NoSuchRoleException}.
   *
   * @param errCode The message code for the exception message.
   * @return The new exception instance.
   */
  public static NoSuchRoleException createNoSuchRoleException(final String errCode) {
    return createNoSuchRoleException(null, errCode, null);
  }

  /**
   * Creates a {@link NoSuchRoleException}.
   *
   * @param errCode The message code for the exception message.
   * @param errData The data used to format the exception message.
   * @return The new exception instance.
   */
  public static NoSuchRoleException createNoSuchRoleException(final String errCode,
                                                              final Serializable[] errData) {
    return createNoSuchRoleException(null, errCode, errData);
  }

  /**
   * Creates a {@link RoleLookupException}.
   *
   * @param cause The cause of the exception.
   * @param errCode The message code for the exception message.
   * @param errData The data used to format the exception message.
   * @return The new exception instance.
   */
  public static RoleLookupException createRoleLookupException(final Throwable cause,
                                                              final String errCode,
                                                              final Serializable[] errData) {
    String message;
    // Built the same way as createNoSuchRoleException, yielding a RoleLookupException.
    if (errData != null) {
      message = LRB.DEFAULT.getString(errCode, errData);
    }
    else {
      message = LRB.DEFAULT.getString(errCode);
    }
    message = getErrorMessage(message, errCode, errData);

    RoleLookupException rle = null;
    if (cause != null) {
      rle = new RoleLookupException(message, cause);
    } else {
      rle = new RoleLookupException(message);
    }
    rle.setErrorCode(errCode);
    if (errData != null) {
      rle.setErrorData(errData);
    }
    return rle;
  }

  /**
   * Creates a {@link RoleLookupException}.
   *
   * @param cause The cause of the exception.
   * @param errCode The message code for the exception message.
   * @return The new exception instance.
   */
  public static RoleLookupException createRoleLookupException(final Throwable cause,
                                                              final String errCode) {
    return createRoleLookupException(cause, errCode, null);
  }

  /**
   * Creates a {@link RoleLookupException}.
   *
   * @param errCode The message code for the exception message.
   * @return The new exception instance.
   */
  public static RoleLookupException createRoleLookupException(final String errCode) {
    return createRoleLookupException(null, errCode, null);
  }

  /**
   * Creates a {@link RoleLookupException}.
   *
   * @param errCode The message code for the exception message.
   * @param errData The data used to format the exception message.
   * @return The new exception instance.
   */
  public static RoleLookupException createRoleLookupException(final String errCode,
                                                              final Serializable[] errData) {
    return createRoleLookupException(null, errCode, errData);
  }

  /**
   * Retrieves the keys of the roles directly granted to a user.
   *
   * @param entityId The user key.
   * @return The keys of the roles associated with the user.
   * @throws Exception An error occurred while obtaining role memberships.
   */
  public static Set<String> getRolesOfUser(final String entityId)
                             throws Exception {
    Set<String> rolesToRemove = new HashSet<String>();
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_KEY);
    try
    {
      RoleManagerSearch searcher =new RoleManagerSearch();
      // ROLE_KEY greater than -1 acts as a match-all filter for non-negative keys, leaving the
      // user's direct memberships as the only restriction.
      SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_KEY, new Integer(-1), SearchCriteria.Operator.GREATER_THAN);
      List<Entity> membershipRoles = searcher.searchUserMemberships(entityId, criteria, retAttrs, null, MembersLookupable.MemberShipType.DIRECT, false);
      for (Entity entity : membershipRoles)
      {
        String roleKey = entity.getID();
        rolesToRemove.add(roleKey);
      }
      return rolesToRemove;
    } catch (Exception e){
      // Any failure in the search, including building the searcher, is wrapped in
      // UserMembershipException.
      throw new UserMembershipException(e);
    }
  }

  /**
   * Appends the search criteria for returning active users when doing user-role entitlement related operations in DB data provider
   * @param criteria the user defined criteria
   * @return a constructed criteria composed of the initial criteria, if it was provided, and a criteria to retrieve active users.
   */
  public static SearchCriteria appendActiveUsersCriteria(SearchCriteria criteria) {
     // restrict to active users for the DB data provider only
     if (OIMEnv.isDBDataProvider()) 
     {
        // Only the DB data provider adds the filter; for other providers the criteria come back
        // unchanged, possibly null. Example: criteria C becomes C AND status = active, and null
        // becomes the status criterion alone.
        SearchCriteria activeUsersCriteria = new SearchCriteria(UserManagerConstants.AttributeName.STATUS.getId(), 
                                                                UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId(), SearchCriteria.Operator.EQUAL);
        //Adjust the criteria with user status criteria
        if (criteria != null)
        {
           criteria = new SearchCriteria(criteria, activeUsersCriteria, SearchCriteria.Operator.AND);
        }
        else
        {
           criteria = activeUsersCriteria;
        }
     }
     return criteria;
  }
}
