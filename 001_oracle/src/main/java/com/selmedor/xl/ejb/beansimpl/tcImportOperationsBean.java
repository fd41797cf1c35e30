package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcGroupOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.vo.ddm.FilePreview;
import com.selmedor.xl.vo.ddm.ImportView;
import com.selmedor.xl.vo.ddm.LockOwner;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.ddm.TaskObject;
import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of tcImportOperationsIntf: the deployment manager's import of exported XML
 * (root element xl-ddm-data). Each element under the root is one object: its tag names the kind,
 * its name attribute the object; its child elements carry the columns of the object's table by
 * column name (OBJ_TYPE, LKU_FIELD, SDK_DESCRIPTION, ...), and an element with an attribute named
 * after a kind refers to that object (e.g. {@code <OBJ_KEY Resource="AD User"/>}). Nested objects:
 * a Lookup's values (LookupValues, named by the code key, with LKV_DECODED, LKV_LANGUAGE,
 * LKV_COUNTRY), an IT resource type's parameters (ITResourceDefParam), an IT resource's values
 * (ITResourceParamValue, named by the parameter), a Form's fields (FormField, named by the column,
 * with SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_LENGTH, SDC_ORDER, SDC_DEFAULT_VALUE,
 * REQUIRED) and a Process's tasks (ProcessTask with MIL_DESCRIPTION, MIL_CONDITIONAL,
 * MIL_REQUIRED_COMPLETE, DependsOn task names and the child form row change that starts the task,
 * MIL_CHILD_TABLE_NAME and MIL_CHILD_TABLE_ACTION); a Resource's reconciliation fields (ReconField,
 * named by the field, with ORF_FIELDTYPE and ORF_REQUIRED) and a Process's mappings of them to its
 * form columns (ReconFieldMapping, named by the field, with PRF_COLUMNNAME and PRF_KEYFIELD).
 * <p>
 * Further kinds: a Rule (RUL_OPERATOR, RUL_TYPE) with its elements (RuleElement with RUE_ATTRIBUTE,
 * RUE_OPERATION, RUE_VALUE, or a nested rule {@code <RUE_CHILD_RUL_KEY Rule="..."/>}); a UserGroup
 * (UGP_DISPLAY_NAME, UGP_DESCRIPTION and other UGP columns) with its membership rules
 * (AutoGroupMembership with {@code <RUL_KEY Rule="..."/>}); a scheduledTask (class, description,
 * retry and Parameter elements named by the parameter, with dataType, required, encrypted,
 * helpText); a Job of its task ({@code <taskName scheduledTask="..."/>}, retrycount, concurrent and
 * JobParameter elements named by the parameter, holding its value).
 * <p>
 * Lookups, forms, processes and groups are stored through their operations beans, resource objects,
 * IT resources (types, parameters, values) and rules (RUL, RUE) by their tables, scheduled tasks
 * and jobs through the scheduler service. A caller adds files (kept for the caller
 * until close), then imports their root objects while it holds the import lock, which one user
 * holds at a time.
 */
public class tcImportOperationsBean extends UtilityOperationsBean implements tcImportOperationsIntf
{
    private static final String ROOT = "xl-ddm-data";
    /**
     * These tag names double as the attribute names of references, as Resource in <OBJ_KEY
     * Resource="AD User"/>, and match case-sensitively.
     */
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

    /** The kinds imported, in the order they are stored (an object after those it refers to). */
    static final List<String> KINDS = Arrays.asList(LOOKUP, IT_RESOURCE_DEF, IT_RESOURCE, FORM, RESOURCE, PROCESS, RULE,
            GROUP, SCHEDULED_TASK, JOB);

    /** The user holding the import lock, or null. */
    private static String isLockOwner;

    /** What each user has added and chosen, until it closes. */
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<String, Session>();

    /**
     * The files a user added and previewed, its substitutions (kind:name to the name used in
     * their place) and whether its import overwrites stored process tasks.
     */
    private static final class Session
    {
        final Map<String, Document> ioFiles = new LinkedHashMap<String, Document>();
        final Map<String, Document> ioPreviewed = new LinkedHashMap<String, Document>();
        final Map<String, String> ioSubstitutions = new LinkedHashMap<String, String>();
        final Set<String> ioPendingTasks = new LinkedHashSet<String>();
        String isLastPreviewed;
        boolean ibUpdateTasks;
    }

