/*
 * Every change runs in the same order: validate the caller's object, load the stored row from the
 * shared repository, check keyword uniqueness, staleness, data level and allowed values, write to
 * the database, and only then update the repository cache. A check that fails throws before
 * anything is written or cached. Reads come straight from the repository. Both search methods turn
 * the repository's column maps into value objects, converting each column to text. The id and
 * timestamps are copied back onto the caller's object, so a caller can pass that object's update
 * time as lastUpdated on its next change.
 */
package oracle.iam.conf.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.InvalidDataLevelException;
import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.InvalidSystemPropertyValueException;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.StaleDataException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.repository.SystemPropertyRepository;
import oracle.iam.conf.resources.LRB;
import oracle.iam.conf.vo.SearchResult;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.conf.vo.SystemPropertyAllowedValue;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * System properties (table PTY) read through SystemPropertyRepository and written in a unit of
 * work of the platform's session, with the repository's cache kept in step. Data levels follow the
 * platform's rows: level 3 may not be modified, only levels 0 and 2 may be deleted. A write is
 * stale when the stored property was updated after the time the caller holds.
 */
public class SystemConfigurationServiceImpl implements SystemConfigurationService {

    /**
     * Update compares this with the stored row's level. The caller's level is never written by an
     * update, so it cannot lift a row out of level 3.
     */
    private static final String DATA_LEVEL_DISALLOW_MODIFICATION = "3";
    /**
     * Delete needs the stored level to be in this list. Levels "1" and "3" are refused, and so is
     * a null level, because contains never matches null.
     */
    private static final String[] DATA_LEVELS_ALLOW_DELETE = { "0", "2" };
    /**
     * Only consulted on add; a null level passes checkDataLevel and is stored as "0".
     */
    private static final String[] DATA_LEVELS = { "0", "1", "2", "3" };

    /**
     * One repository instance serves both the lookups and the cache, so every write below must
     * reach it after the database commit.
     */
    private final SystemPropertyRepository repository = SystemPropertyRepository.getInstance();

    /**
     * Checks run in order: required fields, duplicate keyword, data level, allowed values; then
     * the row is inserted and cached. The caller's object receives the new id and timestamps.
     */
    public long addSystemProperty(SystemProperty systemProperty) throws SystemConfigurationManagementException,
            SystemPropertyAlreadyExistException, MissingRequiredValueException, SystemConfigurationServiceException {
        checkRequired(systemProperty);
        if (repository.getSystemPropertyByKeyword(systemProperty.getPtyKeyword()) != null) {
            throw new SystemPropertyAlreadyExistException(LRB.DEFAULT.getString("IAM-1060029",
                    systemProperty.getPtyKeyword()));
        }
        // Any exception thrown by the level or value checks, or by loading the allowed values, is
        // rewrapped as a SystemConfigurationManagementException with the same message.
        try {
            checkDataLevel(systemProperty.getPtyDataLevel());
            checkValue(systemProperty, repository.getSystemPropertyAllowedValues(systemProperty));
        } catch (Exception e) {
            throw new SystemConfigurationManagementException(e.getMessage(), e);
        }
        Date now = new Date();
        SystemProperty row = new SystemProperty();
        copy(systemProperty, row);
        // A property added without a level gets "0", which leaves it deletable later.
        row.setPtyDataLevel(systemProperty.getPtyDataLevel() == null ? "0" : systemProperty.getPtyDataLevel());
        row.setLkuKey(systemProperty.getLkuKey());
        // Create and update share one instant; later stale checks compare ptyUpdate with the
        // caller's lastUpdated.
        row.setPtyCreate(now);
        row.setPtyUpdate(now);
        Session session = Platform.getToplinkSession();
        UnitOfWork active = session.getActiveUnitOfWork();
        // Joins the transaction's active unit of work when there is one. Commit and release happen
        // only for a unit acquired here; otherwise the enclosing transaction commits.
        UnitOfWork uow = active != null ? active : session.acquireUnitOfWork();
        try {
            uow.registerNewObject(row);
            // Gives the new row its id before any commit, so the id read just below is set even
            // inside an outer unit of work.
            uow.assignSequenceNumbers();
            if (active == null) {
                uow.commit();
            }
        } catch (RuntimeException e) {
            throw new SystemConfigurationServiceException(e.getMessage(), e);
        } finally {
            if (active == null) {
                uow.release();
            }
        }
        systemProperty.setId(row.getId());
        systemProperty.setPtyCreate(now);
        systemProperty.setPtyUpdate(now);
        // Reached only when the write did not throw, so the cache never holds a row the database
        // refused.
        repository.addSystemPropertyToCache(row);
        return Long.parseLong(row.getId());
    }

