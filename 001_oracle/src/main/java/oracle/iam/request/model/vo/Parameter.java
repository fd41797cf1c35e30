/*
 * Binds a parameter element as two required string attributes, a name and an expression. Both are
 * stored as given; the expression is not parsed or evaluated here.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameter")
public class Parameter implements Serializable {

	public Parameter(){
		
	}
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String expression;


    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }
}
