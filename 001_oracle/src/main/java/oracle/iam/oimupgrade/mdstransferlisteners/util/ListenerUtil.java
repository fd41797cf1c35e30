/*
 * Merges metadata documents during an MDS deploy transfer. postOperation walks each transferred
 * document, and for those named in the list CommonUtil derives from the transfer results it does
 * four things: it loads the source and target copies from the two MDS sessions, picks a merge
 * class by document name from a map document in the target repository, writes the merged root
 * element back into the target document, and flushes. Version info and temp directory paths reach
 * each merge through an upgrade parameter map. Every outcome is recorded in MDSReport, whose HTML
 * report is written at the end. initDir sets the static temp directory used for those paths, so it
 * has to run before postOperation.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ListenerUtil {

    /**
     * Stays unset until initDir assigns CommonUtil.getTempDir(); intitializeUpgradeParams builds
     * every directory parameter from it.
     */
    static  String TEMPDIR           = ""; 
    /**
     * Subdirectory names under TEMPDIR; MergeDataProviderUtil writes into folders with the same
     * literal names sourceDir, targetDir and mergeDir.
     */
    static  String SOURCEDIR         = "sourceDir";
    static  String TARGETDIR         = "targetDir"; 
    static  String MERGEDIR          = "mergeDir";
    String DELTADIR                = "";
    /**
     * Static and reassigned for each document from UpgradeVersionInfo.xml; if that read fails, the
     * value from an earlier document, or the initial value, stays in effect.
     */
    static  String sourceVersion = "";
    static  String targetVersion = "";
    /**
     * Assigned by initLogger only inside the deploy branch of postOperation.
     */
    static Logger logger = null;
    /**
     * Creates sourceDir, targetDir and mergeDir under the temp directory, leaving folders that
     * already exist untouched.
     */
    public static void initDir(){
        TEMPDIR    = CommonUtil.getTempDir();
        File sourceDir = new File(TEMPDIR+"/"+SOURCEDIR);
        
        if(!sourceDir.exists())
            sourceDir.mkdirs();
        
        File targetDir = new File(TEMPDIR+"/"+TARGETDIR);
               if(!targetDir.exists())
           targetDir.mkdirs();

        File mergeDir = new File(TEMPDIR+"/"+MERGEDIR);
               if(!mergeDir.exists())
                 mergeDir.mkdirs();   
    }

/**
 * Only a deploy transfer with the MDSLISTENER_DISABLED system property unset does any merging, but
 * the report is marshalled on every call.
 */
