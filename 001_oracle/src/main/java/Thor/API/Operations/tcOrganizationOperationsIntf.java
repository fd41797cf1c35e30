/*
 * Declares the organization operations: searching organizations, reading their users,
 * sub-organizations and administrators, creating, updating, enabling, disabling, deleting and
 * moving them, and controlling which objects may be provisioned to them. No method takes a session
 * or context string, unlike the x-suffixed interfaces. Reads return a tcResultSet, a count or a
 * boolean. Changes return void except createOrganization and the provisioning calls, which return
 * a key or ResourceData. Every method that takes an array of keys declares tcBulkException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcOrganizationOperationsBean;
import com.selmedor.xl.vo.ResourceData;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Extending tcUtilityOperationsIntf means any implementing class must also supply whatever that
 * interface declares.
 */
@Service (cmt = true, implementation = tcOrganizationOperationsBean.class, audit = true)
public interface tcOrganizationOperationsIntf extends tcUtilityOperationsIntf
{

	// Criteria come as a raw Map, so their keys and values are unchecked at compile time.
	tcResultSet findOrganizations(Map xlOrganizationCriteria) throws
			tcAPIException, tcAPIException;
	// selectList is passed as a String array; the overload below adds paging and sorting.
	tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String selectList[]) throws
			tcAPIException, tcAPIException;
	// A single ascendingOrder flag covers every entry in sortByList, so mixed directions cannot be
	// requested; the signature does not fix whether pageStart counts from zero or one.
	tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String selectList[], int pageStart, int pageSize, String sortByList[], boolean ascendingOrder) throws
			tcAPIException, tcAPIException;
	// Key-based lookup; the Map-based overload near the end takes utility criteria instead.
	tcResultSet getAdministrators(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	tcResultSet getListOfUsers(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	tcResultSet getSubOrganizations(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	// Returns a long key, presumably for the new organization, and declares the widest set of
	// checked exceptions in this interface: duplicate, missing attribute, invalid attribute and
	// invalid name.
	long createOrganization(Map xlMetaData) throws
			tcDuplicateOrganizationException, tcAttributeMissingException, tcInvalidAttributeException, tcInvalidNameException, tcAPIException, tcAPIException;
	// Flags run edit then delete, the reverse of the delete-then-modify order in
	// tcObjectOperationsIntfExtended.
	void addAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolCanDelete) throws
			tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;
	// Boolean form; the Map overload below is the only one of the pair that declares
	// tcInvalidAttributeException.
	void addObjectAllowed(long lOrganizationKey, long lObjectKey, boolean boolProvisioningAllowed) throws
			tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException, tcAPIException;
	void addObjectAllowed(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws
			tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;
	// Only this overload declares tcStaleDataUpdateException; the key-based form below does not.
	void updateOrganization(tcResultSet resultSet, Map xlUpdateInformation) throws
			tcAPIException, tcOrganizationNotFoundException, tcStaleDataUpdateException, tcAPIException;
	void updateOrganization( long organizationKey, Map organizationData) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	// The enable, disable and delete methods, single and bulk, all declare
	// tcInvalidOperationException.
	void enableOrganization(long lOrganizationKey) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;
	// Array form of enableOrganization, adding tcBulkException.
	void enableOrganizations(long lOrganizationKeys[]) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;
	void disableOrganization(long lOrganizationKey) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;
	void disableOrganizations(long lOrganizationKeys[]) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;
	void deleteOrganization(long lOrganizationKey) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;
	void deleteOrganizations(long lOrganizationKeys[]) throws
			tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;
	// Returns a count as long rather than a result set.
	long getNumberOfUsers(long lOrganizationKey) throws
			tcOrganizationNotFoundException, tcAPIException, tcAPIException;
	long getNumberOfSubOrgs(long lOrganizationKey) throws
			tcOrganizationNotFoundException, tcAPIException, tcAPIException;
	void removeObjectAllowed(long lOrganizationKey, long lObjectKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;
	void updateObjectAllowed(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws
			tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;
	tcResultSet getObjectsAllowed(long organizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	void removeAdministrator(long lOrganizationKey, long lGroupKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;
	// Same edit-then-delete order as addAdministrator, though the second flag is named boolDelete
	// here.
	void updateAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolDelete) throws
			tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException, tcAPIException;
	// Moves an array of users to a single destination organization key; there is no single-user
	// form.
	void moveUsers(long lUsers[], long lDestinationOrg) throws
			tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;
	// Same shape as moveUsers, for organization keys, with no single-key form.
	void moveOrganizations(long lOrganizationKeys[], long lDestinationOrg) throws
			tcAPIException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;
	tcResultSet getUnassignedAdministrators(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	tcResultSet getUnassignedResources(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	tcResultSet getUnassignedSubOrganizations(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	tcResultSet getUnassignedUsers(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	// Takes the same key as getObjectsAllowed and declares the same exceptions.
	tcResultSet getObjects(long lOrganizationKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	long provisionObject(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws
			tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;
	// The overload without a metadata map; the one above takes one as its third argument.
	long provisionObject(long lOrganizationKey, long lObjectKey) throws
			tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;
	// Takes the same arguments as provisionObject without metadata, but returns ResourceData
	// instead of a long.
	ResourceData provisionResource(long lOrganizationKey, long lObjectKey) throws
			tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;
	// Answers with a boolean and does not declare tcProvisioningNotAllowedException, unlike the
	// provisioning calls above.
	boolean canResourceBeProvisioned(long lOrganizationKey, long lObjectKey) throws
			tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;
	// The only method here that takes no organization or object key, just two strings.
	tcResultSet getEncodedValue(String sVariantType, String sValue) throws
			tcAPIException, tcAPIException;
	// Map-based overload of getAdministrators(long).
	tcResultSet getAdministrators(Map xlUtilityCriteria) throws 
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
	// Map-based overload of getUnassignedAdministrators(long).
	tcResultSet getUnassignedAdministrators(Map xlUtilityCriteria) throws
			tcAPIException, tcOrganizationNotFoundException, tcAPIException;
}
