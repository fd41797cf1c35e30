/*
 * Describes one symmetric key, with defaults for alias, cipher block mode, key name and padding;
 * each setter simply replaces the value its getter returns.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;

public class StandAloneKeyConfigParams implements KeyConfigParams
{
    private String alias = "DataBaseKey";
    private String blockMode = "CBC";
    /**
     * This is the same text that CryptoUtil passes as the alias when it encrypts or decrypts
     * passwords.
     */
    private String name = "DBSecretKey";
    private String padding = "PKCS5Padding";

    public StandAloneKeyConfigParams() {
    }

    public String getAlias() {
        return alias;
    }

    public String getBlockMode() {
        return blockMode;
    }

    public String getName() {
        return name;
    }

    public String getPadding() {
        return padding;
    }

    public void setAlias(String value) {
        alias = value;
    }

    public void setBlockMode(String value) {
        blockMode = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPadding(String value) {
        padding = value;
    }
}
