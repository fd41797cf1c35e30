/*
 * Static helpers for the catalog layer. They turn search criteria into SQL text, turn JDBC rows
 * into Catalog objects filled in with user and role details, compute searchable tag strings, and
 * wrap platform services for authorization, scheduling, metadata lookup and default risk. A
 * keyword search first walks a CatalogSearchCriteria tree into a map of predicates and then
 * renders that map into a CATSEARCH query. The rows that come back are either built straight into
 * Catalog objects, or their entity keys are grouped by type and rendered into a second filter over
 * those keys. Finder searches instead walk a SearchCriteria tree into an AND-joined where clause
 * plus a list of prepared-statement values. Apart from the platform cache entry that holds the
 * parsed bean definitions, no state is kept between calls.
 */
package oracle.iam.catalog.util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.api.OimCatalogOiaIntegration;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.harvest.api.Catalogable;
import oracle.iam.catalog.harvest.factory.CatalogableFactory;
import oracle.iam.catalog.repository.DBRepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogLightVO;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchCriteria.Argument;
import oracle.iam.catalog.vo.CatalogSearchCriteria.SortCriteria;
import oracle.iam.catalog.vo.DataType;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.MetaDataDefinition.Type;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.CatalogActions;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;

public class Utility {

  /**
   * Gets the SQL predicates from search criteria.
   * 
   * @param searchCriteria
   *          SearchCriteria Object
   * @param queryMap
   *          the query map
   */
  public static void getSqlPredicatesFromSearchCriteria(final CatalogSearchCriteria searchCriteria, final HashMap<Argument, String> queryMap) {
    // Walks the criteria tree left subtree first, then the leaf, then the right subtree. When the
    // right operand is a String, the left operand is treated as the Argument the value belongs to.
    // Because this is a map put, a later leaf for the same Argument replaces an earlier one.
    final Object leftOperand = searchCriteria.getFirstArgument();
    final Object rightOperand = searchCriteria.getSecondArgument();

    if (leftOperand instanceof CatalogSearchCriteria) {
      getSqlPredicatesFromSearchCriteria((CatalogSearchCriteria) leftOperand, queryMap);
    }
    // TAG and CATEGORY values are stored exactly as given, with no quoting added. TYPE is wrapped
    // into a complete predicate, so TYPE with Role gives ENTITY_TYPE IN('Role').
    if (rightOperand instanceof String) {

      if (((CatalogSearchCriteria.Argument) leftOperand) == CatalogSearchCriteria.Argument.TAG) {

        final String tagQuery = rightOperand.toString();
        queryMap.put(CatalogSearchCriteria.Argument.TAG, tagQuery);
      } else if (((CatalogSearchCriteria.Argument) leftOperand) == CatalogSearchCriteria.Argument.CATEGORY) {

        queryMap.put(CatalogSearchCriteria.Argument.CATEGORY, rightOperand.toString());
      } else if (((CatalogSearchCriteria.Argument) leftOperand) == CatalogSearchCriteria.Argument.TYPE) {

        final StringBuffer categoryQuery = new StringBuffer("ENTITY_TYPE IN('" + rightOperand + "')");
        queryMap.put(CatalogSearchCriteria.Argument.TYPE, categoryQuery.toString());
      }
    }
    // A nested right-hand criteria is folded into the same map, so a whole chain of ANDed leaves
    // ends up in one flat map.
    if (rightOperand instanceof CatalogSearchCriteria) {
      getSqlPredicatesFromSearchCriteria((CatalogSearchCriteria) rightOperand, queryMap);

    }
  }

  /**
   * Forms the search SQL from the query predicates collected in the map.
   * 
   * @param selectClause
   *          the select clause
   * @param queryMap
   *          the query map
   * @return the string
   */

  public static String formSearchSqlFromQueryPredicates(final String selectClause, final HashMap<Argument, String> queryMap) {

    // The select clause is expected to end just inside the CATSEARCH argument list, as the count
    // variant below shows. With TAG 'laptop' and CATEGORY cat the tail reads 'laptop','cat')>0 AND
    // IS_DELETED =0 AND IS_REQUESTABLE = 1.
    final StringBuffer query = new StringBuffer(selectClause);
    // The TAG text must bring its own opening and closing quotes. The literal appended after it
    // closes the tag argument and opens the quote for the category argument.
    if (queryMap.containsKey(Argument.TAG)) {
      query.append(queryMap.get(Argument.TAG));
      query.append(",'");

    }
    if (queryMap.containsKey(Argument.CATEGORY)) {
      query.append(queryMap.get(Argument.CATEGORY));
    }

    // Every search is limited to rows that are not deleted and are requestable, whatever
    // predicates were collected. Any TYPE entry in the map is not read here.
    query.append("')>0 AND IS_DELETED =0 AND IS_REQUESTABLE = 1");

    return query.toString();
  }

  /**
   * Same predicate rendering as the search variant, but with a fixed prefix that counts ENTITY_KEY
   * over CATALOG. The count therefore matches the rows the plain search would return before any
   * row limit.
   */
  public static String formCountSearchSqlFromQueryPredicates(final HashMap<Argument, String> queryMap) {
    final StringBuffer query = new StringBuffer("SELECT count(ENTITY_KEY) from CATALOG WHERE CATSEARCH(TAGS ,");

    if (queryMap.containsKey(Argument.TAG)) {
      query.append(queryMap.get(Argument.TAG));
      query.append(",'");

    }
    if (queryMap.containsKey(Argument.CATEGORY)) {
      query.append(queryMap.get(Argument.CATEGORY));
    }
    query.append("')>0 AND IS_DELETED =0 AND IS_REQUESTABLE = 1");
    return query.toString();
  }

