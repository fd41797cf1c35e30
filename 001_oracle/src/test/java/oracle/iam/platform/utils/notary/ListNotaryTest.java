package oracle.iam.platform.utils.notary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.jupiter.api.Test;

/**
 * A list that notifies a notable of changes, and the iterators it hands out.
 */
public class ListNotaryTest {

    @Test
    void freshListIteratorAddsIntoEmptyList() {
        List<String> backing = new ArrayList<String>();
        ListIterator<String> it = new ListNotary<String>(null, backing).listIterator();
        it.add("a");
        it.add("b");
        assertEquals(Arrays.asList("a", "b"), backing);
    }
}
