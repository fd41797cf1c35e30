/*
 * One cache category's settings: a name, an enabled flag and an expiration time, each readable and
 * writable.
 */
package oracle.iam.platform.config;

public interface CacheCategoryConfig {
    void setEnabled(boolean enabled); 

    boolean isEnabled(); 

    void setExpirationTime(int expirationTime); 

    int getExpirationTime(); 

    void setName(String name);

    String getName(); 
}
