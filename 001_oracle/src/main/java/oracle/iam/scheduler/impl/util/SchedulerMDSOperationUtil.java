/*
 * Reads and writes the scheduled task definitions kept in the metadata store, binding each
 * document through JAXB to a ScheduledTasks root that holds Task elements, and turning each Task
 * into a ScheduledTask value with a name-keyed map of JobParameter definitions. Reading queries
 * for documents whose root element matches the scheduler namespace and tag, then records each
 * task's folder and file name so it can later be written back to the same document. Saving and
 * deleting share one read-modify-write path that edits the whole task list of a document, then
 * creates, replaces or deletes that document and flushes the session. toTask and toScheduledTask
 * convert in opposite directions and keep the same element names.
 */
package oracle.iam.scheduler.impl.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.jaxb.BooleanParam;
import oracle.iam.scheduler.jaxb.ItResParam;
import oracle.iam.scheduler.jaxb.NumberParam;
import oracle.iam.scheduler.jaxb.ObjectFactory;
import oracle.iam.scheduler.jaxb.Parameters;
import oracle.iam.scheduler.jaxb.ScheduledTasks;
import oracle.iam.scheduler.jaxb.StringParam;
import oracle.iam.scheduler.jaxb.Task;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Reads the scheduled task definitions kept in the metadata store: documents whose root is
 * scheduledTasks in the scheduler namespace, each holding one or more task elements.
 */
public class SchedulerMDSOperationUtil {
    /**
     * Package of the generated JAXB classes; each method builds its own JAXBContext from it on
     * every call.
     */
    private static final String JAXB_PACKAGE = "oracle.iam.scheduler.jaxb";

    /**
     * Every task definition of the metadata store, in document order. A document that cannot be
     * read or bound fails the whole call.
     */
    public static List<ScheduledTask> getScheduledTasks() throws SchedulerException {
        List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
        MDSInstance mdsInstance = Platform.getMDSInstance();
        // A read-committed session, used only to fetch the documents that the query finds.
        MDSSession session =
            mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        DocumentQuery query =
            QueryFactory.createDocumentQuery(mdsInstance,
                                             ConditionFactory.createElementCondition(new QueryItem(SchedulerConstants.SCHEDULETASK_MDS_NAMESPACE,
                                                                                                   SchedulerConstants.SCHEDULETASK_SCHEMA_BASE_TAG)));
        // Holds the document being read, so a failure is reported under its name; before the first
        // document it stays null and the exception's own message is used.
        String documentName = null;
        try {
            Unmarshaller unmarshaller = JAXBContext.newInstance(JAXB_PACKAGE).createUnmarshaller();
            Iterator<DocumentResult> results = query.execute();
            while (results.hasNext()) {
                MOReference moref = results.next().getMOName().getMDSReference().getMOReference();
                documentName = moref.getMOName().getAbsoluteName();
                Object root = unmarshaller.unmarshal(session.getMetadataObject(moref).getDocument());
                // A document that binds to some other root type is skipped, whereas the unmarshal
                // helper fails on such a root.
                if (!(root instanceof JAXBElement) ||
                    !(((JAXBElement<?>)root).getValue() instanceof ScheduledTasks)) {
                    continue;
                }
                // "/db/Task.xml" is kept as folder "db" and file "Task.xml"
                int slash = documentName.lastIndexOf('/');
                // Example: "/db/Task.xml" has its last slash at index 3, giving folder "db" and
                // file "Task.xml"; "/a/b/T.xml" gives "a/b". A document at the root, "/T.xml", has
                // its slash at 0, so Math.max keeps the substring range valid and the folder is
                // "".
                String mdsPath = documentName.substring(1, Math.max(slash, 1));
                String fileName = documentName.substring(slash + 1);
                for (Task task : ((ScheduledTasks)((JAXBElement<?>)root).getValue()).getTask()) {
                    tasks.add(toScheduledTask(task, mdsPath, fileName));
                }
            }
        } catch (Exception e) {
            // Any failure, including a single bad document, discards the tasks already collected.
            throw new SchedulerException(documentName == null ? e.getMessage() : documentName, e);
        }
        return tasks;
    }

    /**
     * The task definitions of a scheduledTasks document that is not (yet) in the metadata store.
     */
    public static List<ScheduledTask> getScheduledTasks(Document document) throws SchedulerException {
        // The tasks get null mdsPath and fileName, so saving one of them writes to the default
        // location derived from its name.
        List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
        for (Task task : unmarshal(document).getTask()) {
            tasks.add(toScheduledTask(task, null, null));
        }
        return tasks;
    }

    /**
     * Stores the definition in its document (mdsPath and fileName of the task; a new task goes to
     * db/NAME.xml), replacing a task of the same name there.
     */
    public static void saveScheduledTask(ScheduledTask task) throws SchedulerException {
        writeTask(task, false);
    }

    /**
     * Removes the definition from its document; a document left without tasks is deleted.
     */
    public static void deleteScheduledTask(ScheduledTask task) throws SchedulerException {
        writeTask(task, true);
    }

