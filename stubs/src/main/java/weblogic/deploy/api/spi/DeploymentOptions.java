/* Stand-in for the application server's deployment options (outside code no registry serves):
 * how an archive is deployed - its name, staging mode, and whether it is a shared library with
 * which versions. */
package weblogic.deploy.api.spi;

/**
 * The values are write-only here; the real class also has getters.
 */
public class DeploymentOptions {

    private String name;
    private String stageMode;
    private boolean library;
    private String libSpecVersion;
    private String libImplVersion;

    public void setName(String name) {
        this.name = name;
    }

    public void setStageMode(String stageMode) {
        this.stageMode = stageMode;
    }

    public void setLibrary(boolean library) {
        this.library = library;
    }

    public void setLibSpecVersion(String libSpecVersion) {
        this.libSpecVersion = libSpecVersion;
    }

    public void setLibImplVersion(String libImplVersion) {
        this.libImplVersion = libImplVersion;
    }
}
