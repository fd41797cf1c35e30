/*
 * Remote-facing migration calls that take a serialized client context string along with the list
 * of objects.
 */
package oracle.iam.idmobj.api;

import java.util.List;

import oracle.iam.exception.OIMServiceException;

public interface MigrationServiceExtended {

    List importOperationx(List migrationObjects, String clientContext)
            throws OIMServiceException;

    List exportOperationx(List migrationObjects, String clientContext)
            throws OIMServiceException;
}
