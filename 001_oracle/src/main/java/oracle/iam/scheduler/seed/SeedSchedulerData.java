/*
 * Seeds a Quartz scheduler from a task XML file and can delete named jobs from it. The task file
 * is parsed, checked against the jobs.xsd schema found on the classpath, and each job element
 * becomes a ScheduledTask, an optional Trigger and a JobDetails whose keys are filled from the tsk
 * and tsa tables over JDBC before it is stored in the DEFAULT group. The static loadSchedulerData
 * overloads and main only assemble connection details and call startSeeding, then startDeleting,
 * on a new instance. Both write to a shared SeedSchedulerData.log writer, which they must open
 * before any helper logs through it.
 */
package oracle.iam.scheduler.seed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.iam.scheduler.impl.quartz.QuartzJob;
import oracle.iam.scheduler.vo.CronTrigger;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.quartz.JobDetail;
import org.quartz.ObjectAlreadyExistsException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class pushes the scheduler data into the tables specified by quartz.
 * The data includes the job details, job parameters, triggers.
 *
 */

public class SeedSchedulerData {


    /**
     * Milliseconds in one day (24 * 60 * 60 * 1000 = 86,400,000), used as the DAILY repeat
     * interval; WEEKLY uses 7 times this, 604,800,000.
     */
    private final static long ONEDAY = 86400000L;
    /**
     * Quartz group for every job and trigger this class creates or deletes, so a deletion by job
     * name finds the jobs seeded here.
     */
    private final static String GROUP = "DEFAULT";
    /**
     * Key under which convertToQuartzTrigger stores the original Trigger value object in the
     * Quartz trigger's JobDataMap.
     */
    private final static String TRIGGER = "Trigger"; 
    
    /**
     * Set to logDir/SeedSchedulerData.log by startSeeding or startDeleting before anything is
     * logged.
     */
    private File logFile;
    /**
     * Shared log writer; getXSDSchema, validate, updateJobWithKeys and getTrigger write through
     * it, so they work only after startSeeding or startDeleting has opened it, and each of those
     * closes it when it finishes normally.
     */
    private FileWriter logFileWriter;

    /**
     * Command-line entry that only seeds and never deletes; settings come from the dbUser,
     * dbDriver, dbURL, taskFile and install.log.dir system properties, and ssi.provisioning
     * defaults to "ON".
     */
    public static void main(String[] args) throws Exception {

        String dbUser = System.getProperty("dbUser");

        //The password is read from System.in

        String dbPassword = null;
        try {
           BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
           // Only the first line of standard input is taken as the password; at end of input
           // readLine returns null, and that null is passed on to the connection code.
           dbPassword = reader.readLine();
        } catch (IOException e) {
           e.printStackTrace();
           throw e;
        }
	
        String dbDriver = System.getProperty("dbDriver");
        String dbURL = System.getProperty("dbURL");
        String taskFile = System.getProperty("taskFile");
        String logDir = System.getProperty("install.log.dir");
        // startSeeding skips any job whose applicable-provisioning-mode is neither COMMON nor
        // equal to this value; the job's value is upper-cased there, but this one is compared
        // exactly as given.
        String provMode = System.getProperty("ssi.provisioning", "ON");

        SeedSchedulerData sd = new SeedSchedulerData();
        sd.startSeeding(dbUser, dbPassword, dbDriver, dbURL, taskFile, logDir, provMode);
    }

    /**
     * Set when one loadSchedulerData call both seeds and deletes, so that startDeleting appends to
     * the log startSeeding just wrote instead of truncating it.
     */
    private static boolean bothOperations = false;

    public static void loadSchedulerData(String dbUser, String dbPassword,
                String dbDriver, String jdbcDriver, String taskFile, String logDir,
                String operationsDBhost, String operationsDBPort, String operationsDBSID)
    throws Exception {

        String dbURL = jdbcDriver + ":@" + operationsDBhost + ":" +
                      operationsDBPort + ":" + operationsDBSID;
        loadSchedulerData(dbUser, dbPassword, dbDriver, dbURL, taskFile, logDir,
		          "ON", null);
    }

    /**
     * Delete-only variant with the same host/port/SID URL construction; the null task file and
     * null provMode make the full overload skip seeding.
     */
    public static void loadSchedulerData(String dbUser, String dbPassword,
                    String dbDriver, String jdbcDriver, String logDir,
                    String operationsDBhost, String operationsDBPort,
                    String operationsDBSID, String[] deleteJobs)
    throws Exception {

        String dbURL = jdbcDriver + ":@" + operationsDBhost + ":" +
                      operationsDBPort + ":" + operationsDBSID;
        loadSchedulerData(dbUser, dbPassword, dbDriver, dbURL, null, logDir,
		          null, deleteJobs);

    }

    /**
     * Seeds only, with provisioning mode "ON" and no deletion.
     */
    public static void loadSchedulerData(String dbUser, String dbPassword,
                        String dbDriver, String dbURL, String taskFile, String logDir)
    throws Exception {
        loadSchedulerData(dbUser, dbPassword, dbDriver, dbURL, taskFile, logDir, "ON", null);
    }

    /**
     * Delete-only variant for a ready-made JDBC URL.
     */
    public static void loadSchedulerData(String dbUser, String dbPassword,
                        String dbDriver, String dbURL, String logDir,String[] deleteJobs)
    throws Exception {
             loadSchedulerData(dbUser, dbPassword, dbDriver, dbURL, null, logDir, null, deleteJobs);

    }

