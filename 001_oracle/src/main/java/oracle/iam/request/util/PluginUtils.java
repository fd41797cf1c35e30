package oracle.iam.request.util;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.request.dataset.vo.DataSetValidator;
import oracle.iam.request.dataset.vo.PrePopAdapter;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.plugins.PrePopulationAdapter;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.resources.LRB;

/**
 * This is a Singleton class, which provides utility API's related to request service plugins. Request Service has 2 plugin points- Data Validator and Pre
 * population Adapter. This class provides 2 public API to fetch plugin instances at run time. It also does the following : 1. Fetch the plugin
 * definition from the registry based on the class name retrieved from data set or the plugins cache. 2. Handle failure to fetch plugin 3. Create an
 * instance of the plugin The caller just needs to get the singleton instance and invoke the public APIs to fetch the plugin instances.
 *
 * All exceptions are thrown as Checked exception RequestServiceException.
 *
 */

public class PluginUtils {
    /**
     * Created eagerly in the static block, so getInstance never returns null and needs no locking.
     */
    private static PluginUtils instance = null;
    static {
        // this is where the singleton instantiation takes place
        instance = new PluginUtils();
    }

    // access to the singleton instance
    public static PluginUtils getInstance() {
        return instance;
    }

    /*
     * This method is used to get the plugin implementation for Pre Population plugins
     *
     * @param prePopAdapter - This contains pre population configuration for an Attribute within a Data Set
     *
     * @param dataset - Complete data Set which has the attribute referred by PrePopAdapter
     * @param attribute - Name of the attribute in the data set which is to be pre populated.
     *
     * @return PrePopulationAdapter - Instance of plugin to pre populate the attribute
     *
     * @throws RequestServiceException
     */

    public PrePopulationAdapter getPrePopulateAdapterPlugin(PrePopAdapter prePopAdapter, RequestDataSet dataset, String attribute) throws RequestServiceException {

        String adapterClassName = null;

        // The cache is fetched even when the adapter on the attribute is used, so the cache is set
        // up either way.
        PluginsCache cache = PluginsCache.getInstance();
        // An adapter configured on the attribute takes precedence; the plugin cache is only a
        // fallback.
        if (prePopAdapter != null) {
            // Use the adapter configured on the attribute first
            adapterClassName = prePopAdapter.getClassname();
        } else {
            // This may throw RequestServiceException if several plugins claim the same dataset and
            // attribute pair.
            adapterClassName = cache.getPrepolutionAdapterClassName(dataset.getName(), attribute);
        }

        // if the pre pop plugin has not been configured, do nothing
        if (adapterClassName == null) {
            // Null means no adapter is configured, and callers must treat it as nothing to
            // pre-populate.
            return null;
        }

        // Fetch the Pre Population plugin implementation class from the plugin
        // Framework
        PrePopulationAdapter adapter = null;
        try {
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            adapter = (PrePopulationAdapter) pluginRegistry.getPluginInstance(PrePopulationAdapter.class.getName(), adapterClassName);

            // A class name that resolves to no plugin is an error, unlike the case where no name
            // is configured.
            if (adapter == null) {
                Serializable[] params = { attribute, adapterClassName };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050027", params);
                throw new RequestServiceException("IAM-2050027", LRB.DEFAULT.getString("IAM-2050027", params),
                        null);
            }
            return adapter;
        } catch (PluginException e) {

            // The parameter order here is class name then attribute, the reverse of the
            // IAM-2050027 case above.
            Serializable[] params = { adapterClassName, attribute };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050025", params);
            RequestServiceException requestServiceException = new RequestServiceException(LRB.DEFAULT.getString("IAM-2050025",
                    params), e);
            requestServiceException.setErrorCode("IAM-2050025");
            requestServiceException.setErrorData(params);
            throw requestServiceException;
        }
    }

    /*
     * This method is used to get the plugin implementation for Data Validation plugin
     *
     * @param dataset - Complete data Set which needs data validation
     *
     * @return RequestDataValidator - Instance of plugin to validate the data set
     *
     * @throws RequestServiceException
     */

    public RequestDataValidator getDataValidatorPlugin(RequestDataSet dataset) throws RequestServiceException {

        // The dataset must not be null; it is dereferenced before any check.
        DataSetValidator dataSetValidator = dataset.getDataSetValidator();
        String pluginClassName = null;

        // A validator configured on the dataset takes precedence over any validator registered in
        // the plugin cache.
        if (dataSetValidator != null) {
            // Use the validator configured on the data set first
            pluginClassName = dataSetValidator.getClassname();
        } else {

            PluginsCache cache = PluginsCache.getInstance();
            pluginClassName = cache.getDataValidatorClassName(dataset.getName());
        }

        RequestDataValidator validationPlugin = null;

        // A dataset with no validator gets null rather than an exception.
        if (pluginClassName == null) {
            return validationPlugin;
        }
        PluginRegistry pluginRegistry;
        try {
            pluginRegistry = PluginFramework.getPluginRegistry();

            validationPlugin = (RequestDataValidator) pluginRegistry.getPluginInstance(RequestDataValidator.class.getName(), pluginClassName);

        } catch (PluginException pe) {
            // This logs the exception itself; the parameters are passed only to the thrown
            // exception.
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050068", pe);
            Serializable[] params = { pluginClassName, dataset.getName() };
            RequestServiceException requestServiceException = new RequestServiceException(LRB.DEFAULT.getString("IAM-2050068",
                    params), pe);
            requestServiceException.setErrorCode("IAM-2050068");
            requestServiceException.setErrorData(params);
            throw requestServiceException;

        }
        // A missing instance for a configured name uses the same code, IAM-2050068, as a registry
        // failure.
        if (validationPlugin == null) {
            Serializable[] params = { pluginClassName, dataset.getName() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050068", params);
            throw new RequestServiceException("IAM-2050068", LRB.DEFAULT.getString("IAM-2050068", params),
                    null);
        } else {
            return validationPlugin;
        }
    }

}
