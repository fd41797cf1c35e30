package oracle.iam.platform.utils.md;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the metadata files of a component: the files in the component's folder under a
 * starting folder, and in its sub-folders.
 */
final class FileListing {

    private FileListing() {
    }

    /**
     * @param startingDir the folder that holds a folder per component.
     * @param componentName the name of the component's folder.
     * @return the files, in name order within each folder.
     * @throws FileNotFoundException if the component's folder does not exist or cannot be read.
     */
    static List<File> getFileListing(String startingDir, String componentName) throws FileNotFoundException {
        File dir = new File(startingDir, componentName);
        // A missing component folder fails here. Sub-folders that cannot be listed further down
        // are skipped silently.
        if (!dir.isDirectory() || !dir.canRead()) {
            throw new FileNotFoundException(dir.getAbsolutePath());
        }
        List<File> files = new ArrayList<File>();
        addFiles(dir, files);
        return files;
    }

    private static void addFiles(File dir, List<File> files) {
        File[] entries = dir.listFiles();
        // listFiles gives null on an I/O error or an unreadable folder, and that folder is then
        // left out.
        if (entries == null) {
            return;
        }
        // Sorted by path so the order does not depend on the file system. A sub-folder's files
        // come at its name's position, e.g. a.xml, b/c.xml, d.xml.
        Arrays.sort(entries);
        for (File entry : entries) {
            if (entry.isDirectory()) {
                addFiles(entry, files);
            } else {
                files.add(entry);
            }
        }
    }
}
