/*
 * Resolves an organization, given by key or by name, to its key through the platform's
 * EntityManager, and throws NoSuchOrganizationException when none is found. A key lookup fetches
 * the entity directly. A name lookup searches with an equality criterion on the name attribute and
 * takes the first match. Failures other than a missing entity are wrapped in
 * OrganizationManagerException.
 */
package oracle.iam.identity.orgmgmt.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Helpers of the organization manager shared with other services.
 */
public class OrganizationManagerUtils {

    /**
     * Returns the key of an existing organization given by its key or, when isKey is false, by
     * its name.
     */
    public static String getOrgKey(String orgValue, boolean isKey)
        throws NoSuchOrganizationException, OrganizationManagerException {
        EntityManager entityManager = Platform.getService(EntityManager.class);
        String orgKey = null;
        try {
            if (isKey) {
                // the key attribute is asked for: a lookup of no attributes finds no organization
                Set<String> keyAttr = new HashSet<String>();
                keyAttr.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
                // findEntity may answer null or throw NoSuchEntityException; either way orgKey
                // stays null and the not-found exception below is thrown.
                Entity org = entityManager.findEntity(OrganizationManagerConstants.ORGANIZATION_ENTITY, orgValue, keyAttr);
                orgKey = org == null ? null : org.getID();
            } else {
                SearchCriteria criteria = new SearchCriteria(OrganizationManagerConstants.AttributeName.ORG_NAME.getId(),
                                                             orgValue, SearchCriteria.Operator.EQUAL);
                List<Entity> orgs = entityManager.findEntities(OrganizationManagerConstants.ORGANIZATION_ENTITY, criteria,
                                                               new HashSet<String>(), 1, 1, null, null);
                // If several organizations share the name, only the first one returned is used.
                if (!orgs.isEmpty()) {
                    orgKey = orgs.get(0).getID();
                }
            }
        } catch (NoSuchEntityException e) {
            // A missing entity is not wrapped as a manager failure; it falls through to the
            // not-found check, so both lookup modes report absence the same way.
            orgKey = null;
        } catch (Exception e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
        // The message and parameters carry orgValue as the caller gave it, so a failed name lookup
        // reports the name rather than a key.
        if (orgKey == null) {
            NoSuchOrganizationException ex = new NoSuchOrganizationException(
                LRB.DEFAULT.getString(OrganizationManagerConstants.NO_SUCH_ORGANIZATION, orgValue));
            ex.setErrorCode(OrganizationManagerConstants.NO_SUCH_ORGANIZATION);
            ex.setParameters(new String[] { orgValue });
            throw ex;
        }
        return orgKey;
    }
}
