package oracle.iam.oimupgrade.standalone.utils;

/**
 * Tells the operating system the upgrade runs on, for the steps that pick a Windows or a Unix
 * script target.
 */
public class OSValidator {

    public static boolean isWindows() {
        // When os.name is not set, the "" default gives false, meaning Unix. "Windows Server 2019"
        // and "windows 10" both give true.
        String os = System.getProperty("os.name", "");
        return os.toLowerCase().startsWith("windows");
    }
}
