/* Stand-in for the metadata store's query Condition (outside code no registry serves): a test on
   a stored document (its name or content); conditions combine with and/or. */
package oracle.mds.query;

import java.util.function.Supplier;

import org.w3c.dom.Document;

public abstract class Condition {

  /**
   * Whether the document named name passes; document gives its parsed content (null when it is
   * not a readable XML document).
   */
  abstract boolean matches(String name, Supplier<Document> document);

  public Condition and(final Condition other) {
    final Condition self = this;
    return new Condition() {
      boolean matches(String name, Supplier<Document> document) {
        return self.matches(name, document) && other.matches(name, document);
      }
    };
  }

  public Condition or(final Condition other) {
    final Condition self = this;
    return new Condition() {
      boolean matches(String name, Supplier<Document> document) {
        return self.matches(name, document) || other.matches(name, document);
      }
    };
  }

  /** Whether text matches a pattern where % stands for any characters and _ for one. */
  static boolean like(String text, String pattern, boolean ignoreCase) {
    StringBuilder regex = new StringBuilder(ignoreCase ? "(?is)" : "(?s)");
    StringBuilder literal = new StringBuilder();
    for (char c : pattern.toCharArray()) {
      if (c == '%' || c == '_') {
        if (literal.length() > 0)
          regex.append(java.util.regex.Pattern.quote(literal.toString()));
        literal.setLength(0);
        regex.append(c == '%' ? ".*" : ".");
      } else {
        literal.append(c);
      }
    }
    if (literal.length() > 0)
      regex.append(java.util.regex.Pattern.quote(literal.toString()));
    return text.matches(regex.toString());
  }
}
