/*
 * Edits a JPS configuration file and drives policy migration and policy edits through the OPSS
 * APIs. updateJpsConfig unmarshalls the config and keeps only policy and credential store
 * references in its default context, renaming that context "default". It then ensures an XML
 * policy store provider exists and gives each supplied name and path its own context and
 * "<name>.policystore" instance before writing the file back in place. migrateSecuirtyStore
 * completes the options map and passes it to JpsUtilMigrationTool. updatePolicy edits a policy in
 * the runtime default context, merging resource actions and adding principals. The private helpers
 * replace or create entries by name or service type, so a rerun on the same file replaces what the
 * same inputs added earlier.
 */
package oracle.iam.oimupgrade.standalone.feature.authorization.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.entitymanager.PolicyDomainManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.BasicResourceActionsEntry;
import oracle.security.jps.service.policystore.info.PolicyDomainEntry;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.tools.utility.JpsUtilMigrationTool;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsConfigSerializer;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.JpsContextsType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceRefType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstancesType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

@SuppressWarnings("restriction")
public class JpsMigrationUtil {

	/**
	 * Existing providers are matched on this class name; the provider name is only applied to a
	 * newly created provider.
	 */
	private static final String XML_POLICY_STORE_PROVIDER_CLASS_NAME = "oracle.security.jps.internal.policystore.xml.XmlPolicyStoreProvider";
	private static final String XML_POLICY_STORE_PROVIDER_NAME = "policystore.xml.provider";

	/**
	 * Serves both as the default migration destination and as the name the default context is
	 * renamed to.
	 */
	private static final String DEFAULT_CONTEXT_NAME = "default";

	/**
	 * The default context is trimmed before the new contexts are added, so their policy store
	 * references survive. For example, {"jazn-data-oim.xml" -> "/m/jazn-data-oim.xml"} yields
	 * instance "jazn-data-oim.xml.policystore" with location "/m/jazn-data-oim.xml", referenced by
	 * context "jazn-data-oim.xml".
	 */
	public static void updateJpsConfig(String configFile, Map<String, String> contexts) throws JpsException {

		JpsConfigSerializer serializer = new JpsConfigSerializer();
		JpsConfig config = serializer.unmarshall(configFile);

		updateJpsDefaultContext(config);

		ServiceProviderType xmlPolicyStoreProvider = getServiceProvider(config, ServiceType.POLICY_STORE,
				XML_POLICY_STORE_PROVIDER_CLASS_NAME, XML_POLICY_STORE_PROVIDER_NAME);

		for (Map.Entry<String, String> entry : contexts.entrySet()) {
			addXmlPolicyStoreContext(config, entry.getKey(), entry.getValue(), xmlPolicyStoreProvider);
		}

		// The result overwrites the file it was read from.
		serializer.marshall(config, configFile);
	}

	/**
	 * This mutates the caller's map: an existing "dst" is kept, and otherwise the migration
	 * targets the context named "default".
	 */
	public static void migrateSecuirtyStore(Map<String, String> options) throws JpsException {
		if (!options.containsKey("dst")) {
			options.put("dst", DEFAULT_CONTEXT_NAME);
		}
		options.put("opss_wlst_migration", "true");

		JpsUtilMigrationTool.executeCommand(options);
	}

