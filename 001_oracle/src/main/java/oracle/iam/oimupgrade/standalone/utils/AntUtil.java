/*
 * Drives Apache Ant from Java. A constructor builds the log path from loggingDirectory and the
 * feature name and opens that file. It then loads the build file into a Project whose
 * DefaultLogger writes to the log, and sets MW_HOME, OIM_HOME and WL_HOME. runTarget executes a
 * target and then rescans the whole log for error lines, recording a Y or N flag in
 * PatchDomainReportVO. All state is static, so the most recently constructed AntUtil decides which
 * project and log every later call uses.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.feature.domainupgrade.PatchDomainReportVO;

import org.apache.tools.ant.BuildLogger;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

public class AntUtil{
	private static BuildLogger logger;
	private static Project project;
	private static PrintStream output;
	private static String reportDir;
	/**
	 * Built as the logging directory plus "ant_<feature>.log", so "/scratch/log" and "JRF" give
	 * "/scratch/log/ant_JRF.log". The file name later decides which report flag is set.
	 */
	private static String LOGFILE = null;
	private static String feature = null;

	/**
	 * output is assigned before init because init passes this stream to the Ant logger.
	 */
	public static void main(String[] args) throws Exception{	
		output = new PrintStream(new FileOutputStream("/scratch/out.log"));
		AntUtil.init("testbuild.xml","/scratch");
		runTarget("t1");
		runTarget("t2");
	}

	public AntUtil(String _buildFile, String _baseDir, HashMap<String,String>  upgProperties, String featureName)throws OIMUpgradeException{

		reportDir = upgProperties.get("loggingDirectory");

		LOGFILE = reportDir + File.separator + "ant_"+featureName+".log";
		System.out.println("********************* PROCESSING LOG FILE *******************************"+LOGFILE);
		this.feature=featureName;
		try{
			// This stream must exist before init wires it into the logger. FileOutputStream
			// truncates an existing file, so each instance starts with an empty log.
			output = new PrintStream(new FileOutputStream(LOGFILE));
			init(_buildFile,_baseDir);
		}catch(Exception e){
			throw new OIMUpgradeException("Error in Initializing Ant Util",e);
		}
		// Set after the build file is parsed and before any target runs, so targets can read them.
		setProperty("MW_HOME", upgProperties.get("middlewareHome"));
		setProperty("OIM_HOME",upgProperties.get("OIMHomeDirectory") );
		setProperty("WL_HOME",  upgProperties.get("WeblogicServerDirectory"));
	}

	/**
	 * Same setup as the four-argument constructor, plus a "command" property for the build file.
	 */
	public AntUtil(String _buildFile, String _baseDir, HashMap<String,String>  upgProperties, String featureName,String command)throws OIMUpgradeException{
		reportDir = upgProperties.get("loggingDirectory");
		LOGFILE = reportDir + File.separator + "ant_"+featureName+".log";
		System.out.println("********************* PROCESSING LOG FILE *******************************"+LOGFILE);
		this.feature = featureName;
		try{
			output = new PrintStream(new FileOutputStream(LOGFILE));
			init(_buildFile,_baseDir);
		}catch(Exception e){
			throw new OIMUpgradeException("Error in Initializing Ant Util",e);
		}
		setProperty("MW_HOME" ,upgProperties.get("middlewareHome"));
		setProperty("OIM_HOME",upgProperties.get("OIMHomeDirectory") );
		setProperty("WL_HOME", upgProperties.get("WeblogicServerDirectory"));
		setProperty("command", command);
	}


	/**
	 * Acts on the static project, that is, on whichever build file the latest constructor loaded.
	 */
	public void setProperty(String name, String value){
		project.setProperty(name, value);
	}

	private static void init(String _buildFile,String _baseDir) throws Exception{
		File buildFile = new File(_baseDir,_buildFile);
		if(buildFile == null || !buildFile.exists()){
			// The constructor wraps this exception in an OIMUpgradeException.
			throw new Exception("Configuration file "+_buildFile+" does not exists.");
		}else{
			logger = new DefaultLogger();
			logger.setMessageOutputLevel(Project.MSG_INFO);
			logger.setOutputPrintStream(output);
			logger.setErrorPrintStream(output);
			// Emacs mode drops the "[taskname]" prefix from log lines, so processStreamException
			// can compare whole lines.
			logger.setEmacsMode(true);

			ProjectHelper ph = ProjectHelper.getProjectHelper();
			project = new Project();
			project.addBuildListener(logger);
			// init loads Ant's core task definitions, which must happen before the build file is
			// parsed.
			project.init();
			project.addReference("ant.projectHelper", ph);
			ph.parse(project, buildFile);
		}
	}

	public static void runTarget(String _target) throws OIMUpgradeException{
		try{
			System.out.println("Running Target: "+_target);
			// Any dependencies of the target run first. The log is then scanned even if execution
			// succeeds.
			project.executeTarget(_target);
			processStreamException();
		}catch(Exception e){
			throw new OIMUpgradeException("Error in running target :"+_target,e);
		}
	}

	/**
	 * Tested in order JRF, OPSS, PatchClasspath, and the first substring found wins. A name
	 * matching none records nothing.
	 */
	private static void  updateExceptions(String LOGFILE,String result){
		if(LOGFILE.contains("JRF")){
			PatchDomainReportVO.setJRF_EXCEPTION(result);
		}
		else if(LOGFILE.contains("OPSS")){
			PatchDomainReportVO.setOPSS_EXCEPTION(result);
		}
		else if(LOGFILE.contains("PatchClasspath")){
			PatchDomainReportVO.setPATCHCLASSPATH_EXCEPTION(result);
		}

	}
	//Scans the Ant log for error lines and records the result
	private static void processStreamException() throws OIMUpgradeException{
		try{
			System.out.println("********************* PROCESSING LOG FILE *******************************"+LOGFILE);
			FileInputStream fstream = new FileInputStream(LOGFILE);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			while ((strLine = br.readLine()) != null)   {
				if(strLine.toLowerCase().equals("error") || strLine.toLowerCase().equals("failed") || strLine.toLowerCase().equals("exception")){
					updateExceptions(LOGFILE,"Y");
					throw  new OIMUpgradeException("Error Occured in "+ feature + " Upgrade .  Please refer to logs :"+LOGFILE+"for more details");
				}
			}
			in.close();
			// "N" is recorded only when the file was read through with no matching line.
			updateExceptions(LOGFILE,"N");
		}catch(Exception e){ 
			updateExceptions(LOGFILE,"Y");
			throw new OIMUpgradeException("Error: reading the file :"+LOGFILE,e);
		}
	}
}
