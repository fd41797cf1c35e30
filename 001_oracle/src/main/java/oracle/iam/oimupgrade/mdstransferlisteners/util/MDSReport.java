/*
 * Collects per-document outcomes of the MDS merge in static collections and renders them to an
 * HTML file through a Velocity template. Callers register each document as failed, merged, not
 * processed or lacking a merge class. marshalReport can be called many times, and each call
 * rewrites the whole file from everything registered so far in this JVM, since nothing here clears
 * the collections.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class MDSReport {

    private static String MDSREPORT_TEMPLATE_NAME = "schema/MDSReport.vm"; 
    static HashMap<String,String> failedMetadataMAP  =null;
    static List<String>           successFullyMergedList = null;
	static List<String>           metadataNotProcessedList = null;
    static HashMap<String,String> missingMergeClassesMAP = null;
	static String reportDir = null;
    //Initialize
    static{
        failedMetadataMAP = new HashMap<String,String>(); 
        successFullyMergedList = new ArrayList<String>();
	    metadataNotProcessedList = new ArrayList<String>(); 
        missingMergeClassesMAP = new HashMap<String,String>(); 
        reportDir = CommonUtil.getTempDir() + File.separator + "MDS_REPORT_DIRECTORY";
    }
    /**
     * Keyed by document name, so a second failure for the same name replaces the earlier stack
     * trace, while the two lists keep duplicates.
     */
    public static void registerException(String metadataName,Exception e){
        if(null!=failedMetadataMAP){
                failedMetadataMAP.put(metadataName, readStackTrace(e));
        }        
    }
    
    public static void registerMissingMergeClasses(String metadataName,Exception e){
        if(null!=missingMergeClassesMAP){
            missingMergeClassesMAP.put(metadataName,readStackTrace(e));
    }
}
    
	public static void registerSuccess(String metadataName){
        if(null!=successFullyMergedList){
                successFullyMergedList.add(metadataName);
        }        
    }
	
	public static void registerNotProcessed(String metadataName){
        if(null!=metadataNotProcessedList){
                metadataNotProcessedList.add(metadataName);
        }                
    }
    /**
     * Velocity is set to load the template from the classpath and is initialised again on each
     * call; the template reads the four collections under the names put into the context.
     */
    public static void marshalReport() throws Exception{
        Properties velocityProperties = new Properties();
        velocityProperties.put( "resource.loader", "class" );  
        velocityProperties.put( "class.resource.loader.description", "Velocity Classpath Resource Loader" ); 
        velocityProperties.put( "class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader" );
        
        Velocity.init(velocityProperties);
        VelocityContext context = new VelocityContext();
        context.put("MetadataMap", failedMetadataMAP);
        context.put("successList",successFullyMergedList);
	    context.put("notProcessedList",metadataNotProcessedList);
        context.put("missingMergeClassesMAP",missingMergeClassesMAP);
        StringWriter reportDetails = new StringWriter();       
        Velocity.mergeTemplate(MDSREPORT_TEMPLATE_NAME, "UTF-8", context, reportDetails); 
        String reportString = reportDetails.getBuffer().toString();
       
        File outputDir = new File(reportDir);
        if(!outputDir.exists())
            outputDir.mkdirs();

        // FileWriter is opened without append, so each call replaces MDSReport.html.
        File report = new File(reportDir+File.separator+"MDSReport.html");   
        BufferedWriter reportWriter = new BufferedWriter(new FileWriter(report));
        reportWriter.append(reportString);
        reportWriter.close();
        }
        /**
         * Prints the whole stack trace into a string so it can be stored in the report maps.
         */
        private static String readStackTrace(Throwable e){
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        }
}
