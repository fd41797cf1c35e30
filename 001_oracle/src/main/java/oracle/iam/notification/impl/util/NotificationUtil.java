package oracle.iam.notification.impl.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;

/**
 * Lookups of the notification framework: the provider definitions in the metadata store and the
 * preferences (user attributes) of a sending user.
 */
public class NotificationUtil {
    private static final Logger LOGGER = SuperLogger.getLogger();

    /** The folder of the provider definitions, the one the provider factory watches. */
    private static final String PROVIDER_FOLDER = "/metadata/iam-features-notification/";

    /**
     * The Spring bean documents under the notification metadata folder, each defining one or more
     * notification providers.
     */
    public static List<Document> getProviderDefinitionsFromMDS() {
        List<Document> definitions = new ArrayList<Document>();
        MDSInstance mdsInstance = Platform.getMDSInstance();
        MDSSession session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        // Matches every document in the store whose root is a Spring beans element, so the folder
        // is filtered below.
        DocumentQuery query =
            QueryFactory.createDocumentQuery(mdsInstance,
                                             ConditionFactory.createElementCondition(new QueryItem("http://www.springframework.org/schema/beans",
                                                                                                   "beans")));
        Iterator<oracle.mds.query.DocumentResult> results = query.execute();
        while (results.hasNext()) {
            MOReference moref = results.next().getMOName().getMDSReference().getMOReference();
            // The prefix ends in a slash, so only documents inside the folder or its subfolders
            // pass, e.g. "/metadata/iam-features-notification/x.xml".
            if (!moref.getMOName().getAbsoluteName().startsWith(PROVIDER_FOLDER)) {
                continue;
            }
            try {
                // A missing document is skipped and the rest are still read.
                definitions.add(session.getMetadataObject(moref).getDocument());
            } catch (MetadataNotFoundException e) {
                // removed since the query ran
                LOGGER.log(Level.FINE, e.getMessage(), e);
            }
        }
        // Empty when no definition is found.
        return definitions;
    }

    /**
     * The attributes of the user with the given login, by attribute name (the email under
     * "Email"); empty when the user cannot be read.
     */
    public static Map<String, Object> getUserPreferences(String userLogin) {
        Map<String, Object> preferences = new HashMap<String, Object>();
        // No lookup is made without a login.
        if (userLogin == null) {
            return preferences;
        }
        try {
            UserManager userManager = Platform.getService(UserManager.class);
            User user = userManager.getDetails(UserManagerConstants.AttributeName.USER_LOGIN.getId(), userLogin, null);
            if (user != null && user.getAttributes() != null) {
                // The entries are copied into the returned map, not the user's own map.
                preferences.putAll(user.getAttributes());
            }
        } catch (Exception e) {
            // Any failure, including an unknown login, gives an empty map, so callers cannot tell
            // it from a user without attributes.
            LOGGER.log(Level.WARNING, e.getMessage(), e);
        }
        return preferences;
    }
}
