/*
 * Stores and queries catalog items and their metadata definitions over JDBC on the operational
 * data source, including DDL that adds, renames or drops CATALOG columns for user-defined
 * metadata. Searches load SQL templates from a Spring bean named Search, pick the open or closed
 * template through isCatalogOpen, splice {INPUTn} placeholders by string replacement and bind the
 * rest by position. Writes run in a new transaction that is marked rollback-only on any Throwable,
 * and column DDL runs in a nested non-transactional callback. The sysPropertyValue field carries
 * the result cap between calls on one instance.
 */
package oracle.iam.catalog.repository;

import static oracle.iam.catalog.repository.__.LOGGER;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;

import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.harvest.api.Catalogable;
import oracle.iam.catalog.harvest.factory.CatalogableFactory;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.util.Utility;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogConstants;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchCriteria.Argument;
import oracle.iam.catalog.vo.CatalogSearchCriteria.SortCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.Category;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.DataType;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.InvalidSearchCriteriaException;
import oracle.iam.platform.entitymgr.util.SearchUtil;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.vo.OIMType;

import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.DescriptiveResource;
import org.springframework.core.io.Resource;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.w3c.dom.Document;

/**
 * Keeps no connection or statement between calls, because the database methods open and close
 * their own. The only instance state is sysPropertyValue, which search and tally calls overwrite,
 * so concurrent calls on one instance can read each other's cap.
 */
public class DBRepository implements Repository {

    /**
     * Result cap taken from the XL.CatalogSearchResultCap system property and kept as text. "-1"
     * means no cap: the left-panel queries then replace {INPUT11} with nothing, and
     * isSearchResultGreaterThanSystemProperty answers false. Any other value must parse as an int,
     * because isSearchResultGreaterThanSystemProperty calls Integer.parseInt on it. A failed
     * property lookup leaves the field unchanged, so it keeps the last value read.
     */
    private String sysPropertyValue = "-1";

    /**
     * Property key that is read on every search and tally rather than cached, so a changed cap
     * takes effect on the next call.
     */
    private final String CATALOG_SEARCH_RESULT_CAP = "XL.CatalogSearchResultCap";
    /**
     * Property key for the number of rows that updateCatalogWithMetadata groups into one JDBC
     * batch before executing it.
     */
    private final String CATALOG_ENRICHMENT_BATCH_COUNT =
        "XL.CatalogEnrichmentBatchSize";


    
    /*****************************************************************************************
     * 
     * Searches the catalog by tags (and optionally categories), running the open or the
     * closed catalog query depending on whether the catalog is open for the logged in user.
     * @param searchCriteria
     * @param lowerBound
     * @param higherBound
     * @param sortField
     * @param sortCriteria
     * @return
     *
     *****************************************************************************************
     */

    @Override
    public CatalogSearchResult search(CatalogSearchCriteria searchCriteria,
                                      int lowerBound, int higherBound,
                                      String sortField,
                                      SortCriteria sortCriteria)
        throws CatalogException {

        // No extra work happens here; validation, cap loading and the open or closed choice all
        // live in authorisedSearch.
        return authorisedSearch(searchCriteria, lowerBound, higherBound,
                                sortField, sortCriteria);
    }


    /**
     * Runs the tag search in a fixed order. It extracts the predicates and quotes the category
     * text, validates the arguments, refreshes the cap into sysPropertyValue and loads the
     * templates. Only then does it choose the open or closed query. The cap must be loaded before
     * either execute method runs, because both read sysPropertyValue to fill {INPUT11}. SQL errors
     * surface as CatalogException from handleSqlExceptionForTextSearch.
     */
    private CatalogSearchResult authorisedSearch(CatalogSearchCriteria searchCriteria,
                                                 int lowerBound,
                                                 int higherBound,
                                                 String sortField,
                                                 SortCriteria sortCriteria) throws CatalogException {

        CatalogSearchResult catalogSearchResult =
            new CatalogSearchResult();
        List<Catalog> catalogs = null;
        HashMap<Argument, String> queryMap =
            new HashMap<Argument, String>();
        // Defaulting happens before validate, so on this path a null sortField always meets a
        // non-null sortCriteria and is rejected with IAM-7130113. Callers must therefore pass a
        // sort field.
        if (sortCriteria == null)
            sortCriteria = SortCriteria.ASCENDING;
        // Fills queryMap from the criteria. Only the TAG and CATEGORY entries are read below, and
        // validate requires TAG.
        Utility.getSqlPredicatesFromSearchCriteria(searchCriteria, queryMap);
        if (queryMap.containsKey(Argument.CATEGORY)) {
            String category = queryMap.get(Argument.CATEGORY);
            // Doubling single quotes keeps each category inside its SQL string literal, because
            // the category list is spliced into the template text rather than bound. This step
            // must run before the comma step, which inserts quotes of its own that must not be
            // doubled.
            category = category.replace("'", "''");
            category = category.replace(",", "','");
            // Worked example: input HR,Fin'ance becomes HR,Fin''ance, then HR','Fin''ance, and
            // finally CATEGORY IN('HR','Fin''ance' ). That final text later replaces {INPUT6} in
            // the category template.
            category = "CATEGORY IN('" + category + "' )";
            queryMap.put(Argument.CATEGORY, category);
        }
        validate(queryMap, sortCriteria, sortField);
        setStopCountSystemPropertyInGlobalVariable();

        // Builds a fresh Spring context from the MDS bean document on every search, so each call
        // reparses the document and sees its current templates.
        Query queryAttributes = loadSearchBeanProperties();
        Map<OIMType, List<Long>> groupByEntityMap =
            new HashMap<OIMType, List<Long>>();

        // Admins always take the open branch; for other users the check query stored with the
        // templates decides.
        if (isCatalogOpen(queryAttributes.getIsCatalogOpen())) {
            catalogs =
                    executeOpenCatalogQueryLeftPanel(queryAttributes, queryMap,
                                                     lowerBound, higherBound,
                                                     sortCriteria,
                                                     catalogSearchResult,
                                                     sortField);
        } else {
            catalogs =
                    executeClosedCatalogQueryLeftPanel(queryAttributes, queryMap,
                                                       lowerBound,
                                                       higherBound,
                                                       sortCriteria,
                                                       catalogSearchResult,
                                                       sortField);
        }
        // The status is set only on success, because every failure has already thrown. Callers
        // therefore never get a result with a false flag from this path.
        catalogSearchResult.setCatalogs(catalogs);
        catalogSearchResult.setStatusFlag(true);
        return catalogSearchResult;
    }


