package oracle.iam.oimupgrade.standalone.utils;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The archive helpers of the upgrade tools: a jar that cannot be written whole fails to its caller.
 */
public class UpgradeUtilTest {

    @Test
    void jarThatCannotBeWrittenWholeFails() throws Exception {
        File root = Files.createTempDirectory("jarroot").toFile();
        File file = new File(root, "a.txt");
        Files.write(file.toPath(), "a".getBytes(StandardCharsets.UTF_8));
        // the same file twice would be a second entry of the same name
        assertThrows(IOException.class, () -> UpgradeUtil.createJarArchive(
                new File(root.getParentFile(), root.getName() + ".jar"), root, file, file));
    }
}
