/*
 * Implementations report success or failure, with any cause, in a result whose ID is null.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Sets an entity's password.
 */
public interface ResetPasswordable {

    public DataProviderResetPasswordResult resetPassword(String id, String password, DataProvider.OperationMode mode, HashMap<String, Object> controls);
}
