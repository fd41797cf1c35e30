/*
 * Imports each DM XML file of a connector artifact through the platform tcImportOperationsIntf.
 * The import interface is fetched and locked before any file is read. Each listed file is then
 * checked for existence, loaded as text, added and imported on its own, in list order. Any
 * failure, including a missing file, is logged and rethrown as DDMException, and the interface is
 * closed in finally whether or not the loop completed.
 */
package oracle.iam.connectormgmt.install;

import Thor.API.Operations.tcImportOperationsIntf;

import com.selmedor.xl.ddm.exception.DDMException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;
import oracle.iam.platform.Platform;

public class DMXmlImporter
{
  private Logger logger = ConnectorMgmtLogger.getLOGGER();

  public void importDMXmls(ConnectorArtifact dmXmlArtifacts)
    throws DDMException
  {
    String methodName = "importDMXmls";
    this.logger.entering(getClass().getName(), methodName);

    // Obtained outside the try, so a failure here is thrown from getImportIntf without reaching
    // the close in finally.
    tcImportOperationsIntf importIntf = getImportIntf();
    try {
      String sourceFolder = dmXmlArtifacts.getSourceFolder();
      List<String> dmFiles = dmXmlArtifacts.getArtifactElements();
      for (String dmFile : dmFiles) {
        this.logger.finest("Trying to import DM File " + dmFile);
        // Each file name is resolved against the artifact source folder.
        String dmXmlPath = Utils.getAbsolutePath(sourceFolder, dmFile);

        if (!new File(dmXmlPath).exists()) {
          throw new FileNotFoundException(dmXmlPath);
        }

        // The file name and its full text go to addXMLFile, and the returned collection is
        // imported at once, so files are imported one at a time.
        Collection xmlFileData = importIntf.addXMLFile(dmFile, Utils.getFileContents(dmXmlPath));

        importIntf.performImport(xmlFileData);
        this.logger.finest("Successfully Imported DM xml " + dmFile);
      }
      importIntf.close();
    }
    catch (DDMException ddme) {
      this.logger.log(Level.SEVERE, "Error importing DM xml", ddme);
      // Both catches wrap the cause in a new DDMException, so even a DDMException reaches the
      // caller wrapped once more.
      throw new DDMException("Error while importing DM xml", ddme);
    }
    catch (Exception e) {
      this.logger.log(Level.SEVERE, "Error importing DM xml", e);
      throw new DDMException("Error while importing DM xml", e);
    }
    finally
    {
      importIntf.close();
    }
    this.logger.exiting(getClass().getName(), methodName);
  }

  private tcImportOperationsIntf getImportIntf() throws DDMException {
    String methodName = "getImportIntf";
    this.logger.entering(getClass().getName(), methodName);
    tcImportOperationsIntf importIntf = null;
    try {
      importIntf = Platform.getService(tcImportOperationsIntf.class);
      this.logger.finest("Obtained tcImport handle");

      // acquireLock gets false when the interface already reports the lock as held, and true
      // otherwise.
      boolean isLockAcquired = importIntf.isLockAcquired();
      if (isLockAcquired)
        importIntf.acquireLock(false);
      else {
        importIntf.acquireLock(true);
      }

      return importIntf;
    } catch (Exception e) {
      this.logger.log(Level.SEVERE, "Error getting Import operations interface", e);
      throw new DDMException("Error getting Import operations interface", e);
    }
  }
}