    private static void writeTask(ScheduledTask task, boolean delete) throws SchedulerException {
        // A task read from the store goes back to its own document. Otherwise every character
        // outside letters, digits, '_', '.' and '-' is stripped from the name, so "My Job #1"
        // becomes "MyJob1.xml" in the default folder. Two names that strip to the same text share
        // one document.
        String documentName = task.getMdsPath() != null && task.getFileName() != null ?
            "/" + task.getMdsPath() + "/" + task.getFileName() :
            "/" + SchedulerConstants.SCHEDULETASK_MDS_LOCATION + "/" + task.getName().replaceAll("[^A-Za-z0-9_.-]", "") + ".xml";
        try {
            MDSSession session =
                Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
            MOReference moref = session.getMOReference(documentName);
            MetadataObject mo = null;
            ScheduledTasks tasks;
            try {
                // The mutable object is needed so that its document can be edited in place further
                // down.
                mo = session.getMutableMO(moref);
                tasks = unmarshal(mo.getDocument());
            } catch (MetadataNotFoundException e) {
                tasks = new ObjectFactory().createScheduledTasks();
            }
            // Removes every task of the same name, duplicates included, so a save replaces the
            // task rather than adding a second copy, and a delete of an unknown name changes
            // nothing.
            for (Iterator<Task> it = tasks.getTask().iterator(); it.hasNext(); ) {
                if (task.getName().equals(it.next().getName())) {
                    it.remove();
                }
            }
            if (!delete) {
                tasks.getTask().add(toTask(task));
            }
            // Once the list is empty, an existing document is deleted; when no document existed
            // (deleting a task that was never stored), nothing is created.
            if (tasks.getTask().isEmpty()) {
                if (mo != null) {
                    session.deleteMetadataObject(moref);
                }
            } else {
                // The new list is marshalled into a fresh DOM, which is then either stored as a
                // new object or grafted into the stored one.
                Document document = Platform.getDocumentBuilderFactory().newDocumentBuilder().newDocument();
                Marshaller marshaller = JAXBContext.newInstance(JAXB_PACKAGE).createMarshaller();
                marshaller.marshal(new ObjectFactory().createScheduledTasks(tasks), document);
                if (mo == null) {
                    session.createMetadataObject(documentName, document);
                } else {
                    // A node from another Document cannot be inserted directly, so the new root is
                    // imported into the stored document first and then swapped in for the old
                    // root.
                    Document stored = mo.getDocument();
                    Node root = stored.importNode(document.getDocumentElement(), true);
                    stored.replaceChild(root, stored.getDocumentElement());
                }
            }
            // The create, delete or in-place edit above is persisted only by this flush.
            session.flushChanges();
        } catch (SchedulerException e) {
            // Errors from unmarshal pass through unwrapped, keeping their own message, while all
            // other failures are wrapped under the document name.
            throw e;
        } catch (Exception e) {
            throw new SchedulerException(documentName, e);
        }
    }

