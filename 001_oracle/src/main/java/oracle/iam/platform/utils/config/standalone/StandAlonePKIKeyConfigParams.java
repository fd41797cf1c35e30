/*
 * Describes the signing key, with alias and name set to the same default and with block mode and
 * padding as empty strings; each setter replaces one value.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;

public class StandAlonePKIKeyConfigParams implements KeyConfigParams
{

    private String alias = "xell";
    /**
     * Empty by default, so a caller reading this field gets an empty string rather than null.
     */
    private String blockMode = "";
    private String name = "xell";
    private String padding = "";

    public StandAlonePKIKeyConfigParams() {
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
