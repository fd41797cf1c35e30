/* Stand-in for the application server's application lifecycle listener (outside code no
 * registry serves): the server calls an application's listener before it starts the
 * application; an exception thrown there stops the start. */
package weblogic.application;

/**
 * Only preStart exists here; the real class also has postStart, preStop and postStop.
 */
public abstract class ApplicationLifecycleListener {

    /** Runs before the application starts; a listener overrides it to check or prepare. */
    public void preStart(ApplicationLifecycleEvent event) throws ApplicationException {
    }
}
