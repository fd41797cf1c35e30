/*
 * Declares the service contract for system properties: adding, updating and deleting them,
 * fetching one by name or all of them, and two forms of search. Update and delete take a
 * last-updated date alongside the property and list StaleDataException among their checked
 * failures. One lookup is marked as callable without authentication.
 */
package oracle.iam.conf.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.conf.exception.InvalidDataLevelException;
import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.InvalidSystemPropertyValueException;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.StaleDataException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.vo.SearchResult;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public interface SystemConfigurationService {

	/**
	 * Callers must handle a duplicate property, a missing required value, and management or
	 * service failures.
	 */
	public long addSystemProperty(SystemProperty systemProperty)
			throws SystemConfigurationManagementException,
			SystemPropertyAlreadyExistException, MissingRequiredValueException,
			SystemConfigurationServiceException;

	public void updateSystemProperty(SystemProperty systemProperty,
			Date lastUpdated) throws SystemConfigurationManagementException,
			NoSuchSystemPropertyExistException,
			SystemPropertyAlreadyExistException, StaleDataException,
			InvalidDataLevelException, InvalidSystemPropertyValueException,
			MissingRequiredValueException, SystemConfigurationServiceException;

	public long deleteSystemProperty(String propertyName, Date lastUpdated)
			throws SystemConfigurationManagementException,
			NoSuchSystemPropertyExistException, StaleDataException,
			InvalidDataLevelException, InvalidSystemPropertyValueException,
			SystemConfigurationServiceException;

	/**
	 * Declares only SystemConfigurationServiceException, unlike the methods above that change
	 * properties.
	 */
	public SystemProperty getSystemProperty(String propertyName)
			throws SystemConfigurationServiceException;

	/**
	 * Paged form that returns SearchResult objects; an invalid search option raises
	 * InvalidSearchOptionException.
	 */
	@SuppressWarnings("rawtypes")
	public List<SearchResult> search(SearchCriteria criteria, int pageSize,
			int pageIndex) throws InvalidSearchOptionException;

	public List<SystemProperty> getAllSystemProperties();

	/**
	 * Annotated with unauthenticated = true, which marks this single-property lookup for callers
	 * who have not logged in.
	 */
	@ServiceMethod(unauthenticated = true)
	public SystemProperty getSystemPropertiesForUnauthenticatedUsers(
			String propertyName) throws SystemConfigurationServiceException;

	/**
	 * Implicitly public like every interface method; instead of paging, it takes the attributes to
	 * include and two maps, and returns SystemProperty objects directly.
	 */
	@SuppressWarnings("rawtypes")
	List<SystemProperty> search(SearchCriteria criteria,
			Set<String> attrsToIncl,
			HashMap<String, Object> attrNameValueIndirect,
			Map<String, Object> userConfigMap) throws InvalidSearchOptionException;

}
