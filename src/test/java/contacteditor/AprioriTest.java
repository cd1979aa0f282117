/*
 * Exercises the Apriori mining steps on tiny hand-made itemsets: joining and pruning candidates,
 * splitting counted itemsets by support, and building rule sides from subsets.
 */
package contacteditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class AprioriTest {

    private final Apriori miner = new Apriori();

    @Test
    public void getItemsJoinsAndDropsCandidatesWithInfrequentSubset() {
        ArrayList<String[]> frequent = new ArrayList<>(Arrays.asList(
                new String[]{"a", "b"}, new String[]{"a", "c"}, new String[]{"b", "c"}, new String[]{"b", "d"}));
        ArrayList<String[]> tabu = new ArrayList<>();
        tabu.add(new String[]{"c", "d"});
        // Only pairs that differ by one item are joined: {a, b} with {a, c} gives {a, b, c}, whose
        // three 2-item subsets are all frequent, while {a, c} with {b, d} differs by two and is
        // skipped.
        ArrayList<String[]> items = miner.getItems(frequent, tabu);
        //{a, b, c} une seule fois ; {b, c, d} et {a, b, d} ont un sous-ensemble infréquent
        assertEquals(1, items.size());
        assertArrayEquals(new String[]{"a", "b", "c"}, items.get(0));
    }

    @Test
    public void getFrequentRemovesInfrequentFromCounts() {
        ArrayList<String[]> database = new ArrayList<>(Arrays.asList(
                new String[]{"a", "b"}, new String[]{"a"}, new String[]{"b", "c"}));
        ArrayList<String[]> items = new ArrayList<>(Arrays.asList(new String[]{"a"}, new String[]{"c"}));
        java.util.HashMap<String[], Integer> counts = miner.getItemsCount(items, database);
        ArrayList<ArrayList<String[]>> parts = miner.getFrequent(counts, 2);
        assertEquals(1, parts.get(0).size());
        // Arrays hash by identity, so the split and the counts must keep the very array objects
        // passed in; a fresh {"a"} array would not find the entry.
        assertSame(items.get(0), parts.get(0).get(0));
        assertSame(items.get(1), parts.get(1).get(0));
        assertEquals(1, counts.size());
        assertEquals(2, (int) counts.get(items.get(0)));
    }

    @Test
    public void subsetsAndSubstractGiveRuleSides() {
        ArrayList<String[]> subsets = miner.getAllSubsets(new String[]{"a", "b", "c"});
        assertEquals(6, subsets.size());
        // Masks run from 1, so mask 5, binary 101, is the fifth subset and picks positions 0 and
        // 2.
        assertArrayEquals(new String[]{"a", "c"}, subsets.get(4));
        // Removing {a, c} from {a, b, c} leaves {b}, the other side of the rule.
        assertArrayEquals(new String[]{"b"}, miner.substract(subsets.get(4), new String[]{"a", "b", "c"}));
    }
}
