/*
 * Factory whose getInstance always yields null to every caller.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

public class NullFactoryBean {

    public Object getInstance(){
        return null;
    }
}
