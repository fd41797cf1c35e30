package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * Packs folders into zip archives and unpacks archives (composites, EARs) for the upgrade steps.
 * unZip only lists the entries in the LIST mode (the default) and writes them out in the EXTRACT
 * mode. The logger is shared by all instances; constructing one sets it for the static zip too.
 */
public class ZipUnzip {

    /**
     * Any mode other than EXTRACT, not just LIST, only lists entries.
     */
    public static final int LIST = 0;
    public static final int EXTRACT = 1;

    /**
     * This field is static, so the latest constructed instance sets the logger for every instance
     * and for zip.
     */
    private static Logger m_logger;

    private int mode = LIST;

    public ZipUnzip(Logger logger) {
        m_logger = logger;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Lists or extracts (by the mode) every entry of zipFileName; extracted entries are written
     * below targetDir, with their folders, replacing files of the same name.
     */
    public void unZip(String zipFileName, String targetDir) throws IOException {
        File target = new File(targetDir);
        // Canonical paths resolve ".." and links, so the check below compares real locations.
        String targetPath = target.getCanonicalPath();
        ZipFile zipFile = new ZipFile(zipFileName);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (mode != EXTRACT) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Entry : " + entry.getName());
                    continue;
                }
                File out = new File(target, entry.getName());
                String outPath = out.getCanonicalPath();
                // This rejects entries such as ../x that would resolve outside targetDir. The
                // separator is appended so that a target /tmp/out does not accept /tmp/outside/x.
                // The whole unzip then stops, and entries already written stay.
                if (!outPath.equals(targetPath) && !outPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created because archives need not list folder entries before
                // their files.
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                InputStream in = zipFile.getInputStream(entry);
                try {
                    // copy closes the output stream. The input stream is closed here.
                    copy(in, new FileOutputStream(out));
                } finally {
                    in.close();
                }
            }
        } finally {
            zipFile.close();
        }
    }

    /**
     * Adds every file below source to zos, named by its path relative to base ("/" separated).
     */
    public static void zip(File source, File base, ZipOutputStream zos) throws IOException {
        // null means source is not a folder or could not be read. Nothing is added, and no error
        // is raised.
        File[] files = source.listFiles();
        if (files == null) {
            return;
        }
        String basePath = base.getAbsolutePath();
        for (File file : files) {
            if (file.isDirectory()) {
                zip(file, base, zos);
                continue;
            }
            // Every file must lie below base. For example, base /a/b and file /a/b/c/d.txt give
            // c/d.txt; on Windows the backslashes become "/".
            String name = file.getAbsolutePath().substring(basePath.length() + 1).replace(File.separatorChar, '/');
            WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Adding : " + name);
            zos.putNextEntry(new ZipEntry(name));
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[UpgradeUtil.BUF_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            zos.closeEntry();
        }
    }

    /**
     * The output stream is always closed, even when the read or write fails. The caller closes the
     * input stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[UpgradeUtil.BUF_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
        }
    }
}
