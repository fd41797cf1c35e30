/*
 * Declares the import contract. It is organised around a lock, a set of XML files added by name,
 * and Collections passed as p_rootObjects, which are expanded, inspected and finally imported.
 * Lock state is read with isLockAcquired and getCurrentLockInfo and changed with acquireLock.
 * Files are added, previewed, listed and removed through their own methods. Substitutions are
 * listed, added, removed and read back as a HashMap. @Service names tcImportOperationsBean as the
 * implementation. Every Collection and HashMap here is raw-typed. Fully qualified exception names
 * in the throws clauses refer to the same classes as the imported simple names.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.ejb.beansimpl.tcImportOperationsBean;
import com.selmedor.xl.vo.ddm.FilePreview;
import com.selmedor.xl.vo.ddm.ImportView;
import com.selmedor.xl.vo.ddm.LockOwner;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.ddm.TaskObject;

import java.util.Collection;
import java.util.HashMap;

import javax.naming.NamingException;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcImportOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=tcImportOperationsBean.class, audit=true)
public interface tcImportOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Gives only a boolean. getCurrentLockInfo returns a LockOwner value for richer detail.
   */
  public abstract boolean isLockAcquired()
    throws tcAPIException;

  /**
   * Takes a source and a destination name. Alongside DDMException it declares
   * TransformationException, as getFilePreview and removeFiles also do.
   */
  public abstract Collection addXMLFile(String p_file, String p_destFile)
    throws com.selmedor.xl.ddm.exception.DDMException, com.selmedor.xl.ddm.exception.TransformationException, tcAPIException;

  /**
   * This is the only method here that declares tcBulkException. It also declares NamingException.
   */
  public abstract void performImport(Collection p_rootObjects)
    throws com.selmedor.xl.ddm.exception.DDMException, NamingException, tcBulkException, tcAPIException;

  /**
   * Besides DDMException, callers must handle SQLException and NamingException.
   */
  public abstract void acquireLock(boolean p_acquire)
    throws java.sql.SQLException, NamingException, com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract Collection retrieveChildren(Collection p_rootObjects)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract LockOwner getCurrentLockInfo()
    throws tcAPIException;

  /**
   * Both takes and returns a raw Collection.
   */
  public abstract Collection removeFiles(Collection p_files)
    throws com.selmedor.xl.ddm.exception.DDMException, com.selmedor.xl.ddm.exception.TransformationException, tcAPIException;

  /**
   * Takes the same source and destination pair as addXMLFile.
   */
  public abstract FilePreview getFilePreview(String p_file, String p_destFile)
    throws com.selmedor.xl.ddm.exception.DDMException, com.selmedor.xl.ddm.exception.TransformationException, tcAPIException;

  public abstract Collection getFileList()
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * Takes no arguments, so the caller never passes the file it acts on.
   */
  public abstract Collection addLastPreviewedFile()
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * Returns a raw HashMap built from the given root-object Collection.
   */
  public abstract HashMap getImportMessages(Collection p_rootObjects)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract ImportView getImportView(Collection p_rootObjects)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract Collection listPossibleSubstitutions(Collection p_rootObjects)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * Takes and returns a single RootObject and declares SQLException, like
   * findITResourceTypeParams.
   */
  public abstract RootObject findITResourceType(RootObject p_rootObject)
    throws java.sql.SQLException, com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract Collection findITResourceTypeParams(RootObject p_rootObject)
    throws java.sql.SQLException, com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * Pairs a RootObject with a String name and declares SQLException. removeSubstitution takes the
   * RootObject alone.
   */
  public abstract void addSubstitution(RootObject p_tempRo, String p_pName)
    throws com.selmedor.xl.ddm.exception.DDMException, java.sql.SQLException, tcAPIException;

  public abstract void removeSubstitution(RootObject p_tempRo)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  public abstract HashMap getSubstitutions()
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * Adds a String p_type to the root-object Collection.
   */
  public abstract Collection getMissingDependencies(Collection p_rootObjects, String p_type)
    throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException;

  /**
   * This method and the four after it, but not checkTasks, declare UnableToAcquireLock. No earlier
   * method here declares that exception.
   */
  public abstract Collection addConnectorPreviewedFile(Collection p_componentNames)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  public abstract Collection getConnectorRootObjects(String p_componentName)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  public abstract void populateChildren(Collection p_rootObjects)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract Collection getProcessTasks(Collection p_rootObjects)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract void updateTasks(TaskObject p_taskObjects)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  /**
   * Returns a String and, unlike updateTasks, does not declare UnableToAcquireLock.
   */
  public abstract String checkTasks(TaskObject p_taskObject)
    throws DDMException, TransformationException, tcAPIException;
}
