/*
 * Converts a scheduler export, given as a DOM of ScheduleTask elements, into the scheduler API's
 * value objects and renders them back into a DOM. convert reads each element's TSK_* tags and
 * ScheduleTaskParam children and applies defaults. It resolves one ScheduledTask per task name:
 * from the store, from an earlier element of the same input, or newly built by
 * getNewSchedulerTaskforMDS. getAttributes then merges the parameters, and convert builds a
 * JobDetails and, for enabled tasks, a Trigger. Each element yields one SchedulerConverterData,
 * while scheduleTaskMap keeps one task per name, and both lists go to
 * SchedulerConverterUtil.convertToXML through getConvertedDocument.
 */
package oracle.iam.scheduler.converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.SchedulerConverterException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.impl.util.SchedulerMDSOperationUtil;
import oracle.iam.scheduler.impl.util.SchedulerUtil;
import oracle.iam.scheduler.resources.LRB;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Wrapper for conversion of xlscheduler to scheduler api data.
 */
public class SchedulerMapConverter {

    public SchedulerMapConverter() {
        super();
    }

    /**
     * Returns null when the input holds no ScheduleTask element, since every processed element
     * either adds an entry or throws. Problems with the name, start times, class name or a class
     * change raise SchedulerConverterException. Non-numeric TSK_RETRY_COUNT, TSK_MAX_RETRIES,
     * TSK_STOP, TSK_INTERVAL or TSK_DISABLE text throws NumberFormatException, which is not
     * wrapped.
     */
    public Document convert(Document doc) throws IncorrectScheduleTaskDefinationException,
                                                 SchedulerConverterException,
                                                 SchedulerException {


        __.LOGGER.entering(this.getClass().getName(), "convert",
                           new Object[] { doc });

        // These are declared outside the loop and reset for each element, so an element that lacks
        // a tag gets the initial value. Only startTime, freq and disable get defaults further down.
        String taskname = null;
        Date startTime = null;

        String disable = null;
        int stop = 0;
        int interval = -1;
        String freq = null;

        String className = null;
        int maxRetries = 0;
        String status = "INACTIVE";
        int retryCount = 0;
        boolean scheduleTaskExists = false;

        // getElementsByTagName searches the whole document, so ScheduleTask elements at any depth
        // are converted, in document order.
        NodeList nl = doc.getElementsByTagName("ScheduleTask");
        ArrayList<SchedulerConverterData> schedulerEntries =
            new ArrayList<SchedulerConverterData>();

        ArrayList<ScheduledTask> schedulerTaskEntries =
            new ArrayList<ScheduledTask>();

        // Holds one ScheduledTask per name across all elements. A later element with the same name
        // reuses the object stored here, so both entries share one task and its parameter map.
        HashMap<String, ScheduledTask> scheduleTaskMap =
            new HashMap<String, ScheduledTask>();


        for (int k = 0; k < nl.getLength(); k++) {

            ScheduledTask scheduleTask = null;
            startTime = null;
            disable = null;
            stop = 0;
            interval = -1;
            freq = null;
            className = null;
            maxRetries = 0;
            status = "INACTIVE";
            retryCount = 0;
            scheduleTaskExists = false;

            NamedNodeMap namedNodeMap = nl.item(k).getAttributes();

            // A missing name attribute stops the whole conversion; elements already read produce
            // no output.
            if (namedNodeMap.getNamedItem("name") == null ||
                namedNodeMap.getNamedItem("name").getNodeValue() == null) {

                __.LOGGER.log(Level.WARNING, "IAM-1020058", "name");
                throw new SchedulerConverterException(LRB.DEFAULT.getString("IAM-1020055",
                                                                            "name"));

            } else {

                taskname =
                        namedNodeMap.getNamedItem("name").getNodeValue().trim();
            }

            Element element = (Element)nl.item(k);

            // get start time
            if (null != element.getElementsByTagName("TSK_START_TIME").item(0)) {

                // Times are epoch milliseconds in the tag's text; a non-numeric value is wrapped
                // as SchedulerConverterException naming the tag.
                String time =
                    ((Element)element.getElementsByTagName("TSK_START_TIME").item(0)).getChildNodes().item(0).getNodeValue();
                try {
                    startTime = new Date(new Long(time).longValue());
                } catch (Exception e) {
                    __.LOGGER.log(Level.WARNING, e.getMessage(), e);

                    __.LOGGER.log(Level.WARNING, "IAM-1020054", "TSK_START_TIME");
                    throw new SchedulerConverterException(LRB.DEFAULT.getString("IAM-1020054",
                                                                                "TSK_START_TIME"),
                                                          e);
                }
            }

            // get retry count
            if (null !=
                element.getElementsByTagName("TSK_RETRY_COUNT").item(0)) {

                // This count is used only when a new task is built, and the retry count is
                // overwritten with TSK_MAX_RETRIES further down.
                retryCount =
                        new Integer(element.getElementsByTagName("TSK_RETRY_COUNT").item(0).getChildNodes().item(0).getNodeValue());

            }

            // get next start time
            if (null !=
                element.getElementsByTagName("TSK_NEXT_START_TIME").item(0)) {

                String time =
                    ((Element)element.getElementsByTagName("TSK_NEXT_START_TIME").item(0)).getChildNodes().item(0).getNodeValue();
                try {
                    // Read after TSK_START_TIME, so when both tags are present the next start time
                    // wins. Example: a start of 1000 and a next start of 5000 leave startTime at
                    // 5000 ms.
                    startTime = new Date(new Long(time).longValue());
                } catch (Exception e) {
                    __.LOGGER.log(Level.WARNING, e.getMessage(), e);

                    __.LOGGER.log(Level.WARNING, "IAM-1020054", "TSK_NEXT_START_TIME");
                    throw new SchedulerConverterException(LRB.DEFAULT.getString("IAM-1020054",
                                                                                "TSK_NEXT_START_TIME"),
                                                          e);
                }
            }

            // get status
            if (null !=
                element.getElementsByTagName("TSK_STATUS").item(0)) {
                status =
                        element.getElementsByTagName("TSK_STATUS").item(0).getChildNodes().item(0).getNodeValue();


            }

            // get disable
            if (null !=
                element.getElementsByTagName("TSK_DISABLE").item(0)) {
                disable =
                        element.getElementsByTagName("TSK_DISABLE").item(0).getChildNodes().item(0).getNodeValue();

            }

            // get maxretries
            if (null !=
                element.getElementsByTagName("TSK_MAX_RETRIES").item(0)) {
                maxRetries =
                        new Integer(element.getElementsByTagName("TSK_MAX_RETRIES").item(0).getChildNodes().item(0).getNodeValue());

            }

            // get stop
            if (null !=
                element.getElementsByTagName("TSK_STOP").item(0)) {
                stop =
                        new Integer(element.getElementsByTagName("TSK_STOP").item(0).getChildNodes().item(0).getNodeValue());

            }
            // get interval
            if (null !=
                element.getElementsByTagName("TSK_INTERVAL").item(0)) {
                interval =
                        new Integer(element.getElementsByTagName("TSK_INTERVAL").item(0).getChildNodes().item(0).getNodeValue());

            }
            // get freq type
            if (null !=
                element.getElementsByTagName("TSK_FREQTYPE").item(0)) {
                freq =
                        element.getElementsByTagName("TSK_FREQTYPE").item(0).getChildNodes().item(0).getNodeValue();

            }
            // get className
            if (null !=
                element.getElementsByTagName("TSK_CLASSNAME").item(0)) {
                // The class name is only checked, renamed and looked up in the store when
                // TSK_CLASSNAME exists. Without the tag, className stays null and the task is
                // treated as not stored.
                className =
                        element.getElementsByTagName("TSK_CLASSNAME").item(0).getChildNodes().item(0).getNodeValue();


                // A first child without a node value, such as a nested element, gives null here
                // and is rejected.
                if (className == null) {
                    __.LOGGER.log(Level.WARNING, "IAM-1020058", "className");
                    throw new SchedulerConverterException(LRB.DEFAULT.getString("IAM-1020055",
                                                                                "className"));
                }


                // handle for task name and class name change.
                if (taskname.equals("Get SOD Check Results Approval") &&
                    className.equals("com.selmedor.xl.schedule.tasks.GetSODCheckResults")) {

                    // A class is replaced only when both the task name and the old class match
                    // exactly. Two later blocks also rename the task, and the new name is the one
                    // used for the lookup, the JobDetails and the map key.
                    className =
                            "oracle.iam.sod.scheduledtasks.GetSODCheckResultsApproval";
                }
                if (taskname.equals("Get SOD Check Results Provisioning") &&
                    className.equals("com.selmedor.xl.schedule.tasks.GetSODCheckResults")) {
                    className =
                            "com.selmedor.xl.schedule.tasks.GetSODCheckResultsProvisioning";
                }

                if (taskname.equals("Resubmit Uninitiated Approval SOD Checks") &&
                    className.equals("com.selmedor.xl.schedule.tasks.ResubmitUninitiatedApprovalSODChecks")) {

                    taskname =
                            "Resubmit Uninitiated Approval SODChecks";
                    className =
                            "oracle.iam.sod.scheduledtasks.ResubmitUninitiatedApprovalSODChecks";
                }

                if (taskname.equals("Resubmit Uninitiated Provisioning SOD Checks") &&
                    className.equals("com.selmedor.xl.schedule.tasks.ResubmitUninitiatedProvisioningSODChecks")) {
                    taskname =
                            "Resubmit Uninitiated Provisioning SODChecks";
                    className =
                            "oracle.iam.sod.scheduledtasks.ResubmitUninitiatedProvisioningSODChecks";
                }


                // Looks the task up by its possibly renamed name; a hit makes the stored task the
                // one this entry uses.
                ScheduledTask scheduledTaskFromMds =
                    SchedulerUtil.lookupScheduledTask(taskname);

                if (scheduledTaskFromMds == null) {
                    scheduleTaskExists = false;
                } else {

                    scheduleTaskExists = true;
                    scheduleTask = scheduledTaskFromMds;

                    // A stored task may not change its class. The check ignores case, so "X" and
                    // "x" pass, but any other class aborts the conversion.
                    if (!scheduledTaskFromMds.getClassName().equalsIgnoreCase(className)) {
                        // not allow to change class name. ScheduledTask need to be with different name.
                        __.LOGGER.log(Level.WARNING, "IAM-1020059",
                                      className);
                        throw new SchedulerConverterException(LRB.DEFAULT.getString("IAM-1020059",
                                                                                    scheduledTaskFromMds.getClassName()));
                    }

                }

            }

            // other info: last stop time, last start time, update
            if (null !=
                element.getElementsByTagName("TSK_LAST_STOP_TIME").item(0)) {
                // get last stop time


            }
            if (null !=
                element.getElementsByTagName("TSK_LAST_START_TIME").item(0)) {
                // get last start time


            }
            if (null !=
                element.getElementsByTagName("TSK_UPDATE").item(0)) {
                // get update


            }


            // Defaults are applied after all tags are read, so they fill only values the element
            // left unset.
            if (startTime == null) {

                startTime = new Date(-100000000);
            }

            // An empty or missing frequency becomes DAILY.
            if (freq == null || freq.length() == 0) {
                freq = "DAILY";
            }

            // A task without TSK_DISABLE is taken as disabled, as the seeding tool takes a job
            // without disable.
            if (disable == null) {
                disable = "1";
            }


            // get others attributes

            HashMap<String, String> attributesListFromOldMAP =
                new HashMap<String, String>();
            // ScheduleTaskParam elements are found among all descendants of this task element.
            NodeList nstrlist = ((Element)nl.item(k)).getElementsByTagName("ScheduleTaskParam");

            for (int i = 0; i < nstrlist.getLength(); i++) {

                String attributeName = "";
                String value = "";

                NamedNodeMap map = nstrlist.item(i).getAttributes();

                if (map.getNamedItem("name") != null &&
                    map.getNamedItem("name").getNodeValue() != null) {


                    attributeName = map.getNamedItem("name").getNodeValue();

                }

                Element innerElement = (Element)nstrlist.item(i);

                if (null !=
                    innerElement.getElementsByTagName("TSA_VALUE").item(0)) {
                    // The first child's text is escaped by handleEntity, so "x<y" is stored as
                    // "x&lt;y"; without TSA_VALUE the value stays empty.
                    value =
                            innerElement.getElementsByTagName("TSA_VALUE").item(0).getChildNodes().item(0).getTextContent();
                    // handle reserve entity
                    value = SchedulerConverterUtil.handleEntity(value);
                }

                // attributeName is still the initial literal when the param has no name attribute,
                // so such a param is skipped. A later param with the same name overwrites the
                // value.
                if (attributeName != "") {
                    attributesListFromOldMAP.put(attributeName, value);
                }

                // others fields data_level and update.
                if (null !=
                    innerElement.getElementsByTagName("TSA_DATA_LEVEL").item(0)) {

                }

                if (null !=
                    innerElement.getElementsByTagName("TSA_UPDATE").item(0)) {
                }
            }


            HashMap<String, JobParameter> parametersMapforXML = null;
            // For a task not in the store, an earlier element with the same name supplies the
            // task; only the first such element builds a new one.
            if (!scheduleTaskExists) {

                // make sure same task with same name doesn't exists in parsed data.
                if (scheduleTaskMap.containsKey(taskname)) {
                    scheduleTask = scheduleTaskMap.get(taskname);

                }

                // scheduleTask is reset to null for each element, so null here means neither the
                // store nor earlier elements had this name.
                if (scheduleTask == null) {
                    // get new task and fill initial data
                    scheduleTask =
                            getNewSchedulerTaskforMDS(taskname, className,
                                                      retryCount, attributesListFromOldMAP);

                }

            } else {

                // A stored task already seen in this input is swapped for the instance in the map,
                // so parameter changes from earlier elements carry over.
                if (scheduleTaskMap.containsKey(scheduleTask.getName())) {

                    // reuse the task already parsed under this name
                    scheduleTask =
                            scheduleTaskMap.get(scheduleTask.getName());
                }

            }

            // Rewrites the task's parameters to match this element's params and returns the map
            // the JobDetails gets.
            parametersMapforXML =
                    this.getAttributes(scheduleTask, attributesListFromOldMAP);


            JobDetails job =
                new JobDetails(scheduleTask, taskname, parametersMapforXML);
            // Overrides the retry count set at creation with TSK_MAX_RETRIES, which is 0 when that
            // tag is absent.
            scheduleTask.setRetryCount(maxRetries);
            Trigger trigger = null;
            // disable must hold an integer string; a missing TSK_DISABLE counts as 1. The value 1
            // means no trigger and a schedule type of "None".
            if (Integer.parseInt(disable) == 1) {


                // A disabled task gets no trigger, so its SchedulerConverterData entry has a null
                // trigger and null trigger flags.
                job.setJobScheduleType("None");

            } else {


                // interval is -1 when TSK_INTERVAL was absent.
                trigger =
                        SchedulerConstants.getTrigger(taskname, startTime, null,
                                                      null, null, freq,
                                                      interval);

                // getTrigger may return null; if it returns a trigger that starts before now, its
                // start is moved to now.
                if (null !=
                    trigger && trigger.getStartTime().before(new Date(System.currentTimeMillis()))) {

                    // set time to current time.
                    trigger.setStartTime(new Date(System.currentTimeMillis()));
                }

                // freq is matched ignoring case: DAILY, WEEKLY and CUSTOM give Periodic, MONTHLY
                // and YEARLY give Cron with a matching cron type, and ONCE gives Single. Any other
                // value leaves the schedule type unset. Example: "monthly" gives Cron with cron
                // type MONTHLY.
                if (freq.equalsIgnoreCase("DAILY")) {

                    job.setJobScheduleType("Periodic");

                } else if (freq.equalsIgnoreCase("WEEKLY")) {

                    job.setJobScheduleType("Periodic");
                } else if (freq.equalsIgnoreCase("MONTHLY")) {
                    job.setJobScheduleType("Cron");
                    job.setCronScheduleType("MONTHLY");

                } else if (freq.equalsIgnoreCase("YEARLY")) {
                    job.setJobScheduleType("Cron");
                    job.setCronScheduleType("YEARLY");
                } else if (freq.equalsIgnoreCase("ONCE")) {

                    job.setJobScheduleType("Single");
                } else if (freq.equalsIgnoreCase("CUSTOM")) {


                    job.setJobScheduleType("Periodic");
                }

            }


            // Each entry draws a fresh key from jobdetail_seq, even when several entries share one
            // task.
            job.setTaskKey(SchedulerConstants.getNextValueFromSequence("jobdetail_seq"));
            // task status follows the disable flag, same as the job.
            job.setTaskStatus(Integer.parseInt(disable) != 1);
            // Re-putting a reused instance changes nothing; a newly built or newly looked-up task
            // is added under its name.
            scheduleTaskMap.put(scheduleTask.getName(), scheduleTask);

            schedulerEntries.add(new SchedulerConverterData(scheduleTask,
                                                            job, trigger));
        }


        if (schedulerEntries.size() == 0) {

            return null;
        }


        // The task list comes from the map, so it has one task per name, in HashMap order rather
        // than input order.
        Iterator iter = scheduleTaskMap.keySet().iterator();

        while (iter.hasNext()) {
            String key = (String)iter.next();

            schedulerTaskEntries.add(scheduleTaskMap.get(key));
        }

        return this.getConvertedDocument(schedulerEntries,
                                         schedulerTaskEntries);
    }

