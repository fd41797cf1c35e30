/*
 * Holds the enabled flag, type and sender shared by the notification providers and gives
 * subclasses one lookup for IT resource parameters. isEnabled reports the configured flag unless a
 * subclass overrides it. getITResourceValues is what EmailServiceProvider calls to read its SMTP
 * settings.
 */
package oracle.iam.notification.provider;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.ServiceInitializationException;

/**
 * This class collects attributes common to all the notification providers. It needs to be extended
 * by each provider. Provides a method for obtaining the IT resource parameter values.
 */
public abstract class NotificationProviderBase implements NotificationProvider {

    private boolean enabled;
    private String type;
    /**
     * Public and read directly by subclasses; EmailServiceProvider uses it to look up a fallback
     * sender address.
     */
    public String sender;

    /**
     * @return current sender
     */
    public String getSender() {
        return sender;
    }

    /**
     * @param sender the sender to set
     */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * @return current configured state of the provider
     */
    public boolean isEnabled() {
        // Defaults to false until setEnabled is called.
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns only the requested parameters of the named IT resource; for example, asking for
     * {Server Name} from an instance with Server Name=mailhost and Port=25 yields {Server
     * Name=mailhost}.
     */
    protected Map<String, String> getITResourceValues(String itr_name, Set<String> itr_params) {

        Map<String, String> itr_params_map = new HashMap();

        try {

            tcITResourceInstanceOperationsIntf ITResInstanceIntf = Platform.getService(tcITResourceInstanceOperationsIntf.class);
            HashMap ItResNameMap = new HashMap();
            ItResNameMap.put("IT Resources.Name", itr_name);
            tcResultSet ITResKeyResultSet = ITResInstanceIntf.findITResourceInstances(ItResNameMap);
            // Reads the key from the current row of the name search; a key of zero or less is
            // treated as no such instance.
            long ITResKey = ITResKeyResultSet.getLongValue("IT Resources.Key");
            tcResultSet ITResParametersResultSet = null;
            if (ITResKey > 0L) {
                ITResParametersResultSet = ITResInstanceIntf.getITResourceInstanceParameters(ITResKey);
                int ITResRowcount = ITResParametersResultSet.getRowCount();
                for (int ITResIndex = 0; ITResIndex < ITResRowcount; ITResIndex++) {
                    ITResParametersResultSet.goToRow(ITResIndex);
                    String key = ITResParametersResultSet.getStringValue("IT Resources Type Parameter.Name");
                    String value = ITResParametersResultSet.getStringValue("IT Resources Type Parameter Value.Value");
                    // Parameters not asked for are dropped, and a requested name the resource
                    // lacks is simply missing from the map.
                    if (itr_params.contains(key)) {
                        itr_params_map.put(key, value);
                    }
                }
            } else {
                // Logged at INFO only, with the name as parameter; the caller gets an empty map
                // and keeps its own settings.
                LoggerHolder.LOGGER.log(Level.INFO, "IAM-1080037", itr_name);
            }
            return itr_params_map;
        } catch (NoSuchServiceException e) {
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        } catch (ServiceInitializationException e) {
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        } catch (tcITResourceNotFoundException e) {
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        } catch (tcAPIException e) {
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        } catch (tcColumnNotFoundException e) {
            LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        }
    }
}
