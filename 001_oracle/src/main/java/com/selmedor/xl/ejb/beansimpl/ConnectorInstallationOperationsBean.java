package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.tcResultSet;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.context.ContextManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of ConnectorInstallationOperationsIntf: the connector installation history
 * (CIH: one record for each installation of a connector version, with its status, whether it is
 * the connector's active installation, the connector's export xml and its start and end), and
 * the work on connector export xml (see tcImportOperationsBean for its form) that cloning and
 * upgrading a connector need. Attribute maps and result sets name the columns
 * "Connector History.Connector Name" and so on; dates are timestamp text.
 */
public class ConnectorInstallationOperationsBean extends UtilityOperationsBean implements ConnectorInstallationOperationsIntf
{
    /**
     * Attribute names are matched exactly and case-sensitively, both here and as the first column
     * of HISTORY.
     */
    private static final String NAME = "Connector History.Connector Name";
    private static final String INACTIVE = "Connector History.Inactive";
    private static final String XML = "Connector History.Connector xml";
    private static final String ACTIVE = "Active";

    /**
     * Each row pairs an attribute name with its aliased column. The first row must stay the key,
     * because assignments rejects HISTORY[0][0]. The "cih." alias is stripped for insert and
     * update, and kept for select and criteria.
     */
    private static final String[][] HISTORY = {
        { "Connector History.Key", "cih.cih_key" },
        { NAME, "cih.cih_connector_name" },
        { "Connector History.Connector Version", "cih.cih_connector_version" },
        { "Connector History.Connector Installation Status", "cih.cih_status" },
        { INACTIVE, "cih.cih_inactive" },
        { XML, "cih.cih_connector_xml" },
        { "Connector History.Connector Installation Start Date", "cih.cih_start_date" },
        { "Connector History.Connector Installation End Date", "cih.cih_end_date" },
        { "Connector History.Created By", "cih.cih_createby" },
        { "Connector History.Updated By", "cih.cih_updateby" } };

    /** The request stages after which a request is no longer pending. */
    private static final String CLOSED_STAGES = "6, 8, 10, 11, 12, 13, 14, 18, 24";

