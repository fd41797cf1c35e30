package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Deletes an entity without removing it permanently, e.g. by marking it deleted.
 */
public interface Deletable {

    /**
     * Unlike Removable.remove, this takes no timestamp and throws no StaleEntityException.
     */
    public DataProviderDeleteResult delete(String id);
}
