/*
 * Keeps an in-memory registry of plugin points and plugin instance definitions read from MDS
 * metadata documents, and hands plugin lookups and plugin object creation to the plugin store from
 * PluginFramework. The constructor scans oimpluginpoints and oimplugininstances documents once,
 * then registers for MDS change notifications on oimplugininstances. A notification only clears
 * the instance definitions, which the next definition lookup rebuilds under this object's lock,
 * while plugin points stay as first loaded. The getPluginInstance variants ask the store for the
 * plugin object and may record it in a weak map with its plugin and instance names, so the
 * package-level name lookups can later map that object back to those names.
 */
package oracle.iam.platform.pluginframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.dom.DOMSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.jaxb.Oimplugininstances;
import oracle.iam.platform.jaxb.Oimpluginpoints;
import oracle.iam.platform.jaxb.PluginpointType;
import oracle.iam.platform.jaxb.PluginpointsType;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.MOChangeListener;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;

/**
 * Plugin Registry implementation class.
 */
public class PluginRegistryImpl implements MOChangeListener, PluginRegistry {


	/**
	 * Package whose generated classes build the JAXB context; both loaders unmarshal document
	 * roots with it.
	 */
	private static final String JAXB_PACKAGE = "oracle.iam.platform.jaxb";

	// Map b/w PluginPointIDs and PluginPoints
	private Map<String, PluginPoint> m_pluginPoints;
	// Map b/w plugin names and their plugin instance definitions (keyed by instance name)
	private Map<String, Map<String, PluginInstance>> m_pluginInstances;
	// Map b/w PluginInstance Instance and PluginNames
	private Map<Object, PluginInstanceInfo> m_piiInfo;

	/**
	 * Constructor
	 */
	public PluginRegistryImpl() {
		// scan and update the registry with plugin points
		loadPluginPoints();
		// laod the plugin instances
		loadPluginInstanceDefinitions();
		
		// Registration comes after both loads, so a notification can only clear a map that already
		// exists. If registration fails, the warning is logged and the registry still works, but
		// no MDS notification will clear the instance definitions.
		try {
			MDSInstance mdsInstance = Platform.getMDSInstance();
			NotificationManager mgr = NotificationManager.get(mdsInstance);
			mgr.registerListener("/", "",
					"oimplugininstances", this);
		} catch (Exception e) {
			__.LOGGER.log(Level.WARNING,"IAM-1054009",e);
			
		}
		
		// Weak keys let an entry lapse once the plugin object it describes is no longer referenced
		// elsewhere; the synchronized wrapper guards puts from concurrent getPluginInstance calls.
		m_piiInfo = Collections.synchronizedMap(new WeakHashMap<Object, PluginInstanceInfo>());
		
	}

	/**
	 * Called by the MDS Notification Manager when there are changes to
	 * oimplugininstances documents
	 */
	@Override
	public void metadataObjectChanged(MOChangeEvent arg0, MDSInstance arg1)
			throws MDSException {
		// wipe out our existing plugin instances
		synchronized (this) {
			// Only the instance definitions are dropped, and the next getPluginInstanceDefinition
			// or getPluginInstanceDefinitions call rebuilds them from MDS; plugin points and the
			// weak map of created objects are left as they are.
			m_pluginInstances = null;
		}
	}

	/**
	 * These lookups go to the current plugin store on each call; the registry caches none of their
	 * results.
	 */
	@Override
	public List<String> getPluginIDs(String pluginPointID) throws PluginStoreException {
		return PluginFramework.getPluginStore().getAllPluginIDs(pluginPointID);
	}
	
	@Override
	public List<String> getPluginNames(String pluginPointID) throws PluginStoreException {
		return PluginFramework.getPluginStore().getAllPluginNames(pluginPointID);
	}	

	@Override
	public List<Plugin> getPlugins(String pluginPointID) throws PluginStoreException {
		return PluginFramework.getPluginStore().getAllPlugins(pluginPointID);
	}
	
