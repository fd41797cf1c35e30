package oracle.iam.platformservice.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.impl.CustomizableLookupQueryImpl;
import oracle.iam.configservice.impl.EntityUtil;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.lookup.LookupUtils;
import oracle.iam.platform.utils.lookup.plugin.CustomizableLookupQuery;
import oracle.iam.platform.utils.lookup.plugin.CustomizableLookupQuery.DependentAttributeSource;
import oracle.iam.platform.utils.lookup.vo.AbstractLookupQueryVO;
import oracle.iam.platform.utils.lookup.vo.DependentAttributeVO;
import oracle.iam.platform.utils.lookup.vo.LookupQueryVO;
import oracle.iam.platform.utils.vo.Query;
import oracle.iam.platformservice.api.LookupQueryService;
import oracle.iam.platformservice.resources.LRB;

/**
 * Runs the lookup query of an entity attribute (its lookup-query, lookup-query-display-column and
 * lookup-query-save-column properties; the query is kept URL-encoded) with the config service's
 * lookup query plug-in. The first two arguments of each method name the entity type (User,
 * Organization ... or USER, ORGANIZATION ...) and the attribute.
 */
public class LookupQueryServiceImpl implements LookupQueryService {

    /**
     * These four constants are the keys of the map that getQueryElements returns.
     */
    public static final String DISPLAY_FIELD = "displayField";
    public static final String SAVE_FIELD = "saveField";
    public static final String TARGET_ATTRIBUTES = "targetAttributes";
    public static final String DEPENDENT_ATTRIBUTES = "dependentAttributes";

    private final CustomizableLookupQuery plugin = new CustomizableLookupQueryImpl();

    /**
     * The elements of the attribute's lookup query: its display field, save field, the fields it
     * returns and the dependent attributes ("Source.attribute") it needs values for.
     */
    public Map<String, List<String>> getQueryElements(String entityType, String attributeName) {
        AbstractLookupQueryVO query = lookupQuery(entityType, attributeName);
        // LinkedHashMap keeps the four keys in the order they are put.
        Map<String, List<String>> elements = new LinkedHashMap<String, List<String>>();
        elements.put(DISPLAY_FIELD, Collections.singletonList(query.getDisplayFieldName()));
        elements.put(SAVE_FIELD, Collections.singletonList(query.getSaveFieldName()));
        // Only the field names (the keys) are returned. The values are the column expressions that
        // getResults selects.
        elements.put(TARGET_ATTRIBUTES, new ArrayList<String>(plugin.prepareTargetAttributes(query).keySet()));
        elements.put(DEPENDENT_ATTRIBUTES, new ArrayList<String>(plugin.getDependentAttributes(query).keySet()));
        return elements;
    }

    /**
     * The rows of the attribute's lookup query, each mapping its returned fields to values, that
     * match every criterion (comparisons of a field with a value, joined by AND). The dependent
     * attributes take their values from the form data, then from the other values (as
     * getDependantAttrValuesExceptFormData gives them); one missing from both is read from its
     * source.
     */
    public List<Map<String, Object>> getResults(String entityType, String attributeName, List<SearchCriteria> criteria,
                                                Map<String, Object> formData, Map<String, Object> otherValues) {
        AbstractLookupQueryVO query = lookupQuery(entityType, attributeName);
        Map<String, String> dependentValues = new LinkedHashMap<String, String>();
        // otherValues go in first and formData second, so form data wins on the same key. For
        // example, "a" from otherValues and "b" from formData for key "k" leave "b".
        putAll(dependentValues, otherValues);
        putAll(dependentValues, formData);
        // Dependent attribute values are put into the query text before it is wrapped and
        // filtered.
        String lookupQuery = plugin.replaceDependentAttributeValues(query.getLookupQueryString(),
                plugin.getDependentAttributes(query), dependentValues);

        ArrayList<String> filterAttributes = new ArrayList<String>();
        ArrayList<String> filterValues = new ArrayList<String>();
        // Null criteria mean no filters.
        if (criteria != null) {
            for (SearchCriteria c : criteria) {
                addFilter(c, filterAttributes, filterValues);
            }
        }
        Query where = plugin.prepareWhereClause(query, filterAttributes, filterValues, null);
        StringBuilder select = new StringBuilder();
        for (Map.Entry<String, String> target : plugin.prepareTargetAttributes(query).entrySet()) {
            // Builds "select e1 k1, e2 k2 ...", using each target expression with its field name
            // as the column alias.
            select.append(select.length() == 0 ? "select " : ", ").append(target.getValue()).append(" ").append(target.getKey());
        }
        where.setQuery(select + " from (" + lookupQuery + ") LQ" + where.getQuery());
        return plugin.getLookupResults(where);
    }

