package oracle.iam.platform.utils.cssp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.iam.platform.utils.cssp.impl.CssRuleList;
import oracle.iam.platform.utils.cssp.impl.CssStyleDeclaration;
import oracle.iam.platform.utils.cssp.impl.CssStyleRule;
import oracle.iam.platform.utils.cssp.impl.CssStyleSheet;
import oracle.iam.platform.utils.cssp.impl.CssValue;
import oracle.iam.platform.utils.cssp.impl.Property;

import org.w3c.css.sac.CSSException;
import org.w3c.css.sac.DocumentHandler;
import org.w3c.css.sac.InputSource;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.css.sac.Parser;
import org.w3c.css.sac.SACMediaList;
import org.w3c.css.sac.SelectorList;
import org.w3c.css.sac.helpers.ParserFactory;
import org.w3c.dom.css.CSSStyleSheet;

/**
 * SAC Parser wrapper.
 * 
 */
public class CssomBuilder {

    /**
     * Default parser.
     */
    private String parser = DEFAULT_CSS_PARSER;

    /**
     * Default parser name.
     */
    public static final String DEFAULT_CSS_PARSER = "org.apache.batik.css.parser.Parser";

    /**
     * Constructor.
     */
    CssomBuilder() {
    }

    /**
     * Set SAC parser.
     * 
     * @param parser
     *            sac parser name
     */
    void setSACParser(final String parser) {
        // Takes effect at the next parse, which copies this name into the system property before
        // the parser is created.
        this.parser = parser;
    }

