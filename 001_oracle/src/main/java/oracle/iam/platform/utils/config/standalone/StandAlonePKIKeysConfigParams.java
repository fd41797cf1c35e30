/*
 * Holds one key description for signing, by default a new signing-key parameter object per
 * instance; the setter swaps in any other implementation.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.KeysConfigParams;

public class StandAlonePKIKeysConfigParams implements KeysConfigParams
{
    public StandAlonePKIKeysConfigParams() {
    }

    public KeyConfigParams getKeyConfigParams() {
        return params;
    }

    public void setKeyConfigParams(KeyConfigParams value) {
        params = value;
    }

    private KeyConfigParams params = new StandAlonePKIKeyConfigParams();

}
