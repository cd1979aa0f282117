package contacteditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 *
 * @Description: Moyenne, médiane et mode d'une colonne des données lues
 */
public class Operations {

    //Moyenne arithmétique de la colonne col
    public double getMoyenne(Object[][] data, int col) {
        double somme = 0;
        for (int i = 0 ; i < data.length ; i++) {
            somme += Double.parseDouble(String.valueOf(data[i][col]));
        }
        return somme / data.length;
    }

    //Valeur du milieu de la colonne triée (moyenne des deux du milieu si le nombre est pair)
    public double getMedian(Object[][] data, int col) {
        ArrayList<Double> sorted = new ArrayList<>();
        for (int i = 0 ; i < data.length ; i++) {
            sorted.add(Double.parseDouble(String.valueOf(data[i][col])));
        }
        Collections.sort(sorted);
        int n = sorted.size();
        if (n % 2 == 0) {
            return (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2;
        }
        return sorted.get(n / 2);
    }

    //Les valeurs les plus fréquentes, comparées telles qu'écrites, dans l'ordre d'apparition
    public Object[] getMode(Object[][] data, int col) {
        ArrayList<String> ordre = new ArrayList<>();
        HashMap<String, Integer> freq = new HashMap<>();
        int max = 0;
        for (int i = 0 ; i < data.length ; i++) {
            String v = String.valueOf(data[i][col]);
            if (!freq.containsKey(v)) {
                ordre.add(v);
                freq.put(v, 0);
            }
            freq.put(v, freq.get(v) + 1);
            if (freq.get(v) > max) {
                max = freq.get(v);
            }
        }
        ArrayList<String> modes = new ArrayList<>();
        for (String v : ordre) {
            if (freq.get(v) == max) {
                modes.add(v);
            }
        }
        return modes.toArray();
    }
}
