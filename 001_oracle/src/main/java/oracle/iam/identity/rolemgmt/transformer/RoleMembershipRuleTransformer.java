/*
 * Rewrites an XML document so that each UserGroup element holds its automatic membership criteria
 * as one encoded search rule. transform visits every UserGroup and reads the rule names from its
 * AutoGroupMembership children. It builds a SearchRule tree from Rule elements under the
 * xl-ddm-data root or, when no such element exists, from the rul and rue tables of the operational
 * data source. The tree is encoded by SearchRuleUtils and appended as a UGP_USER_MEMBERSHIP_RULE
 * child. Only after that are the AutoGroupMembership children removed, so the lookup must finish
 * before the removal.
 */
package oracle.iam.identity.rolemgmt.transformer;

import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.schema.transform.Transformer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.sql.DataSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.iam.identity.utils.SearchRuleUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RoleMembershipRuleTransformer extends Transformer {

    /**
     * Operation codes as read from RUE_OPERATION; only these two map to a comparison, and any
     * other code gives a null rule from getSearchRule and getSearchRuleObject.
     */
    private final String OPERATION_EQUALS = "0";
    private final String OPERATION_NOT_EQUALS = "1";

    private final String USER_GROUP_TAG = "UserGroup";
    private final String USER_MEMBERSHIP_RULE_TAG = "UGP_USER_MEMBERSHIP_RULE";
    private final String ROOT_XL_DDM_DATA_TAG = "xl-ddm-data";

    /**
     * Regex for the literal question mark in XPATH_GET_RULE_NODE; replaceAll needs the escape
     * because a bare ? is a quantifier.
     */
    private final String PLACE_HOLDER = "\\?";

    private final String XPATH_GET_RULE_NAME = "RUL_KEY/@Rule";
    private final String XPATH_GET_AUTO_GROUP_MEMBERSHIPS = "AutoGroupMembership";

    private final String XPATH_GET_RUL_OPERATOR = "RUL_OPERATOR";

    private final String XPATH_GET_RULE_NODE = "Rule[@name='?']";
    private final String XPATH_GET_RULE_ELEMENTS = "RuleElement";

    private final String XPATH_GET_RUE_ATTRIBUTE = "RUE_ATTRIBUTE";
    private final String XPATH_GET_RUE_OPERATION = "RUE_OPERATION";
    private final String XPATH_GET_RUE_VALUE = "RUE_VALUE";

    private final String XPATH_GET_AUTOGROUPMEMB_NODE = "AutoGroupMembership";

    public String getTransformerType() {
        return null;
    }

    public String getTransformerValue() {
        return null;
    }

    /**
     * Edits and returns the same Document; only the first xl-ddm-data element is used as the scope
     * for finding Rule nodes.
     */
    public Document transform(Document doc) throws Exception
    {
        Node rootNode = doc.getElementsByTagName(ROOT_XL_DDM_DATA_TAG).item(0);
        NodeList userGroupNodeList = getUserGroupNodeList(doc);

        for(int index=0; index < userGroupNodeList.getLength();index++){
            Node userGroupNode = userGroupNodeList.item(index);

            SearchRule searchRule = getSearchRule(rootNode, userGroupNode);

            if(searchRule != null) {
                String searchRuleString = SearchRuleUtils.encodeSearchRule(searchRule);

                addNewUserMembershipTag(doc, userGroupNode, searchRuleString);
                removeAutoGroupMembershipTag(userGroupNode);
            }

        }
        return doc;
    }

    private void removeAutoGroupMembershipTag(Node userGroupNode) throws XPathExpressionException {
        NodeList autoGroupMembershipNodes = getNodeList(userGroupNode,XPATH_GET_AUTOGROUPMEMB_NODE);
        // Every AutoGroupMembership child is removed.
        for(int index=0;index < autoGroupMembershipNodes.getLength();index++){
            userGroupNode.removeChild(autoGroupMembershipNodes.item(index));
        }
    }

    private void addNewUserMembershipTag(Document doc, Node userGroupNode, String searchRuleString) {
        Element userMembership = doc.createElement(USER_MEMBERSHIP_RULE_TAG);
        userMembership.setTextContent(searchRuleString);
        userGroupNode.appendChild(userMembership);
    }

    /**
     * Returns null when the group has no AutoGroupMembership child, which tells transform to leave
     * that group unchanged.
     */
    private SearchRule getSearchRule(Node rootNode, Node userGroupNode) throws XPathExpressionException, TransformationException {
        NodeList autoGroupMemberships = getNodeList(userGroupNode, XPATH_GET_AUTO_GROUP_MEMBERSHIPS);
        if(autoGroupMemberships.getLength() == 0){
            return null;
        }
        SearchRule searchRule = getComplexSearchRule(rootNode, autoGroupMemberships);

        return searchRule;

    }

    /**
     * Folds every rule element into one left-leaning tree: the first becomes the seed and each
     * later one is joined as new SearchRule(soFar, next, op). For rule R1 with elements A and B
     * under OR, followed by rule R2 with element C under AND, the result is ((A OR B) AND C),
     * since each join uses the operator of the rule the new element belongs to. A rule read from
     * the database is joined with AND whatever its own operator is.
     */
    private SearchRule getComplexSearchRule(Node rootNode, NodeList autoGroupMemberships) throws XPathExpressionException, TransformationException {
        SearchRule finalSearchRule = null;

        for(int index=0;index < autoGroupMemberships.getLength();index++){
            Node autoGroupMembership = autoGroupMemberships.item(index);
            String ruleName = getNodeAttribute(autoGroupMembership, XPATH_GET_RULE_NAME);
            String xPath = XPATH_GET_RULE_NODE.replaceAll(PLACE_HOLDER,ruleName);
            Node ruleNode = getNode(rootNode, xPath);
            // Rule not part of the imported document: read it from the database instead
            if(ruleNode == null) {
                // The rule read by that name is folded in as one operand, and the loop goes on
                // to later memberships.
                SearchRule dbSearchRule = getSearchRuleFromRuleNameInDB(ruleName);
                if(finalSearchRule == null) {
                    finalSearchRule = dbSearchRule;
                }else{
                    finalSearchRule = new SearchRule(finalSearchRule,dbSearchRule,SearchCriteria.Operator.AND);
                }
                continue;
            }

            // A missing RUL_OPERATOR child evaluates to an empty string, which
            // getSearchRuleOperator treats as AND.
            String rulOper = getNodeAttribute(ruleNode, XPATH_GET_RUL_OPERATOR);

            NodeList ruleElements = getNodeList(ruleNode, XPATH_GET_RULE_ELEMENTS);

            for(int innerIndex=0;innerIndex < ruleElements.getLength();innerIndex++){
                Node ruleElement = ruleElements.item(innerIndex);
                SearchRule searchRuleTemp = getSingleSearchRule(ruleElement);

                if(finalSearchRule == null) {
                    finalSearchRule = searchRuleTemp;
                }else{
                    finalSearchRule =  new SearchRule(finalSearchRule,searchRuleTemp,getSearchRuleOperator(rulOper));
                }

            }
        }

        return finalSearchRule;

    }

    /**
     * A missing RUE_* child yields an empty string rather than null, so the equals checks in
     * getSearchRule receive a non-null operation.
     */
    private SearchRule getSingleSearchRule(Node ruleElement) throws XPathExpressionException {
        String rueAttribute = getNodeAttribute(ruleElement, XPATH_GET_RUE_ATTRIBUTE);
        String rueOperation = getNodeAttribute(ruleElement, XPATH_GET_RUE_OPERATION);
        String rueValue = getNodeAttribute(ruleElement, XPATH_GET_RUE_VALUE);

        SearchRule searchRule = getSearchRule(rueAttribute, rueValue,rueOperation);

        return searchRule;
    }

    /**
     * Each helper builds a fresh XPath per call, so no XPath object is shared between calls.
     * getNode returns the first match in document order, or null when nothing matches, and
     * getComplexSearchRule relies on that null to choose the database path.
     */
    private Node getNode(Node node,String xpathExpression) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        return (Node) xpath.evaluate(xpathExpression, node,XPathConstants.NODE);
    }

    /**
     * Evaluates the expression as a string, so it returns the text of the first matching node or
     * attribute.
     */
    private String getNodeAttribute(Node node,String xpathExpression) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        return xpath.evaluate(xpathExpression, node);
    }

    private NodeList getNodeList(Node node,String xpathExpression) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        return (NodeList) xpath.evaluate(xpathExpression, node, XPathConstants.NODESET);
    }

    /**
     * Matches UserGroup elements anywhere in the document, in document order.
     */
    private NodeList getUserGroupNodeList(Document doc) {
        NodeList userGroupList = doc.getElementsByTagName(USER_GROUP_TAG);
        return userGroupList;
    }

    /**
     * Maps the operation code to EQUAL or NOT_EQUAL; for any other code the result stays null.
     */
    private SearchRule getSearchRule(String ruleElemAttrib, String ruleElemValue, String ruleElemOperation) {
        SearchRule searchrule = null;

        if(ruleElemOperation.equals(OPERATION_EQUALS)){
            searchrule = new SearchRule(ruleElemAttrib, ruleElemValue, SearchCriteria.Operator.EQUAL);
        }else if (ruleElemOperation.equals(OPERATION_NOT_EQUALS)){
            searchrule = new SearchRule(ruleElemAttrib, ruleElemValue, SearchCriteria.Operator.NOT_EQUAL);
        }

        return searchrule;
    }


    /**
     * SQL for the database path: a rule name resolves to rul_key, and that key gives the rule's
     * join operator and its rue rows. Each rue row holds either a comparison or a nested rule key
     * in rue_child_rul_key.
     */
    private String GET_RULE_KEY = "select rul_key from rul where rul_name=?";
    private String GET_RULE_OPERATOR = "select rul_operator from rul where rul_key=?";
    private String GET_RULE_ELEMENTS_FOR_ROLE = "select rue.rue_child_rul_key,rue.rue_attribute,rue.rue_value,rue.rue_operation from rue where rue.rul_key = ?";
    private final String RULE_ELEMENT_ATTRIBUTE = "rue_attribute";
    private final String RULE_ELEMENT_VALUE = "rue_value";
    private final String RULE_ELEMENT_OPERATION = "rue_operation";
    private final String RULE_CHILD_RULE_KEY = "rue_child_rul_key";

    private final String RULE_KEY = "rul_key";
    private final String RULE_OPERATOR = "rul_operator";

    /**
     * Looks up the key for the name on one connection from the operational data source and builds
     * the whole tree, nested rules included, on that same connection. The connection is closed in
     * the finally block. A missing name raises TransformationException directly, and the first
     * catch rethrows it so it is not wrapped a second time; any other failure is wrapped.
     */
    private SearchRule getSearchRuleFromRuleNameInDB(String ruleName) throws TransformationException {

        DataSource ds = Platform.getOperationalDS();
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement fetchRuleKeyStmnt = null;

        try{
            conn = ds.getConnection();

            fetchRuleKeyStmnt = conn.prepareStatement(GET_RULE_KEY);
            fetchRuleKeyStmnt.setString(1,ruleName);

            rs = fetchRuleKeyStmnt.executeQuery();

            // Only the first returned row is used if several share the name.
            if (rs.next()){

                Long rulKey = rs.getLong(RULE_KEY);

                return getSearchRuleFromRuleKey(conn, rulKey);

            }else{

                throw new TransformationException("Rule " + ruleName + " not found in the database.");
            }
        }catch (TransformationException e) {
            throw e;
        }
        catch (Exception e) {
            throw new TransformationException("Error while fetching rule " + ruleName + " from database.",e);
        }
        finally {
            try{if(conn != null) {conn.close(); }}catch (Exception e){}
            try{if(rs != null) {rs.close(); }}catch (Exception e){}
            try{if(fetchRuleKeyStmnt != null) {fetchRuleKeyStmnt.close(); }}catch (Exception e){}
        }
    }

    /**
     * Recursive: each rue row is either a leaf comparison or a child rule resolved by calling this
     * method again on the same connection. Rows are folded left with this rule's own operator,
     * e.g. rows X and Y plus a child rule (P AND Q) under OR give ((X OR Y) OR (P AND Q)). A rule
     * with no rows returns null. Any failure, including one raised by a nested call, is wrapped
     * again with this rule's key.
     */
    private SearchRule getSearchRuleFromRuleKey(Connection conn, Long rulKey) throws TransformationException {

        ResultSet rs = null;

        SearchRule searchRule = null;

        PreparedStatement fetchRuleElementsStmnt = null;

        try{
            String rulOperator = getRuleOperator(conn, rulKey);

            fetchRuleElementsStmnt = conn.prepareStatement(GET_RULE_ELEMENTS_FOR_ROLE);
            fetchRuleElementsStmnt.setLong(1,rulKey);

            rs = fetchRuleElementsStmnt.executeQuery();

            while (rs.next()){
                String ruleElemAttrib = rs.getString(RULE_ELEMENT_ATTRIBUTE);
                String ruleElemValue = rs.getString(RULE_ELEMENT_VALUE);
                String ruleElemOperation = rs.getString(RULE_ELEMENT_OPERATION);

                // getLong returns 0 for SQL NULL, so a row without a child key is taken as a leaf
                // comparison.
                Long childRuleId = rs.getLong(RULE_CHILD_RULE_KEY);

               SearchRule searchRuleTemp = null;

                // A non-zero child key refers to a nested rule
                if(!childRuleId.equals(new Long(0))){
                    searchRuleTemp = getSearchRuleFromRuleKey(conn, childRuleId);
                }else {
                    searchRuleTemp = getSearchRuleObject(ruleElemAttrib, ruleElemValue, ruleElemOperation);
                }
                if(searchRule == null) {
                    searchRule = searchRuleTemp;

                }else{

                    searchRule =  new SearchRule(searchRule,searchRuleTemp,getSearchRuleOperator(rulOperator));
                }
            }

            return searchRule;

        }catch (Exception e) {
            throw new TransformationException("Error while fetching ruleElements for rule "+ rulKey + ".",e);
        }
        finally {
            try{if(rs != null) {rs.close(); }}catch (Exception e){}
            try{if(fetchRuleElementsStmnt != null) {fetchRuleElementsStmnt.close(); }}catch (Exception e){}
        }
    }

    /**
     * Same mapping as the string-based getSearchRule, used for rows read from the rue table.
     */
    private SearchRule getSearchRuleObject(String ruleElemAttrib, String ruleElemValue, String ruleElemOperation) {

        SearchRule searchrule = null;

        if(ruleElemOperation.equals(OPERATION_EQUALS)){
            searchrule = new SearchRule(ruleElemAttrib, ruleElemValue, SearchCriteria.Operator.EQUAL);
        }else if (ruleElemOperation.equals(OPERATION_NOT_EQUALS)){
            searchrule = new SearchRule(ruleElemAttrib, ruleElemValue, SearchCriteria.Operator.NOT_EQUAL);
        }

        return searchrule;

    }

    /**
     * Case-insensitive: "or" or "Or" gives OR, and every other value, including an empty string,
     * gives AND.
     */
    private SearchCriteria.Operator getSearchRuleOperator(String rulOperator) {
        if(rulOperator.equalsIgnoreCase("OR"))
            return SearchCriteria.Operator.OR;
        else
            return SearchCriteria.Operator.AND;
    }

    // Falls back to "AND" when the rule is missing or the lookup fails
    private String getRuleOperator(Connection conn, Long ruleId) {

        ResultSet rs = null;
        PreparedStatement fetchRuleKeyStmnt = null;

        try{
            fetchRuleKeyStmnt = conn.prepareStatement(GET_RULE_OPERATOR);
            fetchRuleKeyStmnt.setLong(1,ruleId);

            rs = fetchRuleKeyStmnt.executeQuery();

            if (rs.next()){

                // The stored value is returned as is; getSearchRuleOperator later maps it, so only
                // OR in any letter case yields an OR join.
                String rulOperator = rs.getString(RULE_OPERATOR);

                return rulOperator;

            }else{

                return "AND";
            }
        }catch (Exception e) {
            return "AND";
        }
        finally {
            try{if(rs != null) {rs.close(); }}catch (Exception e){}
            try{if(fetchRuleKeyStmnt != null) {fetchRuleKeyStmnt.close(); }}catch (Exception e){}
        }
    }
}