	@Override
	public Object getPluginInstance(Plugin plugin) throws PluginException {
		String pluginPointID = plugin.getPluginPointID();
		String pluginID = plugin.getPluginID();
		String version = plugin.getVersion();
		
		/* first see if we have a plugin instance for this plugin */
		PluginInstance piDef=getPluginInstanceDefinition(plugin.getName(), "");

		// The store creates the object for the plugin's exact version; the definition looked up
		// just before only decides whether the object is tracked.
		Object pii = PluginFramework.getPluginStore().getPluginInstance(
				pluginPointID, pluginID, version);
		

		
		// Only plugins that have a definition under the empty instance name get an entry, so name
		// lookups on any other object from this variant return null.
		if ( piDef != null) {
			m_piiInfo.put(pii, new PluginInstanceInfo(plugin.getName(), ""));
			
		}
		

		return pii;
	}
	@Override
	public Object getPluginInstance(String pluginPointID, String pluginName, String pluginInstanceName) throws PluginException {
		PluginInstance piDef = null;
		/* first see if we have a plugin instance for this plugin */
		if ( pluginInstanceName != null) {
			piDef=getPluginInstanceDefinition(pluginName, pluginInstanceName);
		}
		
		Plugin pi;
		
		// With no instance name, or no matching definition, the plugin is picked by name alone. A
		// definition with a non-blank version pins that version, passed untrimmed: " 2.0 " is
		// non-blank after trim, so " 2.0 " itself goes to the store.
		if (piDef == null) {
			pi = getPluginByName(pluginPointID, pluginName);
		} else {
			String version = piDef.getPluginVersion();
			if ((version == null) || (version.trim().length() <=0 )) {
				pi = getPluginByName(pluginPointID, pluginName);
			} else {
				pi = getPluginByName(pluginPointID, pluginName, version);
			}
		}
		
		Object pii = PluginFramework.getPluginStore().getPluginInstance(pluginPointID, pi.getPluginID(), pi.getVersion());
		

		// Unlike the other two variants, this one always records the object, even when
		// pluginInstanceName is null; in that case the stored instance name is null too.
		m_piiInfo.put(pii, new PluginInstanceInfo(pluginName, pluginInstanceName));
		
		return pii;
	}	

	@Override
	public Object getPluginInstance(String pluginPointID, String pluginID) throws PluginException {
		
		String pluginName;
		
		Plugin p = getPlugin(pluginPointID, pluginID);
		// A pluginID unknown to the store is cut after its last dot to get a name, e.g.
		// "a.b.MyPlugin" gives index 3 and name "MyPlugin"; an ID with no dot gives index -1 and
		// so the whole ID.
		if (p == null) {
			/* find last occurrence of "." */
			int index = pluginID.lastIndexOf('.');
			int length = pluginID.codePointCount(0, pluginID.length());
			pluginName = pluginID.substring(index + 1, length);
		} else {
			pluginName = p.getName();
		}
			
		/* first see if we have a plugin instance for this plugin */
		PluginInstance piDef=getPluginInstanceDefinition(pluginName, "");

		// The store's two-argument form takes no version; its interface documents that it loads
		// the latest one.
		Object pii = PluginFramework.getPluginStore().getPluginInstance(pluginPointID, pluginID);
		
		
		if ( piDef != null ) {
			m_piiInfo.put(pii, new PluginInstanceInfo(pluginName, ""));
		}
		

		
		return pii;
	}
	
	
	@Override
	public List<String> getVersions(String pluginID) throws PluginStoreException {
		return PluginFramework.getPluginStore().getAllVersions(pluginID);
	}

	@Override
	public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException {
		return PluginFramework.getPluginStore().getPlugin(pluginPointID, pluginID);
	}

	@Override
	public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException {
		return PluginFramework.getPluginStore().getPluginByName(pluginPointID, pluginName);
	}
	
	@Override
	public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException {
		return PluginFramework.getPluginStore().getPlugin(pluginPointID, pluginID, version);
	}
	
	@Override
	public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException {
		return PluginFramework.getPluginStore().getPluginByName(pluginPointID, pluginName, version);
	}
	
