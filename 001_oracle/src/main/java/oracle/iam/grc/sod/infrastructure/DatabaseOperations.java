package oracle.iam.grc.sod.infrastructure;

import java.util.Map;

import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.vo.LookupResultSet;

/**
 * This interface provides some frequently used infrastructure operations
 * in context of APIs exposed for adapter developers. Use of this interface is not
 * compulsory.
 *
 */

public interface DatabaseOperations
{
    /**
     * This initializes the infrastructure and returns an appropriate database context.
     * In case the plugin is already provided some other ways to establish contexts, this
     * is not needed.
     *
     * @param connProps The connection properties that has to be used to establish the context
     * 
     */
    public Object getDatabaseContext(Map connProps) throws SILInfrastructureException;

    /**
     * This method is used to insert or update data to a database.
     *
     * @param dbContext The context within which database operations need to be executed
     * @param dbInputData The data that has to be inserted or updated
     * @param sourceName The name of the source datastore. This is to help write implicit logic based on input data.
     * @param extParams Any external parameters that is needed to guide the implementation. Custom extensions can be done.
     * @param transFlg A boolean flag to indicate, on whether the update should be part of explicit transaction
     * 
     * @return long The transID to retrieve the commit status 
     */
    public long saveObjectToDB(Object dbContext, Map dbInputData,
                               String sourceName, Map extParams, boolean transFlg)
    throws SILInfrastructureException ;

    /**
     *
     * This is used to execute a query and return back the data.
     *
     * @param dbContext The context within which database operations need to be executed
     *
     */
    public LookupResultSet findObjectsFromDB(Object dbContext, String queryRef, Map queryParams)
    throws SILInfrastructureException;

    /**
     * This is used to close a database context.
     *
     * @param dbContext The context to be closed
     *
     */
    public void closeDatabaseContext(Object dbContext)
    		throws SILInfrastructureException;
    
    /**
     *
     * This is used to look up the system types and return back the data.
     *
     * @param dbContext The context within which database operations need to be executed
     *
     */
    public LookupResultSet findSystemTypeFromDB(Object dbContext) 
    throws SILInfrastructureException;

}
