/*
 * Obligation listing attributes a caller may not use, kept in three lists: a combined list, one
 * used without approval and one used with approval. The two setValuesWith methods fill their own
 * list and also append to the combined one, while setValues replaces the combined list outright,
 * so calling it afterwards discards what they added. Both public getAllowedAttributes overloads
 * choose a list and share one private filter. join intersects each list with the other
 * obligation's, so an attribute stays denied only when both deny it.
 */
package oracle.iam.platform.authopss.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.platform.authopss.api.AttributeObligation;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.Obligation;

public class AttributeObligationImpl implements AttributeObligation {

    private List<String> deniedAttributes = new ArrayList<String>();
    private List<String> deniedAttributesWithoutApproval = new ArrayList<String>();
    private List<String> deniedAttributesWithApproval = new ArrayList<String>();

    @Override
    public List<String> getAllowedAttributes(List<String> requiredAttributes, List<String> optionalAttributes) throws AccessDeniedException {
        // Filters against the combined list, whatever the approval state.
        return getAllowedAttributes(requiredAttributes, optionalAttributes, deniedAttributes);
    }

    public List<String> getAllowedAttributes(List<String> requiredAttributes, List<String> optionalAttributes, boolean isApprovalRequested)
        throws AccessDeniedException {
        if (isApprovalRequested) {
            return getAllowedAttributes(requiredAttributes, optionalAttributes, deniedAttributesWithApproval);
        } else {
            return getAllowedAttributes(requiredAttributes, optionalAttributes, deniedAttributesWithoutApproval);
        }
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public List<String> getValues() {
        return deniedAttributes;
    }

    @Override
    public void join(Obligation obligation) {
        if (!(obligation instanceof AttributeObligationImpl))
            throw new RuntimeException("Attribute obligation can not be joined with : " + obligation);

        // retainAll changes this object's lists in place; with [a,b] denied here and [b,c] passed,
        // only [b] remains.
        makeInterSection(deniedAttributesWithoutApproval, ((AttributeObligationImpl) obligation).deniedAttributesWithoutApproval);

        makeInterSection(deniedAttributesWithApproval, ((AttributeObligationImpl) obligation).deniedAttributesWithApproval);

        makeInterSection(deniedAttributes, ((AttributeObligationImpl) obligation).deniedAttributes);

    }

    public void makeInterSection(List<String> storageList, List<String> passedList) {
        storageList.retainAll(passedList);
    }

    @Override
    public void setName(String name) {
        throw new RuntimeException("Setting name on attribute obligation not allowed");
    }

    @Override
    public void setValues(List<String> values) {
        // Keeps the caller's list object rather than a copy, so later joins and setValuesWith
        // calls change that same list.
        deniedAttributes = values;
    }

    private List<String> getAllowedAttributes(List<String> requiredAttributes, List<String> optionalAttributes, List<String> deniedAttributes) {
        List<String> retval = new ArrayList<String>();
        // With nothing denied, every attribute is returned, optional ones first and then required
        // ones, without removing duplicates.
        if (deniedAttributes != null && !deniedAttributes.isEmpty()) {
            if (requiredAttributes != null) {
                // Any denied required attribute fails the whole request; e.g. required [a,b] with
                // denied [b,c] throws, listing [b].
                if (!Collections.disjoint(requiredAttributes, deniedAttributes)) {
                    List<String> temp = new ArrayList<String>();
                    temp.addAll(requiredAttributes);
                    temp.retainAll(deniedAttributes);
                    throw new AccessDeniedException("Required attributes denied : " + temp);
                }
                retval.addAll(requiredAttributes);
            }
            if (optionalAttributes != null) {
                retval.addAll(optionalAttributes);
                // Denied optional attributes are dropped without error; e.g. required [a],
                // optional [b,c] and denied [c] give [a,b]. The required ones are already known
                // not to be denied, so removeAll cannot strip them.
                retval.removeAll(deniedAttributes);
            }
        } else {
            if (optionalAttributes != null) {
                retval.addAll(optionalAttributes);
            }
            if (requiredAttributes != null) {
                retval.addAll(requiredAttributes);
            }
        }
        return retval;
    }

    public void setValuesWithoutApproval(List<String> deniedAttributes) {
        deniedAttributesWithoutApproval = deniedAttributes;
        // this.deniedAttributes is the field, not the parameter, so the combined list grows with
        // each call and keeps duplicates.
        this.deniedAttributes.addAll(deniedAttributes);
    }

    public void setValuesWithApproval(List<String> deniedAttributes) {
        deniedAttributesWithApproval = deniedAttributes;
        this.deniedAttributes.addAll(deniedAttributes);
    }

}
