package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;

/**
 * Exports the Role, RoleCategory and Organization entity definitions, adds child-entity="false" to
 * entity-type lines that lack it, and imports the results.
 */
public class SyncEntityMetaData {
	private static Logger m_logger=null;
	private String msg="";
	private static String ROLE_XML_LOCATION = "/db/identity/entity-definition/Role.xml";
	private static String ROLECATEGORY_XML_LOCATION =  "/db/identity/entity-definition/RoleCategory.xml";
	private static String ORGANIZATION_XML_LOCATION =  "/db/identity/entity-definition/Organization.xml";
	/**
	 * Set in sync before any file is processed; syncMetaData relies on it being non-null.
	 */
	private static String lineSeparator = null;
	
	public SyncEntityMetaData(Logger logger) 
	{
		m_logger=logger;
	}
	
	public void sync(String mdsUserName, String mdsPassword,
			String mdsConnectString, String mdsApplicationName, String reportDir) throws OIMUpgradeException
	{
		 
		 lineSeparator = System.getProperty("line.separator");
		 
		 String exportDir = reportDir + File.separator + "mds_export";
		 String importDir = reportDir + File.separator + "mds_import"; 
		 
		 String sourceDir = reportDir + File.separator + "sourceDir"; 
		 createDirectory(sourceDir);
		 
		 String targetDir = reportDir + File.separator + "targetDir"; 
		 createDirectory(targetDir);
		 
		 String mergeDir = reportDir + File.separator + "mergeDir"; 
		 createDirectory(mergeDir);
		 
		 HashMap<String,String> upgProperties = new HashMap<String,String>();
		 File dirExport = new File(exportDir+ "/md2");
		 if(!dirExport.exists()) {
			 dirExport.mkdirs();
		 }
		 File dirImport = new File(importDir+ "/md2");
		 if(!dirImport.exists()) {
			 dirImport.mkdirs();
		 }
		 
		 upgProperties.put("exportDir", exportDir);
		 upgProperties.put("importDir", importDir);
		 upgProperties.put("mdsUserName", mdsUserName);
		 upgProperties.put("mdsPassword", mdsPassword);
		 upgProperties.put("mdsConnectString", mdsConnectString);
		 upgProperties.put("mdsApplication", mdsApplicationName);
		
		 UpgradeUtil upgradeUtil = new UpgradeUtil(upgProperties,m_logger);
		 //export mds
		 upgradeUtil.exportMDS(ROLE_XML_LOCATION);
		 upgradeUtil.exportMDS(ROLECATEGORY_XML_LOCATION);
		 upgradeUtil.exportMDS(ORGANIZATION_XML_LOCATION);
		 
		 // Must run after the exports, which put the source files under exportDir/md2, and before
		 // the imports read from importDir/md2.
		 syncMetaData(ROLE_XML_LOCATION,exportDir,importDir);
		 syncMetaData(ROLECATEGORY_XML_LOCATION,exportDir,importDir);
		 syncMetaData(ORGANIZATION_XML_LOCATION,exportDir,importDir);
		 
		//import mds
		 upgradeUtil.importMDS(ROLE_XML_LOCATION);
		 upgradeUtil.importMDS(ROLECATEGORY_XML_LOCATION);
		 upgradeUtil.importMDS(ORGANIZATION_XML_LOCATION);
		 
	}
	
