package oracle.iam.configservice.api;

import javax.ejb.Remote;

/**
 * This interface is used for all the config service related operations. These
 * APIs can be used to add, update, delete or fetch user, organization and role
 * attributes, categories, simple search attributes etc.. This interface is used
 * for Remote calls.
 */
@Remote
public interface ConfigManagerRemote extends ConfigManagerExtended {
}