    /**
     * Runs the closed-catalog tag search, which restricts rows by user and organization. The
     * template must take exactly seven placeholders in this order: the CTXCAT query text, the
     * login of the current user, the organization key three times, then the higher bound before
     * the lower bound. That bound order is the reverse of the open query, so the template and the
     * binding order must change together.
     */
    private List<Catalog> executeClosedCatalogQueryLeftPanel(Query queryAttributes,
                                                             HashMap<Argument, String> queryMap,
                                                             int lowerBound,
                                                             int higherBound,
                                                             SortCriteria sortCriteria,
                                                             CatalogSearchResult catalogSearchResult,
                                                             String sortField) throws CatalogException {
        Connection connection = null;
        PreparedStatement searchStatement = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();
            String query = null;
            // The organization key arrives as a string and is parsed with new Long. A non-numeric
            // key throws NumberFormatException, which this method does not catch.
            Long actKey =
                new Long(Utility.getUserDetails().getOrganizationKey());
            String tags = null;

            // With a category, the category template is used and {INPUT6} receives the IN clause
            // built by authorisedSearch. Without one, the plain template is used and {INPUT6} is
            // not touched.
            if (queryMap.containsKey(Argument.CATEGORY)) {
                query = queryAttributes.getClosedCatalogCategory();
                // The tag text goes inside a CTXCAT textquery XML wrapper, and the whole wrapper
                // is bound as parameter 1, so the tag itself is not spliced into the SQL. For the
                // tag finance, the bound value is <query> <textquery
                // grammar="CTXCAT">finance</textquery></query>.
                tags = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>".replace("{INPUT1}",
                                                                                               queryMap.get(Argument.TAG));
                // {INPUT8} and {INPUT10} receive the sort column and the order keyword as raw
                // text; validate has already limited the column to identifier characters.
                query =
                        query.replace("{INPUT6}", queryMap.get(Argument.CATEGORY)).toString().replace("{INPUT8}",
                                                                                                                        sortField).replace("{INPUT10}",
                                                                                                                                           sortCriteria.getValue());


            } else {

                tags = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>".replace("{INPUT1}",
                                                                                               queryMap.get(Argument.TAG));
                query = queryAttributes.getClosedCatalog();
                query =
                        query.replace("{INPUT8}", sortField).replace("{INPUT10}",
                                                                                         sortCriteria.getValue());
            }


            // A cap adds a rownum filter. With the property set to 200, {INPUT11} becomes WHERE
            // rownum <= 200, so the template applies a rownum limit of 200 at that point.
            if (!sysPropertyValue.equals("-1")) {

                query =
                        query.replace("{INPUT11}",
                                      " WHERE rownum <= " +
                                      sysPropertyValue);
            } else {
                // With no cap, the placeholder is removed entirely.
                query =
                        query.replace("{INPUT11}",
                                      "");
            }

            searchStatement = connection.prepareStatement(query);
            searchStatement.setString(1, tags);
            searchStatement.setString(2, Utility.getLoggedInUser());
            searchStatement.setLong(3, actKey);
            searchStatement.setLong(4, actKey);
            searchStatement.setLong(5, actKey);
            searchStatement.setInt(6, higherBound);
            searchStatement.setInt(7, lowerBound);

            // The two log calls bracket the query, so the log timestamps show the time spent
            // inside the database.
            LOGGER.log(Level.INFO, "IAM-7130109",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            resultSet = searchStatement.executeQuery();
            LOGGER.log(Level.INFO, "IAM-7130110",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            // The rows must be turned into Catalog values here, before finally closes the result
            // set they are read from.
            return Utility.getCatalogVoFromResultSet(resultSet);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            // handleSqlExceptionForTextSearch throws on every path, so the return null below is
            // never reached.
            handleSqlExceptionForTextSearch(e);
            return null;
        } finally {
            closeConnection(connection, searchStatement, resultSet);
        }
    }

    /**
     * Turns a SQLException from a text search into a CatalogException and always throws. When the
     * message contains DRG, the code is the text from DRG up to the next colon. A message
     * containing DRG-10599: yields DRG-10599 and key IAM-7130123, DRG-51030 yields IAM-7130124,
     * and any other code falls back to IAM-7130125. Messages without DRG go straight to the
     * fallback.
     */
    private void handleSqlExceptionForTextSearch(SQLException e) throws CatalogException {

            String message = e.getMessage();
            if (message.contains("DRG")) {
                int drgIndex =
                    message.indexOf("DRG");
                int colonIndex = message.indexOf(":",drgIndex);
                String drgCode = message.substring(drgIndex, colonIndex);
                if("DRG-10599".equals(drgCode)){
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130123"), "IAM-7130123");
                }else if("DRG-51030".equals(drgCode)){
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130124"), "IAM-7130124");
                }else{
                    // The fallback passes one argument: the driver message with the numeric error
                    // code appended. Message X with error code 123 therefore gives X123.
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130125"),
                                               "IAM-7130125", new String[]{ (e.getMessage() +
                                                new Integer(e.getErrorCode()).toString())});
                }

            }else{
                throw new CatalogException(LRB.DEFAULT.getString("IAM-7130125"),
                                           "IAM-7130125", new String[]{ (e.getMessage() +
                                            new Integer(e.getErrorCode()).toString())});
            }
    }


    /**
     * Adds up the per-category counts of the tally query into the given CategoryTally. Categories
     * go into a TreeMap, so they come out sorted by name. A repeated category name keeps only its
     * last count in the map, while every row still adds to the total. Rows (A,3) and (B,2) give
     * {A=3, B=2} and a total of 5.
     */
    private void populateSearchCountFromResultSet(ResultSet countResultSet,
                                                  CategoryTally categoryTally) throws SQLException {
        int totalResulCount = 0;
        Map<String, Integer> categoryCount =
            new TreeMap<String, Integer>();
        while (countResultSet.next()) {
            int count =
                countResultSet.getInt("count");
            categoryCount.put(countResultSet.getString("category"), count);
            totalResulCount = totalResulCount + count;
        }
        categoryTally.setCategoryCount(categoryCount);
        categoryTally.setTotalCount(totalResulCount);

        // The over-cap flag uses the summed total, so it reflects all categories together, not any
        // single one.
        categoryTally.setResultCountGreaterThanUserDefinedValue(isSearchResultGreaterThanSystemProperty(totalResulCount));

    }

    /**
     * Reads the batch size, starting from 500. Only SystemConfigurationServiceException is caught,
     * and it leaves 500 in place. A value that does not parse as an int throws
     * NumberFormatException to the caller.
     */
    private int getEnrichmentBatchSizeSystemPropertyValue(){
        int enrichemntBatchSizeValue = 500;

        try {
            SystemConfigurationService systemConfiguration =
                Platform.getService(SystemConfigurationService.class);
            SystemProperty systemProperty =
                systemConfiguration.getSystemProperty(CATALOG_ENRICHMENT_BATCH_COUNT);
            enrichemntBatchSizeValue = Integer.parseInt(systemProperty.getPtyValue());


        } catch (SystemConfigurationServiceException e) {
            LOGGER.log(Level.INFO, "IAM-7130128",
                       new String[] { CATALOG_ENRICHMENT_BATCH_COUNT });
            LOGGER.log(Level.SEVERE, e.getMessage(), e);

        }

        return enrichemntBatchSizeValue;

    }


    /**
     * Copies the cap property into sysPropertyValue before a search, so the execute methods can
     * splice it into {INPUT11}. On a configuration failure it only logs, and the field keeps
     * whatever an earlier call left there.
     */
    private void setStopCountSystemPropertyInGlobalVariable() {
        try {
            SystemConfigurationService systemConfiguration =
                Platform.getService(SystemConfigurationService.class);
            SystemProperty systemProperty =
                systemConfiguration.getSystemProperty(CATALOG_SEARCH_RESULT_CAP);
            this.sysPropertyValue = systemProperty.getPtyValue();

        } catch (SystemConfigurationServiceException e) {
            LOGGER.log(Level.INFO, "IAM-7130128",
                       new String[] { CATALOG_SEARCH_RESULT_CAP });
            LOGGER.log(Level.SEVERE, e.getMessage(), e);

        }
    }

    /**
     * Re-reads the cap, which overwrites sysPropertyValue as a side effect, then reports whether
     * the total exceeds it. The comparison is strict: with the cap at 100, a total of 150 gives
     * true and a total of 100 gives false. A cap of -1 always gives false.
     */
    private boolean isSearchResultGreaterThanSystemProperty(int totalResulCount){
        try {
            SystemConfigurationService systemConfiguration =
                Platform.getService(SystemConfigurationService.class);
            SystemProperty systemProperty =
                systemConfiguration.getSystemProperty(CATALOG_SEARCH_RESULT_CAP);
            this.sysPropertyValue = systemProperty.getPtyValue();

        } catch (SystemConfigurationServiceException e) {
            LOGGER.log(Level.INFO, "IAM-7130128",
                       new String[] { CATALOG_SEARCH_RESULT_CAP });
            LOGGER.log(Level.SEVERE, e.getMessage(), e);

        }

        if (Integer.parseInt(this.sysPropertyValue) != -1) {
            if (Integer.parseInt(this.sysPropertyValue) < totalResulCount)
                return true;
        }
        return false;
    }

    /**
     * Runs the open-catalog tag search, whose bindings apply no user or organization restriction.
     * The template takes three placeholders: the CTXCAT query text, then the lower bound, then the
     * higher bound. The {INPUTn} substitutions follow the same scheme as the closed variant.
     */
    private List<Catalog> executeOpenCatalogQueryLeftPanel(Query queryAttributes,
                                                           HashMap<Argument, String> queryMap,
                                                           int lowerBound,
                                                           int higherBound,
                                                           SortCriteria sortCriteria,
                                                           CatalogSearchResult catalogSearchResult,
                                                           String sortField) throws CatalogException {
        Connection connection = null;
        PreparedStatement searchStatement = null;
        ResultSet resultSet = null;
        // Template for the CTXCAT query wrapper; {INPUT1} is replaced with the raw tag text before
        // binding.
        String tag =
            "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>";

        try {
            connection = getConnection();
            String query = null;

            if (queryMap.containsKey(Argument.CATEGORY)) {

                // Logs the tag and the category IN clause that is about to be spliced into the
                // template.
                LOGGER.log(Level.INFO, "IAM-7130104",
                           new Object[] { queryMap.get(Argument.TAG),
                                          queryMap.get(Argument.CATEGORY) });
                query = queryAttributes.getOpenCatalogCategory();
                tag =
                        tag.replace("{INPUT1}",
                                    queryMap.get(Argument.TAG));

                query =
                        query.replace("{INPUT6}", queryMap.get(Argument.CATEGORY)).toString().replace("{INPUT8}",
                                                                                                                        sortField).replace("{INPUT10}",
                                                                                                                                           sortCriteria.getValue());
            } else {

                LOGGER.log(Level.INFO, "IAM-7130103",
                           queryMap.get(Argument.TAG));
                query = queryAttributes.getOpenCatalog();
                tag =
                        tag.replace("{INPUT1}",
                                    queryMap.get(Argument.TAG));

                query =
                        query.replace("{INPUT8}", sortField).replace("{INPUT10}",
                                                                                         sortCriteria.getValue());
            }

            // Cap handling is the same as in the closed query: any cap other than "-1" becomes a
            // rownum filter in {INPUT11}.
            if (!sysPropertyValue.equals("-1")) {

                query =
                        query.replace("{INPUT11}",
                                      " WHERE rownum <= " +
                                      sysPropertyValue);
            } else {
                query =
                        query.replace("{INPUT11}",
                                      "");
            }
            searchStatement = connection.prepareStatement(query);
            searchStatement.setString(1, tag);
            searchStatement.setInt(2, lowerBound);
            searchStatement.setInt(3, higherBound);

            LOGGER.log(Level.INFO, "IAM-7130109",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            resultSet = searchStatement.executeQuery();
            LOGGER.log(Level.INFO, "IAM-7130110",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            return Utility.getCatalogVoFromResultSet(resultSet);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            handleSqlExceptionForTextSearch(e);
            return null;
        } finally {
            closeConnection(connection, searchStatement, resultSet);
        }
    }


    /**
     * Decides which template family a search uses. An admin login returns true without touching
     * the database. Otherwise the argument is itself SQL text from the Search bean and runs as a
     * plain statement, and only the first column of the first row is read. A query with no rows
     * makes getInt fail, and that SQLException surfaces as CatalogException carrying the SQL error
     * code.
     */
    private boolean isCatalogOpen(String isCatalogOpen) throws CatalogException {
        LOGGER.log(Level.FINEST, "IAM-7130106", isCatalogOpen);
        if (Utility.isLoggedInUserAnAdmin())
            return true;

        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            resultSet = statement.executeQuery(isCatalogOpen);
            if (resultSet == null) {
                return false;
            } else {
                resultSet.next();
                int value = resultSet.getInt(1);
                // the catalog is open when the check query returns zero
                if (value == 0)
                    return true;
                else
                    return false;

            }
        } catch (SQLException e) {
            throw new CatalogException(e.getMessage(), e.getCause(),
                                       new Integer(e.getErrorCode()).toString());
        } finally {
            closeConnection(connection, statement, resultSet);
        }
    }


    /**
     * Builds a new GenericApplicationContext from the bean-definition document held in MDS and
     * returns its bean named Search. That bean supplies the SQL templates and the open-catalog
     * check query used in this class. The DescriptiveResource only labels the source for Spring.
     * Both registering from the DOM document and calling refresh are required before getBean can
     * return the bean.
     */
    private Query loadSearchBeanProperties() {
        Document beanDefinitionDoc =
            Utility.getBeanDefinitionsFromMDS();
        GenericApplicationContext ctx = new GenericApplicationContext();
        XmlBeanDefinitionReader xmlReader =
            new XmlBeanDefinitionReader(ctx);
        Resource resource = new DescriptiveResource("");
        xmlReader.registerBeanDefinitions(beanDefinitionDoc, resource);
        ctx.refresh();
        Query queryAttributes =
            ctx.getBean("Search", Query.class);
        return queryAttributes;
    }

    /**
     * Rejects a request before any SQL is built. TAG must be present, a given sortField must be
     * non-blank and pass isValidSortField, and a sort order without a sort field is refused. The
     * rules are checked in that order, each with its own message key, so the first failing rule
     * decides the error.
     */
    private void validate(HashMap<Argument, String> queryMap,
                          SortCriteria sortCriteria,
                          String sortField) throws CatalogException {
        if (!queryMap.containsKey(Argument.TAG)) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130111"),
                                       "IAM-7130111");
        }
        if (sortField != null && ("".equals(sortField.trim()) || !isValidSortField(sortField))) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130112"),
                                       "IAM-7130112");
        }
        if (sortField == null && sortCriteria != null) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130113"),
                                       "IAM-7130113");
        }
    }


    /**
     * Limits the sort field to an identifier shape, because it is pasted into the SQL text. It
     * must start with a letter or underscore and may then hold letters, digits, _, $, # and dots.
     * CATEGORY and c.ENTITY_NAME pass, ENTITY_NAME DESC fails on the space, and 1COL fails on the
     * leading digit. Surrounding spaces are trimmed before the match.
     */
    private boolean isValidSortField(String sortField) {
        return sortField.trim().matches("[A-Za-z_][A-Za-z0-9_$#.]*");
    }

    /**
     * Maps CATEGORY to COUNT for each row of the given result set. A SQLException is logged and
     * whatever was read so far is returned, so a failure midway yields a partial map instead of an
     * error.
     */
    private HashMap<String, Integer> getCategoryCountMap(ResultSet resultSet) {
        HashMap<String, Integer> categoryCount =
            new HashMap<String, Integer>();
        try {
            while (resultSet.next()) {
                categoryCount.put(resultSet.getString("CATEGORY"),
                                  resultSet.getInt("COUNT"));
            }
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
        return categoryCount;
    }

    /**
     * Wraps a query in a ROWNUM window with a FIRST_ROWS hint and an analytic total_rows column
     * that counts every row before the window is applied. With query SELECT * FROM CATALOG, sort
     * field CATEGORY and bounds 11 and 20, the inner text becomes SELECT * FROM CATALOG ORDER BY
     * CATEGORY followed by the sort keyword. Only rows with rnum from 11 to 20 inclusive come
     * back.
     */
    private String getPaginatedSortedSqlQuery(String query,
                                              SortCriteria sortCriteria,
                                              String sortField,
                                              int lowerBound,
                                              int higherBound) {
        StringBuffer buffer =
            new StringBuffer("select * from (select /*+ FIRST_ROWS(n) */ a.* , ROWNUM rnum , count(*) over() as total_rows from (");

        if (sortField != null && !sortField.equals(""))
            query = query + " ORDER BY " + sortField;
        if (sortCriteria != null)
            query = query + " " + sortCriteria.getValue();
        buffer.append(query);
        buffer.append(" ) a) b  where b.rnum >= " + lowerBound + "  and b.rnum <= " + higherBound);
        return buffer.toString();
    }

    /**
     * Lists metadata definitions, optionally only the user-defined ones and optionally filtered by
     * column name. A null param or a lone * means no name filter. A param containing * uses LIKE
     * with * turned into %; any other param needs an exact match. With onlyUdf set and param UDF*,
     * the query ends WHERE IS_UDF = 1 AND DB_COLUMN_NAME like 'UDF%'.
     */
    @Override
    public List<MetaDataDefinition> populateMetadataDefinition(String param,
                                                               boolean onlyUdf) throws CatalogException {

        
                        // The connection is taken before the try, so a failure to obtain one
                        // throws SuperRuntimeException from getConnection rather than
                        // CatalogException.
                        Connection connection = getConnection();
                        List<MetaDataDefinition> dataDefinitions =
                            new ArrayList<MetaDataDefinition>();
                        ResultSet resultSet = null;
                        Statement statement = null;
                        try {

                            statement = connection.createStatement();
                            StringBuffer query =
                                new StringBuffer("SELECT CATALOG_METADATA_DEFN_ID,DB_COLUMN_NAME,DISPLAY_NAME,DESCRIPTION,SEARCHABLE,SORTABLE,IS_UDF,CERTIFIABLE from CATALOG_METADATA_DEFINITION");
                            if (onlyUdf)
                                query.append(" WHERE IS_UDF = 1");
                            if (param != null && !param.equals("*")) {
                                if (param.contains("*"))
                                    param = param.replace('*', '%');
                                // escape quotes so the value stays a string literal
                                param = param.replace("'", "''");
                                // Checks whether the IS_UDF filter already opened a WHERE clause,
                                // so the name filter joins with AND instead of starting a second
                                // WHERE.
                                if (query.toString().contains("WHERE"))
                                    query.append(" AND ");
                                else
                                    query.append(" WHERE ");
                                if (param.contains("%"))
                                    query.append("DB_COLUMN_NAME like '" + param + "'");
                                else
                                    query.append("DB_COLUMN_NAME = '" + param + "'");
                            }
                            resultSet =
                                    executeQuery(connection, statement, query.toString());
                            if (resultSet != null) {
                                while (resultSet.next()) {
                                    MetaDataDefinition dataDefinition =
                                        new MetaDataDefinition();
                                    dataDefinition.setId(resultSet.getLong("CATALOG_METADATA_DEFN_ID"));
                                    dataDefinition.setDbColumnName(resultSet.getString("DB_COLUMN_NAME"));
                                    dataDefinition.setDisplayName(resultSet.getString("DISPLAY_NAME"));
                                    dataDefinition.setDescription(resultSet.getString("DESCRIPTION"));
                                    // The definition flags are stored as numbers and only 1 reads
                                    // as true. Any other value becomes false, including NULL,
                                    // which getInt reads as 0.
                                    dataDefinition.setSearchable(resultSet.getInt("SEARCHABLE") ==
                                                                 1);
                                    dataDefinition.setSortable(resultSet.getInt("SORTABLE") ==
                                                               1);
                                    dataDefinition.setUdf(resultSet.getInt("IS_UDF") ==
                                                          1);
                                    dataDefinition.setCertifiable(resultSet.getInt("CERTIFIABLE") ==
                                                               1);
                                    dataDefinitions.add(dataDefinition);
                                }
                            }
                        } catch (SQLException e) {
                            LOGGER.log(Level.SEVERE, e.getMessage(), e);
                            throw new CatalogException(e.getMessage(),
                                                       e.getCause(),
                                                       new Integer(e.getErrorCode()).toString());
                        } finally {
                            closeConnection(connection, statement, resultSet);
                        }
                        return dataDefinitions;
        

    }

    /**
     * Loads one requestable, non-deleted catalog item, by catalogID when given and otherwise by
     * entity key and type. The key string is parsed with Long.parseLong before any query, so a
     * non-numeric key throws NumberFormatException. No matching row and any SQL error both end in
     * CatalogException with key IAM-7130211, so a caller cannot tell the two cases apart.
     */
    @Override
    public Catalog getCatalogDetails(Long catalogID, String key,
                                     OIMType entityType) throws CatalogException {
        LOGGER.log(Level.INFO, "IAM-7130002",
                   "Either Catalog id is " + catalogID + " or Entity key is " + key + " Entity type is : " +
                   (entityType == null ? null : entityType.getValue()));
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        Connection connection = getConnection();
        Long entityKey = null;
        if(key !=null){
            entityKey =  Long.parseLong(key);
        }
        if (connection != null) {
            try {

                preparedStatement =
                        connection.prepareStatement(getSqlForCatalogdetail(catalogID,
                                                                           key,
                                                                           entityType));
                // catalogID takes precedence: when it is set, key and entityType are ignored even
                // if given. This matches the single placeholder that getSqlForCatalogdetail
                // produces in that case.
                if (catalogID != null) {
                    preparedStatement.setLong(1, catalogID);

                } else {
                    if (entityKey != null && entityType != null) {
                        preparedStatement.setLong(1, entityKey);
                        preparedStatement.setString(2, entityType.getValue());

                    }
                }

                resultSet = preparedStatement.executeQuery();
                List<Catalog> catalog =
                    Utility.getCatalogVoFromResultSet(resultSet);
                // When several rows match, only the first is returned.
                if (catalog.size() <= 0)
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130211"),
                                               "IAM-7130211");
                return catalog.get(0);
            } catch (SQLException e) {
                LOGGER.log(Level.SEVERE, e.getMessage());
                throw new CatalogException(LRB.DEFAULT.getString("IAM-7130211"),
                                           "IAM-7130211");
            } finally {
                closeConnection(connection, preparedStatement, resultSet);
            }
        }
        return null;
    }

    /**
     * Builds the detail query with one placeholder for CATALOG_ID, or two for ENTITY_KEY and
     * ENTITY_TYPE, using the same catalogID test as its callers' bindings. It always restricts to
     * IS_REQUESTABLE = 1 and IS_DELETED = 0. The select list comes from getAllColumnNameOfCatalog,
     * so it changes when metadata definitions are added or removed.
     */
    private String getSqlForCatalogdetail(Long catalogID, String entityKey,
                                          OIMType entityType) throws CatalogException {

        StringBuffer stringBuffer =
            new StringBuffer("select " + getAllColumnNameOfCatalog() +
                             " from " + "CATALOG" +
                             " where ");
        if (catalogID != null)
            stringBuffer.append("CATALOG_ID = ?");
        else
            stringBuffer.append("ENTITY_KEY = ? AND ENTITY_TYPE =? ");

        stringBuffer.append(" AND IS_REQUESTABLE = 1 AND IS_DELETED = 0");
        return stringBuffer.toString();
    }

    /**
     * Builds the select list from the metadata definitions of a catalog item, each followed by a
     * comma. The four fixed audit columns close the list, so no trailing comma remains.
     * Definitions ENTITY_NAME and CATEGORY give
     * ENTITY_NAME,CATEGORY,CATALOG_CREATEBY,CATALOG_CREATE,CATALOG_UPDATE,CATALOG_UPDATEBY. An
     * empty definition list yields just the four audit columns.
     */
    private String getAllColumnNameOfCatalog() throws CatalogException {
        MetaDataDefinitionManager dataDefinitionManager =
            Platform.getService(MetaDataDefinitionManager.class);
        try {
            List<MetaDataDefinition> dataDefinitions =
                dataDefinitionManager.getMetadataForCatalogItem();
            StringBuffer buffer = new StringBuffer();
            for (MetaDataDefinition dataDefinition : dataDefinitions) {
                buffer.append(dataDefinition.getDbColumnName());
                buffer.append(",");
            }
            buffer.append("CATALOG_CREATEBY,CATALOG_CREATE,CATALOG_UPDATE,CATALOG_UPDATEBY");

            return buffer.toString();
        } catch (CatalogException e) {
            throw e;
        }
    }

    /**
     * Updates one catalog item inside a new transaction, after validateCatalogVo has checked the
     * assigned users and roles outside it. The UPDATE matches the row by id, or by entity key and
     * type, and also requires CATALOG_UPDATE to equal the item's update date. A row changed since
     * the caller read it is therefore not updated; that zero count throws IAM-7130212 and rolls
     * back.
     */
    @Override
    public Result updateCatalogItems(final Catalog catalogItem) throws CatalogException{
                
                LOGGER.log(Level.INFO,"IAM-7130214",catalogItem);
                if(!validateCatalogVo(catalogItem)){
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130213",catalogItem.getEntityDisplayName()), "IAM-7130213",new String[]{catalogItem.getEntityDisplayName()});
                }
                Result result = new Result();
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                // Requests a new transaction, so this update commits or rolls back on its own,
                // apart from any transaction the caller holds.
                txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                try {
                    result = (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                            @Override
                            public Result process(TransactionStatus txStatus) throws Throwable {
                                Result result = new Result();
                                PreparedStatement preparedStatement = null;
                                Connection connection = getConnection();
                                    try {
                                        // Parameters 1 to 16 are the fixed columns listed here.
                                        // Parameter 17 is RISK_UPDATE_DATE, 18 is the
                                        // CATALOG_UPDATE match, and 19, or 19 and 20, identify the
                                        // row.
                                        StringBuffer buffer = new StringBuffer("UPDATE CATALOG set ENTITY_TYPE=? , ENTITY_KEY=?, USER_DEFINED_TAGS=?,CATEGORY=?,AUDIT_OBJECTIVE=?,ITEM_RISK=?,TAGS=?,CATALOG_UPDATEBY = ? ,CATALOG_UPDATE =? ,CERTIFIABLE = ? ,APPROVER_USER= ?,APPROVER_ROLE = ?,FULFILLMENT_ROLE = ? ,FULFILLMENT_USER = ?,CERTIFIER_ROLE = ?,CERTIFIER_USER = ?,RISK_UPDATE_DATE = ?");
                                        buffer.append(Utility.getUpdateSQLForMetaData(catalogItem));    
                                        buffer.append(" WHERE CATALOG_UPDATE=? AND ");
                                        // Row selection prefers the catalog id. The binding near
                                        // the end of the callback repeats the same test, so
                                        // placeholders and values stay aligned.
                                        if(catalogItem.getId() !=null){
                                            buffer.append("CATALOG_ID = ?");
                                        }else if(catalogItem.getEntityKey()!=null && catalogItem.getEntityType()!=null){
                                            buffer.append("ENTITY_KEY =? AND ENTITY_TYPE=?");
                                        }
                                        // Tags are recomputed from the item before anything is
                                        // bound, then written to TAGS as parameter 7.
                                        String tag = Utility.reCalculateTags(catalogItem);
                                        preparedStatement = connection.prepareStatement(buffer.toString());
                                        preparedStatement.setString(1, catalogItem.getEntityType().getValue());
                                        preparedStatement.setString(2, catalogItem.getEntityKey());
                                        preparedStatement.setString(3, catalogItem.getUserDefinedTags());
                                        // A missing category is rejected inside the transaction,
                                        // so the catch below marks the transaction rollback-only
                                        // before rethrowing.
                                        if(catalogItem.getCategoryName()==null){
                                            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130225"),
                                                                       "IAM-7130225");
                                        }
                                        preparedStatement.setString(4, catalogItem.getCategoryName());
                                        preparedStatement.setString(5, catalogItem.getAuditObjectives());
                                        // A null or zero risk is replaced by the default risk
                                        // level for the entity type. The item itself is changed,
                                        // so the binding and the risk comparison below both see
                                        // the default.
                                        if(catalogItem.getItemRisk()==null ||catalogItem.getItemRisk().intValue() == 0){
                                            catalogItem.setItemRisk(Utility.getDefualtRiskLevelFromOIAConfig(catalogItem.getEntityType()));
                                        }
                                        if(catalogItem.getItemRisk() != null)
                                            preparedStatement.setInt(6, catalogItem.getItemRisk());
                                        else
                                            preparedStatement.setNull(6, Types.INTEGER);
                                        preparedStatement.setString(7, tag);
                                        preparedStatement.setString(8,Utility.getLoggedInUser());
                                        preparedStatement.setTimestamp(9,new Timestamp(Calendar.getInstance().getTimeInMillis()));
                                        preparedStatement.setInt(10,Utility.getIntForBoolean(catalogItem.isCertifiable()));
                                        preparedStatement.setString(11,catalogItem.getApproverUser());
                                        preparedStatement.setString(12,catalogItem.getApproverRole());
                                        preparedStatement.setString(13, catalogItem.getFulFillMentRole());
                                        preparedStatement.setString(14, catalogItem.getFulFillMentUser());
                                        preparedStatement.setString(15, catalogItem.getCertfierRole());
                                        preparedStatement.setString(16, catalogItem.getCertifierUser());
                                        // Reads the stored item through its own connection to
                                        // decide RISK_UPDATE_DATE. A changed risk stamps the
                                        // current time, an unchanged risk keeps the stored time,
                                        // and if no time is stored the column is set to NULL. Old
                                        // risk 3 and new risk 5 therefore stamp now, while 3 and 3
                                        // keep the old date.
                                        Catalog oldCatalog = getCatalogDetails(catalogItem.getId(),catalogItem.getEntityKey(),catalogItem.getEntityType());
                                        if(oldCatalog.getItemRisk().intValue()!=catalogItem.getItemRisk().intValue())
                                        preparedStatement.setTimestamp(17, new Timestamp(Calendar.getInstance().getTimeInMillis())); 
                                        else if(oldCatalog.getRiskScoreUpdateTime()!=null)
                                            preparedStatement.setTimestamp(17, new Timestamp(oldCatalog.getRiskScoreUpdateTime().getTime()));
                                        else
                                            preparedStatement.setNull(17,Types.DATE); 
                                        // Binds the caller's last-seen update time to the WHERE
                                        // CATALOG_UPDATE check, while parameter 9 writes the new
                                        // current time. This pairing is what makes a stale item
                                        // miss the row.
                                        preparedStatement.setTimestamp(18,new Timestamp(catalogItem.getUpdateDate().getTime()));
                                        if(catalogItem.getId() !=null){
                                            preparedStatement.setLong(19, catalogItem.getId());
                                        }else if(catalogItem.getEntityKey()!=null && catalogItem.getEntityType()!=null){
                                            
                                            preparedStatement.setString(19, catalogItem.getEntityKey());
                                            preparedStatement.setString(20, catalogItem.getEntityType().getValue());
                                        }
                                        // A count of zero means no row matched the id or entity
                                        // pair together with the update time. It is reported as a
                                        // failure and rolls back.
                                        int count = preparedStatement.executeUpdate();
                                        if(count == 0){
                                            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130212",catalogItem.getEntityDisplayName()),"IAM-7130212",new String[]{ catalogItem.getEntityDisplayName()});
                                        }else{
                                            result.setStatusFlag(true);
                                            result.setMessage(LRB.DEFAULT.getString("IAM-7130202",catalogItem.getEntityDisplayName()));
                                            // The key is the catalog id taken from the item, so it
                                            // is null when the row was matched by entity key and
                                            // type.
                                            result.setKey(catalogItem.getId());
                                        }
                                    } catch (Throwable e) {
                                        // Logs the cause's message when there is one, so a wrapped
                                        // exception shows its underlying message.
                                        if(e.getCause()!=null)
                                            LOGGER.log(Level.SEVERE, e.getCause().getMessage(),e);
                                        else
                                            LOGGER.log(Level.SEVERE, e.getMessage(),e);
                                        // Marks the transaction for rollback before rethrowing, so
                                        // the manager does not commit the partial work.
                                        txStatus.setRollbackOnly();
                                        throw e;
                                    } finally {
                                        closeConnection(connection, preparedStatement, null);
                                    }
                                   
                                return result;
                            }
                        });
                }catch (Throwable e) {
                    result.setException(e);
                    result.setStatusFlag(false);
                    result.setMessage(LRB.DEFAULT.getString("IAM-7130213",catalogItem.getEntityDisplayName()));
                    if(e.getCause() instanceof CatalogException){
                        throw (CatalogException)e.getCause();
                    }
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130213",catalogItem.getEntityName()),"IAM-7130213",new String[]{ catalogItem.getEntityName()});
                }
                return result;
            }
    

    /**
     * Applies entity-level security to raw search hits. For each entity type it asks that type's
     * Catalogable which keys the user may see, five keys per call. It appends every permitted key
     * joined with the type value to entTypeKeyList, so key 42 and type value T become 42T. The
     * caller looks these strings up in a list built from the search rows, so both lists must use
     * the same key-then-type form.
     */
    private void filterResultByApplyingSecurity(Map<OIMType, List<Long>> groupByEntityMap,
                                                List<String> entTypeKeyList) {
        for (Map.Entry<OIMType, List<Long>> entry :
             groupByEntityMap.entrySet()) {
            List<Long> securedKeys = new ArrayList<Long>();
            OIMType oimType = entry.getKey();
                LOGGER.log(Level.INFO, "IAM-7130114",
                                  new Object[] { oimType.getValue(),
                                                  new Date(System.currentTimeMillis()) });
                CatalogableFactory catalogableFactory =
                    CatalogableFactory.getInstance();
                Catalogable catalogable =
                    catalogableFactory.getCatalogableEntities(oimType);
                List<Long> catalogSearchKeys = entry.getValue();
                // fromIndex is the next unread position and count is the 1-based chunk number.
                // Chunk n may take five keys only while the list holds more than 5*n keys.
                int fromIndex = 0;
                int count = 1;
                do {
                    List<Long> temp = null;
                    // With 12 keys, chunk 1 takes 0 to 5 and chunk 2 takes 5 to 10. Chunk 3 finds
                    // 12 not above 15 and takes the rest, 10 to 12, and the loop stops because
                    // fromIndex equals the size. An empty list still makes one call with an empty
                    // sublist, since the test sits at the bottom of the do-while.
                    if (catalogSearchKeys.size() > (count * 5)) {
                        temp =
                                catalogSearchKeys.subList(fromIndex, fromIndex + 5);
                        fromIndex = fromIndex + 5;

                    } else {
                        temp =
                                catalogSearchKeys.subList(fromIndex, catalogSearchKeys.size());
                        fromIndex = catalogSearchKeys.size();
                    }
                    count++;
                    // subList returns a view, so the Catalogable receives a window on the original
                    // list rather than a copy.
                    securedKeys.addAll(catalogable.filterSearchResultOnSecurity(temp));
                } while (catalogSearchKeys.size() > fromIndex);
                LOGGER.log(Level.INFO, "IAM-7130115",
                                  new Object[] { oimType.getValue(),
                                                  new Date(System.currentTimeMillis()) });
                for (Long key : securedKeys) {
                    entTypeKeyList.add(key + oimType.getValue());

                }
        }
    }

    /**
     * Runs the statement as a plain query. The catch only rethrows, so the SQLException reaches
     * the caller unchanged.
     */
    private ResultSet executeQuery(Connection connection, Statement statement,
                                   String query) throws SQLException {
        try {
            ResultSet resultSet = statement.executeQuery(query);
            return resultSet;
        } catch (SQLException e) {
            throw e;
        }
    }
    
    /**
     * Takes a connection from the platform's operational data source. A SQLException is logged and
     * rethrown unchecked as SuperRuntimeException, so callers that declare CatalogException can
     * still fail with a runtime exception here.
     */
    private Connection getConnection() {
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(),e);
            throw new SuperRuntimeException(e);
        }
        return connection;
    }

    /**
     * Releases JDBC resources in the order connection, statement, result set, and only when the
     * connection is non-null; a null connection leaves the statement and result set untouched. The
     * first SQLException stops the remaining closes and is rethrown as IAM-7130601 with the driver
     * message. Setting the parameters to null only clears local copies.
     */
    private void closeConnection(Connection connection, Statement statement,
                                 ResultSet resultSet) throws CatalogException {
        if (connection != null) {
            try {
                connection.close();
                connection = null;
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
                if (resultSet != null) {
                    resultSet.close();
                    resultSet = null;
                }
            } catch (SQLException e) {
                throw new CatalogException(LRB.DEFAULT.getString("IAM-7130601",
                                                                 e.getMessage()),
                                           "IAM-7130601",
                                           new String[] { e.getMessage() });
            }
        }
    }

    /**
     * Searches with a CATSEARCH query built by Utility and applies entity security in Java. It
     * splits the rows by entity type and key and filters them through
     * filterResultByApplyingSecurity. It keeps only rows whose key-plus-type string survived,
     * counting the kept items per category. Validation and SQL failures are returned inside the
     * result with a false flag and a zero count rather than thrown.
     */
    @Override
    public CatalogSearchResult searchWithCountApproach(CatalogSearchCriteria searchCriteria,
                                                       int lowerBound,
                                                       int higherBound,
                                                       String sortField,
                                                       SortCriteria sortCriteria) throws CatalogException {
        CatalogSearchResult catalogSearchResult =new CatalogSearchResult();
        List<Catalog> catalogs = new ArrayList<Catalog>();
        ResultSet resultSet = null;
        HashMap<Argument, String> queryMap =
            new HashMap<Argument, String>();
        HashMap<String, Integer> categoryGroupByCount =
            new HashMap<String, Integer>();
        Utility.getSqlPredicatesFromSearchCriteria(searchCriteria, queryMap);
        Connection connection = null;

        Statement statement = null;

        try {
            connection = getConnection();
            statement = connection.createStatement();
            // Validation runs after the connection and statement exist, so a rejected request
            // still passes through closeConnection in finally.
            validate(queryMap, sortCriteria, sortField);
            String groupByEntityTypeAndKeyQuery =
                Utility.formSearchSqlFromQueryPredicates("SELECT * FROM CATALOG WHERE CATSEARCH(TAGS ,",
                                                         queryMap,
                                                         sortField, sortCriteria);
            resultSet =
                    executeQuery(connection, statement, groupByEntityTypeAndKeyQuery);
            Map<OIMType, List<Long>> groupByEntityMap =
                new HashMap<OIMType, List<Long>>();
            LOGGER.log(Level.INFO, "IAM-7130116",
                               new Date(System.currentTimeMillis()));
            // Holder passed to groupByEntityTypeAndKey: index 0 receives key-plus-type strings and
            // index 1 the matching Catalog values. The loop below reads both lists with the same
            // index i, so they must be filled in step, one entry per row.
            List<List> searchListContainigListofEntKeyAndEntTypeAndVo =
                new ArrayList<List>();
            List<String> entKeyAndEntTypeConcatList =
                new ArrayList<String>();
            List<Catalog> catalogVosList = new ArrayList<Catalog>();
            searchListContainigListofEntKeyAndEntTypeAndVo.add(entKeyAndEntTypeConcatList);

            searchListContainigListofEntKeyAndEntTypeAndVo.add(catalogVosList);

            Utility.groupByEntityTypeAndKey(resultSet, groupByEntityMap,
                                            searchListContainigListofEntKeyAndEntTypeAndVo);
            LOGGER.log(Level.INFO, "IAM-7130117",
                               new Date(System.currentTimeMillis()));
            List<String> filteredList =
                new ArrayList<String>();
            filterResultByApplyingSecurity(groupByEntityMap, filteredList);
            // filteredList.contains is a linear scan, so this matching costs rows times permitted
            // keys. Kept items in categories A, A and B give {A=2, B=1}.
            for (int i = 0; i < entKeyAndEntTypeConcatList.size(); i++) {
                if (filteredList.contains(entKeyAndEntTypeConcatList.get(i))) {
                    Catalog catalog = catalogVosList.get(i);
                    catalogs.add(catalog);
                    if (categoryGroupByCount.containsKey(catalog.getCategoryName())) {
                        int count =
                            categoryGroupByCount.get(catalog.getCategoryName());
                        count = count + 1;
                        categoryGroupByCount.put(catalog.getCategoryName(),
                                                 count);
                    } else {
                        categoryGroupByCount.put(catalog.getCategoryName(), 1);
                    }
                }
            }

            catalogSearchResult.setCatalogs(catalogs);
            catalogSearchResult.setStatusFlag(true);
            // The total is the number of items kept after security filtering, not the number of
            // rows the query returned.
            catalogSearchResult.setTotalResulCount(catalogs.size());
            catalogSearchResult.setCategoryCount(categoryGroupByCount);
            return catalogSearchResult;
        } catch (CatalogException e) {
            catalogSearchResult.setException(e);
            catalogSearchResult.setStatusFlag(false);
            catalogSearchResult.setTotalResulCount(0);
            catalogSearchResult.setMessage(e.getLocalizedMessage());
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return catalogSearchResult;

        } catch (SQLException e) {
            catalogSearchResult.setException(e);
            catalogSearchResult.setStatusFlag(false);
            catalogSearchResult.setTotalResulCount(0);
            catalogSearchResult.setMessage(e.getLocalizedMessage());
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return catalogSearchResult;
        } finally {
            closeConnection(connection, statement, resultSet);
        }

    }

    /**
     * Inserts a new catalog item in its own transaction. The next CATALOG_SEQ value is read first
     * and written into the INSERT text as CATALOG_ID. The same number is returned as the result
     * key, so the caller learns the id without a second query. The 21 placeholders follow the
     * column list after CATALOG_ID, in order. Any failure rolls back and is rethrown wrapped in
     * CatalogException.
     */
    @Override
    public Result createCatalogItem(final Catalog catalog) throws CatalogException{
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        Result result = new Result();
        try {
                result =
                        (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                                @Override
                                public Result process(TransactionStatus txStatus) throws Throwable {
                                    Result result = new Result();
                                    Connection connection =getConnection();
                                    PreparedStatement preparedStatement = null;
                                    ResultSet resultSet = null;
                                    try {
                                        preparedStatement =
                                                connection.prepareStatement("SELECT CATALOG_SEQ.NEXTVAL NEXT_CATALOG_KEY from DUAL");
                                        resultSet = preparedStatement.executeQuery();
                                        // The key stays 0 only if the sequence query returns no
                                        // row; the while loop keeps the last value read.
                                        long key = 0;
                                        while (resultSet.next()) {
                                            key = resultSet.getLong("NEXT_CATALOG_KEY");
                                        }
                                        String insertQuery =
                                            " INSERT INTO CATALOG ( CATALOG_ID,ENTITY_TYPE,ENTITY_KEY,PARENT_ENTITY_TYPE,PARENT_ENTITY_KEY,ENTITY_DISPLAY_NAME,ENTITY_NAME,ENTITY_DESCRIPTION,USER_DEFINED_TAGS,TAGS,CATALOG_CREATEBY,CATALOG_UPDATEBY,CATEGORY,ITEM_RISK,CERTIFIABLE,APPROVER_USER,APPROVER_ROLE,CERTIFIER_ROLE,CERTIFIER_USER,FULFILLMENT_ROLE,FULFILLMENT_USER,RISK_UPDATE_DATE)  VALUES ( " + key +
                                            ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                                        preparedStatement = connection.prepareStatement(insertQuery);
                                        preparedStatement.setString(1,
                                                                       catalog.getEntityType().getValue());
                                        // ENTITY_KEY is stored as a number. A non-numeric entity
                                        // key throws NumberFormatException, which the callback
                                        // catches before rolling back.
                                        preparedStatement.setLong(2,
                                                                   Long.parseLong(catalog.getEntityKey()));
                                        // Parent type and key are optional: a missing parent type
                                        // binds NULL through setString, and a missing parent key
                                        // binds a numeric NULL below.
                                        preparedStatement.setString(3,
                                                                       (catalog.getParentEntityType() !=
                                                                        null) ?
                                                                       catalog.getParentEntityType().getValue() :
                                                                       null);
                                        if(catalog.getParentEntityKey() !=null)
                                            preparedStatement.setLong(4,
                                                                   Long.parseLong(catalog.getParentEntityKey()));
                                        else
                                            preparedStatement.setNull(4, Types.NUMERIC);
                                        preparedStatement.setString(5,
                                                                       catalog.getEntityDisplayName());
                                        preparedStatement.setString(6,
                                                                       catalog.getEntityName());
                                        preparedStatement.setString(7,
                                                                       catalog.getEntityDescription());
                                        preparedStatement.setString(8,
                                                                       catalog.getUserDefinedTags());
                                        Catalogable catalogable =
                                            CatalogableFactory.getInstance().getCatalogableEntities(catalog.getEntityType());
                                        preparedStatement.setString(9,
                                                                       Utility.getStringFromListSeparetdByDelimiter(catalogable.getAutoTag(catalog.getEntityKey()),
                                                                                                                    " "));
                                        // The current login is recorded as both creator and last
                                        // updater.
                                        preparedStatement.setString(10,Utility.getLoggedInUser());
                                        preparedStatement.setString(11,Utility.getLoggedInUser());
                                        preparedStatement.setString(12,catalog.getCategoryName());
                                        if(catalog.getItemRisk() !=null)
                                        preparedStatement.setInt(13,catalog.getItemRisk());
                                        else
                                            preparedStatement.setNull(13, Types.INTEGER);
                                        preparedStatement.setInt(14,Utility.getIntForBoolean(catalog.isCertifiable()));
                                        preparedStatement.setString(15,catalog.getApproverUser());
                                        preparedStatement.setString(16,catalog.getApproverRole());   
                                        preparedStatement.setString(17,catalog.getCertfierRole());
                                        preparedStatement.setString(18,catalog.getCertifierUser());
                                        preparedStatement.setString(19,catalog.getFulFillMentRole());
                                        preparedStatement.setString(20,catalog.getFulFillMentUser());
                                        // RISK_UPDATE_DATE is stamped with the current time only
                                        // when a risk is supplied, so an item without risk has no
                                        // risk timestamp.
                                        if(catalog.getItemRisk() !=null)
                                            preparedStatement.setTimestamp(21,new Timestamp(Calendar.getInstance().getTimeInMillis()));
                                        else
                                            preparedStatement.setNull(21, Types.NULL);
                                        int count = preparedStatement.executeUpdate();
                                        // Only an insert count of exactly one marks success; any
                                        // other count returns the result with its flag and key
                                        // left unset.
                                        if (count == 1) {
                                            result.setKey(key);
                                            result.setStatusFlag(true);
                                            result.setMessage(LRB.DEFAULT.getString("IAM-7130201",
                                                                                    Long.valueOf(key)));
                                        }
                                        return result;
                                    } catch (Throwable e) {
                                        txStatus.setRollbackOnly();
                                        throw e;
                                    } finally {
                                        closeConnection(connection, preparedStatement,
                                                        resultSet);
                                    }
                                }
                            });
            } catch (Throwable e) {
                // Every failure, including NumberFormatException from key parsing, is wrapped as
                // CatalogException.
                result.setException(e);
                result.setStatusFlag(false);
                result.setMessage(e.getMessage());
                throw new CatalogException(e);
            }
            return result;
            }

    /**
     * Reads USER_DEFINED_TAGS for one item, by catalog id when present and otherwise by entity key
     * and type. With neither, it throws IAM-7130218 before any query. A stored NULL comes back as
     * an empty string, while a missing row throws IAM-7130216.
     */
    public String getUserDefinedTags(Catalog catalogItem)throws CatalogException{
                Connection connection = null;
                PreparedStatement preparedStatement =null;
                ResultSet resultSet = null;
                try {
                    StringBuffer buffer = new StringBuffer("SELECT USER_DEFINED_TAGS UDTAGS from CATALOG WHERE ");
                    connection = getConnection();
                    Long catalogkey = catalogItem.getId();
                    String entityKey = catalogItem.getEntityKey();
                    OIMType entityType = catalogItem.getEntityType();
                    if(catalogkey !=null){
                        buffer.append("CATALOG_ID=? ");
                        preparedStatement = connection.prepareStatement(buffer.toString());
                        preparedStatement.setLong(1, catalogkey);
                    }else{
                        if(entityKey != null && entityType != null){
                            buffer.append("ENTITY_KEY=? AND ENTITY_TYPE=?");
                            preparedStatement = connection.prepareStatement(buffer.toString());
                            // Here the entity key is bound as a string, while getCatalogDetails
                            // binds it as a number.
                            preparedStatement.setString(1, entityKey);
                            preparedStatement.setString(2,entityType.getValue());
                        }else{
                            LOGGER.log(Level.WARNING,"IAM-7130218");
                            throw new  CatalogException( LRB.DEFAULT.getString("IAM-7130218"),"IAM-7130218");
                        }
                        
                    }
                    resultSet = preparedStatement.executeQuery();
                    if(resultSet!=null && resultSet.next()){
                        String userDefindTag = resultSet.getString("UDTAGS");
                        LOGGER.log(Level.FINEST,"IAM-7130219",userDefindTag);
                        if(userDefindTag == null){
                            return "";
                        }else{
                            return userDefindTag;
                        }
                    }else{
                        throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130216"),"IAM-7130216");
                    }
                
                } catch (SQLException e) {
                    LOGGER.log(Level.SEVERE, e.getMessage());
                    throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
                }finally{
                    closeConnection(connection, preparedStatement, resultSet);
                }
            }
            

    /**
     * Loads several catalog items in one query. In the open catalog it selects by an IN list of
     * ids, or, when both lists are given with equal sizes, by a where clause that pairs keys and
     * types by position. In the closed catalog, id lookups are refused with IAM-7130217. Key and
     * type lookups there use the bulk template with the user, the organization key and the pair
     * clause spliced in as text. A closed call that fits neither case returns null.
     */
    @Override
    public List<Catalog> getCatalogDetailsInBulk(List<Long> catalogID,
                                                 List<String> entityKey,
                                                 List<OIMType> entityType) throws CatalogException{
        Query queryAttributes = loadSearchBeanProperties();
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        StringBuffer query;
        if (isCatalogOpen(queryAttributes.getIsCatalogOpen())) {
            try {
                query =
                        new StringBuffer("SELECT " + getAllColumnNameOfCatalog() +
                                         " FROM " +
                                         "CATALOG" +
                                         " where ");
                // Ids take precedence over entity pairs, and an empty id list counts as absent.
                if (catalogID != null && catalogID.size() > 0)
                    query.append("CATALOG_ID  in (" +
                                 Utility.getInClauseListCommaSeparated(catalogID) +
                                 ")");
                else if(entityKey !=null && entityType !=null && entityKey.size() == entityType.size()){
                    query.append(Utility.getWhereClauseForEntityTypeAndKey(entityKey,
                                                                    entityType,
                                                                    null));
                    }
                // Only requestable, non-deleted items are returned on the open path.
                query.append(" AND IS_REQUESTABLE = 1 AND IS_DELETED = 0");

                connection = getConnection();
                    LOGGER.log(Level.INFO, "IAM-7130118",
                                       query.toString());
                    preparedStatement = connection.prepareStatement(query.toString());
                    resultSet = preparedStatement.executeQuery();
                    return  Utility.getCatalogVoFromResultSet(resultSet);
            } catch (SQLException e) {
                throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
            }finally{
                closeConnection(connection, preparedStatement, resultSet);
            }
        } else {
            if (catalogID != null && catalogID.size() > 0)
                throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130217"),"IAM-7130217");
            else if (entityKey != null && entityType != null && entityKey.size() == entityType.size()) {
                // The organization key stays a string here because it is spliced into the query
                // text rather than bound.
                String actKey =
                    Utility.getUserDetails().getOrganizationKey();
                String catalogClosedDetailQueryInBulk =
                    queryAttributes.getCataloGetDetailsInBulk();
                // In the closed template, {INPUT2} takes the login, {INPUT3} the organization key
                // and {INPUT7} the pair clause built with the catsr alias, all by text
                // replacement.
                catalogClosedDetailQueryInBulk =
                        catalogClosedDetailQueryInBulk.replace("{INPUT2}",
                                                               Utility.getLoggedInUser()).replace("{INPUT3}",
                                                                                                  actKey).replace("{INPUT7}",
                                                                                                                  Utility.getWhereClauseForEntityTypeAndKey(entityKey,
                                                                                                                                                            entityType,
                                                                                                                                                            "catsr"));

                // The connection is opened only after the query text is built, so a failure while
                // building it leaves nothing to close.
                connection = getConnection();
                try {
                    LOGGER.log(Level.INFO, "IAM-7130119",
                                             catalogClosedDetailQueryInBulk.toString());
                    preparedStatement = connection.prepareStatement(catalogClosedDetailQueryInBulk.toString());
                    resultSet = preparedStatement.executeQuery();
                    return  Utility.getCatalogVoFromResultSet(resultSet);
                } catch (SQLException e) {
                    throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
                }finally{
                    closeConnection(connection,preparedStatement,resultSet);
                }
                
            }
        }
        return null;
    }
    
    /**
     * Returns DB_COLUMN_NAME mapped to DISPLAY_NAME for every definition flagged SORTABLE=1. The
     * map is a HashMap, so its iteration order is not stable. An empty map means there are no
     * sortable columns.
     */
    @Override
    public Map<String,String> getCollectionOfSortableColumnsForCatalog()throws CatalogException{
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        Map<String,String> sortableColumns = new HashMap<String,String>();
        connection = getConnection();
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery("SELECT DB_COLUMN_NAME , DISPLAY_NAME FROM CATALOG_METADATA_DEFINITION WHERE SORTABLE=1");
            while (resultSet.next()) {
                sortableColumns.put(resultSet.getString("DB_COLUMN_NAME"),resultSet.getString("DISPLAY_NAME"));
            }
        } catch (SQLException e) {
            throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
        }finally{
            closeConnection(connection,statement,resultSet);
        }
        return sortableColumns;
     }

    /**
     * Removes a user-defined metadata column in two steps. First the definition row is deleted
     * inside a new transaction. Then ALTER TABLE CATALOG DROP COLUMN runs in a nested callback
     * with NOT_SUPPORTED propagation, so the DDL executes outside the surrounding transaction. If
     * the DDL throws, the error reaches the outer catch, which marks the delete for rollback. Any
     * failure is rethrown as IAM-7130405.
     */
    public Result deleteMetaDataDefinition(final MetaDataDefinition metadatasDataDefinition) throws CatalogException {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        Result result = new Result();
        try {
            result =
                    (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                            @Override
                            public Result process(TransactionStatus txStatus) throws Throwable {
                                
                                Connection connection =null;
                                PreparedStatement preparedStatement = null;
                                Result result = new Result();
                                    connection = getConnection();
                                    try {
                                        preparedStatement = connection.prepareCall("DELETE FROM CATALOG_METADATA_DEFINITION WHERE DB_COLUMN_NAME = ?");
                                        preparedStatement.setString(1,
                                                                       metadatasDataDefinition.getDbColumnName());
                                        preparedStatement.executeUpdate();

                                            // A second handle from the platform is set for no
                                            // transaction. The column name is concatenated into
                                            // the DDL, because JDBC cannot bind identifiers.
                                            OIMTransactionManager txManager =
                                                    Platform.getOIMTransactionManager();
                                            txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
                                            txManager.execute(new OIMTransactionCallbackWithoutResult() {
                                                    @Override
                                                    public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                                                        Connection connection = getConnection();
                                                        PreparedStatement alterPreparedStatement = null;
                                                        try {
                                                        alterPreparedStatement =
                                                                connection.prepareStatement("ALTER TABLE CATALOG DROP COLUMN " +
                                                                                            metadatasDataDefinition.getDbColumnName());
                                                        alterPreparedStatement.execute();
                                                        }
                                                          finally
                                                            {
                                                            closeConnection(connection, alterPreparedStatement,
                                                                                            null);
                                                            }
                                                    }
                                                });
                                            result.setStatusFlag(true);
                                            result.setMessage(LRB.DEFAULT.getString("IAM-7130403"));
                                        
                                        return result;
                                    } catch (Throwable e) {
                                        txStatus.setRollbackOnly();
                                        throw e;
                                    } finally {
                                        closeConnection(connection, preparedStatement,
                                                        null);
                                    }
                                }
                            
                        });
        } catch (Throwable e) {
            result.setException(e);
            result.setStatusFlag(false);
            result.setMessage(LRB.DEFAULT.getString("IAM-7130405"));
            throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130405"),e,"IAM-7130405");

        }
        return result;
    }

       /**
        * Registers a new user-defined metadata column. The definition is inserted with an id from
        * CATALOG_METADATA_SEQ, and then ALTER TABLE CATALOG ADD creates the column outside the
        * transaction. A DDL failure rolls back the inserted definition, and every failure is
        * rethrown as IAM-7130407.
        */
       public Result addMetadataDefinition(final MetaDataDefinition metadatasDataDefinition) throws CatalogException {
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                Result result = new Result();
                try {
                        result =
                                (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                                        @Override
                                        public Result process(TransactionStatus txStatus) throws Throwable {
                                            Connection connection =null;
                                            PreparedStatement preparedStatement = null;
                                            Result result = new Result();
                                            connection = getConnection();
                                           try {
                                               preparedStatement =
                                                        connection.prepareStatement("INSERT INTO CATALOG_METADATA_DEFINITION (CATALOG_METADATA_DEFN_ID,DB_COLUMN_NAME,DISPLAY_NAME,DESCRIPTION,SEARCHABLE,SORTABLE,IS_UDF,CMD_CREATEBY,CMD_UPDATEBY,CERTIFIABLE) VALUES(CATALOG_METADATA_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?)");

                                                preparedStatement.setString(1, metadatasDataDefinition.getDbColumnName());
                                                preparedStatement.setString(2,
                                                                           metadatasDataDefinition.getDisplayName());
                                                preparedStatement.setString(3, metadatasDataDefinition.getDescription());
                                                preparedStatement.setInt(4,
                                                                         Utility.getIntForBoolean(metadatasDataDefinition.isSearchable()));
                                                preparedStatement.setInt(5,
                                                                         Utility.getIntForBoolean(metadatasDataDefinition.isSortable()));
                                                // IS_UDF is forced to 1, so definitions added
                                                // through this method are always user-defined and
                                                // can later be changed by updateMetaDataDefinition.
                                                preparedStatement.setInt(6, 1);
                                                preparedStatement.setString(7,
                                                                           Utility.getLoggedInUser());
                                               preparedStatement.setString(8,
                                                                           Utility.getLoggedInUser());
                                               preparedStatement.setInt(9, Utility.getIntForBoolean(metadatasDataDefinition.isCertifiable()));
                                                preparedStatement.executeUpdate();
                                                    OIMTransactionManager txManager =
                                                            Platform.getOIMTransactionManager();
                                                    txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
                                                    txManager.execute(new OIMTransactionCallbackWithoutResult() {
                                                                @Override
                                                                public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                                                                    Connection connection = getConnection();
                                                                    PreparedStatement alterPreparedStatement = null;
                                                                    try {
                                                                        alterPreparedStatement =
                                                                                connection.prepareStatement("ALTER TABLE CATALOG ADD " +
                                                                                                            metadatasDataDefinition.getDbColumnName() +
                                                                                                            " VARCHAR2(256 char)");
                                                                        alterPreparedStatement.execute();
                                                                    }
                                                                      finally
                                                                        {
                                                                        closeConnection(connection, alterPreparedStatement,
                                                                                                        null);
                                                                        }
                                                                }
                                                            });
                                                        result.setStatusFlag(true);
                                                        result.setMessage(LRB.DEFAULT.getString("IAM-7130401"));

                                               return result;
                                            } catch (Throwable e) {
                                                txStatus.setRollbackOnly();
                                                throw e;
                                            } finally {
                                                closeConnection(connection, preparedStatement,
                                                                null);
                                            }
                                        }
                                    });
                    } catch (Throwable e) {
                        result.setException(e);
                        result.setStatusFlag(false);
                        result.setMessage(LRB.DEFAULT.getString("IAM-7130407"));
                        throw new CatalogException(LRB.DEFAULT.getString("IAM-7130407"),e,"IAM-7130407");

                    }
                    return result;
    }
           
           
    /**
     * Updates a metadata definition by merging the new values over the stored ones: any null field
     * in the argument keeps the stored value. A changed column name also renames the CATALOG
     * column. Only existing user-defined definitions may change; an unknown id fails with
     * IAM-7130417 and a built-in one with IAM-7130418. All failures roll back and are rethrown
     * with the IAM-7130404 message.
     */
    public  Result updateMetaDataDefinition(final MetaDataDefinition metaDataDataDefinition) throws CatalogException{
                
                OIMTransactionManager txManager = Platform.getOIMTransactionManager();
                txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                Result result = new Result();
                try {
                    result = (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                                @Override
                                public Result process(TransactionStatus txStatus) throws Throwable {
                                    Result result = new Result();
                                    Connection connection = null;
                                    PreparedStatement preparedStatement = null;
                                    try {

                                   
                                    // getMetadataDefinition returns an empty definition for an
                                    // unknown id, so a null column name shows that no row exists.
                                    final MetaDataDefinition oldMetaDataDefinition  = getMetadataDefinition(metaDataDataDefinition.getId());
                                    if(oldMetaDataDefinition.getDbColumnName() == null)
                                        throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130417"),"IAM-7130417");
                                    if(!oldMetaDataDefinition.isUdf()){
                                        throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130418"),"IAM-7130418");
                                    }      
                                    connection = getConnection();
                                    preparedStatement =
                                            connection.prepareStatement("UPDATE CATALOG_METADATA_DEFINITION SET DB_COLUMN_NAME = ? , DISPLAY_NAME = ? ,  DESCRIPTION = ? , SEARCHABLE = ?, SORTABLE = ? , IS_UDF = ?, CMD_UPDATE = ? , CMD_UPDATEBY = ? , CERTIFIABLE = ? WHERE CATALOG_METADATA_DEFN_ID = ? ");
                                    preparedStatement.setString(1,metaDataDataDefinition.getDbColumnName()!=null?metaDataDataDefinition.getDbColumnName():oldMetaDataDefinition.getDbColumnName());
                                    preparedStatement.setString(2, metaDataDataDefinition.getDisplayName()!=null?metaDataDataDefinition.getDisplayName():oldMetaDataDefinition.getDisplayName());
                                    preparedStatement.setString(3, metaDataDataDefinition.getDescription()!=null?metaDataDataDefinition.getDescription():oldMetaDataDefinition.getDescription());
                                    // The boolean flags are wrapper values: null keeps the stored
                                    // flag, true writes 1 and false writes 0.
                                    preparedStatement.setInt(4, metaDataDataDefinition.isSearchable() !=null?(metaDataDataDefinition.isSearchable()?1:0):(oldMetaDataDefinition.isSearchable()?1:0));
                                    preparedStatement.setInt(5,  metaDataDataDefinition.isSortable() !=null?(metaDataDataDefinition.isSortable()?1:0):(oldMetaDataDefinition.isSortable()?1:0));
                                    preparedStatement.setInt(6,  1);
                                    // CMD_UPDATE receives a java.sql.Date, which carries the day
                                    // but not the time of day.
                                    preparedStatement.setDate(7,new java.sql.Date(System.currentTimeMillis()));
                                    preparedStatement.setString(8,Utility.getLoggedInUser());
                                    preparedStatement.setInt(9, Utility.getIntForBoolean(metaDataDataDefinition.isCertifiable() !=null?metaDataDataDefinition.isCertifiable():oldMetaDataDefinition.isCertifiable()));
                                    preparedStatement.setLong(10,metaDataDataDefinition.getId());
                                    int count = preparedStatement.executeUpdate();
                                    // Rename the column in the catalog table when the column name changed
                                    if(count == 1 && metaDataDataDefinition.getDbColumnName() != null && !oldMetaDataDefinition.getDbColumnName().equals(metaDataDataDefinition.getDbColumnName())){
                                        OIMTransactionManager txManager =
                                                Platform.getOIMTransactionManager();
                                        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
                                        txManager.execute(new OIMTransactionCallbackWithoutResult() {
                                                @Override
                                                public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                                                    Connection connection = getConnection();
                                                    PreparedStatement alterPreparedStatement = null;
                                                    try {
                                                        alterPreparedStatement =
                                                                connection.prepareStatement("ALTER TABLE CATALOG RENAME COLUMN " +
                                                                                            oldMetaDataDefinition.getDbColumnName() +
                                                                                            " TO " +
                                                                                            metaDataDataDefinition.getDbColumnName());
                                                        alterPreparedStatement.executeUpdate();
                                                    }
                                                      finally
                                                        {
                                                        closeConnection(connection, alterPreparedStatement,
                                                                                        null);
                                                        }
                                                }
                                            });
                                    }
                                    result.setStatusFlag(true);
                                    result.setMessage(LRB.DEFAULT.getString("IAM-7130402"));
                                    return result;
                                } catch (Throwable e) {
                                    txStatus.setRollbackOnly();
                                    throw e;
                                } finally {
                                    closeConnection(connection, preparedStatement,null);
                                }
                                }
                            });
                }catch (Throwable e) {
                            result.setException(e);
                            result.setStatusFlag(false);
                            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130404"),e);
                }
                
        return result;
    }
            
    /**
     * Loads one definition by id into a new MetaDataDefinition. With no row it returns the empty
     * object rather than null, and callers detect that case through the null column name.
     */
    private MetaDataDefinition getMetadataDefinition(long metaDataDefinitionId) throws CatalogException {
     Connection connection = getConnection();
     MetaDataDefinition dataDefinition = new MetaDataDefinition(); 
     ResultSet resultSet = null;
     PreparedStatement statement =null;
        try {
          statement = connection.prepareStatement("SELECT CATALOG_METADATA_DEFN_ID,DB_COLUMN_NAME,DISPLAY_NAME,DESCRIPTION,SEARCHABLE,SORTABLE,IS_UDF,CERTIFIABLE from CATALOG_METADATA_DEFINITION WHERE CATALOG_METADATA_DEFN_ID = ? ");
          statement.setLong(1, metaDataDefinitionId);
          resultSet =statement.executeQuery();
          if(resultSet != null){
          while(resultSet.next()){
              dataDefinition.setId(resultSet.getLong("CATALOG_METADATA_DEFN_ID"));
              dataDefinition.setDbColumnName(resultSet.getString("DB_COLUMN_NAME"));
              dataDefinition.setDisplayName(resultSet.getString("DISPLAY_NAME"));
              dataDefinition.setDescription(resultSet.getString("DESCRIPTION"));
              dataDefinition.setSearchable(resultSet.getInt("SEARCHABLE") == 1);
              dataDefinition.setSortable(resultSet.getInt("SORTABLE") == 1);
              dataDefinition.setUdf(resultSet.getInt("IS_UDF") == 1);
              dataDefinition.setCertifiable(resultSet.getInt("CERTIFIABLE") == 1);
          }
          }
        } catch (SQLException e) {
            throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
        }finally{
            closeConnection(connection, statement, resultSet);
        }
        return  dataDefinition;
    }

    /*****************************************************************************************
     * 
     * Updates the metadata columns and the recalculated tags of the given catalog items in batches.
     * The update statement is built from the metadata of the first item; items without a category
     * value are not added to the batch.
     * @param catalogItemList
     *
     *****************************************************************************************
     */

    @Override
    public Result updateCatalogWithMetadata(final List<Catalog> catalogItemList){
        LOGGER.entering("DBRepository","updateCatalogWithMetadata",catalogItemList);
        // Runs the whole enrichment in one new transaction. Errors are caught below and returned
        // in the Result instead of thrown, after the callback has marked the transaction
        // rollback-only.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        Result result  = new Result();
        try {
            result = (Result)txManager.execute(new OIMTransactionCallback<Result>() {
                @Override
                public Result process(TransactionStatus txStatus) throws Throwable {
                    Result result  = new Result();
                    Connection connection  = getConnection();
                    PreparedStatement preparedStatement = null;
                    boolean catalogKeyPresent = false;
                    boolean entityKeyPresent = false;
                    // The statement shape comes from the first item alone: its metadata columns in
                    // list order, then TAGS, then the WHERE keys. Every later item must carry the
                    // same columns in the same order, because its values are bound by position.
                    // For columns CATEGORY and ITEM_RISK keyed by id, the text is UPDATE CATALOG
                    // SET CATALOG_UPDATE = sysdate, CATEGORY = ? , ITEM_RISK = ? , TAGS = ? WHERE
                    // CATALOG_ID=? .
                    StringBuffer buffer = new StringBuffer("UPDATE CATALOG SET CATALOG_UPDATE = sysdate, ");
                    // An empty list throws IndexOutOfBoundsException here, which ends up as a
                    // failed Result.
                    Catalog firstCatalogItem = catalogItemList.get(0);
                    List<MetaData> firstMetadataList =firstCatalogItem.getMetadata();
                    for(MetaData firstMetaData : firstMetadataList){    
                        buffer.append(firstMetaData.getMetaDataDefinition().getDbColumnName());
                        buffer.append(" = ? , ");
                    }
                    buffer.append("TAGS = ? ");
                    buffer.append(" WHERE ");
                    // The key kind is also taken from the first item and recorded in the two
                    // flags, which decide the bindings for every item. The order of preference is
                    // id, then entity key and type, then entity name and type.
                    if(firstCatalogItem.getId() !=null){
                        buffer.append("CATALOG_ID=? ");
                        catalogKeyPresent = true;
                    }else if(firstCatalogItem.getEntityKey()!=null && firstCatalogItem.getEntityType()!=null){
                        buffer.append("ENTITY_KEY=? AND ENTITY_TYPE=?");
                        entityKeyPresent = true;
                    }else if(firstCatalogItem.getEntityName()!= null && firstCatalogItem.getEntityType()!=null){
                        buffer.append("ENTITY_NAME=? AND ENTITY_TYPE=?");
                    }else{
                        LOGGER.log(Level.WARNING,"IAM-7130416");
                    }
                    try{
                        LOGGER.log(Level.INFO,"IAM-7130415",buffer.toString());
                        preparedStatement = connection.prepareStatement(buffer.toString());
                        int batchCount = 0 ;
                        int batchNo = 1;
                        int batchSize = getEnrichmentBatchSizeSystemPropertyValue();
                        for(Catalog catalogItem:catalogItemList){
                        Long catalogkey = catalogItem.getId();
                        String entityKey = catalogItem.getEntityKey();
                        String entityName = catalogItem.getEntityName();
                        OIMType entityType = catalogItem.getEntityType();
                        String category = null;
                        int flag = 0;
                        List<MetaData> metadataList = catalogItem.getMetadata();
                        // pstmtIndex restarts at 1 for each item, so every row overwrites the same
                        // parameters before addBatch.
                        int pstmtIndex = 1;
                        for(MetaData metadata:metadataList){
                            // Column names are compared ignoring case, so category and CATEGORY
                            // both get the empty-category check.
                            if(metadata.getMetaDataDefinition().getDbColumnName().equalsIgnoreCase("CATEGORY")){
                                category = metadata.getValue();
                                if(category == null || category.equals("")){
                                    // An empty category flags the item and stops binding its
                                    // metadata. The flag later keeps the row out of the batch, and
                                    // the row is only logged.
                                    flag = 1;
                                    break;    
                                }else{
                                   preparedStatement.setString(pstmtIndex, metadata.getValue());    
                                }
                            }else if(metadata.getMetaDataDefinition().getDbColumnName().equalsIgnoreCase("RISK_UPDATE_DATE")){
                                // RISK_UPDATE_DATE ignores the supplied value and always gets the
                                // current time.
                                preparedStatement.setTimestamp(pstmtIndex, new Timestamp(new Date().getTime()));
                            }else if(metadata.getMetaDataDefinition().getDbColumnName().equalsIgnoreCase("ITEM_RISK")){
                                // A null, empty or 0 risk becomes the default risk for the entity
                                // type. The value is written back into the metadata, so the tags
                                // computed next include the default.
                                if(metadata.getValue() == null || (metadata.getValue()!=null && (metadata.getValue().equals("")|| metadata.getValue().equals("0")))){
                                    metadata.setValue(new Integer(Utility.getDefualtRiskLevelFromOIAConfig(entityType)).toString());
                                }
                                preparedStatement.setString(pstmtIndex, metadata.getValue());
                            }else{
                                preparedStatement.setString(pstmtIndex, metadata.getValue());       
                            }
                            pstmtIndex++;
                        }
                        // TAGS is bound right after the last metadata column, and the key
                        // parameters follow at the next positions.
                        preparedStatement.setString(pstmtIndex,  Utility.reCalculateTags(catalogItem.getId(),catalogItem.getMetadata(),entityKey,entityName,entityType));
                        if(catalogKeyPresent){
                            pstmtIndex = pstmtIndex +1;
                            preparedStatement.setLong(pstmtIndex,catalogkey);
                        }else if(entityKeyPresent){
                            pstmtIndex = pstmtIndex +1;
                            preparedStatement.setString(pstmtIndex, entityKey);
                            pstmtIndex = pstmtIndex +1;
                            preparedStatement.setString(pstmtIndex,entityType.getValue());    
                        }
                        else{
                            pstmtIndex = pstmtIndex +1;
                            preparedStatement.setString(pstmtIndex, entityName);
                            pstmtIndex = pstmtIndex +1;
                            preparedStatement.setString(pstmtIndex,entityType.getValue());
                        }
                        if(flag == 0){
                            preparedStatement.addBatch();
                            batchCount++;
                        }else{
                            LOGGER.log(Level.INFO, "IAM-7130315", catalogItem.toString());
                        }
                        // With a batch size of 500 and 1,200 accepted items, batches run after
                        // items 500 and 1,000, and the last 200 go in the final executeBatch
                        // below. Skipped items do not count toward the size.
                        if(batchCount >= batchSize){
                            int[] updateCounts = preparedStatement.executeBatch();
                            batchCount = 0;
                            LOGGER.log(Level.INFO, "IAM-7130316",Integer.valueOf(batchNo));
                            LOGGER.log(Level.INFO, "IAM-7130304",Integer.valueOf(updateCounts.length));
                            batchNo++;
                            preparedStatement.clearBatch();
                        }
                    
                        }
                        // Flushes whatever remains after the loop.
                        int[] updateCounts = preparedStatement.executeBatch();
                        LOGGER.log(Level.INFO, "IAM-7130304",Integer.valueOf(updateCounts.length));
                    result.setStatusFlag(true);
                    return result;
                    }catch(Throwable e){
                        txStatus.setRollbackOnly();
                        throw e;
                    }finally{
                        closeConnection(connection, preparedStatement, null);
                    }
                }
            });
        }catch (Throwable e) {
            // Failures are logged at INFO and returned with a false flag and their localized
            // message.
            LOGGER.log(Level.INFO, "IAM-7130215",e.getLocalizedMessage());
            result.setException(e);
            result.setStatusFlag(false);
            result.setMessage(e.getLocalizedMessage());
        }
                return result;

    }


    /**
     * Loads one requestable, non-deleted item, selected as in getCatalogDetails, and returns its
     * columns as MetaData using the current metadata definitions. Only the first row is read. No
     * row and a SQLException both return null, the latter after logging, so callers must handle
     * null.
     */
    public List<MetaData> getCatalogDetailsAsMetadata(Long catalogID,
                                               String entityKey,
                                               OIMType entityType) throws CatalogException {
        LOGGER.log(Level.INFO, "IAM-7130002",
                   "Either Catalog id is " + catalogID + " or Entity key is " + entityKey + " Entity type is : " +
                   (entityType == null ? null : entityType.getValue()));
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        Connection connection = getConnection();
        if (connection != null) {
            try {
                preparedStatement =
                        connection.prepareStatement(getSqlForCatalogdetail(catalogID,
                                                                           entityKey,
                                                                           entityType));
                if (catalogID != null) {
                    preparedStatement.setLong(1, catalogID);

                } else {
                    if (entityKey != null && entityType != null) {
                        // The entity key is bound as a number; new Long throws
                        // NumberFormatException for a non-numeric key, and this method does not
                        // catch it.
                        preparedStatement.setLong(1, new Long(entityKey));
                        preparedStatement.setString(2, entityType.getValue());
                        
                    }
                }

                resultSet = preparedStatement.executeQuery();
                MetaDataDefinitionManager dataDefinitionManager =
                    Platform.getService(MetaDataDefinitionManager.class);
                List<MetaDataDefinition> dataDefinitions =
                    dataDefinitionManager.getMetadataForCatalogItem();
                if (resultSet != null) {
                    while (resultSet.next()) {
                        return Utility.getMetaDataColumnsPopulatedAsMetaDataIfAny(resultSet,
                                                                                  dataDefinitions,
                                                                                  false);
                    }
                }
            } catch (SQLException e) {
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
            } finally {
                closeConnection(connection, preparedStatement, resultSet);
            }
        }
        return null;
    }
 

    /**
     * Returns per-category counts for a tag search, using the open or closed tally template under
     * the same rule as the searches.
     */
    @Override
    public CategoryTally getCategoryWithCount(CatalogSearchCriteria searchCriteria) throws CatalogException {
        Query queryAttributes = loadSearchBeanProperties();
        
        try {
            if(isCatalogOpen(queryAttributes.getIsCatalogOpen())){
                return getOpenCategoriesWithCount(queryAttributes, searchCriteria);
            }else{
                return getClosedCategoriesWithCount(queryAttributes,searchCriteria);
            }
        } catch (CatalogException e) {
            throw e;    
        }
        
    }

    
    /**
     * Counts closed-catalog matches per category. The tally template takes five placeholders, in
     * the same order as the first five of the closed search: the CTXCAT query text, the login, and
     * the organization key three times. It has no paging or cap substitution; the cap only feeds
     * the over-cap flag set by populateSearchCountFromResultSet.
     */
    private CategoryTally getClosedCategoriesWithCount(Query queryAttributes,
                                                       CatalogSearchCriteria searchCriteria) throws CatalogException {
        CategoryTally categoryTally = new CategoryTally();
        Connection connection = null;
        PreparedStatement countStatement = null;
        ResultSet countResultSet = null;
        try{
                connection = getConnection();
                String countQuery = null;
                Long actKey =
                    new Long(Utility.getUserDetails().getOrganizationKey());
                String tags = null;
                HashMap<Argument, String> queryMap =
                    new HashMap<Argument, String>();
                Utility.getSqlPredicatesFromSearchCriteria(searchCriteria,queryMap);
                tags = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>".replace("{INPUT1}",
                                                                                               queryMap.get(Argument.TAG));
                countQuery = queryAttributes.getClosedCatalogRightPanel();
                countStatement = connection.prepareStatement(countQuery);
                countStatement.setString(1, tags);
                countStatement.setString(2, Utility.getLoggedInUser());
                countStatement.setLong(3, actKey);
                countStatement.setLong(4, actKey);
                countStatement.setLong(5, actKey);
                LOGGER.log(Level.INFO, "IAM-7130107",
                                   new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
                countResultSet = countStatement.executeQuery();
                LOGGER.log(Level.INFO, "IAM-7130108",
                                   new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
                populateSearchCountFromResultSet(countResultSet, categoryTally);
            } catch (SQLException e) {
                throw new CatalogException(e.getMessage(), e,
                                           new Integer(e.getErrorCode()).toString());
            } finally {
                closeConnection(connection, countStatement, countResultSet);
            }
            return categoryTally;
        }

    /**
     * Counts open-catalog matches per category with a single bound placeholder, the CTXCAT query
     * text.
     */
    private  CategoryTally getOpenCategoriesWithCount(Query queryAttributes, CatalogSearchCriteria searchCriteria) throws CatalogException {
        CategoryTally categoryTally = new CategoryTally();
        Connection connection = null;
        PreparedStatement countStatement = null;
        ResultSet countResultSet = null;

        String tag = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>";
        String query = null;
        
        try {
            HashMap<Argument, String> queryMap =
                new HashMap<Argument, String>();
            Utility.getSqlPredicatesFromSearchCriteria(searchCriteria,queryMap);
            connection = getConnection();
            String countQuery = null;
                        LOGGER.log(Level.INFO, "IAM-7130103",
                                           queryMap.get(Argument.TAG));
                        query = queryAttributes.getOpenCatalog();
                        if(queryMap.get(Argument.TAG)!=null)
                        tag = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>".replace("{INPUT1}",
                                                                                                       queryMap.get(Argument.TAG));
                        countQuery = queryAttributes.getOpenCatalogRightPanel();
                        countStatement = connection.prepareStatement(countQuery);
                        countStatement.setString(1, tag);
                        LOGGER.log(Level.INFO, "IAM-7130107",
                                           new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
                        countResultSet = countStatement.executeQuery();
                        LOGGER.log(Level.INFO, "IAM-7130108",
                                           new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
                        populateSearchCountFromResultSet(countResultSet, categoryTally);

        } catch (SQLException e) {
            throw new CatalogException(e.getMessage(), e,
                                       new Integer(e.getErrorCode()).toString());
        } finally {
            closeConnection(connection, countStatement, countResultSet);
        }
        return categoryTally;
    }

    /**
     * Resolves an item's entity key and type, by catalog id or else by entity name and type. The
     * result is a raw two-element list: the ENTITY_KEY string first, then the type converted by
     * Utility.getEntityType. No matching row throws IAM-7130603.
     */
    public List setEntityKeyAndTypeForCatalogid(Long catalogID,String entityKey,
                                                OIMType entityType,
                                                String entityName) throws CatalogException {
    
                Connection connection = getConnection();
                PreparedStatement preparedStatement =null;
                ResultSet resultSet = null;
                List keyType = new ArrayList();
                try {
                    if(catalogID !=null){
                        preparedStatement = connection.prepareStatement("SELECT ENTITY_KEY,ENTITY_TYPE FROM CATALOG where CATALOG_ID =?");
                        preparedStatement.setLong(1, catalogID);
                    }else if(entityName != null && entityType!=null){
                        // The entity type value is concatenated into the SQL, while the name is
                        // bound.
                        preparedStatement = connection.prepareStatement("SELECT ENTITY_KEY,ENTITY_TYPE FROM CATALOG where ENTITY_NAME =? and ENTITY_TYPE = '"+ entityType.getValue()+"'");
                        preparedStatement.setString(1, entityName);
                    }
                    resultSet = preparedStatement.executeQuery();
                    if(resultSet!=null && resultSet.next()){
                        keyType.add(resultSet.getString("ENTITY_KEY"));
                        keyType.add(Utility.getEntityType(resultSet.getString("ENTITY_TYPE")));
                        return keyType;
                    }else{
                        throw  new CatalogException(LRB.DEFAULT.getString("IAM-7130603"),"IAM-7130603");
                    }
                
                } catch (SQLException e) {
                    throw  new CatalogException(e.getMessage(),e,new Integer(e.getErrorCode()).toString());
                }finally
                {
                closeConnection(connection, preparedStatement, resultSet);
                }
    }

    /**
     * Checks that every named approver, certifier and fulfillment user and role exists before an
     * update. Non-null user keys are OR-ed into one USER_KEY search, and role keys into one
     * ROLE_KEY search. The item is valid only when each search returns at least as many records as
     * there are distinct non-null values; users 5, 5 and null give a count of 2 but need only 1
     * match. Search failures become CatalogException.
     */
    private boolean validateCatalogVo(Catalog catalogItem)throws CatalogException{
        String roles[] =
        { catalogItem.getFulFillMentRole(),catalogItem.getCertfierRole(),catalogItem.getApproverRole()};
        String users[] =
        {catalogItem.getCertifierUser(),catalogItem.getFulFillMentUser(),catalogItem.getApproverUser()};
        UserManager userManager = Platform.getService(UserManager.class);
        SearchCriteria userSearchCriteria = null;
        List userList = createUserSearchCriteria(users, userSearchCriteria);
        Set<String> searchAttrs = new HashSet<String>();
        searchAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
        RoleManager roleManager = Platform.getService(RoleManager.class);
        SearchCriteria roleSearchCriteria = null;
        List roleList = createRoleSearchCriteria(roles,roleSearchCriteria);
        try {
            // The count guard skips the search entirely when no user is named, since the criteria
            // would then be null.
            if (userList.get(1)!=null && (Integer)userList.get(0) > 0){
                userSearchCriteria = (SearchCriteria)userList.get(1);
                searchAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
                // Comparing against the distinct count lets a repeated key pass with one match.
                if(userManager.search(userSearchCriteria, searchAttrs, null).size() < countDistinct(users)){
                    return false;
                }
            }
            if (roleList.get(1) != null && (Integer)roleList.get(0) > 0){
                roleSearchCriteria = (SearchCriteria)roleList.get(1);
                if(roleManager.search(roleSearchCriteria, null, null).size() < countDistinct(roles)){
                    return false;
                }
            }
            return true;
        } catch (RoleSearchException e) {
            throw new CatalogException(e);
        } catch (AccessDeniedException e) {
            throw new CatalogException(e);
        } catch (UserSearchException e) {
            throw new CatalogException(e);
        }
    }
    
    /**
     * Counts distinct non-null entries: A, A and null give 1, and three nulls give 0.
     */
    private int countDistinct(String values[]){
        Set<String> distinct = new HashSet<String>();
        for(String value : values){
            if(value != null)
                distinct.add(value);
        }
        return distinct.size();
    }

    /**
     * Builds a left-nested OR of ROLE_KEY equality criteria from the non-null roles. It returns a
     * list with the number of roles used at index 0 and the criteria at index 1. Roles A, null and
     * B give count 2 and OR(ROLE_KEY = A, ROLE_KEY = B); all nulls give count 0 and null criteria.
     * A non-null criteria argument becomes the left side of the first OR.
     */
    private List createRoleSearchCriteria(String roles[],SearchCriteria criteria){
        List resultList = new ArrayList();
        SearchCriteria searchCriteria = criteria;
        int count = 0;
        for(String role :roles){
            if (role != null && searchCriteria == null) {
                count++;
                searchCriteria =  new SearchCriteria(RoleManagerConstants.ROLE_KEY,role,SearchCriteria.Operator.EQUAL);
            }else if(role != null && searchCriteria != null){
                count++;
                SearchCriteria criteria1 =
                    new SearchCriteria(RoleManagerConstants.ROLE_KEY,
                                       role,
                                       SearchCriteria.Operator.EQUAL);

                searchCriteria = new SearchCriteria(searchCriteria, criteria1,
                                                SearchCriteria.Operator.OR);
            }
        }
        resultList.add(Integer.valueOf(count));
        resultList.add(searchCriteria);
        return resultList;
    }
    
    /**
     * Same construction for users, matching on the USER_KEY attribute; validateCatalogVo reads
     * index 0 as the count and index 1 as the criteria.
     */
    private List createUserSearchCriteria(String users[],SearchCriteria criteria){
        List resultList = new ArrayList();
        SearchCriteria searchCriteria = criteria;
        int count = 0;
        for(String user :users){
            if (user != null && searchCriteria == null) {
                count++;
                searchCriteria =  new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(),user,SearchCriteria.Operator.EQUAL);
            }else if(user != null && searchCriteria != null){
                count++;
                SearchCriteria criteria1 = new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(),user,
                                       SearchCriteria.Operator.EQUAL);

                searchCriteria = new SearchCriteria(searchCriteria, criteria1,
                                                SearchCriteria.Operator.OR);
            }
        }
        resultList.add(Integer.valueOf(count));
        resultList.add(searchCriteria);
         
        return resultList;
    }

    /**
    * Finds catalog items matching the search criteria, running the open or the closed catalog
    * finder query depending on whether the catalog is open for the logged in user.
    * 
    * @param  searchCriteria the criteria to search the catalog with
    * @param lowerBound the lower bound to retrieve the result
    * @param higherBound the high bound to retrieve the result
    * @param sortField the column name over which the sort operation is performed; null for the display name
    * @param sortCriteria - ascending or descending value.
    * @return the matching catalog items
    *****************************************************************************
    */


    @Override
    public List<Catalog> findCatalog(SearchCriteria searchCriteria, int lowerBound, int higherBound, String sortField,
            SortCriteria sortCriteria) throws CatalogException {

        List<Catalog> catalogs = null;
        // The current metadata definitions are passed to the predicate builder together with the
        // criteria.
        MetaDataDefinitionManager dataDefinitionManager =
            Platform.getService(MetaDataDefinitionManager.class);
        List<MetaDataDefinition> dataDefinitions =
            dataDefinitionManager.getMetadataForCatalogItem();
        StringBuffer whereClause = new StringBuffer();
        // Receives one single-entry map per placeholder in the built where clause, in placeholder
        // order; each key is the DataType that binds the value. The execute methods bind these
        // first, before their own fixed parameters.
        List<HashMap<DataType, Object>> preparedStatementIndexvalues = new ArrayList<HashMap<DataType, Object>>();
        Utility.getPredicatesFromSearchCriteriaForFinderAPIInMap(searchCriteria, whereClause,
                                                           dataDefinitions,
                                                           preparedStatementIndexvalues);
        Query queryAttributes = loadSearchBeanProperties();
        if (sortCriteria == null)
            sortCriteria = SortCriteria.ASCENDING;
        // the finder queries always order by a column: without one given, by display name
        if (sortField == null)
            sortField = CatalogConstants.CATALOG_ENTITY_DISPLAY_NAME;
        // The sort field is spliced into {INPUT8}, so it passes the same identifier check as in
        // the tag search; the display-name default is checked too.
        if (!isValidSortField(sortField))
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130112"),
                                       "IAM-7130112");
        if (isCatalogOpen(queryAttributes.getIsCatalogOpen())) 
        {
            catalogs =
                    executeFinderOpenCatalog(queryAttributes.getFindOpenCatalog(), lowerBound, higherBound,
                                                     sortCriteria, sortField,
                                                     preparedStatementIndexvalues,
                                                     whereClause.toString());
        } else 
        {
            catalogs =
                    executeFindClosedCatalog(queryAttributes.getFindClosedCatalog(), lowerBound,
                                                       higherBound, sortCriteria,
                                                       sortField,
                                                       preparedStatementIndexvalues,
                                                       whereClause.toString());

        }

        return catalogs;
    }
    
    /*****************************************************************************************
     * 
     * Returns the metadata definitions matching the search criteria.
     * The criteria are turned into a search expression that is appended to the WHERE clause
     * of the metadata definition query.
     * 
     *****************************************************************************************
     */

    @Override
    public List<MetaDataDefinition> searchMetadata(SearchCriteria searchCriteria) throws CatalogException {
        // SearchUtil.searchcriteria turns the criteria into a SQL expression. Invalid criteria are
        // rethrown as CatalogException before any connection is opened.
        StringBuffer resBundleSearchFlag = new StringBuffer();
        String searchExp;
        try {
            searchExp = SearchUtil.searchcriteria(searchCriteria, null, resBundleSearchFlag);
        } catch (InvalidSearchCriteriaException e) {
            throw new CatalogException(e.getMessage(), e);
        }
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        List<MetaDataDefinition> dataDefinitions = new ArrayList<MetaDataDefinition>();
        connection = getConnection();
        try {

            statement = connection.createStatement();
            // The expression is appended as text after WHERE, so it must refer to columns of
            // CATALOG_METADATA_DEFINITION.
            resultSet =
                    statement.executeQuery("SELECT CATALOG_METADATA_DEFN_ID , DB_COLUMN_NAME , DISPLAY_NAME , DESCRIPTION , SEARCHABLE , SORTABLE , IS_UDF , CERTIFIABLE FROM CATALOG_METADATA_DEFINITION WHERE " +
                                                      searchExp);
            while (resultSet.next()) {
                MetaDataDefinition dataDefinition = new MetaDataDefinition();
                dataDefinition.setId(resultSet.getLong("CATALOG_METADATA_DEFN_ID"));
                dataDefinition.setDbColumnName(resultSet.getString("DB_COLUMN_NAME"));
                dataDefinition.setDisplayName(resultSet.getString("DISPLAY_NAME"));
                dataDefinition.setDescription(resultSet.getString("DESCRIPTION"));
                dataDefinition.setSearchable(resultSet.getInt("SEARCHABLE") == 1);
                dataDefinition.setSortable(resultSet.getInt("SORTABLE") == 1);
                dataDefinition.setUdf(resultSet.getInt("IS_UDF") == 1);
                dataDefinition.setCertifiable(resultSet.getInt("CERTIFIABLE") ==
                1);
                dataDefinitions.add(dataDefinition);
            }
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            throw new CatalogException(e.getMessage(), e, new Integer(e.getErrorCode()).toString());
        } finally {
            closeConnection(connection, statement, resultSet);
        }
        return dataDefinitions;
    }

        /*****************************************************************************************
         * 
         * Executes the find SQL query for the closed catalog.
         * The criteria values are bound first, followed by the logged in user, the organization
         * key and the row bounds.
         * @param findClosedCatalog - query
         * @param lowerBound -start index of the row 
         * @param higherBound- end index of the row
         * @param sortCriteria- ascending or descending value.
         * @param sortField- the field with which we have to perform sorting
         * @param preparedStatementIndexvalues - maps which have the datatype as key and the value to bind as value
         * @param whereClause- the where predicate which has the clause predicates
         * @return- the matching catalog items
         * @throws CatalogException
         *****************************************************************************************
         */
    private List<Catalog> executeFindClosedCatalog(String findClosedCatalog, int lowerBound, int higherBound,
            SortCriteria sortCriteria, String sortField, List<HashMap<DataType, Object>> preparedStatementIndexvalues,
            String whereClause) throws CatalogException {
        LOGGER.log(Level.INFO, "IAM-7130606",whereClause);
        Connection connection = null;
        PreparedStatement findStatement = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();
            // {INPUT9} receives the where clause built in findCatalog, {INPUT8} the sort column
            // and {INPUT10} the order keyword.
            findClosedCatalog = findClosedCatalog.replace("{INPUT9}", whereClause).replace("{INPUT8}",
                                                                                                                    sortField).replace("{INPUT10}",
                                                                                                                                       sortCriteria.getValue());
            findStatement = connection.prepareStatement(findClosedCatalog);
            Long actKey =
                new Long(Utility.getUserDetails().getOrganizationKey());
            int index = 1;
            // Criteria values take positions 1 to n. With two values, the login goes to 3, the
            // organization key to 4, 5 and 6, the higher bound to 7 and the lower bound to 8.
            // index leaves the loop at n + 1, where the fixed parameters start.
            for(;index <= preparedStatementIndexvalues.size();index++){
                HashMap<DataType,  Object> map = preparedStatementIndexvalues.get(index -1);
                // Each map holds one entry, so its first key is the DataType that binds the value.
                DataType dataType = (DataType)map.keySet().toArray()[0];
               dataType.setObjectInPreparedStetement(findStatement, index, map.get(dataType));

            }
            findStatement.setString(index, Utility.getLoggedInUser());
            index++;
            findStatement.setLong(index, actKey);
            index++;
            findStatement.setLong(index, actKey);
            index++;
            findStatement.setLong(index, actKey);
            index++;
            findStatement.setInt(index, higherBound);
            index++;
            findStatement.setInt(index, lowerBound);

            LOGGER.log(Level.INFO, "IAM-7130109",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            resultSet = findStatement.executeQuery();
            LOGGER.log(Level.INFO, "IAM-7130110",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            return Utility.getCatalogVoFromResultSet(resultSet);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            handleSqlExceptionForTextSearch(e);
            return null;
        } finally {
            closeConnection(connection, findStatement, resultSet);
        }
    }

    /*****************************************************************************************
     * 
     * Executes the find SQL query for the open catalog.
     * The criteria values are bound first, followed by the row bounds.
     * @param findOpenCatalog - query
     * @param lowerBound -start index of the row 
     * @param higherBound- end index of the row
     * @param sortCriteria- ascending or descending value.
     * @param sortField- the field with which we have to perform sorting
     * @param preparedStatementIndexvalues - maps which have the datatype as key and the value to bind as value
     * @param whereClause- the where predicate which has the clause predicates
     * @return- the matching catalog items
     * @throws CatalogException
     *****************************************************************************************
     */

    private List<Catalog> executeFinderOpenCatalog(String findOpenCatalog, int lowerBound, int higherBound,
            SortCriteria sortCriteria, String sortField, List<HashMap<DataType, Object>> preparedStatementIndexvalues,
            String whereClause) throws CatalogException {
        LOGGER.log(Level.INFO, "IAM-7130606",whereClause);
        Connection connection = null;
        PreparedStatement findStatement = null;
        ResultSet resultSet = null;
        String tag = "<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>";
        try {
            connection = getConnection();
            String query = null;
            
            findOpenCatalog = findOpenCatalog.replace("{INPUT9}", whereClause).replace("{INPUT8}",
                                                                                                                    sortField).replace("{INPUT10}",
                                                                                                                                       sortCriteria.getValue());
            findStatement = connection.prepareStatement(findOpenCatalog);
             // After the n criteria values only the bounds follow: lower at n + 1 and higher at n
             // + 2, the reverse of the closed finder.
             int index = 1;
            for(;index <= preparedStatementIndexvalues.size();index++){
                HashMap<DataType,  Object> map = preparedStatementIndexvalues.get(index -1);
                DataType dataType = (DataType)map.keySet().toArray()[0];
                dataType.setObjectInPreparedStetement(findStatement, index, map.get(dataType));

            }
            findStatement.setInt(index, lowerBound);
            index++;
            findStatement.setInt(index, higherBound);
            LOGGER.log(Level.INFO, "IAM-7130109",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            resultSet = findStatement.executeQuery();
            LOGGER.log(Level.INFO, "IAM-7130110",
                       new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
            return Utility.getCatalogVoFromResultSet(resultSet);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            handleSqlExceptionForTextSearch(e);
            return null;
        } finally {
            closeConnection(connection, findStatement, resultSet);
        }
    }

    /*****************************************************************************************
     * 
     * Lists the distinct categories of the catalog.
     * 
     * 1. If the search criteria is not null, the categories are filtered with a case-insensitive
     *    LIKE on the second argument of the criteria, where '*' is replaced by '%'.
     * 2. Nested search criteria are not supported.
     * 3. @See populateCategoriesFromResultset is used to form the list of search result from result set.
     * @param  searchCriteria
     * @return List<Category> the categories found
     *****************************************************************************************
     */
    @Override
    public List<Category> findAvailableCategories(SearchCriteria searchCriteria) throws CatalogException{
                Connection connection = null;
                PreparedStatement findStatement = null;
                ResultSet resultSet = null;
                try {
                    connection = getConnection();
                    StringBuffer query = new StringBuffer("select distinct CATEGORY from CATALOG");
                        if(searchCriteria!=null){
                            // Both sides are upper-cased, so the filter ignores case: a second
                            // argument of *fin* becomes %FIN% and matches Finance.
                            query.append("  where UPPER(CATEGORY) like ? ");
                            findStatement = connection.prepareStatement(query.toString());
                                // Only the second argument of the criteria is used. A nested
                                // criteria there is refused with IAM-7130607, and the first
                                // argument and the operator are not read.
                                if(searchCriteria.getSecondArgument() instanceof SearchCriteria){
                                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130607"),"IAM-7130607");
                                }
                            findStatement.setString(1, searchCriteria.getSecondArgument().toString().toUpperCase().replace('*', '%'));
                        }else{
                            findStatement = connection.prepareStatement(query.toString());
                        }
                        resultSet = findStatement.executeQuery();
                        return  populateCategoriesFromResultset(resultSet);
                } catch (SQLException e) {
                    LOGGER.log(Level.SEVERE, e.getMessage(), e);
                    // handleSqlExceptionForTextSearch always throws, so a SQL error here arrives
                    // as a CatalogException with one of its text-search keys.
                    handleSqlExceptionForTextSearch(e);
                    return null;
                }finally {
                    closeConnection(connection, findStatement, resultSet);
                }
            }
    

    /*****************************************************************************************
     * 
     * This method scans the result set(Category from CATALOG table) and forms the list of Category VO object.
     * 
     * @param  resultSet
     * @return List<Category>
     *****************************************************************************************
     */
    private List<Category> populateCategoriesFromResultset(ResultSet resultSet) throws CatalogException{
        // Reads only the first column of each row, so it depends on the query selecting CATEGORY
        // first; a null result set yields an empty list.
        List<Category> categories = new ArrayList<Category>();
        
        try {
             
            if(resultSet !=null){
                while(resultSet.next()){
                    Category category = new Category();
                    category.setName(resultSet.getString(1));
                    categories.add(category);
                }
            }
            return categories;
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            throw new CatalogException(e);
        }
    }
}
