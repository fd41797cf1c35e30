/* Part of the stand-in for the credential store (outside code no registry serves): the
 * credential store kept in the file credential-store.xml of a folder (the domain's config
 * folder). */
package oracle.security.jps.internal.credstore;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.security.jps.internal.XmlFiles;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file reads:
 * <pre>
 * &lt;credential-store&gt;
 *   &lt;map name="oim"&gt;
 *     &lt;password-credential key="..." name="..." password="..." description="..."/&gt;
 *   &lt;/map&gt;
 * &lt;/credential-store&gt;
 * </pre>
 * Passwords are kept as plain text: protecting the file is left to the folder's permissions.
 * Every change rewrites the file; a change made by another process is read in before the next
 * use. Only password credentials can be kept.
 */
public class FileCredentialStore implements CredentialStore {

    /**
     * The stub keeps its credentials in this XML file with plain-text passwords, unlike the
     * platform's file-based credential store, which keeps them in the wallet file cwallet.sso.
     */
    public static final String FILE_NAME = "credential-store.xml";

    private static final Map<File, FileCredentialStore> STORES = new ConcurrentHashMap<File, FileCredentialStore>();

    private final File file;
    private final Map<String, Map<String, BasicPasswordCredential>> maps =
        new LinkedHashMap<String, Map<String, BasicPasswordCredential>>();
    private long loadedStamp = -1;

    private FileCredentialStore(File file) {
        this.file = file;
    }

    /** The one store of the folder. */
    public static FileCredentialStore inFolder(File folder) {
        File file = new File(folder, FILE_NAME).getAbsoluteFile();
        return STORES.computeIfAbsent(file, FileCredentialStore::new);
    }

    public synchronized boolean containsCredential(String map, String key) throws CredStoreException {
        return find(map, key) != null;
    }

    public synchronized Credential getCredential(String map, String key) throws CredStoreException {
        return find(map, key);
    }

    public synchronized void setCredential(String map, String key, Credential credential) throws CredStoreException {
        if (find(map, key) != null) {
            throw new CredStoreException("A credential already exists for map " + map + " and key " + key);
        }
        put(map, key, credential);
    }

    public synchronized void resetCredential(String map, String key, Credential credential) throws CredStoreException {
        refresh();
        put(map, key, credential);
    }

    public synchronized void deleteCredential(String map, String key) throws CredStoreException {
        refresh();
        Map<String, BasicPasswordCredential> credentials = maps.get(map);
        if (credentials != null && credentials.remove(key) != null) {
            if (credentials.isEmpty()) {
                maps.remove(map);
            }
            save();
        }
    }

    private BasicPasswordCredential find(String map, String key) throws CredStoreException {
        refresh();
        Map<String, BasicPasswordCredential> credentials = maps.get(map);
        return credentials == null ? null : credentials.get(key);
    }

    private void put(String map, String key, Credential credential) throws CredStoreException {
        if (map == null || key == null) {
            throw new CredentialInvalidException("A credential is kept under a map name and a key");
        }
        if (!(credential instanceof PasswordCredential)) {
            throw new CredentialInvalidException("Only password credentials can be kept, not " + credential);
        }
        PasswordCredential password = (PasswordCredential) credential;
        String description = credential instanceof BasicPasswordCredential
            ? ((BasicPasswordCredential) credential).getDescription() : null;
        maps.computeIfAbsent(map, m -> new LinkedHashMap<String, BasicPasswordCredential>())
            .put(key, new BasicPasswordCredential(password.getName(), password.getPassword(), description));
        save();
    }

    /** Reads the file when it changed since it was last read or written. */
    private void refresh() throws CredStoreException {
        long stamp = file.exists() ? file.lastModified() : 0;
        if (stamp == loadedStamp) {
            return;
        }
        maps.clear();
        if (stamp != 0) {
            try {
                Element root = XmlFiles.read(file).getDocumentElement();
                for (Element map : XmlFiles.children(root, "map")) {
                    Map<String, BasicPasswordCredential> credentials =
                        new LinkedHashMap<String, BasicPasswordCredential>();
                    for (Element c : XmlFiles.children(map, "password-credential")) {
                        credentials.put(c.getAttribute("key"), new BasicPasswordCredential(c.getAttribute("name"),
                            c.getAttribute("password").toCharArray(), XmlFiles.attribute(c, "description")));
                    }
                    maps.put(map.getAttribute("name"), credentials);
                }
            } catch (Exception e) {
                throw new CredStoreException("Cannot read the credential store " + file + ": " + e.getMessage(), e);
            }
        }
        loadedStamp = stamp;
    }

    private void save() throws CredStoreException {
        try {
            Document document = XmlFiles.newDocument();
            Element root = document.createElement("credential-store");
            document.appendChild(root);
            for (Map.Entry<String, Map<String, BasicPasswordCredential>> map : maps.entrySet()) {
                Element mapElement = XmlFiles.append(root, "map", "name", map.getKey());
                for (Map.Entry<String, BasicPasswordCredential> c : map.getValue().entrySet()) {
                    XmlFiles.append(mapElement, "password-credential", "key", c.getKey(), "name",
                        c.getValue().getName(), "password", new String(c.getValue().getPassword()), "description",
                        c.getValue().getDescription());
                }
            }
            XmlFiles.write(document, file);
            loadedStamp = file.lastModified();
        } catch (Exception e) {
            loadedStamp = -1;
            throw new CredStoreException("Cannot write the credential store " + file + ": " + e.getMessage(), e);
        }
    }
}
