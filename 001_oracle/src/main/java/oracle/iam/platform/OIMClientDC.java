package oracle.iam.platform;

import org.springframework.jndi.JndiTemplate;

/**
 * OIMClientDC- Client whose JNDI environment is taken from the
 * Discovery.CoreServer configuration entries.
 */
public class OIMClientDC extends OIMClient {

    public OIMClientDC() {
        // This runs after the superclass constructor, so it overrides the default template built
        // there.
        jndiTemplate = new JndiTemplate(getAsProperties(OIMJndiTemplate.getEnvFromConfigFile()));
    }
}
