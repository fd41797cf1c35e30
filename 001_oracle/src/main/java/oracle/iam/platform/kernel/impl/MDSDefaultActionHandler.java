/*
 * Runs create, modify and delete on objects kept in MDS through the factory's MDSManager, inside a
 * transaction from the platform transaction manager. Any exception inside the callback marks the
 * transaction rollback-only before it is rethrown. For create, the entity type is loaded as a
 * class, instantiated, and filled either from an XML document in the "xmlInput" parameter or
 * through setters named after the parameter keys.
 */
package oracle.iam.platform.kernel.impl;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.XmlObject;

import org.springframework.transaction.TransactionStatus;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class MDSDefaultActionHandler extends DefaultActionHandler {

	@Override
	protected String execute(final String entityId, final String operation,
			final String entityType, final HashMap<String, Object> params,
			Orchestration orchestration) throws Exception {

		OIMTransactionManager txManager = Platform
				.getOIMTransactionManager();
		txManager
				.setPropagationBehavior(4);

		String ret = (String) txManager.execute(new OIMTransactionCallback<String>() {
			public String process(TransactionStatus txStatus) throws Throwable {

				try {

					MDSManager mdsMgr = KernelObjFactory.getInstance()
							.getMDSManager();
					// The entity type is treated as a fully qualified class name; if no such class
					// is found, the resolved class is null.
					Class<?> clazz = MDSDefaultActionHandler.this.getClass(entityType);
					String id = null;
					// An unrecognized operation does nothing and returns null, as does DELETE.
					if (operation.equals("CREATE")) {
						Object obj = getCompleteObject(params, clazz);
						id = mdsMgr.createObject(entityId, obj);
					} else if (operation.equals("MODIFY")) {
						id = mdsMgr
								.modifyObject(entityId, entityType, params);
					} else if (operation.equals("DELETE")) {
						mdsMgr.deleteObject(entityId);
					}
					return id;
				} catch (Exception e) {
					// Marking rollback-only makes sure the transaction is rolled back even if the
					// manager would otherwise commit; the exception then goes on to the caller.
					txStatus.setRollbackOnly();
					throw e;
				}
			}
		});
		return ret;
	}

	private Object getCompleteObject(HashMap<String, Object> params,
			Class<?> clazz) throws InstantiationException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException, Exception {
		Object obj = clazz.newInstance();
		if (null != params) {
			// XmlObject types are filled by parsing the "xmlInput" string parameter as a DOM
			// document; no other parameter is used for them.
			if (obj instanceof XmlObject) {
				XmlObject xmlObject = (XmlObject) obj;
				DocumentBuilderFactory factory = Platform
						.getDocumentBuilderFactory();
				DocumentBuilder builder = factory.newDocumentBuilder();
				InputSource is = new InputSource(new StringReader(
						(String) params.get("xmlInput")));
				Document doc = builder.parse(is);
				xmlObject.generateObject(doc);
			} else {
				for (Iterator<String> itr = params.keySet()
						.iterator(); itr.hasNext();) {
					String propName = itr.next();
					// The setter name is derived from the key, e.g. "firstName" gives
					// "setFirstName". It is found by the value's exact runtime class, so an
					// Integer value needs setX(Integer), not setX(int).
					String methodName = "set"
							+ propName.substring(0, 1).toUpperCase()
							+ propName.substring(1);
					Object parameter = params.get(propName);
					// Get the appropriate setter method and invoke it on the
					// object
					Method method = clazz.getMethod(methodName,
							new Class[] { parameter.getClass() });
					method.invoke(obj, new Object[] { parameter });
				}
			}
		}
		return obj;
	}

	/**
	 * Returns null instead of throwing when the class cannot be loaded.
	 */
	private Class<?> getClass(String entityType) {
		Class<?> ret = null;
		try {
			ret = Class.forName(entityType);
		} catch (ClassNotFoundException e) {
			return ret;
		}
		return ret;
	}

}
