package oracle.iam.platform.auth.client.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * This class is the default resource bundle for the environment.
 * <P>
 * The recommended way of using it is:
 * <UL>
 * <LI>SuperLogger.info(LRB.DEFAULT, "key.code");</LI>
 * <LI>SuperLogger.warning(LRB.DEFAULT, "key.code.args", arg1, arg2);</LI>
 * </UL>
 * but for legacy support, the following is also a valid way of using it:
 * <UL>
 * <LI>SuperLogger.info(LRB.DEFAULT.getString("key.code"));</LI>
 * <LI>SuperLogger.warning(LRB.DEFAULT.format("key.code.args", arg1, arg2));</LI>
 * </UL>
 */
public final class LRB extends LoggingResourceBundle {

  /**
   * The default instance.
   */
  public final static SuperResourceBundle DEFAULT = getDefault();
}