	@Override
	public List<PluginPoint> getPluginPoints() {
		// Copies into a new list so callers cannot add or remove registry entries; order follows
		// HashMap iteration and is not defined.
		List<PluginPoint> pips = new ArrayList<PluginPoint>();
		for(PluginPoint pip : m_pluginPoints.values()) {
			pips.add(pip);
		}
		return pips;
	}

	@Override
	public PluginPoint getPluginPoint(String pluginPointID) {
		// Returns null for an unknown ID; IDs come from oimpluginpoints documents or from
		// registerPluginPoint.
		return m_pluginPoints.get(pluginPointID);
	}

	@Override
	public PluginInstance getPluginInstanceDefinition(String pluginName,
			String pluginInstanceName) {
		
		Map<String, PluginInstance> instances;
		
		// Reload and fetch share the lock, so a concurrent notification cannot null the map
		// between the null check and the get. The inner map read after the lock comes from a
		// finished load, and later reloads build new maps instead of changing it.
		synchronized (this) {
			// in case we were clared while changes to metadata origurred
			if (m_pluginInstances == null) {
				loadPluginInstanceDefinitions();
			}
			
			instances = m_pluginInstances.get(pluginName);
		}
		
		// Null when the plugin has no definitions at all, or none under the given instance name.
		if (instances != null ) {
			return instances.get(pluginInstanceName);
			
		} else {
			return null;
		}
	}

	@Override
	public List<PluginInstance> getPluginInstanceDefinitions(String pluginName) {
		// Returns an empty list, never null, when the plugin has no definitions; the order follows
		// the inner HashMap.
		List<PluginInstance> iList = new ArrayList<PluginInstance>();

		Map<String, PluginInstance> instances;
		
		synchronized (this) {
			/* re-load if the definitions were cleared */
			if (m_pluginInstances == null) {
				loadPluginInstanceDefinitions();
			}
			
			instances = m_pluginInstances.get(pluginName);
		}
		if ( instances != null ) {
			for (String piiName : instances.keySet()) {
				iList.add(instances.get(piiName));
			}
		}
		
		return iList;
	}
	
	/**
	 * Adds a placeholder point with no resolver, entity types, description or expected metadata;
	 * an ID already present, from MDS or from an earlier call, is kept unchanged.
	 */
	void registerPluginPoint(String id) {
		if (!m_pluginPoints.containsKey(id)) {
			m_pluginPoints.put(id, new PluginPointImpl(id, null, null, null,new ArrayList<PluginPointMetadataDefinition>()));
		}		
	}
	
	/**
	 * Returns null for any object that this registry did not record, including objects from
	 * getPluginInstance variants that skipped recording; keys match through the object's equals
	 * and hashCode.
	 */
	String getPluginNameFromPluginInstance(Object pii) {
		String name = null;
		
		// retrieove some info on the pii
		PluginInstanceInfo piiInfo = m_piiInfo.get(pii);
					
		if (piiInfo != null ) {
			name = piiInfo.pluginName;
		}
		
		return name;
	}
	