    /**
     * Passes both lists to the template renderer and lets its SchedulerConverterException
     * propagate.
     */
    private Document getConvertedDocument(ArrayList<SchedulerConverterData> schedulerEntries,
                                          ArrayList<ScheduledTask> schedulerTaskEntries) throws SchedulerConverterException {
        __.LOGGER.entering(this.getClass().getName(),
                           "getConvertedDocument",
                           new Object[] { schedulerEntries,
                                          schedulerTaskEntries });
        return SchedulerConverterUtil.convertToXML(schedulerEntries,
                                                   schedulerTaskEntries);
    }


    /**
     * Reconciles the task's parameter map with the attributes read from the input and returns the
     * parameters for this job. Parameters absent from the input are removed, present ones take the
     * input value, and new ones are added as optional, unencrypted String parameters. Every
     * returned parameter gets a fresh key from jobparameter_seq. Example: existing {a, b} and
     * input {b, c} leave {b, c}, with b updated and c created. setParameters is called only when
     * something was removed or added.
     */
    private HashMap<String, JobParameter> getAttributes(ScheduledTask scheduleTask,
                                                        HashMap<String, String> attributesListFromOldAPI) throws SchedulerException {
        __.LOGGER.entering(this.getClass().getName(), "getAttributes",
                           new Object[] { scheduleTask,
                                          attributesListFromOldAPI });

        HashMap<String, JobParameter> parametersMapforXML =
            new HashMap<String, JobParameter>();

        if (scheduleTask != null) {

            HashMap<String, JobParameter> parametersMap =
                scheduleTask.getParameters();

            boolean missingAttribute = false;
            // With no input attributes, the map from getParameters is cleared and an empty result
            // is returned. The block below is then skipped, so setParameters is not called on this
            // path.
            if (parametersMap != null &
                (attributesListFromOldAPI == null ||
                 attributesListFromOldAPI.size() == 0)) {
                parametersMap.clear();
                missingAttribute = true;
            }

            if (attributesListFromOldAPI != null &&
                attributesListFromOldAPI.size() != 0) {

                String[] attributesNames =
                    attributesListFromOldAPI.keySet().toArray(new String[0]);


                if (parametersMap != null) {


                    // The names are copied into an array first, so entries can be removed from the
                    // map while looping.
                    String[] existingAttrNames =
                        parametersMap.keySet().toArray(new String[0]);
                    for (String attrName : existingAttrNames) {

                        // drop parameters that are not among the old attributes

                        if (!attributesListFromOldAPI.containsKey(attrName)) {
                            parametersMap.remove(attrName);
                            missingAttribute = true;
                        }

                    }
                }

                if (attributesNames != null) {

                    for (String attributesName : attributesNames) {

                        if (null != parametersMap &&
                            parametersMap.containsKey(attributesName)) {


                            JobParameter jobParam =
                                parametersMap.get(attributesName);


                            // The existing JobParameter is updated in place, so the task's map and
                            // the returned map hold the same object.
                            jobParam.setValue(attributesListFromOldAPI.get(attributesName));

                            jobParam.setParameterKey(SchedulerConstants.getNextValueFromSequence("jobparameter_seq"));
                            parametersMapforXML.put(attributesName,
                                                    jobParam);

                        } else {

                            missingAttribute = true;
                            JobParameter jobParam =
                                new JobParameter();
                            jobParam.setName(attributesName);

                            jobParam.setDataType("String");
                            jobParam.setEncrypted(false);
                            jobParam.setHelpText(attributesName);
                            jobParam.setRequired(false);
                            jobParam.setValue(attributesListFromOldAPI.get(attributesName));
                            jobParam.setParameterKey(SchedulerConstants.getNextValueFromSequence("jobparameter_seq"));

                            parametersMapforXML.put(attributesName,
                                                    jobParam);
                            parametersMap.put(attributesName,
                                              jobParam);
                        }

                    }
                }

                // if missing attribute, then make changes in parameter map also.
                if (missingAttribute) {


                    scheduleTask.setParameters(parametersMap);

                }

            }

        }
        __.LOGGER.exiting(this.getClass().getName(), "getAttributes",
                          new Object[] { parametersMapforXML });
        return parametersMapforXML;
    }

