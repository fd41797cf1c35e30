/* Stand-in for the application server's deployment options (outside code no registry serves):
 * how an archive is deployed - its name, staging mode, and whether it is a shared library with
 * which versions. */
package weblogic.deploy.api.spi;

public class DeploymentOptions {

    private String name;
    private String stageMode;
    private boolean library;
    private String libSpecVersion;
    private String libImplVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** For example "stage" or "nostage" (the servers read the archive where it lies). */
    public String getStageMode() {
        return stageMode;
    }

    public void setStageMode(String stageMode) {
        this.stageMode = stageMode;
    }

    public boolean isLibrary() {
        return library;
    }

    public void setLibrary(boolean library) {
        this.library = library;
    }

    public String getLibSpecVersion() {
        return libSpecVersion;
    }

    public void setLibSpecVersion(String libSpecVersion) {
        this.libSpecVersion = libSpecVersion;
    }

    public String getLibImplVersion() {
        return libImplVersion;
    }

    public void setLibImplVersion(String libImplVersion) {
        this.libImplVersion = libImplVersion;
    }
}
