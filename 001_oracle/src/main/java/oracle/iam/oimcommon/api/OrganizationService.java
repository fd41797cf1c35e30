/*
 * Declares organization lookups: all organizations, one by id, those for an id list or a role, and
 * the user ids, role ids and manager ids tied to organizations.
 */
package oracle.iam.oimcommon.api;

import java.util.List;

import oracle.iam.oimcommon.vo.Organization;

public interface OrganizationService {

	public List<Organization> getOrganizations();

	public List<Long> getUserIdsByOrganizations(List<Long> orgIds);

	public List<Organization> getOrganizations(List<Long> orgIds);

	public List<Long> getOrganizationManagersAsList(Long orgId);

	public Organization getOrganization(Long orgId);

	public List<Long> getRoleIdsByOrganizations(List<Long> orgIdList);

	public List<Organization> getOrganizationsByRole(Long orgId);
}
