/*
 * Describes the submission element of a request model. entity and operation are required, and
 * three optional references are dataset-ref, dataset-name-plugin and common-dataset-ref. Every
 * value is a plain string attribute; the optional ones are null when absent, and nothing here
 * requires any of them to be set.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submission")
public class Submission implements Serializable{
	

	public Submission() {
		
	}
    /**
     * The hyphenated XML names differ from the fields, so each is named explicitly; the required
     * attributes below use their field names.
     */
    @XmlAttribute(name = "dataset-ref")
    protected String datasetRef;
    @XmlAttribute(name = "dataset-name-plugin")
    protected String datasetNamePlugin;
    @XmlAttribute(name = "common-dataset-ref")
    protected String commonDatasetRef;
    @XmlAttribute(required = true)
    protected String entity;
    @XmlAttribute(required = true)
    protected String operation;

    public String getDatasetRef() {
        return datasetRef;
    }

    public void setDatasetRef(String value) {
        this.datasetRef = value;
    }


    public String getDatasetNamePlugin() {
        return datasetNamePlugin;
    }

    public void setDatasetNamePlugin(String value) {
        this.datasetNamePlugin = value;
    }

    public String getCommonDatasetRef() {
        return commonDatasetRef;
    }
    

    public void setCommonDatasetRef(String value) {
        this.commonDatasetRef = value;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }
}
