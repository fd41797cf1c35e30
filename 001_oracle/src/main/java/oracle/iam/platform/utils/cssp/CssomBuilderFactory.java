package oracle.iam.platform.utils.cssp;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Factory class for bulding CSS OM model.
 * 
 */
public class CssomBuilderFactory {

    /**
     * Returns a new factory instance which can then be used to obtain a <code>
     * CssomBuilder</code> instance from which to parse
     * the CSS data.
     * 
     * @return new instance of this factory.
     * 
     */

    public static CssomBuilderFactory newInstance() {
        // Each call returns a separate factory that holds no state.
        return new CssomBuilderFactory();
    }

    /**
     * Creates a new instance of a {@link CssomBuilder}.
     * 
     * @return A new instance of a CssomBuilder.
     * @throws ParserConfigurationException
     *             declared for builder configuration failures.
     */

    public CssomBuilder newCSSOMBuilder() throws ParserConfigurationException {
        // Each builder starts with DEFAULT_CSS_PARSER. Its constructor is package-private, so code
        // outside the package gets builders here.
        return new CssomBuilder();
    }
}