    /**
     * Builds a new task for a name not found in the store. The description is the name, the file
     * name is the name plus ".xml" (so "Foo" gives "Foo.xml"), and the MDS path is "db". Each
     * attribute becomes an optional, unencrypted String parameter whose help text is its name,
     * with no parameter key yet; getAttributes assigns those keys. attributesMap must be non-null,
     * and when it is empty no parameter map is set.
     */
    public static ScheduledTask getNewSchedulerTaskforMDS(String schTaskName,
                                                          String className,
                                                          int retryCount,
                                                          Map<String, String> attributesMap) throws SchedulerException {
        __.LOGGER.entering(SchedulerMDSOperationUtil.class.getName(),
                           "getNewSchedulerTaskforMDS",
                           new Object[] { schTaskName, className,
                                          retryCount, attributesMap });
        ScheduledTask schTask = new ScheduledTask();

        schTask.setName(schTaskName);
        schTask.setClassName(className);
        schTask.setDescription(schTaskName);
        schTask.setRetryCount(retryCount);
        schTask.setFileName(schTaskName + ".xml");
        schTask.setMdsPath("db");


        if (attributesMap.size() > 0) {

            HashMap<String, JobParameter> parameters =
                new HashMap<String, JobParameter>();

            Set<String> keyset = attributesMap.keySet();
            Iterator iter = keyset.iterator();

            while (iter.hasNext()) {
                String key = (String)iter.next();

                JobParameter jobParam =
                    new JobParameter();
                jobParam.setName(key);

                jobParam.setDataType("String");
                jobParam.setEncrypted(false);
                jobParam.setHelpText(key);
                jobParam.setRequired(false);
                jobParam.setValue(attributesMap.get(key));


                parameters.put(key, jobParam);
            }

            schTask.setParameters(parameters);
        }


        return schTask;
    }
}