    /**
     * A JAXB failure is reported with JAXB's message; a document that binds but has a root other
     * than scheduledTasks fails with the schema base tag as its message.
     */
    private static ScheduledTasks unmarshal(Document document) throws SchedulerException {
        Object root;
        try {
            root = JAXBContext.newInstance(JAXB_PACKAGE).createUnmarshaller().unmarshal(document);
        } catch (JAXBException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
        if (!(root instanceof JAXBElement) || !(((JAXBElement<?>)root).getValue() instanceof ScheduledTasks)) {
            throw new SchedulerException(SchedulerConstants.SCHEDULETASK_SCHEMA_BASE_TAG);
        }
        return (ScheduledTasks)((JAXBElement<?>)root).getValue();
    }

    /**
     * The document form of a definition: class, description, retry and parameters, a parameter
     * element of its data type named by its text.
     */
    private static Task toTask(ScheduledTask scheduledTask) {
        // Elements are appended in the order class, description (only when set), retry, then
        // parameters (only when at least one exists). The retry int is widened to BigInteger.
        ObjectFactory factory = new ObjectFactory();
        Task task = factory.createTask();
        task.setName(scheduledTask.getName());
        List<JAXBElement<?>> elements = task.getClazzOrDescriptionOrRetry();
        elements.add(factory.createTaskClass(scheduledTask.getClassName()));
        if (scheduledTask.getDescription() != null) {
            elements.add(factory.createTaskDescription(scheduledTask.getDescription()));
        }
        elements.add(factory.createTaskRetry(BigInteger.valueOf(scheduledTask.getRetryCount())));
        if (scheduledTask.getParameters() != null && !scheduledTask.getParameters().isEmpty()) {
            Parameters parameters = factory.createParameters();
            // Parameters are written in the map's iteration order, and each element's text is the
            // parameter name; the parameter value is never written.
            for (JobParameter p : scheduledTask.getParameters().values()) {
                // The data type is matched ignoring case; a null or unrecognised type is written
                // as a string parameter.
                String dataType = p.getDataType() == null ? "String" : p.getDataType();
                if (dataType.equalsIgnoreCase("Number")) {
                    NumberParam param = factory.createNumberParam();
                    param.setValue(p.getName());
                    param.setRequired(p.isRequired());
                    param.setEncrypted(p.isEncrypted());
                    param.setHelpText(p.getHelpText());
                    parameters.getStringParamOrBooleanParamOrNumberParam().add(param);
                } else if (dataType.equalsIgnoreCase("Boolean")) {
                    BooleanParam param = factory.createBooleanParam();
                    param.setValue(p.getName());
                    param.setRequired(p.isRequired());
                    param.setEncrypted(p.isEncrypted());
                    param.setHelpText(p.getHelpText());
                    parameters.getStringParamOrBooleanParamOrNumberParam().add(param);
                } else if (dataType.equalsIgnoreCase("ITResource")) {
                    // ITResource parameters carry no encrypted flag, so it is dropped here and
                    // reads back as false.
                    ItResParam param = factory.createItResParam();
                    param.setValue(p.getName());
                    param.setRequired(p.isRequired());
                    param.setHelpText(p.getHelpText());
                    parameters.getStringParamOrBooleanParamOrNumberParam().add(param);
                } else {
                    StringParam param = factory.createStringParam();
                    param.setValue(p.getName());
                    param.setRequired(p.isRequired());
                    param.setEncrypted(p.isEncrypted());
                    param.setHelpText(p.getHelpText());
                    parameters.getStringParamOrBooleanParamOrNumberParam().add(param);
                }
            }
            elements.add(factory.createTaskParameters(parameters));
        }
        return task;
    }

    private static ScheduledTask toScheduledTask(Task task, String mdsPath, String fileName) {
        ScheduledTask scheduledTask = new ScheduledTask();
        scheduledTask.setName(task.getName());
        scheduledTask.setMdsPath(mdsPath);
        scheduledTask.setFileName(fileName);
        // Elements are matched by local name. An unknown tag is ignored, and a repeated tag
        // overwrites the earlier value. Fields whose element is absent keep the ScheduledTask
        // defaults.
        for (JAXBElement<?> element : task.getClazzOrDescriptionOrRetry()) {
            String tag = element.getName().getLocalPart();
            if (SchedulerConstants.SCHEDULETASK_SCHEMA_CLASS_TAG.equals(tag)) {
                scheduledTask.setClassName((String)element.getValue());
            } else if (SchedulerConstants.SCHEDULETASK_SCHEMA_DESCRIPTION_TAG.equals(tag)) {
                scheduledTask.setDescription((String)element.getValue());
            } else if (SchedulerConstants.SCHEDULETASK_SCHEMA_RETRY_TAG.equals(tag)) {
                // intValue keeps only the low 32 bits of a retry count that is too large for an
                // int.
                scheduledTask.setRetryCount(((BigInteger)element.getValue()).intValue());
            } else if (SchedulerConstants.SCHEDULETASK_SCHEMA_PARAMETERS_TAG.equals(tag)) {
                scheduledTask.setParameters(toJobParameters((Parameters)element.getValue()));
            }
        }
        return scheduledTask;
    }

    /**
     * A parameter element names the parameter by its text; the jobs of the task give the values.
     */
    private static HashMap<String, JobParameter> toJobParameters(Parameters parameters) {
        HashMap<String, JobParameter> jobParameters = new HashMap<String, JobParameter>();
        // Any element that is not a string, number or boolean parameter is treated as an
        // ITResource parameter.
        for (Object param : parameters.getStringParamOrBooleanParamOrNumberParam()) {
            JobParameter jobParameter = new JobParameter();
            if (param instanceof StringParam) {
                StringParam p = (StringParam)param;
                setDefinition(jobParameter, "String", p.getValue(), p.isRequired(), p.isEncrypted(), p.getHelpText());
            } else if (param instanceof NumberParam) {
                NumberParam p = (NumberParam)param;
                setDefinition(jobParameter, "Number", p.getValue(), p.isRequired(), p.isEncrypted(), p.getHelpText());
            } else if (param instanceof BooleanParam) {
                BooleanParam p = (BooleanParam)param;
                setDefinition(jobParameter, "Boolean", p.getValue(), p.isRequired(), p.isEncrypted(), p.getHelpText());
            } else {
                ItResParam p = (ItResParam)param;
                setDefinition(jobParameter, "ITResource", p.getValue(), p.isRequired(), null, p.getHelpText());
            }
            // Keyed by the trimmed name, so a later parameter with the same name replaces an
            // earlier one.
            jobParameters.put(jobParameter.getName(), jobParameter);
        }
        return jobParameters;
    }

    private static void setDefinition(JobParameter jobParameter, String dataType, String name,
                                      boolean required, Boolean encrypted, String helpText) {
        // Trimming makes " userName " and "userName" the same key. A null name stays null.
        jobParameter.setName(name == null ? null : name.trim());
        jobParameter.setDataType(dataType);
        jobParameter.setRequired(required);
        // A missing (null) encrypted flag, and every ITResource parameter, become false.
        jobParameter.setEncrypted(Boolean.TRUE.equals(encrypted));
        jobParameter.setHelpText(helpText);
    }
}
