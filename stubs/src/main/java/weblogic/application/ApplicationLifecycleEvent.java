/* Stand-in for the application server's application lifecycle event (outside code no registry
 * serves): tells a lifecycle listener which application is starting or stopping. */
package weblogic.application;

public class ApplicationLifecycleEvent {

    private final String applicationName;

    public ApplicationLifecycleEvent(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
