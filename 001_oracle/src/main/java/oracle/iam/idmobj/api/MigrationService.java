/*
 * Service contract for importing and exporting lists of migration objects; failures are reported
 * as OIMServiceException.
 */
package oracle.iam.idmobj.api;

import java.util.List;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.platform.annotations.Service;

@Service
public interface MigrationService {

  List<MigrationVO> importOperation(List<MigrationVO> migrationObjects)
    throws OIMServiceException;

  List<MigrationVO> exportOperation(List<MigrationVO> migrationObjects)
    throws OIMServiceException;
}
