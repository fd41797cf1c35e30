/*
 * Scope obligation for a management chain: it holds a list of values and turns them into a
 * SearchCriteria on usr_key with the IN_HIERARCHY operator. The criteria is built lazily and
 * cached. setValues and join clear the cache, so the next getSearchCriteria rebuilds it from the
 * current list. Serialization builds the cache first, so it is written together with the values.
 */
package oracle.iam.platform.authopss.impl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.api.ScopeObligation;
import oracle.iam.platform.authopss.vo.Obligation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class ManagementChainObligationImpl implements ScopeObligation {

    private static final String USR_KEY = "usr_key";

    /**
     * For efficiency reasons, values can also be represented by SearchCriteria object.
     */
    private List<String> values = new ArrayList<String>();
    private SearchCriteria searchCriteria = null;

    @Override
    public SearchCriteria getSearchCriteria() {
        if(searchCriteria==null){
            // Duplicates are dropped for the criteria only; e.g. values ["1","2","1"] give a set
            // of "1" and "2", while getValues still returns three entries.
            HashSet<String> uniqueValues = new HashSet<String>();
            uniqueValues.addAll(values);
            searchCriteria = new SearchCriteria(USR_KEY, uniqueValues, SearchCriteria.Operator.IN_HIERARCHY);
        }
        return searchCriteria;
    }

    @Override
    public String getName() {
        return PolicyConstants.Obligations.MANAGEMENT_SCOPE.getId();
    }

    @Override
    public List<String> getValues() {
        return values;
    }

    @Override
    public void setName(String name) {
        // Only the management scope id is accepted; the name itself is never stored, since getName
        // always returns that id.
        if (!name.equals(PolicyConstants.Obligations.MANAGEMENT_SCOPE.getId())) {
            throw new RuntimeException("Invalid Name set for the Management Chain Obligation : " + name + " expected value " + getName());
        }
    }

    @Override
    public void setValues(List<String> values) {
        this.values = values;
        searchCriteria = null;
    }

    @Override
    public void join(Obligation obligation) {
        // Accepts any obligation type and appends its values without removing duplicates, into the
        // list last passed to setValues if there was one.
        values.addAll(obligation.getValues());
        searchCriteria = null;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Builds the cached search criteria so it is serialized along with the values.
        // noinspection ResultOfMethodCallIgnored
        getSearchCriteria();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        System.out.println(getClass().getName() + ".readObject");
        in.defaultReadObject();
    }

}
