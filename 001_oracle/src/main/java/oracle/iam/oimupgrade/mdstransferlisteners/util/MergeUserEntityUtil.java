package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.resources.LRB;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;

/**
 * Merges an entity document (an entity-definition such as User.xml, or a relation-definition such
 * as the LDAP memberships) from two installs, in the way MergeRequestUtil merges request data
 * sets: the attributes, attribute maps and target fields named in the change list come from the
 * source, all others from the target. The change entities are named "Attributes",
 * "AttributeReferences" (by entity attribute) and "TargetFields"; each param other than "release"
 * names one item.
 */
public class MergeUserEntityUtil {

	/**
	 * These are subdirectories of TEMPDIR. Source and target copies are written there, and the
	 * merge result goes to mergeDir.
	 */
	private static final String TARGETDIR = "targetDir";
	private static final String SOURCEDIR = "sourceDir";
	private static final String MERGEDIR = "mergeDir";

	/**
	 * With a null sourceVersion every change read for the document applies; otherwise only those
	 * of releases after it.
	 */
	public static Document mergeEntity(Document sourceDoc, Document targetDoc, String entityXMLName, String TEMPDIR,
			String sourceVersion, String targetVersion) throws OIMUpgradeException {

		String directory = CommonUtil.getDirectory(entityXMLName);
		String fileName = CommonUtil.getFileName(entityXMLName);
		// Both documents go to disk first, because the entity utils read them back through
		// exportDir and fileName.
		CommonUtil.write(sourceDoc, TEMPDIR + File.separator + SOURCEDIR + directory, fileName);
		CommonUtil.write(targetDoc, TEMPDIR + File.separator + TARGETDIR + directory, fileName);

		CommonUtil commonUtil = new CommonUtil();
		List<Entity> delta = (sourceVersion == null) ? commonUtil.readChanges(entityXMLName)
				: commonUtil.readChanges(entityXMLName, sourceVersion);
		// With no changes, the target document is returned as it is, and nothing is written to
		// mergeDir.
		if (delta.isEmpty())
			return targetDoc;

		// E.g. an "Attributes" entity whose params are release and one holding "Email" adds
		// ["Email"].
		List<String> attributes = getDeltaNames(delta, "Attributes");
		List<String> references = getDeltaNames(delta, "AttributeReferences");
		List<String> fields = getDeltaNames(delta, "TargetFields");
		HashMap<String, String> sourceProperties = properties(TEMPDIR, SOURCEDIR, directory, fileName);
		HashMap<String, String> targetProperties = properties(TEMPDIR, TARGETDIR, directory, fileName);
		String mergeDirectory = TEMPDIR + File.separator + MERGEDIR + directory;

		// endsWith also matches a namespace-prefixed root such as ns:relation-definition, since
		// getTagName gives the qualified name.
		if (sourceDoc.getDocumentElement().getTagName().endsWith("relation-definition")) {
			EntityRelationshipUtil source = new EntityRelationshipUtil(sourceProperties);
			EntityRelationshipUtil target = new EntityRelationshipUtil(targetProperties);
			// The metadata attachment always comes from the target and is never merged.
			target.marshal(merge(source.getAttributeDefintionList(), target.getAttributeDefintionList(), attributes,
					AttributeDefinitionType::getName),
					merge(source.getAttributeRefMappings(), target.getAttributeRefMappings(), references,
							AttributeMapDefinitionType::getEntityAttribute),
					target.getMetaDataAttachment(),
					merge(source.getTargetFields(), target.getTargetFields(), fields, FieldDefinitionType::getName),
					mergeDirectory, fileName);
		} else {
			Entityutil source = new Entityutil(sourceProperties);
			Entityutil target = new Entityutil(targetProperties);
			target.marshal(merge(source.getAttributeDefintionList(), target.getAttributeDefintionList(), attributes,
					AttributeDefinitionType::getName),
					merge(source.getAttributeRefMappings(), target.getAttributeRefMappings(), references,
							AttributeMapDefinitionType::getEntityAttribute),
					target.getMetaDataAttachment(),
					merge(source.getTargetFields(), target.getTargetFields(), fields, FieldDefinitionType::getName),
					mergeDirectory, fileName);
		}

		// The merged file is parsed back, so the caller gets a Document of the merged result.
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			try (FileInputStream in = new FileInputStream(new File(mergeDirectory, fileName))) {
				return builder.parse(in);
			}
		} catch (Exception e) {
			// A failure to read or parse the merged file is wrapped with the entity's name.
			throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140001", entityXMLName), e);
		}
	}

	private static HashMap<String, String> properties(String tempDir, String subDir, String directory, String fileName) {
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("exportDir", tempDir + File.separator + subDir + directory);
		properties.put("fileName", fileName);
		return properties;
	}

	/**
	 * The items named in the change list, in source order, then the target's other items, in
	 * target order; a named item missing from the source is dropped (deleted).
	 */
	private static <T> List<T> merge(List<T> source, List<T> target, List<String> deltaNames, Function<T, String> name) {
		List<T> merged = new ArrayList<T>();
		// E.g. source [A, B'], target [A, B, C] and names [B] give [B', A, C]. Names [C] give [A,
		// B], because C is missing from the source.
		for (T item : source) {
			if (deltaNames.contains(name.apply(item)))
				merged.add(item);
		}
		for (T item : target) {
			if (!deltaNames.contains(name.apply(item)))
				merged.add(item);
		}
		return merged;
	}

	private static List<String> getDeltaNames(List<Entity> delta, String entityName) {
		List<String> names = new ArrayList<String>();
		for (Entity entity : delta) {
			if (entityName.equals(entity.getName())) {
				for (Param param : entity.getParam()) {
					// The release param marks when the change applies. Every other param value is
					// an item name.
					if (!"release".equals(param.getName()))
						names.add(param.getValue());
				}
			}
		}
		return names;
	}
}
