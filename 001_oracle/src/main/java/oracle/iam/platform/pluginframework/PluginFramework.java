package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.pluginframework.resources.LRB;
import oracle.iam.platform.utils.Configuration;

/**
 * The Class PluginFramework.
 */
public class PluginFramework {
    
    /** The plugin manager. */
    private static PluginManager pluginManager;
    
    /** The plugin registry. */
    private static PluginRegistry pluginRegistry;

    /** The plugin store. */
    private static PluginStore pluginStore;
    
    /** The schema validator. */
    private static XMLSchemaValidator m_schemaValidator = null ;
    

    /**
     * Returns the plugin manager.
     *
     * @return the plugin manager
     */
    public static PluginManager getPluginManager(){
        // Lazily created on first call with no synchronization, so two threads racing here can
        // each build a PluginManagerImpl and the last write wins.
        if(pluginManager == null){
            pluginManager = new PluginManagerImpl();
        }
        return pluginManager;
    }
    
    /**
     * Inits the plugin store.
     *
     * @throws PluginStoreException the plugin store exception
     */
    private static void initPluginStore() throws PluginStoreException{
        try {
            // Any IOException from reading the configuration is logged and rethrown as
            // PluginStoreException with the same message key.
            Configuration config = Platform.getConfiguration();
            PluginConfig pluginConfig = config.getPluginConfig();
            
            String storeType = pluginConfig.getStoreType();

            // Store type is matched case-insensitively; a null store type throws
            // NullPointerException here rather than reaching the fallback branch.
            if(storeType.equalsIgnoreCase("File")){
                __.LOGGER.log(Level.CONFIG, "Using file store as specified in the configuration");
                pluginStore = new FileStore();	
            }else if(storeType.equalsIgnoreCase("DB")){
                __.LOGGER.log(Level.FINE, "Using DB store as specified in the configuration");
                pluginStore = new DBStore();
            }else if(storeType.equalsIgnoreCase("internal")){
                __.LOGGER.log(Level.FINE, "Using internal store as specified in the configuration");
                pluginStore = new InternalStore();
            }else{
                // Any other store type falls back to CommonStore.
                __.LOGGER.log(Level.FINE, "Using DB store as specified in the configuration");
                pluginStore = new CommonStore();
            }
            
        } catch (IOException ioe) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-1050021"),ioe);
            throw new PluginStoreException (LRB.DEFAULT.getString("IAM-1050021"), ioe) ;
        }
    }
    
    /**
     * Returns the plugin registry.
     *
     * @return the plugin registry
     * @throws PluginStoreException the plugin store exception
     */
    public static PluginRegistry getPluginRegistry() throws PluginStoreException{
        // Lazily created without synchronization, like the plugin manager; the throws clause comes
        // from the signature, not from this body.
        if(pluginRegistry== null){
            pluginRegistry = new PluginRegistryImpl();
        }
        return pluginRegistry;
    }
    
    /**
     * Returns the mapped value.
     *
     * @param pluginInstance the plugin instance
     * @param resolvedObject the resolved object
     * @param attributeName the attribute name
     * @param methodName the method name
     * @return the mapped value
     * @throws NoSuchAttributeException the no such attribute exception
     * @throws NoSuchMappingException the no such mapping exception
     * @throws PluginStoreException the plugin store exception
     */
    @SuppressWarnings("unchecked")
	public static Object getMappedValue(Object pluginInstance, 
    		Map<String, Object> resolvedObject, 
    		String attributeName, 
    		String methodName) throws NoSuchAttributeException, 
    		  NoSuchMappingException, 
    		  PluginStoreException {
        // The registry is cast to PluginRegistryImpl, so any other PluginRegistry implementation
        // fails here with ClassCastException.
        PluginRegistry registry = getPluginRegistry();
        String piName = ((PluginRegistryImpl)registry).getPluginNameFromPluginInstance(pluginInstance);
        String piiName = ((PluginRegistryImpl)registry).getPluginInstanceNameFromPluginInstance(pluginInstance);
        
        Object value = null;
        // A null instance name means the object is not a known plugin instance; the method then
        // returns null instead of throwing.
        if(piiName != null){
            PluginInstance pii = registry.getPluginInstanceDefinition(piName, piiName);
            Map<String, Map<String, PluginMapping>> map = pii.getSimpleMapping();
            // Lookup order is the method-specific map first, then the default map stored under the
            // empty-string key for mappings declared without a method.
            Map<String, PluginMapping> methodMap = map.get(methodName);
            PluginMapping pm;
            // If no mapping was declared without a method, map.get("") is null and this lookup
            // throws NullPointerException.
            if(methodMap == null){
                // No map for this method name. Try default map
                pm = map.get("").get(attributeName);
            }else{
                pm = methodMap.get(attributeName);
                if(pm == null){
                    //	 No map for this method name. Try default map
                    pm = map.get("").get(attributeName);
                }
            }
                
            if(pm == null){
                // No mapping found. Throw NoSuchMappingException
                throw new NoSuchMappingException();
            }
        
            String pmAttr = pm.getAttribute();
            String pmValue = pm.getValue();
            // A mapping with an attribute reads that key from the resolved object; without one,
            // the mapping's literal value is returned as is.
            if(pmAttr != null){
                value = resolvedObject.get(pmAttr);
                // A missing key and a key present with a null value both raise
                // NoSuchAttributeException, carrying the mapping's value rather than the attribute
                // name.
                if(value == null){
                    // Mapping found but the value in the resolved object is null
                    throw new NoSuchAttributeException(pmValue);
                }
            } else {
                value = pmValue;
            }
        }
        return value;
    }
    
    /**
     * Returns the mapped value.
     *
     * @param pluginInstance the plugin instance
     * @param resolvedObject the resolved object
     * @param attributeName the attribute name
     * @param methodName the method name
     * @return the mapped value
     * @throws NoSuchAttributeException the no such attribute exception
     * @throws NoSuchMappingException the no such mapping exception
     * @throws PluginStoreException the plugin store exception
     */
    public static Object getMappedValue(Object pluginInstance, 
                                        ResolvedEntity resolvedObject, 
                                        String attributeName, 
                                        String methodName) throws NoSuchAttributeException, 
                                                                NoSuchMappingException, 
                                                                PluginStoreException {
        // Same lookup as the Map overload, but attributes are read through
        // ResolvedEntity.getAttribute.
        PluginRegistry registry = getPluginRegistry();
        String piName = ((PluginRegistryImpl)registry).getPluginNameFromPluginInstance(pluginInstance);
        String piiName = ((PluginRegistryImpl)registry).getPluginInstanceNameFromPluginInstance(pluginInstance);
        
        Object value = null;
        if(piiName != null) {
            PluginInstance pii = registry.getPluginInstanceDefinition(piName, piiName);
            Map<String, Map<String, PluginMapping>> map = pii.getSimpleMapping();
            Map<String, PluginMapping> methodMap = map.get(methodName);
            PluginMapping pm;
            if(methodMap == null){
                // No map for this method name. Try default map
                pm = map.get("").get(attributeName);
            }else{
                pm = methodMap.get(attributeName);
                if(pm == null){
                    //	 No map for this method name. Try default map
                    pm = map.get("").get(attributeName);
                }
            }
                
            if(pm == null){
                // No mapping found. Throw NoSuchMappingException
                throw new NoSuchMappingException();
            }
        
            String pmAttr = pm.getAttribute();
            String pmValue = pm.getValue();
            if(pmAttr != null){
                value = resolvedObject.getAttribute(pmAttr);
                if(value == null){
                    // Mapping found but the value in the resolved object is null
                    throw new NoSuchAttributeException(pmValue);
                }
            } else {
                value = pmValue;
            }
        }
        return value;
    }

    /**
     * Returns the value mapped to a particular attribute for a specified method
     * in specified plugin instance.
     *
     * @param pluginInstance the plugin instance
     * @param attributeName the attribute name
     * @param methodName the method name
     * @param methodArgs the method args
     * @return the mapped value
     * @throws NoSuchAttributeException the no such attribute exception
     * @throws NoSuchMappingException the no such mapping exception
     * @throws PluginStoreException the plugin store exception
     */
    @SuppressWarnings("unchecked")
    public static Object getMappedValue(Object pluginInstance, 
                                        String attributeName, 
                                        String methodName, 
                                        Object[] methodArgs) throws NoSuchAttributeException, 
                                                                        NoSuchMappingException, 
                                                                        PluginStoreException {
        // Uses the runtime mapping, whose values come from the plugin point's resolver class
        // called with the method arguments.
        PluginRegistry registry = getPluginRegistry();
        String piName = ((PluginRegistryImpl)registry).getPluginNameFromPluginInstance(pluginInstance);
        String piiName = ((PluginRegistryImpl)registry).getPluginInstanceNameFromPluginInstance(pluginInstance);
        
        Object value = null;
        if(piiName != null){
            PluginInstance pii = registry.getPluginInstanceDefinition(piName, piiName);
            
            //Find the Resolver Class from the Plugin point
            PluginPoint pip = registry.getPluginPoint(pii.getPluginPointID());
            String resolver = null;
            if(pip != null){
                resolver = pip.getResolverClass();
            }
            
            // Without a plugin point or resolver class the method returns null, even if a runtime
            // mapping exists.
            if(resolver != null){
                //Get the mapping for the method call
                Map<String, Map<String, PluginMapping>> map = pii.getRuntimeMapping();
                Map<String, PluginMapping> methodMap = map.get(methodName);
                PluginMapping pm;
                if(methodMap == null){
                    //No map for this method name. Try default map
                    pm = map.get("").get(attributeName);
                }else{
                    pm = methodMap.get(attributeName);
                    if(pm == null){
                        //No map for this method name. Try default map
                        pm = map.get("").get(attributeName);
                    }
                }
  
                if(pm == null){
                    //No mapping found. Throw NoSuchMappingException
                    throw new NoSuchMappingException();
                }

                // A new resolver instance is created on every call through the thread context
                // class loader, so the class must be visible there and have a public no-argument
                // constructor.
                try {
                    //Use the instance to find the runtime mapping
                    Class rc = Thread.currentThread().getContextClassLoader().loadClass(resolver);
                    PluginRuntimeValueResolver ri = (PluginRuntimeValueResolver) rc.newInstance();
                    Object result = ri.resolve(pm.getEntityType(), methodName, methodArgs);
                    
                    // A null result from the resolver returns null with no exception.
                    if(result != null){
                        String pmAttr = pm.getAttribute();
                        String pmValue = pm.getValue();
                        if(result instanceof Map){
                            if(pmAttr != null){
                                value = ((Map)result).get(pmAttr);
                                if(value == null){
                                    // Mapping found but the value in the resolved object is null
                                    throw new NoSuchAttributeException(pmValue);
                                }
                            }else{
                                value = pmValue;
                            }
                        }else if(result instanceof ResolvedEntity){
                            if(pmAttr != null){
                                value = ((ResolvedEntity)result).getAttribute(pmAttr);
                                if(value == null){
                                    // Mapping found but the value in the resolved object is null
                                    throw new NoSuchAttributeException(pmValue);
                                }
                            }else{
                                value = pmValue;
                            }
                        }else{
                            __.LOGGER.log(Level.WARNING, "IAM-1054008", new Object[]{result.getClass().getName(), pip.getID()});
                        }
                    }

                }catch (ClassNotFoundException e) {
                    __.LOGGER.log(Level.WARNING, "IAM-1054007", new Object[]{attributeName, pip.getID(), getStackTrace(e)});
                }catch (InstantiationException e) {
                    __.LOGGER.log(Level.WARNING, "IAM-1054007", new Object[]{attributeName, pip.getID(), getStackTrace(e)});
                }catch (IllegalAccessException e) {
                    __.LOGGER.log(Level.WARNING, "IAM-1054007", new Object[]{attributeName, pip.getID(), getStackTrace(e)});
                }
            }
        }
        return value;
    }
    
    /**
     * Returns the plugin store. 
     *
     * @return the plugin store
     * @throws PluginStoreException the plugin store exception
     */
    static PluginStore getPluginStore() throws PluginStoreException{
        // Lazily set up from configuration on first access, with no synchronization.
        if(pluginStore == null){
            initPluginStore();
        }
        return pluginStore;
    }
    
    /**
     * Returns the schema validator.
     *
     * @return the schema validator
     */
    static XMLSchemaValidator getSchemaValidator(){
        // When construction fails the field stays null, so each later call tries again and callers
        // must handle a null validator.
        if ( m_schemaValidator == null ) {
            try {
                m_schemaValidator = new XMLSchemaValidator ( new XMLSchemaValidationErrorHandler() ); 
            } catch (Exception e) {
                // Log a warning only; the validator stays null
                __.LOGGER.log(Level.WARNING, "IAM-1050028", getStackTrace ( e ) ) ;
            }
        }
        return m_schemaValidator ;
    }
     
    /**
     * 
     * The primary entry point for plugin registration/de-registration using command line.
     *
     * @param args the arguments
     * @throws PluginException the plugin exception
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void main(String[] args) throws PluginException, IOException {
        // Accepts two or three arguments; only deregister uses the third one, the version.
        if(args == null ||(args.length < 2 || args.length > 3)){
            usage();
            return;         
        }
        
        String command = args[0];
        
        if(command.equals("deregister")){
            String pluginID = args[1];
            if(args.length == 3){
                String version = args[2];
                getPluginManager().deRegisterPlugin(pluginID, version);
                System.out.println("Plugin "+pluginID+" with version "+version+" is deregistered successfully.");
            }else{
                getPluginManager().deRegisterPlugin(pluginID);
                System.out.println("Plugin "+pluginID+" is deregistered successfully.");
            }
        }else if(command.equals("register")){
            // register takes exactly one argument, the plugin zip path, so a third argument prints
            // usage.
            if(args.length > 2){
                usage();
                return;
            }
            String pluginFileStr = args[1];
            File pluginFile = new File(pluginFileStr);
            if(pluginFile.exists() == false){
                System.out.println("Error plugin file doesn't exist "+pluginFileStr);
                return;         
            }
            getPluginManager().registerPlugin(pluginFile);
            System.out.println("Plugin registration is successful");
        }else{
            usage();
        }
    }

    /**
     * prints the usage message to the command line.
     */
    private static void usage() {
        System.out.println("Usage: ");
        System.out.println("java oracle.iam.platform.pluginframework.PluginFramework deregister <PluginID> [<version>]");
        System.out.println("Description: ");
        System.out.println("\tCommand to deregister specified plugin.");
        System.out.println();

        System.out.println("OR");
        System.out.println();

        System.out.println("java oracle.iam.platform.pluginframework.PluginFramework register <plugin_zip_file_location>");
        System.out.println("Description: ");
        System.out.println("\tCommand to register or update plugins.");
    }

    /**
     * Converts the stack trace to string.
     *
     * @param e the exception
     * @return the string
     */
    static String getStackTrace(Exception e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
