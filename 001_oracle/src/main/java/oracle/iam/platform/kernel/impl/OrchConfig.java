/*
 * Builds an in-memory registry of orchestration event handlers from XML documents and answers
 * which handlers run for a given orchestration. The constructor queries the metadata store for
 * eventhandlers documents and also reads matching documents supplied by EventHandler plugins. Each
 * document is schema-validated, and each of its child elements becomes an EventHandlerProxy filed
 * in a per-stage map under a key built from orchestration target, entity type and operation.
 * Lookups walk the entity type up a fixed parent chain, merge the sets found at each level, then
 * drop conditional handlers that report themselves not applicable. Results are TreeSets, so their
 * order and duplicate removal follow EventHandlerProxy's comparison.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.logging.Level;

import javax.xml.transform.dom.DOMSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.PostProcessOnly;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.schema.XMLSchemaValidator;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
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
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OrchConfig {


	/**
	 * Used when a handler element has no orch-target attribute or only blanks in it.
	 */
	private final static String DEFAULT_ORCH_TARGET = EntityOrchestration.class.getName();

	HashMap<String,TreeSet<EventHandlerProxy>> normalflow = new HashMap<String,TreeSet<EventHandlerProxy>>();
	static WeakHashMap<String,TreeSet<EventHandlerProxy>> validations = new WeakHashMap<String,TreeSet<EventHandlerProxy>>();
	static WeakHashMap<String,TreeSet<EventHandlerProxy>> finalizations = new WeakHashMap<String,TreeSet<EventHandlerProxy>>();

	static HashMap<String,TreeSet<EventHandlerProxy>> failedevents = new HashMap<String,TreeSet<EventHandlerProxy>>();


	/**
	 * One map per Stage, indexed by Stage ordinal; keys are target.entityType.operation, with "."
	 * plus the event appended for FAILED handlers that name one.
	 */
	private ArrayList<HashMap<String,TreeSet<EventHandlerProxy>>> eventhandlers  = new ArrayList<HashMap<String,TreeSet<EventHandlerProxy>>>(Stage.values().length);
	/**
	 * Every registered proxy by handler name, plus cached default action handler proxies; a later
	 * handler with the same name replaces the earlier entry here, though both stay in their stage
	 * sets.
	 */
	private HashMap<String,EventHandlerProxy> allhandlers = new HashMap<String,EventHandlerProxy>(Stage.values().length);


	private static final String XSD_NAME = "metadata/orchestration-handlers.xsd";
	private static final String EVENT_HANDLERS_NAMESPACE = "http://www.oracle.com/schema/oim/platform/kernel";



	OrchConfig(){

		// Pre-fills one empty map per stage so that get(stage.ordinal()) is always in range before
		// any document is loaded.
		for (int i=0;i<Stage.values().length;i++) {
			eventhandlers.add(new HashMap());
		}
		try{

			final MDSInstance mdsInstance = Platform.getMDSInstance();
			MDSSession sess = mdsInstance.createSession(new oracle.mds.core.SessionOptions(oracle.mds.core.IsolationLevel.READ_COMMITTED, null, null), null);

			Condition condition = getCondition();
			DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
			Iterator<DocumentResult> results = docQuery.execute();
			XMLSchemaValidator schemaValidator = new XMLSchemaValidator(XSD_NAME);
			while (results.hasNext()) {
				DocumentResult result = results.next();
				__.LOGGER.log(Level.FINE, "IAM-0080052", result.getDocumentName());
				MOReference moref = result.getMOName().getMDSReference().getMOReference();
				// Metadata store documents are loaded first, then plugin documents, so a plugin
				// handler with a duplicate name replaces the earlier one in allhandlers.
				loadEventHandlers(sess.getMetadataObject(moref).getDocument());
			}

			PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
			List<Plugin> plugins = pluginRegistry.getPlugins(EventHandler.class.getName());

			for (Plugin plugin : plugins) {
				List<Document> docs = plugin.getMETAINFDocuments();
				if(docs != null) {
					for (Document doc : docs) {
						// Plugin documents are only loaded when the root element is in the kernel
						// namespace and named eventhandlers, ignoring case; the null check keeps
						// documents without a namespace from failing.
						if(doc.getDocumentElement().getNamespaceURI() != null && doc.getDocumentElement().getNamespaceURI().equals(EVENT_HANDLERS_NAMESPACE) &&
						   doc.getDocumentElement().getTagName().equalsIgnoreCase("eventhandlers")) {
							loadEventHandlers(doc);
						}
					}
				}
			}

		} catch(Throwable t) {
			// Any failure while querying or loading is logged and rethrown wrapped, so
			// construction fails as a whole.
			__.LOGGER.log(Level.INFO, "IAM-0080008", t.getMessage());
			__.LOGGER.log(Level.INFO, "", t);
			throw new SuperRuntimeException(t);
		}
	}

	private Condition getCondition() {

		QueryItem tag = new QueryItem(EVENT_HANDLERS_NAMESPACE,"eventhandlers");
		ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);

		// Combined with the element condition so that the query only returns documents matching
		// this name pattern whose content has the eventhandlers element in the kernel namespace.
		NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
		Condition condition = filecondition.and(elementcondition);
		return condition;
	}

	private EventHandlerProxy getinitializedEventHandler(Element eventHandlerElem){

		// DOM getAttribute returns an empty string for an absent attribute, so a missing sync or
		// tx reads as false.
		EventHandlerProxy proxy = new EventHandlerProxy();
		proxy.setName(eventHandlerElem.getAttribute("name"));
		proxy.setSync(Boolean.valueOf(eventHandlerElem.getAttribute("sync")));

		String orchTarget = eventHandlerElem.getAttribute("orch-target");
		if (null == orchTarget
		    || "".equals(orchTarget.trim())) {
			orchTarget = DEFAULT_ORCH_TARGET;
		}
		proxy.setOrchTarget(orchTarget);
		proxy.setTransactional(Boolean.valueOf(eventHandlerElem.getAttribute("tx")));
		proxy.setEvent(eventHandlerElem.getAttribute("event"));
		proxy.setOperation(eventHandlerElem.getAttribute("operation"));
		proxy.setEntityType(eventHandlerElem.getAttribute("entity-type"));
		String element = eventHandlerElem.getTagName();
		String stage = eventHandlerElem.getAttribute("stage");
		// Without a stage attribute the element's own tag name is used as the stage name.
		if (stage == null || stage.length() == 0) {
			stage = element;
		}
		String className = eventHandlerElem.getAttribute("class");
		proxy.setClassName(className);

		// A failed element that gives an explicit stage gets "-failed" appended, so the stage name
		// resolved below differs from the plain stage of that name.
		if (element.equals(Stage.FAILED.getName()) && !stage.equals(element)) {
			stage += "-failed";
		}

		Stage s = Stage.getStage(stage);
		// PREVIEW handlers are still built here but loadEventHandlers does not register them.
		if (s == Stage.PREVIEW) {
			__.LOGGER.log(Level.WARNING, "IAM-0080071", new String[] { proxy.getName(), className });
		}

		proxy.setStage(s);

		try {
			// Handlers are created and initialized with null; an ActionHandler is forced
			// transactional, and any transactional handler is wrapped by getProxiedHandler.
			EventHandler handler = (EventHandler) KernelObjFactory.loadObject(EventHandler.class.getName(), className);
			handler.initialize(null);
			if (handler instanceof ActionHandler) {
				proxy.setTransactional(true);
			}

			if(proxy.isTransactional())
				handler = getProxiedHandler(handler);
			proxy.setHandler(handler);
		} catch (Exception e) {
			__.LOGGER.log(Level.INFO, "IAM-0080053", className);
			__.LOGGER.log(Level.FINEST, "", e);

			// On a load failure the proxy is kept with a null handler and the stored exception, so
			// the element still gets registered.
			proxy.setException(e);
			proxy.setHandler(null);
		}

		// An integer is used as is; "LAST" and "FIRST" map to the int extremes; anything else,
		// including an absent attribute or "last" in lower case, falls back to 1.
		String order = eventHandlerElem.getAttribute("order");
		try {
			proxy.setOrder(Integer.parseInt(order));
		} catch (NumberFormatException e) {
			if (order.equals("LAST")) {
				proxy.setOrder(Integer.MAX_VALUE);
			} else if (order.equals("FIRST")) {
				proxy.setOrder(Integer.MIN_VALUE);
			} else {
				proxy.setOrder(1);
			}
		}


		return proxy;
	}

	private String getParent(String entityType) {

		// Chain used by the lookups: USER, GROUP and ORGANIZATION go to IDENTITY; any type not
		// listed goes to RESOURCE; IDENTITY and RESOURCE go to ANY; ANY ends the walk with null.
		if ("ANY".equals(entityType)) return null;
		if ("IDENTITY".equals(entityType)) return "ANY";
		if ("RESOURCE".equals(entityType)) return "ANY";

		if ("USER".equals(entityType)) return "IDENTITY";
		if ("GROUP".equals(entityType)) return "IDENTITY";
		if ("ORGANIZATION".equals(entityType)) return "IDENTITY";

		return "RESOURCE";
	}


	private ArrayList<String> getMultipleHandlersClassList(TreeSet<EventHandlerProxy> eventHandlerList) {

		// Collects handler names, not class names, in the set's iteration order.
		ArrayList<String> handlerClassList = new ArrayList<String>(eventHandlerList.size());
		Iterator<EventHandlerProxy> itr = eventHandlerList.iterator();
		while (itr.hasNext()) {
			EventHandlerProxy handlerProxy = itr.next();
			handlerClassList.add(handlerProxy.getName());
		}

		return handlerClassList;
	}

	private  TreeSet<EventHandlerProxy> getFinalizationHandlerSet(AbstractGenericOrchestration orch) {

		TreeSet<EventHandlerProxy> ret = new TreeSet<EventHandlerProxy>();
		ret = getEventsForStage(orch,Stage.FINALIZATION);

		return ret;
	}



	/**
	 * Merges cancelled, compensate and finalization handlers into one set, so their order across
	 * stages follows the proxy comparison rather than stage by stage.
	 */
	Iterator<EventHandlerProxy> getCancelCompensateFinalize(AbstractGenericOrchestration orch) {
		TreeSet<EventHandlerProxy> ret = getEventsForStage(orch,Stage.CANCELLED);
		ret.addAll(getEventsForStage(orch,Stage.COMPENSATE));
		//get all the finalizer handers
		ret.addAll(getFinalizationHandlerSet(orch));
		return ret.iterator();
	}

	Iterator<EventHandlerProxy> getOutOfBandFlow(AbstractGenericOrchestration orch, Stage stage) {
		// The requested stage's handlers followed by the finalization handlers, merged into a
		// single set.
		TreeSet<EventHandlerProxy> ret = getEventsForStage(orch, stage);
		ret.addAll(getFinalizationHandlerSet(orch));


		return ret.iterator();
	}


	Iterator<EventHandlerProxy> getFailedHandlers(AbstractGenericOrchestration orch, Stage stage, String event) {

		TreeSet<EventHandlerProxy> ret = new TreeSet<EventHandlerProxy>();
		// Either argument may be null to skip that part; with both null the iterator is empty.
		if (stage != null) {
			ret.addAll(getEventsForStage(orch, stage));
		}

		if (event != null) {
			ret.addAll(getFailedEventsForEvent(orch, event));
		}

		return ret.iterator();
	}

	Iterator<EventHandlerProxy>  getValidationHandlers(AbstractGenericOrchestration orch) {

		TreeSet<EventHandlerProxy> ret = getEventsForStage(orch, Stage.VALIDATE);
		return getApplicable(ret, orch).iterator();

	}

	Iterator<EventHandlerProxy> getNormalFlow(AbstractGenericOrchestration orch, Stage startStage) {

		orch.getTarget();

		// PostProcessOnly orchestrations always start at ACTION, whatever start stage is passed.
		if (orch instanceof PostProcessOnly) {
			startStage = Stage.ACTION;
		}

		TreeSet<EventHandlerProxy> ret = new TreeSet<EventHandlerProxy>();

		boolean continueFlow = false;

		// Once the start stage is reached continueFlow stays true, so every later stage is added:
		// null starts at VALIDATE, and AUDIT gives audit, postprocess and finalization handlers. A
		// start stage outside this sequence yields an empty set.
		if (null == startStage) {
			continueFlow = true;
		}

		TreeSet<EventHandlerProxy> handlers = null;
		if (continueFlow || startStage == Stage.VALIDATE) {
			handlers = getEventsForStage(orch, Stage.VALIDATE);
			ret.addAll(handlers);

			continueFlow = true;
		}

		//Process pre-processors
		if (continueFlow || (startStage == Stage.PREPROCESS)) {
			handlers = getEventsForStage(orch, Stage.PREPROCESS);
			ret.addAll(handlers);

			continueFlow = true;
		}

		if (continueFlow || (startStage == Stage.ACTION)) {
			handlers = getEventsForStage(orch, Stage.ACTION);
			ret.addAll(handlers);
			// With no configured action handlers for this orchestration, the default action
			// handler for the target class is used.
			if (handlers.size() == 0) {
				ret.add(getDefaultEventHandlerProxy(orch.getTarget().getClass().getName()));
			}
			continueFlow = true;
		}

		//Audit handlers
		if (continueFlow || (startStage == Stage.AUDIT)) {
			handlers = getEventsForStage(orch, Stage.AUDIT);
			ret.addAll(handlers);

			continueFlow = true;
		}

		//Process post-processors
		if (continueFlow || (startStage == Stage.POSTPROCESS)) {
			handlers = getEventsForStage(orch, Stage.POSTPROCESS);
			ret.addAll(handlers);

			continueFlow = true;
		}

		//Process Finalizer
		if (continueFlow || (startStage == Stage.FINALIZATION)) {
			handlers = getFinalizationHandlerSet(orch);
			ret.addAll(handlers);

			continueFlow = true;
		}

		__.LOGGER.log(Level.FINE, "IAM-0080056", ret);
		return ret.iterator();
	}


	EventHandlerProxy getDefaultEventHandlerProxy(String orchTarget) {

		// Cached in allhandlers under the default handler's class name, so it is built and proxied
		// once; a loaded handler with that same name would be returned instead.
		ActionHandler defActionHandler = KernelObjFactory.getInstance().getDefaultActionHandler(orchTarget);
		String defHandlerName = defActionHandler.getClass().getName();
		EventHandlerProxy proxy = allhandlers.get(defHandlerName);
		if (null == proxy) {
			proxy = new EventHandlerProxy();
			proxy.setName(defHandlerName);
			proxy.setSync(true);
			proxy.setTransactional(true);

			defActionHandler = (ActionHandler) getProxiedHandler(defActionHandler);
			proxy.setHandler(defActionHandler);

			proxy.setOrder(1);
			proxy.setStage(Stage.ACTION);
			proxy.setOrchTarget(orchTarget);
			allhandlers.put(defHandlerName, proxy);
		}
		return proxy;
	}

	/**
	 *
	 * @param handler Event Handler to be proxy
	 * @return proxied event handler
	 */
	private EventHandler getProxiedHandler(EventHandler handler) {

		// Gathers interfaces declared by the class and each superclass so the proxy exposes them;
		// calls go through EventHandlerDynamicProxy to the wrapped handler.
		Set<Class> interfaces = new HashSet<Class>();
		Class cls = handler.getClass();

		while(cls != Object.class) {
			interfaces.addAll(Arrays.asList(cls.getInterfaces()));
			cls = cls.getSuperclass();
		}

		handler = (EventHandler)Proxy.newProxyInstance(EventHandler.class.getClassLoader(),
				interfaces.toArray(new Class[0]),
				new EventHandlerDynamicProxy(handler));

		return handler;
	}

	TreeSet<EventHandlerProxy> getEventsForStage(AbstractGenericOrchestration orch, Stage stage) {

		// Each level of the entity chain is looked up twice, by exact operation and by "ANY"; for
		// target class X, type USER and operation CREATE the keys are X.USER.CREATE, X.USER.ANY,
		// X.IDENTITY.CREATE, X.IDENTITY.ANY, X.ANY.CREATE and X.ANY.ANY.
		String entityType = orch.getTarget().getType();

		String orchTarget = orch.getTarget().getClass().getName();
		String operation = orch.getOperation();


		TreeSet<EventHandlerProxy> ret = new TreeSet<EventHandlerProxy>();
		TreeSet<EventHandlerProxy> handlers = null;
		// A null entity type skips the walk and gives an empty set.
		while (entityType != null) {
			//for the entity type ...
			handlers = eventhandlers.get(stage.ordinal()).get(getKey(orchTarget, entityType, operation));
			if (handlers != null)
				ret.addAll(handlers);

			//for the generic handlers that are not tie to any operation
			handlers = eventhandlers.get(stage.ordinal()).get(getKey(orchTarget, entityType, "ANY"));
			if (handlers != null)
				ret.addAll(handlers);

			entityType = getParent(entityType);
		}
		return getApplicable(ret, orch);
	}


	TreeSet<EventHandlerProxy> getFailedEventsForEvent(AbstractGenericOrchestration orch, String event) {


		String entityType = orch.getTarget().getType();


		String orchTarget = orch.getTarget().getClass().getName();
		String operation = orch.getOperation();


		TreeSet<EventHandlerProxy> ret = new TreeSet<EventHandlerProxy>();
		Stage stage = Stage.FAILED;
		TreeSet<EventHandlerProxy> handlers = null;
		while (entityType != null) {
			//for the entity type ...
			handlers = eventhandlers.get(stage.ordinal()).get(getKey(orchTarget, entityType, operation) + "." + event);
			if (handlers != null)
				ret.addAll(handlers);

			//for the generic handlers that are not tie to any operation
			handlers = eventhandlers.get(stage.ordinal()).get(getKey(orchTarget, entityType, "ANY") + "." + event);
			if (handlers != null)
				ret.addAll(handlers);

			entityType = getParent(entityType);
		}

		ret = getApplicable(ret, orch);

		return ret;
	}


	EventHandlerProxy getEventHandlerProxy(String name) {
		return allhandlers.get(name);
	}


	/**
	 * Null input gives an empty set; proxies whose handler failed to load have a null handler, are
	 * not ConditionalEventHandler, and are therefore kept.
	 */
	private TreeSet<EventHandlerProxy> getApplicable(TreeSet<EventHandlerProxy> ret, AbstractGenericOrchestration orch) {

		TreeSet<EventHandlerProxy> actual = new TreeSet<EventHandlerProxy>();

		if (null != ret) {
			Iterator<EventHandlerProxy> itr = ret.iterator();
			while (itr.hasNext()) {
				EventHandlerProxy proxy = itr.next();
				Object eh = proxy.getHandler();
				if ((eh instanceof ConditionalEventHandler) &&
				    (!((ConditionalEventHandler)eh).isApplicable(orch)))

					continue;
				actual.add(proxy);
			}
		}

		return actual;
	}


	private String getKey(String orchTarget,
			                  String entityType,
			                  String operation) {


		// Must match the key format used in loadEventHandlers or lookups will miss.
		return orchTarget+"."+entityType+"."+operation;
	}


	public void loadDefaultActionHandler(OrchestrationTarget target) {

		// Builds and caches the default action handler proxy for the target's class ahead of its
		// first use in getNormalFlow.
		getDefaultEventHandlerProxy(target.getClass().getName());
	}

	private void loadEventHandlers(Document doc) {

		Element list = null;
		KernelXMLSchemaValidationErrorHandler errHandler = null;

		try {
			XMLSchemaValidator schemaValidator = new XMLSchemaValidator(XSD_NAME);

			list = doc.getDocumentElement();
			errHandler = new KernelXMLSchemaValidationErrorHandler();

			if (schemaValidator != null) {
				schemaValidator.validate(new DOMSource(doc), errHandler);
			}

		}catch(Exception e) {
			__.LOGGER.log(Level.INFO, e.getMessage(), e);
			return;
		}

		// Schema errors or fatal errors skip the whole document, so none of its handlers are
		// registered.
		if (errHandler.hasErrors() || errHandler.hasFatalErrors()) {
			__.LOGGER.log(Level.SEVERE, "IAM-0080075", doc.getDocumentElement().getNodeName());
			return;
		}

		// Only direct element children of the root are handlers; text and comment nodes are passed
		// over.
		for (org.w3c.dom.Node eventHandler = list.getFirstChild(); eventHandler != null; eventHandler = eventHandler.getNextSibling() ) {

			if (eventHandler.getNodeType() != eventHandler.ELEMENT_NODE) {
				continue;
			}

			Element eventHandlerElem = (Element)eventHandler;
			EventHandlerProxy proxyHandler = getinitializedEventHandler(eventHandlerElem);
			Stage stage = proxyHandler.getStage();
			String key = getKey(proxyHandler.getOrchTarget(),proxyHandler.getEntityType(),proxyHandler.getOperation());
			if (stage == Stage.FAILED) {
				String event = proxyHandler.getEvent();
				if (event != null && event.length() > 0)
					key +=  "."+event;
			}

			// The set is created even for PREVIEW handlers, so an empty set may remain under their
			// key.
			TreeSet<EventHandlerProxy> eventlist = eventhandlers.get(stage.ordinal()).get(key);
			if (eventlist == null) {
				eventlist = new TreeSet<EventHandlerProxy>();
				eventhandlers.get(stage.ordinal()).put(key,eventlist);
			}

			if(proxyHandler.getStage() != Stage.PREVIEW){
				eventlist.add(proxyHandler);
				String eventHandlerName = proxyHandler.getName();
				// A duplicate name logs the class names of both handlers, or the proxy itself when
				// its handler is null, and the newer proxy then replaces the old one in
				// allhandlers.
				if (allhandlers.containsKey(eventHandlerName)) {
					EventHandlerProxy eh = allhandlers.get(eventHandlerName);
					__.LOGGER.log(Level.INFO, "IAM-0080041",
							                    new Object[] { eventHandlerName,
							                    null != eh && null != eh.getHandler() ? eh.getHandler().getClass().getName() : eh,
							                    null != proxyHandler && null != proxyHandler.getHandler() ? proxyHandler.getHandler().getClass().getName() : proxyHandler });
				}
				allhandlers.put(proxyHandler.getName(),proxyHandler);
			}

		}

	}


}
