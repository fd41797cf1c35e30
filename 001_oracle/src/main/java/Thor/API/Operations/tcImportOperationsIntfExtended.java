/*
 * Declares the remote-side import operations. They check and acquire a lock; add, preview, list
 * and remove XML files given as a name plus content; build an import view and messages; work out
 * children, missing dependencies and substitutions; and perform the import on a collection of
 * objects. Connector and task methods work on the same collections and on TaskObject values. As in
 * the other extended interfaces, each method ends with a String context parameter, and the name,
 * close and locale methods repeat that shape.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.vo.ddm.FilePreview;
import com.selmedor.xl.vo.ddm.ImportView;
import com.selmedor.xl.vo.ddm.LockOwner;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.ddm.TaskObject;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import javax.naming.NamingException;

public interface tcImportOperationsIntfExtended
{

    public abstract boolean isLockAcquiredx(String context)
	    throws tcAPIException;

    /**
     * Passes a force flag through. SQLException and NamingException are declared next to
     * DDMException, so this call can fail in more ways than the other lock method.
     */
    public abstract void acquireLockx(boolean force, String context)
	    throws SQLException, NamingException, DDMException, tcAPIException;

    /**
     * Takes the file content as a String together with its name and returns a Collection.
     * TransformationException is declared as well as DDMException.
     */
    public abstract Collection addXMLFilex(String fileName, String content, String context)
	    throws DDMException, TransformationException, tcAPIException;

    /**
     * Returns nothing. tcBulkException and NamingException are declared here and on no other
     * method in this interface.
     */
    public abstract void performImportx(Collection objects, String context)
	    throws DDMException, NamingException, tcBulkException, tcAPIException;

    public abstract Collection retrieveChildrenx(Collection objects, String context)
	    throws DDMException, tcAPIException;

    public abstract LockOwner getCurrentLockInfox(String context)
	    throws tcAPIException;

    public abstract Collection removeFilesx(Collection files, String context)
	    throws DDMException, TransformationException, tcAPIException;

    /**
     * Same name and content pair as addXMLFilex, but returns a FilePreview.
     */
    public abstract FilePreview getFilePreviewx(String fileName, String content, String context)
	    throws DDMException, TransformationException, tcAPIException;

    public abstract Collection getFileListx(String context)
	    throws DDMException, tcAPIException;

    public abstract Collection addLastPreviewedFilex(String context)
	    throws DDMException, tcAPIException;

    public abstract HashMap getImportMessagesx(Collection objects, String context)
	    throws DDMException, tcAPIException;

    public abstract ImportView getImportViewx(Collection objects, String context)
	    throws DDMException, tcAPIException;

    public abstract Collection listPossibleSubstitutionsx(Collection objects, String context)
	    throws DDMException, tcAPIException;

    /**
     * findITResourceTypex and findITResourceTypeParamsx both take a RootObject and both declare
     * SQLException.
     */
    public abstract RootObject findITResourceTypex(RootObject rootObject, String context)
	    throws SQLException, DDMException, tcAPIException;

    public abstract Collection findITResourceTypeParamsx(RootObject rootObject, String context)
	    throws SQLException, DDMException, tcAPIException;

    /**
     * addSubstitutionx pairs a RootObject with a substitute string, and removeSubstitutionx takes
     * only the RootObject. getSubstitutionsx returns a HashMap.
     */
    public abstract void addSubstitutionx(RootObject rootObject, String substitute, String context)
	    throws DDMException, SQLException, tcAPIException;

    public abstract void removeSubstitutionx(RootObject rootObject, String context)
	    throws DDMException, tcAPIException;

    public abstract HashMap getSubstitutionsx(String context)
	    throws DDMException, tcAPIException;

    /**
     * Takes a type string next to the object collection.
     */
    public abstract Collection getMissingDependenciesx(Collection objects, String type, String context)
	    throws DDMException, tcAPIException;

    /**
     * The connector and task methods from here on declare UnableToAcquireLock, except checkTasksx,
     * which returns a String and does not.
     */
    public abstract Collection addConnectorPreviewedFilex(Collection objects, String context)
	    throws DDMException, UnableToAcquireLock, tcAPIException;

    public abstract Collection getConnectorRootObjectsx(String name, String context)
	    throws DDMException, UnableToAcquireLock, tcAPIException;

    public abstract void populateChildrenx(Collection objects, String context)
	    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

    public abstract Collection getProcessTasksx(Collection objects, String context)
	    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

    public abstract void updateTasksx(TaskObject taskObject, String context)
	    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

    public abstract String checkTasksx(TaskObject taskObject, String context)
	    throws DDMException, TransformationException, tcAPIException;

    public abstract String getNamex(String context)
            throws tcAPIException;

    public abstract void closex(String context);

    public abstract void setCountryx(String countryCode, String context);

    public abstract void setLanguagex(String languageCode, String context);

    public abstract void setVariantx(String variantCode, String context);
}
