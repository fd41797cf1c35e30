package oracle.iam.sso.config.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This class is responsible for generating configuration file.
 */
public class FileOpWriter {
	/**
	 * This method writes the config profile to the file system.
	 * 
	 * @throws IOException
	 */
	public static void generateProfileFile()
			throws IOException {

		MsgLogger.displayMsg("Generating sso-config.profile...");

		
		String cfgProfileStr = InputCollecter.getSSOConfigProfileAsStr();

		MsgLogger.logInfo("Prepared sso-config.profile.");

		writeFile(InputCollecter.INPUT_PROFILE_FILE_NAME, cfgProfileStr);

		MsgLogger.displayMsg("Generated " + InputCollecter.INPUT_PROFILE_FILE_NAME);
		MsgLogger.lineBreak();
		MsgLogger
				.displayMsg("Please provide your inputs in "
						+ InputCollecter.INPUT_PROFILE_FILE_NAME
						+ ". The inputs not provided in profile file will be queried on console.");

	}

	/**
	 * This method writes input to file at file location.
	 * 
	 * @param fileLocation
	 * @param input
	 * @throws IOException
	 */
	public static void writeFile(String fileLocation, String input)
			throws IOException {
		// Create file
		BufferedWriter out = new BufferedWriter(new FileWriter(fileLocation));
		// If write throws, close is never reached and the file handle stays open.
		out.write(input);
		// Close the output stream
		out.close();
		MsgLogger.logInfo("Sucessfully written " + fileLocation);
	}

	/**
	 * Deletes directories recursively, children first. Throws when the path is missing or not
	 * writable.
	 */
	public static void deleteFile(String fileLocation) throws IOException {
		File f = new File(fileLocation);
		if (f.exists() && f.canWrite()) {
			if (f.isDirectory()) {
				// listFiles may return null, for example on an I/O error, and the loop does not
				// guard against it.
				File[] files = f.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i].getAbsolutePath());
				}
			}
			// The result of delete is ignored, so the success message is logged even when nothing
			// was removed.
			f.delete();
			MsgLogger.logInfo("Sucessfully deleted " + fileLocation);
		} else {
			throw new IllegalStateException("Unable to write " + fileLocation);
		}
	}

}
