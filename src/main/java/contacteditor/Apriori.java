package contacteditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 *
 * @Description: Algorithme Apriori : itemsets fréquents et règles d'association
 */
public class Apriori {

    //Chaque item distinct des transactions, une seule fois
    public ArrayList<String> getUniqueItems(ArrayList<String[]> database) {
        ArrayList<String> unique = new ArrayList<>();
        for (String[] t : database) {
            for (String item : t) {
                if (!unique.contains(item)) {
                    unique.add(item);
                }
            }
        }
        return unique;
    }

    //Chaque itemset avec le nombre de transactions qui le contiennent
    public HashMap<String[], Integer> getItemsCount(ArrayList<String[]> items, ArrayList<String[]> database) {
        HashMap<String[], Integer> counts = new HashMap<>();
        for (String[] itemset : items) {
            counts.put(itemset, itemCount(itemset, database));
        }
        return counts;
    }

    //get(0) : les itemsets fréquents, get(1) : les autres (tabu), retirés de counts
    public ArrayList<ArrayList<String[]>> getFrequent(HashMap<String[], Integer> counts, int supp) {
        ArrayList<String[]> frequent = new ArrayList<>();
        ArrayList<String[]> tabu = new ArrayList<>();
        for (String[] itemset : counts.keySet()) {
            if (counts.get(itemset) >= supp) {
                frequent.add(itemset);
            }
            else {
                tabu.add(itemset);
            }
        }
        for (String[] itemset : tabu) {
            counts.remove(itemset);
        }
        ArrayList<ArrayList<String[]>> parts = new ArrayList<>();
        parts.add(frequent);
        parts.add(tabu);
        return parts;
    }

    //Candidats du niveau suivant : jointure de deux k-itemsets fréquents qui partagent k-1 items,
    //gardés seulement si aucun de leurs k-sous-ensembles n'est infréquent (propriété Apriori)
    public ArrayList<String[]> getItems(ArrayList<String[]> frequent, ArrayList<String[]> tabu) {
        ArrayList<String[]> candidates = new ArrayList<>();
        for (int i = 0 ; i < frequent.size() ; i++) {
            for (int j = i + 1 ; j < frequent.size() ; j++) {
                String[] extra = substract(frequent.get(i), frequent.get(j));
                if (extra.length != 1) {
                    continue;
                }
                String[] c = Arrays.copyOf(frequent.get(i), frequent.get(i).length + 1);
                c[c.length - 1] = extra[0];
                Arrays.sort(c);
                if (contains(candidates, c)) {
                    continue;
                }
                boolean keep = true;
                for (String item : c) {
                    String[] sub = substract(new String[]{item}, c);
                    if (contains(tabu, sub) || !contains(frequent, sub)) {
                        keep = false;
                    }
                }
                if (keep) {
                    candidates.add(c);
                }
            }
        }
        return candidates;
    }

    //Vrai si la liste contient un itemset qui a les mêmes items que t
    private boolean contains(ArrayList<String[]> l, String[] t) {
        for (String[] s : l) {
            if (s.length == t.length && substract(s, t).length == 0) {
                return true;
            }
        }
        return false;
    }

    //Copie qui garde les mêmes tableaux comme clés
    public HashMap<String[], Integer> copyD(HashMap<String[], Integer> d) {
        return new HashMap<>(d);
    }

    //Nombre de transactions qui contiennent tous les items de l'itemset
    public int itemCount(String[] itemset, ArrayList<String[]> database) {
        int count = 0;
        for (String[] t : database) {
            if (substract(t, itemset).length == 0) {
                count++;
            }
        }
        return count;
    }

    //Tous les sous-ensembles non vides et propres de p
    public ArrayList<String[]> getAllSubsets(String[] p) {
        ArrayList<String[]> subsets = new ArrayList<>();
        for (int mask = 1 ; mask < (1 << p.length) - 1 ; mask++) {
            ArrayList<String> sub = new ArrayList<>();
            for (int i = 0 ; i < p.length ; i++) {
                if ((mask & (1 << i)) != 0) {
                    sub.add(p[i]);
                }
            }
            subsets.add(sub.toArray(new String[0]));
        }
        return subsets;
    }

    //Les items de p qui ne sont pas dans t
    public String[] substract(String[] t, String[] p) {
        ArrayList<String> reste = new ArrayList<>();
        for (String item : p) {
            if (!Arrays.asList(t).contains(item)) {
                reste.add(item);
            }
        }
        return reste.toArray(new String[0]);
    }

    //Affichage d'un itemset : {(2, 1.0), (6, 0.0)}
    public String affT(String[] t) {
        return "{" + String.join(", ", t) + "}";
    }

    //Affichage d'une liste d'itemsets, un par ligne
    public String affLT(ArrayList<String[]> l) {
        String s = "";
        for (String[] t : l) {
            s += affT(t) + "\n";
        }
        return s;
    }

    //Affichage d'une map itemset : count, un par ligne
    public String affD(HashMap<String[], Integer> d) {
        String s = "";
        for (String[] t : d.keySet()) {
            s += affT(t) + " : " + d.get(t) + "\n";
        }
        return s;
    }
}
