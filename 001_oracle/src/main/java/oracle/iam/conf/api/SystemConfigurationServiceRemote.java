package oracle.iam.conf.api;

import javax.ejb.Remote;

/**
 * Remote interface for bean: SystemConfigurationService
 */
@Remote
public interface SystemConfigurationServiceRemote extends SystemConfigurationServiceExtended {
    
   
}
