/*
 * Exports stored identity-management objects into the XML that the import reads, and answers the
 * deployment manager's browsing calls about them. Objects of the kinds in TABLES are found and
 * described by SQL on their tables. Scheduled tasks and jobs are found and described through the
 * platform's SchedulerService. Every dependency edge comes from references(), and the four tree
 * and dependency calls build RootObject graphs from it, always on fresh objects made by object().
 * getExportXML places the kinds in a fixed order and builds one element for each distinct object
 * through element() or scheduledElement(). It then serialises the DOM to a string.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcExportOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of tcExportOperationsIntf: the deployment manager's export of stored objects
 * (lookups, IT resource types and IT resources, forms, resource objects, processes, rules, groups,
 * scheduled tasks and jobs, the kinds of {@link tcImportOperationsBean#KINDS}) into the XML that
 * tcImportOperationsBean reads (root xl-ddm-data, one element for each object, see there). Objects
 * travel as RootObjects (kind and name); an object's children are the objects it refers to: an IT
 * resource its type, a resource object its form, a process its resource object and form, a rule its
 * nested rules, a group its membership rules, a job its scheduled task.
 */
public class tcExportOperationsBean extends UtilityOperationsBean implements tcExportOperationsIntf
{
    /**
     * Each kind constant is used three ways: as the physical and logical type of the RootObjects,
     * as the element tag written by element() and scheduledElement(), and as the attribute name
     * that reference() writes for a link to that kind.
     */
    private static final String ROOT = "xl-ddm-data";
    private static final String LOOKUP = "Lookup";
    private static final String IT_RESOURCE_DEF = "ITResourceDef";
    private static final String IT_RESOURCE = "ITResource";
    private static final String FORM = "Form";
    private static final String RESOURCE = "Resource";
    private static final String PROCESS = "Process";
    private static final String RULE = "Rule";
    private static final String GROUP = "UserGroup";
    private static final String SCHEDULED_TASK = "scheduledTask";
    private static final String JOB = "Job";

    /** Of each kind: its table, its key column and its name column. */
    private static final String[][] TABLES = {
        { LOOKUP, "lku", "lku_key", "lku_type_string_key" },
        { IT_RESOURCE_DEF, "svd", "svd_key", "svd_svr_type" },
        { IT_RESOURCE, "svr", "svr_key", "svr_name" },
        { FORM, "sdk", "sdk_key", "sdk_name" },
        { RESOURCE, "obj", "obj_key", "obj_name" },
        { PROCESS, "pkg", "pkg_key", "pkg_name" },
        { RULE, "rul", "rul_key", "rul_name" },
        { GROUP, "ugp", "ugp_key", "ugp_name" } };