  /**
   * This creates a Catalog vo from result set passed in.
   * 
   * @param resultSet
   *          the result set
   * @return the catalog vo from result set
   * @throws CatalogException
   *           the catalog exception
   */
  public static List<Catalog> getCatalogVoFromResultSet(final ResultSet resultSet) throws CatalogException {

    // The metadata definitions are fetched once here and reused for every row, instead of being
    // looked up again for each Catalog built.
    final List<Catalog> catalogs = new ArrayList<Catalog>();
    final MetaDataDefinitionManager dataDefinitionManager = Platform.getService(MetaDataDefinitionManager.class);
    final List<MetaDataDefinition> dataDefinitions = dataDefinitionManager.getMetadataForCatalogItem();
    if (resultSet != null) {
      try {
        // A SQLException partway through is logged and not rethrown, so the caller gets the
        // catalogs built up to that row. A CatalogException from a user or role lookup still
        // propagates.
        while (resultSet.next() == true) {

          catalogs.add(buildCatalogfromResultSet(resultSet, dataDefinitions));

        }
      } catch (final SQLException exception) {

        __.LOGGER.log(Level.SEVERE, exception.getMessage(), exception);

      }
    }
    return catalogs;
  }

  /**
   * Maps one result-set row, at the cursor's current position, onto a new Catalog. The row must
   * carry every column named here plus each user-defined metadata column, or getString/getInt
   * throws SQLException. Each non-null approver, certifier or fulfillment column triggers its own
   * user or role search, so one row can cost up to six extra lookups.
   */
  private static Catalog buildCatalogfromResultSet(final ResultSet resultSet, final List<MetaDataDefinition> dataDefinitions)
      throws SQLException, CatalogException {
    final Catalog catalog = new Catalog();

    catalog.setId(resultSet.getLong("CATALOG_ID"));
    catalog.setEntityName(resultSet.getString("ENTITY_NAME"));
    catalog.setCategoryName(resultSet.getString("CATEGORY"));

    // Flag columns hold 0 or 1. Any value other than 1 reads as false.
    catalog.setDeleted(resultSet.getInt("IS_DELETED") == 1);

    catalog.setEntityDescription(resultSet.getString("ENTITY_DESCRIPTION"));
    catalog.setEntityDisplayName(resultSet.getString("ENTITY_DISPLAY_NAME"));

    final String entitykey = resultSet.getString("ENTITY_KEY");
    catalog.setEntityKey(entitykey);

    // Unknown or null type strings become a null OIMType (see getEntityType).
    final OIMType entityType = getEntityType(resultSet.getString("ENTITY_TYPE"));

    catalog.setEntityType(entityType);
    catalog.setParentEntityKey(resultSet.getString("PARENT_ENTITY_KEY"));
    catalog.setParentEntityType(getEntityType(resultSet.getString("PARENT_ENTITY_TYPE")));
    catalog.setRequestable(resultSet.getInt("IS_REQUESTABLE") == 1);
    catalog.setTags(resultSet.getString("TAGS"));
    catalog.setUserDefinedTags(resultSet.getString("USER_DEFINED_TAGS"));
    catalog.setAuditObjectives(resultSet.getString("AUDIT_OBJECTIVE"));
    catalog.setUpdateDate(resultSet.getTimestamp("CATALOG_UPDATE"));

    catalog.setApproverUser(resultSet.getString("APPROVER_USER"));
    if (resultSet.getString("APPROVER_USER") != null) {
      // The third argument is the tag that setUserInfoInCatalog matches on. It picks which set of
      // user fields on the catalog gets filled.
      fetchUserInformation(resultSet.getString("APPROVER_USER"), catalog, "APPROVER_USER");
    }
    catalog.setApproverRole(resultSet.getString("APPROVER_ROLE"));
    if (resultSet.getString("APPROVER_ROLE") != null) {
      catalog.setApproverRoleDisplayName(getRoleDisplaName(resultSet.getString("APPROVER_ROLE")));
    }

    catalog.setCertifierRole(resultSet.getString("CERTIFIER_ROLE"));
    if (resultSet.getString("CERTIFIER_ROLE") != null) {

      catalog.setCertifierRoleDisplayName(getRoleDisplaName(resultSet.getString("CERTIFIER_ROLE")));

    }
    catalog.setCertifierUser(resultSet.getString("CERTIFIER_USER"));
    if (resultSet.getString("CERTIFIER_USER") != null) {
      fetchUserInformation(resultSet.getString("CERTIFIER_USER"), catalog, "CERTIFIER_USER");
    }
    catalog.setFulFillMentRole(resultSet.getString("FULFILLMENT_ROLE"));
    if (resultSet.getString("FULFILLMENT_ROLE") != null) {
      catalog.setFulFillmentRoleDisplayName(getRoleDisplaName(resultSet.getString("FULFILLMENT_ROLE")));
    }
    catalog.setFulFillMentUser(resultSet.getString("FULFILLMENT_USER"));
    if (resultSet.getString("FULFILLMENT_USER") != null) {
      // The tag is spelled FULLFILMENT_USER here, different from the column name. It has to stay
      // byte-for-byte equal to the literal in setUserInfoInCatalog, or the fulfillment user
      // details are silently not set.
      fetchUserInformation(resultSet.getString("FULFILLMENT_USER"), catalog, "FULLFILMENT_USER");

    }
    catalog.setCertifiable(resultSet.getInt("CERTIFIABLE") == 1);
    catalog.setItemRisk(resultSet.getInt("ITEM_RISK"));
    catalog.setRiskUpdateTime(resultSet.getTimestamp("RISK_UPDATE_DATE"));
    // Passing true keeps only user-defined fields. Built-in columns were already mapped above.
    catalog.setMetadata(getMetaDataColumnsPopulatedAsMetaDataIfAny(resultSet, dataDefinitions, true));
    return catalog;
  }

  /**
   * Looks up a single role by key and asks only for its display name. The first match wins, and an
   * empty string is returned when nothing matches, so callers never get null from a search that
   * succeeds. A search failure is wrapped in CatalogException.
   */
  private static String getRoleDisplaName(final String roleId) throws CatalogException {
    final SearchCriteria searchCriteria = new SearchCriteria(RoleManagerConstants.ROLE_KEY, roleId, SearchCriteria.Operator.EQUAL);
    final Set<String> searchAttrs = new HashSet<String>();
    searchAttrs.add(RoleManagerConstants.ROLE_DISPLAY_NAME);
    final RoleManagerInternal internal = Platform.getService(RoleManagerInternal.class);
    try {
      final List<Role> roles = internal.search(searchCriteria, searchAttrs, null);
      if (roles.size() > 0) {
        return roles.get(0).getDisplayName();
      } else {
        return "";
      }

    } catch (final RoleSearchException exception) {

      throw new CatalogException(exception);
    }
  }

