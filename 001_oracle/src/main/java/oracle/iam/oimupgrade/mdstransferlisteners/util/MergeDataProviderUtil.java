/*
 * Merges a data provider XML document during upgrade by applying recorded changes to the target
 * copy. mergeDataProvider writes both documents into the temp tree and reads the change entries
 * for the document. It keeps only entries released after the source version and splits them into
 * parameter definition changes and provider class changes. Parameter changes replace target
 * definitions with the source definitions named in the changes, and a class change sets the
 * provider class. The target model is then marshalled under mergeDir and parsed back as the
 * result. The target JAXB helper sits in a static field between these steps, so every call shares
 * it.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.platform.entitymgr.jaxb.ParameterDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.ProviderDefinitionType;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;

public class MergeDataProviderUtil {
    
    private static final String EXPORT_DIR = "exportDir";
    private static final String FILENAME = "fileName";
    private static final String DELTA_PARAMETER_DEF = "parameter-def";
    private static final String DELTA_CLASS = "class";
    private static final String MERGE_ERROR = "Error in reading the merged Document : ";
    private static final String OPERATION_ADD = "add";
    private static final String OPERATION_UPDATE = "update";
    private static final String OPERATION_DELETE = "delete";
    private static final String SOURCE = "source";
    private static final String TARGET = "target";
    /**
     * Set by getDataProviderParams for TARGET; mergeClass and the final marshal use it, so the
     * target parameters must be loaded first.
     */
    private static DataProviderJAXBUtil dataProviderTarget;
	private static final String CLASS = "class";
	private static final String RELEASE = "release";
    /**
     * When no relevant change is left, the target document is returned unchanged and nothing is
     * marshalled, though both files have already been written.
     */
    public static Document mergeDataProvider(Document sourceDoc, Document targetDoc,String dataProviderXMLName, String tempDir,String sourceVersion,String targetVersion) throws OIMUpgradeException{
        //write the source and target 
        //read the source and the target and get the parameters as well as the class of source and the target
        String directory = CommonUtil.getDirectory(dataProviderXMLName);
        String fileName = CommonUtil.getFileName(dataProviderXMLName);
        // getDataProviderParams parses these written files, so this step must come first.
        writeXMLs(sourceDoc, targetDoc, tempDir, directory, fileName);
        CommonUtil commonUtil = new CommonUtil();
        List<Entity> deltaInfo = commonUtil.readChanges(dataProviderXMLName);
        // A null sourceVersion skips the filter, so every change entry applies.
        if(sourceVersion!=null){
        	    deltaInfo = filterDeltaForSourceVersion(deltaInfo, sourceVersion);
        }
        if(deltaInfo.isEmpty()){
        	    return targetDoc;
        }
        // Entries are split by entity name, ignoring case; entries with other names take no part.
        List<Entity> parameterInfo = filterDeltaInfo(deltaInfo, DELTA_PARAMETER_DEF);
        List<Entity> classInfo = filterDeltaInfo(deltaInfo, DELTA_CLASS);
        ProviderDefinitionType.Parameters dataProviderParamsSource = getDataProviderParams(tempDir,directory, fileName, SOURCE);
        ProviderDefinitionType.Parameters dataProviderParamsTarget = getDataProviderParams(tempDir,directory, fileName, TARGET);
        getProviderDefinitionType(tempDir,directory, fileName, TARGET );
        if(!parameterInfo.isEmpty()){
        	    mergeParams(dataProviderParamsSource,dataProviderParamsTarget, parameterInfo);
        }
        if(!classInfo.isEmpty()){
        	    mergeClass(classInfo);
        }
        // Writes the edited target model under the mergeDir tree; getMergedDocument then parses
        // tempDir, mergeDir and dataProviderXMLName joined as a path.
        dataProviderTarget.marshal(tempDir+File.separator+"mergeDir"+directory, fileName);
        return getMergedDocument(tempDir, dataProviderXMLName);
    }

	private static ProviderDefinitionType getProviderDefinitionType(String tempDir, String directory, String fileName,
			String whichFile) {
		return null;
	}

	/**
	 * Any failure, including a missing file, surfaces as OIMUpgradeException naming the document.
	 */
	private static Document getMergedDocument(String tempDir, String dataProviderXMLName)
			throws OIMUpgradeException {
    	  try{
    	     DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    	     documentBuilderFactory.setNamespaceAware(true);
    	     // keep external entities and DTDs from being resolved
    	     documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	     documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	     documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	     documentBuilderFactory.setExpandEntityReferences(false);
    	     DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
    	     FileInputStream is = new FileInputStream(new File(tempDir+File.separator+"mergeDir"+File.separator+dataProviderXMLName));
    	     return builder.parse(is);
    	  }catch(Exception e){
    		  throw new OIMUpgradeException(MERGE_ERROR   + dataProviderXMLName, e);
		}
	}

    /**
     * exportDir points into the sourceDir or targetDir tree that writeXMLs filled; only the TARGET
     * helper is kept for later marshalling.
     */
    private static ProviderDefinitionType.Parameters getDataProviderParams(String tempDir,String directory, String fileName, String whichFile) throws OIMUpgradeException{
        HashMap<String,String> properties = new HashMap<String,String>();
        properties.put(FILENAME,fileName);
        if(whichFile.equals(SOURCE)){
            properties.put(EXPORT_DIR,tempDir+File.separator+"sourceDir"+directory);
        }else if (whichFile.equals(TARGET)){
            properties.put(EXPORT_DIR,tempDir+File.separator+"targetDir"+directory);
        }
        DataProviderJAXBUtil dataProvider = new DataProviderJAXBUtil(properties);
        if(whichFile.equals(TARGET))
        	    dataProviderTarget = dataProvider;
        return dataProvider.getDataProviderParams();
    }

    private static void writeXMLs(Document sourceDoc, Document targetDoc, String tempDir,String directory, String fileName)throws OIMUpgradeException {
		CommonUtil.write(sourceDoc, tempDir+File.separator+"sourceDir"+directory, fileName);
		CommonUtil.write(targetDoc, tempDir+File.separator+"targetDir"+directory, fileName);
    }

	/**
	 * For example, with type "parameter-def" an entity named "Parameter-Def" is kept.
	 */
	private static List<Entity> filterDeltaInfo(List<Entity> deltaInfo, String deltaInfoType) {
		List<Entity> relevantChangedInfo = new ArrayList<Entity>();
		for (Entity deltaInfoLoop : deltaInfo) {
			if(deltaInfoLoop.getName().equalsIgnoreCase(deltaInfoType))
    			    relevantChangedInfo.add(deltaInfoLoop);
		}
		return relevantChangedInfo;
	}
	
	private static void mergeClass(List<Entity> classInfo) {
    	   String className = getProviderClassName(classInfo);
    	   dataProviderTarget.getProviderDefinition().setClazz(className);
	}

	/**
	 * Only the first class entry is read, and the caller makes sure the list is not empty; if that
	 * entry has several "class" params the last wins, and with none the class is set to null.
	 */
	private static String getProviderClassName(List<Entity> classInfo) {
	   String className = null;
	   Entity entity = classInfo.get(0);
	   for (Param param : entity.getParam()){
	   		if(param.getName().equals(CLASS)){
	   			className = param.getValue();
	   		}
	   }
	   return className;
	}
	
	/**
	 * An update is handled as a delete plus an add: with changes add A, update B and delete C, B
	 * and C are removed from the target, then A and B are taken from the source.
	 */
	private static void mergeParams(ProviderDefinitionType.Parameters dataProviderParamsSource, ProviderDefinitionType.Parameters dataProviderParamsTarget, List<Entity> parameterInfo) {
		List<String> paramsToBeAdded = new ArrayList<String>(); 
		List<String> paramsToBeUpdated = new ArrayList<String>();
		List<String> paramsToBeDeleted = new ArrayList<String>(); 
    		for (Entity e : parameterInfo) {
    			
    			// The first param of each entry holds the parameter name; operations are matched
    			// case-sensitively and any other operation is ignored.
    			String paramName = e.getParam().get(0).getValue();
    			if(e.getOperation().equals(OPERATION_ADD)){
    				paramsToBeAdded.add(paramName);
    			}
    			if(e.getOperation().equals(OPERATION_UPDATE)){
					paramsToBeUpdated.add(paramName);
    			}
    			if(e.getOperation().equals(OPERATION_DELETE)){
					paramsToBeDeleted.add(paramName);
    			}
    		}
    		paramsToBeDeleted.addAll(paramsToBeUpdated);
    		paramsToBeAdded.addAll(paramsToBeUpdated);
    		deleteParams(paramsToBeDeleted,dataProviderParamsTarget);
    		addParams(paramsToBeAdded,dataProviderParamsTarget,dataProviderParamsSource);
	}
	
	/**
	 * Puts first the source definitions named in the list, in source order, then the target
	 * definitions not named; a listed name absent from the source is simply gone afterwards. The
	 * list returned by the target's getParameterDef is cleared and refilled in place.
	 */
	private static void addParams(List<String> paramsToBeAdded, ProviderDefinitionType.Parameters dataProviderParamsTarget,
			ProviderDefinitionType.Parameters dataProviderParamsSource) {
		List<ParameterDefinitionType> paramsListTarget = dataProviderParamsTarget.getParameterDef();
	 		List<ParameterDefinitionType> paramsListSource = dataProviderParamsSource.getParameterDef();
		List<ParameterDefinitionType> paramsListFinal = new ArrayList<ParameterDefinitionType>();
		for (ParameterDefinitionType paramDef : paramsListSource) {
			if(paramsToBeAdded.contains(paramDef.getName())){
				paramsListFinal.add(paramDef);
			}
		}
		for (ParameterDefinitionType paramDef : paramsListTarget) {
			if(!paramsToBeAdded.contains(paramDef.getName())){
				paramsListFinal.add(paramDef);
			}
		}
		paramsListTarget.clear();
		paramsListTarget.addAll(paramsListFinal);
	}
	
	/**
	 * Keeps only the target definitions whose names are not listed, then refills the list returned
	 * by getParameterDef.
	 */
	private static void deleteParams(List<String> paramsToBeDeleted, ProviderDefinitionType.Parameters dataProviderParamsTarget) {
		List<ParameterDefinitionType> paramsListTarget = dataProviderParamsTarget.getParameterDef();
		List<ParameterDefinitionType> paramsListFinal = new ArrayList<ParameterDefinitionType>();
		for (ParameterDefinitionType paramDef : paramsListTarget) {
			if(!paramsToBeDeleted.contains(paramDef.getName())){
				paramsListFinal.add(paramDef);
			}
		}
		dataProviderParamsTarget.getParameterDef().clear();
		dataProviderParamsTarget.getParameterDef().addAll(paramsListFinal);
	}
	
	/**
	 * Keeps entries whose release is later than sourceVersion; releases are compared part by part
	 * numerically, e.g. "11.1.2" is later than "11.1.1", so the first is kept.
	 */
	private static List<Entity> filterDeltaForSourceVersion(List<Entity> changedEntities,String sourceVersion){
		List<Entity> relevantChangedEntities = new ArrayList<Entity>();
		for (Entity en : changedEntities) {
			String release = null;
			// Each entry uses only its own release; an entry with no release is dropped, as in
			// CommonUtil.readChanges.
			for (Param p : en.getParam()) {
				// If an entry has several release params, the last one wins.
				if(p.getName().equals(RELEASE)){
					release = p.getValue();
				}
			}
			if(release != null && CommonUtil.compareVersions(release, sourceVersion) > 0){
				relevantChangedEntities.add(en);
			}
		}	
		return relevantChangedEntities;
	}
}