    public tcExportOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcExportOperationsIntf";
    }

    // ------------------------------------------------------------------ objects

    /** The kinds of objects exported. */
    public Collection retrieveCategories() throws tcAPIException
    {
        // A new list is returned, so a caller that changes it does not change the import's KINDS.
        return new ArrayList<String>(tcImportOperationsBean.KINDS);
    }

    /**
     * The stored objects of the kind (all kinds for null, empty or *) whose names match the
     * pattern (* for any text, case ignored; null for all).
     */
    public Collection findObjects(String value, String otherValue) throws tcAPIException
    {
        // The table kinds are matched in SQL with LIKE, and the two scheduler kinds are then
        // matched in Java with a regex. Both treat * as any text and ignore case. The result keeps
        // TABLES order, then scheduled tasks, then jobs.
        List<RootObject> moObjects = new ArrayList<RootObject>();
        for (String[] masTable : TABLES)
        {
            if (value == null || value.length() == 0 || value.equals("*") || value.equals(masTable[0]))
            {
                // Each * becomes % for LIKE, and upper() on both sides ignores case. For example,
                // "ad*" becomes "ad%" and matches "ADMIN". A null pattern becomes "%" and matches
                // every row. A literal % or _ typed in the pattern also acts as a LIKE wildcard
                // here.
                tcDataSetData moNames = read("select " + masTable[3] + " from " + masTable[1] + " where upper("
                        + masTable[3] + ") like upper(?) order by " + masTable[3],
                        list(otherValue == null ? "%" : otherValue.replace('*', '%')));
                for (int i = 0; i < moNames.ioData.length; i++)
                {
                    moObjects.add(object(masTable[0], String.valueOf(moNames.ioData[i].ioValues[0])));
                }
            }
        }
        // \Q...\E quotes the text literally, and each * closes the quote, inserts .* and reopens
        // it. For example, "ad*x" becomes (?i)\Qad\E.*\Qx\E. String.matches needs the whole name
        // to match, as LIKE does.
        String msPattern = "(?i)" + (otherValue == null ? ".*" : ("\\Q" + otherValue + "\\E").replace("*", "\\E.*\\Q"));
        for (String msKind : new String[] { SCHEDULED_TASK, JOB })
        {
            if (value == null || value.length() == 0 || value.equals("*") || value.equals(msKind))
            {
                List<String> moNames = new ArrayList<String>();
                // scheduledNames wraps scheduler failures in tcAPIException, so a scheduler fault
                // ends the whole search.
                for (String msName : scheduledNames(msKind))
                {
                    if (msName.matches(msPattern))
                    {
                        moNames.add(msName);
                    }
                }
                // Sorted in String natural order, which is case-sensitive. SQL ordering of the
                // table kinds may differ.
                Collections.sort(moNames);
                for (String msName : moNames)
                {
                    moObjects.add(object(msKind, msName));
                }
            }
        }
        return moObjects;
    }

    /** All stored objects that can be exported, by kind and name. */
    public Collection getExportView() throws tcAPIException
    {
        return findObjects(null, null);
    }

    /** The objects given, each with the objects it refers to as children. */
    public Collection retrieveChildren(Collection collection) throws tcAPIException
    {
        List<RootObject> moResult = new ArrayList<RootObject>();
        for (Object moGiven : collection)
        {
            // A new RootObject is made from kind and name, so the caller's objects are never given
            // children or parents.
            RootObject moObject = object(((RootObject) moGiven).getPhysicalType(), ((RootObject) moGiven).getName());
            for (RootObject moChild : references(moObject))
            {
                // The parent link is a separate copy that holds only kind and name, not moObject
                // itself with its children. Only one level is filled here.
                moChild.getParents().add(object(moObject.getPhysicalType(), moObject.getName()));
                moObject.getChilds().add(moChild);
            }
            moResult.add(moObject);
        }
        return moResult;
    }

    /** The objects given, each with the objects it refers to as children, and theirs, to the end. */
    public Collection retrieveDependencyTree(Collection collection) throws tcAPIException
    {
        List<RootObject> moResult = new ArrayList<RootObject>();
        for (Object moGiven : collection)
        {
            RootObject moObject = object(((RootObject) moGiven).getPhysicalType(), ((RootObject) moGiven).getName());
            // The path set is new for each given object. It holds only the current chain of
            // ancestors, so a cycle stops but a subtree shared by two branches is built twice.
            fillTree(moObject, new LinkedHashSet<RootObject>());
            moResult.add(moObject);
        }
        return moResult;
    }

    /** The objects the given ones need (directly or through others) that are not among them. */
    public Collection getDependencies(Collection collection) throws tcAPIException
    {
        // This is a breadth-first worklist. A reference is queued only when the set takes it as
        // new, so each needed object is expanded once. Objects already in the given collection are
        // neither returned nor expanded. Example: a process P refers to resource R and form F, and
        // R refers to form G. The result is then R, F, G.
        Set<RootObject> moNeeded = new LinkedHashSet<RootObject>();
        List<RootObject> moOpen = new ArrayList<RootObject>();
        for (Object moGiven : collection)
        {
            moOpen.add((RootObject) moGiven);
        }
        while (!moOpen.isEmpty())
        {
            // remove(0) takes the oldest entry, which gives the breadth-first order of the result.
            for (RootObject moReference : references(moOpen.remove(0)))
            {
                if (!contains(collection, moReference) && moNeeded.add(moReference))
                {
                    moOpen.add(moReference);
                }
            }
        }
        return new ArrayList<RootObject>(moNeeded);
    }

    /**
     * The selection as a tree: the selected objects no other selected object refers to, each with
     * the selected objects it refers to as children (and theirs).
     */
    public Collection arrangeSelectionAsATree(Collection collection) throws tcAPIException
    {
        // The first pass collects every selected object that another selected object refers to. A
        // self-reference is ignored, so a rule that nests itself can still be a root. If selected
        // objects refer to each other in a cycle, none of them is a root and they are left out of
        // the result.
        Set<RootObject> moReferred = new LinkedHashSet<RootObject>();
        for (Object moGiven : collection)
        {
            for (RootObject moReference : references((RootObject) moGiven))
            {
                if (contains(collection, moReference) && !moReference.equals(moGiven))
                {
                    moReferred.add(moReference);
                }
            }
        }
        List<RootObject> moRoots = new ArrayList<RootObject>();
        for (Object moGiven : collection)
        {
            RootObject moObject = object(((RootObject) moGiven).getPhysicalType(), ((RootObject) moGiven).getName());
            if (!moReferred.contains(moObject))
            {
                // fillSelected attaches only the references that are themselves in the selection.
                fillSelected(moObject, collection, new LinkedHashSet<RootObject>());
                moRoots.add(moObject);
            }
        }
        return moRoots;
    }

    // ------------------------------------------------------------------ XML

    /**
     * The export document of the objects given (in the order the import stores them), with the
     * description as the root's description attribute.
     */
    public String getExportXML(Collection collection, String value) throws tcAPIException
    {
        try
        {
            Document moDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element moRoot = moDocument.createElement(ROOT);
            if (value != null)
            {
                // The description attribute is written only for a non-null value. An empty string
                // still gives an empty attribute.
                moRoot.setAttribute("description", value);
            }
            moDocument.appendChild(moRoot);
            // moDone holds every object already written. A duplicate in the collection gives a
            // single element. The outer loop over TABLES, with the inner loop over the collection,
            // orders the output by kind first and by collection order within a kind. For example,
            // the selection [Form F, Lookup L] is written as L, then F.
            Set<RootObject> moDone = new LinkedHashSet<RootObject>();
            for (String[] masTable : TABLES)
            {
                for (Object moGiven : collection)
                {
                    RootObject moObject = (RootObject) moGiven;
                    if (masTable[0].equals(moObject.getPhysicalType()) && moDone.add(moObject))
                    {
                        moRoot.appendChild(element(moDocument, masTable, moObject.getName()));
                    }
                }
            }
            // Scheduled tasks are written before jobs, so the task a job names comes earlier in
            // the document.
            for (String msKind : new String[] { SCHEDULED_TASK, JOB })
            {
                for (Object moGiven : collection)
                {
                    RootObject moObject = (RootObject) moGiven;
                    if (msKind.equals(moObject.getPhysicalType()) && moDone.add(moObject))
                    {
                        moRoot.appendChild(scheduledElement(moDocument, msKind, moObject.getName()));
                    }
                }
            }
            // Any given object not written above has a kind outside TABLES and the two scheduler
            // kinds. Such an object fails the whole export, and no partial XML is returned.
            for (Object moGiven : collection)
            {
                if (!moDone.contains(moGiven))
                {
                    throw apiError("DDM.EXPORT_NOT_SUPPORTED", ((RootObject) moGiven).getPhysicalType(),
                            ((RootObject) moGiven).getName());
                }
            }
            // An identity Transformer with indentation turns the DOM into the returned text.
            Transformer moTransformer = TransformerFactory.newInstance().newTransformer();
            moTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter moText = new StringWriter();
            moTransformer.transform(new DOMSource(moDocument), new StreamResult(moText));
            return moText.toString();
        }
        catch (tcAPIException e)
        {
            // Errors already of the API type, such as not found or not supported, pass through
            // unchanged.
            throw e;
        }
        catch (Exception e)
        {
            // Parser, transformer, SQL-helper and service exceptions are wrapped with their
            // message and cause.
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /** The element of the stored object of the kind (pasTable[0]) and name. */
    private static Element element(Document poDocument, String[] pasTable, String psName) throws Exception
    {
        // A zero key is taken to mean that the object of this kind and name is not stored.
        long mlKey = tcImportOperationsBean.key(pasTable[0], psName);
        if (mlKey == 0L)
        {
            throw apiError("DOBJ.NOT_FOUND", pasTable[0], psName);
        }
        Element moElement = poDocument.createElement(pasTable[0]);
        moElement.setAttribute("name", psName);
        if (LOOKUP.equals(pasTable[0]))
        {
            // A lookup element holds lku_field and lku_group, then one LookupValues element for
            // each value in encoded order. The encoded value becomes the name attribute, and a
            // null decoded, language or country value is left out by child().
            columns(moElement, "lku", mlKey, "lku_field", "lku_group");
            tcDataSetData moValues = read("select lkv_encoded, lkv_decoded, lkv_language, lkv_country from lkv"
                    + " where lku_key=? order by lkv_encoded", list(mlKey));
            for (int i = 0; i < moValues.ioData.length; i++)
            {
                Object[] maoRow = moValues.ioData[i].ioValues;
                Element moValue = container(moElement, "LookupValues");
                moValue.setAttribute("name", String.valueOf(maoRow[0]));
                child(moValue, "LKV_DECODED", maoRow[1]);
                child(moValue, "LKV_LANGUAGE", maoRow[2]);
                child(moValue, "LKV_COUNTRY", maoRow[3]);
            }
        }
        else if (IT_RESOURCE_DEF.equals(pasTable[0]))
        {
            plainColumns(moElement, pasTable, mlKey);
            // Parameter definitions are written in spd_key order, each as an empty element that
            // carries only its field name.
            for (Object msParam : values("select spd_field_name from spd where svd_key=? order by spd_key", mlKey))
            {
                container(moElement, "ITResourceDefParam").setAttribute("name", String.valueOf(msParam));
            }
        }
        else if (IT_RESOURCE.equals(pasTable[0]))
        {
            // The type is written as a reference by name, not by key. svr_name goes in the name
            // attribute, and plainColumns leaves it out.
            reference(moElement, "SVD_KEY", IT_RESOURCE_DEF, name("select svd.svd_svr_type from svd svd, svr svr"
                    + " where svd.svd_key=svr.svd_key and svr.svr_key=?", mlKey));
            plainColumns(moElement, pasTable, mlKey);
            tcDataSetData moValues = read("select spd.spd_field_name, svp.svp_field_value from svp svp, spd spd"
                    + " where spd.spd_key=svp.spd_key and svp.svr_key=? order by spd.spd_key", list(mlKey));
            for (int i = 0; i < moValues.ioData.length; i++)
            {
                Object[] maoRow = moValues.ioData[i].ioValues;
                Element moValue = container(moElement, "ITResourceParamValue");
                moValue.setAttribute("name", String.valueOf(maoRow[0]));
                // Unlike child(), a null parameter value still gives an element, with empty text,
                // so every parameter of the resource appears.
                moValue.setTextContent(maoRow[1] == null ? "" : maoRow[1].toString());
            }
        }
        else if (FORM.equals(pasTable[0]))
        {
            formElement(moElement, mlKey);
        }
        else if (RESOURCE.equals(pasTable[0]))
        {
            plainColumns(moElement, pasTable, mlKey);
            reference(moElement, "SDK_KEY", FORM, name("select sdk.sdk_name from sdk sdk, obj obj"
                    + " where sdk.sdk_key=obj.sdk_key and obj.obj_key=?", mlKey));
        }
        else if (PROCESS.equals(pasTable[0]))
        {
            // The process is read by name through the workflow service, so mlKey serves only the
            // existence check above.
            processElement(moElement, psName);
        }
        else if (RULE.equals(pasTable[0]))
        {
            plainColumns(moElement, pasTable, mlKey);
            // The left join keeps rule elements that have no nested rule. For those rows rul_name
            // is null, and reference() then writes no RUE_CHILD_RUL_KEY.
            tcDataSetData moElements = read("select rue.rue_attribute, rue.rue_operation, rue.rue_value, rul.rul_name"
                    + " from rue rue left join rul rul on rul.rul_key=rue.rue_child_rul_key where rue.rul_key=?"
                    + " order by rue.rue_key", list(mlKey));
            for (int i = 0; i < moElements.ioData.length; i++)
            {
                Object[] maoRow = moElements.ioData[i].ioValues;
                Element moRuleElement = container(moElement, "RuleElement");
                child(moRuleElement, "RUE_ATTRIBUTE", maoRow[0]);
                child(moRuleElement, "RUE_OPERATION", maoRow[1]);
                child(moRuleElement, "RUE_VALUE", maoRow[2]);
                reference(moRuleElement, "RUE_CHILD_RUL_KEY", RULE, maoRow[3] == null ? null : maoRow[3].toString());
            }
        }
        else
        {
            // Only TABLES rows reach element(), so the sole kind left for this branch is the group
            // row. Each membership rule becomes its own AutoGroupMembership element holding a
            // RUL_KEY reference.
            columns(moElement, "ugp", mlKey, "ugp_display_name", "ugp_description");
            for (Object msRule : values("select rul.rul_name from rul rul, rug rug where rul.rul_key=rug.rul_key"
                    + " and rug.ugp_key=? order by rul.rul_name", mlKey))
            {
                reference(container(moElement, "AutoGroupMembership"), "RUL_KEY", RULE, String.valueOf(msRule));
            }
        }
        return moElement;
    }

    /**
     * The element of the scheduler's task definition (class, description, retry, parameters) or job
     * (its task, retry count, concurrency and parameter values).
     */
    private static Element scheduledElement(Document poDocument, String psKind, String psName) throws Exception
    {
        // The service is fetched for each call. A missing task or job gives the same not-found
        // error as the table kinds.
        SchedulerService moScheduler = Platform.getService(SchedulerService.class);
        Element moElement = poDocument.createElement(psKind);
        moElement.setAttribute("name", psName);
        if (SCHEDULED_TASK.equals(psKind))
        {
            ScheduledTask moTask = moScheduler.lookupScheduledTask(psName);
            if (moTask == null)
            {
                throw apiError("DOBJ.NOT_FOUND", psKind, psName);
            }
            child(moElement, SchedulerConstants.SCHEDULETASK_SCHEMA_CLASS_TAG, moTask.getClassName());
            child(moElement, SchedulerConstants.SCHEDULETASK_SCHEMA_DESCRIPTION_TAG, moTask.getDescription());
            // child() writes the value's toString, so the retry count and the boolean flags appear
            // as their text forms, such as "3" or "true".
            child(moElement, SchedulerConstants.SCHEDULETASK_SCHEMA_RETRY_TAG, moTask.getRetryCount());
            if (moTask.getParameters() != null)
            {
                // Parameters are written in the iteration order of the map the task returns. A
                // null map writes no Parameter elements.
                for (JobParameter moParameter : moTask.getParameters().values())
                {
                    Element moParam = container(moElement, "Parameter");
                    moParam.setAttribute("name", moParameter.getName());
                    child(moParam, "dataType", moParameter.getDataType());
                    child(moParam, "required", moParameter.isRequired());
                    child(moParam, "encrypted", moParameter.isEncrypted());
                    child(moParam, "helpText", moParameter.getHelpText());
                }
            }
        }
        else
        {
            JobDetails moJob = moScheduler.getJobDetail(psName);
            if (moJob == null)
            {
                throw apiError("DOBJ.NOT_FOUND", psKind, psName);
            }
            // The job's task is written as a reference by task name. references() follows the same
            // link for a job.
            reference(moElement, "taskName", SCHEDULED_TASK, moJob.getTaskName());
            child(moElement, "retrycount", moJob.getRetrycount());
            child(moElement, "concurrent", moJob.isConcurrent());
            if (moJob.getParams() != null)
            {
                for (JobParameter moParameter : moJob.getParams().values())
                {
                    Element moParam = container(moElement, "JobParameter");
                    moParam.setAttribute("name", moParameter.getName());
                    // A null parameter value gives an empty JobParameter element, so the parameter
                    // still appears.
                    moParam.setTextContent(moParameter.getValue() == null ? "" : moParameter.getValue().toString());
                }
            }
        }
        return moElement;
    }

    /** The names of the scheduler's task definitions or jobs. */
    private static List<String> scheduledNames(String psKind) throws tcAPIException
    {
        SchedulerService moScheduler = Platform.getService(SchedulerService.class);
        try
        {
            // Task names are the keys of the listScheduledTasks map. Job names come from the
            // getAllJobs array as a fixed-size list, which callers only iterate.
            return SCHEDULED_TASK.equals(psKind) ? new ArrayList<String>(moScheduler.listScheduledTasks().keySet())
                    : Arrays.asList(moScheduler.getAllJobs());
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * The form's description, type (subtype Process Form or Object Form), the label of its active
     * version (the latest when none is active) and the fields of that version.
     */
    private static void formElement(Element poElement, long plForm) throws Exception
    {
        // nvl takes the active version, or the latest one when no version is active.
        Object[] maoForm = read("select sdk_type, sdk_description, nvl(sdk_active_version, sdk_latest_version)"
                + " from sdk where sdk_key=?", list(plForm)).ioData[0].ioValues;
        // Only "O" gives Object Form; any other value, null included, gives Process Form.
        poElement.setAttribute("subtype", "O".equals(maoForm[0]) ? "Object Form" : "Process Form");
        child(poElement, "SDK_DESCRIPTION", maoForm[1]);
        // When both versions are null, version 1 is used for the label and field queries.
        Object moVersion = maoForm[2] == null ? 1 : maoForm[2];
        // The element carries the version's sdl_label, not its number. When no sdl row matches,
        // name() gives null and the element is left out.
        child(poElement, "SDK_ACTIVE_VERSION", name("select sdl_label from sdl where sdk_key=? and sdl_version=?",
                plForm, moVersion));
        // The subquery counts Required properties set to 'true' for each field, and this count is
        // the last selected column.
        tcDataSetData moFields = read("select sdc.sdc_name, sdc.sdc_label, sdc.sdc_field_type, sdc.sdc_variant_type,"
                + " sdc.sdc_sql_length, sdc.sdc_order, sdc.sdc_default_value, (select count(*) from sdp sdp"
                + " where sdp.sdc_key=sdc.sdc_key and sdp.sdp_property_name='Required' and sdp.sdp_property_value='true')"
                + " from sdc sdc where sdc.sdk_key=? and sdc.sdc_version=? order by sdc.sdc_order, sdc.sdc_key",
                list(plForm, moVersion));
        // Tag t matches column t+1 of the row, because column 0 is the field name. So SDC_LENGTH
        // carries sdc_sql_length, and column 7, the count, is handled apart below.
        String[] masTags = { "SDC_LABEL", "SDC_FIELD_TYPE", "SDC_VARIANT_TYPE", "SDC_LENGTH", "SDC_ORDER",
                "SDC_DEFAULT_VALUE" };
        for (int i = 0; i < moFields.ioData.length; i++)
        {
            Object[] maoRow = moFields.ioData[i].ioValues;
            Element moField = container(poElement, "FormField");
            moField.setAttribute("name", String.valueOf(maoRow[0]));
            for (int t = 0; t < masTags.length; t++)
            {
                child(moField, masTags[t], maoRow[t + 1]);
            }
            // Any positive count gives "true", and zero gives "false". The count is cast to Number
            // because the driver's numeric type is not fixed here.
            child(moField, "REQUIRED", String.valueOf(((Number) maoRow[7]).longValue() > 0));
        }
    }

    /** The process's type, default flag, resource object, form and tasks (with those they depend on). */
    private static void processElement(Element poElement, String psName) throws Exception
    {
        WorkflowDefinition moProcess = Platform.getService(tcWorkflowDefinitionOperationsIntf.class)
                .getWorkflowDefinition(psName);
        child(poElement, "PKG_TYPE", moProcess.getType());
        // The default flag and the task flags are written as "1" or "0", not as true and false.
        child(poElement, "TOS_DEFAULT", moProcess.isDefaultProcess() ? "1" : "0");
        // Both links are turned from the definition's keys into names. When no row matches, no
        // reference element is written.
        reference(poElement, "OBJ_KEY", RESOURCE, name("select obj_name from obj where obj_key=?",
                moProcess.getObjectKey()));
        reference(poElement, "SDK_KEY", FORM, name("select sdk_name from sdk where sdk_key=?", moProcess.getFormKey()));
        for (WorkflowDefinition.Task moTask : moProcess.getTasks())
        {
            Element moElement = container(poElement, "ProcessTask");
            moElement.setAttribute("name", moTask.getName());
            child(moElement, "MIL_DESCRIPTION", moTask.getDescription());
            child(moElement, "MIL_CONDITIONAL", moTask.isConditional() ? "1" : "0");
            child(moElement, "MIL_REQUIRED_COMPLETE", moTask.isRequired() ? "1" : "0");
            // Each task this one depends on becomes its own DependsOn element, holding that task's
            // name.
            for (String msRequired : moTask.getDependsOn())
            {
                child(moElement, "DependsOn", msRequired);
            }
        }
    }

    /**
     * The columns of the table's row that the import sets back: text and number columns other
     * than the keys and the name.
     */
    private static void plainColumns(Element poElement, String[] pasTable, long plKey) throws tcAPIException
    {
        List<String> moColumns = new ArrayList<String>();
        // Columns come from information_schema for the upper-cased table name. Kept are character
        // columns other than large-object ones, and the integer and decimal types. The list is
        // sorted by column name.
        for (Object moColumn : values("select distinct column_name from information_schema.columns where table_name=?"
                + " and (data_type like '%CHAR%' and data_type not like '%LARGE%' or data_type in ('NUMERIC',"
                + " 'DECIMAL', 'INTEGER', 'BIGINT', 'SMALLINT', 'TINYINT')) order by 1", pasTable[1].toUpperCase()))
        {
            String msColumn = String.valueOf(moColumn);
            // Key columns, own or foreign, are dropped, and so is the name column already written
            // as the name attribute. For obj this drops obj_key, sdk_key and obj_name.
            if (!msColumn.endsWith("_KEY") && !msColumn.equalsIgnoreCase(pasTable[3]))
            {
                moColumns.add(msColumn);
            }
        }
        columns(poElement, pasTable[1], plKey, moColumns.toArray(new String[moColumns.size()]));
    }

    /** An element for each of the columns of the table's row that holds a value. */
    private static void columns(Element poElement, String psTable, long plKey, String... pasColumns)
            throws tcAPIException
    {
        // With no columns, the query would read "select  from", so nothing is queried or written.
        if (pasColumns.length == 0)
        {
            return;
        }
        StringBuilder msSql = new StringBuilder("select ");
        for (int i = 0; i < pasColumns.length; i++)
        {
            msSql.append(i > 0 ? ", " : "").append(pasColumns[i]);
        }
        // The key column is built from the table name. For example, a lookup gives "select
        // lku_field, lku_group from lku where lku_key=?".
        msSql.append(" from ").append(psTable).append(" where ").append(psTable).append("_key=?");
        // Only the first row is read, since the key selects a single row.
        Object[] maoRow = read(msSql.toString(), list(plKey)).ioData[0].ioValues;
        for (int i = 0; i < pasColumns.length; i++)
        {
            // Tags are the column names upper-cased. A null column gives no element, through
            // child().
            child(poElement, pasColumns[i].toUpperCase(), maoRow[i]);
        }
    }

    /** A child element of the tag with the value as text; none for a null value. */
    private static void child(Element poParent, String psTag, Object poValue)
    {
        // A missing element therefore stands for null, while an empty string gives an empty
        // element.
        if (poValue != null)
        {
            container(poParent, psTag).setTextContent(poValue.toString());
        }
    }

    /** A new child element of the tag. */
    private static Element container(Element poParent, String psTag)
    {
        Element moChild = poParent.getOwnerDocument().createElement(psTag);
        poParent.appendChild(moChild);
        return moChild;
    }

    /** The element (e.g. {@code <SDK_KEY Form="name"/>}) referring to the object of the kind, when there is one. */
    private static void reference(Element poParent, String psTag, String psKind, String psName)
    {
        // The link is an empty element whose attribute is named after the kind, for example
        // <OBJ_KEY Resource="name"/>. With a null name nothing is written.
        if (psName != null)
        {
            Element moReference = poParent.getOwnerDocument().createElement(psTag);
            moReference.setAttribute(psKind, psName);
            poParent.appendChild(moReference);
        }
    }

    // ------------------------------------------------------------------ references

    /** The stored objects the object refers to. */
    private static List<RootObject> references(RootObject poObject) throws tcAPIException
    {
        List<RootObject> moReferences = new ArrayList<RootObject>();
        // A job's one reference, its scheduled task, comes from the scheduler and not from SQL. A
        // job that cannot be found gives an empty list.
        if (JOB.equals(poObject.getPhysicalType()))
        {
            try
            {
                JobDetails moJob = Platform.getService(SchedulerService.class).getJobDetail(poObject.getName());
                add(moReferences, SCHEDULED_TASK, moJob == null ? null : moJob.getTaskName());
            }
            catch (Exception e)
            {
                throw new tcAPIException(e.getMessage(), e);
            }
            return moReferences;
        }
        // Kinds with no branch below, which are lookups, IT resource types, forms and scheduled
        // tasks, refer to nothing. Their key is still looked up first.
        long mlKey = tcImportOperationsBean.key(poObject.getPhysicalType(), poObject.getName());
        if (IT_RESOURCE.equals(poObject.getPhysicalType()))
        {
            add(moReferences, IT_RESOURCE_DEF, name("select svd.svd_svr_type from svd svd, svr svr"
                    + " where svd.svd_key=svr.svd_key and svr.svr_key=?", mlKey));
        }
        else if (RESOURCE.equals(poObject.getPhysicalType()))
        {
            add(moReferences, FORM, name("select sdk.sdk_name from sdk sdk, obj obj where sdk.sdk_key=obj.sdk_key"
                    + " and obj.obj_key=?", mlKey));
        }
        else if (PROCESS.equals(poObject.getPhysicalType()))
        {
            add(moReferences, RESOURCE, name("select obj.obj_name from obj obj, pkg pkg where obj.obj_key=pkg.obj_key"
                    + " and pkg.pkg_key=?", mlKey));
            // A process can have several tos rows. min() picks one form, the first by name.
            add(moReferences, FORM, name("select min(sdk.sdk_name) from sdk sdk, tos tos where sdk.sdk_key=tos.sdk_key"
                    + " and tos.pkg_key=?", mlKey));
        }
        else if (RULE.equals(poObject.getPhysicalType()))
        {
            // distinct gives each nested rule once, however many rule elements point to it.
            for (Object msRule : values("select distinct rul.rul_name from rul rul, rue rue"
                    + " where rul.rul_key=rue.rue_child_rul_key and rue.rul_key=?", mlKey))
            {
                add(moReferences, RULE, String.valueOf(msRule));
            }
        }
        else if (GROUP.equals(poObject.getPhysicalType()))
        {
            // Unlike nested rules, membership rules are not made distinct here.
            for (Object msRule : values("select rul.rul_name from rul rul, rug rug where rul.rul_key=rug.rul_key"
                    + " and rug.ugp_key=?", mlKey))
            {
                add(moReferences, RULE, String.valueOf(msRule));
            }
        }
        return moReferences;
    }

    /**
     * A null name, from a missing row or a missing job, adds nothing.
     */
    private static void add(List<RootObject> poObjects, String psKind, String psName)
    {
        if (psName != null)
        {
            poObjects.add(object(psKind, psName));
        }
    }

    /**
     * The path holds the chain from the root to this object. A child already on it is skipped,
     * which cuts cycles. For example, if rule A nests B and B nests A, A's tree has B as its child
     * and B has no child. The object is removed when done, so sibling branches can include it
     * again. Each child is filled before it is attached.
     */
    private static void fillTree(RootObject poObject, Set<RootObject> poPath) throws tcAPIException
    {
        poPath.add(poObject);
        for (RootObject moChild : references(poObject))
        {
            if (!poPath.contains(moChild))
            {
                moChild.getParents().add(object(poObject.getPhysicalType(), poObject.getName()));
                fillTree(moChild, poPath);
                poObject.getChilds().add(moChild);
            }
        }
        poPath.remove(poObject);
    }

    /**
     * This works like fillTree, but a reference becomes a child only when the selection contains
     * it by kind and name.
     */
    private static void fillSelected(RootObject poObject, Collection poSelection, Set<RootObject> poPath)
            throws tcAPIException
    {
        poPath.add(poObject);
        for (RootObject moChild : references(poObject))
        {
            if (contains(poSelection, moChild) && !poPath.contains(moChild))
            {
                moChild.getParents().add(object(poObject.getPhysicalType(), poObject.getName()));
                fillSelected(moChild, poSelection, poPath);
                poObject.getChilds().add(moChild);
            }
        }
        poPath.remove(poObject);
    }

    /**
     * Objects are matched by equal kind and equal name strings, not by RootObject equality. It is
     * a linear scan of the collection for each call.
     */
    private static boolean contains(Collection poObjects, RootObject poObject)
    {
        for (Object moObject : poObjects)
        {
            RootObject moGiven = (RootObject) moObject;
            if (poObject.getPhysicalType().equals(moGiven.getPhysicalType()) && poObject.getName().equals(moGiven.getName()))
            {
                return true;
            }
        }
        return false;
    }

    /** The stored object of the kind and name as the export hands it out. */
    private static RootObject object(String psKind, String psName)
    {
        // The logical type is the kind itself. Every object is exportable and none is new. An
        // object is importable only when the import lists its kind.
        RootObject moObject = new RootObject(psKind, psName);
        moObject.setLogicalType(psKind);
        moObject.setExportable(true);
        moObject.setImportable(tcImportOperationsBean.KINDS.contains(psKind));
        moObject.setNewObject(false);
        return moObject;
    }

    // ------------------------------------------------------------------ statements

    /** The first value of the first row, as text; null without rows or value. */
    private static String name(String psSql, Object... paoParams) throws tcAPIException
    {
        // This gives the first column of the first row as text, or null when there is no row or
        // that value is null. reference(), add() and child() each skip a null.
        tcDataSetData moRows = read(psSql, list(paoParams));
        return moRows.ioData.length == 0 || moRows.ioData[0].ioValues[0] == null ? null
                : moRows.ioData[0].ioValues[0].toString();
    }

    /** The values of the first column. */
    private static List<Object> values(String psSql, Object... paoParams) throws tcAPIException
    {
        // This gives the first column of every row in query order, nulls included. Callers turn
        // each value to text with String.valueOf.
        tcDataSetData moRows = read(psSql, list(paoParams));
        List<Object> moValues = new ArrayList<Object>();
        for (int i = 0; i < moRows.ioData.length; i++)
        {
            moValues.add(moRows.ioData[i].ioValues[0]);
        }
        return moValues;
    }
}
