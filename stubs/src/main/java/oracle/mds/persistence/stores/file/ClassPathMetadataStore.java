/* Stand-in for the metadata store's ClassPathMetadataStore (outside code no registry serves):
   the read-only documents shipped on the class path, /metadata/a/b.xml as resource metadata/a/b.xml. */
package oracle.mds.persistence.stores.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;

/**
 * Read drops the leading slash and asks the context class loader, or this class's loader when
 * there is none, for the resource, giving null when it is absent. Write and delete always throw,
 * and isWritable is false. List gathers regular files from each file: or jar: URL of the folder,
 * with no duplicates, in the order they are found. For a directory it climbs one parent per prefix
 * segment, so for metadata/a it climbs two levels and names stay relative to the class path root.
 */
public class ClassPathMetadataStore extends MetadataStore {

  /** The store takes no settings; the map is accepted in the callers' form. */
  public ClassPathMetadataStore(Map<String, String> properties) {
  }

  private static ClassLoader loader() {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    return loader != null ? loader : ClassPathMetadataStore.class.getClassLoader();
  }

  @Override
  public byte[] read(String name) throws MDSIOException {
    try (InputStream in = loader().getResourceAsStream(name.substring(1))) {
      return in == null ? null : in.readAllBytes();
    } catch (IOException e) {
      throw new MDSIOException("Cannot read the class path document " + name, e);
    }
  }

  @Override
  public void write(String name, byte[] content) throws UnsupportedUpdateException {
    throw new UnsupportedUpdateException("Documents on the class path cannot be changed: " + name);
  }

  @Override
  public boolean delete(String name) throws UnsupportedUpdateException {
    throw new UnsupportedUpdateException("Documents on the class path cannot be deleted: " + name);
  }

  @Override
  public boolean isWritable() {
    return false;
  }

  /** Lists the folder in every class path directory and jar that holds it. */
  @Override
  public List<String> list(String folder) throws MDSIOException {
    String prefix = folder.equals("/") ? "" : folder.substring(1);
    Set<String> names = new LinkedHashSet<String>();
    try {
      Enumeration<URL> urls = loader().getResources(prefix);
      while (urls.hasMoreElements()) {
        URL url = urls.nextElement();
        if (url.getProtocol().equals("file")) {
          Path top = Paths.get(url.toURI());
          Path base = top;
          for (int i = 0; i < (prefix.isEmpty() ? 0 : prefix.split("/").length); i++)
            base = base.getParent();
          Path root = base;
          try (Stream<Path> files = Files.walk(top)) {
            files.filter(Files::isRegularFile)
                .forEach(p -> names.add("/" + root.relativize(p).toString().replace('\\', '/')));
          }
        } else if (url.getProtocol().equals("jar")) {
          URLConnection connection = url.openConnection();
          connection.setUseCaches(false);
          try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
              JarEntry entry = entries.nextElement();
              if (!entry.isDirectory() && entry.getName().startsWith(prefix.isEmpty() ? "" : prefix + "/"))
                names.add("/" + entry.getName());
            }
          }
        }
      }
    } catch (Exception e) {
      throw new MDSIOException("Cannot list the class path folder " + folder, e);
    }
    return new ArrayList<String>(names);
  }
}
