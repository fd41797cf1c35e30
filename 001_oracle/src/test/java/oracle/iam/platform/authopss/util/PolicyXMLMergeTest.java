/*
 * Runs the policy merge tool as its users do. The test writes two small files into a JUnit
 * temporary folder and points the three system properties at them and at the output path. It
 * expects the second file's lines from <policy-store> to </policy-store> to be placed right after
 * the first file's <jazn-data> line, with the first file's other lines kept. The second file's
 * header, jazn-data line and trailer must not appear in the output.
 */
package oracle.iam.platform.authopss.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the merge tool as its users run it: three system properties, then main. */
class PolicyXMLMergeTest {

    @TempDir
    Path dir;

    @Test
    void insertsThePolicyStoreOfTheSecondFileAfterJaznData() throws Exception {
        Path first = Files.write(dir.resolve("system-jazn-data.xml"), List.of(
                "<?xml version=\"1.0\"?>",
                "<jazn-data>",
                "  <jazn-realm/>",
                "</jazn-data>"));
        Path second = Files.write(dir.resolve("oim-policy.xml"), List.of(
                "<?xml version=\"1.0\"?>",
                "<jazn-data>",
                "<policy-store>",
                "  <applications/>",
                "</policy-store>",
                "<trailer/>"));
        Path out = dir.resolve("merged.xml");
        // These properties stay set for the rest of the JVM; main reads them, not its arguments.
        System.setProperty("mergefile1", first.toString());
        System.setProperty("mergefile2", second.toString());
        System.setProperty("outPutFile", out.toString());

        PolicyXMLMerge.main(new String[0]);

        assertEquals(List.of(
                "<?xml version=\"1.0\"?>",
                "<jazn-data>",
                "<policy-store>",
                "  <applications/>",
                "</policy-store>",
                "  <jazn-realm/>",
                "</jazn-data>"), Files.readAllLines(out));
    }
}
