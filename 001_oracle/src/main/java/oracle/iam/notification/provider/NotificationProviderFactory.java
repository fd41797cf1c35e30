package oracle.iam.notification.provider;

import com.selmedor.xl.dataobj.tcADPClassLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.platform.Platform;
import oracle.mds.change.ChangeType;
import oracle.mds.change.MOChange;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.MOName;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.MOChangeListener;
import oracle.mds.notifications.NotificationManager;

import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.DescriptiveResource;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;

/** This class is used to check the registered provider by looping through the provider XML */
public class NotificationProviderFactory implements MOChangeListener {

	/**
	 * A single shared factory, created lazily by getInstance.
	 */
	private static NotificationProviderFactory instance = null;
	private volatile Map<String, NotificationProvider> notificationProviderMap = null;

    /**
     * Registers for changes to the spring beans documents under the notification metadata path. If
     * registration fails it is only logged, so providers then load once and stay cached until the
     * map is replaced.
     */
    public NotificationProviderFactory() {
        try {
            MDSInstance mdsInstance = Platform.getMDSInstance();
            NotificationManager mgr = NotificationManager.get(mdsInstance);
            mgr.registerListener("/metadata/iam-features-notification/",
                   "http://www.springframework.org/schema/beans", "beans", this);
        } catch(Exception e) {
            LoggerHolder.LOGGER.log(Level.WARNING,"Exception in Constructor NotificationProviderFactory()", e);
        }
    }


    /**
     * Any create, update or delete on a watched document rebuilds the whole provider map from
     * metadata.
     */
    public void metadataObjectChanged(MOChangeEvent event, MDSInstance mdsInstance) throws MDSException {
        MOChange change = event.getMOChange();
        MOReference mref = change.getMOReference();
        MOName moName = mref.getMOName();
        ChangeType changeType = change.getChangeType();
        LoggerHolder.LOGGER.log(Level.INFO, "Printing ", "Operation " + changeType + " on MetadataObject " + moName);
        moName.getAbsoluteName();
        if ((ChangeType.CREATE == changeType) || (ChangeType.UPDATE == changeType) || ChangeType.DELETE == changeType) {
            initializeNotificationProviders();
        }
    }

	/** Returns map object for the providers
	 *
	 * @return map object */
	private Map<String, NotificationProvider> getNotificationProviderMap() {
		// Providers are loaded on first use, so until then no metadata is read.
		if (notificationProviderMap == null) {
			initializeNotificationProviders();
		}
		return notificationProviderMap;
	}

	/** @param notificationProviderMap the notificationProviderMap to set */
	public void setNotificationProviderMap(
			Map<String, NotificationProvider> notificationProviderMap) {
		this.notificationProviderMap = notificationProviderMap;
	}

	/** getInstance
	 *
	 * @return NotificationProviderFactory {@link NotificationProviderFactory} */
	public static NotificationProviderFactory getInstance() {
		if (instance == null) {
			instance = new NotificationProviderFactory();
		}
		return instance;
	}

	/** Method returns all the providers registered in the spring context files
	 *
	 * @return NotificationProviders {@link NotificationProvider} */
	public Map<String, NotificationProvider> getNotificationProviders() {
		return (HashMap<String, NotificationProvider>) getInstance().getNotificationProviderMap();
	}

	/**
	 * Reloads every provider document into a fresh map and then replaces the map. Each document
	 * gets its own Spring context, which uses the ADP class loader so provider classes can be
	 * resolved.
	 */
	private void initializeNotificationProviders() {
		HashMap<String, NotificationProvider> providers = new HashMap<String, NotificationProvider>();

		List<Document> providerDefinitions = NotificationUtil.getProviderDefinitionsFromMDS();

		for (Document providerDoc : providerDefinitions) {
			GenericApplicationContext ctx = null;
			XmlBeanDefinitionReader xmlReader = null;
			Resource resource = null;
			ctx = new GenericApplicationContext();
			ctx.setClassLoader(tcADPClassLoader.getClassLoader());
			xmlReader = new XmlBeanDefinitionReader(ctx);
			resource = new DescriptiveResource("");
			xmlReader.registerBeanDefinitions(providerDoc, resource);
			// Refresh instantiates the beans, so provider setters run at this point.
			ctx.refresh();


			String[] providerNames = ctx.getBeanNamesForType(NotificationProvider.class);

			for (String providerName : providerNames) {
				NotificationProvider provider = null;
				try {
					// Beans that do not extend NotificationProviderBase fail here. They are logged
					// and skipped.
					provider = ctx.getBean(providerName, NotificationProviderBase.class);
				} catch (Exception e) {
					LoggerHolder.LOGGER.log(Level.INFO, e.getMessage());
				}
				if (provider != null) {
					// If the same bean name appears in more than one document, the first document
					// processed wins.
					if (providers.get(providerName) == null) {
						providers.put(providerName, provider);
					}
				}
			}
		}
		notificationProviderMap = providers;
	}

	/** Method returns the provider object that is queried by providerName
	 *
	 * @param providerName
	 * @return NotificationProvider Object */
	public NotificationProvider getNotificationProviderByName(String providerName) {
		// Returns null when no provider is registered under that name.
		return getNotificationProviders().get(providerName);
	}

	/** Method returns a set of providers
	 *
	 * @return Set set of providers */
	public Set<String> getListedNotificationProviders() {
		// Returns a copy of the names, so changing the returned set does not affect the registered
		// providers.
		return new HashSet<String>(getNotificationProviders().keySet());
	}

}
