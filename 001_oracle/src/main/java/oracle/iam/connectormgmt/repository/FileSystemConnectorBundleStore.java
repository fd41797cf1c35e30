package oracle.iam.connectormgmt.repository;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.internal.api.ConnectorBundleStore;
import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;
import oracle.iam.connectormgmt.resources.LRB;
import oracle.iam.connectormgmt.vo.ConnectorBundle;

/**
 * Copies plain jars into a directory, or unpacks a bundle jar and adds its third-party jars under
 * lib; the repository methods below do nothing and return null.
 */
public class FileSystemConnectorBundleStore implements ConnectorBundleStore {

    private String fileSeparator = System.getProperty("file.separator");
    private static String TARGETSYSTEMS_LIB = "targetsystems-lib";
    private static String LIB = "lib";

    /**
     * store, place a plain jar 
     * @param String is source file to be copied
     * @param String is destination where the copy needs to be done
     */
    public void store(String fileName, String filePath) {

        File fileToCopy = new File(fileName);
        String bundleJarName = fileToCopy.getName();

        FileInputStream input = null;
        FileOutputStream output = null;

        try {
            input = new FileInputStream(fileToCopy);
            // The target file keeps the source file's name and is placed directly under filePath.
            output = new FileOutputStream(filePath + fileSeparator + bundleJarName);
        } catch (FileNotFoundException e) {
            ConnectorMgmtLogger.LOGGER.log(Level.WARNING, "Unable to find the file");
            e.printStackTrace();
        }

        // Copy the bits from instream to outstream
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            input.close();
        } catch (IOException e) {
            ConnectorMgmtLogger.LOGGER.log(Level.WARNING, "Unable to read the file");
            e.printStackTrace();
        }

    }

    /**
     * store, unjars and place contents with lib
     * @param String is source file to be copied
     * @param String is destination where the copy needs to be done
     * @param String is the connectorModuleDir
     * @throws ConnectorInstallException if the jar cannot be read or one of its entries unpacked
     */
    public void store(String fileName, String filePath, String connectorDir) throws ConnectorInstallException {

        String source = null;
        String dest = null;

        try {
            source = new File(fileName).getCanonicalPath();
            dest = new File(filePath).getCanonicalPath() + fileSeparator + new File(source).getName();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // connectorDir must contain ConnectorDefaultDirectory, otherwise nothing is copied at all.
        int indexOfConnectorDefaultLib = connectorDir.indexOf("ConnectorDefaultDirectory", 0);

        if (indexOfConnectorDefaultLib != -1) {

            // 25 is the length of "ConnectorDefaultDirectory", so this cuts at the end of that
            // name; the index comes from connectorDir but is applied to the canonical source path,
            // so both must have the same prefix.
            String connectorDefaultDirPath = source.substring(0, indexOfConnectorDefaultLib + 25);
            // The +26 skips the separator after ConnectorDefaultDirectory; e.g. connectorDir
            // ".../ConnectorDefaultDirectory/AD" yields connectorName "AD".
            String connectorName = connectorDir.substring(indexOfConnectorDefaultLib + 26);
            // Third-party jars are taken from targetsystems-lib/<connectorName> beside
            // ConnectorDefaultDirectory.
            String thirdPartyLocation = connectorDefaultDirPath + fileSeparator + TARGETSYSTEMS_LIB + fileSeparator
                    + connectorName;
            // The unpacked bundle lives in a folder named after the jar file, and its jars go into
            // lib inside it.
            String libPathInBundles = dest + fileSeparator + LIB;

            /* exploding the jar into the destination folder */
            explodeJar(source, dest);

            copyThirdPartyLib(thirdPartyLocation, libPathInBundles);
        }
    }

    /**
     * copy all jars to lib folder
     * @param String is thirdPartyLibLoc
     * @param String is filePathToCopy
     */
    private void copyThirdPartyLib(String thirdPartyLibLoc, String filePathToCopy) {
        File[] thirdPartyJars = getAllJars(thirdPartyLibLoc);
        for (File file : thirdPartyJars) {
            copyJars(file, filePathToCopy);
        }
    }

    /**
     * copy a single jar into the given folder
     * @param File is fileToCopy
     * @param String is filePathToCopy
     */
    private void copyJars(File fileToCopy, String filePathToCopy) {

        FileInputStream input = null;
        FileOutputStream output = null;

        try {
            input = new FileInputStream(fileToCopy);
            // Creates the lib folder and any missing parents before the first jar is written.
            File dir = new File(filePathToCopy);
            if (dir != null) {
                dir.mkdirs();
            }

            output = new FileOutputStream(filePathToCopy + fileSeparator + fileToCopy.getName());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Copy the bits from instream to outstream
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File[] getAllJars(String thirdPartyLibLoc) {
        File directory = new File(thirdPartyLibLoc);
        File[] files = directory.listFiles();
        return files != null ? files : new File[0];
    }

    /**
     * extract the complete jar into destination
     * @param String is source file to be copied
     * @param String is destination where the copy needs to be done
     */
    private void explodeJar(String source, String dest) throws ConnectorInstallException {

        JarFile jarfile = null;
        try {
            jarfile = new JarFile(source);
            Map entries = getEntries(jarfile);

            // Entry order follows the HashMap, not the jar; copy() creates parent folders itself,
            // so order does not matter.
            String[] names = (String[]) entries.keySet().toArray(new String[0]);

            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                JarEntry entry = (JarEntry) entries.get(name);
                copyJarFileEntry(dest, jarfile, entry);
            }

        } catch (IOException ioe) {
            throw new ConnectorInstallException(LRB.DEFAULT.getString("IAM-3110026", source), ioe);
        } finally {
            if (jarfile != null)
                try {
                    jarfile.close();
                } catch (IOException ioe) {
                }
        }

    }

    /**
     * copies a jar entry into destDir
     * @param String is destDir
     * @param JarFile is jarFile
     * @param jarEntry is jarEntry
     */
    private void copyJarFileEntry(String destDir, JarFile jarFile, JarEntry jarEntry) throws IOException {
        DataInputStream inputStream = new DataInputStream(new BufferedInputStream(jarFile.getInputStream(jarEntry)));
        try {
            copy(destDir, jarEntry.isDirectory(), jarEntry.getName(), inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ioe) {
            }
        }
    }

    /**
     * writes the stream content to destFile under destDir, or creates it as a directory
     * @param String is destDir
     * @param boolean is destIsDir
     * @param String is destFile
     * @param DataInputStream is inputStream
     */
    protected void copy(String destDir, boolean destIsDir, String destFile, DataInputStream inputStream)
            throws IOException {

        byte[] bytes = readAllBytes(inputStream);

        // Canonical paths resolve any ".." in entry names, so an entry that would land outside
        // destDir is refused before anything is written.
        File baseDir = new File(destDir).getCanonicalFile();
        if (!isWithinDirectory(baseDir, new File(destDir, destFile).getCanonicalFile())) {
            throw new IOException("Entry is outside of the target directory: " + destFile);
        }

        File file = new File(destFile);
        String parent = file.getParent();

        if (parent != null && parent.length() > 0) {
            File dir = new File(destDir, parent);
            if (dir != null) {
                dir.mkdirs();
            }
        } else {
            // An entry at the top of the jar is written into destDir itself.
            new File(destDir).mkdirs();
        }

        File outputFile = new File(destDir, destFile);
        if (destIsDir) {
            outputFile.mkdir();
        } else {
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            try {
                outputStream.write(bytes, 0, bytes.length);
            } finally {
                try {
                    outputStream.close();
                } catch (IOException ioe) {
                }
            }
        }
    }

    private boolean isWithinDirectory(File baseDir, File target) {
        String basePath = baseDir.getPath();
        String targetPath = target.getPath();
        if (targetPath.equals(basePath)) {
            return true;
        }
        // A trailing separator is added so a sibling such as "/out2" does not count as lying
        // inside "/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    protected byte[] readAllBytes(DataInputStream is) throws IOException {
        byte[] bytes = new byte[0];
        // Reads while available() reports data, growing the result by the exact count read each
        // time; e.g. chunks of 3 and 2 bytes give a 5-byte array.
        for (int len = is.available(); len > 0; len = is.available()) {
            byte[] xbytes = new byte[len];
            int count = is.read(xbytes);
            if (count > 0) {
                byte[] nbytes = new byte[bytes.length + count];
                System.arraycopy(bytes, 0, nbytes, 0, bytes.length);
                System.arraycopy(xbytes, 0, nbytes, bytes.length, count);
                bytes = nbytes;
            } else if (count < 0) {

                return bytes;
            }
        }
        return bytes;
    }

    /**
     * Entries are keyed by name, so a duplicate name keeps only the last entry seen.
     */
    protected Map getEntries(JarFile jarFile) {
        Enumeration e = jarFile.entries();
        Map m = new HashMap();
        while (e.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry) e.nextElement();
            m.put(jarEntry.getName(), jarEntry);
        }
        return m;
    }

    @Override
    public void addConnectorBundle(String bundlePath) throws Exception {

    }

    @Override
    public void deleteConnectorBundle(String bundleName) {

    }

    @Override
    public ConnectorBundle getConnectorBundle(String bundleName) {
        return null;
    }

    @Override
    public Set<ConnectorBundle> getConnectorBundles() {
        return null;
    }

    @Override
    public void updateConnectorBundle(String bundeName, String bundlePath) {

    }

}
