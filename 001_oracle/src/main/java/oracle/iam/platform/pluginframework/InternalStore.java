/*
 * Loads plugin definitions once, when the store is built, and answers every lookup from that
 * in-memory list. The constructor queries the MDS repository for documents under /metadata that
 * contain an oimplugins element. It validates each one against the framework schema when a
 * validator is set, turns it into Plugin objects through PluginReader, and keeps only those whose
 * plugin class implements its declared plug-in point class. The getters scan allPlugins and never
 * query MDS again, so documents added after construction are not seen by this instance.
 */
package oracle.iam.platform.pluginframework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.xml.transform.dom.DOMSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.resources.LRB;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;

public class InternalStore implements PluginStore{

    /**
     * Every plugin that passed the schema and class checks, in the order the query returned their
     * documents; filled only by the constructor and read by all lookup methods.
     */
    private List<Plugin> allPlugins;

    public InternalStore(){
       //Create MDS session
        MDSInstance mdsInstance = Platform.getMDSInstance();
        // The session uses READ_COMMITTED isolation and is used only to fetch the metadata object
        // of each matched document below.
        MDSSession sess = mdsInstance.createSession(
            new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        //Create MDS query
        Condition condition = getCondition();
            
        // The condition from getCondition joins a name test and an element test with and, so only
        // documents matching both are returned.
        DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
        //Execute MDS query
        Iterator<DocumentResult> results = docQuery.execute();
        allPlugins = new ArrayList<Plugin>();
        while(results.hasNext()){
            DocumentResult er = results.next();
            //Get MO reference
            MOReference moref = er.getMOName().getMDSReference().getMOReference();
            MetadataObject mobj = null;
            try
            {
                //Get meta data object
              mobj = sess.getMetadataObject(moref);
            }
            catch (MetadataNotFoundException e)
            {
              // A reference that no longer resolves is reported and skipped, so one missing
              // document does not stop the rest from loading.
              e.printErrorMessage();
              continue;
            }
            Document pluginXML = mobj.getDocument();
            //Validate against schema
            try
            {
              // Schema validation is optional: with no validator configured, each document goes
              // straight to extraction.
              if(PluginFramework.getSchemaValidator() != null){
                  __.LOGGER.log(Level.FINEST, "IAM-1052007", er.getMOName().getAbsoluteName()); 
                  PluginFramework.getSchemaValidator().validate(new DOMSource(pluginXML));
              }
            }
            catch (Exception e)
            {            	
                // A validation failure logs the document's absolute name with the stack trace and
                // skips the whole document, so none of its plugins are registered.
                __.LOGGER.log(Level.WARNING, "IAM-1050029", new Object[] {er.getMOName().getAbsoluteName(),PluginFramework.getStackTrace(e)});
                continue;
            }
            //Extract plugin meta data
            try{
                // A PluginException while reading the document drops all of that document's
                // plugins; plugins from documents already processed are kept.
                List<Plugin> plugins = new PluginReader().extractPlugins(pluginXML);
                validate(plugins);
                // By this point validate has removed plugins whose classes fail to load or do not
                // implement their plug-in point, so only checked plugins are added.
                allPlugins.addAll(plugins);
            }catch(PluginException e){
                __.LOGGER.log(Level.SEVERE,"IAM-1050023",er.getMOName().getAbsoluteName());                
            }
        }
    }

     /**
     * Validate if Plugin ID implements Plug-in Point (Interface) ID.
     * @param plugins
     */
    private void validate(List<Plugin> plugins)
    {
        // Failures are collected and removed after the loop because removing from plugins while
        // iterating it with for-each would throw ConcurrentModificationException.
        List<Plugin> toRemove = new ArrayList<Plugin>();
        for(Plugin plugin : plugins)
        {
            Class pluginClass, pluginPointClass;
            String pluginPointID = plugin.getPluginPointID();
            String pluginID = plugin.getPluginID();
            __.LOGGER.log(Level.FINE, "Validating pluign..  "+plugin);
            try
            {
                // Both classes are resolved through the current thread's context class loader, so
                // the result depends on what that loader can see when the store is constructed.
                pluginClass = Thread.currentThread().getContextClassLoader().loadClass(pluginID);
                pluginPointClass = Thread.currentThread().getContextClassLoader().loadClass(pluginPointID);
                // isAssignableFrom is true when the plugin class is the plug-in point type itself
                // or a subclass or implementation of it; a plugin class implementing interface
                // p.Point passes for plug-in point ID p.Point.
                if(!pluginPointClass.isAssignableFrom(pluginClass)){
                    //Error
                    Object[] params = new Object[2];
                    params[0] = pluginID;
                    params[1] = pluginPointID;
                    __.LOGGER.log(Level.WARNING, "IAM-1054000", params);
                    toRemove.add(plugin);
                }
            }
            catch (ClassNotFoundException cnfe)
            {
                // The exception message is compared with both IDs to choose the warning; if it
                // matches neither, no warning is logged but the plugin is still removed.
                String clsName = cnfe.getMessage();
                if(clsName.equals(pluginID)){
                    Object[] params = new Object[2];
                    params[0] = pluginID;
                    params[1] = pluginPointID;
                    __.LOGGER.log(Level.WARNING, "IAM-1054002", params);
                }else if(clsName.equals(pluginPointID)){
                    // Parameters are in the reverse order of the other two warnings: plug-in point
                    // ID first, then plugin ID.
                    Object[] params = new Object[2];
                    params[0] = pluginPointID;
                    params[1] = pluginID;
                    __.LOGGER.log(Level.WARNING, "IAM-1054001", params);
                }
                toRemove.add(plugin);
            }
        }
        // removeAll changes the caller's list in place; the constructor relies on this when it
        // adds the same list to allPlugins right after.
        plugins.removeAll(toRemove);
    }

    /**
     * Builds the query condition for plug-in metadata documents
     * @return Condition Query which can be used to retrieve matching documents
     */
    private Condition getCondition()
    {
        //create query to be used
        QueryItem tag = new QueryItem("" , "oimplugins");
        // Matches documents that contain an element named oimplugins.
        ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);
        // Restricts matches by document name to /metadata with the % pattern; the and on the next
        // line means a document must also satisfy the element condition.
        NameCondition filecondition = ConditionFactory.createNameCondition("/metadata", "%",true); 
        Condition condition = filecondition.and(elementcondition);
        return condition;
    }
    /**
    * Returns list of all plug-in IDs implementing Plug-in Point. Each list item is a
    * String representing a plug-in ID.
    *
    * @param pluginPointID String representing ID of Plug-in Point
    *
    * @return List List of Strings representing plug-in IDs.
    *
    * @throws PluginStoreException if Plug-in IDs cannot be retrieved.
    */
    public List<String> getAllPluginIDs(String pluginPointID) throws PluginStoreException
    {
       // Type code 0 selects plugin IDs; getAllPluginNames passes 1 to select names instead.
       return getAllPluginIDsOrNames(pluginPointID, 0);
    }

