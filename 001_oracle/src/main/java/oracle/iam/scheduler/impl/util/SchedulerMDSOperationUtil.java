package oracle.iam.scheduler.impl.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.jaxb.BooleanParam;
import oracle.iam.scheduler.jaxb.ItResParam;
import oracle.iam.scheduler.jaxb.NumberParam;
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
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

/**
 * Reads the scheduled task definitions kept in the metadata store: documents whose root is
 * scheduledTasks in the scheduler namespace, each holding one or more task elements.
 */
public class SchedulerMDSOperationUtil {

    /**
     * Every task definition of the metadata store, in document order. A document that cannot be
     * read or bound fails the whole call.
     */
    public static List<ScheduledTask> getScheduledTasks() throws SchedulerException {
        List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
        MDSInstance mdsInstance = Platform.getMDSInstance();
        MDSSession session =
            mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        DocumentQuery query =
            QueryFactory.createDocumentQuery(mdsInstance,
                                             ConditionFactory.createElementCondition(new QueryItem(SchedulerConstants.SCHEDULETASK_MDS_NAMESPACE,
                                                                                                   SchedulerConstants.SCHEDULETASK_SCHEMA_BASE_TAG)));
        String documentName = null;
        try {
            Unmarshaller unmarshaller = JAXBContext.newInstance("oracle.iam.scheduler.jaxb").createUnmarshaller();
            Iterator<DocumentResult> results = query.execute();
            while (results.hasNext()) {
                MOReference moref = results.next().getMOName().getMDSReference().getMOReference();
                documentName = moref.getMOName().getAbsoluteName();
                Object root = unmarshaller.unmarshal(session.getMetadataObject(moref).getDocument());
                if (!(root instanceof JAXBElement) ||
                    !(((JAXBElement<?>)root).getValue() instanceof ScheduledTasks)) {
                    continue;
                }
                // "/db/Task.xml" is kept as folder "db" and file "Task.xml"
                int slash = documentName.lastIndexOf('/');
                String mdsPath = documentName.substring(1, Math.max(slash, 1));
                String fileName = documentName.substring(slash + 1);
                for (Task task : ((ScheduledTasks)((JAXBElement<?>)root).getValue()).getTask()) {
                    tasks.add(toScheduledTask(task, mdsPath, fileName));
                }
            }
        } catch (Exception e) {
            throw new SchedulerException(documentName == null ? e.getMessage() : documentName, e);
        }
        return tasks;
    }

    private static ScheduledTask toScheduledTask(Task task, String mdsPath, String fileName) {
        ScheduledTask scheduledTask = new ScheduledTask();
        scheduledTask.setName(task.getName());
        scheduledTask.setMdsPath(mdsPath);
        scheduledTask.setFileName(fileName);
        for (JAXBElement<?> element : task.getClazzOrDescriptionOrRetry()) {
            String tag = element.getName().getLocalPart();
            if (SchedulerConstants.SCHEDULETASK_SCHEMA_CLASS_TAG.equals(tag)) {
                scheduledTask.setClassName((String)element.getValue());
            } else if (SchedulerConstants.SCHEDULETASK_SCHEMA_DESCRIPTION_TAG.equals(tag)) {
                scheduledTask.setDescription((String)element.getValue());
            } else if (SchedulerConstants.SCHEDULETASK_SCHEMA_RETRY_TAG.equals(tag)) {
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
            jobParameters.put(jobParameter.getName(), jobParameter);
        }
        return jobParameters;
    }

    private static void setDefinition(JobParameter jobParameter, String dataType, String name,
                                      boolean required, Boolean encrypted, String helpText) {
        jobParameter.setName(name == null ? null : name.trim());
        jobParameter.setDataType(dataType);
        jobParameter.setRequired(required);
        jobParameter.setEncrypted(Boolean.TRUE.equals(encrypted));
        jobParameter.setHelpText(helpText);
    }
}
