package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Merges a request data set document from two installs: entries named in the change list come from
 * the source, the rest from the target.
 */
public class MergeRequestUtil {
	private static String msg = "";

	/**
	 * Passing null versions skips release filtering, so every change read for this entity is
	 * applied.
	 */
	public static Document mergeEntity(Document sourceDoc, Document targetDoc, String entityXMLName, String TEMPDIR)
			throws OIMUpgradeException {

		return mergeEntity(sourceDoc, targetDoc, entityXMLName, TEMPDIR, null, null);
	}

	@SuppressWarnings("unchecked")
	public static Document mergeEntity(Document sourceDoc, Document targetDoc, String entityXMLName, String TEMPDIR,
			String sourceVersion, String targetVersion) throws OIMUpgradeException {

		String TARGETDIR = "targetDir";
		String SOURCEDIR = "sourceDir";
		String MERGEDIR = "mergeDir";

		// sourceDir, targetDir, mergeDir.
		String directory = CommonUtil.getDirectory(entityXMLName);
		// Source and target copies are written under separate subfolders of TEMPDIR with the same
		// file name, so each RequestUtil below reads its own copy.
		String fileName = CommonUtil.getFileName(entityXMLName);
		// writing to temporary location

		CommonUtil.write(sourceDoc, TEMPDIR + File.separator + SOURCEDIR + directory, fileName);
		CommonUtil.write(targetDoc, TEMPDIR + File.separator + TARGETDIR + directory, fileName);

		HashMap<String, String> properties = new HashMap<String, String>();

		properties.put("exportDir", TEMPDIR + File.separator + SOURCEDIR + directory);
		properties.put("fileName", fileName);

		// this is delta changes.
		CommonUtil commonUtil = new CommonUtil();
		List<Entity> deltaAttributes = commonUtil.readChanges(entityXMLName);
		if (null != sourceVersion)
			deltaAttributes = filterDeltaAttributesFromSrcVersion(deltaAttributes, sourceVersion, targetVersion);

		// With no change left after filtering, the target document is returned untouched and
		// nothing is written to the merge folder.
		if (deltaAttributes.isEmpty())
			return targetDoc;

		RequestUtil requestUtilSource = new RequestUtil(properties);
		List<AttributeReference> listAttributeReferenceSource = requestUtilSource.getListAttributeReferences();
		List<Attribute> listAttributesSource = requestUtilSource.getListAttributes();

		// The same map is reused, so exportDir must be overwritten before the second RequestUtil
		// is built or it would read the source copy again.
		properties.put("exportDir", TEMPDIR + File.separator + TARGETDIR + directory);
		properties.put("fileName", fileName);

		RequestUtil requestUtilTarget = new RequestUtil(properties);
		List<AttributeReference> listAttributeReferenceTarget = requestUtilTarget.getListAttributeReferences();
		List<Attribute> listAttributesTarget = requestUtilTarget.getListAttributes();

		List<AttributeReference> listAttributeReferencesMerge;
		listAttributeReferencesMerge = mergeAttributeReferences(listAttributeReferenceSource,
				listAttributeReferenceTarget, deltaAttributes);

		List<Attribute> listAttributeMerge;
		listAttributeMerge = mergeAttributes(listAttributesSource, listAttributesTarget, deltaAttributes);
		
		// Root attributes are copied onto the target root before marshalling, because marshal
		// writes the target's root object to disk.
		mergeRootElement(requestUtilSource, requestUtilTarget, deltaAttributes);

		// context element of target doc and source doc are same so direct
		// assigning
		requestUtilTarget.marshal(listAttributeReferencesMerge, listAttributeMerge, TEMPDIR + File.separator + MERGEDIR + directory, fileName);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);

