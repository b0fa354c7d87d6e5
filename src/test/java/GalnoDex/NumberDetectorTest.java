/*
 * Checks that NumberDetector.numb returns digit runs of five or more, in order, skipping shorter
 * runs such as 12 and 1234.
 */
package GalnoDex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class NumberDetectorTest {

    @Test
    public void findsRunsOfFiveOrMoreDigitsIncludingOneAtTheEnd() {
        assertEquals(Arrays.asList("01712", "9876543"),
                NumberDetector.numb("Road 12, 1234 Phone: 01712, 9876543"));
    }
}
