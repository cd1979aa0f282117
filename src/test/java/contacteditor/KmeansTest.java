/*
 * Checks the mixed-type distance, and that Kmeans and Kmedoids split six shuffled rows into their
 * two obvious groups.
 */
package contacteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class KmeansTest {

    @Test
    public void distanceFollowsEachAttributeType() {
        HashMap<Integer, String[]> attType = new HashMap<>();
        // Keys are 1-based column numbers: key 1 types the first value, and the fifth column has
        // no entry.
        attType.put(1, new String[]{"R", "20.0", "10.0"});
        attType.put(2, new String[]{"O", "3.0"});
        attType.put(3, new String[]{"B"});
        attType.put(4, new String[]{"N"});
        Kmeans kmeans = new Kmeans();
        //réel 5/10, ordonné |0 - 1|, binaire différent, nominal égal, sans type |2 - 5|
        assertEquals(0.5 + 1 + 1 + 0 + 3, kmeans.distance(new String[]{"10", "1", "0", "7", "2"},
                new String[]{"15", "3", "1", "7", "5"}, attType), 1e-9);
    }

    //Deux groupes bien séparés, mélangés ; les deux premières lignes sont dans le même groupe
    private final String[][] data = {{"1", "a"}, {"2", "a"}, {"50", "b"}, {"3", "a"}, {"52", "b"}, {"51", "b"}};
    /**
     * Only column 2 is typed, as nominal; column 1 has no entry and is compared by difference like
     * the fifth column above.
     */
    private final HashMap<Integer, String[]> attType = new HashMap<>();

    {
        attType.put(2, new String[]{"N"});
    }

    @Test
    public void kmeansFindsTheObviousSplit() {
        // get(0) holds clusters of 1-based row numbers in a fixed order, get(1) the centres as
        // rows.
        ArrayList result = new Kmeans().algorithm(data, attType, 2);
        ArrayList<ArrayList<Integer>> groups = (ArrayList<ArrayList<Integer>>) result.get(0);
        assertEquals(Arrays.asList(1, 2, 4), groups.get(0));
        assertEquals(Arrays.asList(3, 5, 6), groups.get(1));
        assertEquals("b", ((String[][]) result.get(1))[1][1]);
    }

    @Test
    public void eachMedoidBelongsToItsOwnCluster() {
        ArrayList result = new Kmedoids().algorithm(data, attType, 2);
        ArrayList<ArrayList<Integer>> groups = (ArrayList<ArrayList<Integer>>) result.get(0);
        ArrayList<Integer> medId = (ArrayList<Integer>) result.get(1);
        // Swaps can reorder the medoids, so the group of rows 1, 2 and 4 is looked up wherever it
        // lands.
        assertEquals(Arrays.asList(1, 2, 4), groups.get(groups.get(0).contains(1) ? 0 : 1));
        for (int i = 0 ; i < 2 ; i++) {
            // Cluster i must contain medoid i, which ties the order of the clusters to the order
            // of the returned row numbers.
            assertTrue(groups.get(i).contains(medId.get(i)));
        }
    }
}
