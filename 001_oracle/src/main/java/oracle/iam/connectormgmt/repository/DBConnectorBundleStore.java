package oracle.iam.connectormgmt.repository;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.iam.connectormgmt.internal.api.ConnectorBundleStore;
import oracle.iam.connectormgmt.vo.ConnectorBundle;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * Keeps ICF connector bundles as rows read and written through the platform's EclipseLink session;
 * each bundle is looked up by its file name.
 */
public class DBConnectorBundleStore implements ConnectorBundleStore {

    private static String ICF_BUNDLE = "ICFBundle";

    /**
     * Stores the Connector Bundle in Managed Server Database
     * 
     * @param bundlePath path of the connector bundle file
     * @throws Exception
     */
    @Override
    public void addConnectorBundle(String bundlePath) throws Exception {

        // Only the last path element is used as the bundle name, so two paths ending in the same
        // file name map to the same bundle.
        File connectorFile = new File(bundlePath);
        String bundleName = connectorFile.getName();

        /* check if bundleName already exists */
        ConnectorBundle checkConnectorBundle = getConnectorBundle(bundleName);

        // The equals check repeats the exact-match query, so a bundle whose name already exists is
        // left untouched and no error is raised; use updateConnectorBundle to replace its bytes.
        if (checkConnectorBundle == null || !checkConnectorBundle.getName().equals(bundleName)) {
            /* construct the connector bundle */
            ConnectorBundle connectorBundle = constructConnectorBundle(bundlePath);

            /* persist the created connector bundle */
            UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
            unitOfWork.registerObject(connectorBundle);
            unitOfWork.commit();
        }
    }

    /**
     * constructConnectorBundle creates a ConnectorBundle Object
     * 
     * @param bundlePath
     * @return ConnectorBundle
     * @throws Exception
     */
    private ConnectorBundle constructConnectorBundle(String bundlePath) throws Exception {

        /* Constructing the Connector Bundle VO from Connector Bundle File */
        File connectorFile = new File(bundlePath);
        String bundleName = connectorFile.getName();

        // available() is taken as the whole file size and a single read() fills the buffer; the
        // bytes stored are whatever that one read returned.
        FileInputStream bundleInputStream = new FileInputStream(connectorFile);
        int byteCount = bundleInputStream.available();
        byte[] connectorBundleBytes = null;
        connectorBundleBytes = new byte[byteCount];
        bundleInputStream.read(connectorBundleBytes);
        bundleInputStream.close();

        Date lastChangedTime = new Date(System.currentTimeMillis());

        /* creating new connectorBundle */
        ConnectorBundle connectorBundle = new ConnectorBundle(bundleName, connectorBundleBytes, lastChangedTime);

        // Every bundle stored here is tagged ICFBundle, which is the type getConnectorBundles
        // filters on.
        connectorBundle.setBundleType(ICF_BUNDLE);

        // The logged-in user key must be a decimal integer string; a non-numeric or null key makes
        // parseInt throw before anything is persisted.
        connectorBundle.setCreatedBy(Integer.parseInt(getLoggedInUserKey()));
        connectorBundle.setCreatedOn(new Date(System.currentTimeMillis()));
        connectorBundle.setUpdatedBy(Integer.parseInt(getLoggedInUserKey()));

        return connectorBundle;
    }

    /**
     * Deletes the Connector Bundle in Managed Server Database
     * @param bundleName
     */
    public void deleteConnectorBundle(String bundleName) {

        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        // Matching here ignores case, unlike the exact-case lookups in getConnectorBundle and
        // updateConnectorBundle, so a name that differs only in case can still be deleted.
        Expression expression = expressionBuilder.get("name").equalsIgnoreCase(bundleName);

        UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
        // readObject returns the first matching row, so only one bundle is deleted even if several
        // names match ignoring case.
        ConnectorBundle connectorBundle = (ConnectorBundle) unitOfWork.readObject(ConnectorBundle.class, expression);
        unitOfWork.deleteObject(connectorBundle);
        unitOfWork.commit();
    }

