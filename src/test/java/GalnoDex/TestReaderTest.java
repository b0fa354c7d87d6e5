/*
 * Checks TestReader's two parsers: dataread groups three lines per entry and datadmp two, joining
 * them with newlines, cutting non-digit characters after the last digit and dropping a final group
 * that has too few lines.
 */
package GalnoDex;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class TestReaderTest {

    private static BufferedReader text(String s) {
        return new BufferedReader(new StringReader(s));
    }

    @Test
    public void datareadJoinsThreeLinesTrimsTrailingNonDigitsAndDropsShortLastGroup() {
        // "12345." loses its dot, and C with only two lines makes no entry.
        assertEquals(Arrays.asList("A\nRoad 5\nPhone: 12345", "B\nRoad\nPhone: 67890"),
                TestReader.dataread(text("A\nRoad 5\nPhone: 12345.\nB\nRoad\nPhone: 67890\nC\nRoad 7\n")));
    }

    @Test
    public void datadmpJoinsTwoLinesTrimsTrailingNonDigitsAndDropsShortLastGroup() {
        assertEquals(Arrays.asList("A\nPhone: 12345", "B\nPhone: 67890"),
                TestReader.datadmp(text("A\nPhone: 12345 (day)\nB\nPhone: 67890\nC 3\n")));
    }
}