	/**
	 * Copies one exported file line by line into importDir/md2, writing in chunks of under 4096
	 * characters.
	 */
	private void syncMetaData(String mds_path, String exportDir, String importDir) throws OIMUpgradeException
	{
		
		 //StringBuffer used to collect lines until the size reaches 4K
		 StringBuffer sb = new StringBuffer("");
		 
		 // mds_path starts with "/", so it is appended without a separator to form the export file
		 // path.
		 File f = new File(exportDir + File.separator +"md2" +mds_path);
		 new File(importDir + File.separator + "md2" + mds_path).delete();
		 FileReader fr;
		 BufferedReader br;
		 
		 try{
			 fr = new FileReader(f);
			 br = new BufferedReader(fr);
				 try{
					 String line;
				     while ((line = br.readLine()) != null)
				     {
				    	 //read the xml file and process the lines and replace the string in entity-type line
				    	 line = processStr(line);
				    	 //check if the size of stringbuffer is lesser than 4K
				    	 if(sb.length()+line.length() <4096)
				    	 {
				    		 sb = sb.append(line);
				    		 sb = sb.append(lineSeparator);
				    	 }
				    	 else
				    	 {
				    		 
				    		 //writing the metadata once size would reach 4K
				    		 try{
				    			String dirName = CommonUtil.getDirectory(mds_path);
				    			String fileName = CommonUtil.getFileName(mds_path);
				    			File dir = new File(importDir + File.separator + "md2" + File.separator + dirName);
				    			if(!dir.exists()) 
				    			{
				    				dir.mkdirs();
				    			}
								File importFile = new File(importDir + File.separator + "md2" + mds_path);
								// Opened in append mode, so each chunk lands after the last; a
								// file left by an earlier run is deleted before the first chunk.
								BufferedWriter bw = new BufferedWriter(new FileWriter(importFile,true));
		                        bw.write(sb.toString());
			                    bw.flush();
			                    bw.close();
				    		}catch(IOException e){
				    			msg="Error in writing metadata :" + mds_path;
				    	        WriteLog.write(m_logger, e);
				    	        throw new OIMUpgradeException(msg, e);
				    		}
				    		//reintialize the string buffer
				    		 sb = new StringBuffer("");
				    		 sb = sb.append(line);
				    		 sb = sb.append(lineSeparator);
				    	 }
				    	 
				     }
				 }catch(IOException e){
						msg="Error in reading metadata :" + mds_path;
				        WriteLog.write(m_logger, e);
				        throw new OIMUpgradeException(msg, e);
				 }
				 
		 }catch(FileNotFoundException e){
				msg="Error in reading metadata :" + mds_path;
		        WriteLog.write(m_logger, e);
		        throw new OIMUpgradeException(msg, e);
		 }
		 
		 //write the string buffer in file once it completes reading the complete lines in file
		 try{
			 	String dirName = CommonUtil.getDirectory(mds_path);
				String fileName = CommonUtil.getFileName(mds_path);
    			File dir = new File(importDir + File.separator + "md2" + File.separator + dirName);
    			if(!dir.exists()) 
    			{
    				dir.mkdirs();
    			}
				File importFile = new File(importDir + File.separator + "md2" + mds_path);
				
	    		
	    		BufferedWriter bw = new BufferedWriter(new FileWriter(importFile,true));
		        bw.write(sb.toString());
	            bw.flush();
	            bw.close();
	    		}catch(IOException e){
	    			msg="Error in writing metadata :" + mds_path;
	    	        WriteLog.write(m_logger, e);
	    	        throw new OIMUpgradeException(msg, e);
	    		}
	}
	
	/*
	 * Sets the child-entity attribute of the entity-type tag to false
	 * when the line has no child-entity attribute.
	 */
	private String processStr(String line)
	{	
		 int index;
		 String  returnString = line;
		 // Any line containing "<entity-type" is cut to the text after that word and given a new
		 // opening, so text before it, including indentation, is dropped.
		 if(((index = returnString.indexOf("<entity-type")) != -1) && (returnString.indexOf("child-entity") == -1))
		 {
			 index = index + "<entity-type".length();
			 returnString = returnString.substring(index);
			 // For example "  <entity-type name=\"x\">" becomes "<entity-type
			 // child-entity=\"false\" name=\"x\">".
			 returnString = "<entity-type child-entity=\"false\"" + returnString;		 
		 }
		 return returnString;
	}
	 private void createDirectory(String dirPath)
	 {
		 File f = new File(dirPath);
		 if(!f.exists())
		 {
			 f.mkdirs();
		 }
	 }

}
