/*
 * Contract for code that exports or imports a list of migration objects and returns the resulting
 * list.
 */
package oracle.iam.idmobj.api;

import java.util.List;

import oracle.iam.idmobj.vo.MigrationVO;

public abstract interface MigrationProvider
{
  public abstract List<MigrationVO> exportOperation(List<MigrationVO> migrationVO)
    throws Exception;

  public abstract List<MigrationVO> importOperation(List<MigrationVO> migrationVO)
    throws Exception;
}