    /**
     * The values of the attribute's dependent attributes whose source is not the form data, keyed
     * by dependent attribute ("Source.attribute"). resourceObjects names, per dependent attribute
     * of the Resource Object Information source, the resource object its value is read from.
     */
    public Map<String, Object> getDependantAttrValuesExceptFormData(String entityType, String attributeName,
                                                                     Map<String, String> resourceObjects) {
        AbstractLookupQueryVO query = lookupQuery(entityType, attributeName);
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (DependentAttributeVO dependent : plugin.getDependentAttributes(query).values()) {
            String name = dependent.getAttributeName();
            String filter = dependent.getFilterAttributeName();
            // The source is the name without "." plus the filter attribute. For example,
            // "Src.attr" with filter "attr" gives 8 - 4 - 1 = 3 characters, "Src". The name must
            // end with "." plus the filter.
            DependentAttributeSource source = DependentAttributeSource.getSource(name.substring(0, name.length() - filter.length() - 1));
            if (source == DependentAttributeSource.REQUESTER_INFORMATION) {
                values.put(name, plugin.getDependentAttributeRequestorInformation(name, filter));
            } else if (source == DependentAttributeSource.ORGANIZATION_DATA) {
                values.put(name, plugin.getDependentAttributeOrganizationData(name, filter));
            } else if (source == DependentAttributeSource.RESOURCE_OBJECT_INFORMATION && resourceObjects != null
                       && resourceObjects.get(name) != null) {
                values.put(name, plugin.getDependentAttributeResourceObjectInformation(resourceObjects.get(name), filter));
            }
        }
        return values;
    }

    /**
     * The lookup query of the attribute, decoded and checked to be a single SELECT.
     */
    private AbstractLookupQueryVO lookupQuery(String entityType, String attributeName) {
        try {
            AttributeDefinition ad = new EntityUtil().getAttribute(entity(entityType), attributeName);
            // A missing or empty lookup query is rejected with IAM-1070050 before anything is
            // decoded.
            if (ad.getLookupQuery() == null || ad.getLookupQuery().length() == 0) {
                throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1070050", entityType, attributeName));
            }
            // The stored query is URL-encoded and decoded as UTF-8. A "+" in it becomes a space.
            String queryString = URLDecoder.decode(ad.getLookupQuery(), "UTF-8");
            // The query is validated before it is wrapped or run.
            LookupUtils.validateLookupQuery(queryString);
            return new LookupQueryVO(queryString, ad.getLookupQueryDisplayColumn(), ad.getLookupQuerySaveColumn());
        } catch (SuperRuntimeException e) {
            // SuperRuntimeException passes through unchanged so its message id is kept. Anything
            // else is wrapped with its message.
            throw e;
        } catch (Exception e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    private static Constants.Entity entity(String entityType) {
        for (Constants.Entity entity : Constants.Entity.values()) {
            // Either the value or the constant name matches, ignoring case. The first constant in
            // declaration order wins.
            if (entity.getValue().equalsIgnoreCase(entityType) || entity.name().equalsIgnoreCase(entityType)) {
                return entity;
            }
        }
        throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1070051", entityType));
    }

    /**
     * A comparison becomes a filter of its field (a "*" in the value matches anything); AND joins
     * its two criteria.
     */
    private static void addFilter(SearchCriteria c, ArrayList<String> attributes, ArrayList<String> values) {
        // AND recurses into both sides, and both must be SearchCriteria. OR and any operator not
        // listed in the switch are rejected with IAM-1070052.
        if (c.getOperator() == SearchCriteria.Operator.AND) {
            addFilter((SearchCriteria) c.getFirstArgument(), attributes, values);
            addFilter((SearchCriteria) c.getSecondArgument(), attributes, values);
            return;
        }
        // A null value becomes the text "null".
        String value = String.valueOf(c.getSecondArgument());
        switch (c.getOperator()) {
        case EQUAL:
            break;
        case BEGINS_WITH:
            // For example, BEGINS_WITH "ab" gives "ab*", ENDS_WITH gives "*ab" and CONTAINS gives
            // "*ab*".
            value = value + "*";
            break;
        case ENDS_WITH:
            value = "*" + value;
            break;
        case CONTAINS:
            value = "*" + value + "*";
            break;
        default:
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-1070052", c.getOperator()));
        }
        // The field and its value are added at the same index, so the two lists stay paired.
        attributes.add(String.valueOf(c.getFirstArgument()));
        values.add(value);
    }

    private static void putAll(Map<String, String> target, Map<String, Object> values) {
        if (values != null) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                // Values are stored as their toString, and null is kept as null.
                target.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
            }
        }
    }
}
