/*
 * Reads plugin metadata (plugin.xml) from an unpacked directory, a ZIP file on disk, a ZIP held in
 * memory or a DOM document, and turns each plugin entry into a Plugin object. For directory and
 * ZIP sources, the metadata is found first and checked against the schema validator from
 * PluginFramework when one is set. It is then read a second time, unmarshalled through JAXB and
 * mapped to PluginImpl objects in getPlugins. Last, each plugin is checked by loading its class
 * through a loader built over the same source and confirming that it is assignable to its plugin
 * point class. Missing metadata, schema or JAXB failures and class mismatches all surface as
 * PluginException.
 */
package oracle.iam.platform.pluginframework;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import oracle.iam.platform.jaxb.MetadataType;
import oracle.iam.platform.jaxb.Oimplugins;
import oracle.iam.platform.jaxb.PluginType;
import oracle.iam.platform.jaxb.PluginsType;
import oracle.iam.platform.pluginframework.resources.LRB;

import org.w3c.dom.Document;

public class PluginReader {
  /**
   * Used by getPlugins when a plugin element has no version or only whitespace.
   */
  private static final String DEFAULT_VERSION = "1.0";
  private static final String JAXB_PACKAGE = "oracle.iam.platform.jaxb";
  private static final String PLUGIN_XML = "plugin.xml";
  /**
   * Appended to a plugin directory to form the single class path entry used when checking plugins
   * read from a directory.
   */
  private static final String LIB = "lib/";

  /**
   * Extract the plugin.xml present in an existing directory or ZIP file and return a list of {@link Plugin}container objects.
   * 
   * @param file - distribution unzipped dir or ZIP file from which to read plugin objects 
   * @return - {@link Plugin}list corresponding to all plugin classes that were read from the source
   * @throws IOException - if file cannot be opened
   * @throws PluginException - if plugin metadata cannot be read or validated
   */
  public List<Plugin> readPlugins(File file) throws PluginException, IOException {
    List<Plugin> plugins = null;

    // A missing file is only logged at FINE and the method returns null instead of throwing, so
    // callers must check for null.
    if (file.exists()) {
      if (file.isDirectory()) {
        plugins = readPluginsFromDir(file);
      } else {
        plugins = readPluginsFromZIP(file);
      }
    } else {
      PluginLog.LOGGER.log(Level.FINE, "ERROR: the file "+file.getAbsolutePath()+" doesn't exist");
    }

    return plugins;
  }

  /**
   * Extract the plugin.xml present in an existing ZIP file (in byte[] form) and return a list of {@link Plugin} container objects.
   * 
   * @param zipBytes - byte[] representing a plugin ZIP file from which to read plugin objects.
   * @return - {@link Plugin} list corresponding to all plugin classes that were read from the source.
   * @throws IOException - if ZIP file cannot be opened
   * @throws PluginException - if plugin metadata cannot be read or validated
   */
  public List<Plugin> readPlugins(byte[] zipBytes) throws PluginException, IOException {
    // There is no existence check here: an empty or non-ZIP array yields no entries and fails with
    // IAM-1050001.
    List<Plugin> plugins  = readPluginsFromZIP(zipBytes);

    return plugins;
  }