    public void updateSystemProperty(SystemProperty systemProperty, Date lastUpdated)
            throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException,
            SystemPropertyAlreadyExistException, StaleDataException, InvalidDataLevelException,
            InvalidSystemPropertyValueException, MissingRequiredValueException, SystemConfigurationServiceException {
        checkRequired(systemProperty);
        SystemProperty stored = find(systemProperty);
        // The same keyword on the same row is allowed, so a property can keep its keyword or take
        // one no other row uses.
        SystemProperty other = repository.getSystemPropertyByKeyword(systemProperty.getPtyKeyword());
        if (other != null && !other.getId().equals(stored.getId())) {
            throw new SystemPropertyAlreadyExistException(LRB.DEFAULT.getString("IAM-1060029",
                    systemProperty.getPtyKeyword()));
        }
        // Staleness is checked before the data level, so a stale write on a level 3 row reports
        // StaleDataException.
        checkStale(stored, lastUpdated);
        if (DATA_LEVEL_DISALLOW_MODIFICATION.equals(stored.getPtyDataLevel())) {
            throw new InvalidDataLevelException(LRB.DEFAULT.getString("IAM-1060030", stored.getPtyKeyword(),
                    stored.getPtyDataLevel()));
        }
        // Validates against the stored row's allowed values; any list on the caller's object is
        // ignored.
        checkValue(systemProperty, stored.getAllowedValues());
        // Read before the write, which can change the keyword; the cache update then receives the
        // old keyword along with the new values.
        String oldKeyword = stored.getPtyKeyword();
        Date now = new Date();
        write(stored, systemProperty, now);
        systemProperty.setId(stored.getId());
        // Gives the caller the new update time, ready to pass as lastUpdated next time.
        systemProperty.setPtyUpdate(now);
        repository.updateSystemPropertyCache(systemProperty, oldKeyword);
    }

    public long deleteSystemProperty(String propertyName, Date lastUpdated)
            throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, StaleDataException,
            InvalidDataLevelException, InvalidSystemPropertyValueException, SystemConfigurationServiceException {
        // Deletion finds the row by keyword only, never by id.
        SystemProperty stored = repository.getSystemPropertyByKeyword(propertyName);
        if (stored == null) {
            throw new NoSuchSystemPropertyExistException(LRB.DEFAULT.getString("IAM-1060031", propertyName));
        }
        checkStale(stored, lastUpdated);
        if (!contains(DATA_LEVELS_ALLOW_DELETE, stored.getPtyDataLevel())) {
            throw new InvalidDataLevelException(LRB.DEFAULT.getString("IAM-1060032", propertyName,
                    stored.getPtyDataLevel()));
        }
        // A null changes object makes write delete the row instead of updating it.
        write(stored, null, null);
        repository.deleteFromSystemPropertyCache(stored);
        return Long.parseLong(stored.getId());
    }

    /**
     * A keyword without a property is refused, as the callers expect: the exception's cause is a
     * NoSuchSystemPropertyExistException.
     */
    public SystemProperty getSystemProperty(String propertyName) throws SystemConfigurationServiceException {
        SystemProperty property;
        try {
            // A runtime failure in the repository becomes a service exception carrying the lookup
            // message, with the original failure as its cause.
            property = repository.getSystemPropertyByKeyword(propertyName);
        } catch (RuntimeException e) {
            throw new SystemConfigurationServiceException(LRB.DEFAULT.getString("IAM-1060033", propertyName), e);
        }
        if (property == null) {
            String message = LRB.DEFAULT.getString("IAM-1060031", propertyName);
            throw new SystemConfigurationServiceException(message, new NoSuchSystemPropertyExistException(message));
        }
        return property;
    }

