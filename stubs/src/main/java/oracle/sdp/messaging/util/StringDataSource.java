/* Stand-in for the messaging library's string data source (outside code no registry serves): a
 * read-only data source over a text, encoded in the charset its content type names. */
package oracle.sdp.messaging.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.DataSource;

public class StringDataSource implements DataSource {

    private static final Pattern CHARSET = Pattern.compile("charset\\s*=\\s*\"?([^\";\\s]+)", Pattern.CASE_INSENSITIVE);

    private final String content;
    private final String contentType;

    public StringDataSource(String content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    /** The text in the content type's charset, UTF-8 when it names none. */
    public InputStream getInputStream() throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        Matcher m = CHARSET.matcher(contentType == null ? "" : contentType);
        if (m.find()) {
            charset = Charset.forName(m.group(1));
        }
        return new ByteArrayInputStream((content == null ? "" : content).getBytes(charset));
    }

    public OutputStream getOutputStream() throws IOException {
        throw new IOException("A string data source is read-only");
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return "string";
    }
}
