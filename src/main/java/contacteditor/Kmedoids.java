package contacteditor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * @Description: K-medoids (PAM) sur des lignes de types mixtes, avec la distance de Kmeans
 */
public class Kmedoids extends Kmeans {

    //Somme des distances de chaque ligne à son médoïde le plus proche
    private double cost(String[][] data, ArrayList<Integer> medId, HashMap<Integer, String[]> attType) {
        double total = 0;
        for (String[] row : data) {
            double best = Double.MAX_VALUE;
            for (int m : medId) {
                best = Math.min(best, distance(row, data[m - 1], attType));
            }
            total += best;
        }
        return total;
    }

    //get(0) : les k clusters, get(1) : les numéros (à partir de 1) des k médoïdes
    @Override
    public ArrayList algorithm(String[][] data, HashMap<Integer, String[]> attType, int k) {
        ArrayList<Integer> medId = new ArrayList<>();
        for (int c = 1 ; c <= k ; c++) {
            medId.add(c);
        }
        double current = cost(data, medId, attType);
        boolean b = true;
        while (b) {
            //Le meilleur échange d'un médoïde avec une autre ligne
            ArrayList<Integer> best = null;
            for (int c = 0 ; c < k ; c++) {
                for (int o = 1 ; o <= data.length ; o++) {
                    if (!medId.contains(o)) {
                        ArrayList<Integer> swap = new ArrayList<>(medId);
                        swap.set(c, o);
                        double cst = cost(data, swap, attType);
                        if (cst < current) {
                            current = cst;
                            best = swap;
                        }
                    }
                }
            }
            if (best == null) {
                b = false;
            }
            else {
                medId = best;
            }
        }
        String[][] medoids = new String[k][];
        for (int c = 0 ; c < k ; c++) {
            medoids[c] = data[medId.get(c) - 1];
        }
        ArrayList result = new ArrayList();
        result.add(assign(data, medoids, attType));
        result.add(medId);
        return result;
    }
}
