/*
 * Adds a trailing context string to each organization operation, keeping the base argument order,
 * return type and declared exceptions unchanged for every mirrored method. A further five methods,
 * getNamex, closex and three setters, have no counterpart among the methods
 * tcOrganizationOperationsIntf declares itself. Several signatures here, including
 * getAdministratorsx, getUnassignedAdministratorsx, addAdministratorx, removeAdministratorx,
 * updateAdministratorx and the five trailing methods, are identical to methods in
 * tcObjectOperationsIntfExtended. A class implementing both interfaces therefore has one method
 * serving each such pair.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.vo.ResourceData;

import java.util.Map;

/**
 * Context-carrying mirror of tcOrganizationOperationsIntf. Each method carries the base name plus
 * "x" and a trailing context. Unlike the base, it carries no Service annotation and extends
 * nothing.
 */
public abstract interface tcOrganizationOperationsIntfExtended
{

	/**
	 * Only this form declares tcStaleDataUpdateException; the key-based form below does not.
	 */
	public abstract void updateOrganizationx(tcResultSet resultSet, Map xlUpdateInformation,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcStaleDataUpdateException, tcAPIException;

	public abstract void updateOrganizationx(long organizationKey, Map organizationData,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcAPIException;

	/**
	 * Mirrors getObjects with the context appended.
	 */
	public abstract tcResultSet getObjectsx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Mirrors findOrganizations; criteria remain an unchecked raw Map.
	 */
	public abstract tcResultSet findOrganizationsx(Map xlOrganizationCriteria, String context)
			throws tcAPIException, tcAPIException;

	/**
	 * Same signature as getAdministratorsx(long, String) in tcObjectOperationsIntfExtended, which
	 * declares tcObjectNotFoundException instead of tcOrganizationNotFoundException. A single
	 * method implementing both may throw only checked exceptions that both declarations allow.
	 */
	public abstract tcResultSet getAdministratorsx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Shares its signature with the Map overload in tcObjectOperationsIntfExtended, with the same
	 * exception clash as the key-based form above.
	 */
	public abstract tcResultSet getAdministratorsx(Map xlUtilityCriteria, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Like its base, the only method here without an organization or object key besides the
	 * context.
	 */
	public abstract tcResultSet getEncodedValuex(String sVariantType, String sValue,
			String context) throws tcAPIException, tcAPIException;

	/**
	 * The key is named lOrganizationKey here, where the base method names it lOrganizationKey. The
	 * position and type are the same.
	 */
	public abstract tcResultSet getUnassignedAdministratorsx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Also shared in signature with tcObjectOperationsIntfExtended, whose version declares
	 * tcObjectNotFoundException.
	 */
	public abstract tcResultSet getUnassignedAdministratorsx(Map xlUtilityCriteria,
			String context) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * The map here is named xlMetaData, where the base overload names it xlMetaData.
	 */
	public abstract long provisionObjectx(long lOrganizationKey, long lObjectKey,
			Map xlMetaData, String context) throws tcAPIException, tcObjectNotFoundException,
			tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Overload without a metadata map; the context still comes last.
	 */
	public abstract long provisionObjectx(long lOrganizationKey, long lObjectKey, String context)
			throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException,
			tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Same arguments as provisionObjectx without metadata, returning ResourceData instead of a
	 * long.
	 */
	public abstract ResourceData provisionResourcex(long lOrganizationKey, long lObjectKey,
			String context) throws tcAPIException, tcObjectNotFoundException,
			tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Reports through its boolean result and does not declare tcProvisioningNotAllowedException.
	 */
	public abstract boolean canResourceBeProvisionedx(long lOrganizationKey, long lObjectKey,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcAPIException;

	/**
	 * Unpaged form; the overload below adds paging and sorting before the context.
	 */
	public abstract tcResultSet findOrganizationsFilteredx(Map xlOrganizationCriteria,
			String selectList[], String context) throws tcAPIException, tcAPIException;

	/**
	 * Takes the paging and sorting arguments in the same order as the base, with the context
	 * appended.
	 */
	public abstract tcResultSet findOrganizationsFilteredx(Map xlOrganizationCriteria,
			String selectList[], int pageStart, int pageSize, String sortByList[],
			boolean ascendingOrder, String context) throws tcAPIException, tcAPIException;

	public abstract tcResultSet getListOfUsersx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getSubOrganizationsx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Returns a long key and keeps the base's four validation exceptions.
	 */
	public abstract long createOrganizationx(Map xlMetaData, String context)
			throws tcDuplicateOrganizationException, tcAttributeMissingException,
			tcInvalidAttributeException, tcInvalidNameException, tcAPIException, tcAPIException;

	/**
	 * Flags run edit then delete, but the identical signature in tcObjectOperationsIntfExtended
	 * runs delete then modify, so a shared implementation receives the two booleans under two
	 * different meanings.
	 */
	public abstract void addAdministratorx(long lOrganizationKey, long lGroupKey,
			boolean boolCanEdit, boolean boolCanDelete, String context) throws tcAPIException,
			tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

	/**
	 * Boolean form; only the Map overload below declares tcInvalidAttributeException.
	 */
	public abstract void addObjectAllowedx(long lOrganizationKey, long lObjectKey,
			boolean boolProvisioningAllowed, String context)
			throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void addObjectAllowedx(long lOrganizationKey, long lObjectKey, Map xlMetaData,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

	/**
	 * Single-key form; the array form below adds tcBulkException.
	 */
	public abstract void enableOrganizationx(long lOrganizationKey, String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void enableOrganizationsx(long lOrganizationKeys[], String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	/**
	 * Single-key form; the array form below adds tcBulkException.
	 */
	public abstract void disableOrganizationx(long lOrganizationKey, String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void disableOrganizationsx(long lOrganizationKeys[], String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	/**
	 * Single-key form; the array form below adds tcBulkException.
	 */
	public abstract void deleteOrganizationx(long lOrganizationKey, String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void deleteOrganizationsx(long lOrganizationKeys[], String context)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	/**
	 * Returns a count as long, as in the base.
	 */
	public abstract long getNumberOfUsersx(long lOrganizationKey, String context)
			throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

	public abstract long getNumberOfSubOrgsx(long lOrganizationKey, String context)
			throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

	public abstract void removeObjectAllowedx(long lOrganizationKey, long lObjectKey,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcAPIException;

	public abstract void updateObjectAllowedx(long lOrganizationKey, long lObjectKey, Map xlMetaData,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

	public abstract tcResultSet getObjectsAllowedx(long organizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Same signature as removeAdministratorx in tcObjectOperationsIntfExtended, which declares
	 * tcObjectNotFoundException and tcAdminNotFoundException in place of
	 * tcOrganizationNotFoundException.
	 */
	public abstract void removeAdministratorx(long lOrganizationKey, long lGroupKey,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	/**
	 * Same flag-order clash as addAdministratorx: edit then delete here, delete then modify in the
	 * object interface's identical signature.
	 */
	public abstract void updateAdministratorx(long lOrganizationKey, long lGroupKey,
			boolean boolCanEdit, boolean boolDelete, String context)
			throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * Moves an array of users to one destination organization, with the context last.
	 */
	public abstract void moveUsersx(long lUsers[], long lDestinationOrg, String context)
			throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException,
			tcBulkException, tcAPIException;

	/**
	 * Same shape as moveUsersx, for organization keys.
	 */
	public abstract void moveOrganizationsx(long lOrganizationKeys[], long lDestinationOrg,
			String context) throws tcAPIException, tcOrganizationNotFoundException,
			tcBulkException, tcAPIException;

	public abstract tcResultSet getUnassignedResourcesx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedSubOrganizationsx(long lOrganizationKey,
			String context) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedUsersx(long lOrganizationKey, String context)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;


	/**
	 * Takes only the context.
	 */
	public abstract String getNamex(String context) throws
		tcAPIException;

	/**
	 * Declares no checked exceptions, as do the three setters below; all four share their
	 * signatures with tcObjectOperationsIntfExtended, where the string is named sessionId.
	 */
	public abstract void closex(String context);

	/**
	 * Each setter takes its value first and the context last.
	 */
	public abstract void setCountryx(String country, String context);

	public abstract void setLanguagex(String language, String context);

	public abstract void setVariantx(String variant, String context);
}