    /**
     * Seeds only, with the caller's provisioning mode.
     */
    public static void loadSchedulerData(String dbUser, String dbPassword,
                                   String dbDriver, String dbURL, String taskFile, String logDir, String provMode)
    throws Exception {
        loadSchedulerData(dbUser, dbPassword, dbDriver, dbURL, taskFile, logDir, provMode, null);
    }

    /**
     * Overload every other one reaches; each operation runs only when its input is non-null, so
     * with both null nothing happens, and with both set seeding runs before deletion.
     */
    public static void loadSchedulerData(String dbUser, String dbPassword,
                        String dbDriver, String dbURL, String taskFile,
                        String logDir, String provMode, String[] deleteJobs)
    throws Exception {

        SeedSchedulerData sd = new SeedSchedulerData();
        // Must be set before startDeleting runs, because that method decides from this flag
        // whether to truncate or append to the log.
        if(null!=taskFile && null!=deleteJobs)bothOperations=true;
        if(null!=taskFile)
        sd.startSeeding(dbUser, dbPassword, dbDriver, dbURL, taskFile, logDir, provMode);
        // startSeeding has already closed the writer by now, so startDeleting reopens the same
        // file itself, in append mode when bothOperations is true.
        if(null!=deleteJobs)
        sd.startDeleting(dbUser, dbPassword, dbDriver, dbURL, deleteJobs, logDir);

    }

    /**
     * Compiles an XSD looked up by this class's loader under oracle/iam/scheduler/schema/; a
     * SAXException from compiling it is logged and rethrown to validate.
     */
    private Schema getXSDSchema(String XSDfilename)
        throws Exception{

                    Schema schema=null;

        try{

                    // Factory for the W3C XML Schema language, the kind of schema jobs.xsd must
                    // be.
                    SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");



                    ClassLoader classLoader = this.getClass().getClassLoader();



                    URL urlSchema = classLoader.getResource("oracle/iam/scheduler/schema/"+XSDfilename);



                    schema = schemaFactory.newSchema(urlSchema);

                    return schema;

                }catch(SAXException e)
                      {
                     logFileWriter.write("Fail to get schema\n");
                     logFileWriter.write(e.toString());
                     logFileWriter.write("Exception: "+e.getMessage());
                     throw e;
                       }

    }



    /**
     * Checks the already-parsed task document against jobs.xsd, with errors reported to an
     * XMLErrorHandler built from the log directory; any exception is logged and rethrown, so
     * startSeeding stops before any job is scheduled.
     */
    private void validate(Document docXML,String logDir)

        throws Exception{
        logFileWriter.write("Entered Validate method");
                    Schema schema=null;

                    Validator validator=null;


        // Wrapping the DOM tree lets the validator check the document that was just parsed without
        // reading the file again.
        DOMSource sourceXML = new DOMSource(docXML);

        try{
        schema = getXSDSchema("jobs.xsd");

            validator = schema.newValidator();

            validator.setErrorHandler(new XMLErrorHandler(logDir));

            validator.validate(sourceXML);


        }catch(Exception e)
           {
                    logFileWriter.write("Fail to validate task file against xsd file\n");

                    logFileWriter.write(e.toString());
                    logFileWriter.write("Exception: "+e.getMessage());
                    throw e;
                    }

                    logFileWriter.write("Exiting Validate method");
           }



    /**
     * Opens the log, then for each name in deleteJobs obtains a scheduler from SeedScheduler and
     * deletes that job from the DEFAULT group, logging each name. A failure writes its stack trace
     * to the log, flushes it and is rethrown, ending the loop; the finally block shuts the
     * scheduler down.
     */
    private void startDeleting(String dbUser, String dbPassword,
                                   String dbDriver, String dbURL,String[] deleteJobs,String logDir)
    throws Exception{

        Scheduler scheduler = null;


        try{
                if(null!=deleteJobs){


                    //create LogFile
                    String fileSep = System.getProperty("file.separator");
                    try{
                    File logDirectory = new File(logDir);
                    if(!logDirectory.exists()){
                    logDirectory.mkdirs();
                    }

                    logFile = new File(logDir+fileSep+"SeedSchedulerData.log");
                    // A delete-only run replaces any old log with a fresh one; after seeding in
                    // the same call, or when no log exists yet, the file is opened for appending.
                    if(!bothOperations && logFile.exists()){
                    logFile.delete();
                    logFile.createNewFile();
                    logFileWriter = new FileWriter(logFile);
                    }else{
                    logFile.createNewFile();
                    logFileWriter = new FileWriter(logFile,true);
                    }
                    }catch(Exception e){
                    throw e;
                    }

                    logFileWriter.write("Start deleting job \n");
                    logFileWriter.write(dbUser +"    " + dbDriver +"    " + dbURL +"   " + Arrays.toString(deleteJobs) +"    " + logDir);


                    // The scheduler is requested inside the loop, so the variable holds the one
                    // from the last iteration when the finally block shuts it down.
                    for(String job : deleteJobs)
                    {
                        try{

                        scheduler = SeedScheduler.getScheduler(dbDriver, dbURL, dbUser, dbPassword);
                        }catch(Exception e){
                        logFileWriter.write("Failed to initialize the scheduler\n");
                        logFileWriter.write(e.toString() + "\n");
                        logFileWriter.write("Exception: "+ e.getMessage() + "\n");
                        throw e;
                        }

                        // A null scheduler stops the remaining deletions with a configuration
                        // error instead of failing later with a NullPointerException.
                        if(scheduler == null) { 
                                throw new Exception("Unable to seed scheduler data due to configuration problems. Contact System Administrator");
                        }

                        // Quartz also removes the job's triggers and reports through its return
                        // value whether the job existed; that value is ignored, so the "deleted
                        // job" lines are logged even for a name that was not stored.
                        scheduler.deleteJob(job,GROUP);
                        logFileWriter.write("**************** deleted job *************\n");
                        logFileWriter.write(job+ "\n");
                        logFileWriter.write("**************** deleted job *************\n");

                    }

                }
                    logFileWriter.write("------------------------------------------------------------\n");
		    logFileWriter.write("Deleting jobs successfully completed!\n");

          }catch(Exception e){
                // The trace is flushed so that it reaches the file before the exception
                // propagates.
                e.printStackTrace(new PrintWriter(logFileWriter));

                try{
                logFileWriter.flush();  
            	}catch(IOException ioe){
                	ioe.printStackTrace();
                	throw ioe;
                }

                throw e;

          }finally
           {
            // Shutting down the scheduler releases its resources; a failure here is printed to the
            // console and rethrown.
            try{
                    if(null!= scheduler){
                        scheduler.shutdown();
                        }
                } catch (SchedulerException e)
                {
                System.out.println(e.getMessage());
                throw e;
                }
          }
            try{
               logFileWriter.close();

             }catch(Exception e)
                 {
               System.out.println("Error Occured while closing the log writer");
               throw e;
              }
    }


