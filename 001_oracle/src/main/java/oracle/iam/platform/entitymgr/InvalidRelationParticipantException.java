package oracle.iam.platform.entitymgr;

/**
 * A relation participant is missing or is not of the entity type the relation definition names.
 */
public class InvalidRelationParticipantException extends Exception {

    /**
     * Fixed serial version, so serialized instances survive recompiling the class.
     */
    private static final long serialVersionUID = 1L;

    public InvalidRelationParticipantException() {
        super();
    }
}