	/**
	 * Same lookup as above, but it yields the stored instance name, which the recording variant
	 * sets and which may itself be null.
	 */
	String getPluginInstanceNameFromPluginInstance(Object pii) {
		String name = null;
		
		// retrieove some info on the pii
		PluginInstanceInfo piiInfo = m_piiInfo.get(pii);
					
		if (piiInfo != null ) {
			name = piiInfo.pluginInstanceName;
		}
		
		return name;
	}
	private	void loadPluginPoints() {
		// Starts from a new empty map, so on the caught failures below the registry keeps only the
		// points read before the failure.
		m_pluginPoints = new HashMap<String, PluginPoint>();
		// scan all the oimpluginpoints documents in MDS
		try {
			MDSInstance mdsInstance = Platform.getMDSInstance();
			// The READ_COMMITTED session is used only to fetch each metadata object that the query
			// finds.
			MDSSession sess = mdsInstance.createSession(new SessionOptions(
					IsolationLevel.READ_COMMITTED, null, null), null);
			// list all the oimpluginpoints metadata objects from
			// the configured paths
			QueryItem tag = new QueryItem("", "oimpluginpoints");

			ElementCondition elementcondition = ConditionFactory
					.createElementCondition(tag);
			NameCondition filecondition1 = ConditionFactory.createNameCondition(
					"/metadata", "%", true);

			NameCondition filecondition2 = ConditionFactory.createNameCondition(
					"/file", "%", true);
			
			NameCondition filecondition3 = ConditionFactory.createNameCondition(
					"/db", "%", true);
			

			// The three name conditions for /metadata, /file and /db are OR-ed, then AND-ed with
			// the oimpluginpoints element condition.
			Condition filecondition = filecondition1.or(filecondition2).or(filecondition3);

			Condition condition = filecondition.and(elementcondition);

			DocumentQuery docQuery = QueryFactory.createDocumentQuery(
					mdsInstance, condition);

			Iterator<DocumentResult> results = docQuery.execute();
			// One JAXB context and one unmarshaller serve every document in the loop.
			JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE);

			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			while (results.hasNext()) {

				DocumentResult er = results.next();

				MOReference moref = er.getMOName().getMDSReference()
						.getMOReference();

				MetadataObject mobj = sess.getMetadataObject(moref);

				// retrieve document.
				Document doc = mobj.getDocument();
				// When a schema validator is configured, a document that fails validation, or any
				// exception thrown during it, is logged and skipped, and the scan goes on with the
				// next document; without a validator, every document is unmarshalled unchecked.
				try {
					if ( PluginFramework.getSchemaValidator() != null) {
						__.LOGGER.log(Level.FINEST,"IAM-1052007", mobj.getName());
						//	Validate the base schema
						PluginFramework.getSchemaValidator().validate(new DOMSource(doc));
					}
				} catch (Exception e) {
						/* Continue if we get an exception */
						__.LOGGER.log(Level.WARNING, "IAM-1050029", new Object[] {mobj.getName(), PluginFramework.getStackTrace(e)});
						continue;
				}					
				
				// Only the first oimpluginpoints element in the document is unmarshalled.
				Oimpluginpoints pips = (Oimpluginpoints) unmarshaller
						.unmarshal(doc.getElementsByTagName("oimpluginpoints")
								.item(0));

				for (PluginpointsType pip : pips.getPluginpoints()) {
					String id = pip.getPluginpoint().getPluginpoint();
					String resolverClass = pip.getPluginpoint().getResolver()
							.getClazz();
					List<String> resolverETypes = pip.getPluginpoint()
							.getResolver().getAvailableEntityType();

					String desc = pip.getPluginpoint().getDescription();
					List<PluginpointType.ExpectedMetadata> mds = pip
							.getPluginpoint().getExpectedMetadata();

					List<PluginPointMetadataDefinition> pipmds = new ArrayList<PluginPointMetadataDefinition>();

					// create ExpectedMetadataDef from expectedMetadata
					for (PluginpointType.ExpectedMetadata md : mds) {
						PluginPointMetadataDefinition pipmd = new PluginPointMetadataDefinition(
								md.getName(), md.isRequired(),
								md.getDescription());
						pipmds.add(pipmd);
					}

					// The first document to define an ID wins and later duplicates are skipped, so
					// the query's result order decides which one is kept.
					if (!m_pluginPoints.containsKey(id)) {
						m_pluginPoints.put(id, new PluginPointImpl(id,
								resolverClass, resolverETypes, desc, pipmds));
					}

				}
			}
		} catch (MetadataNotFoundException e) {
			// Either caught failure ends the whole scan and leaves the points added so far.
			__.LOGGER.log(Level.WARNING,"IAM-1054005",e);
			
		} catch (JAXBException e) {
			__.LOGGER.log(Level.WARNING,"IAM-1054006",e);
			
		}
	}
	
	private void loadPluginInstanceDefinitions() {
		// When called from the definition lookups, this runs under this object's lock, so readers
		// never see the map while it is half-built through those methods.
		m_pluginInstances = new HashMap<String, Map<String, PluginInstance>>();
		// scan all the oimplugininstances documents in MDS
		try {
			MDSInstance mdsInstance = Platform.getMDSInstance();
			MDSSession sess = mdsInstance.createSession(new SessionOptions(
					IsolationLevel.READ_COMMITTED, null, null), null);
			// list all the oimplugininstances metadata objects from
			// the configured paths
			QueryItem tag = new QueryItem("", "oimplugininstances");

			ElementCondition elementcondition = ConditionFactory
					.createElementCondition(tag);
			NameCondition filecondition1 = ConditionFactory.createNameCondition(
					"/metadata", "%", true);
			
			NameCondition filecondition2 = ConditionFactory.createNameCondition(
					"/file", "%", true);
			
			NameCondition filecondition3 = ConditionFactory.createNameCondition(
					"/db", "%", true);
			

			Condition filecondition = filecondition1.or(filecondition2).or(filecondition3);

			Condition condition = filecondition.and(elementcondition);

			DocumentQuery docQuery = QueryFactory.createDocumentQuery(
					mdsInstance, condition);

			Iterator<DocumentResult> results = docQuery.execute();
			JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE);

			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			while (results.hasNext()) {

				DocumentResult er = results.next();

				MOReference moref = er.getMOName().getMDSReference()
						.getMOReference();

				MetadataObject mobj = sess.getMetadataObject(moref);

				// retrieve document.
				Document doc = mobj.getDocument();
				
				try {
					if ( PluginFramework.getSchemaValidator() != null) {
						__.LOGGER.log(Level.FINEST,"IAM-1052007", mobj.getName());
						//	Validate the base schema
						PluginFramework.getSchemaValidator().validate(new DOMSource(doc));
					}
					
				} catch (Exception e) {
					/* Continue if we get an exception */
					__.LOGGER.log(Level.WARNING, "IAM-1050029", new Object[] {mobj.getName(), PluginFramework.getStackTrace(e)});
					continue;
				}					

				Oimplugininstances piis = (Oimplugininstances) unmarshaller
						.unmarshal(doc.getElementsByTagName("oimplugininstances")
								.item(0));
				
				// Instances are grouped by plugin name, then keyed by instance name, and entries
				// missing either name are skipped. A later entry for the same plugin and instance
				// name replaces the earlier one, unlike plugin points: if two documents both
				// define instance "x" of plugin P, the second read is kept.
				for (Oimplugininstances.Plugininstances pii : piis.getPlugininstances()) {
					/* we have to make sure that the plugin name is in place */
					String piName = pii.getPlugin();
					if (piName != null) {
						if (!m_pluginInstances.containsKey(piName)) {
							m_pluginInstances.put(piName,new HashMap<String, PluginInstance>());
						}
						
						Map<String, PluginInstance> instances = m_pluginInstances.get(piName);
						
						if (instances != null ) {
							
							String piiName = pii.getName();
							if (piiName != null) {
								instances.put(piiName, new PluginInstanceImpl(pii));
							}
							
						} 
					}
						
				}
			}
		} catch (MetadataNotFoundException e) {
			// After these failures the partial map stays in place and is not null, so lookups do
			// not retry until another change notification clears it.
			__.LOGGER.log(Level.WARNING,"IAM-1054003",e);
			
		} catch (JAXBException e) {
			__.LOGGER.log(Level.WARNING,"IAM-1054004",e);
			
		}
	}
	
	@Override
	public List<Document> getPluginMETAINFDocs(Plugin plugin) throws PluginException {
		String pluginPointID = plugin.getPluginPointID();
		String pluginID = plugin.getPluginID();
		String version = plugin.getVersion();
		/* first see if we have a plugin instance for this plugin */
		getPluginInstanceDefinition(plugin.getName(), "");
		// The lookup before this line reloads instance definitions if a notification cleared them;
		// the documents themselves come only from the store.
		List<Document> docs = PluginFramework.getPluginStore().getPluginMETAINFDocs(pluginPointID, pluginID, version);

		return docs;
	}	

}
