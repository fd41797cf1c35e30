/*
 * Splits a plugin zip held in memory into two tables, one of class bytes and one of resource
 * bytes, filled once by the byte-array constructor. Entries whose names start with "lib" count as
 * loose classes, or as jars whose class entries are added too. Entries starting with "resources"
 * go to the resource table, and all other entries are ignored. readEntryBytes reads each entry for
 * both the outer zip and the nested jars.
 */
package oracle.iam.platform.pluginframework;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads class and resource bytes from a plugin zip and returns them as byte arrays.
 *
 */
public class PluginZipReader {

    /**
     * Number of leading characters cut from loose class entry names, e.g. "lib/com/x/A.class"
     * becomes "com/x/A.class".
     */
    private static final int LIB_LENGTH = 4;
    /**
     * Keys keep '/' separators and the class suffix; classes from nested jars use their path
     * inside the jar.
     */
    private HashMap<String, byte[]> classBytesMap = null;
    private HashMap<String, byte[]> resourceBytesMap = null;
    
    /**
     * The first read of an entry uses 4096 bytes and each later read uses 2048, so a 5000-byte
     * entry takes at least two reads.
     */
    private static final int INIT_CONTENT_SIZE = 4096;
    private static final int INCR_CONTENT_SIZE = 2048;    

    public PluginZipReader() {
    }

    /**
     * Reads the whole archive eagerly; an IOException from any entry propagates out of the
     * constructor.
     */
    public PluginZipReader(byte[] jarContents)
            throws IOException {
        ZipInputStream zis = null;
        zis = new ZipInputStream(new BufferedInputStream(new ByteArrayInputStream(jarContents)));
        classBytesMap = new HashMap<String, byte[]>();
        resourceBytesMap = new HashMap<String, byte[]>();
        initialize(zis);
    }

    /**
     * Returns null for a name not in the zip; names must match the stored keys, class suffix
     * included.
     */
    public byte[] getClass(String name) {
        return classBytesMap.get(name);
    }
    

    public byte[] getResource(String name) {
        return resourceBytesMap.get(name);
    }
    
    private void initialize(ZipInputStream zis)
            throws IOException {
        ZipEntry ze = null;
        __.LOGGER.log(Level.FINE,"Reading plugin zip ..");
        while ((ze = zis.getNextEntry()) != null) {
            if (ze.isDirectory()) {
                continue;
            }

            byte[] zipEntryBytes = readEntryBytes(zis);
            String key = ze.getName();
            // The jar test runs first, and a "lib" entry that is neither a jar nor a class is
            // ignored, since it cannot match the "resources" prefix.
            if (key.startsWith("lib") && key.endsWith("jar")) {
                __.LOGGER.log(Level.FINE,"found jar" + key + " reading..");
                // The nested jar is parsed from bytes already read into memory, so the outer
                // stream stays at its own next entry.
                ZipInputStream jarIs = new ZipInputStream(new BufferedInputStream(new ByteArrayInputStream(zipEntryBytes)));
                initializeJar(jarIs);
            } else if (key.startsWith("lib") && key.endsWith("class")) {
                __.LOGGER.log(Level.FINE,"found class" + key + " reading..");
                String className = key.substring(LIB_LENGTH, key.length());
                classBytesMap.put(className, zipEntryBytes);
            } else if (key.startsWith("resources")) {
                
                // This zip entry is a resource. Gets the resource contents from this zipwith out the parent directory.
                // for example, if the name of this zip entry is "resources/tcdatasources.xml", keyResource will only have "tcdatasources.xml"
                // i.e. the parent directory is ignored.
                int index = key.indexOf('/');
                // Only the first path segment is removed, so "resources/a/b.xml" is stored as
                // "a/b.xml"; a later entry with the same remaining name replaces the earlier one.
                String resourceName = key.substring(index+1, key.length());
                __.LOGGER.log(Level.FINE,"found resource : " + resourceName);
                resourceBytesMap.put(resourceName, zipEntryBytes);
            } else {
                 __.LOGGER.log(Level.FINE,"key ignored: " + key);
            }
        }
        __.LOGGER.log(Level.FINE,"Intializing finished.....");
        zis.close();
        zis = null;
    }

    /**
     * This reads the contents from the Zip entry using the ZipInputStream.
     * 
     * @param zis
     * @return
     * @throws IOException
     */
    public byte[] readEntryBytes(ZipInputStream zis)
            throws IOException {
        // A ZipInputStream returns -1 at the end of the current entry, so one call yields exactly
        // one entry's bytes.
        int size = INIT_CONTENT_SIZE;
        int totalSize = 0;
        int chunk = 0;
        byte[] bytes = null;
        ArrayList<byte[]> byteList = new ArrayList<byte[]>();
        ArrayList<Integer> sizeList = new ArrayList<Integer>();

        while (true) {
            bytes = new byte[size];
            // A read may fill less than the buffer, so each buffer's real count goes into sizeList
            // and only that many bytes are copied later.
            chunk = zis.read(bytes, 0, size);
            if (chunk == -1) {
                // For example, reads of 4096 and then 904 bytes give totalSize 5000 and copies at
                // offsets 0 and 4096; an empty entry gives a zero-length array.
                byte[] zipEntryBytes = new byte[totalSize];
                int offSet = 0;
                int i = 0;
                for (byte[] src : byteList) {
                    chunk = sizeList.get(i++);
                    System.arraycopy(src, 0, zipEntryBytes, offSet, chunk);
                    offSet += chunk;
                }
                return (zipEntryBytes);
            }
            totalSize += chunk;
            byteList.add(bytes);
            sizeList.add(chunk);
            size = INCR_CONTENT_SIZE;
        }
    }

    private void initializeJar(ZipInputStream zis)
            throws IOException {
        ZipEntry ze = null;
        while ((ze = zis.getNextEntry()) != null) {
            if (ze.isDirectory()) {
                continue;
            }

            byte[] classBytes = readEntryBytes(zis);
            String key = ze.getName();
            // Keys are full in-jar paths, so a jar's "com/x/A.class" and a loose
            // "lib/com/x/A.class" share a key, and whichever is read later is kept.
            if (key.endsWith("class")) {
                __.LOGGER.log(Level.FINE,"Storing the bytes of class " + key + " .....");
                classBytesMap.put(key, classBytes);
            } else {
                __.LOGGER.log(Level.FINE,"Ignoring the file " + key + " .....");
            }
        }
        __.LOGGER.log(Level.FINE,"Intializing finished.....");
        zis.close();
        zis = null;
    }
}
