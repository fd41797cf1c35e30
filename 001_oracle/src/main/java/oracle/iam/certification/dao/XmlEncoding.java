package oracle.iam.certification.dao;

/**
 * A DAO that stores XML documents as bytes, in the character encoding it names.
 */
public interface XmlEncoding {

    /**
     * The charset name used to turn XML text into the stored bytes and back.
     */
    String getEncoding();

    void setEncoding(String encoding);
}
