/*
 * Obligation telling whether approval is required, true by default. setValues parses exactly one
 * string with Boolean.valueOf, and join ANDs the two flags, so approval stays required only if
 * both obligations require it. Joining with any other obligation type throws.
 */
package oracle.iam.platform.authopss.impl;

import java.util.Collections;
import java.util.List;

import oracle.iam.platform.authopss.api.ApprovalObligation;
import oracle.iam.platform.authopss.vo.Obligation;

public class ApprovalObligationImpl implements ApprovalObligation {

    private boolean approvalRequired = true;

    public boolean approvalRequired() {
        return approvalRequired;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public List<String> getValues() {
        return Collections.emptyList();
    }

    @Override
    public void join(Obligation obligation) {
        if (!(obligation instanceof ApprovalObligationImpl))
            throw new RuntimeException("Approval obligation can not be joined with : " + obligation);

        approvalRequired &= ((ApprovalObligationImpl) obligation).approvalRequired;

    }

    @Override
    public void setName(String name) {
        throw new RuntimeException("Setting name on attribute obligation not allowed");
    }

    @Override
    public void setValues(List<String> values) {
        // Null, empty or multi-value lists throw; ["false"] turns approval off, and so does any
        // text other than "true" in some letter case.
        if (values != null && values.size() == 1) {
            approvalRequired = Boolean.valueOf(values.get(0));
        } else {
            throw new RuntimeException("Invalid configuration of approval obligation, exact 1 value should be specified");
        }
    }

}
