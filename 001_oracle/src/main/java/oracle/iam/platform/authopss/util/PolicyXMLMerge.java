/*
 * Builds a policy file by copying the first file line by line and, after the line that opens
 * jazn-data, inserting the policy-store block taken from the second file. The work is purely
 * textual: both files are read as lines, and only trimmed lines are compared to the tags.
 * writeDocument serializes a DOM document through DOM Load and Save.
 */
package oracle.iam.platform.authopss.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * This tools merges two XML files and generates a single xml file. Specific to
 * Policy xml files: the policy-store section of the second file is inserted
 * after the jazn-data element of the first file.
 */
public class PolicyXMLMerge {

	/**
	 * The three paths come from the system properties mergefile1, mergefile2 and outPutFile; any
	 * failure is printed and not rethrown.
	 */
	public static void main(String[] argv) {
		String mergeFile1 = System.getProperty("mergefile1");
		String mergeFile2 = System.getProperty("mergefile2");
		String outPutFile = System.getProperty("outPutFile");
		try {
			File fXmlFile1 = new File(mergeFile1);
			File fXmlFile2 = new File(mergeFile2);
			File fXmlOutputFile = new File(outPutFile);

			mergeFiles(fXmlFile1, fXmlFile2, fXmlOutputFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void mergeFiles(File secPolicyFile, File policyXml,
			File outputFile) throws Exception {

		BufferedReader secPolicyReader = new BufferedReader(new FileReader(
				secPolicyFile));
		BufferedReader policyStoreReader = new BufferedReader(new FileReader(
				policyXml));
		BufferedWriter outputWriter = new BufferedWriter(new FileWriter(
				outputFile));

		String line = null;
		String policyLine = null;

		while ((line = secPolicyReader.readLine()) != null) {
			outputWriter.write(line);
			outputWriter.newLine();
			// Tested on the trimmed line with contains, so the opening tag matches even when it
			// carries attributes.
			if (line.trim().contains("<jazn-data")) {
				// Skips lines of the second file up to a line that is exactly <policy-store> after
				// trimming; that line is then written below.
				while (((policyLine = policyStoreReader.readLine()) != null)
						&& !"<policy-store>".equals(policyLine.trim())) {
				}

				outputWriter.write(policyLine);
				outputWriter.newLine();
				while ((policyLine = policyStoreReader.readLine()) != null) {

					outputWriter.write(policyLine);
					outputWriter.newLine();
					if ("</policy-store>".equals(policyLine.trim())) {
						// Drains the rest of the second file once </policy-store> is written, so
						// the enclosing loop ends and nothing after the block is copied.
						while ((policyLine = policyStoreReader.readLine()) != null) {
							// Ignore all the other lines..
						}
					}
				}
			}

		}
		outputWriter.close();
	}

	private static void writeDocument(Document doc, String filename)
			throws IOException {

		Writer writer = null;

		try {
			DOMImplementationLS ls = (DOMImplementationLS) DOMImplementationRegistry
					.newInstance().getDOMImplementation("LS");
			writer = new OutputStreamWriter(new FileOutputStream(filename));
			LSOutput lsout = ls.createLSOutput();
			lsout.setCharacterStream(writer);
			// Keeps the encoding declared in the document's XML declaration for the serialized
			// output.
			lsout.setEncoding(doc.getXmlEncoding());
			LSSerializer serializer = ls.createLSSerializer();
			serializer.write(doc, lsout);
		} catch (Exception e) {
			throw new IOException(e);
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}
}
