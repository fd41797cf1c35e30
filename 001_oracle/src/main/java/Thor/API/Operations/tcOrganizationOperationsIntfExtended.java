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
 * Session-scoped mirror of tcOrganizationOperationsIntf. Each method carries the base name plus
 * "x" and a trailing session id. Unlike the base, it carries no Service annotation and extends
 * nothing.
 */
public abstract interface tcOrganizationOperationsIntfExtended
{

	/**
	 * Only this overload declares tcStaleDataUpdateException, as in the base interface.
	 */
	public abstract void updateOrganizationx(tcResultSet resultSet, Map xlUpdateInformation,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcStaleDataUpdateException, tcAPIException;

	public abstract void updateOrganizationx(long organizationKey, Map organizationData,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcAPIException;

	public abstract tcResultSet getObjectsx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet findOrganizationsx(Map xlOrganizationCriteria, String sessionId)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAdministratorsx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getAdministratorsx(Map xlUtilityCriteria, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getEncodedValuex(String sVariantType, String sValue,
			String sessionId) throws tcAPIException, tcAPIException;

	/**
	 * The key is named lOrganizationKey here, where the base method names it lOrganizationKey. The
	 * position and type are the same.
	 */
	public abstract tcResultSet getUnassignedAdministratorsx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedAdministratorsx(Map xlUtilityCriteria,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * The map here is named xlMetaData, where the base overload names it xlMetaData.
	 */
	public abstract long provisionObjectx(long lOrganizationKey, long lObjectKey,
			Map xlMetaData, String sessionId) throws tcAPIException, tcObjectNotFoundException,
			tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

	public abstract long provisionObjectx(long lOrganizationKey, long lObjectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException,
			tcOrganizationNotFoundException, tcAPIException;

	public abstract ResourceData provisionResourcex(long lOrganizationKey, long lObjectKey,
			String sessionId) throws tcAPIException, tcObjectNotFoundException,
			tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

	public abstract boolean canResourceBeProvisionedx(long lOrganizationKey, long lObjectKey,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet findOrganizationsFilteredx(Map xlOrganizationCriteria,
			String selectList[], String sessionId) throws tcAPIException, tcAPIException;

	/**
	 * Takes the paging and sorting arguments in the same order as the base, with the session id
	 * appended.
	 */
	public abstract tcResultSet findOrganizationsFilteredx(Map xlOrganizationCriteria,
			String selectList[], int pageStart, int pageSize, String sortByList[],
			boolean ascendingOrder, String sessionId) throws tcAPIException, tcAPIException;

	public abstract tcResultSet getListOfUsersx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getSubOrganizationsx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	/**
	 * Returns the created organization's key and keeps the base method's exception list.
	 */
	public abstract long createOrganizationx(Map xlMetaData, String sessionId)
			throws tcDuplicateOrganizationException, tcAttributeMissingException,
			tcInvalidAttributeException, tcInvalidNameException, tcAPIException, tcAPIException;

	/**
	 * Flag order is edit, then delete, matching addAdministrator in the base interface.
	 */
	public abstract void addAdministratorx(long lOrganizationKey, long lGroupKey,
			boolean boolCanEdit, boolean boolCanDelete, String sessionId) throws tcAPIException,
			tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

	public abstract void addObjectAllowedx(long lOrganizationKey, long lObjectKey,
			boolean boolProvisioningAllowed, String sessionId)
			throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void addObjectAllowedx(long lOrganizationKey, long lObjectKey, Map xlMetaData,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

	public abstract void enableOrganizationx(long lOrganizationKey, String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * The bulk forms add tcBulkException to the single-key exception list.
	 */
	public abstract void enableOrganizationsx(long lOrganizationKeys[], String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract void disableOrganizationx(long lOrganizationKey, String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void disableOrganizationsx(long lOrganizationKeys[], String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract void deleteOrganizationx(long lOrganizationKey, String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void deleteOrganizationsx(long lOrganizationKeys[], String sessionId)
			throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract long getNumberOfUsersx(long lOrganizationKey, String sessionId)
			throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

	public abstract long getNumberOfSubOrgsx(long lOrganizationKey, String sessionId)
			throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

	public abstract void removeObjectAllowedx(long lOrganizationKey, long lObjectKey,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcAPIException;

	public abstract void updateObjectAllowedx(long lOrganizationKey, long lObjectKey, Map xlMetaData,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

	public abstract tcResultSet getObjectsAllowedx(long organizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract void removeAdministratorx(long lOrganizationKey, long lGroupKey,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	/**
	 * The delete flag is named boolDelete, as in the base updateAdministrator.
	 */
	public abstract void updateAdministratorx(long lOrganizationKey, long lGroupKey,
			boolean boolCanEdit, boolean boolDelete, String sessionId)
			throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * All listed users go to the single destination organization.
	 */
	public abstract void moveUsersx(long lUsers[], long lDestinationOrg, String sessionId)
			throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException,
			tcBulkException, tcAPIException;

	public abstract void moveOrganizationsx(long lOrganizationKeys[], long lDestinationOrg,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException,
			tcBulkException, tcAPIException;

	public abstract tcResultSet getUnassignedResourcesx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedSubOrganizationsx(long lOrganizationKey,
			String sessionId) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedUsersx(long lOrganizationKey, String sessionId)
			throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;


	/**
	 * Takes a single string argument and no session id.
	 */
	public abstract String getNamex(String FullyQualifiedDecisionNodeAttribute) throws
		tcAPIException;

	/**
	 * This method and the locale setters below declare no checked exceptions.
	 */
	public abstract void closex(String sessionId);

	public abstract void setCountryx(String country, String sessionId);

	public abstract void setLanguagex(String language, String sessionId);

	public abstract void setVariantx(String variant, String sessionId);
}
