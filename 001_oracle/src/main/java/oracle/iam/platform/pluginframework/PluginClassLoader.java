/*
 * Loads plugin classes and resources from a plugin zip held as bytes. Class requests go to the
 * parent loader first through the standard loadClass delegation, and findClass reads from the zip
 * only when that fails. Resource streams come from the zip alone.
 */
package oracle.iam.platform.pluginframework;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

public class PluginClassLoader extends ClassLoader{

    private PluginZipReader pluginZipReader = null;

    public PluginClassLoader(byte[] pluginZipBytes, ClassLoader parentClassLoader) throws IOException
    {
        super(parentClassLoader);
        pluginZipReader = new PluginZipReader(pluginZipBytes);
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        __.LOGGER.log(Level.FINE, "in find class"+name);
        Class retClass = null;

        // Trimming applies to both the zip lookup and defineClass, so surrounding spaces do not
        // cause a miss.
        name = name.trim();
        
        byte[] classBytes = null;

        if(pluginZipReader != null){
            classBytes = pluginZipReader.getClass(formatClassName(name));
            if(null != classBytes){
                retClass = defineClass( name, classBytes, 0, classBytes.length);
            }
        }
        
        if(null == retClass){
        	
        	__.LOGGER.log(Level.FINE, "Class Not found - "+name);
        	
            throw new ClassNotFoundException(name);
        }
        return retClass;
    }

    public InputStream getResourceAsStream(String name)
    {
        InputStream inStream = null;

        // A missing resource is logged and returned as null; the parent loader is not asked.
        byte[] resBytes = pluginZipReader.getResource(name);
        if(resBytes != null)
        {
            inStream = new ByteArrayInputStream(resBytes);
        }
        
        if(inStream == null){
        	__.LOGGER.log(Level.FINE, "Resource "+name+" NOT FOUND");
        }
        
        return inStream;
    }


    /**
     * Maps a binary class name to its zip entry path, e.g. com.example.Foo becomes
     * com/example/Foo.class.
     */
    private String formatClassName(String name)
    {
        return name.replace('.', '/') + ".class";
    }
}
