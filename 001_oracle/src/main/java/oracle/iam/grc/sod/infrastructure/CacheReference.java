package oracle.iam.grc.sod.infrastructure;

import oracle.iam.grc.sod.exception.SILInfrastructureException;

/**
 * This interface enable caching of objects. As caching implementation depends heavily on the detailed
 * cache implementation, this interface uses <code>Object</code> data type to refer to the cache reference.
 *
 */
public interface CacheReference
{
    /**
     * this accepts the cache reference to use as input. The reference is a <code>java.lang.Object</code>
     * type which can be type cast to refer to an appropriate type this method can consume. As an example, this
     * could be type cast to a <code>Database connection</code> object reference.
     *
     * @param ObjectReference The reference implementation specific to type of cache used.
     */
    public void initialize(Object ObjectReference) throws SILInfrastructureException;

    /**
     * This method indicates if new category addition is supported by the implementation. Caching only within a JVM
     * does not allow this whereas caching to an external storage like DB or File does.
     *
     * @return true if the underlying cache implementation supports new category addition.
     */
    public boolean isNewCategoryAdditionSupported() throws SILInfrastructureException;

    /**
     * This adds a new category to the cache by a unique name. When a new category name is added, that specific 
     * name is used in subsequent references.
     *
     * @param categoryName The name using which the newly added category will be referred to.
     */
    public void addCacheCategory(String categoryName) throws SILInfrastructureException;

    /**
     * This method determines the appropriate cache category to use for an application object type by consulting
     * the relevant configuration data.
     *
     * @param objectType This is the objectType for which an appropriate cache category has to be associated with.
     */
    public String getAppropriateCacheCategory(String objectType) throws SILInfrastructureException;

    /**
     * This function adds an <code>Object</code> to the cache under the given category, by a key
     *
     * @param categoryRef The category of to which the object belongs.
     * @param uniqueKey The unique key for the object allowing to be retrieved later.
     */
    public void insertObjectIntoCache(String categoryRef, Object obj, String uniqueKey)
    throws SILInfrastructureException;


    /**
     * This method removes an object from cache
     * @param categoryRef The category of cache within which the object to be removed is located
     * @param uniqueKey The unique reference to the object to be removed
     */
    public void removeObjectFromCache(String categoryRef, String uniqueKey) throws SILInfrastructureException;


    /**
     * This method retrieves an object from cache belonging to a specific cache category, using
     * a key string unique to the object.
     *
     * @param categoryRef The category within which to lookup for the object
     * @param uniqueKey The key corresponding to entry to lookup for
     *
     * @return The cached object. If no object is found, the return value is null
     */
    public Object getObjectFromCache(String categoryRef, String uniqueKey)
    throws SILInfrastructureException;
}
