/*
 * Clusters table rows whose attributes are stored as strings, using a per-column dissimilarity
 * chosen by a type descriptor. distance sums the column contributions, and assign puts each row in
 * the group of its nearest center. algorithm alternates between recomputing centers from the
 * groups and reassigning rows until two successive assignments match. Groups hold 1-based row
 * numbers, so data[i - 1] recovers the row.
 */
package contacteditor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * @Description: K-means sur des lignes de types mixtes
 */
public class Kmeans {

    //Dissimilarité entre deux lignes selon le type de chaque attribut (clé i+1 pour la colonne i)
    public double distance(String[] a, String[] b, HashMap<Integer, String[]> attType) {
        double d = 0;
        for (int i = 0 ; i < a.length ; i++) {
            // Descriptors are keyed from 1, so column 0 reads key 1; a missing key means a plain
            // absolute numeric difference.
            String[] type = attType.get(i + 1);
            if (type == null) {
                d += Math.abs(Double.parseDouble(a[i]) - Double.parseDouble(b[i]));
            }
            else if (type[0].equals("R")) {
                double max = Double.parseDouble(type[1]);
                double min = Double.parseDouble(type[2]);
                // R descriptors carry max then min: with max 10 and min 0, values 3 and 8 add 5/10
                // = 0.5.
                d += Math.abs(Double.parseDouble(a[i]) - Double.parseDouble(b[i])) / (max - min);
            }
            else if (type[0].equals("O")) {
                //rangs 1..M ramenés à (r - 1)/(M - 1)
                double m = Double.parseDouble(type[1]);
                // type[1] is the rank count M: with M = 5, ranks 2 and 4 add 2/4 = 0.5.
                d += Math.abs(Double.parseDouble(a[i]) - Double.parseDouble(b[i])) / (m - 1);
            }
            else if (!a[i].equals(b[i])) {
                // Any other descriptor compares values as text, adding 1 only when they differ.
                d += 1;
            }
        }
        return d;
    }

    //Affecte chaque ligne (numéro à partir de 1) au centre le plus proche
    protected ArrayList<ArrayList<Integer>> assign(String[][] data, String[][] centers, HashMap<Integer, String[]> attType) {
        ArrayList<ArrayList<Integer>> groups = new ArrayList<>();
        for (int c = 0 ; c < centers.length ; c++) {
            groups.add(new ArrayList<>());
        }
        for (int i = 0 ; i < data.length ; i++) {
            int best = 0;
            double bestD = distance(data[i], centers[0], attType);
            for (int c = 1 ; c < centers.length ; c++) {
                double d = distance(data[i], centers[c], attType);
                // Strict < keeps the lowest-indexed center on ties.
                if (d < bestD) {
                    best = c;
                    bestD = d;
                }
            }
            groups.get(best).add(i + 1);
        }
        return groups;
    }

    //get(0) : les k clusters, get(1) : les k centroïdes
    public ArrayList algorithm(String[][] data, HashMap<Integer, String[]> attType, int k) {
        String[][] centroids = new String[k][];
        for (int c = 0 ; c < k ; c++) {
            // The first k rows are copied as starting centers, so updating centers leaves data
            // untouched; k cannot exceed the row count.
            centroids[c] = data[c].clone();
        }
        ArrayList<ArrayList<Integer>> groups = assign(data, centroids, attType);
        ArrayList<ArrayList<Integer>> old = null;
        // List equality compares groups in order, so looping stops once an assignment repeats; old
        // starts null, forcing at least one update.
        while (!groups.equals(old)) {
            //Nouveau centroïde : moyenne (réels, ordonnés, sans type) ou valeur la plus fréquente (binaires, nominaux)
            for (int c = 0 ; c < k ; c++) {
                if (groups.get(c).isEmpty()) {
                    continue;
                }
                for (int j = 0 ; j < data[0].length ; j++) {
                    String[] type = attType.get(j + 1);
                    if (type == null || type[0].equals("R") || type[0].equals("O")) {
                        double somme = 0;
                        for (int i : groups.get(c)) {
                            somme += Double.parseDouble(data[i - 1][j]);
                        }
                        centroids[c][j] = String.valueOf(somme / groups.get(c).size());
                    }
                    else {
                        HashMap<String, Integer> freq = new HashMap<>();
                        for (int i : groups.get(c)) {
                            freq.put(data[i - 1][j], freq.getOrDefault(data[i - 1][j], 0) + 1);
                            // A value replaces the center only when its count strictly exceeds the
                            // current center value's count, so on ties the value that got there
                            // first stays.
                            if (freq.get(data[i - 1][j]) > freq.getOrDefault(centroids[c][j], 0)) {
                                centroids[c][j] = data[i - 1][j];
                            }
                        }
                    }
                }
            }
            old = groups;
            groups = assign(data, centroids, attType);
        }
        ArrayList result = new ArrayList();
        result.add(groups);
        result.add(centroids);
        return result;
    }
}