    /**
     * pageIndex counts from 1; the page holds rows (pageIndex - 1) * pageSize + 1 to
     * pageIndex * pageSize in key order. A pageSize below 1 gives all rows.
     */
    @SuppressWarnings("rawtypes")
    public List<SearchResult> search(SearchCriteria criteria, int pageSize, int pageIndex)
            throws InvalidSearchOptionException {
        // pageIndex is validated only when paging is on; with pageSize 0 or less, any pageIndex is
        // accepted.
        if (pageSize > 0 && pageIndex < 1) {
            throw new InvalidSearchOptionException(LRB.DEFAULT.getString("IAM-1060034", pageIndex));
        }
        // Example: pageSize 10, pageIndex 3 gives end 30 and start 21. Without paging, both bounds
        // are 0.
        int end = pageSize > 0 ? pageIndex * pageSize : 0;
        int start = pageSize > 0 ? end - pageSize + 1 : 0;
        List<SearchResult> results = new ArrayList<SearchResult>();
        for (Object o : repository.search(criteria, start, end)) {
            Map row = (Map) o;
            SearchResult result = new SearchResult();
            // Each column value is converted with toString and null stays null, so a numeric key
            // comes back as text.
            result.setId(text(row.get("PTY_KEY")));
            result.setName(text(row.get("PTY_NAME")));
            result.setKeyword(text(row.get("PTY_KEYWORD")));
            result.setValue(text(row.get("PTY_VALUE")));
            result.setDataLevel(text(row.get("PTY_DATA_LEVEL")));
            results.add(result);
        }
        return results;
    }

    /**
     * Returns the repository's list as is.
     */
    public List<SystemProperty> getAllSystemProperties() {
        return repository.getAllSysProperties();
    }

    /**
     * Same lookup and the same exceptions as getSystemProperty.
     */
    public SystemProperty getSystemPropertiesForUnauthenticatedUsers(String propertyName)
            throws SystemConfigurationServiceException {
        return getSystemProperty(propertyName);
    }

    /**
     * attrsToIncl names the PTY columns to fill (all when null or empty); attrNameValueIndirect
     * carries SORTEDBY (a column, PTY_KEYWORD when absent) and SORTORDER; userConfigMap is the
     * resource bundle of the user's locale.
     */
    @SuppressWarnings("rawtypes")
    public List<SystemProperty> search(SearchCriteria criteria, Set<String> attrsToIncl,
            HashMap<String, Object> attrNameValueIndirect, Map<String, Object> userConfigMap)
            throws InvalidSearchOptionException {
        // Copied so that adding the default sort key never alters the caller's map.
        HashMap<String, Object> configParams = attrNameValueIndirect == null ? new HashMap<String, Object>()
                : new HashMap<String, Object>(attrNameValueIndirect);
        if (configParams.get("SORTEDBY") == null) {
            configParams.put("SORTEDBY", "PTY_KEYWORD");
        }
        List<SystemProperty> properties = new ArrayList<SystemProperty>();
        Vector rows = repository.search(criteria, attrsToIncl, configParams, userConfigMap);
        for (Object o : rows) {
            Map row = (Map) o;
            SystemProperty property = new SystemProperty();
            // With a null or empty set every field is filled; otherwise unlisted fields stay null.
            if (included(attrsToIncl, "PTY_KEY")) property.setId(text(row.get("PTY_KEY")));
            if (included(attrsToIncl, "PTY_NAME")) property.setPtyName(text(row.get("PTY_NAME")));
            if (included(attrsToIncl, "PTY_KEYWORD")) property.setPtyKeyword(text(row.get("PTY_KEYWORD")));
            if (included(attrsToIncl, "PTY_VALUE")) property.setPtyValue(text(row.get("PTY_VALUE")));
            if (included(attrsToIncl, "PTY_DATA_LEVEL")) property.setPtyDataLevel(text(row.get("PTY_DATA_LEVEL")));
            properties.add(property);
        }
        return properties;
    }

    /** The stored property: by id when the caller has one, else by keyword. */
    private SystemProperty find(SystemProperty systemProperty) throws NoSuchSystemPropertyExistException {
        // An id takes precedence and the keyword is then ignored, which is what lets an update
        // rename a property found by id.
        SystemProperty stored = systemProperty.getId() != null ? repository.getSystemPropertyByID(systemProperty.getId())
                : repository.getSystemPropertyByKeyword(systemProperty.getPtyKeyword());
        if (stored == null) {
            // The message names whichever key was used for the lookup.
            throw new NoSuchSystemPropertyExistException(LRB.DEFAULT.getString("IAM-1060031",
                    (systemProperty.getId() != null ? systemProperty.getId() : systemProperty.getPtyKeyword())));
        }
        return stored;
    }

