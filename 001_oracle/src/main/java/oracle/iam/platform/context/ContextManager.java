/*
 * Keeps a per-thread chain of context frames: pushContext links a new ContextInfo to the current
 * frame as its parent and to a root shared by the whole chain, and popContext steps back to the
 * parent. Values are ContextAware objects stored on the current frame or on the root; the original
 * user and the counter always go on the root. A chain can be turned into XML by wrapContext and
 * rebuilt on another thread by loadWrappedContext, or rebuilt from stored records by
 * loadContext(long). Both loaders push ancestors before descendants and then attach user details
 * from the UserDetailsProvider plugin once an OIM user is known.
 */
package oracle.iam.platform.context;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextManagerDAO;
import oracle.iam.platform.context.dao.ContextValue;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;
import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ContextManager {

	/**
	 * Value name under which setResolvedLocale stores the locale's toString form;
	 * getResolvedLocale turns it back into a Locale with parseLocale.
	 */
	private static final String RESOLVED_LOCALE = "RESOLVED_LOCALE";
	/**
	 * Compared case-insensitively in getOIMUser, so "OIMINTERNAL" and "oiminternal" are treated
	 * the same.
	 */
	private static final String OIMINTERNAL = "oiminternal";

	/**
	 * Holds the top frame of this thread's chain; null means no context. Lookups such as getValue
	 * return null in that case, setValue throws NoContextException, and getters such as
	 * getContextKey dereference it directly and so need a pushed frame.
	 */
	private static ThreadLocal<ContextInfo> context = new ThreadLocal<ContextInfo>();
	/**
	 * The JAAS and proxy user live outside the frame chain, so popContext leaves them alone and
	 * only clearContext resets them.
	 */
	private static ThreadLocal<String> jaasUser = new ThreadLocal<String>();
	private static ThreadLocal<String> proxyUser = new ThreadLocal<String>();

	/**
	 * Serves as the plugin ID passed to the registry and, prefixed with "User_", as the cache key
	 * under which loadWrappedContext keeps the provider.
	 */
	private static final String preferencesPluginID = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";
	public static String OIMUSER = "oimuser";
	public static String JAASUSER = "jaasuser";
	public static String ORIGUSER = "origuser";
	public static String PROXYUSER = "proxyuser";
	public static final String WLSAPPSERVER = "weblogic";
	/**
	 * Not final: the static initializer may replace it, and getOIMUser compares the original user
	 * against whatever value it holds then.
	 */
	public static String ANONYMOUSUSER = "<anonymous>";
	/**
	 * Root-frame value name for the counter, which is stored as a decimal string and parsed back
	 * by getCounter.
	 */
	public static String COUNTER = "counter";
	public static String TIME_ZONE = "TIME_ZONE";

    
    /**
     * Each printable string equals its constant name. pushContext(String, String, ...) matches on
     * toString, while the loaders use valueOf on the name, so both lookups accept the same
     * spellings only as long as the two stay equal.
     */
    public enum ContextTypes {

        SELF("SELF"),
        ADMIN("ADMIN"),
        RECON("RECON"),
        POLICY("POLICY"),
        REQUEST("REQUEST"),
        BULKLOAD("BULKLOAD"),
        CERTIFICATION("CERTIFICATION");
        
        private String printableString;

        private ContextTypes(String printableString) {
            this.printableString = printableString;
        }

        public String toString() {
            return printableString;
        }

    };

    /**
     * The loaders look entries up in the user details map by name(), such as "LOCALE", not by the
     * getKey() value such as "usr_locale".
     */
    public enum USERDETAILS {

        LOCALE("usr_locale"),
        TIMEZONE("usr_timezone"),
        KEY("usr_key"),
        HASHKEY("Hash Key"),
        DN("LDAP DN"),
		EMAIL("Email"),
		ROLES("Roles");

        private final String userkey;

        private USERDETAILS(String userkey) {
            this.userkey = userkey;
        }

        public String getKey() {
            return this.userkey;
        }
    };

    private static Logger logger = Logger.getLogger(ContextManager.class.getName());

    // On WebSphere the unauthenticated user is reported as "UNAUTHENTICATED"
    static {
        // Platform detection comes first. If the portability layer throws
        // PortabilityLayerException, either the APPSERVER_TYPE environment variable or the system
        // property of that name set to "was" is enough. Any other exception is logged and the
        // default "<anonymous>" stays.
        try
		{

			ServerPlatformSupport platformSupport = ServerPlatformSupportFactory.getInstance();
			if(platformSupport.isWebSphere())
				ANONYMOUSUSER = "UNAUTHENTICATED";

		}catch(PortabilityLayerException ple)
		{
			String appServerEnv = System.getenv("APPSERVER_TYPE");
			String appServerSysProp = System.getProperty("APPSERVER_TYPE");
			if(
					(appServerEnv != null && "was".equals(appServerEnv))
			||	(appServerSysProp != null && "was".equals(appServerSysProp))
			){
				ANONYMOUSUSER = "UNAUTHENTICATED";
			}
		}
        catch (Exception e){
            logger.log(Level.SEVERE, "IAM-0030003", e);
        }
    }
    
    /**
     * Returns the current (top) frame, or null when nothing has been pushed or the context was
     * cleared.
     */
    public static ContextInfo getContext() {
        return context.get();
    }

    /**
     * Drops the whole chain at once, root included, together with both user thread-locals; the
     * loaders call this before rebuilding.
     */
    public static void clearContext() {
        context.set(null);
        proxyUser.set(null);
        jaasUser.set(null);
    }

    public static void pushContext() {
        pushContext(null, null, null);
    }

    /**
     * Every frame in a chain shares one root: the first frame becomes its own root, and later
     * frames copy their parent's root. For example, push A (root A), push B (parent A, root A),
     * and a pop returns to A.
     */
    public static void pushContext(String contextKey, ContextTypes type, String contextSubtype) {
        ContextInfo info = new ContextInfo();
        info.setContextKey(contextKey);
        info.setContextType(type);
        info.setContextSubType(contextSubtype);

        ContextInfo parent = context.get();
        info.setParentContext(parent);
        if (null != parent) {
            info.setRootContext(parent.getRootContext());
        } else {
            info.setRootContext(info);
        }
        context.set(info);
    }
    
    /**
     * With a null type the frame is untyped and always gets an "APIContext" map, empty when no
     * values are given. With a type string the map is set only if values are given. An unknown
     * type string throws ContextTypeNotSupportedException before anything is pushed.
     */
    public static void pushContext(String contextKey, String contextType, String contextSubtype, HashMap contextValues) {
        
        if (contextType == null) {
            pushContext(contextKey, null, contextSubtype);
            if(contextValues!=null) {
                setValue("APIContext", new ContextAwareHashMap(contextValues));
            } else {
                setValue("APIContext", new ContextAwareHashMap(new HashMap()));
            }
            
        }
        else {
            // Linear scan comparing against toString, case-sensitive: "ADMIN" selects ADMIN, while
            // "admin" matches nothing and reaches the throw.
            ContextTypes[] allTypes = ContextTypes.values();
               for (ContextTypes type: allTypes)
            {
                if (type.toString().equals(contextType)) {
                    pushContext(contextKey, type, contextSubtype);
                    if (contextValues != null) {
                        setValue("APIContext", new ContextAwareHashMap(contextValues));
                    }
                    return;
                }
            }
            throw new ContextTypeNotSupportedException();
        }
    }

    /**
     * Removes one frame. The root's parent is null, so popping the root leaves no context, and a
     * further pop throws NoContextException.
     */
    public static void popContext() throws NoContextException {
        ContextInfo ctx = context.get();

        if (ctx == null) {
            throw new NoContextException();
        }
        context.set(ctx.getParentContext());
    }

    /**
     * Starts from an empty thread context, so any frames pushed earlier on this thread are
     * discarded rather than becoming parents.
     */
    public static void loadContext(long id) {
        clearContext();
        // Call DAO to load from the DB and recursively load parent contexts
        Context ctxfromdb = ContextManagerDAO.loadContext(id);
        loadfromProxy(ctxfromdb);
    }
    
    /**
     * Delegates to the current frame and needs a pushed context.
     */
    public static Context UpdateContext(UnitOfWork txn, Context ctxclone) {
        ContextInfo ctx = context.get();
        return (ctx.UpdateContext(txn, ctxclone));
    }

    public static Context getProxyContext(UnitOfWork uow) {    
        ContextInfo ctx = context.get();
        return (ctx.getproxyContext(uow));
    }

    /**
     * Returns null instead of throwing when the thread has no context; the frame decides how the
     * name is resolved.
     */
    public static Object getValue(String name) {
        ContextInfo info = context.get();
        if (info == null) {
            return (null);
        } else {
            return (info.getValue(name, false));
        }       
    }

    public static Object getValue(String name, boolean onlyfromcurrentctx) {
        ContextInfo info = context.get();
        if (info == null) {
            return (null);
        } else {
            return (info.getValue(name, onlyfromcurrentctx));
        }
    }

    /**
     * Reads from the root frame however deep the chain is; the original user and the counter are
     * read this way.
     */
    public static Object getRootValue(String name) {
        ContextInfo info = context.get();
        if (info == null) {
            return (null);
        } else {
            return (info.getRootContext().getValue(name, false));
        }
    }

    /**
     * On any reflective failure this logs and returns null. Callers pass that null straight on to
     * setValue.
     */
    static Object createObject(Constructor constructor, 
 Object[] arguments) {

        Object object = null;

        try {
            object = constructor.newInstance(arguments);
            return object;
        } catch (InstantiationException e) {
            logger.log(Level.SEVERE, "IAM-0030004", e);
        } catch (IllegalAccessException e) {
            logger.log(Level.SEVERE, "IAM-0030004", e);
        } catch (IllegalArgumentException e) {
            logger.log(Level.SEVERE, "IAM-0030004", e);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "IAM-0030004", e);
        }
        return object;
    }
    
    /**
     * Rejects the call with NoContextException when no frame exists; otherwise stores on the
     * current frame with overriding disabled.
     */
    public static void setValue(String name, ContextAware value) 
        throws NoContextException,
        DuplicateContextValueException {
        
        ContextInfo info = context.get();
        if (info == null) {
            throw new NoContextException();
        }
        info.setValue(name, value, false);
    }

    public static void setValue(String name, ContextAware value, boolean allowoverride)
            throws NoContextException,
            DuplicateContextValueException {
        ContextInfo info = context.get();
        if (info == null) {
            throw new NoContextException();
        }
        info.setValue(name, value, allowoverride);        
    }

    /**
     * Recurses into the parent before pushing, so ancestors are pushed first. For example, record
     * C with parent B with parent A pushes A, then B, then C, leaving C as the current frame with
     * B as its parent.
     */
    private static void loadfromProxy(Context ctxfromdb) {

        if (ctxfromdb.getParentContext() != null) {
            loadfromProxy(ctxfromdb.getParentContext());
        }

        Iterator it = ctxfromdb.getValues().iterator();
        // The stored type must equal a constant name exactly because Enum.valueOf is used; an
        // unknown name throws IllegalArgumentException. A null or empty type gives an untyped
        // frame.
        if (ctxfromdb.getContextType() != null && ! ctxfromdb.getContextType().toString().equals("")) {
            pushContext(
                ctxfromdb.getContextKey(),
                ContextTypes.valueOf(ContextTypes.class, ctxfromdb.getContextType()),
                ctxfromdb.getContextSubType());
        } else {
            pushContext(
                ctxfromdb.getContextKey(),
                null,
                ctxfromdb.getContextSubType());
        }
         // Keeps the stored record's ID on the new frame so that getContextId and wrapContext
         // report it.
         context.get().setctxid(ctxfromdb.id);

        // The parameter type of the ContextAware constructor comes from the stored value kind:
        // STRING and CLOB use a String constructor, INTEGER a primitive long, and DATE a
        // Timestamp.
        Class[] StringArgsClass = new Class[] { String.class };
        Class[] DateArgsClass = new Class[] { Timestamp.class };
        Class[] longArgsClass = new Class[] { Long.TYPE };
        Constructor Constructor = null;        
        
        while (it.hasNext()) {

            ContextValue val = (ContextValue) it.next();
            Class classdefn;
            try {
                classdefn = loadContextAwareClass(val.classname);
                Object[] Args = null;
                
                switch (val.getType()) {
                    case STRING:                     
                        Constructor = classdefn.getConstructor(StringArgsClass);
                        break;
                    case INTEGER:
                        Constructor = classdefn.getConstructor(longArgsClass);
                        break;
                    case CLOB:
                        Constructor = classdefn.getConstructor(StringArgsClass);
                        break;
                    case DATE:
                        Constructor = classdefn.getConstructor(DateArgsClass);
                        break;
                    default:
                        break;
                }                
                // The stored value is passed as the single constructor argument, so its runtime
                // type must fit the constructor picked above.
                Args = new Object[] { val.getValue()};
                // Each value goes onto the frame pushed for this record. A failure for one value
                // is logged and the loop moves on to the next.
                setValue(val.getName(), (ContextAware) createObject(Constructor, Args));                
            } catch (DuplicateContextValueException e) {
                logger.log(Level.SEVERE, "IAM-0030005", e);
            } catch (NoContextException e) {
                logger.log(Level.SEVERE, "IAM-0030005", e);
            } catch (ClassNotFoundException e) {
                logger.log(Level.SEVERE, "IAM-0030005", e);
            } catch (NoSuchMethodException e) {
                logger.log(Level.SEVERE, "IAM-0030005", e);
            }
        }        
        // Runs after all frames and values exist, because getOIMUser reads the user from the
        // rebuilt context. A missing locale or time zone is filled with the JVM default before the
        // map is stored on the current frame.
        try {
            // Add User preferences here

            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            UserDetailsProvider provider = (UserDetailsProvider) pluginRegistry.getPluginInstance(UserDetailsProvider.class.getName(), "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl");
            // The user should be set before this is done.
            if (getOIMUser() != null) {
                Map userdetails = provider.getUserDetails(getOIMUser());

                if (userdetails.get(USERDETAILS.LOCALE.name()) == null) {
                    userdetails.put(USERDETAILS.LOCALE.name(), Locale.getDefault());
                }

                if (userdetails.get(USERDETAILS.TIMEZONE.name()) == null) {
                    userdetails.put(USERDETAILS.TIMEZONE.name(), TimeZone.getDefault());
                }
                setUserDetails(userdetails);
            }
        } catch (PluginStoreException e) {
            logger.log(Level.SEVERE, "IAM-0030006", e);
        } catch (PluginException e) {
            logger.log(Level.SEVERE, "IAM-0030006", e);
        } catch(UserDetailsException e) {
            logger.log(Level.SEVERE, "IAM-0030006", e);
        }
    }

    /**
     * Loads without running static initializers. A class that does not implement ContextAware is
     * reported as ClassNotFoundException, so a missing class and an unsuitable class take the same
     * catch path in callers.
     */
    private static Class loadContextAwareClass(String className) throws ClassNotFoundException {
        Class classdefn = Class.forName(className, false, ContextManager.class.getClassLoader());
        if (!ContextAware.class.isAssignableFrom(classdefn)) {
            throw new ClassNotFoundException(className);
        }
        return classdefn;
    }

    /**
     * Shared parser factory, built lazily by getDocumentBuilderFactory and used both to build and
     * to parse context XML.
     */
    private static DocumentBuilderFactory factory;

    /**
     * Double-checked lazy creation: the first caller builds the factory under the class lock and
     * later calls return the cached instance. If the DOCTYPE feature is rejected, a warning is
     * logged and the factory is still used.
     */
    private static DocumentBuilderFactory getDocumentBuilderFactory() {
        if (factory != null) {
            return factory;
        }
        synchronized(ContextManager.class) {
            if (factory == null) {
                DocumentBuilderFactory newFactory = DocumentBuilderFactory.newInstance();
                // Context XML carries no DTD; refusing one keeps external entities out
                try {
                    newFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException e) {
                    logger.log(Level.WARNING, "Could not disallow DOCTYPE declarations", e);
                }
                factory = newFactory;
            }
        }

        return factory;
    }

    /**
     * Serializes the current frame as a <context> element. It carries the frame ID and, where set,
     * the key, type and subtype as attributes, with the frame's own content added by
     * saveContextToXML. loadContext(Element) reads back the same attribute names.
     */
    public static String wrapContext() throws NoContextException,
            ParserConfigurationException {             
        
        DocumentBuilderFactory factory = getDocumentBuilderFactory();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        
        Element elem = doc.createElement("context");

        ContextInfo ctx = context.get();
        if (ctx == null) {
            throw new NoContextException();
        }
        // Always written, so that loadContext(Element) can run Long.parseLong on it.
        elem.setAttribute("id", Long.valueOf(ctx.getctxid()).toString());
        if (ctx.getContextKey() != null) {
            elem.setAttribute("contextKey", ctx.getContextKey());
        }
        if (ctx.getContextType() != null) {
            elem.setAttribute("contextType", ctx.getContextType().toString());
        }
        if (ctx.getContextSubType() != null) {
            elem.setAttribute("contextSubType", ctx.getContextSubType());
        }
         
        ctx.saveContextToXML(elem, doc);
        doc.appendChild(elem);
        return (toXMLString(doc));
       
    }
    
    /**
     * Uses an identity transformer to turn the DOM into a string, and returns null instead of
     * throwing when the transform fails.
     */
    public static String toXMLString(Document documentNode)
    {
        String html = null;	
        try{
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = tFactory.newTransformer();
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(documentNode);
            transformer.transform(source, result);		
            html = sw.getBuffer().toString();

        }
        catch(TransformerException exception)
        {
            html = null;
        } 

        return html;
    }

    /**
     * Pushes one frame, then builds values from each <context-value> child. The class comes from
     * the "class" attribute and the name from "name". A <large-string-value> child is passed to
     * the Element constructor as its first child node. Any other child is passed to the String
     * constructor as its text, for example <v>abc</v> gives new X("abc"), and children without
     * content are skipped.
     */
    private static void loadcontextinfo(NodeList children, 
 String contextKey, 
 ContextTypes contextType, 
 String contextSubType) throws NoContextException, 
                DuplicateContextValueException, 
                ClassNotFoundException,
                NoSuchMethodException {

        pushContext(contextKey, contextType, contextSubType);

        for (int i = 0; i < children.getLength(); i++) {
            Element contextvalue = (Element) children.item(i);            

            if (contextvalue.getNodeName().equals("context-value")) {
                NodeList contextawarevalue = contextvalue.getChildNodes();
                
                Class[] StringArgsClass = new Class[] { String.class };
                Class[] ElementArgsClass = new Class[] { Element.class };
                Constructor Constructor = null;
                Object[] Args = null;
                Class classdefn = loadContextAwareClass(contextvalue.getAttribute("class"));
             for (int j = 0; j < contextawarevalue.getLength(); j++) {         
                    if (contextawarevalue.item(j).getNodeName().equals("large-string-value")) {
                        Constructor = classdefn.getConstructor(ElementArgsClass);
                        Args = new Object[] { (Element) contextawarevalue.item(j).getFirstChild()};
                    } else {
                        Constructor = classdefn.getConstructor(StringArgsClass);
                        Node firstChild = contextawarevalue.item(j).getFirstChild();                        
                        if (firstChild == null)
                        {
                           continue;
                        }
                        Args = new Object[] { firstChild.getNodeValue() };                        
                    }
                    setValue(contextvalue.getAttribute("name"), (ContextAware) createObject(Constructor, Args));
                }
            }
        }
    }

    /**
     * getElementsByTagName searches all descendants in document order, and item(0) is the first
     * "parent-context" found. It is loaded recursively before this node is pushed, which gives the
     * same ancestor-first order as loadfromProxy. The ID is attached only after the frame exists.
     */
    public static void loadContext(Element node) throws NoContextException,
            DuplicateContextValueException,
            ClassNotFoundException,
            NoSuchMethodException {
        
        NodeList parent = node.getElementsByTagName("parent-context");
        if (parent != null) {
            Element item = (Element) parent.item(0);
            if (item != null) {
                if (item.getNodeName().equals("parent-context")) {
                    loadContext(item);
                }
            }
        }
        // DOM getAttribute returns "" for an absent attribute, so the empty check is what chooses
        // an untyped frame. An absent key or subtype arrives as "" rather than null.
        if (node.getAttribute("contextType") != null && !node.getAttribute("contextType").equals("")) {
            loadcontextinfo(
                node.getChildNodes(),
                node.getAttribute("contextKey"),
                ContextTypes.valueOf(ContextTypes.class, node.getAttribute("contextType")),
                node.getAttribute("contextSubType"));
        } else {
            loadcontextinfo(
                node.getChildNodes(),
                node.getAttribute("contextKey"),
                null,                
                node.getAttribute("contextSubType"));
        }
        // A missing or non-numeric "id" attribute makes Long.parseLong throw
        // NumberFormatException, which the catch list in loadWrappedContext does not include.
        long cid = Long.parseLong(node.getAttribute("id"));             
        context.get().setctxid(cid);
    }

    /**
     * Clears the thread, parses the XML, merges adjacent text nodes with normalize and rebuilds
     * the chain, then adds user details. Checked and DOM errors are logged rather than thrown, so
     * the thread can be left with a partial chain or none at all.
     */
    public static void loadWrappedContext(String xmlString) {

        clearContext();

        DocumentBuilderFactory factory = getDocumentBuilderFactory();
        DocumentBuilder builder = null; 
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            logger.log(Level.SEVERE, "IAM-0030000", e);
        }        
        try {
            Document doc = builder.parse(new InputSource(new StringReader(xmlString)));
            doc.getDocumentElement().normalize();
            Element root = doc.getDocumentElement();
            loadContext(root);
            // Add User preferences here
            try {
                if (getOIMUser() != null) {
                    Cache cache = Cache.getInstance();
                    // The provider instance is cached under "User_" plus the plugin ID in the
                    // "User" region. The registry is consulted only on a cache miss, and the
                    // result is then stored.
                    UserDetailsProvider provider = (UserDetailsProvider)cache.getFromCache("User_" + preferencesPluginID);

                    if (provider == null) {
                        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
                        provider = (UserDetailsProvider) pluginRegistry.getPluginInstance(UserDetailsProvider.class.getName(), "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl");
                        cache.putInCache("User_" + preferencesPluginID, provider, "User");
                    }
                    Map userdetails = provider.getUserDetails(getOIMUser());

                    if (userdetails.get(USERDETAILS.LOCALE.name()) == null){
                        userdetails.put(USERDETAILS.LOCALE.name(), Locale.getDefault());
                    }

                    if (userdetails.get(USERDETAILS.TIMEZONE.name()) == null){
                        userdetails.put(USERDETAILS.TIMEZONE.name(), TimeZone.getDefault());
                    }
                    setUserDetails(userdetails);
                }
            } catch (PluginStoreException e) {
                logger.log(Level.SEVERE, "IAM-0030006", e);
            } catch (PluginException e) {
                logger.log(Level.SEVERE, "IAM-0030006", e);
            } catch(UserDetailsException e) {
                logger.log(Level.SEVERE, "IAM-0030006", e);
            }


        } catch (SAXException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (DOMException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (NoContextException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (DuplicateContextValueException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (ClassNotFoundException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        } catch (NoSuchMethodException e) {
            logger.log(Level.SEVERE, "IAM-0030007", e);
        }                

    }

    /**
     * Substitutes the original user only in one case. For example, OIM user "oiminternal" with
     * original user "<anonymous>" returns "<anonymous>"; any other combination returns the OIM
     * user as stored, possibly null.
     */
    public static String getOIMUser() {
        String oimuser = (String) getValue(OIMUSER);
        String origuser = getOrigUser();
        // Internal user acting for an anonymous caller: report the original user
        if (oimuser != null && (oimuser.equalsIgnoreCase(OIMINTERNAL) && origuser != null && origuser.equalsIgnoreCase(ANONYMOUSUSER))) {
            return getOrigUser();
        } else {
            return (oimuser);
        }
    }   

   /**
    * Read from the root, so every frame in the chain reports the same original user.
    */
   public static String getOrigUser() {
       return ((String) getRootValue(ORIGUSER));
   }

   public static void setProxyUser(String user) {
       proxyUser.set(user);
   }

   public static String getProxyUser() {            
       return (proxyUser.get());
   }

   public static String getJAASUser() {
       return jaasUser.get();
   }

   /**
    * The first user set in a chain is also recorded on the root as the original user, and later
    * calls leave it alone. For example, setOIMUser("a") and then setOIMUser("b") on a deeper frame
    * keeps the original user "a". A pushed context is required.
    */
   public static void setOIMUser(String userid) {     
         setOrigUser(userid);
         context.get().setValue(OIMUSER, new ContextAwareString(userid), true);
   }

   private static void setOrigUser(String userid) {
       String origUser = getOrigUser();
       if (origUser == null)
       {
           context.get().getRootContext().setValue(ORIGUSER, new ContextAwareString(userid), false);
       }
   }

   /**
    * Read-modify-write on the root's string value: with no counter yet, getCounter stores "0" and
    * returns 0, and this then stores "1".
    */
   public static void incrementCounter() {

       int counter = getCounter();
       context.get().getRootContext().setValue(COUNTER,
                  new ContextAwareString(new Integer(counter + 1).toString()), true);
   }

   public static void decrementCounter() {

       int counter = getCounter();
       context.get().getRootContext().setValue(COUNTER,
                  new ContextAwareString(new Integer(counter - 1).toString()), true);
   }

   /**
    * Creating the counter on first read means a pushed context is required even when only reading;
    * a non-numeric stored value makes Integer.parseInt throw.
    */
   public static int getCounter() {
       Object counter = getRootValue(COUNTER);
       if (counter == null) {
           context.get().getRootContext().setValue(COUNTER,
                  new ContextAwareString(new Integer(0).toString()), true);
           return (0);
       }
       else {
           int countervalue = Integer.parseInt((String)counter);
           return (countervalue);
       }
   }

    private static final String USER_PROVIDER_CACHE_KEY = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";

   /**
    * Returns null when the thread has no context; otherwise the current frame answers.
    */
   public static Object getUserPreference(String preferenceID) {

       ContextInfo info = context.get();
       return (info == null ? null : info.getUserPreference(preferenceID));      
   }

   public static void setJAASUser(String userid) {
       
     if(jaasUser == null)
	     jaasUser = new ThreadLocal<String>();

     jaasUser.set(userid);
   }

   /**
    * Stores the map on the current frame and needs a pushed context.
    */
   public static void setUserDetails(Map userdetails) {
       ContextInfo info = context.get();
       info.setUserDetails(userdetails);
   }

   /**
    * This getter and the three below dereference the current frame without a null check, so they
    * need a pushed context.
    */
   public static String getContextSubType() {
       ContextInfo info = context.get();
       return (info.getContextSubType());
   }

   public static ContextTypes getContextType() {
       ContextInfo info = context.get();
       return (info.getContextType());
   }

   public static String getContextKey() {
       ContextInfo info = context.get();
       return (info.getContextKey());
   }

   public static long getContextId() {
       ContextInfo info = context.get();
       return (info.getctxid());
   }

   /**
    * With no context, an ADMIN frame is pushed just to hold the locale, and it remains on the
    * thread until it is popped or cleared. The locale is stored in toString form, such as "en_US".
    */
   public static void setResolvedLocale(Locale userLocale) {
       ContextInfo info = context.get();
       if (info != null) {
           info.setValue(RESOLVED_LOCALE, new ContextAwareString(userLocale.toString()), false);
       } else {
           pushContext(null, ContextTypes.ADMIN, null);
           info = context.get();
           info.setValue(RESOLVED_LOCALE, new ContextAwareString(userLocale.toString()), false);
       }
   }

   public static Locale getResolvedLocale() {
       return getResolvedLocale(false);
   }

   /**
    * A stored value wins. Otherwise this returns null when the default is to be ignored, and the
    * JVM default locale when it is not.
    */
   public static Locale getResolvedLocale(boolean ignoreDefaultLocale) {
       if (getValue(RESOLVED_LOCALE) != null) {
           return parseLocale(getValue(RESOLVED_LOCALE).toString());
       }
       if (ignoreDefaultLocale) {
           return null;
       }
       return Locale.getDefault();
   }

   /**
    * Returns null when no time zone is stored. An unrecognized ID is resolved by
    * TimeZone.getTimeZone, which gives GMT.
    */
   public static TimeZone getTimeZone() {
       Object timeZoneId = getValue(TIME_ZONE);
       TimeZone timeZone = null;
       if (timeZoneId != null) {
            TimeZone zone = timeZone;
            timeZone = TimeZone.getTimeZone(timeZoneId.toString());
        }
       return (timeZone);
   }

   /**
    * Overriding is allowed, so repeated calls replace the time zone; NoContextException is thrown
    * when no frame exists.
    */
   public static void setTimeZone(String timeZoneId) {
       setValue(TIME_ZONE, new ContextAwareString(timeZoneId), true);
   }

   /**
    * Splits on "_" and normalizes case. For example, "EN_us" gives en_US, "ja_JP_JP" keeps the
    * variant "JP", and a single part is only lowercased. With more than three parts, such as
    * "a_b_c_d", only the first part is used.
    */
   public static Locale parseLocale(String localeString)
   {
       if(localeString==null)
       {
           return null;
       }
       Locale locale = null;

       String[] localeSections = localeString.split("_");

       if(localeSections.length == 3)
       {
           locale = new Locale(localeSections[0].toLowerCase(), localeSections[1].toUpperCase(), localeSections[2]);
       }
       else if(localeSections.length == 2)
       {
           locale = new Locale(localeSections[0].toLowerCase(), localeSections[1].toUpperCase());
       }
       else
       {
           locale = new Locale(localeSections[0].toLowerCase());
       }

       return locale;
    }

   /**
    * Both bulk methods delegate to the current frame and need a pushed context.
    */
   public static HashMap<String, ContextAware> getAllValuesFromCurrentContext() {
       return context.get().getAllValuesFromCurrentContext();
   }

   public static void setAllValuesInCurrentContext(HashMap<String, ContextAware> values) {
       context.get().setAllValuesInCurrentContext(values);
   }

   /**
    * Value kinds. The switch in loadfromProxy uses case labels with these names to choose
    * constructor parameter types.
    */
   public static enum type {

       STRING, DATE, CLOB, BLOB, INTEGER
   };
}
