package oracle.iam.platform.utils.lookup.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.utils.lookup.vo.AbstractLookupQueryVO;
import oracle.iam.platform.utils.lookup.vo.DependentAttributeVO;
import oracle.iam.platform.utils.vo.Query;

import org.eclipse.persistence.sessions.DatabaseRecord;

/**
 * Plug-in contract for building and running the SQL behind a customizable lookup field and turning
 * rows into field maps.
 */
public interface CustomizableLookupQuery {
    //Construct the SQL Where clause that is used for retrieving the lookup values
    public Query prepareWhereClause(AbstractLookupQueryVO lookupQuery, ArrayList<String> filterAttributes, ArrayList<String> filterValues, ArrayList<String> searchTokens);

    //Prepares the list of target attributes that will be returned from the SQL query.
    //The returned Map needs to contain key-value pairs that have the following
    // mappings:
    //key = Lookup Field Name
    //value = SQL query expression
    public Map<String, String> prepareTargetAttributes(AbstractLookupQueryVO lookupQuery);

    //Executes the provided SQL query
    public List<DatabaseRecord> executeQuery(Query resultsQuery);
    //Executes the provided SQL query that is specified as a String
    public List<DatabaseRecord> executeQuery(String queryString);

    //Transforms the records returned from the SQL query to a List of Map
    // objects specified by Map<String, Object>. In the Map, each key must be
    // the lookup field name, and the value must specify the lookup value
    public List<Map<String, Object>> getLookupResults(Query resultsQuery);
    //Transforms the records returned from the SQL query to a List of Map
    // objects specified by Map<String, Object>. In the Map, each key must be
    // the lookup field name, and the value must specify the lookup value
    public List<Map<String, Object>> getLookupResults(String queryString);

    //Get the name of the display field
    public String getDisplayFieldNameValue(AbstractLookupQueryVO lookupQuery, String lastSelectedResult);

    //Get the list of the dependent attributes. For each attribute, the
    // following values are retrieved:
    //key = dependent attribute name
    //value = DependentAttributeVO object that captures the information about
    // the dependent attribute
    public Map<String, DependentAttributeVO> getDependentAttributes(AbstractLookupQueryVO lookupQuery);

    //Replace the specified dependent attributes with the attribute values
    // given in the map of dependent attribute values
    public String replaceDependentAttributeValues(String where, Map<String, DependentAttributeVO> dependentAttributes, Map<String, String> dependentAttributesValues);

    //Retrieve information from the requester object
    public String getDependentAttributeRequestorInformation(String attributeName, String filterAttributeName);
    //Retrieve information from the organization object
    public String getDependentAttributeOrganizationData(String attributeName, String filterAttributeName);

    //Retrieve resource related information
    public String getDependentAttributeResourceObjectInformation(String attributeName, String filterAttributeName);

    //Retrieves the names of the columns of the specified table
    public List<String> getColumnNames(String tableName) throws Exception;

    /**
     * Where a dependent attribute takes its value from; the display names are matched ignoring
     * case.
     */
    public enum DependentAttributeSource {
        FORM_DATA("Form Data"), REQUESTER_INFORMATION("Requester Information"), ORGANIZATION_DATA("Organization Data"),
        RESOURCE_OBJECT_INFORMATION("Resource Object Information");
        private String sourceName;

        private DependentAttributeSource(String sourceName) {
            this.sourceName = sourceName;
        }

        /**
         * Returns null for an unknown name; a null source throws NullPointerException.
         */
        public static DependentAttributeSource getSource(String source) {
            if (source.equalsIgnoreCase(FORM_DATA.getSourceName())) {
                return FORM_DATA;
            }
            if (source.equalsIgnoreCase(REQUESTER_INFORMATION.getSourceName())) {
                return REQUESTER_INFORMATION;
            }
            if (source.equalsIgnoreCase(ORGANIZATION_DATA.getSourceName())) {
                return ORGANIZATION_DATA;
            }
            if (source.equalsIgnoreCase(RESOURCE_OBJECT_INFORMATION.getSourceName())) {
                return RESOURCE_OBJECT_INFORMATION;
            }

            return null;
        }

        public String getSourceName() {
            return sourceName;
        }
    }

}