  private List<Plugin> readPluginsFromZIP(File pluginDist) throws IOException, PluginException {
    ZipEntry pluginXmlEntry = null;
    InputStream pluginXmlIn = null;
    List<Plugin> allPlugins = null;
    Object [] params = null;

    ZipFile pluginDistZip = new ZipFile(pluginDist);
    // Only an entry named exactly plugin.xml at the archive root is matched; one in a subfolder is
    // not found.
    pluginXmlEntry = pluginDistZip.getEntry(PLUGIN_XML);

    if (pluginXmlEntry == null) {
      params = new Object [] {pluginDist.getAbsolutePath()};
      PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050001", params);
      throw new PluginException(LRB.DEFAULT.getString("IAM-1050001", params));
    }

    // check the validity of metadata XML document against the oimplugins XSD schema
    pluginXmlIn = pluginDistZip.getInputStream(pluginXmlEntry);
    try {
      // Schema validation is optional: with no validator configured, the metadata goes straight to
      // unmarshalling.
      if (PluginFramework.getSchemaValidator() != null) {
        PluginLog.LOGGER.log(Level.FINEST, "IAM-1052007", pluginDist.getAbsolutePath());
        PluginFramework.getSchemaValidator().validate(new StreamSource(pluginXmlIn));              
      }
    } catch (Exception e) {
      PluginLog.LOGGER.log(Level.WARNING, "IAM-1050029", new Object[] {pluginDist.getAbsolutePath(), PluginFramework.getStackTrace(e)});
      throw new PluginException(new XMLSchemaValidationException(e));
    } finally {
      pluginXmlIn.close();
    }

    // The stream is opened again because validation has already consumed the first one.
    pluginXmlIn = pluginDistZip.getInputStream(pluginXmlEntry);
    allPlugins = extractPlugins(pluginXmlIn);
    pluginXmlIn.close();

    // Class checks read the whole archive file into memory rather than using the open ZipFile.
    validatePluginsFromFile(allPlugins, pluginDist);

    pluginDistZip.close();
    return allPlugins; 
  }

  private List<Plugin> readPluginsFromZIP(byte [] zipBytes) throws IOException, PluginException {    
    ByteArrayInputStream bais = new ByteArrayInputStream(zipBytes);
    ZipInputStream zis = new ZipInputStream(bais);
    ZipEntry entry = zis.getNextEntry();
    ZipEntry pluginXmlEntry = null;
    int size = -1;    
    int bytesRead = 0;
    List<Plugin> allPlugins = null;    
    ByteArrayInputStream pluginXmlIn = null;
    byte [] b = null;

    while (entry != null) {
      if (entry.getName().equals(PLUGIN_XML)) {
        pluginXmlEntry = entry;
        // getSize returns -1 when the local header does not carry the size, as with entries
        // written with a data descriptor, so the other branch is taken.
        size = (int)entry.getSize();
        if (size < 0) {
          // size not stored in the local header: read the entry up to its end
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          byte [] buf = new byte [4096];
          int n;
          while ((n = zis.read(buf, 0, buf.length)) >= 0) {
            out.write(buf, 0, n);
          }
          b = out.toByteArray();
        } else {
          b = new byte [size];

          // A single read may return fewer bytes than asked, so the loop keeps reading at the new
          // offset until size bytes are in the array.
          bytesRead = zis.read(b, 0, size);
          while (bytesRead < size) {
            bytesRead += zis.read(b, bytesRead, (size - bytesRead));
          }
        }

        pluginXmlIn = new ByteArrayInputStream(b);

        break;
      }
      
      entry = zis.getNextEntry();      
    }

    // There is no path for an in-memory archive, so an empty string fills the message parameter.
    if (pluginXmlEntry == null) {
      PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050001", "");
      throw new PluginException(LRB.DEFAULT.getString("IAM-1050001", ""));
    }

    // check the validity of metadata XML document against the oimplugins XSD schema
    try {
      if (PluginFramework.getSchemaValidator() != null) {
        PluginLog.LOGGER.log(Level.FINEST, "IAM-1052007", "");
        PluginFramework.getSchemaValidator().validate(new StreamSource(pluginXmlIn));              
      }
    } catch (Exception e) {
      PluginLog.LOGGER.log(Level.WARNING, "IAM-1050029", new Object []{"",PluginFramework.getStackTrace(e)});
      throw new PluginException(new XMLSchemaValidationException(e));
    }

    // The validator consumed the stream. reset rewinds the ByteArrayInputStream to its start,
    // because no mark was set, so JAXB sees the whole document without copying the bytes again.
    pluginXmlIn.reset();
    allPlugins = extractPlugins(pluginXmlIn);
    pluginXmlIn.close();
    zis.close();
    bais.close();

    // The same in-memory bytes back the class loader used to check each plugin class.
    validatePluginsFromFile(allPlugins, zipBytes);

    return allPlugins; 
  }

