package oracle.iam.platform.kernel;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Enumeration of the different stages that a request goes through from creation
 * to completion
 * 
 */
@XmlEnum
public enum Stage {

    /**
     * Each constant carries the name used in stored process records; getStage looks constants up
     * by that name, so names must stay unique.
     */
    PREVIEW("preview-handler"),
    VALIDATE("validation-handler"),
    PREPROCESS("preprocess"),
    ACTION("action"),
    AUDIT("audit"),
    POSTPROCESS("postprocess"),
    IMMEDIATECHANGE("immediate-change"),
    DEFERREDCHANGE("deferred-change"),
    INVALID("invalid"),
    VETO("veto"),
    CANCELLED("cancelled"),
    COMPENSATE("start-compensation"),
    FINALIZATION("finalization-handler"),
    FAILED("failed-handler"),
    VALIDATIONFAILED("validation-handler-failed"),
    INVALIDFAILED("invalid-failed"),
    PREFAILED("preprocess-failed"),
    VETOFAILED("veto-failed"),
    ACTIONFAILED("action-failed"),
    AUDITFAILED("audit-failed"),
    POSTFAILED("postprocess-failed"),
    CHANGEFAILED("change-failed"),
    COMPENSATEFAILED("start-compensation-failed"),
    CANCELFAILED("cancelled-failed"),
    FINALIZATIONFAILED("finalization-handler-failed");
    
    private String name;
    /**
     * Filled once when the enum class initialises and only read afterwards by getStage.
     */
    static HashMap<String, Stage> stagemap = new HashMap<String, Stage>();
    static {
    	// A duplicate name would make the later constant replace the earlier one in the map.
    	for (Stage s : Stage.values()) 
    		stagemap.put(s.getName(), s);
    }
    Stage(String stage) {
        this.name = stage;
    }

    /**
     * return the name associated with this stage
     * 
     * @return the stage name
     */
    public String getName() {
        return this.name;
    }
    

    /**
     * Return the Stage object given the name.
     * 
     * @param stage name of the stage
     * @return stage
     */
    public static Stage getStage(String stage) {
    	// Returns null for an unknown or null name rather than throwing.
    	return stagemap.get(stage);
    }
}