    public tcImportOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcImportOperationsIntf";
    }

    /**
     * Releases the caller's lock and drops its files and choices.
     */
    public void close()
    {
        String msUser = user();
        // isLockOwner is read and written only under the SESSIONS monitor. Only the holder's close
        // frees the lock; another user's close leaves it.
        synchronized (SESSIONS)
        {
            if (msUser.equals(isLockOwner))
            {
                isLockOwner = null;
            }
        }
        // The session is dropped even when the caller never held the lock, so previews, files and
        // substitutions do not outlive close.
        SESSIONS.remove(msUser);
        super.close();
    }

    // ------------------------------------------------------------------ lock

    /** Whether the caller holds the import lock. */
    public boolean isLockAcquired() throws tcAPIException
    {
        synchronized (SESSIONS)
        {
            return user().equals(isLockOwner);
        }
    }

    /**
     * Takes the import lock: when it is free or the caller's, or from its holder when forced.
     */
    public void acquireLock(boolean force) throws java.sql.SQLException, NamingException, DDMException, tcAPIException
    {
        String msUser = user();
        synchronized (SESSIONS)
        {
            // With force the lock passes to the caller without notice; the former holder's next
            // call that needs the lock fails with DDM.LOCK_HELD.
            if (isLockOwner != null && !isLockOwner.equals(msUser) && !force)
            {
                throw new UnableToAcquireLock(error("DDM.LOCK_HELD", isLockOwner));
            }
            isLockOwner = msUser;
        }
    }

    /** A lock owner while someone holds the import lock, else null. */
    public LockOwner getCurrentLockInfo() throws tcAPIException
    {
        synchronized (SESSIONS)
        {
            return isLockOwner == null ? null : new LockOwner();
        }
    }

    // ------------------------------------------------------------------ files

    /**
     * Adds the document (content) under the file name; answers its root objects.
     */
    public Collection addXMLFile(String file, String content) throws DDMException, TransformationException, tcAPIException
    {
        Session moSession = session();
        // Files are keyed by name without folder, so "a/x.xml" and "b/x.xml" replace each other.
        // The content is parsed before the put, so a document that fails to parse leaves the
        // earlier one in place.
        moSession.ioFiles.put(fileName(file), parse(file, content));
        return roots(moSession, fileName(file));
    }

    /**
     * Reads the document (content) as a preview of the file; it is added by addLastPreviewedFile
     * or addConnectorPreviewedFile.
     */
    public FilePreview getFilePreview(String file, String content) throws DDMException, TransformationException,
            tcAPIException
    {
        Session moSession = session();
        moSession.ioPreviewed.put(fileName(file), parse(file, content));
        moSession.isLastPreviewed = fileName(file);
        return new FilePreview();
    }

    public Collection addLastPreviewedFile() throws DDMException, tcAPIException
    {
        Session moSession = session();
        if (moSession.isLastPreviewed == null)
        {
            // isLastPreviewed stays set after adding, so a second call without a new preview fails
            // in addPreviewed with DDM.NOT_PREVIEWED.
            throw new DDMException(error("DDM.NOT_PREVIEWED"));
        }
        return addPreviewed(moSession, Arrays.asList(moSession.isLastPreviewed));
    }

    /**
     * Adds the previewed files of the names; answers their root objects.
     */
    public Collection addConnectorPreviewedFile(Collection componentNames) throws DDMException, UnableToAcquireLock,
            tcAPIException
    {
        requireLock();
        return addPreviewed(session(), componentNames);
    }

    /** The names of the files added. */
    public Collection getFileList() throws DDMException, tcAPIException
    {
        return new ArrayList<String>(session().ioFiles.keySet());
    }

    /** Removes the files of the names; answers the names of the files left. */
    public Collection removeFiles(Collection files) throws DDMException, TransformationException, tcAPIException
    {
        Session moSession = session();
        for (Object moFile : files)
        {
            moSession.ioFiles.remove(fileName(String.valueOf(moFile)));
        }
        return getFileList();
    }

    /** The root objects of the added or previewed file of the name. */
    public Collection getConnectorRootObjects(String componentName) throws DDMException, UnableToAcquireLock,
            tcAPIException
    {
        requireLock();
        Session moSession = session();
        String msFile = fileName(componentName);
        // An added file wins over a preview of the same name; the preview is used only while no
        // file of that name is added.
        if (!moSession.ioFiles.containsKey(msFile) && moSession.ioPreviewed.containsKey(msFile))
        {
            return roots(moSession.ioPreviewed.get(msFile), msFile, moSession);
        }
        if (!moSession.ioFiles.containsKey(msFile))
        {
            throw new DDMException(error("DDM.FILE_NOT_FOUND", componentName));
        }
        return roots(moSession, msFile);
    }

    // ------------------------------------------------------------------ objects and dependencies

    /** The root objects given, each with the objects it refers to as children. */
    public Collection retrieveChildren(Collection rootObjects) throws DDMException, tcAPIException
    {
        Session moSession = session();
        List<RootObject> moResult = new ArrayList<RootObject>();
        for (Object moRoot : rootObjects)
        {
            RootObject moObject = (RootObject) moRoot;
            // The given objects are filled in place and returned.
            fillChildren(moSession, moObject);
            moResult.add(moObject);
        }
        return moResult;
    }

    /** Sets the objects each root object refers to as its children. */
    public void populateChildren(Collection rootObjects) throws DDMException, TransformationException,
            UnableToAcquireLock, tcAPIException
    {
        requireLock();
        retrieveChildren(rootObjects);
    }

    /**
     * The objects (of the kind, any for null or *) the root objects refer to that neither the
     * added files nor the data base hold.
     */
    public Collection getMissingDependencies(Collection rootObjects, String type) throws DDMException, tcAPIException
    {
        Session moSession = session();
        Set<RootObject> moMissing = new LinkedHashSet<RootObject>();
        for (RootObject moReference : references(moSession, rootObjects))
        {
            // null or "*" takes references of every kind.
            boolean mbKind = type == null || type.equals("*") || type.equals(moReference.getPhysicalType());
            // Missing means not in the added files under the file's name and not stored under the
            // substituted name.
            if (mbKind && find(moSession, moReference.getPhysicalType(), moReference.getName()) == null
                    && !exists(moReference.getPhysicalType(), substitute(moSession, moReference)))
            {
                moMissing.add(moReference);
            }
        }
        return new ArrayList<RootObject>(moMissing);
    }

    /**
     * The objects the root objects refer to that the added files do not hold: those a stored
     * object of another name may stand in for.
     */
    public Collection listPossibleSubstitutions(Collection rootObjects) throws DDMException, tcAPIException
    {
        Session moSession = session();
        Set<RootObject> moResult = new LinkedHashSet<RootObject>();
        for (RootObject moReference : references(moSession, rootObjects))
        {
            // Storage is not checked here, so references already stored are listed too.
            if (find(moSession, moReference.getPhysicalType(), moReference.getName()) == null)
            {
                moResult.add(moReference);
            }
        }
        return new ArrayList<RootObject>(moResult);
    }

    /** Refers to the stored object of the name wherever the file refers to the object given. */
    public void addSubstitution(RootObject rootObject, String name) throws DDMException, java.sql.SQLException,
            tcAPIException
    {
        // The substitute must already be stored; the substitution applies to every reference with
        // this Kind:name in all added files.
        if (!exists(rootObject.getPhysicalType(), name))
        {
            throw new DDMException(error("DOBJ.NOT_FOUND", rootObject.getPhysicalType(), name));
        }
        session().ioSubstitutions.put(tag(rootObject.getPhysicalType(), rootObject.getName()), name);
    }

    public void removeSubstitution(RootObject rootObject) throws DDMException, tcAPIException
    {
        session().ioSubstitutions.remove(tag(rootObject.getPhysicalType(), rootObject.getName()));
    }

    /** The substitutions: each substituted object and the name used in its place. */
    public HashMap getSubstitutions() throws DDMException, tcAPIException
    {
        HashMap<RootObject, String> moResult = new HashMap<RootObject, String>();
        for (Map.Entry<String, String> moEntry : session().ioSubstitutions.entrySet())
        {
            // Split at the first colon: kind names hold none, so a name with colons survives, e.g.
            // "Lookup:Lookup.A:B" gives kind Lookup and name Lookup.A:B.
            int mnColon = moEntry.getKey().indexOf(':');
            moResult.put(new RootObject(moEntry.getKey().substring(0, mnColon), moEntry.getKey().substring(mnColon + 1)),
                    moEntry.getValue());
        }
        return moResult;
    }

    /** The IT resource type of the IT resource (named in its file, else as stored). */
    public RootObject findITResourceType(RootObject rootObject) throws java.sql.SQLException, DDMException,
            tcAPIException
    {
        Session moSession = session();
        Element moElement = find(moSession, IT_RESOURCE, rootObject.getName());
        String msType = null;
        if (moElement != null)
        {
            msType = reference(moSession, moElement, IT_RESOURCE_DEF);
        }
        else
        {
            tcDataSet moData = query("select svd.svd_svr_type from svr svr join svd svd on svd.svd_key=svr.svd_key "
                    + "where svr.svr_name=?", rootObject.getName());
            msType = moData.isEmpty() ? null : string(moData, 0);
        }
        if (msType == null)
        {
            throw new DDMException(error("SVD.NOT_FOUND", rootObject.getName()));
        }
        RootObject moType = new RootObject(IT_RESOURCE_DEF, msType);
        moType.setNewObject(!exists(IT_RESOURCE_DEF, msType));
        return moType;
    }

    /**
     * The parameter names of the IT resource type (or of the IT resource's type), from its file,
     * else as stored.
     */
    public Collection findITResourceTypeParams(RootObject rootObject) throws java.sql.SQLException, DDMException,
            tcAPIException
    {
        // An IT resource is resolved to its type first; any other object is taken as the type
        // itself.
        RootObject moType = IT_RESOURCE.equals(rootObject.getPhysicalType()) ? findITResourceType(rootObject) : rootObject;
        Element moElement = find(session(), IT_RESOURCE_DEF, moType.getName());
        List<String> moParams = new ArrayList<String>();
        if (moElement != null)
        {
            for (Element moParam : children(moElement, "ITResourceDefParam"))
            {
                moParams.add(moParam.getAttribute("name"));
            }
            return moParams;
        }
        tcDataSet moData = query("select spd.spd_field_name from spd spd join svd svd on svd.svd_key=spd.svd_key "
                + "where svd.svd_svr_type=? order by spd.spd_key", moType.getName());
        for (Object[] maoRow : rows(moData, 1, 0, -1, CAUSE, null))
        {
            moParams.add((String) maoRow[0]);
        }
        return moParams;
    }

    /**
     * For each root object, what its import does: new, update, or the objects it misses
     * ("missing Kind:name").
     */
    public HashMap getImportMessages(Collection rootObjects) throws DDMException, tcAPIException
    {
        Session moSession = session();
        HashMap<String, String> moMessages = new HashMap<String, String>();
        for (Object moRoot : rootObjects)
        {
            RootObject moObject = (RootObject) moRoot;
            // "update" means stored under its own name, whatever the substitutions.
            StringBuilder msMessage = new StringBuilder(exists(moObject.getPhysicalType(), moObject.getName()) ? "update"
                    : "new");
            // A null kind takes missing references of every kind.
            for (Object moMissing : getMissingDependencies(Arrays.asList(moObject), null))
            {
                RootObject moReference = (RootObject) moMissing;
                msMessage.append(", missing ").append(tag(moReference.getPhysicalType(), moReference.getName()));
            }
            // Objects of kinds outside KINDS are still listed, but performImport refuses them.
            if (!KINDS.contains(moObject.getPhysicalType()))
            {
                msMessage.append(", not importable");
            }
            moMessages.put(tag(moObject.getPhysicalType(), moObject.getName()), msMessage.toString());
        }
        return moMessages;
    }

    /**
     * The root objects chosen (with their children), all root objects of the added files, and
     * the messages for the chosen ones.
     */
    public ImportView getImportView(Collection rootObjects) throws DDMException, tcAPIException
    {
        Session moSession = session();
        ImportView moView = new ImportView();
        moView.treeOfSelectedObjects = retrieveChildren(rootObjects);
        List<RootObject> moAvailable = new ArrayList<RootObject>();
        for (String msFile : moSession.ioFiles.keySet())
        {
            moAvailable.addAll(roots(moSession, msFile));
        }
        moView.treeOfAvailableObjects = moAvailable;
        moView.importMessages = getImportMessages(rootObjects);
        return moView;
    }

    // ------------------------------------------------------------------ process tasks

    /**
     * The tasks ("process/task") of the processes among the root objects that their stored
     * processes hold already: those the import leaves as stored unless updateTasks is called.
     */
    public Collection getProcessTasks(Collection rootObjects) throws DDMException, TransformationException,
            UnableToAcquireLock, tcAPIException
    {
        requireLock();
        Session moSession = session();
        // Each call replaces the named tasks. ibUpdateTasks is not reset here; once updateTasks is
        // called it stays on until close.
        moSession.ioPendingTasks.clear();
        for (Object moRoot : rootObjects)
        {
            RootObject moObject = (RootObject) moRoot;
            Element moElement = find(moSession, moObject.getPhysicalType(), moObject.getName());
            // Only processes both in the added files and stored can have tasks overwritten.
            if (!PROCESS.equals(moObject.getPhysicalType()) || moElement == null || !exists(PROCESS, moObject.getName()))
            {
                continue;
            }
            Set<String> moStored = new LinkedHashSet<String>();
            for (WorkflowDefinition.Task moTask : workflows().getWorkflowDefinition(moObject.getName()).getTasks())
            {
                moStored.add(moTask.getName());
            }
            for (Element moTask : children(moElement, "ProcessTask"))
            {
                if (moStored.contains(moTask.getAttribute("name")))
                {
                    moSession.ioPendingTasks.add(moObject.getName() + "/" + moTask.getAttribute("name"));
                }
            }
        }
        return new ArrayList<String>(moSession.ioPendingTasks);
    }

    /**
     * Makes the caller's import overwrite the stored tasks that getProcessTasks named.
     */
    public void updateTasks(TaskObject taskObject) throws DDMException, TransformationException, UnableToAcquireLock,
            tcAPIException
    {
        requireLock();
        session().ibUpdateTasks = true;
    }

    /**
     * What the import does to the stored tasks getProcessTasks named: "update: ..." or
     * "keep: ..." with the tasks, or an empty text when there are none.
     */
    public String checkTasks(TaskObject taskObject) throws DDMException, TransformationException, tcAPIException
    {
        Session moSession = session();
        if (moSession.ioPendingTasks.isEmpty())
        {
            return "";
        }
        StringBuilder msTasks = new StringBuilder(moSession.ibUpdateTasks ? "update: " : "keep: ");
        for (String msTask : moSession.ioPendingTasks)
        {
            // The set holds no duplicates, so only the last task lacks the separator: "keep: P/A,
            // P/B".
            msTasks.append(msTask).append(msTask.equals(last(moSession.ioPendingTasks)) ? "" : ", ");
        }
        return msTasks.toString();
    }

    // ------------------------------------------------------------------ import

    /**
     * Stores the root objects (found in the added files) in the order of KINDS; the caller must
     * hold the lock, and every object referred to must be imported with them or be stored.
     */
    public void performImport(Collection rootObjects) throws DDMException, NamingException, tcBulkException,
            tcAPIException
    {
        requireLock();
        Session moSession = session();
        List<RootObject> moObjects = new ArrayList<RootObject>();
        Set<String> moImported = new LinkedHashSet<String>();
        for (Object moRoot : rootObjects)
        {
            RootObject moObject = (RootObject) moRoot;
            if (!KINDS.contains(moObject.getPhysicalType()))
            {
                throw new DDMException(error("DDM.IMPORT_NOT_SUPPORTED", moObject.getPhysicalType(),
                        moObject.getName()));
            }
            // Objects must be in the added files; previewed files not yet added do not count.
            if (find(moSession, moObject.getPhysicalType(), moObject.getName()) == null)
            {
                throw new DDMException(error("DDM.NOT_IN_FILES", moObject.getPhysicalType(), moObject.getName()));
            }
            moObjects.add(moObject);
            moImported.add(tag(moObject.getPhysicalType(), moObject.getName()));
        }
        for (RootObject moObject : moObjects)
        {
            for (RootObject moReference : references(moSession, Arrays.asList(moObject)))
            {
                // A rule that nests another rule of the added files need not be chosen with it,
                // because storeRule stores the nested one first.
                boolean mbNestedRule = RULE.equals(moObject.getPhysicalType())
                        && RULE.equals(moReference.getPhysicalType())
                        && find(moSession, RULE, moReference.getName()) != null;
                // Every reference must be chosen in this call, be such a nested rule, or be stored
                // under its substituted name. All references are checked before anything is
                // stored, so one missing reference stores nothing.
                if (!moImported.contains(tag(moReference.getPhysicalType(), moReference.getName())) && !mbNestedRule
                        && !exists(moReference.getPhysicalType(), substitute(moSession, moReference)))
                {
                    throw new DDMException(error("DDM.MISSING_DEPENDENCY", tag(moReference.getPhysicalType(),
                            moReference.getName())));
                }
            }
        }
        // Stores each object after those it may refer to, by position in KINDS. Every kind is in
        // KINDS (checked above), so indexOf is never -1. List.sort is stable, so objects of one
        // kind keep the caller's order.
        moObjects.sort((a, b) -> KINDS.indexOf(a.getPhysicalType()) - KINDS.indexOf(b.getPhysicalType()));
        for (RootObject moObject : moObjects)
        {
            Element moElement = find(moSession, moObject.getPhysicalType(), moObject.getName());
            try
            {
                store(moSession, moObject.getPhysicalType(), moObject.getName(), moElement);
            }
            catch (tcAPIException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new DDMException(error("DDM.IMPORT_FAILED", tag(moObject.getPhysicalType(), moObject.getName()),
                        e.getMessage()), e);
            }
        }
    }

    /**
     * Only kinds in KINDS reach here, so the last branch is a Job.
     */
    private void store(Session poSession, String psKind, String psName, Element poElement) throws Exception
    {
        if (LOOKUP.equals(psKind))
        {
            storeLookup(psName, poElement);
        }
        else if (IT_RESOURCE_DEF.equals(psKind))
        {
            storeITResourceType(psName, poElement);
        }
        else if (IT_RESOURCE.equals(psKind))
        {
            storeITResource(poSession, psName, poElement);
        }
        else if (FORM.equals(psKind))
        {
            storeForm(psName, poElement);
        }
        else if (RESOURCE.equals(psKind))
        {
            storeResource(poSession, psName, poElement);
        }
        else if (PROCESS.equals(psKind))
        {
            storeProcess(poSession, psName, poElement);
        }
        else if (RULE.equals(psKind))
        {
            storeRule(poSession, psName, poElement, new LinkedHashSet<String>());
        }
        else if (GROUP.equals(psKind))
        {
            storeGroup(poSession, psName, poElement);
        }
        else if (SCHEDULED_TASK.equals(psKind))
        {
            storeScheduledTask(psName, poElement);
        }
        else
        {
            storeJob(poSession, psName, poElement);
        }
    }

    /** The lookup with its field and group, and its values (added, or updated by code key). */
    private static void storeLookup(String psCode, Element poElement) throws Exception
    {
        tcLookupOperationsIntf moLookups = Platform.getService(tcLookupOperationsIntf.class);
        // Field and group are set only when given, so an element without LKU_FIELD leaves the
        // stored field as it is.
        if (!exists(LOOKUP, psCode))
        {
            moLookups.addLookupCode(psCode);
        }
        Map<String, String> moAttributes = new HashMap<String, String>();
        putIfGiven(moAttributes, "Lookup Definition.Field", text(poElement, "LKU_FIELD"));
        putIfGiven(moAttributes, "Lookup Definition.Group", text(poElement, "LKU_GROUP"));
        if (!moAttributes.isEmpty())
        {
            moLookups.updateLookupCode(psCode, moAttributes);
        }
        for (Element moValue : children(poElement, "LookupValues"))
        {
            String msCode = moValue.getAttribute("name");
            String msDecode = text(moValue, "LKV_DECODED");
            String msLanguage = text(moValue, "LKV_LANGUAGE");
            String msCountry = text(moValue, "LKV_COUNTRY");
            // Values are matched by code key; a stored value keeps its code and takes the file's
            // decode, language and country.
            if (moLookups.getLookupValuesForEncoded(psCode, msCode).getRowCount() == 0)
            {
                moLookups.addLookupValue(psCode, msCode, msDecode, msLanguage, msCountry);
            }
            else
            {
                moLookups.updateLookupValue(psCode, msCode, msCode, msDecode, msLanguage, msCountry);
            }
        }
    }

    /** The IT resource type (SVD) with its columns and the parameters it lacks (SPD). */
    private static void storeITResourceType(String psName, Element poElement) throws tcAPIException
    {
        long mlType = key(IT_RESOURCE_DEF, psName);
        // Key 0 means none is stored. The new key is drawn from the sequence first so the insert
        // and setColumns use the same key.
        if (mlType == 0L)
        {
            mlType = number(CAUSE, 1L, "select svd_seq.nextval from dual");
            update("insert into svd (svd_key, svd_svr_type) values (?, ?)", mlType, psName);
        }
        setColumns("svd", mlType, poElement);
        for (Element moParam : children(poElement, "ITResourceDefParam"))
        {
            String msParam = moParam.getAttribute("name");
            // Parameters are only added; stored parameters the file lacks stay.
            if (query("select spd_key from spd where svd_key=? and spd_field_name=?", mlType, msParam).isEmpty())
            {
                update("insert into spd (spd_key, svd_key, spd_field_name) values (SPD_SEQ.NEXTVAL, ?, ?)",
                        mlType, msParam);
            }
        }
    }

    /** The IT resource (SVR) of its type with its parameter values (SVP). */
    private static void storeITResource(Session poSession, String psName, Element poElement) throws Exception
    {
        // The type comes from the resource's ITResourceDef reference after substitution and must
        // be stored; a stored resource is moved to that type.
        long mlType = key(IT_RESOURCE_DEF, reference(poSession, poElement, IT_RESOURCE_DEF));
        if (mlType == 0L)
        {
            throw new DDMException(error("SVR.NO_TYPE", psName));
        }
        long mlResource = key(IT_RESOURCE, psName);
        if (mlResource == 0L)
        {
            mlResource = number(CAUSE, 1L, "select svr_seq.nextval from dual");
            update("insert into svr (svr_key, svr_name, svd_key) values (?, ?, ?)", mlResource, psName, mlType);
        }
        else
        {
            update("update svr set svd_key=? where svr_key=?", mlType, mlResource);
        }
        setColumns("svr", mlResource, poElement);
        for (Element moValue : children(poElement, "ITResourceParamValue"))
        {
            // The parameter must belong to the resource's type; a value for a parameter of another
            // type fails with SVR.NO_PARAMETER.
            long mlParam = number(CAUSE, 0L, "select spd_key from spd where svd_key=? and spd_field_name=?", mlType,
                    moValue.getAttribute("name"));
            if (mlParam == 0L)
            {
                throw new DDMException(error("SVR.NO_PARAMETER", psName, moValue.getAttribute("name")));
            }
            String msValue = moValue.getTextContent();
            // An update that changes no row means no value is stored yet, so one is inserted.
            if (update("update svp set svp_field_value=? where svr_key=? and spd_key=?", msValue, mlResource, mlParam) == 0)
            {
                update("insert into svp (svp_key, svr_key, spd_key, svp_field_value) values (SVP_SEQ.NEXTVAL, ?, ?, ?)",
                        mlResource, mlParam, msValue);
            }
        }
    }

    /**
     * The form with its fields, in an active version: a new form gets version 1; a stored form
     * missing fields gets them in a new version.
     */
    private static void storeForm(String psName, Element poElement) throws Exception
    {
        tcFormDefinitionOperationsIntf moForms = Platform.getService(tcFormDefinitionOperationsIntf.class);
        long mlForm = key(FORM, psName);
        int mnVersion = 1;
        Set<String> moStored = new LinkedHashSet<String>();
        if (mlForm == 0L)
        {
            Map<String, String> moForm = new HashMap<String, String>();
            moForm.put("Structure Utility.Table Name", psName);
            putIfGiven(moForm, "Structure Utility.Description", text(poElement, "SDK_DESCRIPTION"));
            // A subtype of "Object Form" in any case gives form type O; any other subtype or none
            // gives P.
            moForm.put("Structure Utility.Form Type", "Object Form".equalsIgnoreCase(poElement.getAttribute("subtype"))
                    ? "O" : "P");
            putIfGiven(moForm, "Structure Utility.Versions.Label", text(poElement, "SDK_ACTIVE_VERSION"));
            moForms.createForm(moForm);
            mlForm = key(FORM, psName);
        }
        else
        {
            // The file's fields are compared with the latest version's fields, ignoring case.
            mnVersion = (int) number(CAUSE, 1L, "select sdk_latest_version from sdk where sdk_key=?", mlForm);
            tcResultSet moFields = moForms.getFormFields(mlForm, mnVersion);
            for (int i = 0; i < moFields.getRowCount(); i++)
            {
                moFields.goToRow(i);
                moStored.add(moFields.getStringValue("Structure Utility.Additional Columns.Name").toUpperCase());
            }
        }
        List<Element> moNew = new ArrayList<Element>();
        for (Element moField : children(poElement, "FormField"))
        {
            if (!moStored.contains(moField.getAttribute("name").toUpperCase()))
            {
                moNew.add(moField);
            }
        }
        // A stored form holding every field of the file is left as it is. A new form, or a stored
        // one without fields, goes on to activate a version.
        if (moNew.isEmpty() && !moStored.isEmpty())
        {
            return;
        }
        long mlActive = number(CAUSE, 0L, "select nvl(sdk_active_version, 0) from sdk where sdk_key=?", mlForm);
        // When the latest version is active, the new fields go into a new version labelled by
        // SDK_ACTIVE_VERSION or "Version n+1" (latest 3 active gives "Version 4"); an inactive
        // latest version takes them directly.
        if (mlActive == mnVersion)
        {
            moForms.createNewVersion(mlForm, mnVersion, text(poElement, "SDK_ACTIVE_VERSION") == null
                    ? "Version " + (mnVersion + 1) : text(poElement, "SDK_ACTIVE_VERSION"));
            mnVersion++;
        }
        for (Element moField : moNew)
        {
            String msLength = text(moField, "SDC_LENGTH");
            String msOrder = text(moField, "SDC_ORDER");
            String msType = text(moField, "SDC_FIELD_TYPE");
            String msVariant = text(moField, "SDC_VARIANT_TYPE");
            // Defaults when absent: TextField, length 100, order 0, variant String. A non-numeric
            // length or order throws NumberFormatException.
            moForms.addFormField(mlForm, mnVersion, moField.getAttribute("name"), text(moField, "SDC_LABEL"),
                    msType == null ? "TextField" : msType, msLength == null ? 100 : Integer.parseInt(msLength),
                    msOrder == null ? 0 : Integer.parseInt(msOrder), text(moField, "SDC_DEFAULT_VALUE"),
                    msVariant == null ? "String" : msVariant, Boolean.parseBoolean(text(moField, "REQUIRED")));
        }
        moForms.activateFormVersion(mlForm, mnVersion);
    }

    /** The resource object (OBJ) with its columns and its object form (SDK_KEY Form="..."). */
    private static void storeResource(Session poSession, String psName, Element poElement) throws Exception
    {
        long mlObject = key(RESOURCE, psName);
        if (mlObject == 0L)
        {
            mlObject = number(CAUSE, 1L, "select obj_seq.nextval from dual");
            update("insert into obj (obj_key, obj_name) values (?, ?)", mlObject, psName);
        }
        setColumns("obj", mlObject, poElement);
        String msForm = reference(poSession, poElement, FORM);
        if (msForm != null)
        {
            // Form precedes Resource in KINDS, so a form imported with the resource is stored by
            // now.
            update("update obj set sdk_key=? where obj_key=?", key(FORM, msForm), mlObject);
        }
        for (Element moField : children(poElement, "ReconField"))
        {
            String msType = text(moField, "ORF_FIELDTYPE");
            // Only "1" marks a field required; anything else or nothing stores "0".
            String msRequired = "1".equals(text(moField, "ORF_REQUIRED")) ? "1" : "0";
            if (update("update orf set orf_fieldtype=?, orf_required=? where obj_key=? and orf_fieldname=?",
                    msType == null ? "String" : msType, msRequired, mlObject, moField.getAttribute("name")) == 0)
            {
                update("insert into orf (orf_key, obj_key, orf_fieldname, orf_fieldtype, orf_required) values "
                        + "(ORF_SEQ.NEXTVAL, ?, ?, ?, ?)", mlObject, moField.getAttribute("name"),
                        msType == null ? "String" : msType, msRequired);
            }
        }
    }

    /**
     * The process of its resource object and form, and its tasks: tasks it lacks are added, stored
     * tasks are updated only after updateTasks.
     */
    private static void storeProcess(Session poSession, String psName, Element poElement) throws Exception
    {
        tcWorkflowDefinitionOperationsIntf moWorkflows = workflows();
        String msResource = reference(poSession, poElement, RESOURCE);
        String msForm = reference(poSession, poElement, FORM);
        // A stored process is not recreated; its resource object and form change only when the
        // element refers to them.
        if (!exists(PROCESS, psName))
        {
            ProcessDefinition moProcess = new ProcessDefinition();
            moProcess.setName(psName);
            moProcess.setType(text(poElement, "PKG_TYPE"));
            moProcess.setObjectKey(msResource == null ? 0L : key(RESOURCE, msResource));
            moProcess.setFormKey(msForm == null ? 0L : key(FORM, msForm));
            moProcess.setDefaultProcess("1".equals(text(poElement, "TOS_DEFAULT")));
            moWorkflows.createProcess(moProcess);
        }
        WorkflowDefinition moDefinition = moWorkflows.getWorkflowDefinition(psName);
        if (msResource != null)
        {
            moDefinition.setObjectKey(key(RESOURCE, msResource));
        }
        if (msForm != null)
        {
            moDefinition.setFormKey(key(FORM, msForm));
        }
        Map<String, WorkflowDefinition.Task> moTasks = new LinkedHashMap<String, WorkflowDefinition.Task>();
        for (WorkflowDefinition.Task moTask : moDefinition.getTasks())
        {
            moTasks.put(moTask.getName(), moTask);
        }
        for (Element moElement : children(poElement, "ProcessTask"))
        {
            WorkflowDefinition.Task moTask = moTasks.get(moElement.getAttribute("name"));
            // Stored tasks are left as they are unless updateTasks was called in this session;
            // tasks the process lacks are always added.
            if (moTask != null && !poSession.ibUpdateTasks)
            {
                continue;
            }
            if (moTask == null)
            {
                moTask = new WorkflowDefinition.Task();
                moTask.setName(moElement.getAttribute("name"));
                moDefinition.getTasks().add(moTask);
            }
            moTask.setDescription(text(moElement, "MIL_DESCRIPTION"));
            moTask.setConditional("1".equals(text(moElement, "MIL_CONDITIONAL")));
            moTask.setRequired("1".equals(text(moElement, "MIL_REQUIRED_COMPLETE")));
            // Dependencies are replaced by the file's DependsOn names, not merged.
            moTask.getDependsOn().clear();
            for (Element moRequired : children(moElement, "DependsOn"))
            {
                moTask.getDependsOn().add(moRequired.getTextContent().trim());
            }
        }
        moWorkflows.updateWorkflow(moDefinition);
        // Runs after updateWorkflow, so new tasks have their MIL rows by now. It covers every task
        // with MIL_CHILD_TABLE_NAME, including stored tasks left alone above.
        for (Element moElement : children(poElement, "ProcessTask"))
        {
            if (text(moElement, "MIL_CHILD_TABLE_NAME") != null)
            {
                update("update mil set mil_child_table_name=?, mil_child_table_action=? where mil_name=? and tos_key="
                        + "(select tos_key from tos where pkg_key=?)", text(moElement, "MIL_CHILD_TABLE_NAME"),
                        text(moElement, "MIL_CHILD_TABLE_ACTION"), moElement.getAttribute("name"),
                        moDefinition.getProcessKey());
            }
        }
        tcFormDefinitionOperationsIntf moForms = Platform.getService(tcFormDefinitionOperationsIntf.class);
        for (Element moMapping : children(poElement, "ReconFieldMapping"))
        {
            String msColumn = text(moMapping, "PRF_COLUMNNAME");
            boolean mbKeyField = "1".equals(text(moMapping, "PRF_KEYFIELD"));
            // An existing mapping is found by form column ignoring case and edited; otherwise the
            // field is mapped to the column.
            if (query("select prf_key from prf where pkg_key=? and upper(prf_columnname)=upper(?)",
                    moDefinition.getProcessKey(), msColumn).isEmpty())
            {
                moForms.addReconDataFlow(moDefinition.getProcessKey(), moDefinition.getObjectKey(), msColumn,
                        moMapping.getAttribute("name"), mbKeyField);
            }
            else
            {
                moForms.editReconDataFlow(moDefinition.getProcessKey(), moDefinition.getObjectKey(), msColumn, mbKeyField);
            }
        }
    }

    /**
     * The rule (RUL) with its columns and its elements (RUE), which replace the stored ones; a
     * nested rule of the files not yet stored is stored first (psPath: the rules being stored).
     */
    private static long storeRule(Session poSession, String psName, Element poElement, Set<String> psPath)
            throws Exception
    {
        // psPath holds the rules on the current chain of nested stores, so meeting one again means
        // a cycle: A nests B and B nests A gives DDM.RULE_CYCLE. The name is removed on return, so
        // a rule nested by two sibling elements is not a cycle.
        if (!psPath.add(psName))
        {
            throw new DDMException(error("DDM.RULE_CYCLE", psName));
        }
        // The elements and their nested rules are resolved before this rule's row is touched, so a
        // missing nested rule fails before the stored elements are deleted.
        List<Object[]> moElements = new ArrayList<Object[]>();
        for (Element moElement : children(poElement, "RuleElement"))
        {
            String msChild = reference(poSession, moElement, RULE);
            Long mlChild = null;
            if (msChild != null)
            {
                Element moChild = find(poSession, RULE, msChild);
                mlChild = key(RULE, msChild);
                // A nested rule already stored is used as stored and not rewritten from the files,
                // unless it is itself among the chosen objects, which are stored in their own
                // turn.
                if (mlChild == 0L && moChild != null)
                {
                    mlChild = storeRule(poSession, msChild, moChild, psPath);
                }
                if (mlChild == 0L)
                {
                    throw new DDMException(error("DDM.MISSING_DEPENDENCY", tag(RULE, msChild)));
                }
            }
            moElements.add(new Object[] { text(moElement, "RUE_ATTRIBUTE"), text(moElement, "RUE_OPERATION"),
                    text(moElement, "RUE_VALUE"), mlChild });
        }
        long mlRule = key(RULE, psName);
        if (mlRule == 0L)
        {
            mlRule = number(CAUSE, 1L, "select rul_seq.nextval from dual");
            update("insert into rul (rul_key, rul_name) values (?, ?)", mlRule, psName);
        }
        setColumns("rul", mlRule, poElement);
        // The stored elements are replaced, not merged: all RUE rows of the rule are deleted and
        // the file's elements inserted.
        update("delete from rue where rul_key=?", mlRule);
        for (Object[] maoElement : moElements)
        {
            update("insert into rue (rue_key, rul_key, rue_attribute, rue_operation, rue_value, rue_child_rul_key) "
                    + "values (RUE_SEQ.NEXTVAL, ?, ?, ?, ?, ?)", mlRule, maoElement[0], maoElement[1],
                    maoElement[2], maoElement[3]);
        }
        psPath.remove(psName);
        return mlRule;
    }

    /**
     * The group through the group bean (name, display name, description), its other UGP columns,
     * and its membership rules.
     */
    private static void storeGroup(Session poSession, String psName, Element poElement) throws Exception
    {
        tcGroupOperationsIntf moGroups = Platform.getService(tcGroupOperationsIntf.class);
        Map<String, String> moAttributes = new HashMap<String, String>();
        putIfGiven(moAttributes, "Groups.Display Name", text(poElement, "UGP_DISPLAY_NAME"));
        putIfGiven(moAttributes, "Groups.Description", text(poElement, "UGP_DESCRIPTION"));
        long mlGroup = key(GROUP, psName);
        // A new group gets its name; a stored group goes through updateGroup only when display
        // name or description is given.
        if (mlGroup == 0L)
        {
            moAttributes.put("Groups.Group Name", psName);
            mlGroup = moGroups.createGroup(moAttributes);
        }
        else if (!moAttributes.isEmpty())
        {
            Map<String, String> moCriteria = new HashMap<String, String>();
            moCriteria.put("Groups.Key", String.valueOf(mlGroup));
            tcResultSet moRow = moGroups.findGroups(moCriteria);
            // The group was found by key above, so its row is taken at position 0.
            moRow.goToRow(0);
            moGroups.updateGroup(moRow, moAttributes);
        }
        setColumns("ugp", mlGroup, poElement);
        for (Element moMembership : children(poElement, "AutoGroupMembership"))
        {
            String msRule = reference(poSession, moMembership, RULE);
            if (msRule != null)
            {
                // Rule precedes UserGroup in KINDS, so a rule imported with the group is stored by
                // now.
                moGroups.addMembershipRule(mlGroup, key(RULE, msRule));
            }
        }
    }

    /** The task definition (class, description, retry, parameters) given to the scheduler. */
    private static void storeScheduledTask(String psName, Element poElement) throws Exception
    {
        ScheduledTask moTask = new ScheduledTask();
        moTask.setName(psName);
        moTask.setClassName(text(poElement, SchedulerConstants.SCHEDULETASK_SCHEMA_CLASS_TAG));
        moTask.setDescription(text(poElement, SchedulerConstants.SCHEDULETASK_SCHEMA_DESCRIPTION_TAG));
        String msRetry = text(poElement, SchedulerConstants.SCHEDULETASK_SCHEMA_RETRY_TAG);
        // No retry element means 0; a non-numeric one throws NumberFormatException.
        moTask.setRetryCount(msRetry == null ? 0 : Integer.parseInt(msRetry));
        HashMap<String, JobParameter> moParameters = new HashMap<String, JobParameter>();
        for (Element moElement : children(poElement, "Parameter"))
        {
            JobParameter moParameter = new JobParameter();
            moParameter.setName(moElement.getAttribute("name"));
            String msType = text(moElement, "dataType");
            moParameter.setDataType(msType == null ? "String" : msType);
            moParameter.setRequired(Boolean.parseBoolean(text(moElement, "required")));
            moParameter.setEncrypted(Boolean.parseBoolean(text(moElement, "encrypted")));
            moParameter.setHelpText(text(moElement, "helpText"));
            moParameters.put(moParameter.getName(), moParameter);
        }
        moTask.setParameters(moParameters);
        // The same call serves a new and a stored task definition.
        scheduler().updateScheduledTask(moTask);
    }

    /**
     * The job of its scheduled task with its parameter values (typed as the task defines them),
     * added to the scheduler or replacing the stored job.
     */
    private static void storeJob(Session poSession, String psName, Element poElement) throws Exception
    {
        SchedulerService moScheduler = scheduler();
        String msTask = reference(poSession, poElement, SCHEDULED_TASK);
        ScheduledTask moTask = msTask == null ? null : moScheduler.lookupScheduledTask(msTask);
        if (moTask == null)
        {
            throw new DDMException(error("DDM.NO_SCHEDULED_TASK", psName));
        }
        HashMap<String, JobParameter> moParameters = new HashMap<String, JobParameter>();
        for (Element moElement : children(poElement, "JobParameter"))
        {
            String msName = moElement.getAttribute("name");
            JobParameter moDefinition = moTask.getParameters() == null ? null : moTask.getParameters().get(msName);
            JobParameter moParameter = new JobParameter();
            moParameter.setName(msName);
            // Data type, required, encrypted and help text come from the task's definition, not
            // from the file; a parameter the task does not define is typed String.
            moParameter.setDataType(moDefinition == null || moDefinition.getDataType() == null ? "String"
                    : moDefinition.getDataType());
            if (moDefinition != null)
            {
                moParameter.setRequired(moDefinition.isRequired());
                moParameter.setEncrypted(moDefinition.isEncrypted());
                moParameter.setHelpText(moDefinition.getHelpText());
            }
            String msValue = blankToNull(moElement.getTextContent());
            // Number values become Long, so "12.5" throws NumberFormatException. Boolean values
            // are true only for "true" in any case.
            if (msValue != null && "Number".equalsIgnoreCase(moParameter.getDataType()))
            {
                moParameter.setValue(Long.valueOf(msValue));
            }
            else if (msValue != null && "Boolean".equalsIgnoreCase(moParameter.getDataType()))
            {
                moParameter.setValue(Boolean.valueOf(msValue));
            }
            else
            {
                moParameter.setValue(msValue);
            }
            moParameters.put(msName, moParameter);
        }
        JobDetails moJob = new JobDetails(moTask, psName, moParameters);
        String msRetry = text(poElement, "retrycount");
        if (msRetry != null)
        {
            moJob.setRetrycount(Integer.parseInt(msRetry));
        }
        String msConcurrent = text(poElement, "concurrent");
        if (msConcurrent != null)
        {
            moJob.setConcurrent(msConcurrent);
        }
        // A stored job of this name is replaced, keeping its last modify date; otherwise the job
        // is added.
        JobDetails moStored = moScheduler.getJobDetail(psName);
        if (moStored == null)
        {
            moScheduler.addJob(moJob);
        }
        else
        {
            moJob.setLastModifyDate(moStored.getLastModifyDate());
            moScheduler.updateJob(moJob);
        }
    }

    /**
     * Sets the columns of the table's row that the object's child elements name (text elements
     * without attributes whose tag is a column of the table other than its key columns).
     */
    private static void setColumns(String psTable, long plKey, Element poElement) throws tcAPIException
    {
        for (Node moNode = poElement.getFirstChild(); moNode != null; moNode = moNode.getNextSibling())
        {
            // Elements with attributes are references or nested objects (a LookupValues or
            // FormField has a name attribute), not columns, so they are skipped here and left to
            // the store methods.
            if (!(moNode instanceof Element) || moNode.getAttributes().getLength() > 0)
            {
                continue;
            }
            String msColumn = ((Element) moNode).getTagName().toUpperCase();
            // The column name is written into the statement text, so a tag is used only when it
            // matches this pattern and the table has a column of that name. Key columns (ending in
            // _KEY) are never set from the file. E.g. <OBJ_TYPE>Application</OBJ_TYPE> sets
            // obj.OBJ_TYPE, while <SDK_KEY Form="x"/> was already passed over for its attribute.
            if (!msColumn.matches("[A-Z][A-Z0-9_]*") || msColumn.endsWith("_KEY")
                    || query("select column_name from information_schema.columns where table_name=? and column_name=?",
                            psTable.toUpperCase(), msColumn).isEmpty())
            {
                continue;
            }
            update("update " + psTable + " set " + msColumn + "=? where " + psTable + "_key=?",
                    blankToNull(moNode.getTextContent()), plKey);
        }
    }

    // ------------------------------------------------------------------ stored objects

    /** Whether an object of the kind and name is stored. */
    static boolean exists(String psKind, String psName) throws tcAPIException
    {
        // Scheduled tasks and jobs are asked of the scheduler; other kinds by their key.
        if (SCHEDULED_TASK.equals(psKind) || JOB.equals(psKind))
        {
            return psName != null && scheduled(psKind, psName) != null;
        }
        // Kinds outside KINDS are never stored objects.
        return KINDS.contains(psKind) && psName != null && key(psKind, psName) != 0L;
    }

    /** The key of the stored object of the kind and name, 0 when there is none. */
    static long key(String psKind, String psName) throws tcAPIException
    {
        String msQuery;
        if (LOOKUP.equals(psKind))
        {
            msQuery = "select lku_key from lku where lku_type_string_key=?";
        }
        else if (IT_RESOURCE_DEF.equals(psKind))
        {
            msQuery = "select svd_key from svd where svd_svr_type=?";
        }
        else if (IT_RESOURCE.equals(psKind))
        {
            msQuery = "select svr_key from svr where svr_name=?";
        }
        else if (FORM.equals(psKind))
        {
            // Forms and groups match names ignoring case; the other kinds match exactly.
            msQuery = "select sdk_key from sdk where upper(sdk_name)=upper(?)";
        }
        else if (RESOURCE.equals(psKind))
        {
            msQuery = "select obj_key from obj where obj_name=?";
        }
        else if (PROCESS.equals(psKind))
        {
            msQuery = "select pkg_key from pkg where pkg_name=?";
        }
        else if (RULE.equals(psKind))
        {
            msQuery = "select rul_key from rul where rul_name=?";
        }
        else if (GROUP.equals(psKind))
        {
            msQuery = "select ugp_key from ugp where upper(ugp_name)=upper(?)";
        }
        else
        {
            return 0L;
        }
        // With several matches the smallest key is taken, e.g. two forms whose names differ only
        // in case.
        return psName == null ? 0L : number(CAUSE, 0L, msQuery + " order by 1", psName);
    }

    // ------------------------------------------------------------------ documents

    private static Document parse(String psFile, String psContent) throws TransformationException
    {
        if (psContent == null)
        {
            throw new TransformationException(error("DDM.NO_CONTENT", psFile));
        }
        Document moDocument;
        try
        {
            DocumentBuilderFactory moFactory = DocumentBuilderFactory.newInstance();
            // A document with a DOCTYPE declaration fails to parse and is reported as
            // DDM.INVALID_XML; entity references are not expanded.
            moFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            moFactory.setExpandEntityReferences(false);
            DocumentBuilder moBuilder = moFactory.newDocumentBuilder();
            moDocument = moBuilder.parse(new InputSource(new StringReader(psContent)));
        }
        catch (Exception e)
        {
            throw new TransformationException(error("DDM.INVALID_XML", psFile, e.getMessage()), e);
        }
        // Only documents under xl-ddm-data are accepted; a well-formed document under another root
        // is refused.
        if (!ROOT.equals(moDocument.getDocumentElement().getTagName()))
        {
            throw new TransformationException(error("DDM.INVALID_ROOT", psFile,
                    moDocument.getDocumentElement().getTagName()));
        }
        return moDocument;
    }

    private Collection addPreviewed(Session poSession, Collection poNames) throws DDMException, tcAPIException
    {
        List<RootObject> moRoots = new ArrayList<RootObject>();
        for (Object moName : poNames)
        {
            String msFile = fileName(String.valueOf(moName));
            // The preview is moved, not copied, so a name can be added once per preview. When a
            // name was never previewed, the names before it stay added.
            Document moDocument = poSession.ioPreviewed.remove(msFile);
            if (moDocument == null)
            {
                throw new DDMException(error("DDM.NOT_PREVIEWED", moName));
            }
            poSession.ioFiles.put(msFile, moDocument);
            moRoots.addAll(roots(poSession, msFile));
        }
        return moRoots;
    }

    private static List<RootObject> roots(Session poSession, String psFile) throws tcAPIException
    {
        return roots(poSession.ioFiles.get(psFile), psFile, poSession);
    }

    /** The objects under the root of the document. */
    private static List<RootObject> roots(Document poDocument, String psFile, Session poSession) throws tcAPIException
    {
        List<RootObject> moRoots = new ArrayList<RootObject>();
        for (Element moElement : children(poDocument.getDocumentElement(), null))
        {
            RootObject moObject = new RootObject(moElement.getTagName(), moElement.getAttribute("name"));
            String msSubtype = moElement.getAttribute("subtype");
            // The subtype attribute, when present, is shown as the logical type; otherwise the
            // tag.
            moObject.setLogicalType(msSubtype.length() > 0 ? msSubtype : moElement.getTagName());
            moObject.setFilename(psFile);
            moObject.setImportable(KINDS.contains(moElement.getTagName()));
            moObject.setExportable(true);
            // New means not stored under its own name; substitutions do not apply to root objects.
            moObject.setNewObject(!exists(moElement.getTagName(), moObject.getName()));
            moRoots.add(moObject);
        }
        return moRoots;
    }

    private static void fillChildren(Session poSession, RootObject poObject) throws tcAPIException
    {
        Element moElement = find(poSession, poObject.getPhysicalType(), poObject.getName());
        if (moElement == null)
        {
            return;
        }
        for (RootObject moReference : references(moElement))
        {
            // A child is new when not stored under its substituted name, and importable when the
            // added files hold it.
            moReference.setNewObject(!exists(moReference.getPhysicalType(), substitute(poSession, moReference)));
            moReference.setImportable(find(poSession, moReference.getPhysicalType(), moReference.getName()) != null);
            poObject.getChilds().add(moReference);
            moReference.getParents().add(new RootObject(poObject.getPhysicalType(), poObject.getName()));
        }
    }

    /** The objects the root objects' elements refer to. */
    private static Set<RootObject> references(Session poSession, Collection poRoots)
    {
        Set<RootObject> moReferences = new LinkedHashSet<RootObject>();
        for (Object moRoot : poRoots)
        {
            RootObject moObject = (RootObject) moRoot;
            Element moElement = find(poSession, moObject.getPhysicalType(), moObject.getName());
            if (moElement != null)
            {
                moReferences.addAll(references(moElement));
            }
        }
        return moReferences;
    }

    /** The objects the element and its descendants refer to by attributes named after a kind. */
    private static Set<RootObject> references(Element poElement)
    {
        Set<RootObject> moReferences = new LinkedHashSet<RootObject>();
        // getElementsByTagName("*") covers all descendants but not the element itself, so
        // references inside nested objects count too, such as a RuleElement's <RUE_CHILD_RUL_KEY
        // Rule="..."/>. Attributes with empty values are ignored.
        NodeList moNodes = poElement.getElementsByTagName("*");
        for (int i = 0; i < moNodes.getLength(); i++)
        {
            NamedNodeMap moAttributes = moNodes.item(i).getAttributes();
            for (int a = 0; a < moAttributes.getLength(); a++)
            {
                Attr moAttribute = (Attr) moAttributes.item(a);
                if (KINDS.contains(moAttribute.getName()) && moAttribute.getValue().length() > 0)
                {
                    moReferences.add(new RootObject(moAttribute.getName(), moAttribute.getValue()));
                }
            }
        }
        return moReferences;
    }

    /** The name of the object of the kind that the element refers to (after substitution), or null. */
    private static String reference(Session poSession, Element poElement, String psKind)
    {
        // The first reference of the kind in document order wins; a Process with two Form
        // references uses the first.
        for (RootObject moReference : references(poElement))
        {
            if (psKind.equals(moReference.getPhysicalType()))
            {
                return substitute(poSession, moReference);
            }
        }
        return null;
    }

    private static String substitute(Session poSession, RootObject poReference)
    {
        // Substitutions are keyed by the Kind:name of the file's reference; without one the file's
        // own name is used.
        String msName = poSession.ioSubstitutions.get(tag(poReference.getPhysicalType(), poReference.getName()));
        return msName == null ? poReference.getName() : msName;
    }

    /** The element of the object of the kind and name in the added files (the latest added first). */
    private static Element find(Session poSession, String psKind, String psName)
    {
        List<Document> moDocuments = new ArrayList<Document>(poSession.ioFiles.values());
        // Later files win: with the same Kind:name in two files, the element of the file added
        // last is used. A file re-added under a name already present keeps its first position in
        // this order, since LinkedHashMap keeps insertion order on a repeated put.
        for (int d = moDocuments.size() - 1; d >= 0; d--)
        {
            for (Element moElement : children(moDocuments.get(d).getDocumentElement(), psKind))
            {
                // Names match exactly and case-sensitively here, although forms and groups are
                // looked up in the data base ignoring case.
                if (moElement.getAttribute("name").equals(psName))
                {
                    return moElement;
                }
            }
        }
        return null;
    }

    /** The child elements of the tag (all for null). */
    private static List<Element> children(Element poParent, String psTag)
    {
        List<Element> moChildren = new ArrayList<Element>();
        for (Node moNode = poParent.getFirstChild(); moNode != null; moNode = moNode.getNextSibling())
        {
            // Only direct children count, so text() and find() never look deeper.
            if (moNode instanceof Element && (psTag == null || psTag.equals(((Element) moNode).getTagName())))
            {
                moChildren.add((Element) moNode);
            }
        }
        return moChildren;
    }

    /** The trimmed text of the first child element of the tag, null when none or blank. */
    private static String text(Element poParent, String psTag)
    {
        List<Element> moChildren = children(poParent, psTag);
        return moChildren.isEmpty() ? null : blankToNull(moChildren.get(0).getTextContent());
    }

    // ------------------------------------------------------------------ callers

    private void requireLock() throws UnableToAcquireLock
    {
        String msUser = user();
        synchronized (SESSIONS)
        {
            // The message names the holder when another user holds the lock, else says it is not
            // taken.
            if (!msUser.equals(isLockOwner))
            {
                throw new UnableToAcquireLock(isLockOwner == null ? error("DDM.LOCK_NOT_ACQUIRED")
                        : error("DDM.LOCK_HELD", isLockOwner));
            }
        }
    }

    private static Session session()
    {
        // One session per user, not per bean instance: two clients of the same user share files,
        // substitutions and task choices. computeIfAbsent on the ConcurrentHashMap creates it
        // once.
        return SESSIONS.computeIfAbsent(user(), u -> new Session());
    }

    private static String user()
    {
        // Callers without a user all map to "", so they share one session and count as one lock
        // holder.
        String msUser = ContextManager.getOIMUser();
        return msUser == null ? "" : msUser;
    }

    private static SchedulerService scheduler()
    {
        return Platform.getService(SchedulerService.class);
    }

    /** The scheduler's task definition or job of the name, or null. */
    private static Object scheduled(String psKind, String psName) throws tcAPIException
    {
        try
        {
            // Scheduler failures become tcAPIException, so exists fails rather than answering
            // false.
            return SCHEDULED_TASK.equals(psKind) ? scheduler().lookupScheduledTask(psName)
                    : scheduler().getJobDetail(psName);
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static tcWorkflowDefinitionOperationsIntf workflows()
    {
        return Platform.getService(tcWorkflowDefinitionOperationsIntf.class);
    }

    /** The file's name without its folder. */
    private static String fileName(String psFile)
    {
        // Backslashes count as folder separators and null gives "": "C:\exp\Lookups.xml" gives
        // "Lookups.xml".
        String msFile = psFile == null ? "" : psFile.replace('\\', '/');
        return msFile.substring(msFile.lastIndexOf('/') + 1);
    }

    private static String tag(String psKind, String psName)
    {
        return psKind + ":" + psName;
    }

    private static String last(Set<String> poValues)
    {
        String msLast = null;
        for (String msValue : poValues)
        {
            msLast = msValue;
        }
        return msLast;
    }

    private static void putIfGiven(Map<String, String> poMap, String psName, String psValue)
    {
        if (psValue != null)
        {
            poMap.put(psName, psValue);
        }
    }
}
