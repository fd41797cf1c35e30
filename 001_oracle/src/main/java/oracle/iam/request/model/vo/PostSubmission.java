/*
 * Wraps at most one data-action-handler element for the step after a request is submitted. The
 * element is optional, so the getter returns null when the XML omits it.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This Class is used in {@link RequestModel}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "post-submission", propOrder = {
    "dataActionHandler"
})
public class PostSubmission implements Serializable{

	public PostSubmission(){
		
	}
	
    @XmlElement(name = "data-action-handler")
    protected DataActionHandler dataActionHandler;

    public DataActionHandler getDataActionHandler() {
        return dataActionHandler;
    }

    public void setDataActionHandler(DataActionHandler value) {
        this.dataActionHandler = value;
    }
}