public static void postOperation (TransferContext transferContext,
                                  TransferUnitList transferUnitList,
                                  List transferUnitResultList) {
        // One map is reused for all documents: the six keys set by intitializeUpgradeParams are
        // overwritten each time, while other entries a merge class puts in stay for later
        // documents.
        HashMap<String,String> upgParams= new HashMap<String,String>();
        if (transferContext.getTransferType().toString().equals("deploy") && (null == System.getProperty("MDSLISTENER_DISABLED"))) {

            System.out.println("Inside  Listener");
            initLogger();

            String name        = null;
            DocumentName docname = null;
            MDSSession sourceMDSSession = transferContext.getSourceMDSSession();
            MDSSession targetMDSSession = transferContext.getTargetMDSSession();
            
            // Names of the documents to merge, derived by CommonUtil from the transfer results;
            // every other transferred document is only reported as not processed.
            List<String>  listofExcludedDocuments = CommonUtil.getExludedDcoument(transferUnitResultList);
            Iterator iterator = transferUnitList.iterator();
            
            while(iterator.hasNext()) {
                TransferUnit tu = (TransferUnit)iterator.next();
                docname  = tu.getDocumentName();
                name = docname.getAbsoluteName();
                if(listofExcludedDocuments.contains(name)){
			  logger.log(ODLLevel.INFO,"Processing metadata :"+name);
                  MetadataObject sourceMO = null;
                  MetadataObject targetMO = null;
                  MetadataObject upgradeVersionInfoMO = null;
                  MetadataObject mergeClassMapInfoMO = null;
                  try {
                         // Mutable objects are fetched so that editing their DOM and calling
                         // flushChanges persists the result; an exception here leaves this object
                         // and all later ones in the block null.
                         sourceMO = sourceMDSSession.getMutableMO(sourceMDSSession.getMOReference(name));
                         targetMO = targetMDSSession.getMutableMO(targetMDSSession.getMOReference(name));
                         // Both control files are read from the target repository again for every
                         // document.
                         upgradeVersionInfoMO =  targetMDSSession.getMutableMO(targetMDSSession.getMOReference("/metadata/UpgradeVersionInfo.xml"));
                         mergeClassMapInfoMO =  targetMDSSession.getMutableMO(targetMDSSession.getMOReference("/metadata/iam-features-oimupgrade/mds-metadata-mergeclass-map.xml"));
                  } catch (UnsupportedUpdateException e) {
                          e.printStackTrace();
                      }
                      catch (MetadataNotFoundException e) {
                          e.printStackTrace();
                      }
                      catch (ReferenceException e) {
                          e.printStackTrace();
                      }
               Document sourceDoc = null;
               Document targetDoc = null;
               Document upgradeInfoDoc = null;
               Document  mergeClassMapInfoDoc = null;
               Map<String,String> mergeClassMap = null;
               MDSMergable  mergeClassInstance =  null;

                // A null object leaves its document null, and the two data documents then decide
                // between merge, fresh install, or doing nothing when both are missing.
                if(null!=sourceMO){
                    sourceDoc = sourceMO.getDocument();}
                if(null!=targetMO){
                    targetDoc = targetMO.getDocument();}
                if(null!=upgradeVersionInfoMO){ 
                 upgradeInfoDoc =  upgradeVersionInfoMO.getDocument();  }
                if(null!=mergeClassMapInfoMO){
                 mergeClassMapInfoDoc = mergeClassMapInfoMO.getDocument(); } 
                
                try{
                 // A failure is only logged; the static versions then keep their previous values.
                 Map<String,String> versionMap   = CommonUtil.readVersionInfo(upgradeInfoDoc);
                 sourceVersion                   = versionMap.get("sourceVersion");
                 targetVersion                   = versionMap.get("targetVersion");
                }catch(Exception e){
				           logger.log(ODLLevel.INFO,"Problem in reading the version info");
                }
                try{
                     // The map is keyed by absolute document name and gives the class that merges
                     // that document; any failure here is recorded as a missing merge class and
                     // leaves mergeClassInstance null.
                     mergeClassMap       = CommonUtil.readmetadataMergeClassMap(mergeClassMapInfoDoc);

                     String mergeClassName   = mergeClassMap.get(name);
                    if(null!=mergeClassName){
                        System.out.println("Merge Class Name :"+mergeClassName); 
                        logger.log(ODLLevel.INFO,"Merge Class for the Entity :"+mergeClassName);
                    }else{
                        System.out.println("Merge Class Name Not Found :"+name);
                        logger.log(ODLLevel.INFO,"Merge Class for the Entity :"+name+" is not defined in the map file");
                    }
                     mergeClassInstance  = CommonUtil.getMergeClass(mergeClassName);
                }catch(Exception e){
                     e.printStackTrace();
                     logger.log(ODLLevel.ERROR,"Problem in getting the instance of the merge class");
                     MDSReport.registerMissingMergeClasses(name, e); 
                }
                
                // Refreshed just before merging so the versions read for this document are the
                // ones passed to the merge class.
                intitializeUpgradeParams(upgParams);          

                Document  mergedDoc = null;
                boolean ismergingSuccessful =false;   
                boolean isMetaDataUpdateSuccessful =false;   
                // Both copies exist, so a merge is attempted; without a merge class the target
                // document is kept as it is.
                if(null!=targetDoc && null!=sourceDoc){
			    logger.log(ODLLevel.INFO,"Processing metadata :"+name);
                    if(null!= mergeClassInstance){
                    try{
                         // A failure is recorded against the document name and the report file is
                         // rewritten at once, so it shows the error even if the run ends later;
                         // mergedDoc stays null.
                         mergedDoc = mergeClassInstance.doMerge(sourceDoc, targetDoc, name, upgParams,logger);
                    }catch(OIMUpgradeException e){
                         logger.log(ODLLevel.ERROR," Error in Updating the metadata"+name);
                         MDSReport.registerException( name,e);
                           try{
                                 MDSReport.marshalReport();
                            }catch(Exception ex){
                                ex.printStackTrace();
                                logger.log(ODLLevel.ERROR,"Error in generating MDS Report");
                            } 
                    }catch(Exception e){
                        logger.log(ODLLevel.ERROR," Error in Updating the metadata"+name);
                        MDSReport.registerException( name,e);
                        try{
                        	  MDSReport.marshalReport();
                        }catch(Exception ex){
                            ex.printStackTrace();
                            logger.log(ODLLevel.ERROR,"Error in generating MDS Report");
                        }
                    }
                    }else{
                        logger.log(ODLLevel.INFO," Upgrade currently does not support upgrade of the entity"+name);
                    }

                    // Without a merged result, the target's own root is imported back into it,
                    // leaving the content unchanged.
                    if(null ==  mergedDoc){
						mergedDoc = targetDoc;
					}
					ismergingSuccessful         = true;
                    try{
                          // The merged root is deep-imported into the target document and swapped
                          // in for its root element, so the mutable target object carries the
                          // merge into flushChanges; the import is needed because the merged root
                          // may belong to another DOM document.
                          Element newChild = mergedDoc.getDocumentElement();
                          Node importedNode = targetDoc.importNode(newChild, true);
                          targetDoc.replaceChild(importedNode, targetDoc.getDocumentElement());
                          isMetaDataUpdateSuccessful  = true;
                    }catch(Exception e){
                    	   logger.log(ODLLevel.ERROR,"Problem in updating the target Document for :"+name);
                           e.printStackTrace();
                    }
                    // Success is recorded only once the target DOM has been replaced.
                    if(isMetaDataUpdateSuccessful)
                        MDSReport.registerSuccess(name);                                      
                }else if(sourceDoc !=null && targetDoc==null){
					   logger.log(ODLLevel.INFO,"Fresh Install: replacing targetDoc with sourceDoc");
                    try{
                          targetMDSSession.createMetadataObject(name, sourceDoc);
                    }catch(Exception e){
                    	   logger.log(ODLLevel.ERROR,"Problem in updating the target Document for :"+name);
                           e.printStackTrace();
                    }
                    }
            }else {
                // name holds the current document here, since it is set on each pass before the
                // check.
                MDSReport.registerNotProcessed(name);                     
           }
               try{
				     // Flushed after every document rather than once per transfer; flush errors
				     // are printed and the loop goes on to the next document.
				     targetMDSSession.flushChanges();
             } catch (ValidationException e) {
              e.printStackTrace();
          } catch (MDSIOException e) {
               e.printStackTrace();
          } 
          catch (ConcurrentMOChangeException e) {
               e.printStackTrace();
          }
          }
       }
        // Runs whether or not the deploy branch ran, and writes everything MDSReport has collected
        // in this JVM so far.
        try{
           MDSReport.marshalReport();
        }catch(Exception ex){
            ex.printStackTrace();
            logger.log(ODLLevel.ERROR,"Error in generating MDS Report");
            } 
}
    private static void initLogger(){
        // A new anonymous logger on each deploy call, set to ODL INFO level.
        logger = Logger.getAnonymousLogger();
        logger.setLevel(ODLLevel.INFO);
    };
    /**
     * This method is used to initialize the upgrade parameter(this will basically set the source Version and Temp Folder to be used for the process)
     * @param upgParams - map that receives the upgrade parameters
     */
    private static void intitializeUpgradeParams(HashMap<String, String> upgParams){
         // With temp directory T this gives, for example, sourceDir = T + File.separator +
         // "sourceDir", so merge classes find the same folders initDir creates.
         upgParams.put("tmpDir", TEMPDIR);
         upgParams.put("sourceDir", TEMPDIR + File.separator + SOURCEDIR);
         upgParams.put("targetDir", TEMPDIR + File.separator + TARGETDIR);
         upgParams.put("mergeDir", TEMPDIR + File.separator + MERGEDIR);
         // The current static values: the versions read for this document or, if that read failed,
         // the last ones read.
         upgParams.put("sourceVersion", sourceVersion);
         upgParams.put("targetVersion", targetVersion);
     }
}
