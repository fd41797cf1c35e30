package oracle.iam.idmobj.vo;

/**
 * Contract for objects that can be turned into a MigrationVO and rebuilt from one.
 */
public interface MigrationObjIntf {
	/**
	 * Exports this object into a MigrationVO.
	 * 
	 * @return the exported object
	 */
	public MigrationVO exportObj();

	/**
	 * Imports the object described by the given MigrationVO.
	 * 
	 * @param data
	 *            the exported object to import
	 * @return true if the object was imported
	 */
	public boolean importObj(MigrationVO data) throws Exception;
}
