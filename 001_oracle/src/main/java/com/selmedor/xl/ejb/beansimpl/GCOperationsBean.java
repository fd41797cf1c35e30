package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Operations.GCOperationsIntf;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.FieldMapping;
import com.selmedor.xl.gc.vo.designtime.GenericAdapter;
import com.selmedor.xl.gc.vo.designtime.ProviderInstance;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.api.ReconOperationsService;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of GCOperationsIntf, the design-time and run-time work of generic connectors.
 * A connector definition (GenericAdapter: its transport and format providers, page size, source
 * date format, target fields with their checks and reconciliation fields with their sources) is
 * a row of GCD, its name unique regardless of case, the definition kept as xml (see
 * {@link #toXml}); GCScheduleTask reads it back by name (lookup) for each reconciliation run.
 * Around it: the reconciliation fields of the connector's resource object (ORF), the forms a
 * connector creates (their names checked; child forms attached to a parent form's latest version,
 * which is then activated, through the form definition operations), the values and properties of
 * form fields, the reconciliation date format, the process tasks that changes of user fields
 * start (the lookup Lookup.USR_PROCESS_TRIGGERS: a USR column code, the task name as decode) and
 * whether connector definitions are imported on their own (system property XL.GTCAutoImport).
 */
public class GCOperationsBean extends UtilityOperationsBean implements GCOperationsIntf
{
    /**
     * The definition xml is not listed here, so it is neither returned nor searchable. sqlColumns
     * follows this order, so labels and columns line up.
     */
    private static final String[][] DEFINITION = {
        { "Generic Connector.Key", "gcd.gcd_key" },
        { "Generic Connector.Name", "gcd.gcd_name" },
        { "Generic Connector.Reconciliation Type", "gcd.gcd_recon_type" },
        { "Generic Connector.Transport Provider", "gcd.gcd_transport" },
        { "Generic Connector.Format Provider", "gcd.gcd_format" },
        { "Generic Connector.Created By", "gcd.gcd_createby" },
        { "Generic Connector.Updated By", "gcd.gcd_updateby" },
        { "Generic Connector.Updated On", "gcd.gcd_update" } };

    private static final String USER_TRIGGERS = "Lookup.USR_PROCESS_TRIGGERS";
    private static final String AUTO_IMPORT = "XL.GTCAutoImport";
    private static final String CODE_KEY = "Lookup Definition.Lookup Code Information.Code Key";
    private static final String DECODE = "Lookup Definition.Lookup Code Information.Decode";
    /** A form's name is the name of its table, which starts with UD_. */
    private static final String FORM_NAME = "(?i)UD_[A-Za-z0-9_]{1,27}";

    public GCOperationsBean()
    {
    }

    // ------------------------------------------------------------------ connector definitions

    /**
     * The connector definition of the name.
     */
    public GenericAdapter lookup(String adpType) throws tcAPIException
    {
        // The name is trimmed and compared regardless of case. Names are unique under that rule,
        // so row 0 is the only match.
        tcDataSetData moRow = read("select gcd_xml from gcd where upper(gcd_name)=upper(?)", list(text(adpType)));
        if (moRow.ioData.length == 0)
        {
            throw apiError("GC.NOT_FOUND", adpType);
        }
        return fromXml((String) moRow.ioData[0].ioValues[0]);
    }

    /**
     * Stores the definition under its name, replacing one of that name; answers its key.
     */
    public long saveConnectorDefinition(GenericAdapter connDef) throws tcAPIException
    {
        if (connDef == null || blankToNull(connDef.getName()) == null)
        {
            throw apiError("GC.NAME_REQUIRED");
        }
        // A page size of zero or below is refused before anything is written.
        if (connDef.getPageSize() <= 0)
        {
            throw apiError("GC.INVALID_PAGE_SIZE", connDef.getName());
        }
        String msName = connDef.getName().trim();
        // The xml is built before any database work, so a definition that fails to serialise
        // writes nothing.
        String msXml = toXml(connDef);
        Timestamp moNow = new Timestamp(System.currentTimeMillis());
        // The match ignores case, so saving "Ad" over "AD" updates that row and stores the new
        // spelling.
        tcDataSetData moRow = read("select gcd_key from gcd where upper(gcd_name)=upper(?)", list(msName));
        if (moRow.ioData.length > 0)
        {
            long mlKey = ((Number) moRow.ioData[0].ioValues[0]).longValue();
            write("update gcd set gcd_name=?, gcd_recon_type=?, gcd_transport=?, gcd_format=?, gcd_xml=?, gcd_updateby=?,"
                    + " gcd_update=? where gcd_key=?", msName, connDef.getReconType(), providerClass(connDef.getReconTransport()),
                    providerClass(connDef.getReconFormat()), msXml, user(), moNow, mlKey);
            return mlKey;
        }
        long mlKey = count("select gcd_seq.nextval from dual");
        // On insert, the creator and the updater are the same user with the same time.
        write("insert into gcd (gcd_key, gcd_name, gcd_recon_type, gcd_transport, gcd_format, gcd_xml, gcd_createby,"
                + " gcd_create, gcd_updateby, gcd_update) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", mlKey, msName,
                connDef.getReconType(), providerClass(connDef.getReconTransport()), providerClass(connDef.getReconFormat()),
                msXml, user(), moNow, user(), moNow);
        return mlKey;
    }

    /**
     * The definitions whose attributes (names of the result columns, "Generic Connector.Name" and
     * so on) match the criteria, * standing for any text; all without criteria.
     */
    public tcResultSet findConnectorDefinitions(Map searchCriteria) throws tcAPIException
    {
        List<Object> moParams = new ArrayList<Object>();
        // Labels and SQL columns are passed in the same order, so each label maps to the column at
        // its index.
        String msWhere = Named.criteria(searchCriteria, labels(DEFINITION), sqlColumns(), moParams);
        return select(DEFINITION, " from gcd gcd where 1=1" + msWhere + " order by gcd.gcd_name", moParams, 0, -1);
    }

    /** True when there is a connector definition of the name. */
    public boolean connectorLookup(String connName) throws tcAPIException
    {
        // The name is compared trimmed and regardless of case, as in lookup and save.
        return count("select count(*) from gcd where upper(gcd_name)=upper(?)", text(connName)) > 0;
    }

    // ------------------------------------------------------------------ resource objects

    /**
     * The names of the reconciliation fields of the resource object of the name (the object a
     * connector reconciles into), in the order they were added.
     */
    public ArrayList getColumnNames(String adpType) throws tcAPIException
    {
        long mlObject = objectKey(adpType);
        // An unknown object is an error here, while checkResourceObject answers null instead.
        if (mlObject < 0)
        {
            throw apiError("OBJ.NOT_FOUND", adpType);
        }
        ArrayList<String> moNames = new ArrayList<String>();
        // Ordering by orf_key gives the order in which the fields were added.
        tcDataSetData moRows = read("select orf_fieldname from orf where obj_key=? order by orf_key", list(mlObject));
        for (int i = 0; i < moRows.ioData.length; i++)
        {
            moNames.add((String) moRows.ioData[i].ioValues[0]);
        }
        return moNames;
    }

    /**
     * The key (as text) of the resource object of the name, or null when there is none.
     */
    public String checkResourceObject(String resourceName) throws tcAPIException
    {
        long mlObject = objectKey(resourceName);
        // No resource object yields null rather than an exception.
        return mlObject < 0 ? null : Long.toString(mlObject);
    }

    // ------------------------------------------------------------------ forms

    /**
     * Checks the form names (the values) a connector would create: the answer maps each key to
     * TRUE when its name is a form table name (UD_ and letters, digits or _) that no form or table
     * has yet, else FALSE.
     */
    public HashMap formValidationResults(HashMap validationData) throws tcAPIException
    {
        HashMap moResults = new HashMap();
        // A null map yields an empty answer.
        if (validationData == null)
        {
            return moResults;
        }
        for (Iterator it = validationData.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // A null or blank value is FALSE.
            String msForm = moEntry.getValue() == null ? null : blankToNull(moEntry.getValue().toString());
            // The pattern is checked first, so queries run only for well-formed names. A name is
            // refused when a form of that name exists, and also when any table of that name
            // exists.
            boolean mbValid = msForm != null && msForm.matches(FORM_NAME) && form(msForm) == null
                    && count("select count(*) from information_schema.tables where upper(table_name)=upper(?)", msForm) == 0;
            moResults.put(moEntry.getKey(), Boolean.valueOf(mbValid));
        }
        return moResults;
    }

    /**
     * For each parent form (a key) attaches the active versions of its child forms (the value: a
     * form name or a collection of them) to the parent's latest version, and makes that version,
     * with its child forms, the parent's active one.
     */
    public void setParentVersion(HashMap validationData) throws tcAPIException
    {
        if (validationData == null)
        {
            return;
        }
        tcFormDefinitionOperationsIntf moForms = Platform.getService(tcFormDefinitionOperationsIntf.class);
        for (Iterator it = validationData.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Each form's row holds [key, latest version, active version].
            long[] malParent = requiredForm(String.valueOf(moEntry.getKey()));
            // A collection lists several children, a single value is one child, and null means
            // none. With none, the parent's latest version is still activated.
            Collection moChildren = moEntry.getValue() instanceof Collection ? (Collection) moEntry.getValue()
                    : moEntry.getValue() == null ? Collections.emptyList() : Collections.singletonList(moEntry.getValue());
            try
            {
                for (Object moChild : moChildren)
                {
                    long[] malChild = requiredForm(String.valueOf(moChild));
                    // A form without an active version reads as 0 (see number), and such a child
                    // cannot be attached.
                    if (malChild[2] <= 0)
                    {
                        throw apiError("SDK.NO_ACTIVE_VERSION", moChild);
                    }
                    // The child's active version is attached to the parent's latest version.
                    moForms.attachChildFormToParentForm(malParent[0], (int) malParent[1], malChild[0], (int) malChild[2]);
                }
                // Activation follows the attachments, so the activated version already includes
                // every listed child.
                moForms.updateAndActivateFormHierarchy(malParent[0], (int) malParent[1]);
            }
            catch (tcFormNotFoundException e)
            {
                throw new tcAPIException(e.getMessage(), e);
            }
        }
    }

    /**
     * True when the form field of the name (in its form's active version) has the property.
     */
    public boolean isValidFieldProperty(String fieldName, String propertyName) throws tcAPIException
    {
        // Fields are matched by name across all forms, only in each form's active version. A match
        // in any form counts.
        return count("select count(*) from sdp sdp join sdc sdc on sdc.sdc_key=sdp.sdc_key join sdk sdk on"
                + " sdk.sdk_key=sdc.sdk_key where upper(sdc.sdc_name)=upper(?) and sdc.sdc_version=sdk.sdk_active_version"
                + " and upper(sdp.sdp_property_name)=upper(?)", text(fieldName), text(propertyName)) > 0;
    }

    /**
     * The values a lookup field of the name (in its form's active version) offers: the codes of
     * its lookup, or the first column of its lookup query.
     */
    public List getFieldValues(String fieldName) throws tcAPIException
    {
        tcDataSetData moField = read("select sdc.sdc_key from sdc sdc join sdk sdk on sdk.sdk_key=sdc.sdk_key where"
                + " upper(sdc.sdc_name)=upper(?) and sdc.sdc_version=sdk.sdk_active_version order by sdc.sdc_key",
                list(text(fieldName)));
        // A field name that exists in no form's active version fails with SDC.NOT_FOUND.
        if (moField.ioData.length == 0)
        {
            throw apiError("SDC.NOT_FOUND", fieldName);
        }
        List<String> moValues = new ArrayList<String>();
        try
        {
            // When several forms have a field of this name, the one with the lowest sdc_key is
            // used.
            tcResultSet moRows = Platform.getService(tcFormDefinitionOperationsIntf.class)
                    .getFormFieldLookupValues(((Number) moField.ioData[0].ioValues[0]).longValue());
            String[] masColumns = moRows.getColumnNames();
            // Lookup results carry the code column. A lookup query's result has none, so its first
            // column is used instead.
            boolean mbLookup = Arrays.asList(masColumns).contains(CODE_KEY);
            for (int i = 0; i < moRows.getRowCount(); i++)
            {
                moRows.goToRow(i);
                moValues.add(mbLookup ? moRows.getStringValue(CODE_KEY) : moRows.getStringValue(masColumns[0]));
            }
        }
        catch (tcFormFieldNotFoundException | tcNotLookupFieldException | tcColumnNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        return moValues;
    }

    // ------------------------------------------------------------------ settings

    /** The date format reconciliation writes dates in. */
    public String getDefaultDateFormat() throws tcAPIException
    {
        return Platform.getService(ReconOperationsService.class).getDefaultDateFormat();
    }

    /**
     * The process tasks that changes of user fields start: each USR column code with its task.
     * None when the lookup is not defined.
     */
    public HashMap getUserFieldUpdtedTasks() throws tcAPIException
    {
        HashMap moTasks = new HashMap();
        try
        {
            // Codes are USR column codes and decodes are task names. A repeated code keeps the
            // last decode.
            tcResultSet moValues = Platform.getService(tcLookupOperationsIntf.class).getLookupValues(USER_TRIGGERS);
            for (int i = 0; i < moValues.getRowCount(); i++)
            {
                moValues.goToRow(i);
                moTasks.put(moValues.getStringValue(CODE_KEY), moValues.getStringValue(DECODE));
            }
        }
        catch (tcInvalidLookupException e)
        {
            // An undefined lookup means no tasks, not an error.
            return moTasks;
        }
        catch (tcColumnNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        return moTasks;
    }

    /** True when the system property XL.GTCAutoImport is TRUE. */
    public boolean isGTCAutoImport() throws tcAPIException
    {
        // Only "true", in any case, is true. An absent, blank or other value is false.
        return Boolean.parseBoolean(blankToNull(Utils.getSystemProperty(AUTO_IMPORT)));
    }

    public String getName() throws tcAPIException
    {
        return "GCOperationsIntf";
    }

    // ------------------------------------------------------------------ xml form of a definition

    /**
     * &lt;GenericAdapter name reconType pageSize sourceDateFormat validationThreshold
     * minReconEvent allMultiAttributeData&gt; with a ReconTransport and a ReconFormat (attribute
     * class, Parameter elements with a name attribute and the value as text), and a TargetField or
     * ReconField for each field (attributes name, source, dataType, childName, required, pattern).
     */
    static String toXml(GenericAdapter poAdapter) throws tcAPIException
    {
        try
        {
            // E.g. a definition named "AD" with a page size of 100 yields a GenericAdapter root
            // with name="AD" pageSize="100", plus the numeric attributes.
            Document moDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element moRoot = moDocument.createElement("GenericAdapter");
            moDocument.appendChild(moRoot);
            // The name is stored trimmed, just as the gcd_name column is.
            attribute(moRoot, "name", poAdapter.getName().trim());
            attribute(moRoot, "reconType", poAdapter.getReconType());
            // The numeric and boolean attributes are always written, so fromXml can always parse
            // them back.
            attribute(moRoot, "pageSize", Integer.toString(poAdapter.getPageSize()));
            attribute(moRoot, "sourceDateFormat", poAdapter.getSourceDateFormat());
            attribute(moRoot, "validationThreshold", Double.toString(poAdapter.getValidationThreshold()));
            attribute(moRoot, "minReconEvent", Integer.toString(poAdapter.getMinReconEvent()));
            attribute(moRoot, "allMultiAttributeData", Boolean.toString(poAdapter.isAllMultiAttributeData()));
            provider(moRoot, "ReconTransport", poAdapter.getReconTransport());
            provider(moRoot, "ReconFormat", poAdapter.getReconFormat());
            fields(moRoot, "TargetField", poAdapter.getTargetField());
            fields(moRoot, "ReconField", poAdapter.getReconFields());
            Transformer moTransformer = TransformerFactory.newInstance().newTransformer();
            // The declared encoding matches the UTF-8 bytes that fromXml parses.
            moTransformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter moText = new StringWriter();
            moTransformer.transform(new DOMSource(moDocument), new StreamResult(moText));
            return moText.toString();
        }
        catch (Exception e)
        {
            throw apiError(e, "GC.SAVE_FAILED", poAdapter.getName(), e.getMessage());
        }
    }

    static GenericAdapter fromXml(String psXml) throws tcAPIException
    {
        Element moRoot;
        try
        {
            DocumentBuilderFactory moFactory = DocumentBuilderFactory.newInstance();
            moFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            // A DOCTYPE makes the parse fail, so no external entity or DTD is read.
            moFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            moRoot = moFactory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(psXml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        }
        catch (Exception e)
        {
            throw apiError(e, "GC.LOAD_FAILED", e.getMessage());
        }
        GenericAdapter moAdapter = new GenericAdapter();
        moAdapter.setName(value(moRoot, "name"));
        // Without the attribute, reconType is left as a new GenericAdapter has it.
        if (value(moRoot, "reconType") != null)
        {
            moAdapter.setReconType(value(moRoot, "reconType"));
        }
        moAdapter.setPageSize(Integer.parseInt(value(moRoot, "pageSize")));
        // Absent text attributes read back as null, just as they were before saving.
        moAdapter.setSourceDateFormat(value(moRoot, "sourceDateFormat"));
        moAdapter.setValidationThreshold(Double.parseDouble(value(moRoot, "validationThreshold")));
        moAdapter.setMinReconEvent(Integer.parseInt(value(moRoot, "minReconEvent")));
        moAdapter.setAllMultiAttributeData(Boolean.parseBoolean(value(moRoot, "allMultiAttributeData")));
        NodeList moChildren = moRoot.getChildNodes();
        for (int i = 0; i < moChildren.getLength(); i++)
        {
            // Whitespace text and comments between elements are skipped.
            if (moChildren.item(i).getNodeType() != Node.ELEMENT_NODE)
            {
                continue;
            }
            Element moChild = (Element) moChildren.item(i);
            String msTag = moChild.getTagName();
            // Unknown tags are ignored. Fields keep their document order, which is the order they
            // were written in.
            if (msTag.equals("ReconTransport"))
            {
                moAdapter.setReconTransport(provider(moChild));
            }
            else if (msTag.equals("ReconFormat"))
            {
                moAdapter.setReconFormat(provider(moChild));
            }
            else if (msTag.equals("TargetField"))
            {
                moAdapter.getTargetField().add(field(moChild));
            }
            else if (msTag.equals("ReconField"))
            {
                moAdapter.getReconFields().add(field(moChild));
            }
        }
        return moAdapter;
    }

    private static void provider(Element poParent, String psTag, ProviderInstance poProvider)
    {
        if (poProvider == null)
        {
            return;
        }
        Element moProvider = poParent.getOwnerDocument().createElement(psTag);
        attribute(moProvider, "class", poProvider.getProviderClass());
        if (poProvider.getParameters() != null)
        {
            for (Map.Entry<String, String> moParameter : poProvider.getParameters().entrySet())
            {
                Element moValue = poParent.getOwnerDocument().createElement("Parameter");
                moValue.setAttribute("name", moParameter.getKey());
                // A null value is marked with null="true", because empty text would otherwise read
                // back as "" rather than null.
                if (moParameter.getValue() != null)
                {
                    moValue.setTextContent(moParameter.getValue());
                }
                else
                {
                    moValue.setAttribute("null", "true");
                }
                moProvider.appendChild(moValue);
            }
        }
        poParent.appendChild(moProvider);
    }

    private static ProviderInstance provider(Element poProvider)
    {
        ProviderInstance moProvider = new ProviderInstance();
        moProvider.setProviderClass(value(poProvider, "class"));
        // Parameter elements at any depth under the provider are read.
        NodeList moParameters = poProvider.getElementsByTagName("Parameter");
        for (int i = 0; i < moParameters.getLength(); i++)
        {
            Element moParameter = (Element) moParameters.item(i);
            moProvider.getParameters().put(moParameter.getAttribute("name"),
                    "true".equals(moParameter.getAttribute("null")) ? null : moParameter.getTextContent());
        }
        return moProvider;
    }

    private static void fields(Element poParent, String psTag, List<FieldMapping> poFields)
    {
        if (poFields == null)
        {
            return;
        }
        for (FieldMapping moField : poFields)
        {
            Element moElement = poParent.getOwnerDocument().createElement(psTag);
            attribute(moElement, "name", moField.getName());
            attribute(moElement, "source", moField.getSource());
            attribute(moElement, "dataType", moField.getDataType());
            attribute(moElement, "childName", moField.getChildName());
            // required is always written as "true" or "false". Other attributes are written only
            // when non-null.
            attribute(moElement, "required", Boolean.toString(moField.isRequired()));
            attribute(moElement, "pattern", moField.getPattern());
            poParent.appendChild(moElement);
        }
    }

    private static FieldMapping field(Element poElement)
    {
        FieldMapping moField = new FieldMapping();
        moField.setName(value(poElement, "name"));
        moField.setSource(value(poElement, "source"));
        moField.setDataType(value(poElement, "dataType"));
        moField.setChildName(value(poElement, "childName"));
        moField.setRequired(Boolean.parseBoolean(value(poElement, "required")));
        moField.setPattern(value(poElement, "pattern"));
        return moField;
    }

    /** Sets the attribute unless the value is null (an absent attribute reads back as null). */
    private static void attribute(Element poElement, String psName, String psValue)
    {
        if (psValue != null)
        {
            poElement.setAttribute(psName, psValue);
        }
    }

    private static String value(Element poElement, String psName)
    {
        // An absent attribute gives null, whereas getAttribute alone would give "".
        return poElement.hasAttribute(psName) ? poElement.getAttribute(psName) : null;
    }

    // ------------------------------------------------------------------ helpers

    /** The key, latest and active version of the form of the name, or null. */
    private static long[] form(String psName) throws tcAPIException
    {
        // Matching ignores case, like FORM_NAME, so "ud_x" finds UD_X.
        tcDataSetData moRow = read("select sdk_key, sdk_latest_version, sdk_active_version from sdk where"
                + " upper(sdk_name)=upper(?)", list(text(psName)));
        if (moRow.ioData.length == 0)
        {
            return null;
        }
        Object[] maoValues = moRow.ioData[0].ioValues;
        // Null versions become 0. Callers treat an active version of 0 as none.
        return new long[] { ((Number) maoValues[0]).longValue(), number(maoValues[1]), number(maoValues[2]) };
    }

    private static long[] requiredForm(String psName) throws tcAPIException
    {
        long[] malForm = form(psName);
        if (malForm == null)
        {
            throw apiError("SDK.NOT_FOUND", psName);
        }
        return malForm;
    }

    /** The key of the resource object of the name, or -1. */
    private static long objectKey(String psName) throws tcAPIException
    {
        tcDataSetData moRow = read("select obj_key from obj where upper(obj_name)=upper(?) order by obj_key",
                list(text(psName)));
        // -1 stands for no object. With names differing only in case, the lowest key wins.
        return moRow.ioData.length == 0 ? -1L : ((Number) moRow.ioData[0].ioValues[0]).longValue();
    }

    private static String[] sqlColumns()
    {
        // This follows the order of DEFINITION, which keeps it aligned with labels(DEFINITION).
        String[] masColumns = new String[DEFINITION.length];
        for (int i = 0; i < DEFINITION.length; i++)
        {
            masColumns[i] = DEFINITION[i][1];
        }
        return masColumns;
    }

    private static String providerClass(ProviderInstance poProvider)
    {
        return poProvider == null ? null : poProvider.getProviderClass();
    }

    private static long number(Object poValue)
    {
        return poValue == null ? 0L : ((Number) poValue).longValue();
    }

    private static String text(String psValue)
    {
        // Null becomes "", and blanks are trimmed, so a query parameter is never null.
        return psValue == null ? "" : psValue.trim();
    }

    private static String user()
    {
        return ContextManager.getOIMUser();
    }
}