	/**
	 * Works against the runtime default JpsContext rather than a config file. A null
	 * policyDomainName selects the application-level policy manager; otherwise the named policy
	 * domain's manager is used. The policy is modified in memory, and only the final modifyPolicy
	 * call writes the changes back.
	 */
	public static void updatePolicy(String appName, String policyDomainName, String policyName,
			List<ResourceActionsEntry> newResActions, List<PrincipalEntry> newPrincipals) throws JpsException {
		JpsContext ctx = JpsContextFactory.getContextFactory().getContext();
		PolicyStore ps = ctx.getServiceInstance(PolicyStore.class);

		if (ps == null)
			throw new JpsException("PolicyStore Not Configured in the default context");

		ApplicationPolicy ap = ps.getApplicationPolicy(appName);

		PolicyManager pm;
		if (policyDomainName == null) {
			pm = ap.getPolicyManager();
		} else {
			PolicyDomainManager pdm = ap.getPolicyDomainManager();

			PolicyDomainEntry pd = pdm.getPolicyDomain(policyDomainName);
			pm = pd.getPolicyManager();
		}

		PolicyEntry policy = pm.getPolicy(policyName);

		if (newResActions != null && !newResActions.isEmpty()) {
			List<ResourceActionsEntry> oldResActions = policy.getResourceActions();
			// A null action list on the policy is replaced by a fresh list, so merging always has
			// a target.
			List<ResourceActionsEntry> resActions = oldResActions == null ? new ArrayList<ResourceActionsEntry>()
					: oldResActions;

			for (ResourceActionsEntry newResAction : newResActions) {
				addResourceAction(resActions, newResAction);
			}
			policy.setResourceActions(resActions);

		}

		// A null or empty newResActions leaves existing actions untouched; principals are handed
		// to addPrincipal one at a time.
		if (newPrincipals != null) {
			for (PrincipalEntry principal : newPrincipals) {
				policy.addPrincipal(principal);
			}
		}

		pm.modifyPolicy(policy);
	}

	/**
	 * Merges by resource name expression: only the first entry with an equal expression gets the
	 * new actions. For example, existing [read] plus new [read, write] becomes [read, write]; with
	 * no match, the new entry is appended unchanged.
	 */
	private static void addResourceAction(List<ResourceActionsEntry> resActions, ResourceActionsEntry newResAction)
			throws JpsException {

		boolean added = false;
		for (int i = 0; i < resActions.size(); i++) {
			ResourceActionsEntry resAction = resActions.get(i);

			ResourceNameExpression resExpression = resAction.getResourceNameExpression();
			ResourceNameExpression newResExpression = newResAction.getResourceNameExpression();
			if (resExpression.equals(newResExpression)) {

				// New actions are appended to this list in their original order, skipping
				// duplicates.
				List<String> actions = resAction.getActionList();

				for (String action : newResAction.getActionList()) {
					if (!actions.contains(action)) {
						actions.add(action);
					}
				}
				// The merged list is wrapped in a new BasicResourceActionsEntry placed at the same
				// index, so list order is kept.
				resActions.set(i, new BasicResourceActionsEntry(resExpression, actions));

				added = true;
				break;
			}
		}

		if (!added) {
			resActions.add(newResAction);
		}
	}

	/**
	 * Drops each reference in the default context whose provider type is neither policy store nor
	 * credential store. References whose ref or provider is not of the expected JAXB type are
	 * kept.
	 */
	private static void updateJpsDefaultContext(JpsConfig jpsConfig) {

		JpsContextsType jpsContexts = jpsConfig.getJpsContexts();
		String defaultContextName = jpsContexts.getDefault();
		JpsContextType defaultContext = getJpsContext(jpsConfig, defaultContextName);

		Iterator<ServiceInstanceRefType> it = defaultContext.getServiceInstanceRef().iterator();
		while (it.hasNext()) {
			ServiceInstanceRefType serviceInstanceRef = it.next();
			Object instanceObj = serviceInstanceRef.getRef();
			if ((instanceObj instanceof ServiceInstanceType)) {
				ServiceInstanceType serviceInstance = (ServiceInstanceType) instanceObj;
				Object providerObj = serviceInstance.getProvider();
				if ((providerObj instanceof ServiceProviderType)) {
					ServiceProviderType serviceProvider = (ServiceProviderType) providerObj;

					ServiceType type = serviceProvider.getType();
					if ((!ServiceType.POLICY_STORE.equals(type)) && (!ServiceType.CREDENTIAL_STORE.equals(type))) {
						it.remove();
					}
				}
			}
		}

		// For example, a default context named "jps-ctx" is renamed "default", and the contexts'
		// default pointer is changed to match.
		if (!DEFAULT_CONTEXT_NAME.equals(defaultContextName)) {
			defaultContext.setName(DEFAULT_CONTEXT_NAME);
			jpsContexts.setDefault(DEFAULT_CONTEXT_NAME);
		}
	}

