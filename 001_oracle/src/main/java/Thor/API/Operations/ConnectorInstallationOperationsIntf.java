/*
 * Declares connector-installation calls. These cover collecting objects from an event XML
 * Document, reading, creating and updating installation history, and validating before an upgrade.
 * They also rewrite XML for cloning, merge XML for an upgrade, and soft-delete an IT resource
 * instance parameter. The @Service annotation names ConnectorInstallationOperationsBean as the
 * implementation and sets cmt and audit to true.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.ConnectorInstallationOperationsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

import org.w3c.dom.Document;

/**
 * The operations that ConnectorInstallationOperationsIntfDelegate offers its callers and forwards
 * to the server.
 */
@Service(cmt=true, implementation=ConnectorInstallationOperationsBean.class, audit=true)
public interface ConnectorInstallationOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract ArrayList collectObjectsFromXML(Document eventXMLDoc, String type, String queryPart, String archiveName, String mode)
    throws tcAPIException;

  public abstract tcResultSet getConnectorInstallationHistory(Map parameters)
    throws tcAPIException;

  public abstract Map validateConnectorBeforeUpgrade(List parameters)
    throws tcAPIException;

  public abstract void updateConnectorInstallationHistory(long name, Map parameters)
    throws tcAPIException;

  /**
   * Only the create call declares tcInvalidAttributeException. The long it returns is the only
   * value it hands back.
   */
  public abstract long createConnectorInstallationHistory(Map parameters)
    throws tcAPIException, tcInvalidAttributeException;

  public abstract void updateXMLforCloningOperation(Document parameter1, ArrayList parameter2, String parameter3)
    throws tcAPIException;

  public abstract void mergeXMLforUpgradeOperation(Document parameter1, Document parameter2, ArrayList parameter3, String parameter4)
    throws tcAPIException;

  public abstract void softDeleteITResInstanceParameter(String parameter1, String parameter2)
    throws tcAPIException;
}
