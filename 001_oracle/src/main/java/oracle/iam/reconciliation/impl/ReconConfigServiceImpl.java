/*
 * Stores each reconciliation profile as an XML document in the metadata store. One lazily built
 * JAXB context converts between the document and a Profile. Imports and explicit configure
 * requests both go through configure, which validates the profile and, when the profile's flag
 * asks for it, runs DDL on the operational data source. It then creates or replaces the stored
 * document and flushes the session. Every metadata access opens its own READ_COMMITTED session
 * through session(), so no session state is shared between calls.
 */
package oracle.iam.reconciliation.impl;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.stream.StreamSource;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.StagingField;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.config.vo.Type;
import oracle.iam.reconciliation.exception.ConfigException;
import oracle.iam.reconciliation.exception.ConfigNotFoundException;
import oracle.iam.reconciliation.resources.LRB;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;

import org.w3c.dom.Document;

/**
 * Keeps reconciliation profiles as documents of the metadata store ("/db/" plus the profile name)
 * and configures them: a profile that asks for it gets the staging tables of its form, of its
 * child forms (each with the key column of its parent's staging table) and of its multilingual
 * attributes, with the generated columns the form names (RECON_TABLE_KEY, re_key ...). Columns
 * that a profile adds later are added to the existing staging tables.
 */
public class ReconConfigServiceImpl implements ReconConfigService {

	/** Folder of the metadata store that holds the profiles. */
	public static final String PROFILE_FOLDER = "/db/";

	/** Table and column names put into DDL must be plain identifiers. */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");

	/**
	 * Built on first use by context() and then shared by all instances; it is only read or written
	 * inside that synchronized method.
	 */
	private static JAXBContext jaxbContext;

