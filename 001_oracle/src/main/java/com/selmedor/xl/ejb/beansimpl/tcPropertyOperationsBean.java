package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Operations.tcPropertyOperationsIntf;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;

/**
 * The server side of the legacy system property API: the value of a system property (PTY) by its
 * keyword, as the configuration service reads it (through its cache). The keyword is the key of
 * PTY, so one keyword never names two properties.
 */
public class tcPropertyOperationsBean extends UtilityOperationsBean implements tcPropertyOperationsIntf
{
    public tcPropertyOperationsBean()
    {
    }

    /**
     * The value of the property with the keyword; a keyword without a property is refused.
     */
    public String getPropertyValue(String propertyName)
            throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException
    {
        SystemProperty moProperty;
        try
        {
            // A missing keyword comes back as the cause of a SystemConfigurationServiceException,
            // not as its own exception.
            moProperty = Platform.getService(SystemConfigurationService.class).getSystemProperty(propertyName);
        }
        catch (SystemConfigurationServiceException e)
        {
            // Only that cause becomes tcPropertyNotFoundException. Any other failure becomes a
            // tcAPIException with the service's message. tcDuplicatePropertyException is never
            // thrown here.
            if (e.getCause() instanceof NoSuchSystemPropertyExistException)
            {
                throw new tcPropertyNotFoundException(propertyName);
            }
            throw new tcAPIException(e.getMessage(), e);
        }
        return moProperty.getPtyValue();
    }

    public String getName() throws tcAPIException
    {
        return "tcPropertyOperations";
    }
}
