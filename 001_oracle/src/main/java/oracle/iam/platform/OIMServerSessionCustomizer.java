/*
 * An EclipseLink session customizer that walks every descriptor registered on the session when it
 * is set up. For each one it sets isolation on, makes existence checks go to the database, sets
 * the unit-of-work cache isolation level to 0 and switches to a weak identity map.
 */
package oracle.iam.platform;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.sessions.Session;

public class OIMServerSessionCustomizer implements SessionCustomizer {

  public void customize(Session serverSession) throws Exception {
      Map descriptors = serverSession.getDescriptors();
      Iterator iterator = descriptors.keySet().iterator();
      while (iterator.hasNext()) {
         ClassDescriptor descriptor = (ClassDescriptor)descriptors.get(iterator.next());
         // Isolate every descriptor's cache and use weak identity maps
         descriptor.setIsIsolated(true);
         // Existence checks go to the database instead of the cache, which matches the isolated
         // cache set just above.
         descriptor.getQueryManager().checkDatabaseForDoesExist();
         descriptor.setUnitOfWorkCacheIsolationLevel(0);
         descriptor.useWeakIdentityMap();
      }
    }
}
