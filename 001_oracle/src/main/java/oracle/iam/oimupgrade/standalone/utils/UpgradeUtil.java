/*
 * Provides helper operations for an upgrade run: MDS import and export driven by configuration,
 * JDBC access to the XSD table that records version values, and file, jar and zip handling. An
 * instance copies paths and credentials from a properties map in its constructor, and each MDS
 * method builds a fresh MDSUtil from those fields. Static methods log through the static m_logger,
 * which every constructor call replaces, so it stays null until an instance exists.
 * insertSourceVersionInXSD reads XL_PATCH_BASE through getBaseVersion, removes any
 * XL_DW_UPG_SOURCE_VERSION row and writes a new one through insertRow, and getSourceVersion reads
 * that code back.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Logger;
import java.util.zip.ZipOutputStream;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UpgradeUtil {
	static Map<String, String> upgProperties = null;
	public String MDS_EXPORT_DIR;
	public String MDS_IMPORT_DIR;
	public String MDS_DB_URL;
	public String MDS_DB_USERNAME;
	public String MDS_DB_PASSWORD;
	public String MDS_APPLICATION_NAME;
	public String DB_TYPE;
	public String DB_URL;
	public String DB_USERNAME;
	public String DB_PASSWORD;
	public String DB_DRIVER;
	public String OIM_HOME_91;
	public String TEMP_FOLDER;
	public String OIM_HOME_11G;
	/**
	 * Shared by all instances and static methods; the latest constructor call decides which logger
	 * the static helpers write to.
	 */
	private static Logger m_logger = null;
	/**
	 * Both paths are appended to a domain directory by templateAlreadyApplied and must keep their
	 * leading slash.
	 */
	private final static String JRFWSASYNCJMSMODULE_JMS_PATH = "/config/jms/jrfwsasyncjmsmodule-jms.xml";
	private final static String OIMAPPLICATIONDBDS_JDBC_PATH = "/config/jdbc/oimApplicationDBDS-jdbc.xml";
	/**
	 * Used as prefixes by getBaseVersion, so any patch level of a release, such as 11.1.1.5.2,
	 * counts as that release.
	 */
	private static String DW_VERSION = "11.1.1.3";
	private static String PS1_VERSION = "11.1.1.5";
	public final static int BUF_SIZE = 1024;

	/**
	 * Constructor having params from the config file
	 */
	public UpgradeUtil(HashMap<String, String> upgProperties, Logger logger) {
		// Each field takes the value of its key as it stands; a key missing from the map leaves
		// the field null, and the failure shows up only when a later method uses it.
		this.MDS_EXPORT_DIR = upgProperties.get("exportDir");
		this.MDS_IMPORT_DIR = upgProperties.get("importDir");
		this.MDS_DB_URL = upgProperties.get("mdsConnectString");
		this.MDS_DB_USERNAME = upgProperties.get("mdsUserName");
		this.MDS_DB_PASSWORD = upgProperties.get("mdsPassword");
		this.MDS_APPLICATION_NAME = upgProperties.get("mdsApplication");
		this.OIM_HOME_91 = upgProperties.get("oim91Home");
		this.TEMP_FOLDER = upgProperties.get("TEMP_FOLDER");
		this.OIM_HOME_11G = upgProperties.get("oim11gHome");
		this.DB_TYPE = upgProperties.get("dbType");
		this.DB_URL = upgProperties.get("DB_URL");
		this.DB_USERNAME = upgProperties.get("dbUserName");
		this.DB_PASSWORD = upgProperties.get("dbPassWord");
		this.DB_DRIVER = upgProperties.get("DB_DRIVER");
		// Replacing the static logger here also changes where logs from earlier instances and the
		// static helpers go.
		m_logger = logger;
    }



	/**
	 * Writes the given xmlString to /db/task.xml under the import directory
	 * and imports it into MDS
	 * 
	 * @param xmlString
	 */
	public void updateTaskDefinitionInMDS(String xmlString) {
		try {
			// The file is written under md2/db inside the import directory, while importMDS is
			// given "/db/task.xml", a path relative to the directory that MDSUtil is built with.
			File dbNameSpace = new File(MDS_IMPORT_DIR + "/md2/db");
			if (!dbNameSpace.exists()) {
				dbNameSpace.mkdirs();
			}
			File file = new File(MDS_IMPORT_DIR + "/md2/db/task.xml");
			// Deleting first and creating anew means the file holds only xmlString, with no
			// content left from an earlier run.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			BufferedWriter out = new BufferedWriter(new FileWriter(file));
			out.write(xmlString);
			out.close();
			// The import runs only after the writer is closed, so MDSUtil reads the complete file.
			importMDS("/db/task.xml");
		} catch (IOException e) {
			// Failures are logged and not rethrown, so callers cannot tell whether the import took
			// place.
			WriteLog.write(m_logger, e);
		} catch (Throwable e) {
			WriteLog.write(m_logger, e);
		}
	}

	public void importMDS(String fileName) throws OIMUpgradeException{
		// Built with the import directory; exportMDS builds its MDSUtil with the export directory
		// instead.
		MDSUtil mdsTD = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME,
				MDS_IMPORT_DIR, m_logger);
		ArrayList<String> filesForIMport = new ArrayList<String>();
		filesForIMport.add(fileName);
		mdsTD.importMDSData(filesForIMport);
	}

	public void importMDS(ArrayList<String> filesForImport) throws OIMUpgradeException {
		MDSUtil mdsTD = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME,
				MDS_IMPORT_DIR, m_logger);
		mdsTD.importMDSData(filesForImport);
	}

	/**
	 * Returns whatever exportMDSData returns for the single requested path.
	 */
	public List exportMDS(String fileName)  throws OIMUpgradeException {
		MDSUtil mdsTD1 = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME,
				MDS_EXPORT_DIR, m_logger);
		ArrayList<String> listOfFiles = new ArrayList<String>();
		listOfFiles.add(fileName);
		return mdsTD1.exportMDSData(listOfFiles);
	}

	/**
	 * Returns true if file contains given string otherwise returns false
	 * 
	 * @param fileName
	 * @param strToFind
	 * @return boolean
	 */
        public static boolean checkContainsString(String fileName, String strToFind) throws OIMUpgradeException {
		// Matching is done line by line, so a string that spans a line break is never found.
		File f = new File(fileName);
		String line;
		try {
			BufferedReader br = new BufferedReader(new FileReader(f));
			while ((line = br.readLine()) != null) {
				if (line.contains(strToFind)) {
					return true;
				}
			}
                        return false;
		} catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
        }

	/**
	 * Returns an empty list of ootb tasks
	 * 
	 * @return List
	 */
	public List getTaskListFromMDS() throws OIMUpgradeException {
		List ootbTaskList = new ArrayList();

		return ootbTaskList;
	}

	/**
	 * Returns the text of the first child of the first element called name under the index-th
	 * node, or null when that element or its child is absent; the node at index must be an Element
	 * or the cast fails.
	 */
	private String getTagValue(String name, NodeList nl, int index) {
		String value = null;
		if (null != ((Element) nl.item(index)).getElementsByTagName(name).item(0)
				&& null != ((Element) ((Element) nl.item(index)).getElementsByTagName(name).item(0)).getChildNodes()
						.item(0)) {
			value = ((Element) ((Element) nl.item(index)).getElementsByTagName(name).item(0)).getChildNodes().item(0)
					.getNodeValue();
		}
		return value;
	}

	public static Connection getConnection(String schema, String password, String dbConnect)
			throws ClassNotFoundException, SQLException {
		// Loads the Oracle thin driver, and the URL is formed by putting jdbc:oracle:thin:@ before
		// dbConnect, so dbConnect holds only the host, port and service part.
		Class.forName("oracle.jdbc.OracleDriver");
		String connectString = "jdbc:oracle:thin:@" + dbConnect;
		return DriverManager.getConnection(connectString, schema, password);
	}

	/**
	 * Builds and runs a single INSERT with columns in orderData order. orderData and values must
	 * name the same columns. With 8 columns and a sequence key, this gives 1 NEXTVAL and 7 bind
	 * parameters. Any failure is printed and rethrown as an unchecked exception, so callers see
	 * that the insert failed.
	 */
	public static void insertRow(Connection conn, Map<String, Object> values, String tablename, String sequenceKey,
			String[] orderData) {
		try {
			StringBuffer insertString = new StringBuffer("insert into " + tablename + "(");
			for (int i = 0; i < orderData.length; i++) {
				insertString.append(orderData[i] + ',');
			}
			insertString.deleteCharAt(insertString.length() - 1);
			insertString.append(") values(");
			String originalSequenceKey = sequenceKey;
			// The loop runs once per map entry, not per orderData entry, and a sequence key adds
			// NEXTVAL on the first pass only, so the sequence column must be listed first in
			// orderData.
			for (int j = 0; j < values.size(); j++) {
				if (sequenceKey != null && !sequenceKey.equals("")) {
					// The map value for the sequence key is the sequence name: for XSD_SEQ this
					// gives XSD_SEQ.NEXTVAL.
					insertString.append(values.get(sequenceKey) + ".NEXTVAL" + ",");
					sequenceKey = "";
				} else {
					if (j < values.size() - 1) {
						insertString.append("?,");
					} else {
						insertString.append("?)");
					}
				}
			}
			System.out.println(insertString);
			PreparedStatement st = conn.prepareStatement(insertString.toString());
			int index = 1;
			// Restored because the building loop cleared sequenceKey to stop adding more NEXTVAL
			// entries.
			sequenceKey = originalSequenceKey;
			for (int k = 0; k < orderData.length; k++) {
				Object value = values.get(orderData[k]);
				// Skipping the sequence column without moving index keeps the bind positions in
				// line with the question marks.
				if (sequenceKey != null && !sequenceKey.equals("") && orderData[k].equals(sequenceKey)) {
					// the sequence column is filled by NEXTVAL, not by a bind parameter
				} else {
					// A value of a type not listed here, null included, is left unbound but still
					// uses up a position.
					if (value instanceof Integer) {
						st.setInt(index, (Integer) value);
					} else if (value instanceof String) {
						st.setString(index, (String) value);
					} else if (value instanceof Short) {
						st.setShort(index, (Short) value);
					} else if (value instanceof Boolean) {
						st.setBoolean(index, (Boolean) value);
					} else if (value instanceof Double) {
						st.setDouble(index, (Double) value);
					} else if (value instanceof Byte) {
						st.setByte(index, (Byte) value);
					} else if (value instanceof java.lang.Long) {
						st.setLong(index, (java.lang.Long) value);
					} else if (value instanceof java.util.Date) {
						java.sql.Date d = new java.sql.Date(((java.util.Date) value).getTime());
						st.setDate(index, d);
					}

					index++;
				}
			}
			st.executeUpdate();
			st.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	public static String getSourceVersion(Connection conn) throws OIMUpgradeException {
		String query = "select xsd_value from xsd where xsd_code=?";
		String sourceVersion = null;
		try {
			PreparedStatement st = conn.prepareStatement(query);
			st.setString(1, "XL_DW_UPG_SOURCE_VERSION");
			ResultSet rs = st.executeQuery();
			// When several rows share the code, the last one read is returned; with none the
			// result is null.
			while (rs.next()) {
				sourceVersion = rs.getString("xsd_value");
			}

		} catch (SQLException e) {
			throw new OIMUpgradeException("Unable to get the source version from the xsd table. ");
		}

		return sourceVersion;
	}

	public static void delete(File f) throws IOException {
		// Children are deleted before their directory, because a directory can only be removed
		// once it is empty.
		if (f.isDirectory()) {
			for (File c : f.listFiles())
				delete(c);
		}
		// The first file that cannot be removed stops the walk with an exception, leaving the rest
		// of the tree on disk.
		if (!f.delete())
			throw new FileNotFoundException("Failed to delete file: " + f);
	}

	public static boolean ifFileExists(String path) {
		boolean fileExists = false;
		File f1 = new File(path);
		if (f1.exists()) {
			fileExists = true;
		} else if (!f1.exists()) {
			fileExists = false;
		}
		return fileExists;
	}

	public static void createJarArchive(File archiveFile, File root, File... tobeJared) throws IOException {
		FileOutputStream stream = new FileOutputStream(archiveFile);
		// The jar gets an empty Manifest as its manifest entry before any files are added.
		JarOutputStream out = new JarOutputStream(stream, new Manifest());
		try {
			createJar(out, root, tobeJared);
			out.close();
			stream.close();
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			throw e;
                }
        }

	/**
	 * Errors are logged and thrown on, so the caller learns that the jar is partial.
	 */
	public static void createJar(JarOutputStream out, File root, File... tobeJared) throws IOException {
		byte[] buffer = new byte[10240];
            try {
                for (int i = 0; i < tobeJared.length; i++) {
                    // Directories are walked for their files and get no entries of their own, so
                    // empty directories are left out of the jar.
                    if (tobeJared[i].isDirectory()) {
                        File[] files = tobeJared[i].listFiles();
                        createJar(out, root, files);
                    } else if (tobeJared[i] != null && tobeJared[i].exists()) {
                        String jarName = tobeJared[i].isDirectory() ? tobeJared[i].getAbsolutePath() + "/" : tobeJared[i].getAbsolutePath();
                        // The entry name is the absolute path with the root path and the following
                        // separator removed: root /work/a and file /work/a/x/y.xml give x/y.xml.
                        jarName = jarName.replace(root.getAbsolutePath(), "").substring(1);
                        // Jar entry names use forward slashes on every platform.
                        jarName = jarName.replace(File.separatorChar, '/');
                        JarEntry jarAdd = new JarEntry(jarName);
                        jarAdd.setTime(tobeJared[i].lastModified());
                        out.putNextEntry(jarAdd);

                        if (!jarAdd.isDirectory()) {
                            FileInputStream in = new FileInputStream(tobeJared[i]);
                            while (true) {
                                int nRead = in.read(buffer, 0, buffer.length);
                                // Reading stops at end of stream, which read reports as -1.
                                if (nRead <= 0) {
                        break;
                    }
                                out.write(buffer, 0, nRead);
                            }
                            in.close();
                        }
                    }
                }
            } catch (Exception ex) {
                WriteLog.write(m_logger, ex);
                throw ex;
            }
        }

	public static void zipDirectory(File directory, File zip) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
		try {
			// The instance is discarded; it is built for its constructor taking the logger, and
			// the static zip call follows.
			new ZipUnzip(m_logger);
			ZipUnzip.zip(directory, directory, zos);
			zos.close();
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			throw e;
		}
	}

	public static void unzip(String compositeZip, String templocation) {
		ZipUnzip zipUtil = new ZipUnzip(m_logger);
		// The mode value is handed to ZipUnzip as it stands.
		zipUtil.setMode(1);
		try {
			zipUtil.unZip(compositeZip, templocation);
		} catch (Exception e) {
			// Failures are logged and not rethrown, so callers get no signal that extraction
			// failed.
			WriteLog.write(m_logger, e);
		}
	}

	public static boolean templateAlreadyApplied(String domainLocation) {
		boolean templateApplied = false;
		// True only when both template files exist; in every other case, including when just one
		// exists, the result is false.
		if (ifFileExists(domainLocation + JRFWSASYNCJMSMODULE_JMS_PATH)
				&& ifFileExists(domainLocation + OIMAPPLICATIONDBDS_JDBC_PATH)) {
			templateApplied = true;
		} else if (!ifFileExists(domainLocation + JRFWSASYNCJMSMODULE_JMS_PATH)
				&& !ifFileExists(domainLocation + OIMAPPLICATIONDBDS_JDBC_PATH)) {
			templateApplied = false;
		}
		return templateApplied;
	}

	public static void insertSourceVersionInXSD(Connection connection) throws OIMUpgradeException {
		// Read before the delete, so the new row carries the normalized XL_PATCH_BASE value.
		String sourceVersion = getBaseVersion(connection);
		deleteRowIfExists(connection);
		String[] orderData = new String[] { "xsd_key", "xsd_code", "xsd_value", "xsd_data_level", "xsd_create",
				"xsd_createby", "xsd_update", "xsd_updateby" };
		// Key order in the map does not matter: orderData sets the column order and insertRow
		// looks each value up by name.
		Map<String, Object> map = new TreeMap<String, Object>();
		Calendar c = Calendar.getInstance();
		java.util.Date d = c.getTime();
		// Holds the sequence name, not a key value; insertRow turns it into XSD_SEQ.NEXTVAL. The
		// statement built is insert into XSD(xsd_key,…,xsd_updateby)
		// values(XSD_SEQ.NEXTVAL,?,?,?,?,?,?,?) with seven binds.
		map.put("xsd_key", "XSD_SEQ");
		map.put("xsd_code", "XL_DW_UPG_SOURCE_VERSION");
		map.put("xsd_value", sourceVersion);
		map.put("xsd_data_level", 1);
		map.put("xsd_create", d);
		map.put("xsd_createby", 1);
		map.put("xsd_update", d);
		map.put("xsd_updateby", 1);
		insertRow(connection, map, "XSD", "xsd_key", orderData);

	}

	private static void deleteRowIfExists(Connection conn) throws OIMUpgradeException {
		String query = "select * from xsd where xsd_code=?";
		try {

			PreparedStatement st = conn.prepareStatement(query);
			st.setString(1, "XL_DW_UPG_SOURCE_VERSION");
			ResultSet rs = st.executeQuery();
			// One delete removes every row with this code, so the loop runs at most once and
			// leaves after the first row.
			while (rs.next()) {
				query = "delete from xsd where xsd_code=?";
				PreparedStatement ps = conn.prepareStatement(query);
				ps.setString(1, "XL_DW_UPG_SOURCE_VERSION");
				ps.execute();
				rs.close();
				st.close();
				ps.close();
				break;
			}
		} catch (SQLException e) {
			throw new OIMUpgradeException("Error while checking if row exists in the xsd table. ");
		}

	}

	public static String getBaseVersion(Connection conn) throws OIMUpgradeException {
		String query = "select xsd_value  from xsd where xsd_code=?";
		String sourceVersion = null;
		try {
			PreparedStatement st = conn.prepareStatement(query);
			st.setString(1, "XL_PATCH_BASE");
			ResultSet rs = st.executeQuery();
			// Values starting with a known release prefix are cut back to its base form, so
			// 11.1.1.5.2 becomes 11.1.1.5.0; other values are returned unchanged and null means no
			// row.
			while (rs.next()) {
				sourceVersion = rs.getString("XSD_VALUE");
				if (sourceVersion.startsWith(DW_VERSION)) {
					sourceVersion = "11.1.1.3.0";
				} else if (sourceVersion.startsWith(PS1_VERSION)) {
					sourceVersion = "11.1.1.5.0";
				}
			}
			rs.close();
			st.close();
		} catch (SQLException e) {
			String msg = "OIM_ERROR_SQL";
			throw new OIMUpgradeException("Error in retreiving Value from schema", e);
		}
		return sourceVersion;
	}

	/**
	 * version must be non-null since it is compared with equals; for example feature Roles with
	 * 11.1.1.5.0 gives PS12R2UPG.Roles.html, and an unknown version gives
	 * PREFIX_NOT_AVLBL.Roles.html.
	 */
	public static String getReportName(String featureName, String version) {
		String prefix = null;
		if (version.equals("11.1.1.3.0")) {
			prefix = "DW2R2UPG";
		} else if (version.equals("11.1.1.5.0")) {
			prefix = "PS12R2UPG";
		} else if (version.equals("9.1.x")) {
			prefix = "912R2UPG";
		} else if (version.equals("11.1.2.0.0")) {
			prefix = "R22R2PS1";
		} else {
			prefix = "PREFIX_NOT_AVLBL";
		}
		return prefix + "." + featureName + ".html";

	}

	/**
	 * Uses the same prefixes as getReportName without the 11.1.2.0.0 case and without the .html
	 * suffix, and an unknown version gives NOT_AVLBL.
	 */
	public static String getReportDirectory(String featureName, String version) {
		String prefix = null;
		if (version.equals("11.1.1.3.0")) {
			prefix = "DW2R2UPG";
		} else if (version.equals("11.1.1.5.0")) {
			prefix = "PS12R2UPG";
		} else if (version.equals("9.1.x")) {
			prefix = "912R2UPG";
		} else {
			prefix = "NOT_AVLBL";
		}
		return prefix + "." + featureName;

	}

	public static void copyFile(File in, File out) throws OIMUpgradeException {
	boolean copySucess = false;
	boolean deleteSucess = false;
	FileInputStream fis = null;
	FileOutputStream fos = null;
       try {
		
		// Opening both streams first means a missing source or an output that cannot be opened
		// fails before any bytes are copied.
		fis = new FileInputStream(in);
		fos = new FileOutputStream(out);
	} catch (FileNotFoundException e) {
		WriteLog.write(m_logger, e);
		throw new OIMUpgradeException ("file not found in file copy");
	}
       try {
		byte[] buf = new byte[1024];
		int i = 0;
		// Copies in 1024-byte chunks until read reports end of stream with -1; a short last chunk
		// is written only up to its length.
		while ((i = fis.read(buf)) != -1) {
			fos.write(buf, 0, i);

		}
		copySucess = true;
	} catch (Exception e) {
		e.printStackTrace();
		WriteLog.write(m_logger, e);
		throw new OIMUpgradeException ("file not found in file copy");
	} finally {
		try {
			if (fis != null) {
				fis.close();
			}
			if (fos != null) {
				fos.close();
			}
			// After both streams are closed the thread pauses for two seconds before returning, so
			// each call takes at least that long.
			Thread.sleep(2000);

		} catch (Exception e) {
			e.printStackTrace();
			WriteLog.write(m_logger, e);

			throw new OIMUpgradeException("file not found in file copy");
		}
	}

}
		
}