    public ConnectorInstallationOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "ConnectorInstallationOperationsIntf";
    }

    // ------------------------------------------------------------------ history

    /**
     * Records an installation (the connector name is required); an "Active" record makes the
     * connector's earlier records "Inactive". Answers the record's key.
     */
    public long createConnectorInstallationHistory(Map values) throws tcAPIException, tcInvalidAttributeException
    {
        // A null map or a blank name fails here, before a sequence value is drawn or anything is
        // written.
        Object moName = values == null ? null : values.get(NAME);
        if (moName == null || blankToNull(moName.toString()) == null)
        {
            throw new tcInvalidAttributeException(NAME);
        }
        List<String> moColumns = new ArrayList<String>();
        List<Object> moParams = new ArrayList<Object>();
        // A blank xml is stored as given. A non-blank one gains ScheduleTask elements and must
        // parse, or the call fails with CIH.INVALID_XML.
        Object moXml = values.get(XML);
        if (moXml != null && blankToNull(moXml.toString()) != null)
        {
            // The map is copied so that the caller's map keeps its own xml.
            values = new HashMap(values);
            values.put(XML, withScheduleTasks(moXml.toString()));
        }
        // Unknown attributes, the key and the "By" attributes fail here, before the sequence is
        // used.
        assignments(values, moColumns, moParams);
        // The key is drawn before deactivation so that deactivateOthers can exclude it.
        long mlKey = count("select CIH_SEQ.NEXTVAL from dual");
        // This runs before the insert, so the new active record is never among the rows it makes
        // inactive.
        deactivateOthers(values, moName.toString(), mlKey);
        StringBuilder msInsert = new StringBuilder("insert into cih (cih_key, cih_createby, cih_create");
        for (String msColumn : moColumns)
        {
            msInsert.append(", ").append(msColumn);
        }
        // The three fixed placeholders are followed by one for each assigned column, in the order
        // assignments produced them.
        msInsert.append(") values (?, ?, ?, ").append(marks(moColumns.size())).append(")");
        // Each value is inserted at position 0, so they end up in the order key, user, timestamp.
        // That matches cih_key, cih_createby, cih_create ahead of the attribute values.
        moParams.add(0, new Timestamp(System.currentTimeMillis()));
        moParams.add(0, user());
        moParams.add(0, Long.valueOf(mlKey));
        write(msInsert.toString(), moParams.toArray());
        return mlKey;
    }

    /**
     * Sets the attributes of the record of the key; making it "Active" makes the connector's
     * other records "Inactive".
     */
    public void updateConnectorInstallationHistory(long key, Map values) throws tcAPIException
    {
        // The record is read first so that an unknown key fails with CIH.NOT_FOUND instead of
        // updating nothing. The row also supplies the stored name.
        tcResultSet moRecord = select(HISTORY, " from cih cih where cih.cih_key=?", list(key), 0, -1);
        if (moRecord.getRowCount() == 0)
        {
            throw apiError("CIH.NOT_FOUND", key);
        }
        List<String> moColumns = new ArrayList<String>();
        List<Object> moParams = new ArrayList<Object>();
        try
        {
            Object moXml = values.get(XML);
            if (moXml != null && blankToNull(moXml.toString()) != null)
            {
                // The map is copied so that the caller's map keeps its own xml.
                values = new HashMap(values);
                values.put(XML, withScheduleTasks(moXml.toString()));
            }
            assignments(values, moColumns, moParams);
            moRecord.goToRow(0);
            // A new name in the values takes precedence, so deactivation reaches the records of
            // the name this record will carry.
            Object moName = values.get(NAME);
            deactivateOthers(values, moName == null ? moRecord.getStringValue(NAME) : moName.toString(), key);
        }
        catch (tcInvalidAttributeException e)
        {
            // The signature allows only tcAPIException, so a rejected attribute is passed on
            // wrapped.
            throw new tcAPIException(e.getMessage(), e);
        }
        catch (tcAPIException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        // With no attributes, only the updater and the update time change.
        StringBuilder msUpdate = new StringBuilder("update cih set cih_updateby=?, cih_update=?");
        for (String msColumn : moColumns)
        {
            msUpdate.append(", ").append(msColumn).append("=?");
        }
        // The resulting order is user, timestamp, attribute values, key. It matches cih_updateby,
        // cih_update, the set columns, then where cih_key.
        moParams.add(0, new Timestamp(System.currentTimeMillis()));
        moParams.add(0, user());
        moParams.add(Long.valueOf(key));
        write(msUpdate.append(" where cih_key=?").toString(), moParams.toArray());
    }

    /**
     * The records that meet the criteria (keys among the names of HISTORY but the xml; * stands
     * for any text), the latest first.
     */
    public tcResultSet getConnectorInstallationHistory(Map criteria) throws tcAPIException
    {
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = criteria(criteria, psName -> {
            // Only names of HISTORY are accepted. The xml is refused as a search attribute just as
            // an unknown name is.
            String msColumn = column(psName);
            if (msColumn == null || psName.equals(XML))
            {
                throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", psName);
            }
            // Every column is compared as text, so keys and dates are matched against their text
            // form.
            return "cast(" + msColumn + " as varchar2(4000))";
        }, moParams);
        // The "1=1" lets the criteria text be appended whether or not there is any. Ordering by
        // descending key puts the latest record first.
        return select(HISTORY, " from cih cih where 1=1" + msWhere + " order by cih.cih_key desc", moParams, 0, -1);
    }

    /**
     * The pending work on the resource objects of the names that an upgrade must wait for:
     * "request" the ids of requests for instances of them that are not closed, "attestation" the
     * pending attestations of them (attestation processes are not run by this server, so there
     * are none).
     */
    public Map validateConnectorBeforeUpgrade(List resourceNames) throws tcAPIException
    {
        // A null list yields an empty "request" list.
        List<String> moRequests = new ArrayList<String>();
        for (Object moName : resourceNames == null ? new ArrayList<Object>() : resourceNames)
        {
            // A request counts as pending when its stage is null or not among CLOSED_STAGES. It
            // must name an application instance of the object either as a request entity or as a
            // beneficiary entity. Entity keys are text, hence to_char.
            tcResultSet moPending = select(new String[][] { { "Request.ID", "distinct r.request_id" } },
                    " from request r join obj o on o.obj_name=? join app_instance ai on ai.object_key=o.obj_key"
                    + " where (r.request_stage is null or r.request_stage not in (" + CLOSED_STAGES + ")) and ("
                    + " exists (select 1 from request_entities re where re.request_key=r.request_key"
                    + " and re.re_entity_type='ApplicationInstance' and re.re_entity_key=to_char(ai.app_instance_key))"
                    + " or exists (select 1 from request_beneficiary rb join request_beneficiary_entities rbe"
                    + " on rbe.rb_key=rb.rb_key where rb.request_key=r.request_key"
                    + " and rbe.rbe_entity_type='ApplicationInstance' and rbe.rbe_entity_key=to_char(ai.app_instance_key)))",
                    list(String.valueOf(moName)), 0, -1);
            for (int i = 0; i < moPending.getRowCount(); i++)
            {
                try
                {
                    moPending.goToRow(i);
                    // A request that touches several of the objects is listed once, in first-seen
                    // order.
                    if (!moRequests.contains(moPending.getStringValue("Request.ID")))
                    {
                        moRequests.add(moPending.getStringValue("Request.ID"));
                    }
                }
                catch (Exception e)
                {
                    throw new tcAPIException(e.getMessage(), e);
                }
            }
        }
        Map<String, List<String>> moPending = new HashMap<String, List<String>>();
        moPending.put("request", moRequests);
        // This entry is always an empty list.
        moPending.put("attestation", new ArrayList<String>());
        return moPending;
    }

    /**
     * Soft-deletes the parameter (its value is cleared, its row kept) of the IT resources that
     * the active installation of the connector brought.
     */
    public void softDeleteITResInstanceParameter(String connectorName, String parameterName) throws tcAPIException
    {
        Map<String, String> moCriteria = new HashMap<String, String>();
        moCriteria.put(NAME, connectorName);
        // INACTIVE holds the status text, and "Active" selects the active record.
        moCriteria.put(INACTIVE, ACTIVE);
        tcResultSet moRecord = getConnectorInstallationHistory(moCriteria);
        String msXml;
        try
        {
            if (moRecord.getRowCount() == 0)
            {
                throw apiError("CIH.NOT_INSTALLED", connectorName);
            }
            // getConnectorInstallationHistory sorts the latest first, so row 0 is the most recent
            // active record.
            moRecord.goToRow(0);
            msXml = blankToNull(moRecord.getStringValue(XML));
        }
        catch (tcAPIException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        // A record without xml has no IT resources to clear.
        if (msXml == null)
        {
            return;
        }
        for (Object moResource : collectObjectsFromXML(parse(msXml), null, "ITResource", null, null))
        {
            // Only the value is cleared. The svp rows stay, and so does a value of any other
            // parameter.
            write("update svp set svp_field_value=null where svr_key in (select svr_key from svr where svr_name=?)"
                    + " and spd_key in (select spd_key from spd where spd_field_name=?)", moResource, parameterName);
        }
    }

    // ------------------------------------------------------------------ connector xml

    /**
     * The values of the attribute (the name when null) of the objects of the tag directly under
     * the root (of any subtype when subtype is null); with a child tag, of those objects' child
     * elements of that tag instead. E.g. (doc, "Process Form", "Form", null, null) answers the
     * names of the process forms, (doc, null, "Process", "OBJ_KEY", "Resource") the resource
     * objects the processes belong to.
     */
    public ArrayList collectObjectsFromXML(Document document, String subtype, String tag, String childTag,
                                           String attribute) throws tcAPIException
    {
        // The answer keeps the first-seen order and holds no duplicates.
        ArrayList<String> moValues = new ArrayList<String>();
        String msAttribute = attribute == null ? "name" : attribute;
        // Only direct children of the root count as objects.
        for (Element moObject : children(document.getDocumentElement(), tag))
        {
            // The subtype is compared regardless of case. An object without the attribute has ""
            // and never matches a non-null subtype.
            if (subtype != null && !subtype.equalsIgnoreCase(moObject.getAttribute("subtype")))
            {
                continue;
            }
            List<Element> moSources = new ArrayList<Element>();
            if (childTag == null)
            {
                moSources.add(moObject);
            }
            else
            {
                // getElementsByTagName reaches descendants at any depth, not just direct children.
                NodeList moNodes = moObject.getElementsByTagName(childTag);
                for (int i = 0; i < moNodes.getLength(); i++)
                {
                    moSources.add((Element) moNodes.item(i));
                }
            }
            for (Element moSource : moSources)
            {
                String msValue = moSource.getAttribute(msAttribute);
                // An absent attribute reads as "", so objects without it are skipped.
                if (msValue.length() > 0 && !moValues.contains(msValue))
                {
                    moValues.add(msValue);
                }
            }
        }
        return moValues;
    }

    /**
     * Makes the export a clone: the objects of the names (and every reference to them) are named
     * anew, the connector name put before their names (forms keep their UD_ start:
     * UD_X becomes UD_&lt;connector&gt;X).
     */
    public void updateXMLforCloningOperation(Document document, ArrayList names, String connectorName)
            throws tcAPIException
    {
        // A blank connector name would leave every name unchanged.
        if (blankToNull(connectorName) == null)
        {
            throw apiError("CIH.NAME_REQUIRED");
        }
        // The list covers the root and every element below it. Changing attribute values does not
        // change its contents.
        NodeList moNodes = document.getElementsByTagName("*");
        for (int i = 0; i < moNodes.getLength(); i++)
        {
            Element moElement = (Element) moNodes.item(i);
            // The "name" attribute is renamed only on objects directly under the root. Names of
            // nested elements such as fields are left as they are.
            boolean mbObject = moElement.getParentNode() == document.getDocumentElement();
            NamedNodeMap moAttributes = moElement.getAttributes();
            for (int a = 0; a < moAttributes.getLength(); a++)
            {
                Attr moAttribute = (Attr) moAttributes.item(a);
                boolean mbName = mbObject && moAttribute.getName().equals("name");
                // Attributes named in KINDS hold references to objects of that kind, on any
                // element.
                boolean mbReference = tcImportOperationsBean.KINDS.contains(moAttribute.getName());
                // Values are matched exactly against the names, so every occurrence of a listed
                // name is renamed consistently.
                if ((mbName || mbReference) && names.contains(moAttribute.getValue()))
                {
                    // The kind decides the rule: for a name it is the object's tag, for a
                    // reference it is the attribute's name. Either way, "Form" gets the UD_
                    // handling.
                    String msKind = mbName ? moElement.getTagName() : moAttribute.getName();
                    moAttribute.setValue(cloneName(msKind, moAttribute.getValue(), connectorName));
                }
            }
        }
    }

    /**
     * Merges into the new export the objects of the old one (those of the names; all when none
     * are named) that it lacks, and into its objects the child elements (lookup values, form
     * fields, tasks...) of the same objects in the old export that they lack: what was added to
     * the installed connector survives the upgrade.
     */
    public void mergeXMLforUpgradeOperation(Document newDocument, Document oldDocument, ArrayList names,
                                            String connectorName) throws tcAPIException
    {
        Element moNewRoot = newDocument.getDocumentElement();
        // Old objects are matched to new ones by tag and name attribute.
        for (Element moOld : children(oldDocument.getDocumentElement(), null))
        {
            String msName = moOld.getAttribute("name");
            // A null or empty list merges every object.
            if (names != null && !names.isEmpty() && !names.contains(msName))
            {
                continue;
            }
            Element moNew = named(moNewRoot, moOld.getTagName(), msName);
            if (moNew == null)
            {
                // A whole object missing from the new export is copied with its entire subtree.
                moNewRoot.appendChild(newDocument.importNode(moOld, true));
                continue;
            }
            // Only one level is merged. A child present in both exports keeps the new export's
            // version and its descendants.
            for (Element moChild : children(moOld, null))
            {
                String msChildName = moChild.getAttribute("name");
                // A named child is matched by tag and name. An unnamed child counts as present
                // when the new object has any child of that tag.
                boolean mbPresent = msChildName.length() > 0 ? named(moNew, moChild.getTagName(), msChildName) != null
                        : !children(moNew, moChild.getTagName()).isEmpty();
                if (!mbPresent)
                {
                    moNew.appendChild(newDocument.importNode(moChild, true));
                }
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The columns and values of the attributes (keys among the names of HISTORY but the key).
     */
    private static void assignments(Map values, List<String> poColumns, List<Object> poParams)
            throws tcInvalidAttributeException
    {
        for (Iterator it = values.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msName = String.valueOf(moEntry.getKey());
            String msColumn = column(msName);
            // The key is drawn from the sequence, and the "By" columns are set from the current
            // user, so callers may not supply them.
            if (msColumn == null || msName.equals(HISTORY[0][0]) || msName.endsWith(" By"))
            {
                throw new tcInvalidAttributeException(msName);
            }
            // A null value is kept as null and clears the column. Any other value is stored as its
            // text.
            Object moValue = moEntry.getValue() == null ? null : moEntry.getValue().toString();
            if (msColumn.endsWith("_date") && moValue != null)
            {
                try
                {
                    // Date text must be in Timestamp form, e.g. "2020-01-31 08:00:00" or with
                    // fractional seconds. Surrounding blanks are trimmed.
                    moValue = Timestamp.valueOf(moValue.toString().trim());
                }
                catch (IllegalArgumentException e)
                {
                    throw new tcInvalidAttributeException(msName + ": " + moEntry.getValue());
                }
            }
            // E.g. "cih.cih_status" becomes "cih_status".
            poColumns.add(msColumn.substring(msColumn.indexOf('.') + 1));
            poParams.add(moValue);
        }
    }

    /** When the values make a record active, the connector's other active records become inactive. */
    private static void deactivateOthers(Map values, String psName, long plKey) throws tcAPIException
    {
        Object moInactive = values.get(INACTIVE);
        // "Active" is recognised regardless of case, just as the update matches it with upper().
        if (moInactive != null && ACTIVE.equalsIgnoreCase(moInactive.toString()))
        {
            write("update cih set cih_inactive='Inactive' where cih_connector_name=? and cih_key<>?"
                    + " and upper(cih_inactive)='ACTIVE'", psName, plKey);
        }
    }

    private static String column(String psName)
    {
        // Returns null for any name not in HISTORY. Callers treat that as an unknown attribute.
        for (String[] masColumn : HISTORY)
        {
            if (masColumn[0].equals(psName))
            {
                return masColumn[1];
            }
        }
        return null;
    }

    private static String cloneName(String psKind, String psName, String psConnector)
    {
        // E.g. with connector "AD": "UD_USR" becomes "UD_ADUSR", and "Lookup.Groups" becomes
        // "ADLookup.Groups". No separator is added, and the UD_ prefix keeps its original case.
        if ("Form".equals(psKind) && psName.toUpperCase().startsWith("UD_"))
        {
            return psName.substring(0, 3) + psConnector + psName.substring(3);
        }
        return psConnector + psName;
    }

    private static Element named(Element poParent, String psTag, String psName)
    {
        // The first match in document order wins. An empty psName matches children that lack a
        // name.
        for (Element moChild : children(poParent, psTag))
        {
            if (moChild.getAttribute("name").equals(psName))
            {
                return moChild;
            }
        }
        return null;
    }

    /** The child elements of the tag (all for null). */
    private static List<Element> children(Element poParent, String psTag)
    {
        List<Element> moChildren = new ArrayList<Element>();
        // Only direct children are returned, in document order. Text and comment nodes are
        // skipped.
        for (Node moNode = poParent.getFirstChild(); moNode != null; moNode = moNode.getNextSibling())
        {
            if (moNode instanceof Element && (psTag == null || psTag.equals(((Element) moNode).getTagName())))
            {
                moChildren.add((Element) moNode);
            }
        }
        return moChildren;
    }

    private static Document parse(String psXml) throws tcAPIException
    {
        try
        {
            DocumentBuilderFactory moFactory = DocumentBuilderFactory.newInstance();
            // A DOCTYPE makes the parse fail, so no external entity or DTD is ever read.
            moFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            moFactory.setExpandEntityReferences(false);
            // The text is handed to the parser as UTF-8 bytes.
            return moFactory.newDocumentBuilder().parse(new ByteArrayInputStream(psXml.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Exception e)
        {
            throw apiError(e, "CIH.INVALID_XML", e.getMessage());
        }
    }

    /**
     * The connector xml with a ScheduleTask element for each of its jobs that has none: the
     * connector's pre-upgrade check (ConnectorPreUpgradeUtil) looks the connector's jobs up by the
     * ScheduleTask elements of its recorded xml, where the import reads them as Job elements.
     */
    private static String withScheduleTasks(String psXml) throws tcAPIException
    {
        Document moDocument = parse(psXml);
        Element moRoot = moDocument.getDocumentElement();
        // Only Job elements directly under the root are considered.
        List<Element> moJobs = children(moRoot, "Job");
        // Jobs that already have a ScheduleTask of the same name are dropped, so repeated saves
        // never add duplicates.
        moJobs.removeIf(moJob -> named(moRoot, "ScheduleTask", moJob.getAttribute("name")) != null);
        if (moJobs.isEmpty())
        {
            // When nothing is added, the original text is returned unchanged instead of being
            // re-serialised.
            return psXml;
        }
        for (Element moJob : moJobs)
        {
            Element moTask = moDocument.createElement("ScheduleTask");
            moTask.setAttribute("name", moJob.getAttribute("name"));
            moRoot.appendChild(moTask);
        }
        try
        {
            StringWriter moText = new StringWriter();
            // The document is re-serialised with the default transformer settings.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(moDocument), new StreamResult(moText));
            return moText.toString();
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static String user()
    {
        // The user of the calling context is recorded as creator or updater.
        return ContextManager.getOIMUser();
    }
}
