package oracle.iam.OIMMigration.impl.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers of the migration utility.
 */
public class OIMMigrationUtil {

	/** extractZIP mode: print the entries only. */
	public static final int LIST = 0;
	/** extractZIP mode: write the entries out. */
	public static final int EXTRACT = 1;

	/**
	 * Extracts (mode EXTRACT) or lists (mode LIST) the entries of the package zipFile; extracted
	 * entries go below targetDir by their names, with their folders. Errors are printed, as the
	 * utility's other file errors are.
	 */
	public void extractZIP(String zipFile, String targetDir, int mode) {
		try {
			ZipFile zip = new ZipFile(zipFile);
			try {
				Enumeration<? extends ZipEntry> entries = zip.entries();
				while (entries.hasMoreElements()) {
					ZipEntry entry = entries.nextElement();
					// Any mode but EXTRACT lists the entries, LIST or not.
					if (mode != EXTRACT) {
						System.out.println(entry.getName());
						continue;
					}
					File out = new File(targetDir, entry.getName());
					// Both paths are canonical, so "..", links and redundant parts are resolved
					// before the comparison.
					String base = new File(targetDir).getCanonicalPath();
					String outPath = out.getCanonicalPath();
					// Adding the separator keeps a sibling such as "target2" from passing as
					// inside "target".
					if (!outPath.equals(base) && !outPath.startsWith(base + File.separator)) {
						// This ends the whole extraction and is printed below; entries already
						// written stay.
						throw new IOException("Entry outside target folder: " + entry.getName());
					}
					if (entry.isDirectory()) {
						out.mkdirs();
						continue;
					}
					// Zips need not hold folder entries, so the parent folder is made for each
					// file.
					out.getParentFile().mkdirs();
					InputStream in = zip.getInputStream(entry);
					OutputStream os = new FileOutputStream(out);
					try {
						byte[] buffer = new byte[2048];
						int count;
						while ((count = in.read(buffer)) != -1) {
							os.write(buffer, 0, count);
						}
					} finally {
						os.close();
						in.close();
					}
				}
			} finally {
				zip.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