    /**
     * Main seeding path: opens a fresh log, parses and validates the task file, then for each job
     * element reads its fields, skips incomplete or inapplicable ones, builds the task, trigger
     * and job details, fills keys from the database, and stores them in Quartz. Any failure other
     * than an already-existing job or trigger ends the whole run.
     */
    private void startSeeding(String dbUser, String dbPassword,
                               String dbDriver, String dbURL, String taskFile, String logDir, String provMode)
    throws Exception

     {

        Scheduler scheduler = null;

        try{

                if(null!=taskFile){
                    //create LogFile
                    String fileSep = System.getProperty("file.separator");
                    try{
                    File logDirectory = new File(logDir);


                    if(!logDirectory.exists()){
                    logDirectory.mkdirs();
                    }

                    logFile = new File(logDir+fileSep+"SeedSchedulerData.log");
                    // The log is always replaced here, unlike in startDeleting, which is why
                    // seeding must run first for both operations to share one file.
                    if(logFile.exists()){
                    logFile.delete();
                    }

                    logFile.createNewFile();

                    logFileWriter = new FileWriter(logFile);
                    }catch(Exception e){
                    throw e;
                    }

                    logFileWriter.write("Start seeding job and triggers\n");
                    logFileWriter.write(dbUser +"    " + dbDriver +"    " + dbURL +"   " + taskFile +"    " + logDir);


                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();

                    Document doc = null;
                    try {
                    // External entities are not resolved while parsing the task file
                    docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    // the validator needs the elements' local names
                    docBuilderFactory.setNamespaceAware(true);
                    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                    doc = docBuilder.parse(new File(taskFile));
                    validate(doc,logDir);

                    }catch (Exception e1)
                        {
                    logFileWriter.write("Fail to create document of task file\n");
                    logFileWriter.write(e1.toString());
                    logFileWriter.write("Exception: "+e1.getMessage());
                    throw e1;
                        }

                    // Returns every job element in the document, at any depth, in document order.
                    NodeList nl = doc.getElementsByTagName("job");

                    for (int jobIndex = 0; jobIndex < nl.getLength(); jobIndex++)
                    {
                        // Per-job defaults: a job is disabled unless its file says "0", interval
                        // is only used by CUSTOM, max_retries defaults to 5, and retry_count is
                        // read but only logged.
                        String schTaskName = "";
                        String jobName = "";
                        String jobClassName = "";
                        String jobDisable = "1";
                        long interval = -1;
                        String frequency = "";
                        int maxRetries = 5;
                        int retryCount = 0;
                        String applicableProvMode = null;

                        Trigger trigger = null;
                        Node node = null;
                        JobDetails job = null;
                        HashMap<String, JobParameter> jobParameters = null;

                        logFileWriter.write("------------------------------------------------------------\n");
                        logFileWriter.write("Start seeding task\n");

                    	
                    	// Text is taken from the first child of the first name element; an absent
                    	// or empty element logs NOT FOUND and skips the job, and the same applies
                    	// to taskname and classname below.
                    	node = ((Element)nl.item(jobIndex)).getElementsByTagName("name").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                                jobName = node.getChildNodes().item(0).getNodeValue();
                                logFileWriter.write("job name--> " + jobName + "\n");
                    	}else{
                        	logFileWriter.write("job name--> " + "NOT FOUND" + "\n");
                                continue;
                    	}
                    	
                    	node = ((Element)nl.item(jobIndex)).getElementsByTagName("taskname").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                                schTaskName = node.getChildNodes().item(0).getNodeValue();
                                logFileWriter.write("schTaskName--> " + schTaskName + "\n");
                    	}else{
                        	logFileWriter.write("schTaskName--> " + "NOT FOUND" + "\n");
                                continue;
                    	}
                    	
                    	node = ((Element)nl.item(jobIndex)).getElementsByTagName("classname").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	jobClassName = node.getChildNodes().item(0).getNodeValue();
                        	logFileWriter.write("task class name--> " + jobClassName + "\n");
                    	}else{
                    		logFileWriter.write("task class name--> " + "NOT FOUND" + "\n");
                        	continue;
                    	}
                    
                    	// Second guard: a job also needs non-empty name and class name text before
                    	// anything is built for it.
                    	if(jobName.equals("") || jobClassName.equals("")){
                    		logFileWriter.write("jobName or jobClassName--> " + "NOT FOUND" + "\n");
                        	continue;
                    	}
                    	// The raw text is kept; only exactly "0" later leaves the job enabled, and
                    	// a missing element keeps the "1" default, so the job is stored disabled.
                    	node = ((Element)nl.item(jobIndex)).getElementsByTagName("disable").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	jobDisable = node.getChildNodes().item(0).getNodeValue();
                        	logFileWriter.write("task job disable--> " + jobDisable + "\n");
                    	}else{
                            jobDisable = "1";
                        }
                        
