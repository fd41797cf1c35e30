/* Stand-in for the metadata store's FileMetadataStore (outside code no registry serves): keeps
   each document as a file under a root folder, /db/oim-config.xml at ROOT/db/oim-config.xml. */
package oracle.mds.persistence.stores.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;

/**
 * A name maps to a file by dropping its leading slash. Read gives null and delete gives false
 * where no regular file exists. Write first creates any missing parent folders. List returns
 * nothing for a missing folder and always joins names with /.
 */
public class FileMetadataStore extends MetadataStore {
  private final File root;

  public FileMetadataStore(String rootPath) {
    this.root = new File(rootPath);
  }

  private File file(String name) {
    return new File(root, name.substring(1));
  }

  @Override
  public byte[] read(String name) throws MDSIOException {
    File file = file(name);
    if (!file.isFile())
      return null;
    try {
      return Files.readAllBytes(file.toPath());
    } catch (IOException e) {
      throw new MDSIOException("Cannot read " + file, e);
    }
  }

  @Override
  public void write(String name, byte[] content) throws MDSIOException {
    File file = file(name);
    try {
      Files.createDirectories(file.getParentFile().toPath());
      Files.write(file.toPath(), content);
    } catch (IOException e) {
      throw new MDSIOException("Cannot write " + file, e);
    }
  }

  @Override
  public boolean delete(String name) throws MDSIOException {
    File file = file(name);
    if (!file.isFile())
      return false;
    if (!file.delete())
      throw new MDSIOException("Cannot delete " + file);
    return true;
  }

  @Override
  public List<String> list(String folder) throws MDSIOException {
    List<String> names = new ArrayList<String>();
    Path top = folder.equals("/") ? root.toPath() : file(folder).toPath();
    if (!Files.isDirectory(top))
      return names;
    Path rootPath = root.toPath();
    try (Stream<Path> files = Files.walk(top)) {
      files.filter(Files::isRegularFile)
          .forEach(p -> names.add("/" + rootPath.relativize(p).toString().replace(File.separatorChar, '/')));
    } catch (IOException e) {
      throw new MDSIOException("Cannot list " + top, e);
    }
    return names;
  }
}
