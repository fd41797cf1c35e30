package oracle.iam.certification.soa;

import java.io.Serializable;

/**
 * Payload mapping class which defines the payload sent by Certification
 * to workflow for task assignment.
 */

public class CertificationTaskPayload implements Serializable
{
    // Name of certification being assigned as a task to a user.
    private String certificationName;

    // ID of the certification being assigned.
    private Long certificationId;

    /**
     * Holds the value the constructor receives as certificationKey; it is emitted as the
     * certificationType element.
     */
    private String certificationType;

    // Name of organization of the certification
    private String organizationName;

    // User ID of user assigned to certification task
    private String reviewer;

    // Front end URL of the application, passed on to the workflow
    private String callbackURL;

    /**
     * The argument order differs from the XML element order: the third argument becomes
     * certificationType and the fifth becomes the reviewer.
     */
    public CertificationTaskPayload(String certificationName, Long certificationId, String certificationKey,
                                    String organizationName, String reviewer, String callBackURL)
    {
        super();
        this.certificationName = certificationName;
        this.certificationId = certificationId;
        this.certificationType = certificationKey;
        this.organizationName = organizationName;
        this.reviewer = reviewer;
        this.callbackURL = callBackURL;
    }

    /**
     *
     * @return XML representation of the payload.
     */
    public String toXML()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        // Every value below passes through escapeXml, so markup characters in names cannot change
        // the document structure. A null field is written as the literal text null rather than
        // being omitted.
        sb.append("\n<ns2:process xmlns:ns2=\"http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess\">");
        // certificationId is a Long, so String.valueOf turns it into digits, which pass through
        // escaping unchanged.
        sb.append("\n<ns2:certificationId>" + escapeXml(certificationId) + "</ns2:certificationId>");
        sb.append("\n<ns2:reviewer>" + escapeXml(reviewer) + "</ns2:reviewer>");
        sb.append("\n<ns2:certificationName>" + escapeXml(certificationName) + "</ns2:certificationName>");
        sb.append("\n<ns2:organizationName>" + escapeXml(organizationName) + "</ns2:organizationName>");
        sb.append("\n<ns2:certificationType>" + escapeXml(certificationType) + "</ns2:certificationType>");
        sb.append("\n<ns2:callbackURL>" + escapeXml(callbackURL) + "</ns2:callbackURL>");
        sb.append("\n</ns2:process>");
        return sb.toString();
    }

    // Escapes XML special characters; null values are written as "null"
    private static String escapeXml(Object value)
    {
        // For example, "R&D <EU>" becomes "R&amp;D &lt;EU&gt;". The builder starts at the input
        // length and grows as entities lengthen the text.
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                // Quotes are escaped as well, so the result is also usable inside an attribute
                // value, not only as element text.
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&apos;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    public String getCertificationName()
    {
        return certificationName;
    }

    public void setCertificationName(String certificationName)
    {
        this.certificationName = certificationName;
    }

    public Long getCertificationId()
    {
        return certificationId;
    }

    public void setCertificationId(Long certificationId)
    {
        this.certificationId = certificationId;
    }

    public String getCertificationType()
    {
        return certificationType;
    }

    public void setCertificationType(String certificationType)
    {
        this.certificationType = certificationType;
    }

    public String getOrganizationName()
    {
        return organizationName;
    }

    public void setOrganizationName(String organizationName)
    {
        this.organizationName = organizationName;
    }

    public String getReviewer()
    {
        return reviewer;
    }

    public void setReviewer(String reviewer)
    {
        this.reviewer = reviewer;
    }

    public void setCallbackURL(String callbackURL)
    {
        this.callbackURL = callbackURL;
    }

    public String getCallbackURL()
    {
        return callbackURL;
    }
}
