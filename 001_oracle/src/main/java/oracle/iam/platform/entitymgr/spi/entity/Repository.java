package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaModification;

/**
 * A store that data providers keep entities in, such as a database or a directory. It hands out
 * connections (a java.sql.Connection, a javax.naming.directory.DirContext, ... as the store
 * needs), which providers give back when done.
 */
public interface Repository {

    /**
     * How updateSchema changes the stored form of an entity.
     */
    public enum SchemaOperation {
        /**
         * Modify is the only operation offered.
         */
        Modify
    }

    /**
     * Called once before use with the parameters of the repository instance's metadata.
     */
    public void initialize(HashMap<String, Object> params);

    /**
     * Every connection taken here must be given back through returnConnection, also when the work
     * on it failed.
     */
    public Object getConnection() throws ConnectivityException;

    /**
     * Gives back a connection taken from getConnection; reuse says whether it can serve again.
     */
    public void returnConnection(Object connection, boolean reuse) throws ConnectivityException;

    /**
     * The stored form of the named entity store, e.g. a table.
     */
    public Schema getSchema(String name) throws NoSuchEntityException;

    /**
     * name is the same store name getSchema takes; a name the repository does not know throws
     * NoSuchEntityException.
     */
    public void updateSchema(String name, SchemaOperation operation, List<SchemaModification> changes)
            throws NoSuchEntityException;
}
