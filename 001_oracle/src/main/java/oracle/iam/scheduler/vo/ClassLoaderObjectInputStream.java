package oracle.iam.scheduler.vo;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads serialized objects whose classes are resolved through the given class loader first (for
 * custom exception classes stored in a job history), then as a plain object stream does.
 */
public class ClassLoaderObjectInputStream extends ObjectInputStream {
    private final ClassLoader classLoader;

    public ClassLoaderObjectInputStream(ClassLoader classLoader, InputStream in) throws IOException {
        super(in);
        // The superclass constructor reads only the stream header, so no class is resolved before
        // the loader is set.
        this.classLoader = classLoader;
    }

    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // With a null loader, classes resolve only the default way.
        if (classLoader != null) {
            try {
                // false: the class is loaded but not initialized at this point.
                return Class.forName(desc.getName(), false, classLoader);
            } catch (ClassNotFoundException e) {
                // not known to the custom loader: resolved as usual below
            }
        }
        // Also resolves primitive type names, which Class.forName does not accept.
        return super.resolveClass(desc);
    }
}