	/**
	 * The context is found by name or created, and any policy store reference already in it is
	 * swapped for the new one.
	 */
	private static void addXmlPolicyStoreContext(JpsConfig jpsConfig, String contextName, String filePath,
			ServiceProviderType provider) {

		ServiceInstanceType serviceInstance = new ServiceInstanceType();
		serviceInstance.setName(contextName + ".policystore");
		serviceInstance.setProvider(provider);
		serviceInstance.setLocation(filePath);
		addServiceInstance(jpsConfig, serviceInstance);

		ServiceInstanceRefType serviceInstanceRef = new ServiceInstanceRefType();
		serviceInstanceRef.setRef(serviceInstance);

		JpsContextType context = getJpsContext(jpsConfig, contextName);
		addServiceInstanceRef(context, serviceInstanceRef, ServiceType.POLICY_STORE);
	}

	/**
	 * Only the first reference whose provider has the same service type is removed before the new
	 * one is appended, so a context ends with this reference last. References that lack an
	 * instance or provider object are skipped.
	 */
	private static void addServiceInstanceRef(JpsContextType context, ServiceInstanceRefType serviceInstanceRef,
			ServiceType type) {
		List<ServiceInstanceRefType> ServiceInstanceRefs = context.getServiceInstanceRef();
		Iterator<ServiceInstanceRefType> it = ServiceInstanceRefs.iterator();
		while (it.hasNext()) {
			ServiceInstanceRefType existingRef = it.next();

			Object instanceObj = existingRef.getRef();

			if (!(instanceObj instanceof ServiceInstanceType)) {
				continue;
			}
			ServiceInstanceType serviceInstance = (ServiceInstanceType) instanceObj;

			Object providerObj = serviceInstance.getProvider();

			if (!(providerObj instanceof ServiceProviderType)) {
				continue;
			}
			ServiceProviderType serviceProvider = (ServiceProviderType) providerObj;
			if (type.equals(serviceProvider.getType())) {
				it.remove();
				break;
			}
		}

		ServiceInstanceRefs.add(serviceInstanceRef);
	}

	/**
	 * Creates the instances container if it is absent, then replaces the first instance with the
	 * same name, so rerunning with the same context name does not duplicate it.
	 */
	private static void addServiceInstance(JpsConfig jpsConfig, ServiceInstanceType serviceInstance) {
		ServiceInstancesType servicesType = jpsConfig.getServiceInstances();
		if (servicesType == null) {
			servicesType = new ServiceInstancesType();
			jpsConfig.setServiceInstances(servicesType);
		}
		List<ServiceInstanceType> serviceInstances = servicesType.getServiceInstance();
		Iterator<ServiceInstanceType> it = serviceInstances.iterator();
		while (it.hasNext()) {
			ServiceInstanceType serviceInstanceType = it.next();
			if (serviceInstanceType.getName().equals(serviceInstance.getName())) {
				it.remove();
				break;
			}
		}

		serviceInstances.add(serviceInstance);
	}

	/**
	 * A provider matches on service type and class name only; its name is not compared. The
	 * provider list returned by getServiceProviders is used directly, with no null check.
	 */
	private static ServiceProviderType getServiceProvider(JpsConfig jpsConfig, ServiceType type, String providerClassName,
			String providerName) {
		ServiceProviderType serviceProvider = null;

		for (ServiceProviderType provider : jpsConfig.getServiceProviders().getServiceProvider()) {
			if ((type.equals(provider.getType())) && (providerClassName.equals(provider.getClazz()))) {
				serviceProvider = provider;
				break;
			}
		}

		if (serviceProvider == null) {
			serviceProvider = new ServiceProviderType();
			serviceProvider.setName(providerName);
			serviceProvider.setType(type);
			serviceProvider.setClazz(providerClassName);
			jpsConfig.getServiceProviders().getServiceProvider().add(serviceProvider);
		}

		return serviceProvider;
	}

	/**
	 * Looks up a context by exact name, and otherwise creates an empty one and appends it to the
	 * config's context list.
	 */
	private static JpsContextType getJpsContext(JpsConfig config, String contextName) {
		JpsContextType context = null;
		List<JpsContextType> contexts = config.getJpsContexts().getJpsContext();
		for (JpsContextType ctx : contexts) {
			if (contextName.equals(ctx.getName())) {
				context = ctx;
				break;
			}
		}

		if (context == null) {
			context = new JpsContextType();
			context.setName(contextName);
			contexts.add(context);
		}

		return context;
	}
}