		DocumentBuilder builder;
		Document mergeDoc = null;
		try {
			builder = dbf.newDocumentBuilder();

			// The merged file is read back from mergeDir joined with the full entity name, which
			// must resolve to the same path marshal wrote to.
			try (FileInputStream inputStream = new FileInputStream(
					new File(TEMPDIR + File.separator + MERGEDIR + File.separator + entityXMLName))) {
				mergeDoc = builder.parse(inputStream);
			}
		} catch (ParserConfigurationException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (SAXException e) {

			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {

			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		}

		return mergeDoc;
	}

	/**
	 * Delta attributes are listed first in source order, then all non-delta target attributes in
	 * target order. A delta name missing from the source is dropped from the result.
	 */
	private static List<Attribute> mergeAttributes(List<Attribute> listAttributesSource,
			List<Attribute> listAttributesTarget, List<Entity> deltaAttributes) {

		List<String> deltaAttributeNames = getDeltaAttributeNames(deltaAttributes);
		// the changes are taken from source and the rest from target.
		List<Attribute> listAttributeMerge = new ArrayList<Attribute>();

		// take the attributes which are delta and write them to final list....

		for (Attribute attr : listAttributesSource) {
			// if the source attribute is a delta attribute put it
			// to merge list.
			if (deltaAttributeNames.contains(attr.getName()))
				listAttributeMerge.add(attr);
		}
		// take the attributes which are not delta and write them to final
		// list....

		for (Attribute attr : listAttributesTarget) {
			// if attr is not delta then add to merge list...

			if (!deltaAttributeNames.contains(attr.getName()))
				listAttributeMerge.add(attr);

		}

		return listAttributeMerge;

	}

	/**
	 * Keeps only changes whose release is newer than sourceVersion. Versions compare part by part
	 * as numbers, a missing part counting as zero.
	 */
	private static List<Entity> filterDeltaAttributesFromSrcVersion(List<Entity> deltaAttributes, String sourceVersion,
			String targetVersion) {

		// Logic is deltaVersion > srcVersion
		List<Entity> delta = new ArrayList<Entity>();
		String release = targetVersion;

		for (Entity entity : deltaAttributes) {
			// The release is reset for each entity so one entity's release is not carried into the
			// next.
			release = null;
			for (Param param : entity.getParam()) {
				if (param.getName().equals("release"))
					release = param.getValue();
				// The check runs once per param after the release param is seen, so an entity with
				// params after its release param can be added more than once.
				if (null != release)
					if (CommonUtil.compareVersions(release, sourceVersion) > 0)
						delta.add(entity);
			}
		}

		return delta;
	}

	/**
	 * Same rule as mergeAttributes: delta references come from the source, all others from the
	 * target.
	 */
	@SuppressWarnings("unchecked")
	private static List<AttributeReference> mergeAttributeReferences(
			List<AttributeReference> listAttributeReferenceSource,
			List<AttributeReference> listAttributeReferenceTarget, List<Entity> deltaAttributes) {

		List<String> deltaAttributeNames = getDeltaAttributeReferencesNames(deltaAttributes);
		// the changes are taken from source and the rest from target.
		List<AttributeReference> listAttributeReferencesMerge = new ArrayList<AttributeReference>();
		// take the attributes which are delta and write them to final list....

		for (AttributeReference attrRef : listAttributeReferenceSource) {
			// if listAttributeReferenceSource contains delta attribute put it
			// to merge list.
			if (deltaAttributeNames.contains(attrRef.getName()))
				listAttributeReferencesMerge.add(attrRef);
		}
		// take the attributes which are not delta and write them to final
		// list....

		for (AttributeReference attrRef : listAttributeReferenceTarget) {
			// if attr is not delta then add to merge list...
			if (!deltaAttributeNames.contains(attrRef.getName()))
				listAttributeReferencesMerge.add(attrRef);

		}

		return listAttributeReferencesMerge;

	}

	/**
	 * Collects every param value of entities named "AttributeReferences", whatever the param name.
	 */
	private static List<String> getDeltaAttributeReferencesNames(List<Entity> deltaAttributes) {

		List<String> deltaAttributeNames = new ArrayList<String>();
		for (Entity entity : deltaAttributes) {
			if (entity.getName().equals("AttributeReferences")) {
				for (Param param : entity.getParam()) {
					deltaAttributeNames.add(param.getValue());
				}
			}
		}

		return deltaAttributeNames;

	}

	private static List<String> getDeltaAttributeNames(List<Entity> deltaAttributes) {

		List<String> deltaAttributeReferencesNames = new ArrayList<String>();
		for (Entity entity : deltaAttributes) {
			if (entity.getName().equals("Attributes")) {
				for (Param param : entity.getParam()) {
					deltaAttributeReferencesNames.add(param.getValue());
				}
			}
		}

		return deltaAttributeReferencesNames;

	}
	
	/**
	 * Collects only the "name" params of "request-data-set" entities. Each one names a bean
	 * property of RequestDataSet.
	 */
	private static List<String> getRootAttributes(List<Entity> deltaAttributes){

		List<String> deltaRootAttributes = new ArrayList<String>();
		for (Entity entity : deltaAttributes) {
			if ("request-data-set".equals(entity.getName())) {
				for (Param param : entity.getParam())
					if ("name".equals(param.getName()))
						deltaRootAttributes.add(param.getValue());
			}
		}
		return deltaRootAttributes;
	}
	
	/* Copy all delta root attributes from source to target */
	private static void mergeRootElement(RequestUtil source, RequestUtil target, List<Entity> deltaAttributes){
		List<String> attributes = getRootAttributes(deltaAttributes);
		
		try {
			for (String attribute : attributes) {
				PropertyDescriptor accessor = new PropertyDescriptor(attribute, RequestDataSet.class);
				Object value = accessor.getReadMethod().invoke(source.getEntityRoot());
				accessor.getWriteMethod().invoke(target.getEntityRoot(), value);
			}
		} catch (Exception e) {}
	}
}
