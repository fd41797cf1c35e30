package oracle.iam.idmobj.vo;

/**
 * Base for migratable objects; each subclass supplies its own export and import.
 */
public abstract class IDMRootObject implements MigrationObjIntf {
	public abstract MigrationVO exportObj();

	public abstract boolean importObj(MigrationVO data) throws Exception;
}