                        node = ((Element)nl.item(jobIndex)).getElementsByTagName("interval").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	// Non-numeric text throws NumberFormatException, which reaches the
                        	// outer catch and ends the whole seeding run, not just this job.
                        	interval = (new Long(node.getChildNodes().item(0).getNodeValue())).longValue();
                        	logFileWriter.write("task interval--> " + interval + "\n");
                    	}
                        
                    	// Without a frequency element the value stays "", getTrigger returns null,
                    	// and the job is stored with no trigger and schedule type "None".
                    	node = ((Element)nl.item(jobIndex)).getElementsByTagName("frequency").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	frequency = node.getChildNodes().item(0).getNodeValue();
                        	logFileWriter.write("task frequency--> " + frequency + "\n");
                    	}
                        node = ((Element)nl.item(jobIndex)).getElementsByTagName("max_retries").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	// max_retries becomes the task's retry count in getScheduleTask; like
                        	// interval, non-numeric text aborts the run.
                        	maxRetries = (new Integer(node.getChildNodes().item(0).getNodeValue())).intValue();
                        	logFileWriter.write("task maxRetries--> " + maxRetries + "\n");
                    	}
                        node = ((Element)nl.item(jobIndex)).getElementsByTagName("retry_count").item(0);
                    	if(null != node && null != node.getChildNodes().item(0)){
                        	retryCount = (new Integer(node.getChildNodes().item(0).getNodeValue())).intValue();
                        	logFileWriter.write("task retryCount--> " + retryCount + "\n");
                    	}

						// Missing or empty elements fall back to COMMON; a present value is
						// upper-cased, so "on" becomes "ON".
						node = ((Element) nl.item(jobIndex)).getElementsByTagName("applicable-provisioning-mode").item(0);
						if (null != node && null != node.getChildNodes().item(0)) {
							String value = node.getChildNodes().item(0).getNodeValue();
							// getNodeValue is null when the first child is not a text node, which
							// also falls back to COMMON.
							applicableProvMode = value == null ? "COMMON"
									: value.toUpperCase();
							logFileWriter.write("Applicable Provisioning Mode --->" + applicableProvMode + "\n");
						} else {
							applicableProvMode = "COMMON";
						}

						// Example with provMode "ON": jobs marked COMMON or "on" are seeded, while
						// one marked "OFF" is skipped and logged.
						if (applicableProvMode.equals("COMMON")
								|| applicableProvMode.equals(provMode)) {

                    	// Collects parameter elements anywhere under this job element.
                    	NodeList nstrlist = ((Element)nl.item(jobIndex)).getElementsByTagName("parameter");

                    	HashMap<String, String[]> attributeMap = new HashMap<String, String[]>();

                        if(null!=nstrlist)
                    	for(int i = 0; i < nstrlist.getLength(); i++)
                    	{
                            // A parameter needs a name attribute; its value is the first child's
                            // text or "" if empty, its type defaults to "String", a repeated name
                            // keeps the last one read, and an empty name is dropped.
                            NamedNodeMap map = nstrlist.item(i).getAttributes();
                            if(map!=null && map.getNamedItem("name")!=null && map.getNamedItem("name").getNodeValue()!=null){
                                String paramName = "";
                                String paramValue = "";
                                String paramType = "";

                                paramName = map.getNamedItem("name").getNodeValue();

                                if(null!=nstrlist.item(i).getChildNodes().item(0))
                                    paramValue = (nstrlist.item(i).getChildNodes().item(0).getNodeValue()).toString();

                                if(null!=map.getNamedItem("type"))
                                    paramType = map.getNamedItem("type").getNodeValue();
                                else
                                    paramType = "String";
                                logFileWriter.write("task paramName--> " +paramName + "\n");
                                logFileWriter.write("task paramValue--> " +paramValue + "\n");
                                logFileWriter.write("task paramTpe--> " +paramType + "\n");
                                // Layout read back by getScheduleTask: index 0 is the value, index
                                // 1 the type.
                                String[] paramData = new String[2];
                                paramData[0] = paramValue;
                                paramData[1] = paramType;

                                if(!paramName.equals("")){
                                    attributeMap.put(paramName, paramData);
                                }
                            }
                    	}

                        // Jobs start 20 minutes after seeding time, e.g. a run at 10:00:00 gives
                        // 10:20:00; this instant also supplies the fields of MONTHLY and YEARLY
                        // cron expressions.
                        Date startDate = new Date(System.currentTimeMillis());

                        GregorianCalendar calendar = new GregorianCalendar();
                        calendar.setTime(startDate);
                        calendar.add(Calendar.MINUTE, 20);

                        Date jobStartDate = calendar.getTime();
                        ScheduledTask schTask = null;
                        try{
                            // Fails with NumberFormatException for a "number" parameter whose text
                            // is not a long; it is logged and rethrown, ending the run.
                            schTask = getScheduleTask(schTaskName, jobClassName, maxRetries, attributeMap);
                        }catch(Exception e){
                           logFileWriter.write("Exception occurs during creation of schedule task\n");
                           logFileWriter.write(e.toString() +"\n");
                           logFileWriter.write("Exception: "+ e.getMessage() +"\n");
                           e.printStackTrace(new PrintWriter(logFileWriter));

                           throw e;
                        }

                        if (schTask != null)
                        {
                            jobParameters = schTask.getParameters();
                            trigger = getTrigger(jobName, jobStartDate, null, null, null, frequency, interval);
                            job = new JobDetails(schTask, jobName, jobParameters);
                        }
                        else
                        continue;

                        if(trigger != null)
                        {
                            if(null==jobParameters)
                            jobParameters = new HashMap<String,JobParameter>();

                            // Frequency decides the schedule type recorded on the job: DAILY,
                            // WEEKLY and CUSTOM are Periodic, MONTHLY and YEARLY are Cron with a
                            // matching cron schedule type, ONCE is Single; matching ignores case,
                            // as in getTrigger.
                            if(frequency.equalsIgnoreCase("DAILY")){
                            job.setJobScheduleType("Periodic");
                            }
                            else if(frequency.equalsIgnoreCase("WEEKLY")){
                            job.setJobScheduleType("Periodic");
                            }
                            else if(frequency.equalsIgnoreCase("MONTHLY")){
                            job.setJobScheduleType("Cron");
                            job.setCronScheduleType("MONTHLY");
                            }
                            else if(frequency.equalsIgnoreCase("YEARLY")){
                            job.setJobScheduleType("Cron");
                            job.setCronScheduleType("YEARLY");
                            }
                            else if(frequency.equalsIgnoreCase("ONCE")){
                            job.setJobScheduleType("Single");
                            }
                            else if(frequency.equalsIgnoreCase("CUSTOM")){
                            job.setJobScheduleType("Periodic");
                            }
                            else if(frequency.equalsIgnoreCase("NONE")){
                            job.setJobScheduleType("None");
                            }

                        }
                        else
                        {

                          // With no trigger, an empty or NONE frequency is marked "None"; other
                          // values without a trigger, such as ONCE_ON_STARTUP, leave the schedule
                          // type JobDetails starts with.
                          if(null==jobParameters)
                          jobParameters = new HashMap<String,JobParameter>();

                          if(frequency==null||frequency.equalsIgnoreCase("")||frequency.equalsIgnoreCase("NONE")){
                            job.setJobScheduleType("None");
                          }
                        }


                        // Loading the driver class registers it with DriverManager; a new
                        // connection is opened per job and closed in the finally block right after
                        // the key lookup.
                        Class.forName(dbDriver).newInstance();
                        Connection conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);

                        try{
                        // Lookup failures are only logged; job then keeps its previous value,
                        // without database keys, and seeding carries on.
                        job = updateJobWithKeys(conn,job);
                        }catch(Exception e ){
                        e.printStackTrace(new PrintWriter(logFileWriter));
                        }finally{
                            try{
                                if(conn!=null)
                                conn.close();
                            }catch(SQLException e){
                            	e.printStackTrace(new PrintWriter(logFileWriter));
                            }
                        }

                        // Job and trigger get the same modification instant.
                        job.setLastModifyDate(new Date());
                        if(trigger != null && job != null) {
                            trigger.setLastModifyDate(job.getLastModifyDate());
                        }

                        try{
                            // A scheduler is requested for each job; the variable holds the last
                            // one, which the outer finally block shuts down.
                            scheduler = SeedScheduler.getScheduler(
                                dbDriver, dbURL, dbUser, dbPassword);
                        }catch(Exception e){
                            logFileWriter.write("Failed to initialize the scheduler\n");
                            logFileWriter.write(e.toString() + "\n");
                            logFileWriter.write("Exception: "+ e.getMessage() + "\n");
                            throw e;
                        }

                        if(scheduler == null) { 
                                throw new Exception("Unable to seed scheduler data due to configuration problems. Contact System Administrator");
                        }

                        // Any value other than exactly "0", including the "1" default, marks the
                        // task as disabled.
                        if(!jobDisable.equals("0")){
                              job.setTaskStatus(false);
                        }
                        try{
                            // With a trigger, scheduleJob stores job and trigger together; without
                            // one, addJob with replace false stores the durable job alone. An
                            // ObjectAlreadyExistsException for an existing job or trigger is only
                            // logged as a warning, so seeding over existing data moves on to the
                            // next job.
                            if(trigger!=null)
                            {
                                logFileWriter.write("Seeding job and trigger\n");
                                JobDetail jobDetail = getJobDetail(job);
                                org.quartz.Trigger quartzTrigger = convertToQuartzTrigger(trigger);
                                scheduler.scheduleJob(jobDetail, quartzTrigger);
                            }else{
                            logFileWriter.write("Seeding job only\n");
                            JobDetail jobDetail = getJobDetail(job);
                            scheduler.addJob(jobDetail, false);
                            }
                        }catch(ObjectAlreadyExistsException e1){
                        logFileWriter.write(" SeedSchedulerData.startSeeding() \n" +
                            ": Warning : " + e1.getMessage() +"\n");
                        }catch(Exception e){
                        logFileWriter.write("Exception occurs during scheduling\n");
                        logFileWriter.write(e.toString()+"\n");
                        logFileWriter.write("Exception: "+e.getMessage()+"\n");
                        e.printStackTrace(new PrintWriter(logFileWriter));
                        throw e;
                        }

					} else {
						// Jobs for another provisioning mode are logged and not stored.
						logFileWriter.write("Skipping job: \"" + jobName + "\" as it's not applicable\n");
					}


                        } //for nodes list

                }// if
                
                    logFileWriter.write("------------------------------------------------------------\n");
		    logFileWriter.write("Seeding job and triggers successfully completed!\n");

         } //try
         catch (Exception e) {
                // Any failure in the loop lands here; its stack trace is flushed to the log before
                // it is rethrown.
                e.printStackTrace(new PrintWriter(logFileWriter));
                
                try{
                logFileWriter.flush();  
            	}catch(IOException ioe){
                	ioe.printStackTrace();
                	throw ioe;
                }

            throw e;
         } 
         finally
         {
            // Runs whether or not seeding failed, shutting down the scheduler obtained for the
            // last job that reached scheduling.
            try{
              logFileWriter.write("Stopping non null instance of Scheduler !\n");
              if(null != scheduler)
              {

                  logFileWriter.write("Stopping non null instance of Scheduler !\n");

                  scheduler.shutdown();
              }

                logFileWriter.write("Stopped non null instance of Scheduler !\n");

            } catch (SchedulerException e)
            {
                System.out.println(e.getMessage());
                throw e;
            }
         }
            try{
               logFileWriter.close();

             }catch(Exception e)
                 {
               System.out.println("Error Occured while closing the log writer");
               throw e;
              }
     }

    /**
     * Fills database keys into the job using two queries by task name over the caller's
     * connection: first tsk_key from tsk, then a tsa join tsk lookup that sets each matching
     * parameter's key. SQL errors are logged and rethrown, which startSeeding only logs;
     * statements and result sets are closed here, but the connection is the caller's to close.
     */
    private JobDetails updateJobWithKeys(Connection conn, JobDetails job)
    throws Exception{
    	
         String taskName = job.getTaskName();
         String tsk_key = "";
         PreparedStatement stmtTSK;
         ResultSet rsTSK;
         try{
         logFileWriter.write("*****************************************\n");
         logFileWriter.write("Updating Job :"+ taskName + " with keys\n");
         logFileWriter.write("*****************************************\n");
         stmtTSK = null;
         rsTSK = null;
         }catch(IOException e1)
         {
         e1.printStackTrace(new PrintWriter(logFileWriter));
         throw e1;
         }
         /*
         * To query the db to get the taskkey
         */


         try{

         String sqlQueryTSK = "select tsk_key from tsk where tsk_name=?";
         stmtTSK = conn.prepareStatement(sqlQueryTSK);
         stmtTSK.setString(1, taskName);
         rsTSK = stmtTSK.executeQuery();

         // If several rows match, the last one read wins; with no rows tsk_key stays "" and the
         // task key is not set.
         while(rsTSK.next())
         {
         tsk_key = rsTSK.getString("tsk_key");
         }

         //If the tsk_key is not empty and null, then update the JobDetails job with the taskkey
         if((null!=tsk_key && !"".equalsIgnoreCase(tsk_key))){
               job.setTaskKey(tsk_key);

               }

         }catch(SQLException e){
         e.printStackTrace(new PrintWriter(logFileWriter));
         
         throw e;

         }finally{
         try{

         if(rsTSK!=null)
         rsTSK.close();
         }catch(SQLException e){
         throw e;
         }finally{
         try{
         if(stmtTSK!=null)
         stmtTSK.close();
         }catch(SQLException e){
         throw e;
         }
         }
         }



         /*
         * To query the db to get the tskparam key and details to then update the jobparam object in the JobDetails object
         */



         String sqlQueryTSA = "SELECT TSA.TSA_key as TSA_KEY, TSK.TSK_key as TSK_KEY , TSA.tsa_name as TSA_NAME , "+
         "TSA.tsa_value  as TSA_VALUE FROM TSA,TSK where TSK.TSK_KEY=TSA.TSK_KEY and TSK_NAME=?";


         PreparedStatement stmt = null;
         ResultSet rs = null;

         try
         {
         stmt = conn.prepareStatement(sqlQueryTSA);
         stmt.setString(1, taskName);
         rs = stmt.executeQuery();

         // When the job has no parameters, the rows of the second query are read by nobody and no
         // keys are set.
         HashMap<String,JobParameter> jobParameters = job.getParams();

         if(null!=jobParameters)
         {

             // Each row is compared with every parameter, ignoring case; e.g. a row with tsa_name
             // "Batch Size" and TSA_KEY "42" sets key "42" on a parameter named "batch size".
             // Parameters with no matching row keep their key.
             while(rs.next())
             {

             String tsa_name = rs.getString("TSA_NAME");
             String tsa_key = rs.getString("TSA_KEY");
             tsk_key = rs.getString("TSK_KEY");

             //Match the job parameter by name and set its key
             Iterator itr = jobParameters.keySet().iterator();
             while(itr.hasNext()) {
                 Object parameter = jobParameters.get(itr.next());
                 JobParameter jp = null;
                 if(null!=parameter && parameter instanceof JobParameter){
                     jp = (JobParameter)parameter;
                     if(jp.getName().equalsIgnoreCase(tsa_name)){
                                jp.setParameterKey(tsa_key);
                     }
                 }
               }

            }
         }

         }catch(SQLException e){
         e.printStackTrace(new PrintWriter(logFileWriter));
         throw e;
         }finally{

           // Result set then statement are closed in nested finally blocks, so the statement is
           // closed even when closing the result set fails.
           try{

              if(rs!=null)
              rs.close();
           }catch(SQLException e){
             throw e;
           }finally{
               try{
				if(stmt!=null)
                    stmt.close();
				}catch(SQLException e){
                    throw e;
				}

            }
          }
          return job;

       }


    /**
     * Builds the value object for one job: the task name also becomes its description and
     * max_retries its retry count. Parameters are attached only when at least one was read; each
     * becomes a JobParameter typed from the file's type ignoring case ("number" as a Long,
     * "Boolean" as a Boolean, "ITResource" with name only, anything else as a String), not
     * encrypted, not required, with its name as help text.
     */
    private ScheduledTask getScheduleTask(String schTaskName,String jobClassName,int maxRetries,
            HashMap<String,String[]> attributeMap){

        ScheduledTask schTask = new ScheduledTask();

        schTask.setName(schTaskName);
        schTask.setClassName(jobClassName);
        schTask.setDescription(schTaskName);
        schTask.setRetryCount(maxRetries);
        //Build Sceduled Task
        //create HashMap of Parameters
        if(attributeMap.size()>0)
        {
            HashMap<String,JobParameter> parameters = new HashMap<String,JobParameter>();
            for(String key: attributeMap.keySet())
            {
                String[] paramData = attributeMap.get(key);
                String paramValue = paramData[0];
                String paramType = paramData[1];
                JobParameter jobParam = new JobParameter();

                jobParam.setName(key);

                if (paramType.equalsIgnoreCase("number")) {
                    jobParam.setDataType("Number");
                    // "10" becomes 10L, while an empty or non-numeric value throws
                    // NumberFormatException back to startSeeding.
                    jobParam.setValue(Long.parseLong(paramValue));
                } else if (paramType.equalsIgnoreCase("Boolean")) {
                    jobParam.setDataType("Boolean");
                    // Only "true" in any case gives true; "yes", "1" or "" give false.
                    jobParam.setValue(Boolean.parseBoolean(paramValue));
                } else if(paramType.equalsIgnoreCase("ITResource")) {
                    //Do Nothing
                } else {
                    jobParam.setDataType("String");
                    jobParam.setValue(paramValue);
                }

                //Set the remaining properties, then put the jobParam into the parameters hashmap
                jobParam.setEncrypted(false);
                jobParam.setHelpText(key);
                jobParam.setRequired(false);
                parameters.put(key,jobParam);
            }
            //Add the parameter hashmap to the task
            schTask.setParameters(parameters);
        }

        return schTask;
    }

    /**
     * Turns a Trigger value object into a Quartz trigger in the DEFAULT group with the same name:
     * a CronTrigger object becomes a Quartz CronTrigger with its expression and start and end
     * times, anything else a SimpleTrigger with the smart-policy misfire rule. Either way the
     * value object is kept in the data map and the trigger is non-volatile.
     */
    private org.quartz.Trigger convertToQuartzTrigger(Trigger trigger)
    throws ParseException
    {
        org.quartz.Trigger quartzTrigger = null;

        if (!(trigger instanceof CronTrigger)) 
        {
            int repeatCount = trigger.getRepeatCount();

            // The value objects use -1 for endless repetition: a DAILY trigger repeats
            // indefinitely, while ONCE, with count 0, fires only at its start time.
            repeatCount = (repeatCount == -1 ? SimpleTrigger.REPEAT_INDEFINITELY : repeatCount);

            quartzTrigger = new SimpleTrigger(trigger.getName(), GROUP, trigger.getStartTime(), 
		trigger.getEndTime(), repeatCount, trigger.getRepeatInterval());

            quartzTrigger.setMisfireInstruction(org.quartz.Trigger.MISFIRE_INSTRUCTION_SMART_POLICY);
        }
	else 
        {
            CronTrigger ct = (CronTrigger) trigger;

            try {
                // An invalid cron expression throws ParseException, which propagates to
                // startSeeding's scheduling catch and ends the run.
                org.quartz.CronTrigger quartzCT = new org.quartz.CronTrigger(ct.getName(), GROUP, ct.getTriggerExpression());
                quartzCT.setStartTime(ct.getStartTime());
                quartzCT.setEndTime(ct.getEndTime());
                quartzTrigger = quartzCT;
	    } catch (ParseException e) {
                throw e;
            }
        }

        quartzTrigger.getJobDataMap().put(TRIGGER, trigger); 
        quartzTrigger.setVolatility( false ); 

        return quartzTrigger;
    }

    /**
     * Wraps a job in a Quartz JobDetail named after it in the DEFAULT group and run by QuartzJob.
     * It is durable because addJob only stores a job with no trigger when it is durable, which the
     * job-only path in startSeeding relies on.
     */
    private JobDetail getJobDetail(JobDetails taskDetail) 
    {
        String  JOBS = "jobs";   // job list in the JobDataMap

        JobDetail jobDetail = new JobDetail(taskDetail.getName(), GROUP, QuartzJob.class);
        // The job list is stored as an array of job details
        jobDetail.getJobDataMap().put(JOBS, new JobDetails[] {taskDetail});
        jobDetail.setDurability(true);
        jobDetail.setVolatility(false);

        return jobDetail;
    }

    /**
     * Maps a frequency, ignoring case, to a trigger starting at startTime: DAILY, WEEKLY and
     * CUSTOM repeat forever at a fixed interval, MONTHLY and YEARLY become cron triggers built
     * from the start time's fields in the default time zone, and ONCE fires a single time.
     * ONCE_ON_STARTUP yields null silently; any other value yields null and is logged.
     */
    private Trigger getTrigger(String jobName, Date startTime, Date lastStartTime, 
                Date lastStopTime, Date nextStartTime, String triggerFreq, long interval)
    throws Exception
    {
        long repeatInterval = -1L;
        Trigger trg = null;
 
        if(triggerFreq.equalsIgnoreCase("DAILY")){
            repeatInterval = ONEDAY;
            trg = new Trigger(jobName, startTime,  repeatInterval, -1, null, triggerFreq);
        }
        else if(triggerFreq.equalsIgnoreCase("WEEKLY")) {
            repeatInterval = 7 * ONEDAY;
            trg = new Trigger(jobName, startTime,  repeatInterval, -1, null, triggerFreq);
        }
	else if(triggerFreq.equalsIgnoreCase("MONTHLY")) {

            // Example: a start of 10:20:05 on the 14th gives "5 20 10 14 * ? *", firing at
            // 10:20:05 on the 14th of every month; the "?" leaves day-of-week unspecified, as
            // Quartz requires when day-of-month is set.
            Date date = startTime;
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int day = cal.get(Calendar.DATE);
            int hrs = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
              
            final String SPACES = " ";
            final String SEC_EXPR = sec + "" ;
            final String MIN_EXPR = min + "";
            final String HRS_EXPR = hrs + "";
            final String DOM_EXPR = day + "";
            final String MON_EXPR = "*";
            final String DOW_EXPR = "?";
            final String YEAR_EXPR = "*";
            String cronExpression = SEC_EXPR + SPACES + MIN_EXPR + SPACES +  HRS_EXPR + SPACES + DOM_EXPR + SPACES + 
			MON_EXPR +  SPACES + DOW_EXPR + SPACES + YEAR_EXPR ;
    
            trg = new CronTrigger(jobName, startTime, /* endDate*/ null, 
                cronExpression, triggerFreq); 
        }
        else if(triggerFreq.equalsIgnoreCase("YEARLY")) {

            // Calendar months count from 0, hence the + 1; e.g. 10:20:05 on 14 March gives "5 20
            // 10 14 3 ? *", firing once a year.
            Date date = startTime;
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int month = (cal.get(Calendar.MONTH) + 1);
            int day = cal.get(Calendar.DATE);
            int hrs = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
              
            final String SPACES = " ";
            final String SEC_EXPR = sec + "" ;
            final String MIN_EXPR = min + "";
            final String HRS_EXPR = hrs + "";
            final String DOM_EXPR = day + "";
            final String MON_EXPR = month + "";
            final String DOW_EXPR = "?";
            final String YEAR_EXPR = "*";
            String cronExpression = SEC_EXPR + SPACES + MIN_EXPR + SPACES +  HRS_EXPR + SPACES + DOM_EXPR + SPACES + 
			MON_EXPR +  SPACES + DOW_EXPR + SPACES + YEAR_EXPR;
    
            trg = new CronTrigger(jobName, startTime, /* endDate*/ null, 
                cronExpression);
        }
        else if(triggerFreq.equalsIgnoreCase("ONCE")){
                // Zero interval and zero repeats make the SimpleTrigger fire once, at the start
                // time.
                trg = new Trigger(jobName, startTime,  0L, 0, null, triggerFreq);
        }
        else if(triggerFreq.equalsIgnoreCase("CUSTOM")){
            // Example: an interval of 30 gives 30 * 1000 * 60 = 1,800,000 ms, repeating every half
            // hour.
            repeatInterval = interval;
            // interval is given in minutes
            repeatInterval = repeatInterval * 1000 * 60;
            trg = new Trigger(jobName, startTime,  repeatInterval, -1, null, triggerFreq);
        }
        else if(!triggerFreq.equalsIgnoreCase("ONCE_ON_STARTUP")){
            logFileWriter.write("triggerFreq not in current options");
        }
        
        return trg;
    }
 }