  private List<Plugin> readPluginsFromDir(File pluginDir) throws PluginException, IOException{
    // If plugin.xml is absent, the FileNotFoundException propagates as an IOException rather than
    // as the PluginException the ZIP paths throw.
    InputStream pluginXmlIn = new FileInputStream(new File(pluginDir, PLUGIN_XML));    
    List<Plugin> pluigns = null;

    // check the validity of metadata XML document against the oimplugins XSD schema
    try {
      if (PluginFramework.getSchemaValidator() != null) {
        PluginLog.LOGGER.log(Level.FINEST, "IAM-1052007", pluginDir.getAbsolutePath());
        PluginFramework.getSchemaValidator().validate(new StreamSource(pluginXmlIn));              
      }
    } catch (Exception e) {
      PluginLog.LOGGER.log(Level.WARNING, "IAM-1050029", new Object []{pluginDir.getAbsolutePath(),PluginFramework.getStackTrace(e)});
      throw new PluginException(new XMLSchemaValidationException(e));
    } finally {
      pluginXmlIn.close();
    }

    pluginXmlIn = new FileInputStream(new File(pluginDir, PLUGIN_XML));    
    pluigns = extractPlugins(pluginXmlIn);
    pluginXmlIn.close();
    validatePluginsFromDir(pluigns, pluginDir);

    return pluigns;
  }

  private List<Plugin> extractPlugins(InputStream pluginXmlIn)
  throws PluginException 
  {
    JAXBContext jaxbContext = null;    
    List<Plugin> allPlugins = null;

    try {
      // A new JAXBContext is built on every call from the package name of the generated binding
      // classes.
      jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

      Oimplugins oimplugins =
        (Oimplugins)unmarshaller.unmarshal(pluginXmlIn);

      allPlugins = getPlugins(oimplugins);
    } catch (JAXBException e) {
      Object [] params = new Object [] {e.getMessage()};
      PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050005", params);
      throw new PluginException(LRB.DEFAULT.getString("IAM-1050005", params), e);
    }

    return allPlugins;
  }

  public List<Plugin> extractPlugins(Document pluginXml)
  throws PluginException 
  {
    JAXBContext jaxbContext = null;    
    List<Plugin> allPlugins = null;

    try {
      jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

      Oimplugins oimplugins =
        (Oimplugins)unmarshaller.unmarshal(pluginXml.getFirstChild());

      allPlugins = getPlugins(oimplugins);
    } catch (JAXBException e) {
      Object [] params = new Object [] {e.getMessage()};
      PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050005", params);
      throw new PluginException(LRB.DEFAULT.getString("IAM-1050005", params), e);
    }

    return allPlugins;
  }

  /**
   * Flattens every plugins group into one list, giving each plugin the plugin point ID of its
   * group. For example, a plugin with name "" and version "  " becomes a PluginImpl without a name
   * and with version "1.0".
   */
  private List<Plugin> getPlugins(Oimplugins oimplugins) {    
    List<PluginsType> pluginsType = oimplugins.getPlugins();
    List<Plugin> allPlugins = new ArrayList<Plugin>();

    for (PluginsType pluginType : pluginsType) {
      String pluginPointID = pluginType.getPluginpoint();
      List<PluginType> plugins = pluginType.getPlugin();

      for (PluginType plugin : plugins) {
        Plugin pluginImpl = null;
        String name = plugin.getName();
        String version;
        // A whitespace-only name counts as no name, which later selects the constructor without a
        // name.
        if (name != null && name.trim().equals("")) {
          name = null;          
        }
        version = plugin.getVersion();
        if ((version != null && version.trim().equals("")) || (version == null)) {
          version = DEFAULT_VERSION;
        }
        List<MetadataType> properties = plugin.getMetadata();
        HashMap<String, String> propertyMap = new HashMap<String, String>();
        for (int i=0; i<properties.size(); i++) {
          MetadataType prop = properties.get(i);
          // With duplicate metadata names, the later value replaces the earlier one in the map.
          propertyMap.put(prop.getName(),
                prop.getValue());
        }
        
        if (name == null) {
          pluginImpl = new PluginImpl(plugin.getPluginclass(),
                  pluginPointID,
                  version,
                  propertyMap);
        } else {
          pluginImpl = new PluginImpl(plugin.getPluginclass(),
                  pluginPointID,
                  version,
                  name,
                  propertyMap);
        }
        allPlugins.add(pluginImpl);
      }
    }

    return allPlugins;
  }

