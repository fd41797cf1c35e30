package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.DuplicateAttestationProcessException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AdminPermissions;
import com.selmedor.xl.vo.AttestationProcessDefinitionVO;

import java.util.Map;

public interface AttestationDefinitionOperationsIntfExtended {

    /**
     * @param processDefKey The unique identifier of the Attestation process
     * definition.
     * @param context The caller context, wrapped as a string.
     * @return The Administrators of related System Admin and Attestation administrator who have permission to delete attestation process definition specified by <i>processDefKey</i>.
     * @throws tcAPIException If an unexpected runtime error occurs.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition matching the process key.
     */

    public tcResultSet getAdministratorsx(long processDefKey, String context)
            throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process
     * definition.
     * @param context The caller context, wrapped as a string.
     * @return The Administrators of related System Admin and Attestation administrator who do not have permission to delete
     * attestation process definition specified by <i>processDefKey</i>.
     * @throws tcAPIException If an unexpected runtime error occurs.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition matching the process key.
     */

    public tcResultSet getUnassignedAdministratorsx(long processDefKey, String context)
            throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition.
     * @param adminPermissions The array of administrators with permissions to be added.
     * @param context The caller context, wrapped as a string.
     * @throws tcBulkException This exception is thrown if all of the administrators of the <i>adminPermissions</i> cannot be added due to lack of permission. Exception also contains the
     * permissions added and not added.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition matching the process key.
     * @throws tcAdminNotFoundException This exception is thrown if one or more administrator defined in the <i>adminPermissions</i> does not exist.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void addAdministratorsx(long processDefKey, AdminPermissions[] adminPermissions, String context)
            throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException,
            tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process
     * definition.
     * @param adminPermissions The array of <i>adminPermissions</i> with
     * permissions to be updated.
     * @param context The caller context, wrapped as a string.
     * @throws tcBulkException This exception is thrown if all of the <i>adminPermissions</i> cannot be added due to lack of
     * permission. Exception also contains the <i>adminPermissions</i> added and not added.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition
     * matching the process key.
     * @throws tcAdminNotFoundException This exception is thrown if one or more administrator defined in the <i>adminPermissions</i> does not exist.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void updateAdministratorsx(long processDefKey, AdminPermissions[] adminPermissions, String context)
            throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException,
            tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process
     * definition.
     * @param adminKeys The array of <i>adminPermission</i> delete
     * <i>processDefKey</i>.
     * @param context The caller context, wrapped as a string.
     * @throws tcAdminNotFoundException This exception is thrown if one or more administrator defined in the <i>adminPermissions</i> does not exist.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition
     * matching the process key.
     * @throws tcBulkException This exception is thrown if all of the <i>adminKeys</i> cannot be added due to lack of
     * permission. Exception also contains the <i>adminKeys</i> added and not added
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void removeAdministratorsx(long processDefKey, long[] adminKeys, String context)
            throws tcAdminNotFoundException, AttestationProcessNotFoundException, tcAPIException, tcBulkException,
            tcAPIException;

    /**
     * @param processDefinitionVO The definition of the Attestation process to create.
     * @param context The caller context, wrapped as a string.
     * @return The unique identifier of the new Attestation process definition.
     * @throws DuplicateAttestationProcessException This exception is thrown if an Attestation Process Definition with the same name already exists.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public long createAttestationDefinitionx(AttestationProcessDefinitionVO processDefinitionVO,
            String context)
            throws DuplicateAttestationProcessException, tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition to enable.
     * @param context The caller context, wrapped as a string.
     * @throws tcInvalidPermissionsException This exception is thrown if administrator doesn't have permission to
     * enable Attestation Definition.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void enableAttestationDefinitionx(long processDefKey, String context)
            throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition to disable.
     * @param context The caller context, wrapped as a string.
     * @throws tcInvalidPermissionsException This exception is thrown if administrator doesn't have permission to disable Attestation Definition.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void disableAttestationDefinitionx(long processDefKey, String context)
            throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition to delete.
     * @param context The caller context, wrapped as a string.
     * @throws tcInvalidPermissionsException This exception is thrown if administrator doesn't have permission to delete Attestation Definition.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public void deleteAttestationDefinitionx(long processDefKey, String context)
            throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition to update.
     * @param processDefinitionVO the values to update the Attestation Definition with.
     * @param context The caller context, wrapped as a string.
     * @throws DuplicateAttestationProcessException This exception is thrown if an Attestation Process Definition with the same name already exists.
     * @throws tcInvalidPermissionsException This exception is thrown if administrator doesn't have permission to update Attestation Definition.
     * @throws tcAPIException If an unexpected runtime error occurs.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition
     * matching the process key.
     */

    public void updateAttestationDefinitionx(long processDefKey,
            AttestationProcessDefinitionVO processDefinitionVO, String context)
            throws DuplicateAttestationProcessException, tcInvalidPermissionsException, tcAPIException, AttestationProcessNotFoundException,
            tcAPIException;

    /**
     * @param searchCriteria a Map of search criteria to be used to return specific Attestation Processes.
     * @param context The caller context, wrapped as a string.
     * @return The Attestation Processes matching the search criteria.
     * @throws tcAPIException If an unexpected runtime error occurs.
     */

    public tcResultSet findAttestationProcessesx(Map searchCriteria, String context)
            throws tcAPIException, tcAPIException;

    /**
     * @param processDefKey The unique identifier of the Attestation process definition.
     * @param context The caller context, wrapped as a string.
     * @return The Attestation Process Definition corresponding to the <i>processDefKey</i>.
     * @throws tcAPIException If an unexpected runtime error occurs.
     * @throws AttestationProcessNotFoundException This exception is thrown if no Attestation Process Definition matching the process key.
     */

    public AttestationProcessDefinitionVO getAttestationProcessDefinitionx(long processDefKey, String context)
            throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;

    /**
     * This method returns a language dependent string.
     * @param context The caller context, wrapped as a string.
     * @return The language dependent string.
     * @throws tcAPIException
     */

    public String getNamex(String context)
            throws tcAPIException;

    /**
     * Closes this object and clears any associated resources.
     * @param context The caller context, wrapped as a string.
     */

    public void closex(String context);

    /**
     * Sets the country for the locale.
     * @param country Specifies the country for the locale.
     * @param context The caller context, wrapped as a string.
     */

    public void setCountryx(String country,
            String context);

    /**
     * Sets the language for the locale.
     * @param language Specifies the language for the locale.
     * @param context The caller context, wrapped as a string.
     */
    public void setLanguagex(String language,
            String context);

    /**
     * Sets the variant for the locale.
     * @param variant Specifies the variant for the locale.
     * @param context The caller context, wrapped as a string.
     */

    public void setVariantx(String variant,
            String context);

}
