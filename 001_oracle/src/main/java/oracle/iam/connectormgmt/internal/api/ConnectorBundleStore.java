package oracle.iam.connectormgmt.internal.api;

import java.util.Set;

import oracle.iam.connectormgmt.vo.ConnectorBundle;

/**
 * A place where connector bundles are kept, each under its file name.
 */
public interface ConnectorBundleStore {

    /**
     * Stores the bundle file found at bundlePath under its file name.
     */
    public void addConnectorBundle(String bundlePath) throws Exception;

    /**
     * Removes the bundle stored under bundleName.
     */
    public void deleteConnectorBundle(String bundleName);

    /**
     * Returns the bundle stored under bundleName, or null when there is none.
     */
    public ConnectorBundle getConnectorBundle(String bundleName);

    /**
     * Every stored bundle, as a set.
     */
    public Set<ConnectorBundle> getConnectorBundles();

    /**
     * Replaces the content of the stored bundle with the file found at bundlePath.
     */
    public void updateConnectorBundle(String bundleName, String bundlePath) throws Exception;
}