  private void validatePluginsFromDir(List<Plugin> allPlugins, File pluginDist) 
  throws PluginException 
  {
    String path = pluginDist.getAbsolutePath();
    URLClassLoader classLoader = null;

    try {
      URL[] urls = new URL[1];
      // For a directory /opt/p this gives file:/opt/p/lib/. The trailing slash makes
      // URLClassLoader treat the entry as a directory of classes. Its parent is this class's
      // loader, so framework types resolve there.
      urls[0] = new URL("file:"+path+File.separator+LIB);
      classLoader =
          new URLClassLoader(urls, getClass().getClassLoader());
    } catch (MalformedURLException mfue) {
      throw new PluginException(mfue);
    }

    for (Plugin plugin : allPlugins) {
      validateInstance(plugin, classLoader);
    }
  }

  /**
   * The plugin class comes from the plugin's own loader, but the plugin point class comes from the
   * thread context loader. The check therefore passes only when the plugin class extends or
   * implements the plugin point type as that context loader sees it.
   */
  private void validateInstance(Plugin plugin, ClassLoader pluginClassLoader)
  throws PluginException 
  {
    String pluginPointID = plugin.getPluginPointID();
    String pluginID = plugin.getPluginID();

    try {
      Class pluginClass =
        pluginClassLoader.loadClass(pluginID);
      Class<?> pluginPointClass =
        
        Thread.currentThread().getContextClassLoader().loadClass(pluginPointID);
      if (!pluginPointClass.isAssignableFrom(pluginClass)) {
        Object [] params = new Object [] {pluginID, pluginPointID};
        PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050002", params);
        throw new PluginException(LRB.DEFAULT.getString("IAM-1050002", params));
      }
    } catch (ClassNotFoundException cnfe) {
      // The exception message is compared with both names to choose a specific error code. Any
      // other message, such as a missing dependency class, is wrapped as is.
      String clsName = cnfe.getMessage();
      if (clsName.equals(pluginID)) {
        Object [] params = new Object [] {pluginID};
        PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050003", params);
        throw new PluginException(LRB.DEFAULT.getString("IAM-1050003", params));
      } else if (clsName.equals(pluginPointID)) {
        Object [] params = new Object [] {pluginPointID};
        PluginLog.LOGGER.log(Level.SEVERE, "IAM-1050004", params);
        throw new PluginException(LRB.DEFAULT.getString("IAM-1050004", params));
      } else {
        throw new PluginException(cnfe);
      }
    }
  }

  private void validatePluginsFromFile(List<Plugin> allPlugins,
      File pluginZipFile) throws PluginException, IOException {
    PluginClassLoader pluginClassLoader = null;
    // The file length is cast to int, and the loop reads until the array is full or the stream
    // ends, so the whole archive sits in memory for PluginClassLoader.
    int length = (int)pluginZipFile.length();
    FileInputStream pluginJarIn = new FileInputStream(pluginZipFile);
    byte [] pluginBytes = new byte [length];
    int offset = 0;
    int numRead = 0;
    
    while ((offset < pluginBytes.length)
            && (numRead=pluginJarIn.read(pluginBytes, offset, pluginBytes.length-offset)) >= 0) {
      offset += numRead;
    }

    pluginClassLoader =
      new PluginClassLoader(pluginBytes, getClass().getClassLoader());

    for (Plugin plugin : allPlugins) {
      validateInstance(plugin, pluginClassLoader);
    }

    pluginJarIn.close();
  }

  private void validatePluginsFromFile(List<Plugin> allPlugins,
      byte [] zipBytes) 
  throws PluginException, IOException 
  {
    // The caller's array is handed to the loader directly, with no copy made here.
    PluginClassLoader pluginClassLoader = new PluginClassLoader(zipBytes,
        getClass().getClassLoader());
    
    for (Plugin plugin : allPlugins) {
      validateInstance(plugin, pluginClassLoader);
    }
  }
}
