package com.selmedor.xl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Page code handing text over as an Object (a request or session attribute) gets it encoded as
 * the String overloads encode it; the encoder's settings are the test's ESAPI.properties.
 */
class ESAPIPlatformUtilTest {

    @Test
    void textHeldAsObjectIsEncodedLikeAString() {
        Object attribute = "Smith & \"Sons\" <b>";
        assertEquals("Smith&#x20;&amp;&#x20;&quot;Sons&quot;&#x20;&lt;b&gt;",
                ESAPIPlatformUtil.encodeForHTMLAttribute(attribute));
        assertEquals("Smith+%26+%22Sons%22+%3Cb%3E", ESAPIPlatformUtil.encodeForURL(attribute));
    }
}