    /**
     * Retrieves the Connector Bundle object in Managed Server Database
     * @param bundleName
     * @return ConnectorBundle
     */
    public ConnectorBundle getConnectorBundle(String bundleName) {
        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        // Exact, case-sensitive match on name; returns null when no row matches.
        Expression expression = expressionBuilder.get("name").equal(bundleName);
        Object result = getToplinkSession().readObject(ConnectorBundle.class, expression);
        return (ConnectorBundle) result;
    }

    /**
     * Retrieves the Connector Bundle objects in Managed Server Database
     * @return Set<ConnectorBundle>
     */
    public Set<ConnectorBundle> getConnectorBundles() {
        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        // Only rows whose bundleType equals ICFBundle, ignoring case, are returned.
        Expression expression = expressionBuilder.get("bundleType").equalsIgnoreCase(ICF_BUNDLE);
        Vector<ConnectorBundle> connectorBundles = getToplinkSession()
                .readAllObjects(ConnectorBundle.class, expression);
        return getConnectorBundlesAsSet(connectorBundles);
    }

    /**
     * ConnectorBundle objects are retrieved as Set<ConnectorBundle>
     * @param connectorBundles
     * @return Set<ConnectorBundle> 
     */
    private Set<ConnectorBundle> getConnectorBundlesAsSet(Vector<ConnectorBundle> connectorBundles) {
        // Duplicates are collapsed according to ConnectorBundle's own equals and hashCode.
        Set<ConnectorBundle> connectorBundlesSet = new HashSet<ConnectorBundle>();
        Iterator<ConnectorBundle> iterator = connectorBundles.iterator();
        while (iterator.hasNext()) {
            connectorBundlesSet.add(iterator.next());
        }
        return connectorBundlesSet;
    }

    /**
     * updateConnectorBundle, update the IcfBundle in the Database
     * @param bundleName
     * @param bundlePath file path where the ConnectorBundle is located
     * @throws Exception
     */
    public void updateConnectorBundle(String bundleName, String bundlePath) throws Exception {

        // The row is read through the unit of work so the changes made to it are tracked and
        // written on commit.
        UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();

        /* search for ConnectorBundle object */
        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        Expression expression = expressionBuilder.get("name").equal(bundleName);
        ConnectorBundle bundleToUpdate = (ConnectorBundle) unitOfWork.readObject(ConnectorBundle.class, expression);

        /* read new Connector Bundle from bundlePath */
        FileInputStream bundleInputStream = new FileInputStream(new File(bundlePath));
        int byteCount = bundleInputStream.available();
        byte[] connectorBundleBytes = null;
        connectorBundleBytes = new byte[byteCount];
        bundleInputStream.read(connectorBundleBytes);
        bundleInputStream.close();

        /* make changes in connectorBundle */
        ConnectorBundle updatedBundle = updateBundle(bundleToUpdate, connectorBundleBytes);
        unitOfWork.registerObject(updatedBundle);
        unitOfWork.commit();

    }

    /**
     * Updates ConnectorBundle Object with value from connectorBundleBytes
     * @param bundleToUpdate
     * @param connectorBundleBytes
     * @return ConnectorBundle
     */
    private ConnectorBundle updateBundle(ConnectorBundle bundleToUpdate, byte[] connectorBundleBytes) {
        // Same numeric user key requirement as creation; only the content, updater and change time
        // are modified, while creator and creation date are kept.
        int updatedBy = Integer.parseInt(getLoggedInUserKey());
        bundleToUpdate.setBundle(connectorBundleBytes);
        bundleToUpdate.setUpdatedBy(updatedBy);
        bundleToUpdate.setLastChangedTime(new Date(System.currentTimeMillis()));
        return bundleToUpdate;
    }

    /**
     * Returns the key of the logged-in user
     * @return String
     */
    private String getLoggedInUserKey() {
        return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
    }

    protected Session getToplinkSession() {
        return Platform.getToplinkSession();
    }
}
