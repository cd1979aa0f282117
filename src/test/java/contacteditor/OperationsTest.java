/*
 * Checks Operations on a six-row table whose first column is numeric text and whose second column
 * is letters.
 */
package contacteditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OperationsTest {

    private final Object[][] data = {{"4", "b"}, {"1", "a"}, {"3", "b"}, {"2", "a"}, {"4", "c"}, {"1", "c"}};

    @Test
    public void medianOfEvenCountIsMeanOfMiddleValues() {
        // Sorted, column 0 is 1, 1, 2, 3, 4, 4, so the median is (2 + 3) / 2.
        assertEquals(2.5, new Operations().getMedian(data, 0), 0);
    }

    @Test
    public void modeKeepsEveryTiedValueInOrderSeen() {
        // Ties keep every value: 4 and 1 each occur twice, and in column 1 all three letters do.
        assertArrayEquals(new Object[]{"4", "1"}, new Operations().getMode(data, 0));
        assertArrayEquals(new Object[]{"b", "a", "c"}, new Operations().getMode(data, 1));
    }

    @Test(expected = NumberFormatException.class)
    public void meanOfNonNumericAttributeFails() {
        new Operations().getMoyenne(data, 1);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void noAttributeChosenFails() {
        new Operations().getMode(data, -1);
    }
}
