/*
 * Declares the remote-side operations on IT resource instances. They search by filter, definition
 * or remote manager; read and update parameters; create, update and delete instances; and add,
 * change or remove administrator groups with per-group read, write and delete flags. Every method
 * takes a trailing String context after its own arguments, the same shape as the x-suffixed calls
 * the definition delegate makes with a wrapped context. The last five methods cover the name,
 * close and locale settings.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

public interface tcITResourceInstanceOperationsIntfExtended
{

    public abstract tcResultSet findITResourceInstancesx(Map filter, String context)
        throws tcAPIException, tcAPIException;

    /**
     * Keyed by the instance's long key, with tcITResourceNotFoundException declared for the
     * lookup.
     */
    public abstract tcResultSet getITResourceInstanceParametersx(long instanceKey, String context)
        throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

    public abstract void updateITResourceInstanceParametersx(long instanceKey, Map parameters, String context)
        throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

    public abstract tcResultSet getAdministratorsx(long instanceKey, String context)
        throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

    /**
     * Overload of the key-based getAdministratorsx that takes a filter map instead of a single
     * instance key.
     */
    public abstract tcResultSet getAdministratorsx(Map filter, String context)
        throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

    /**
     * Takes a name and returns a HashMap rather than a tcResultSet.
     */
    public abstract HashMap getITResourceInstancesx(String name, String context)
        throws tcAPIException, tcAPIException;

    public abstract tcResultSet findITResourceInstancesAnonymousx(Map filter, String context)
        throws tcAPIException, tcAPIException;

    public abstract tcResultSet findITResourceInstancesByDefinitionx(long definitionKey, String context)
        throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException;

    public abstract tcResultSet findITResourceInstancesByRemoteManagerx(long remoteManagerKey, String context)
        throws tcRemoteManagerNotFoundException, tcAPIException, tcAPIException;

    /**
     * Adds a String array of fields next to the filter map, and declares
     * tcInvalidAttributeException, which the key-based remote manager search does not.
     */
    public abstract tcResultSet findITResourceInstancesByRemoteManagerFilteredx(Map filter, String fields[], String context)
        throws tcAPIException, tcInvalidAttributeException, tcAPIException;

    public abstract void updateITResourceInstancex(long instanceKey, Map attributes, String context)
        throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

    /**
     * Returns the new instance's key as a long. Missing attributes, duplicates and invalid
     * attributes each have their own declared exception.
     */
    public abstract long createITResourceInstancex(Map attributes, String context)
        throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException, tcAPIException;

    public abstract tcResultSet getUnassignedAdministratorsx(long instanceKey, String context)
        throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

    /**
     * Filter-map overload of getUnassignedAdministratorsx.
     */
    public abstract tcResultSet getUnassignedAdministratorsx(Map filter, String context)
        throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

    /**
     * The groupKeys and the three flag arrays are passed side by side with no stated length check
     * here. tcBulkException is declared for batch failures.
     */
    public abstract void addAdministratorsx(long instanceKey, long groupKeys[], boolean readAccess[], boolean writeAccess[], boolean deleteAccess[], String context)
        throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * Takes the same side-by-side arrays as addAdministratorsx but does not declare
     * tcAdminGroupInvalidException.
     */
    public abstract void updateAdministratorsx(long instanceKey, long groupKeys[], boolean readAccess[], boolean writeAccess[], boolean deleteAccess[], String context)
        throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * Takes only the group keys, with no access flag arrays.
     */
    public abstract void removeAdministratorsx(long instanceKey, long groupKeys[], String context)
        throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    public abstract void deleteITResourceInstancex(long instanceKey, String context)
        throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

    public abstract String getNamex(String context)
        throws tcAPIException;

    /**
     * closex and the three locale setters declare no checked exceptions, unlike every other method
     * in this interface.
     */
    public abstract void closex(String context);

    public abstract void setCountryx(String countryCode, String context);

    public abstract void setLanguagex(String languageCode, String context);

    public abstract void setVariantx(String variantCode, String context);
}
