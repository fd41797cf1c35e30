/*
 * Builds a platform SearchCriteria for template searches from attribute conditions. Each pattern
 * operator becomes an EQUAL or NOT_EQUAL comparison on a value with "*" wildcards added. Each
 * addCondition call joins the new comparison to the existing tree with the current
 * conjunctionOperator, which starts as OR. selfRequestType is a flag stored beside the criteria
 * and plays no part in building them.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Deprecated
public class RequestTemplateSearchCriteria
    implements Serializable
{

    private SearchCriteria searchCriteria;

    @Deprecated
    public static enum Operator
    {
        NOT_CONTAIN,
        CONTAIN,
        NOT_END_WITH,
        END_WITH,
        BEGIN_WITH,
        NOT_BEGIN_WITH,
        EQUAL,
        NOT_EQUAL;
    }

    private SearchCriteria.Operator conjunctionOperator;
    private boolean selfRequestType;

    public RequestTemplateSearchCriteria()
    {
        conjunctionOperator = SearchCriteria.Operator.OR;
        selfRequestType = false;
    }

    public SearchCriteria.Operator getConjunctionOperator()
    {
        return conjunctionOperator;
    }

    /**
     * Not validated: any platform operator is accepted and used for the joins made by later
     * addCondition calls.
     */
    public void setConjunctionOperator(SearchCriteria.Operator Operator)
    {
        conjunctionOperator = Operator;
    }

    public boolean isSelfRequestType()
    {
        return selfRequestType;
    }

    public void setSelfRequestType(boolean selfRequestType)
    {
        this.selfRequestType = selfRequestType;
    }

    public SearchCriteria getSearchCriteria()
    {
        return searchCriteria;
    }

    public void addCondition(String attributeName, String attributevalue, Operator operator)
    {
        // A null attribute name or operator is ignored silently, leaving the criteria unchanged.
        if(attributeName == null || operator == null)
            return;
        SearchCriteria.Operator srcOperator = null;
        // A null value is treated as an empty string, so CONTAIN with null produces "**".
        if(attributevalue == null)
            attributevalue = "";
        if(operator == Operator.CONTAIN || operator == Operator.BEGIN_WITH || operator == Operator.END_WITH || operator == Operator.EQUAL)
            srcOperator = SearchCriteria.Operator.EQUAL;
        else
        if(operator == Operator.NOT_CONTAIN || operator == Operator.NOT_BEGIN_WITH || operator == Operator.NOT_END_WITH || operator == Operator.NOT_EQUAL)
            srcOperator = SearchCriteria.Operator.NOT_EQUAL;
        // For example, BEGIN_WITH "adm" gives "adm*" with EQUAL, and NOT_END_WITH "x" gives "*x"
        // with NOT_EQUAL. EQUAL and NOT_EQUAL keep the value unchanged.
        String value = attributevalue;
        if(operator.equals(Operator.NOT_CONTAIN) || operator.equals(Operator.CONTAIN))
            value = (new StringBuilder("*")).append(attributevalue).append("*").toString();
        else
        if(operator.equals(Operator.BEGIN_WITH) || operator.equals(Operator.NOT_BEGIN_WITH))
            value = (new StringBuilder(String.valueOf(attributevalue))).append("*").toString();
        else
        if(operator.equals(Operator.END_WITH) || operator.equals(Operator.NOT_END_WITH))
            value = (new StringBuilder("*")).append(attributevalue).toString();
        SearchCriteria searchCriteria = new SearchCriteria(attributeName, value, srcOperator);
        // Nests to the left, reading conjunctionOperator at each call: adding A, B, C gives ((A op
        // B) op C).
        if(this.searchCriteria != null)
            this.searchCriteria = new SearchCriteria(this.searchCriteria, searchCriteria, conjunctionOperator);
        else
            this.searchCriteria = searchCriteria;
    }
}
