/*
 * Carries context given to SoDAnalysisExecutionOper.initialize and transformSoDAnalysisInput: a
 * database context object, a flag for a non-managed database context, and a home directory.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class SILContext implements Serializable {
    /**
     * Transient, so the database context is not serialized and reads null in a deserialized copy.
     */
    private transient Object silDatabaseContext;
    private boolean nonManagedDatabaseContext;
    private String homeDirectory;

    public String getHomeDirectory() {
        return homeDirectory;
    }

    /**
     * Takes no argument and reads the system property XL.SIL.Home.Dir when called, so
     * homeDirectory stays null if the property is unset or this method is never called.
     */
    public void setHomeDirectory() {
        this.homeDirectory = System.getProperty("XL.SIL.Home.Dir");
    }


    public boolean isNonManagedDatabaseContext() {
        return nonManagedDatabaseContext;
    }

    public void setNonManagedDatabaseContext(boolean nonManagedDatabaseContext) {
        this.nonManagedDatabaseContext = nonManagedDatabaseContext;
    }

    public Object getSilDatabaseContext() {
        return silDatabaseContext;
    }

    public void setSilDatabaseContext(Object sifDatabaseContext) {
        this.silDatabaseContext = sifDatabaseContext;
    }

}