    /**
     * Writes name, keyword and value of changes onto the stored row, or deletes the row when
     * changes is null, in the current transaction's unit of work or one of its own.
     */
    private void write(SystemProperty stored, SystemProperty changes, Date now) throws SystemConfigurationServiceException {
        Session session = Platform.getToplinkSession();
        UnitOfWork active = session.getActiveUnitOfWork();
        UnitOfWork uow = active != null ? active : session.acquireUnitOfWork();
        try {
            // Changes go onto the unit of work's working clone, which the commit writes back.
            SystemProperty clone = (SystemProperty) uow.registerObject(stored);
            if (changes == null) {
                uow.deleteObject(clone);
            } else {
                // Only name, keyword and value change; data level, lookup key and create date keep
                // their stored values.
                copy(changes, clone);
                // The new update time is what later stale checks compare against.
                clone.setPtyUpdate(now);
            }
            if (active == null) {
                uow.commit();
            }
        } catch (RuntimeException e) {
            throw new SystemConfigurationServiceException(e.getMessage(), e);
        } finally {
            if (active == null) {
                uow.release();
            }
        }
    }

    /**
     * Leaves id, data level, lookup key and dates untouched on the target.
     */
    private static void copy(SystemProperty from, SystemProperty to) {
        to.setPtyName(from.getPtyName());
        to.setPtyKeyword(from.getPtyKeyword());
        to.setPtyValue(from.getPtyValue());
    }

    private static void checkRequired(SystemProperty systemProperty) throws MissingRequiredValueException {
        // A null property, or a keyword or name that is null or only whitespace, is refused.
        if (systemProperty == null || isEmpty(systemProperty.getPtyKeyword()) || isEmpty(systemProperty.getPtyName())) {
            throw new MissingRequiredValueException(LRB.DEFAULT.getString("IAM-1060035"));
        }
    }

    private static void checkDataLevel(String dataLevel) throws InvalidDataLevelException {
        // A null level passes; a value such as "4" or " 0" is refused.
        if (dataLevel != null && !contains(DATA_LEVELS, dataLevel)) {
            throw new InvalidDataLevelException(LRB.DEFAULT.getString("IAM-1060036", dataLevel));
        }
    }

    private static void checkStale(SystemProperty stored, Date lastUpdated) throws StaleDataException {
        // Example: stored update 10:05 and caller's time 10:00 means stale; equal times pass. A
        // null on either side skips the check.
        if (lastUpdated != null && stored.getPtyUpdate() != null && stored.getPtyUpdate().after(lastUpdated)) {
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-1060037", stored.getPtyKeyword(),
                    stored.getPtyUpdate(), lastUpdated));
        }
    }

    /** A property with allowed values takes only one of their encoded values. */
    private static void checkValue(SystemProperty systemProperty, List<SystemPropertyAllowedValue> allowedValues)
            throws InvalidSystemPropertyValueException {
        // Null means any value is accepted. An empty list accepts nothing, because the loop never
        // returns and the exception is thrown.
        if (allowedValues == null) {
            return;
        }
        for (SystemPropertyAllowedValue allowed : allowedValues) {
            // Matching is exact and case-sensitive; a null property value never matches.
            if (allowed.getEncodedValue() != null && allowed.getEncodedValue().equals(systemProperty.getPtyValue())) {
                return;
            }
        }
        throw new InvalidSystemPropertyValueException(LRB.DEFAULT.getString("IAM-1060038",
                systemProperty.getPtyValue(), systemProperty.getPtyKeyword()));
    }

    private static boolean included(Set<String> attrsToIncl, String column) {
        // A null or empty set selects every column.
        return attrsToIncl == null || attrsToIncl.isEmpty() || attrsToIncl.contains(column);
    }

    private static boolean contains(String[] values, String value) {
        for (String v : values) {
            // A null value never matches, since equals is called on the array entry.
            if (v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static String text(Object value) {
        // Null stays null rather than becoming the text "null".
        return value == null ? null : value.toString();
    }
}
