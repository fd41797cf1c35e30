/*
 * Carries the state of one approval for a request (instance identifier, status, key and stage)
 * together with the BasicRequest it belongs to, which is held in an EclipseLink ValueHolder.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * The object model holding customized request data to be used in the
 * request approval process
 */
public class ApprovalData implements Serializable {
  
    private String approvalInstanceID;
    private String status;
    private Long approvalKey;
    private String stage;
    private long requestKey;
    
    /**
     * Starts empty; setRequest stores into it, and getRequest casts its value back to
     * BasicRequest.
     */
    private ValueHolderInterface request = new ValueHolder();

    /**
     * Reads the key through getRequest rather than from the requestKey field, so a request must be
     * set first.
     */
    public long getRequestKey() {
        return getRequest().getRequestKey();
    }

    public void setRequestKey(long requestKey) {
        this.requestKey = requestKey;
    }

    public ApprovalData() {
    }

    /**
     * Chains to the no-arg constructor, then sets only the approval key; the other fields stay
     * null.
     */
    public ApprovalData(Long apprKey) {
        this();
        this.approvalKey = apprKey;
    }
    
    public void setApprovalInstanceID(String param) {
       this.approvalInstanceID=param;
    }

    public String getApprovalInstanceID() {
       return this.approvalInstanceID;
    }
    
    public void setStatus(String param) {
       this.status=param;
    }
    
    public String getStatus() {
       return this.status;
    }

    public Long getApprovalKey() {
        return approvalKey;
    }

    public void setApprovalKey(Long approvalKey) {
        this.approvalKey = approvalKey;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
    
    public BasicRequest getRequest(){
    	return (BasicRequest)request.getValue();
    }
    
    public void setRequest(BasicRequest request){
    	this.request.setValue(request);
    }
}
