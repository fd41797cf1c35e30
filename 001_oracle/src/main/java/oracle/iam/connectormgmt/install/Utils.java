package oracle.iam.connectormgmt.install;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;

/**
 * File helpers of the connector installer.
 */
class Utils
{
  /**
   * Holds only static helpers and is never instantiated.
   */
  private Utils() {
  }

  /**
   * Fails with the given message when the folder does not exist or is not a folder.
   */
  static void assertDirectoryExists(File directory, String message) throws ConnectorInstallException {
    // A null folder is refused the same way as a missing one.
    if (directory == null || !directory.isDirectory()) {
      throw new ConnectorInstallException(message);
    }
  }

  /**
   * Returns the absolute path of the file named fileName in the folder directory.
   */
  static String getAbsolutePath(String directory, String fileName) {
    // A relative directory resolves against the JVM's working directory.
    return new File(directory, fileName).getAbsolutePath();
  }

  /**
   * The current time as timestamp text (yyyy-mm-dd hh:mm:ss.fff), the form the installation
   * history takes its dates in.
   */
  static String getDate() {
    // Local time of the JVM's default time zone. Trailing zeros of the fraction are dropped, e.g.
    // 12:00:00.5.
    return new Timestamp(System.currentTimeMillis()).toString();
  }

  /**
   * Returns the whole content of the file, read as UTF-8.
   */
  static String getFileContents(String filePath) throws FileNotFoundException, IOException {
    File file = new File(filePath);
    // A missing path or a folder fails here, before any read.
    if (!file.isFile()) {
      throw new FileNotFoundException(filePath);
    }
    // The whole file is held in memory.
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
