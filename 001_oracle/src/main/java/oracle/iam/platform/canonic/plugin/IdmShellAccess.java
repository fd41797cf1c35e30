/*
 * Plugin contract answering with one boolean whether IDM shell access is allowed.
 */
package oracle.iam.platform.canonic.plugin;

public interface IdmShellAccess {

    public boolean allowIDMShellAccess();
}
