package oracle.iam.platform.kernel;

/** The type of modification the system is going to perform. */
public enum ChangeType
{
    /**
     * The constants are lower-case, so name() and valueOf use exactly these spellings.
     */
    restart,
    deferred,
    immediate
}