    /**
    * Returns list of all plug-in names implementing Plug-in Point. Each list item
    * is a String representing a plug-in name.
    *
    * @param pluginPointID String representing ID of Plug-in Point
    *
    * @return List List of Strings representing plug-in names.
    *
    * @throws PluginStoreException if Plug-in names cannot be retrieved.
    */
    public List<String> getAllPluginNames(String pluginPointID) throws PluginStoreException
    {
        return getAllPluginIDsOrNames(pluginPointID, 1);
    }

    /**
     * Any type other than 0 yields names. A point ID with no registered plugins gives an empty
     * list, not null, and a null pluginPointID throws NullPointerException because equals is
     * called on it.
     */
    private List<String> getAllPluginIDsOrNames(String pluginPointID, int type) throws PluginStoreException
    {
        List<String> pluginIDs = new ArrayList<String>();
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()))
            {
                if(type == 0)
                {
                    pluginIDs.add(plugin.getPluginID());
                }
                else
                {
                    pluginIDs.add(plugin.getName());
                }

            }
        }
        return pluginIDs;
    }

    /**
     * Returns a new list, so callers may change it without affecting the stored list; the Plugin
     * objects themselves are shared.
     */
    public List<Plugin> getAllPlugins(String pluginPointID) throws PluginStoreException
    {
        List<Plugin> plugins = new ArrayList<Plugin>();
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()))
            {
                plugins.add(plugin);
            }
        }
        return plugins;
    }

    /**
     * Collects versions for the plugin ID across all plug-in points and keeps duplicates, so the
     * same ID and version registered under two points appears twice.
     */
    public List<String> getAllVersions(String pluginID) throws PluginStoreException
    {
        List<String> versions = new ArrayList<String>();
        for(Plugin plugin : allPlugins)
        {
            if(pluginID.equals(plugin.getPluginID()))
            {
                versions.add(plugin.getVersion());
            }
        }
        return versions;
    }

    /**
     * The loop does not stop at a match, so when several versions of the same plugin exist the
     * last one in load order is returned; null when none match.
     */
    public Plugin getPlugin(String pluginPointID, String pluginID) throws PluginStoreException
    {
        Plugin matchedPlugin = null;
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()) && pluginID.equals(plugin.getPluginID()))
            {
                matchedPlugin = plugin;
            }
        }
        return matchedPlugin;
    }

    /**
     * Requires an exact match on point, ID and version; if duplicates exist, the last one loaded
     * is returned.
     */
    public Plugin getPlugin(String pluginPointID, String pluginID, String version) throws PluginStoreException
    {
        Plugin matchedPlugin = null;
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()) && pluginID.equals(plugin.getPluginID()) &&
                version.equals(plugin.getVersion()))
            {
                matchedPlugin = plugin;
            }
        }
        return matchedPlugin;
    }

    /**
     * Like getPlugin, but matches the plugin's name instead of its ID, with the last match
     * winning.
     */
    public Plugin getPluginByName(String pluginPointID, String pluginName) throws PluginStoreException
    {
        Plugin matchedPlugin = null;
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()) && pluginName.equals(plugin.getName()))
            {
                matchedPlugin = plugin;
            }
        }
        return matchedPlugin;
    }

    public Plugin getPluginByName(String pluginPointID, String pluginName, String version) throws PluginStoreException
    {
        Plugin matchedPlugin = null;
        for(Plugin plugin : allPlugins)
        {
            if(pluginPointID.equals(plugin.getPluginPointID()) && pluginName.equals(plugin.getName()) &&
                version.equals(plugin.getVersion()))
            {
                matchedPlugin = plugin;
            }
        }
        return matchedPlugin;
    }

    /**
     * The registered entry is looked up only to confirm it exists; the instance comes from loading
     * pluginID through the context class loader and calling its no-argument constructor, not from
     * Plugin.getInstance. Returns null when no entry matches.
     */
    public Object getPluginInstance(String pluginPointID, String pluginID, String version) throws PluginStoreException,
                                                                                                   PluginException
    {
        Plugin plugin = getPlugin(pluginPointID, pluginID, version);
        if(plugin != null)
        {
            try
            {
                Class pluginClass = Thread.currentThread().getContextClassLoader().loadClass(pluginID);
                return pluginClass.newInstance();
            }
            catch (Exception e)
            {
                // An exception during loading or construction is logged at SEVERE and rethrown as
                // PluginException carrying the localized IAM-1050007 message and the original
                // cause.
                Object[] params = new Object[1];
                params[0] = e.getMessage();
                __.LOGGER.log(Level.SEVERE, "IAM-1050006", params);
                throw new PluginException(LRB.DEFAULT.getString("IAM-1050007", params), e);
            }
        }
        return null;
    }

    /**
     * Ignores the loaded plugin list and tries the classpath directly, checking that the class
     * implements the plug-in point. A type mismatch and any caught exception both return null, so
     * callers cannot tell a missing class from a failed construction.
     */
    public Object getPluginInstance(String pluginPointID,
                                    String pluginID) throws PluginStoreException,
                                                                                                   PluginException
    {
        try
        {
            __.LOGGER.log(Level.FINE, "Trying to load plugin from classpath");
            Class<?> pluginClass = Thread.currentThread().getContextClassLoader().loadClass(pluginID);
            Class<?> pluginPointClass = Thread.currentThread().getContextClassLoader().loadClass(pluginPointID);
            if(!pluginPointClass.isAssignableFrom(pluginClass)){
                //Plugin class does not implement the plug-in point
                return null;
            }
            return pluginClass.newInstance();
        }
        catch (Exception e)
        {
           __.LOGGER.log(Level.FINE, "Not able to load class "+pluginID+" from classpath");
           return null;
        }
    }

    public List<Document> getPluginMETAINFDocs(String pluginPointID, String pluginID, String version) throws PluginStoreException,
                                                                                                          PluginException
    {
        return null;
    }
}
