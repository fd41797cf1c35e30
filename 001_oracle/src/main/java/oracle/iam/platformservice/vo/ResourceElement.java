package oracle.iam.platformservice.vo;

import java.io.Serializable;

/**
 * A resource bundle to store in or take from the database: its type (the kind of bundle), its name and its path in the file system.
 */
public class ResourceElement implements Serializable {

    /**
     * Kept at 1 so serialized forms stay readable after compatible field changes; an incompatible
     * change needs a new value.
     */
    private static final long serialVersionUID = 1L;

    public String type;
    public String name;
    public String path;

    /**
     * The fields are public as well, so they can be set without these setters.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