	public void importProfile(String profileXML) {
		// Blank or whitespace-only XML gets the same message that validate uses for a null
		// profile.
		if (profileXML == null || profileXML.trim().length() == 0) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012069"));
		}
		Profile profile;
		try {
			// Unmarshalling with the declared type Profile.class binds the root element whatever
			// its name is.
			profile = context().createUnmarshaller().unmarshal(new StreamSource(new StringReader(profileXML)), Profile.class)
					.getValue();
		} catch (JAXBException e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012074"), e);
		}
		// An imported profile builds tables only if its own configure flag is set.
		configure(profile);
	}

	public String exportProfile(String profileName) {
		Profile profile = getProfile(profileName);
		if (profile == null) {
			// Blank names also end here, because getProfile returns null for them as well.
			throw new ConfigNotFoundException(profileName, null, null);
		}
		try {
			Marshaller marshaller = context().createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			StringWriter out = new StringWriter();
			marshaller.marshal(profile, out);
			return out.toString();
		} catch (JAXBException e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012071", profileName), e, profile);
		}
	}

	public void configureProfile(String profileName) {
		Profile profile = getProfile(profileName);
		if (profile == null) {
			throw new ConfigNotFoundException(profileName, null, null);
		}
		// The flag is set on the loaded copy, which configure then validates and stores in place
		// of the old document.
		profile.setConfigure(true);
		configure(profile);
	}

	/**
	 * Checks the profile, creates or completes its staging tables when it asks for configuration,
	 * and stores it (replacing the stored profile of the same name).
	 */
	public void configure(Profile profile) {
		// Validation runs before any DDL, so a bad identifier in a child form fails before any
		// table is touched.
		validate(profile);
		if (profile.shouldConfigure()) {
			// The top form has no parent, so its generated attributes are requested with null.
			createStagingTables(profile, profile.getForm(), null);
		}
		try {
			MDSSession session = session();
			Document doc = toDocument(profile);
			String name = PROFILE_FOLDER + profile.getName();
			// A missing document is created; an existing one keeps its metadata object and only
			// has its root element swapped.
			MetadataObject stored = find(session, name);
			if (stored == null) {
				session.createMetadataObject(name, doc);
			} else {
				MetadataObject mo = session.getMutableMO(stored.getReference());
				Document orgDoc = mo.getDocument();
				// The old root is removed first because a DOM document holds one document element;
				// adoptNode moves the new root from the marshalled document into this one.
				orgDoc.removeChild(orgDoc.getDocumentElement());
				orgDoc.appendChild(orgDoc.adoptNode(doc.getDocumentElement()));
			}
			// Nothing reaches the store until this flush.
			session.flushChanges();
			__.LOGGER.log(Level.FINE, "IAM-5012072", name);
		} catch (ConfigException e) {
			// Rethrown unchanged so messages from table creation or lookup are not wrapped a
			// second time.
			throw e;
		} catch (Exception e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012073", profile.getName()), e, profile);
		}
	}

	/**
	 * The stored profile of that name, or null when there is none.
	 */
	public Profile getProfile(String profileName) {
		// Null or blank names are reported as not found instead of being looked up.
		if (profileName == null || profileName.trim().length() == 0) {
			return null;
		}
		MetadataObject mo = find(session(), PROFILE_FOLDER + profileName);
		if (mo == null) {
			return null;
		}
		try {
			return context().createUnmarshaller().unmarshal(mo.getDocument().getDocumentElement(), Profile.class)
					.getValue();
		} catch (JAXBException e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012074", profileName), e);
		}
	}

	public void deleteProfile(String profileName) {
		if (profileName == null) {
			return;
		}
		MDSSession session = session();
		MetadataObject mo = find(session, PROFILE_FOLDER + profileName);
		// Deleting a profile that is not stored does nothing.
		if (mo == null) {
			return;
		}
		try {
			session.deleteMetadataObject(mo.getReference());
			session.flushChanges();
		} catch (Exception e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012075", profileName), e);
		}
	}

	private void validate(Profile profile) {
		if (profile == null) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012069"));
		}
		if (profile.getName() == null || profile.getName().trim().length() == 0 || profile.getResourceType() == null) {
			throw new ConfigException(profile, LRB.DEFAULT.getString("IAM-5012076"));
		}
		Form form = profile.getForm();
		if (form == null || form.getTargetAttributes() == null) {
			throw new ConfigException(profile, LRB.DEFAULT.getString("IAM-5012077", profile.getName()));
		}
		// Identifiers are only checked when tables will be built from them.
		if (profile.shouldConfigure()) {
			checkForm(profile, form);
		}
	}

	private void checkForm(Profile profile, Form form) {
		identifier(profile, form.getStagingTableName());
		for (TargetAttribute ta : form.getTargetAttributes()) {
			// A target attribute without a staging field has no column name, and createTable would
			// fail on it with a null reference.
			if (ta.getStagingField() == null) {
				throw new ConfigException(profile, LRB.DEFAULT.getString("IAM-5012078", ta.getName()));
			}
			identifier(profile, ta.getStagingField().getName());
		}
		if (form.getMlsStagingTable() != null) {
			identifier(profile, form.getMlsStagingTable());
		}
		if (form.getForm() != null) {
			for (Form child : form.getForm()) {
				checkForm(profile, child);
			}
		}
	}

	private static String identifier(Profile profile, String name) {
		// The name must start with a letter followed by letters, digits, _, $ or #. For example
		// "usr_key" passes, while "1ABC", "A-B" and "A B" are rejected.
		if (name == null || !IDENTIFIER.matcher(name).matches()) {
			throw new ConfigException(profile, LRB.DEFAULT.getString("IAM-5012079", name));
		}
		// Upper-casing makes "login" and "LOGIN" the same column when createTable checks for
		// duplicates.
		return name.toUpperCase();
	}

	/**
	 * Creates the staging table of the form (and of its multilingual attributes and child forms),
	 * or adds the columns it lacks.
	 */
	private void createStagingTables(Profile profile, Form form, Form parent) {
		List<TargetAttribute> attrs = new ArrayList<TargetAttribute>();
		// Generated columns are added before the form's own attributes, so they come first in the
		// CREATE TABLE column list.
		for (TargetAttribute ta : form.getGeneratedAttribute(parent, false)) {
			attrs.add(ta);
		}
		for (TargetAttribute ta : form.getTargetAttributes()) {
			attrs.add(ta);
		}
		createTable(profile, form.getStagingTableName(), attrs);
		if (form.getMlsStagingTable() != null) {
			List<TargetAttribute> mls = new ArrayList<TargetAttribute>();
			// The multilingual table asks for its generated attributes with no parent and the flag
			// set to true, unlike the form table.
			for (TargetAttribute ta : form.getGeneratedAttribute(null, true)) {
				mls.add(ta);
			}
			for (TargetAttribute ta : form.getMlsTargetAttributes()) {
				mls.add(ta);
			}
			createTable(profile, form.getMlsStagingTable(), mls);
		}
		if (form.getForm() != null) {
			for (Form child : form.getForm()) {
				// Recursion is depth-first, so a parent's tables are created before those of its
				// children.
				createStagingTables(profile, child, form);
			}
		}
	}

	private void createTable(Profile profile, String table, List<TargetAttribute> attrs) {
		String tableName = identifier(profile, table);
		Map<String, String> columns = new LinkedHashMap<String, String>();
		String primary = null;
		for (TargetAttribute ta : attrs) {
			StagingField field = ta.getStagingField();
			String column = identifier(profile, field.getName());
			// If two attributes map to one column, the first one's type is kept. If several
			// attributes are primary, the last one wins.
			if (!columns.containsKey(column)) {
				columns.put(column, columnType(field));
			}
			if (ta.isPrimary()) {
				primary = column;
			}
		}
		// When no attribute is primary, the table gets no PRIMARY KEY clause.
		StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
		List<String> alters = new ArrayList<String>();
		boolean first = true;
		for (Map.Entry<String, String> column : columns.entrySet()) {
			if (!first) {
				create.append(", ");
			}
			first = false;
			create.append(column.getKey()).append(' ').append(column.getValue());
			if (column.getKey().equals(primary)) {
				create.append(" PRIMARY KEY");
			} else {
				// Each non-key column also gets an ALTER, so an existing table gains the columns
				// added since it was made, and for a new table these are no-ops. For key A and
				// columns B and C, this runs one CREATE and two ALTERs.
				alters.add("ALTER TABLE " + tableName + " ADD COLUMN IF NOT EXISTS " + column.getKey() + " "
						+ column.getValue());
			}
		}
		create.append(')');
		Connection con = null;
		Statement stmt = null;
		try {
			con = Platform.getOperationalDS().getConnection();
			stmt = con.createStatement();
			__.LOGGER.log(Level.FINE, "IAM-5010000", create.toString());
			stmt.execute(create.toString());
			for (String alter : alters) {
				stmt.execute(alter);
			}
			// Commits only when the connection does not already auto-commit.
			if (!con.getAutoCommit()) {
				con.commit();
			}
		} catch (Exception e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012080", tableName), e, profile);
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (Exception e) {
				// closing failures do not replace the outcome
			}
		}
	}

	private static String columnType(StagingField field) {
		Type type = field.getType();
		// An explicit field length wins over the type's default size. When both are null, the
		// fallbacks below apply: a Number becomes NUMBER(19) and a String becomes VARCHAR2(256),
		// while a length of 80 gives VARCHAR2(80).
		Integer length = field.getLength() != null ? field.getLength() : type.getDefaultSize();
		switch (type) {
		case Number:
			return "NUMBER(" + (length == null ? 19 : length) + ")";
		case Double:
			// Double and Date ignore the length.
			return "NUMBER";
		case Date:
			return "TIMESTAMP";
		// Every type not named above becomes a VARCHAR2 column.
		default:
			return "VARCHAR2(" + (length == null ? 256 : length) + ")";
		}
	}

	private static MDSSession session() {
		return Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
				null);
	}

	private static MetadataObject find(MDSSession session, String name) {
		try {
			return session.getMetadataObject(name);
		} catch (MetadataNotFoundException e) {
			return null;
		} catch (Exception e) {
			throw new ConfigException(LRB.DEFAULT.getString("IAM-5012081", name), e);
		}
	}

	private static Document toDocument(Profile profile) throws Exception {
		// The profile is marshalled into a fresh DOM document, which becomes the stored content.
		DocumentBuilder builder = Platform.getDocumentBuilderFactory().newDocumentBuilder();
		Document doc = builder.newDocument();
		context().createMarshaller().marshal(profile, doc);
		return doc;
	}

	/**
	 * Synchronization makes concurrent first callers build a single context.
	 */
	private static synchronized JAXBContext context() {
		if (jaxbContext == null) {
			try {
				jaxbContext = JAXBContext.newInstance(Profile.class);
			} catch (JAXBException e) {
				throw new ConfigException(LRB.DEFAULT.getString("IAM-5012082"), e);
			}
		}
		return jaxbContext;
	}
}