    /**
     * Parse Stylesheet.
     * 
     * @param fileUri
     *            File URI
     * @return CSSStylesheet object
     * @throws CSSException
     *             CSS Exception
     * @throws IOException
     *             I/O Exception
     */
    public CSSStyleSheet parse(final String fileUri) throws CSSException, IOException {
        InputSource source = new InputSource();
        // The string must be an absolute URL; otherwise the constructor throws
        // MalformedURLException, which is an IOException.
        URL uri = new URL(fileUri);
        InputStream stream = uri.openStream();
        // ParserFactory reads this property to choose the parser class, so it must be set before
        // makeParser. The property is JVM-wide and stays set after this call returns.
        System.setProperty("org.w3c.css.sac.parser", this.parser);
        source.setByteStream(stream);
        source.setURI(uri.toString());
        Parser parser = null;
        try {
            // A failure to load or create the named class becomes an unchecked RuntimeException,
            // not a CSSException.
            parser = new ParserFactory().makeParser();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A new handler for each call keeps the rules of different sheets apart. It must be
        // attached before parsing starts, or the events are not seen.
        CSSOMHandler cssomHandler = new CSSOMHandler();
        parser.setDocumentHandler(cssomHandler);
        parser.parseStyleSheet(source);
        stream.close();
        // This is the sheet created in startDocument. Its rule list is attached only in
        // endDocument.
        return cssomHandler.getStyleSheet();
    }

    /**
     * CSSOM builder using SAC document handler.
     */
    private static class CSSOMHandler implements DocumentHandler {

        /**
         * Whether we are inside media.
         */
        private boolean inMedia = false;

        /**
         * CSS style Rule.
         */
        private CssStyleRule styleRule;

        /**
         * CSS style sheet.
         */
        private CssStyleSheet styleSheet;

        /**
         * Whether we are inside a style rule.
         */
        private boolean inStyleRule = false;

        /**
         * CSS rule list.
         */
        private CssRuleList ruleList;

        /**
         * Media start reached
         * 
         * @param media
         *            Media List
         * @throws CSSException
         *             CSS Exception
         */
        public void startMedia(final SACMediaList media) throws CSSException {
            // While this flag is set, selectors do not create rules and their properties are
            // skipped. Rules inside media blocks therefore never reach the sheet.
            this.inMedia = true;
        }

        /**
         * Media end reached
         * 
         * @param media
         *            Media List
         * @throws CSSException
         *             CSS exception
         */
        public void endMedia(final SACMediaList media) throws CSSException {
            this.inMedia = false;
        }

        /**
         * Selector start reached.
         * 
         * @param patterns
         *            Selector List
         * @throws CSSException
         *             CSS Exception
         */
        public void startSelector(final SelectorList patterns) throws CSSException {
            // Each rule starts with an empty declaration and no parent rule. The sheet comes from
            // startDocument, so that event must come first.
            if (!this.inMedia) {
                this.inStyleRule = true;
                this.styleRule = new CssStyleRule(this.styleSheet, null, patterns);
                CssStyleDeclaration style = new CssStyleDeclaration(null);
                this.styleRule.setStyle(style);
            }
        }

        /**
         * Selector end reached.
         * 
         * @param patterns
         *            Selector List
         * @throws CSSException
         *             CSS Exception
         */
        public void endSelector(final SelectorList patterns) throws CSSException {
            if (!this.inMedia) {
                // Rules are appended in document order. This list exists only after startDocument.
                this.ruleList.add(this.styleRule);
                this.styleRule = null;
                this.inStyleRule = false;
            }
        }

        /**
         * CSS property reached.
         * 
         * @param name
         *            CSS Property name
         * @param value
         *            CSS Property value
         * @param important
         *            CCS Property important attribute
         * @throws CSSException
         *             CSS Exception
         */
        public void property(final String name, final LexicalUnit value, final boolean important)
                throws CSSException {
            // Properties outside a style rule are dropped, such as those in page or font-face
            // blocks.
            if (this.inStyleRule) {
                CssStyleDeclaration style = (CssStyleDeclaration) this.styleRule.getStyle();
                style.addProperty(new Property(name, new CssValue(value), important));
            }
        }

        /**
         * Document start reached.
         * 
         * @param inputSource
         *            File Input Source.
         */
        public void startDocument(final InputSource inputSource) {
            // Fresh objects for each document, so a handler never carries rules from an earlier
            // parse.
            this.styleSheet = new CssStyleSheet();
            this.ruleList = new CssRuleList();
        }

        /**
         * Document end reached.
         * 
         * @param inputSource
         *            File Input Source
         */
        public void endDocument(final InputSource inputSource) {
            // Until this point, the sheet has no rule list.
            this.styleSheet.setRuleList(this.ruleList);
        }

        /**
         * Comment encountered.
         * 
         * @param text
         *            comment text
         */
        public void comment(final String text) {
            // ignore
        }

        /**
         * ignorable at rule.
         * 
         * @param atRule
         *            Rule text
         */
        public void ignorableAtRule(final String atRule) {
            // ignore
        }

        /**
         * Namespace declaration rule encountered.
         * 
         * @param prefix
         *            Namespace prefix
         * @param namespaceURI
         *            Namespace URI
         */
        public void namespaceDeclaration(final String prefix, final String namespaceURI) {
            // ignore

        }

        /**
         * CSS Import rule encoutered.
         * 
         * @param uri
         *            CSS URI
         * @param media
         *            Media List
         * @param defaultNamespaceURI
         *            Default Namespace URI
         */
        public void importStyle(final String uri, final SACMediaList media,
                final String defaultNamespaceURI) {
            // ignore

        }

        /**
         * CSS Page start rule encountered.
         * 
         * @param name
         *            Page rule name
         * @param pseudoPage
         *            pseudo page
         */
        public void startPage(final String name, final String pseudoPage) {
            // ignore

        }

        /**
         * CSS Page end rule reached.
         * 
         * @param name
         *            Page rule name
         * @param pseudoPage
         *            pseudo page
         */
        public void endPage(final String name, final String pseudoPage) {
            // ignore

        }

        /**
         * CSS font face start rule encountered.
         */
        public void startFontFace() {
            // ignore

        }

        /**
         * CSS Font face end rule reached.
         */
        public void endFontFace() {
            // ignore
        }

        /**
         * Get constructed CSS Stylesheet object.
         * 
         * @return CSS Stylesheet object
         */
        public CSSStyleSheet getStyleSheet() {
            // Null if the parser never called startDocument.
            return this.styleSheet;
        }
    }
}