  /**
   * Searches the user by key for login, first and last name, display name and email, and copies
   * the first match into the catalog. When no user matches, the catalog's user detail fields are
   * left as they were. Both search and access failures become CatalogException.
   */
  private static void fetchUserInformation(final String userId, final Catalog catalog, final String userType) throws CatalogException {
    final SearchCriteria searchCriteria = new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(), userId,
        SearchCriteria.Operator.EQUAL);
    final Set<String> searchAttrs = new HashSet<String>();
    searchAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
    searchAttrs.add(UserManagerConstants.AttributeName.FIRSTNAME.getId());
    searchAttrs.add(UserManagerConstants.AttributeName.LASTNAME.getId());
    searchAttrs.add(UserManagerConstants.AttributeName.DISPLAYNAME.getId());
    searchAttrs.add(UserManagerConstants.AttributeName.EMAIL.getId());

    final UserManagerInternal internal = Platform.getService(UserManagerInternal.class);
    try {
      final List<User> users = internal.search(searchCriteria, searchAttrs, null);
      if (users.size() > 0) {
        setUserInfoInCatalog(users.get(0), catalog, userType);
      }
    } catch (final UserSearchException exception) {

      throw new CatalogException(exception);
    } catch (final AccessDeniedException exception) {

      throw new CatalogException(exception);
    }

  }

  /**
   * Chooses the group of setters by exact string match on userType. Any other value changes
   * nothing on the catalog.
   */
  private static void setUserInfoInCatalog(final User user, final Catalog catalog, final String userType) {

    if ("APPROVER_USER".equals(userType)) {
      catalog.setApproverUserDisplayName(user.getDisplayName());
      catalog.setApproverUserFirstName(user.getFirstName());
      catalog.setApproverUserEmail(user.getEmail());
      catalog.setApproverUserLastName(user.getLastName());
      catalog.setApproverUserLogin(user.getLogin());
    } else if ("CERTIFIER_USER".equals(userType)) {
      catalog.setCertifierUserDisplayName(user.getDisplayName());
      catalog.setCertifierUserFirstName(user.getFirstName());
      catalog.setCertifierUserEmail(user.getEmail());
      catalog.setCertifierUserLastName(user.getLastName());
      catalog.setCertifierUserLogin(user.getLogin());
    } else if ("FULLFILMENT_USER".equals(userType)) {
      catalog.setFulFillMentUserDisplayName(user.getDisplayName());
      catalog.setFulFillMentUserFirstName(user.getFirstName());
      catalog.setFulFillMentUserEmail(user.getEmail());
      catalog.setFulFillMentUserLastName(user.getLastName());
      catalog.setFulFillMentUserLogin(user.getLogin());

    }
  }

  /**
   * Builds one MetaData per definition, holding the string value of that definition's DB column in
   * the current row. With onlyUDF set, definitions that are not user-defined are skipped. Every
   * column that is read must be present in the result set.
   */
  public static List<MetaData> getMetaDataColumnsPopulatedAsMetaDataIfAny(final ResultSet resultSet,
      final List<MetaDataDefinition> dataDefinitions, final boolean onlyUDF) throws SQLException {

    final List<MetaData> metaDatas = new ArrayList<MetaData>();
    for (final MetaDataDefinition metaDataDefinition : dataDefinitions) {
      if (onlyUDF) {
        if (metaDataDefinition.isUdf()) {
          final MetaData metaData = new MetaData();
          metaData.setMetaDataDefinition(metaDataDefinition);
          metaData.setValue(resultSet.getString(metaDataDefinition.getDbColumnName()));
          metaDatas.add(metaData);
        }
      } else {
        final MetaData metaData = new MetaData();
        metaData.setMetaDataDefinition(metaDataDefinition);
        metaData.setValue(resultSet.getString(metaDataDefinition.getDbColumnName()));
        metaDatas.add(metaData);
      }
    }
    return metaDatas;
  }

  /**
   * Maps a stored type name to OIMType by case-insensitive match, so role or ROLE both give Role.
   * Null or any other text returns null.
   */
  public static OIMType getEntityType(final String entityType) {

    if ("Role".equalsIgnoreCase(entityType)) {
      return OIMType.Role;
    } else if ("ApplicationInstance".equalsIgnoreCase(entityType)) {
      return OIMType.ApplicationInstance;
    } else if ("Entitlement".equalsIgnoreCase(entityType)) {
      return OIMType.Entitlement;
    }
    return null;
  }

  /**
   * Produces a fragment of extra SET assignments, each starting with a comma, so it can be
   * appended after an existing assignment. Null values are skipped, and an item with no metadata
   * gives an empty string. For example column UDF1 with value O'Brien gives , UDF1 = 'O''Brien'.
   */
  public static String getUpdateSQLForMetaData(final Catalog catalogItem) {

    final StringBuffer buffer = new StringBuffer();

    final List<MetaData> metaDatas = catalogItem.getMetadata();
    if (metaDatas != null) {
      for (final MetaData metaData : metaDatas) {
        if (metaData.getValue() != null) {
          final MetaDataDefinition metaDataDefinition = metaData.getMetaDataDefinition();
          buffer.append(" , ");
          buffer.append(metaDataDefinition.getDbColumnName());
          buffer.append(" = ");
          buffer.append("'");
          // Single quotes are doubled so the value stays inside the SQL literal
          buffer.append(String.valueOf(metaData.getValue()).replace("'", "''"));
          buffer.append("'");

        }

      }

    }
    return buffer.toString();
  }

  /**
   * Builds the TAGS value in this order: user-defined tags, then the base entity's auto tags, then
   * the values of searchable metadata, separated by spaces and trimmed. For example, user tags
   * "vip", auto tags "hr payroll" and a searchable value "EMEA" give "vip hr payroll EMEA". The
   * entity key and type must be set, or the base-tag lookup throws.
   */
  public static String reCalculateTags(final Catalog catalogItem) throws CatalogException {
    final StringBuffer buffer = new StringBuffer();
    String udfTags = null;

    if (catalogItem.getUserDefinedTags() != null) {
      udfTags = catalogItem.getUserDefinedTags();
      buffer.append(udfTags + " ");
    }
    __.LOGGER.log(Level.INFO, udfTags);
    final String baseTags = getTagsColumnFromBaseEntity(catalogItem.getEntityKey(), catalogItem.getEntityType());
    __.LOGGER.log(Level.INFO, baseTags);
    buffer.append(baseTags + " ");

    final String catalogtags = getTagsFromCatalogItem(catalogItem);
    __.LOGGER.log(Level.INFO, catalogtags);
    if (!catalogtags.equals("")) {
      buffer.append(catalogtags);
    }
    return buffer.toString().trim();
  }

  /**
   * The catalogable implementation is chosen by entity type, and its auto tags for the key are
   * joined with single spaces. A null key or type throws CatalogException IAM-7130121 instead of
   * returning an empty string.
   */
  private static String getTagsColumnFromBaseEntity(final String entityKey, final OIMType entityType) throws CatalogException {
    if ((entityType != null) && (entityKey != null)) {
      final Catalogable catalogable = CatalogableFactory.getInstance().getCatalogableEntities(entityType);
      return Utility.getStringFromListSeparetdByDelimiter(catalogable.getAutoTag(entityKey), " ");
    }
    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130121"), "IAM-7130121");

  }

  /**
   * Loads the searchable column names from the repository and lowercases them, so the match
   * against the item's metadata ignores case. Each matching non-null value is appended with a
   * trailing space and the result is trimmed. With no definitions in the repository, the result is
   * empty.
   */
  private static String getTagsFromCatalogItem(final Catalog catalogItem) throws CatalogException {
    final DBRepository dbRepository = new DBRepository();
    final List<MetaDataDefinition> dbMetadataDefinition = dbRepository.populateMetadataDefinition(null, true);
    final List<String> dbColumnname = new ArrayList<String>();
    for (MetaDataDefinition dataDefinitiondb : dbMetadataDefinition) {
      if (dataDefinitiondb.isSearchable()) {
        dbColumnname.add(dataDefinitiondb.getDbColumnName().toLowerCase());
      }
    }

    final StringBuffer buffer = new StringBuffer();

    final List<MetaData> metaDatas = catalogItem.getMetadata();
    if ((metaDatas != null) && (dbMetadataDefinition.size() > 0)) {
      for (final MetaData metaData : metaDatas) {

        final MetaDataDefinition metaDataDefinition = metaData.getMetaDataDefinition();
        // Every MetaData on the item must carry a definition with a column name, because both are
        // dereferenced here.
        if (dbColumnname.contains(metaDataDefinition.getDbColumnName().toLowerCase())) {
          if (metaData.getValue() != null) {
            buffer.append(metaData.getValue());
            buffer.append(" ");
          }
        }

      }

    }
    return buffer.toString().trim();
  }

  /**
   * Group by entity type and key.
   * 
   * @param resultSet
   *          the result set
   * @param groupByEntityMap
   *          the group by entity map
   */
  public static int groupByEntityTypeAndKey(final ResultSet resultSet, final Map<OIMType, List<Long>> groupByEntityMap) {

    // Counts every row and, when a map is given, appends each ENTITY_KEY to the list for its type,
    // creating the list on first sight. Keys keep result-set order within each type. A
    // SQLException is logged and the count reached so far is returned.
    int count = 0;
    if (resultSet != null) {
      try {
        while (resultSet.next() == true) {
          ++count;
          final Long entitykey = resultSet.getLong("ENTITY_KEY");
          final OIMType entityType = getEntityType(resultSet.getString("ENTITY_TYPE"));

          if (groupByEntityMap != null) {
            if (groupByEntityMap.containsKey(entityType)) {
              final List<Long> entityList = groupByEntityMap.get(entityType);
              entityList.add(entitykey);
            } else {
              final List<Long> entityList = new ArrayList<Long>();
              entityList.add(entitykey);
              groupByEntityMap.put(entityType, entityList);
            }
          }

        }
      } catch (final SQLException exception) {

        __.LOGGER.log(Level.SEVERE, exception.getMessage(), exception);

      }
    }
    return count;
  }

  /**
   * Does the same grouping as the overload above, and also fills two lists in sortedList so the
   * original row order survives the grouping. Index 0 receives key plus type value strings and
   * index 1 receives the built Catalog objects, both in result-set order. sortedList must already
   * hold those two lists.
   */
  public static int groupByEntityTypeAndKey(final ResultSet resultSet, final Map<OIMType, List<Long>> groupByEntityMap,
      List<List> sortedList) throws CatalogException {

    int count = 0;
    final MetaDataDefinitionManager dataDefinitionManager = Platform.getService(MetaDataDefinitionManager.class);
    final List<MetaDataDefinition> dataDefinitions = dataDefinitionManager.getMetadataForCatalogItem();
    List<String> entTypeKeyList = (List<String>) sortedList.get(0);
    List<Catalog> catalogVoList = (List<Catalog>) sortedList.get(1);
    if (resultSet != null) {
      try {
        while (resultSet.next() == true) {
          ++count;
          final Long entitykey = resultSet.getLong("ENTITY_KEY");
          final OIMType entityType = getEntityType(resultSet.getString("ENTITY_TYPE"));
          // The key is concatenated directly with the type's value with no separator, for example
          // key 42 and type value V give "42V". This needs a recognised type, because a null type
          // cannot be dereferenced.
          entTypeKeyList.add(entitykey + entityType.getValue());
          if (groupByEntityMap != null) {
            if (groupByEntityMap.containsKey(entityType)) {
              final List<Long> entityList = groupByEntityMap.get(entityType);
              entityList.add(entitykey);
            } else {
              final List<Long> entityList = new ArrayList<Long>();
              entityList.add(entitykey);
              groupByEntityMap.put(entityType, entityList);
            }
          }
          catalogVoList.add(buildCatalogfromResultSet(resultSet, dataDefinitions));
        }
      } catch (final SQLException exception) {

        __.LOGGER.log(Level.SEVERE, exception.getMessage(), exception);

      }
    }
    return count;
  }

  /**
   * Form search sql from filtered id using entity type and id.to execute entity search on row ids
   * queries
   * 
   * @param groupByEntityMap
   *          the group by entity map
   * @param resultCount
   *          the result count
   * @return the string
   */
  public static String formSearchSqlFromFilteredIDUsingEntityTypeAndId(final Map<OIMType, List<Long>> groupByEntityMap,
      int resultCount) throws CatalogException {

    // Renders one OR-joined group per entity type, with keys taken in map iteration order, under a
    // running budget of resultCount keys. For example Role [1,2,3] and Entitlement [4,5] with
    // budget 4: Role fits whole and leaves 1, so Entitlement is cut to [4]. That gives
    // (ENTITY_TYPE = 'r' and ENTITY_KEY in(1,2,3)) OR (ENTITY_TYPE = 'e' and ENTITY_KEY in(4))),
    // where r and e stand for each type's value.
    final StringBuffer buffer = new StringBuffer("");
    int count = 0;
    for (final Map.Entry<OIMType, List<Long>> map : groupByEntityMap.entrySet()) {
      if (map.getValue().size() > 0) {
        if (count > 0) {
          buffer.append(" OR ");
        }
        final String value = map.getKey().getValue();

        List<Long> keyList = map.getValue();

        // The budget is reduced only when a group is strictly smaller than what remains. A group
        // that reaches or exceeds it is cut with subList to exactly the remaining count.
        if (map.getValue().size() < resultCount) {
          resultCount -= map.getValue().size();
        } else {
          keyList = map.getValue().subList(0, resultCount);
        }
        // A group cut to zero keys is skipped, so getInClauseListCommaSeparated never sees an
        // empty list from here.
        if (keyList.size() == 0) {
          continue;
        }

        buffer.append("(ENTITY_TYPE = '" + value + "' and " + "ENTITY_KEY" + " in(" + Utility.getInClauseListCommaSeparated(keyList) + "))");
        ++count;
      }
    }
    // The result ends with a closing parenthesis that has no opener in this text, so it only fits
    // after a query that leaves one open.
    buffer.append(")");
    // When no type contributed any key, CatalogException IAM-7130122 is thrown instead of
    // returning a filter that matches nothing.
    if (count == 0) {
      throw new CatalogException(LRB.DEFAULT.getString("IAM-7130122"), "IAM-7130122");
    }

    return buffer.toString();

  }

  /**
   * Return a coma separated list of keys as string.
   * 
   * @param keys
   *          the keys
   * @return the in clause list comma separated
   */
  public static String getInClauseListCommaSeparated(final List<Long> keys) {

    // Each key is followed by a comma and the last character is then cut off, so [3,7] gives 3,7.
    // The list must not be empty, because substring(0, -1) throws.
    final StringBuffer buffer = new StringBuffer("");
    for (final Long key : keys) {
      buffer.append(key + ",");
    }
    return buffer.toString().substring(0, buffer.toString().length() - 1);
  }

  /**
   * Forms the search SQL from the query predicates, limited to 100 rows and optionally sorted.
   * 
   * @param selectClause
   *          the select clause
   * @param queryMap
   *          the query map
   * @param sortField
   *          the field to order by
   * @param sortCriteria
   *          the sort direction
   * @return the string
   */

  public static String formSearchSqlFromQueryPredicates(final String selectClause, final HashMap<Argument, String> queryMap,
      final String sortField, final SortCriteria sortCriteria) {

    // Builds the same predicate text as the two-argument overload, then adds the ordering and
    // wraps the whole query so the row limit applies after sorting.
    final StringBuffer query = new StringBuffer(selectClause);

    if (queryMap.containsKey(Argument.TAG)) {
      query.append(queryMap.get(Argument.TAG));
      query.append(",'");

    }

    if (queryMap.containsKey(Argument.CATEGORY)) {
      query.append(queryMap.get(Argument.CATEGORY));
    }

    query.append("')>0 AND IS_DELETED =0 AND IS_REQUESTABLE = 1");
    // A null or empty sort field adds no ORDER BY clause.
    if ((sortField != null) && !sortField.equals("")) {
      query.append(" ORDER BY " + sortField);
    }
    // The sort direction is appended whenever it is given, even if no sort field was added before
    // it.
    if (sortCriteria != null) {
      query.append(" " + sortCriteria.getValue());
    }
    // The ORDER BY is placed in the inner query so that ROWNUM keeps the first 100 rows of the
    // sorted result, not 100 arbitrary rows sorted afterwards.
    query.insert(0, "SELECT * FROM (");
    query.append(") WHERE ROWNUM <= 100");

    return query.toString();
  }

  /**
   * Returns the parsed catalogable bean definition document, reading it from the repository only
   * when the cache has no CatalogEntities entry. The query matches the CatalogableEntities.xml
   * document under /metadata/iam-features-catalog whose root element is beans in the Spring beans
   * namespace, and uses the first result. The document is then cached under the Catalog group, so
   * later calls skip the repository.
   */
  public static Document getBeanDefinitionsFromMDS() {
    final Cache cache = Cache.getInstance();

    Document beanDefinition = (Document) cache.getFromCache("CatalogEntities");
    if (beanDefinition == null) {
      final MDSInstance mdsInstance = Platform.getMDSInstance();
      // A read-committed session is used to fetch the metadata object behind the query result.
      final MDSSession mdsSession = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

      final QueryItem tag = new QueryItem("http://www.springframework.org/schema/beans", "beans");
      final ElementCondition elem_condition = ConditionFactory.createElementCondition(tag);
      final NameCondition filecondition = ConditionFactory.createNameCondition("/metadata/iam-features-catalog", "CatalogableEntities.xml",
          true);
      final Condition condition = filecondition.and(elem_condition);

      final DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
      final Iterator<DocumentResult> results = docQuery.execute();

      final DocumentResult docResult = results.next();
      if (docResult != null) {
        final String xmlFile = docResult.getAbsoluteName();
        final MOReference mdsObjRef = docResult.getMOName().getMDSReference().getMOReference();
        MetadataObject mdsObj = null;
        try {
          mdsObj = mdsSession.getMetadataObject(mdsObjRef);
        } catch (final Exception e) {

          throw new RuntimeException("Metadata not found for " + xmlFile, e);
        }
        beanDefinition = mdsObj.getDocument();
      }
      cache.putInCache("CatalogEntities", beanDefinition, "Catalog");
    }
    return beanDefinition;
  }

  /**
   * Every tag, the last one included, is followed by one space, so [a, b] gives "a b " with the
   * trailing space kept.
   */
  public static String getTagAsOneSingleString(final List<String> autoTag) {

    final StringBuffer tagString = new StringBuffer();
    for (final String tag : autoTag) {
      tagString.append(tag);
      tagString.append(" ");
    }
    return tagString.toString();
  }

  /**
   * Asks the authorization service whether the user from getLoggedInUser may perform the given
   * action on the catalog item resource.
   */
  public static boolean hasAccess(final Actions operation) {
    final AuthorizationService auth = Platform.getService(AuthorizationService.class);
    final AuthorizationResult authorizationResult = auth.hasAccess(getLoggedInUser(), PolicyConstants.Resources.CATALOG_ITEM, operation);

    return authorizationResult.isAllowed();

  }

  /**
   * Reads the user from the context's user preference under the user details key. This is a
   * different source from getLoggedUser below.
   */
  public static String getLoggedInUser() {
    return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

  }

  public static String getLoggedUser() {

    // Returns the user from ContextManager.getOIMUser. getUserDetails below searches on this value
    // as a login.
    return ContextManager.getOIMUser();
  }

  /**
   * Gets the string from list separetd by the given delimiter.
   * 
   * @param list
   *          the list
   * @param delimiter
   *          the delimiter
   * @return the string from list separetd by the delimiter
   */
  public static String getStringFromListSeparetdByDelimiter(final List<String> list, final String delimiter) {
    // Every item is followed by the delimiter. If the joined text contains a comma anywhere, the
    // last character is dropped before trimming. So [A, B] with "," gives A,B, and [A, B] with " "
    // gives A B. An empty list gives an empty string.
    final StringBuffer columnName = new StringBuffer();
    for (final String string : list) {
      columnName.append(string + delimiter);
    }
    if (columnName.toString().contains(",")) {

      return columnName.toString().substring(0, columnName.toString().length() - 1).trim();
    } else {
      return columnName.toString().trim();
    }
  }

  /**
   * For MODIFY, the stored catalog details are loaded first so that fields not copied below keep
   * their values. For any other operation, or when nothing is found, a new Catalog is used. The
   * light VO's fields then overwrite the base. Risk comes from the integration plugin's default
   * for the type, and certifiable is always set to true. operation must not be null.
   */
  public static Catalog getCatalogFromCatalogLightVo(final CatalogLightVO catalogLightVO, final String operation) throws CatalogException {
    Catalog catalog = null;
    final DBRepository dbRepository = new DBRepository();
    if (operation.equals("MODIFY")) {
      try {
        catalog = dbRepository.getCatalogDetails(null, catalogLightVO.getEntityId(), catalogLightVO.getEntityType());
      } catch (CatalogException catalogException) {
        throw catalogException;
      }

    }
    if (catalog == null) {
      catalog = new Catalog();
    }
    catalog.setCategoryName(catalogLightVO.getCategory());
    catalog.setEntityDescription(catalogLightVO.getDescription());
    catalog.setEntityDisplayName(catalogLightVO.getDisplayName());
    catalog.setEntityKey(catalogLightVO.getEntityId());
    catalog.setEntityName(catalogLightVO.getName());
    catalog.setEntityType(catalogLightVO.getEntityType());
    catalog.setParentEntityKey(catalogLightVO.getParentEntityKey());
    catalog.setParentEntityType(catalogLightVO.getParentEntityType());
    catalog.setUpdateBy(catalogLightVO.getUpdateBy());
    catalog.setCreateBy(catalogLightVO.getCreateBy());
    catalog.setItemRisk(getDefualtRiskLevelFromOIAConfig(catalogLightVO.getEntityType()));
    catalog.setRiskScoreUpdateTime(new Date());
    catalog.setTags(catalogLightVO.getAutoTags());
    catalog.setCertifiable(true);

    return catalog;

  }

  /**
   * The two lists are read in parallel by index, so entityType needs at least as many entries as
   * entityKey. Keys are inserted unquoted and types quoted. With prefix c, key 5 and type value r
   * the term reads (c.ENTITY_KEY =5 AND c.ENTITY_TYPE='r'). Terms are joined with OR, and empty
   * lists give an empty string.
   */
  public static String getWhereClauseForEntityTypeAndKey(final List<String> entityKey, final List<OIMType> entityType, final String prefix) {
    final StringBuffer querypart = new StringBuffer();
    for (int i = 0; i < entityKey.size(); ++i) {
      if (i > 0) {
        querypart.append(" OR ");
      }
      if (prefix != null) {
        querypart.append(" (" + prefix + "." + "ENTITY_KEY" + " =" + entityKey.get(i) + " AND " + prefix + "."
            + "ENTITY_TYPE" + "='" + entityType.get(i).getValue() + "') ");
      } else {
        querypart.append(" (" + "ENTITY_KEY" + " =" + entityKey.get(i) + " AND " + "ENTITY_TYPE"
            + "='" + entityType.get(i).getValue() + "') ");
      }

    }
    return querypart.toString();
  }

  /**
   * Null is treated as false, so only Boolean.TRUE gives 1.
   */
  public static int getIntForBoolean(final Boolean searchable) {
    if ((searchable == null) || !searchable) {
      return 0;
    } else {
      return 1;
    }

  }

  /**
   * Formats the date as MM/dd/yyyy HH:mm:ss and stores it in the Updated Date parameter of the
   * catalog synchronization job. The parameter object is taken from the scheduled task's
   * definition, given the value, and put into the job's parameter map before the job is updated.
   * The cast to HashMap requires getParams to return a HashMap instance.
   */
  public static void updateJobWithDate(final Date jobStartTime) throws SchedulerException, IncorrectScheduleTaskDefinationException,
      LastModifyDateNotSetException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, SchedulerAccessDeniedException {
    final SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    final String jobStartTimeString = sdf1.format(jobStartTime);

    final SchedulerService schedulerService = Platform.getService(SchedulerService.class);

    final JobDetails jobDetail = schedulerService.getJobDetail("Catalog Synchronization Job");
    Map<String, JobParameter> jobParams = jobDetail.getParams();
    ScheduledTask task = schedulerService.lookupScheduledTask("Catalog Synchronization Task");
    Map<String, JobParameter> taskParams = task.getParameters();
    // The task must define an Updated Date parameter, because it is dereferenced immediately.
    JobParameter jobParam = taskParams.get("Updated Date");
    jobParam.setValue(jobStartTimeString);
    jobParams.put("Updated Date", jobParam);
    jobDetail.setParams((HashMap) jobParams);
    schedulerService.updateJob(jobDetail);
  }

  /**
   * Looks up the current user by login, asking only for usr_key and act_key. Returns null when no
   * user matches. Search and access failures both map to CatalogException IAM-7130602.
   */
  public static User getUserDetails() throws CatalogException {
    final UserManagerInternal usermanagerService = Platform.getService(UserManagerInternal.class);
    final Set<String> searchAttrs = new HashSet<String>();
    searchAttrs.add("usr_key");
    searchAttrs.add("act_key");
    final String userLogin = getLoggedUser();
    final SearchCriteria criteria = new SearchCriteria("User Login", userLogin,
        SearchCriteria.Operator.EQUAL);
    User user = null;
    try {
      final List<User> users = usermanagerService.search(criteria, searchAttrs, null);
      if (users.size() > 0) {
        user = users.get(0);
      }
      return user;
    } catch (final UserSearchException exception) {

      throw new CatalogException(LRB.DEFAULT.getString("IAM-7130602"), "IAM-7130602");
    } catch (AccessDeniedException exception) {
      throw new CatalogException(LRB.DEFAULT.getString("IAM-7130602"), "IAM-7130602");
    }

  }

  /**
   * Finds an organization by name and returns the act_key of the first match, or -1 when none
   * matches. Every checked failure from the search is passed up unchanged as Exception.
   */
  private static long getOrganizationKey(String orgName) throws Exception {
    String ORG_NAME_ATTR = "Organization Name";

    String ORG_KEY_ATTR = "act_key";

    // Create search criteria
    SearchCriteria sc = new SearchCriteria(ORG_NAME_ATTR, orgName, SearchCriteria.Operator.EQUAL);

    HashSet<String> returnAttrs = new HashSet<String>();
    returnAttrs.add(ORG_KEY_ATTR);
    returnAttrs.add(ORG_NAME_ATTR);

    OrganizationManager orgMgr = Platform.getService(OrganizationManager.class);
    // Search organizations using search criteria and hashset for attrs
    List<Organization> orgs = orgMgr.search(sc, returnAttrs, null);
    if (orgs.size() == 0) {
      return -1;
    }

    Identity org = orgs.get(0);
    Long actKey = (Long) org.getAttribute(ORG_KEY_ATTR);

    return actKey.longValue();
  }

  /**
   * The caller counts as an admin when it is allowed the ADMIN_SEARCH_CATALOG_ITEM action on
   * catalog items.
   */
  public static boolean isLoggedInUserAnAdmin() throws CatalogException {
    AuthorizationService authService = Platform.getService(AuthorizationService.class);
    AuthorizationResult authorizationResult = authService.hasAccess(getLoggedInUser(), PolicyConstants.Resources.CATALOG_ITEM,
        CatalogActions.ADMIN_SEARCH_CATALOG_ITEM);

    return authorizationResult.isAllowed();
  }

  /**
   * Checks access to one specific entity. Its resource is derived from its type, and the check is
   * made for the current user in the given operation context.
   */
  public static boolean hasAccess(final OperationContext opContext, final String entityKey, final OIMType entityType) {
    final AuthorizationService auth = Platform.getService(AuthorizationService.class);
    final AuthorizationResult authorizationResult = auth.hasAccess(getLoggedInUser(), getPolicyConstantsFromOImType(entityType), entityKey,
        opContext);

    return authorizationResult.isAllowed();
  }

  /**
   * Role and Entitlement map to their own resources. Every other value, null included, falls
   * through to the application instance resource.
   */
  private static PolicyConstants.Resources getPolicyConstantsFromOImType(final OIMType entityType) {
    if (entityType == OIMType.Role) {
      return PolicyConstants.Resources.ROLE;
    } else if (entityType == OIMType.Entitlement) {
      return PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT;
    } else {
      return PolicyConstants.Resources.APPLICATION_INSTANCE;
    }

  }

  /**
   * Rebuilds tags from a metadata list instead of from a Catalog. The order is user-defined tags,
   * then base entity auto tags, then searchable values, each followed by a space and not trimmed.
   * A field that is searchable goes to the searchable part even if its column is
   * USER_DEFINED_TAGS.
   */
  public static String reCalculateTags(final Long catalogiD, final List<MetaData> metadatas, String entityKey,
      final String entityName, OIMType entityType) throws CatalogException {

    final StringBuffer searchableTag = new StringBuffer();
    final StringBuffer baseEntity = new StringBuffer();

    final StringBuffer udftag = new StringBuffer();
    for (MetaData metaData : metadatas) {
      if (metaData.getMetaDataDefinition().isSearchable()) {
        searchableTag.append(metaData.getValue() + " ");
      } else if (metaData.getMetaDataDefinition().getDbColumnName().equals("USER_DEFINED_TAGS")) {
        udftag.append(metaData.getValue() + " ");
      }
    }

    final DBRepository dbRepository = new DBRepository();

    // Without an entity key, key and type are looked up by the catalog id
    if (entityKey == null) {
      // The repository returns a list with the entity key at index 0 and the OIMType at index 1,
      // and these replace the parameters.
      final List keyType = dbRepository.setEntityKeyAndTypeForCatalogid(catalogiD, entityKey, entityType, entityName);
      entityKey = (String) keyType.get(0);
      entityType = (OIMType) keyType.get(1);
    }
    baseEntity.append(getTagsColumnFromBaseEntity(entityKey, entityType) + " ");

    return udftag.append(baseEntity).append(searchableTag).toString();
  }

  public static void getPredicatesFromSearchCriteriaForFinderAPIInMap(final SearchCriteria searchCriteria, final StringBuffer whereClause,
      final List<MetaDataDefinition> dataDefinitions, final List<HashMap<DataType, Object>> preparedStatementIndexvalues)
      throws CatalogException {
    // Walks the SearchCriteria tree left subtree first, then the leaf, then the right subtree,
    // appending one clause per resolvable leaf. Leaf clauses are always joined with AND. Each
    // DataType adds its own entries to preparedStatementIndexvalues, so the placeholder order
    // follows the tree order.
    Object leftOperand = searchCriteria.getFirstArgument();
    final Object rightOperand = searchCriteria.getSecondArgument();
    final Operator operator = searchCriteria.getOperator();
    if ((leftOperand instanceof SearchCriteria)) {
      getPredicatesFromSearchCriteriaForFinderAPIInMap((SearchCriteria) leftOperand, whereClause, dataDefinitions,
          preparedStatementIndexvalues);
    }

    if (rightOperand instanceof String) {
      // The attribute name is resolved against the metadata definitions by column name or display
      // name. Index 0 is the type and index 1 the real column, which becomes the operand used in
      // SQL.
      final List typeName = validateLeftOperandValue(leftOperand.toString(), dataDefinitions);
      MetaDataDefinition.Type dataType = typeName.isEmpty() ? null : (Type) typeName.get(0);
      leftOperand = typeName.isEmpty() ? leftOperand : typeName.get(1);
      // A leaf whose attribute matches no definition produces no clause and is dropped silently.
      if (dataType != null) {
        if (whereClause.toString().equals("")) {
          whereClause.append(getWhereClauseForDataType(dataType, leftOperand, rightOperand, operator, preparedStatementIndexvalues));
        } else {
          whereClause.append(" AND ");
          whereClause.append(getWhereClauseForDataType(dataType, leftOperand, rightOperand, operator, preparedStatementIndexvalues));
        }
      }

    }
    if (rightOperand instanceof SearchCriteria) {
      getPredicatesFromSearchCriteriaForFinderAPIInMap((SearchCriteria) rightOperand, whereClause, dataDefinitions,
          preparedStatementIndexvalues);

    }
  }

  /**
   * Asks TypeFactory for the DataType that handles this metadata type, and lets it render the
   * clause and record its bind values. If the handler cannot be instantiated, the stack trace is
   * printed and null is returned.
   */
  private static String getWhereClauseForDataType(final MetaDataDefinition.Type type, final Object leftOperand, final Object rightOperand,
      final Operator operator, final List<HashMap<DataType, Object>> preparedStatementIndexvalues) throws CatalogException {
    try {
      final DataType dataType = TypeFactory.getTypeInstance(type);
      return dataType.getWhereClause(leftOperand, rightOperand, operator, preparedStatementIndexvalues);
    } catch (final InstantiationException e) {

      e.printStackTrace();
    } catch (final IllegalAccessException e) {

      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns an empty list when no definition matches. Otherwise it returns the matched
   * definition's type and DB column name, in that order. The first match by case-insensitive
   * column or display name wins. A definition without a data type is treated as String.
   */
  private static List validateLeftOperandValue(String leftOperand, final List<MetaDataDefinition> dataDefinitions) {

    final List typeName = new ArrayList(2);
    for (final MetaDataDefinition dataDefinition : dataDefinitions) {
      if (leftOperand.equalsIgnoreCase(dataDefinition.getDbColumnName())
          || leftOperand.equalsIgnoreCase(dataDefinition.getDisplayName())) {

        if (dataDefinition.getDataType() != null) {
          leftOperand = dataDefinition.getDbColumnName();
          typeName.add(dataDefinition.getDataType());
          typeName.add(dataDefinition.getDbColumnName());
          break;
        } else {

          typeName.add(MetaDataDefinition.Type.String);
          typeName.add(dataDefinition.getDbColumnName());
          break;
        }
      }

    }
    return typeName;
  }

  /**
   * Gets the integration plugin by its interface name and implementation class name, and asks it
   * for the default risk value of the type. Any failure is logged with the cause's message when
   * there is a cause, and rethrown as CatalogException IAM-7130226.
   */
  public static int getDefualtRiskLevelFromOIAConfig(final OIMType oimType) throws CatalogException {
    OimCatalogOiaIntegration oimCatalogOiaIntegration = null;
    try {
      oimCatalogOiaIntegration = (OimCatalogOiaIntegration) PluginFramework.getPluginRegistry()
          .getPluginInstance(OimCatalogOiaIntegration.class.getName(), "oracle.iam.oimcommon.impl.OimCatalogOiaIntegrationImpl");
      return oimCatalogOiaIntegration.getRiskValue(oimType);
    } catch (Exception exception) {
      __.LOGGER.log(Level.SEVERE,
          exception.getCause() != null ? exception.getCause().getMessage() : exception.getMessage(), exception);
      throw new CatalogException(LRB.DEFAULT.getString("IAM-7130226"), exception);
    }
  }

}
