/*
 * Declares the bean operations that SystemConfigurationServiceDelegate forwards to. Each one takes
 * the same parameters as the matching delegate method, plus a trailing String clientContext that
 * the delegate fills from ContextManager.wrapContext. SystemConfigurationServiceRemote extends
 * this interface unchanged, and the delegate looks it up under that remote name.
 */
package oracle.iam.conf.api;

import oracle.iam.conf.exception.InvalidDataLevelException;
import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.InvalidSystemPropertyValueException;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.StaleDataException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;

public interface SystemConfigurationServiceExtended { 
    /**
     * The delegate passes pageSize and pageNo through exactly as its caller gave them.
     */
    public java.util.List searchx(oracle.iam.platform.entitymgr.vo.SearchCriteria searchCriteria, int pageSize, int pageNo, String clientContext) throws InvalidSearchOptionException;
    /**
     * Distinguished from the paged overload only by parameter types and count, so the delegate's
     * calls resolve by those.
     */
    public java.util.List searchx(oracle.iam.platform.entitymgr.vo.SearchCriteria searchCriteria, java.util.Set attrsToIncl, java.util.HashMap attrNameValueIndirect, java.util.Map userConfigMap, String clientContext) throws InvalidSearchOptionException;
    public oracle.iam.conf.vo.SystemProperty getSystemPropertyx(java.lang.String propertyName, String clientContext) throws SystemConfigurationServiceException;
    public oracle.iam.conf.vo.SystemProperty getSystemPropertiesForUnauthenticatedUsersx(java.lang.String propertyName, String clientContext) throws SystemConfigurationServiceException;
    /**
     * The delegate returns this long unchanged from deleteSystemProperty.
     */
    public long deleteSystemPropertyx(java.lang.String propertyName, java.util.Date lastModified, String clientContext) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, SystemConfigurationServiceException;
    public void updateSystemPropertyx(oracle.iam.conf.vo.SystemProperty systemProperty, java.util.Date lastModified, String clientContext) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, SystemPropertyAlreadyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, MissingRequiredValueException, SystemConfigurationServiceException;
    public long addSystemPropertyx(oracle.iam.conf.vo.SystemProperty systemProperty, String clientContext) throws SystemConfigurationManagementException, SystemPropertyAlreadyExistException, MissingRequiredValueException, SystemConfigurationServiceException;
    /**
     * Declares no checked exceptions, which is why the delegate's getAllSystemProperties declares
     * none either.
     */
    public java.util.List getAllSystemPropertiesx(String clientContext);
}
