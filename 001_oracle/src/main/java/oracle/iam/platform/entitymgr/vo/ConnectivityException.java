package oracle.iam.platform.entitymgr.vo;

/**
 * A repository could not hand out or take back a connection to its store.
 */
public class ConnectivityException extends Exception {

    /**
     * Fixed so that serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Carries no message or cause.
     */
    public ConnectivityException() {
        super();
    }
}
