/*
 * Exposes the workflow service's logging resource bundle as one shared instance, created when the
 * class loads.
 */
package oracle.iam.platform.workflowservice.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Message bundle of the workflow service.
 */
public final class LRB extends LoggingResourceBundle {

    public static final SuperResourceBundle DEFAULT = getDefault();
}
