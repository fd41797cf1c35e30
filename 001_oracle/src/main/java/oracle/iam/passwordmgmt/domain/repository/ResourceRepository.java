/*
 * Contract for looking up one Resource by a string key; ResourceDBRepository implements it.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.determination.Resource;

public interface ResourceRepository {

	public Resource findResource(String resourceTypeCode);
}
