/*
 * Carries an organization-scope obligation as two sets of organization scopes, one applied with
 * hierarchy and one without, which a ScopeProvider loaded by class name turns into a
 * SearchCriteria. resolve feeds both sets to the provider, takes its criteria, and merges the
 * provider's own scope sets back. The result is cached in searchCriteria until setValues or join
 * clears it. Serialization resolves first; on a deserialized copy resolve does nothing, so
 * getSearchCriteria returns the written criteria, or null once setValues or join has cleared it.
 */
package oracle.iam.platform.authopss.impl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.authopss.api.OrganizationScopeObligation;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.ScopeProvider;
import oracle.iam.platform.authopss.vo.Obligation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class ScopeObligationImpl implements OrganizationScopeObligation {

    private static final String SCOPE_DELIMITER = ":";
    public static final SearchCriteria NULL_SCOPE =
        new SearchCriteria("1", "2", SearchCriteria.Operator.EQUAL);

    private List<String> values = new ArrayList<String>();
    /**
     * Transient, so serialization does not write it and readObject does not recreate it; it is
     * null on any deserialized copy, which makes resolve return at once.
     */
    private transient ScopeProvider scopeProvider = null;
    /**
     * Fully qualified class name loaded by the constructor; the class needs an accessible
     * no-argument constructor and must implement ScopeProvider, or construction fails.
     */
    private String scopeProviderClass = "oracle.iam.identity.orgmgmt.impl.OrganizationScopeProviderImpl";
    /**
     * Cached result of resolve; null means not yet computed or cleared since.
     */
    private SearchCriteria searchCriteria = null;
    private Set<String> scopesWithHierarchy = new HashSet<String>();
    private Set<String> scopesWithoutHierarchy = new HashSet<String>();

    /**
     * Throws the reflection exceptions if the provider class cannot be found or instantiated, so
     * no instance is created without a provider.
     */
    public ScopeObligationImpl() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Class c = Class.forName(scopeProviderClass);
        this.scopeProvider = (ScopeProvider) c.newInstance();
    }

    public String getName() {
        return PolicyConstants.Obligations.ORGANIZATION_SCOPE.getId();
    }

    public List<String> getValues() {
        return values;
    }

    /**
     * Only validates: the name is not stored, because getName always returns the constant; a
     * different name throws, and a null name throws NullPointerException.
     */
    public void setName(String name) {
        if (!name.equals(PolicyConstants.Obligations.ORGANIZATION_SCOPE.getId())) {
            throw new RuntimeException("Invalid Name set for the Organization Scope Obligation : "
                                            + name + " expected value " + getName());
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and clears the cached criteria so the
     * next resolve rebuilds it.
     */
    public void setValues(List<String> values) {
        this.values = values;
        searchCriteria = null;
    }

    public SearchCriteria getSearchCriteria() {
        resolve();
        return searchCriteria;
    }

    /**
     * Works only when no criteria is cached. Both scope sets go to the provider before
     * getSearchCriteria is called, so the criteria covers them; the provider's sets are then
     * merged back, and because both fields are sets, repeated scopes are kept once.
     */
    public void resolve() {
        if (scopeProvider == null) {
            return;
        }
        if (searchCriteria == null) {
            for (String value : scopesWithHierarchy) {
                scopeProvider.addScope(value, true);
            }
            for (String value : scopesWithoutHierarchy) {
                scopeProvider.addScope(value, false);
            }
            searchCriteria = scopeProvider.getSearchCriteria();
            addOrganizationsWithHierarchy(scopeProvider.getScopesWithHierarchy());
            addOrganizationsWithOutHierarchy(scopeProvider.getScopesWithOutHierarchy());
        }
    }

    /**
     * The other obligation must be a ScopeObligationImpl or the cast throws ClassCastException.
     * Its values are appended as they are, duplicates included, while its scope sets merge without
     * duplicates; clearing the criteria forces a rebuild on the next resolve.
     */
    public void join(Obligation obligation) {
        values.addAll(obligation.getValues());
        addOrganizationsWithHierarchy(((ScopeObligationImpl) obligation).getOrganizationsWithHierarchy());
        addOrganizationsWithOutHierarchy(((ScopeObligationImpl) obligation).getOrganizationsWithOutHierarchy());
        searchCriteria = null;
    }

    /**
     * Resolves before default serialization so the written searchCriteria reflects the current
     * scopes, since the copy will have no provider to compute it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        resolve();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Read-only view backed by the live set, so later additions show through it.
     */
    public Set<String> getOrganizationsWithHierarchy() {
        return Collections.unmodifiableSet(scopesWithHierarchy);
    }

    public Set<String> getOrganizationsWithOutHierarchy() {
        return Collections.unmodifiableSet(scopesWithoutHierarchy);
    }

    public void addOrganizationsWithHierarchy(Collection<String> scopesWithHierarchy) {
        this.scopesWithHierarchy.addAll(scopesWithHierarchy);
    }

    public void addOrganizationsWithOutHierarchy(Collection<String> scopesWithoutHierarchy) {
        this.scopesWithoutHierarchy.addAll(scopesWithoutHierarchy);
    }

}
