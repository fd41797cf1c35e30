package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Tells where in the repository the entities are searched, e.g. an LDAP base DN.
 */
public interface SearchBaseDetectable {

    /**
     * For LDAP, the base DN under which searches start.
     */
    public String getSearchBase();
}
