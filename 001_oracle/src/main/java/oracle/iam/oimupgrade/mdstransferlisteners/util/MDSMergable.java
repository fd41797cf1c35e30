/*
 * Contract for merge classes: ListenerUtil passes source and target DOMs, the document name and
 * upgrade parameters, and writes back the returned document.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public interface MDSMergable {

    public Document doMerge(Document sourceDoc,Document targetDoc,String documentPath,Map<String,String> upgParams,Logger logger) throws OIMUpgradeException;
}
