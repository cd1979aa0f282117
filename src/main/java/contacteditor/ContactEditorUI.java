/*
 * Builds a three-tab Swing window that loads a comma-separated dataset and runs descriptive
 * statistics, charts, Apriori mining and k-means or k-medoids clustering on it. Pressing Read
 * parses the chosen file into the shared data array and derives cData (outliers marked "out") and
 * kData (every column but the last), and fills the attType map that describes each column. The
 * statistics, chart, Apriori and clustering handlers all read these shared arrays, so Read must
 * run first. Until then the arrays are null, and each handler catches NullPointerException and
 * shows a dialog asking for a file to be read. Results go back into read-only text fields and text
 * areas on the matching tab.
 */
package contacteditor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Holds the loaded dataset and its derived forms as package-visible fields, which every button
 * handler shares, next to the generated Swing widgets.
 */
public class ContactEditorUI extends javax.swing.JFrame {

    /**
     * Raw rows exactly as parsed, one String per cell, replaced on each Read; the table,
     * statistics and charts use this array.
     */
    Object[][] data;
    /**
     * Copy of data in which out-of-range numeric cells become "out", with the first column dropped
     * for BL.dat.txt and the last for HEART_stat.txt; Apriori and the attType ranges read it.
     */
    String[][] cData;
    /**
     * Every column of data except the last, as strings; both clustering algorithms take it, and
     * their 1-based row ids index it after subtracting one.
     */
    String[][] kData;
    
    /**
     * Creates new form ContactEditorUI
     */
     
    public ContactEditorUI() {
        // Only builds and lays out the widgets; the real combo-box entries are added later by
        // formWindowOpened.
        initComponents();
    }

    
   

    /**
     * Creates every widget, connects each button and window event to its handler method, lays out
     * the three tab panels with GroupLayout, then packs the frame. The "Item 1".."Item 4" combo
     * models and the 4x4 table are placeholders that formWindowOpened and Read replace.
     */
    private void initComponents() {

        tabbedPane = new javax.swing.JTabbedPane();
        pP1 = new javax.swing.JPanel();
        datasetLabel = new javax.swing.JLabel();
        dataSource = new javax.swing.JComboBox<>();
        readButton = new javax.swing.JButton();
        attLabel = new javax.swing.JLabel();
        attribute = new javax.swing.JComboBox<>();
        action = new javax.swing.JComboBox<>();
        applyButton = new javax.swing.JButton();
        value = new javax.swing.JTextField();
        dataPanel = new javax.swing.JScrollPane();
        dataTable = new javax.swing.JTable();
        graphPanel = new javax.swing.JScrollPane();
        graphLabel = new javax.swing.JLabel();
        comboGraph = new javax.swing.JComboBox<>();
        attribute1 = new javax.swing.JComboBox<>();
        generate = new javax.swing.JButton();
        pP2 = new javax.swing.JPanel();
        transLabel = new javax.swing.JLabel();
        transPane = new javax.swing.JScrollPane();
        transZone = new javax.swing.JTextArea();
        apriori = new javax.swing.JButton();
        aprioriPane = new javax.swing.JScrollPane();
        aprioriZone = new javax.swing.JTextArea();
        pSuppLabel = new javax.swing.JLabel();
        pSuppTxt = new javax.swing.JTextField();
        suppLabel = new javax.swing.JLabel();
        suppTxt = new javax.swing.JTextField();
        timeLabel = new javax.swing.JLabel();
        timeTxt = new javax.swing.JTextField();
        rulesPane = new javax.swing.JScrollPane();
        rulesZone = new javax.swing.JTextArea();
        derLabel = new javax.swing.JLabel();
        rulesLabel = new javax.swing.JLabel();
        pP3 = new javax.swing.JPanel();
        resLabel = new javax.swing.JLabel();
        resPane = new javax.swing.JScrollPane();
        resZone = new javax.swing.JTextArea();
        kLabel = new javax.swing.JLabel();
        kTxt = new javax.swing.JTextField();
        meanButton = new javax.swing.JButton();
        medButton = new javax.swing.JButton();
        perfLabel = new javax.swing.JLabel();
        perfTxt = new javax.swing.JTextField();
        timeLabel2 = new javax.swing.JLabel();
        timeTxt2 = new javax.swing.JTextField();

        // Closing the window ends the whole program, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                formFocusGained(evt);
            }
        });
        // Each time the window regains focus, formWindowGainedFocus centres it on the screen
        // again.
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
            }
        });
        // windowOpened is the hook that swaps the placeholder combo entries for the real ones.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        datasetLabel.setText("DATASET :");

        // Placeholder entries; formWindowOpened clears them before the user can pick anything.
        dataSource.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        readButton.setText("Read");
        readButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                readButtonActionPerformed(evt);
            }
        });

        attLabel.setText("Attribut :");

        attribute.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        action.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        applyButton.setText("Apply");
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyButtonActionPerformed(evt);
            }
        });

        // Read-only output field where Apply writes the mean, median or list of modes.
        value.setEditable(false);

        // Placeholder grid; Read installs a new model sized to the loaded file.
        dataTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // With auto-resize off, columns keep their own width and the scroll pane scrolls sideways
        // for wide datasets instead of squeezing every column.
        dataTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        dataPanel.setViewportView(dataTable);

        graphLabel.setText("Graph :");

        comboGraph.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        attribute1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        generate.setText("Generate");
        generate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generateActionPerformed(evt);
            }
        });

        // Tab 1 places the dataset and statistics controls in one row, the table and chart area
        // below, and the chart controls under those.
        javax.swing.GroupLayout pP1Layout = new javax.swing.GroupLayout(pP1);
        pP1.setLayout(pP1Layout);
        pP1Layout.setHorizontalGroup(
            pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP1Layout.createSequentialGroup()
                .addGap(55, 55, 55)
                .addGroup(pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pP1Layout.createSequentialGroup()
                        .addComponent(datasetLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(dataSource, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(readButton)
                        .addGap(14, 14, 14)
                        .addComponent(attLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(attribute, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(action, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(applyButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(value, javax.swing.GroupLayout.PREFERRED_SIZE, 445, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pP1Layout.createSequentialGroup()
                        .addComponent(dataPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 563, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(graphPanel)))
                .addContainerGap(105, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pP1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(graphLabel)
                .addGap(18, 18, 18)
                .addGroup(pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(attribute1, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pP1Layout.createSequentialGroup()
                        .addComponent(comboGraph, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(103, 103, 103)
                        .addComponent(generate)))
                .addGap(196, 196, 196))
        );
        pP1Layout.setVerticalGroup(
            pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP1Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(datasetLabel)
                    .addComponent(dataSource, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(readButton)
                    .addComponent(attLabel)
                    .addComponent(attribute, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(action, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(applyButton)
                    .addComponent(value, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dataPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(graphPanel))
                .addGap(32, 32, 32)
                .addGroup(pP1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(graphLabel)
                    .addComponent(comboGraph, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(generate))
                .addGap(18, 18, 18)
                .addComponent(attribute1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(449, Short.MAX_VALUE))
        );

        // The first tab holds reading, statistics and charts.
        tabbedPane.addTab("Partie I", pP1);

        transLabel.setText("Transactions :");

        transZone.setEditable(false);
        transZone.setColumns(20);
        transZone.setRows(5);
        transPane.setViewportView(transZone);

        apriori.setText("Launch");
        apriori.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aprioriActionPerformed(evt);
            }
        });

        aprioriZone.setEditable(false);
        aprioriZone.setColumns(20);
        aprioriZone.setRows(5);
        aprioriPane.setViewportView(aprioriZone);

        pSuppLabel.setText("%Support :");

        // Default minimum support is 25 percent; Apriori turns it into a row count.
        pSuppTxt.setText("25");

        suppLabel.setText("Support :");

        // Shows the absolute support count that Apriori derives from the percentage.
        suppTxt.setEditable(false);

        timeLabel.setText("Time :");

        // Shows the Apriori run time in seconds.
        timeTxt.setEditable(false);

        rulesZone.setEditable(false);
        rulesZone.setColumns(20);
        rulesZone.setRows(5);
        rulesPane.setViewportView(rulesZone);

        derLabel.setText("Déroulement :");

        rulesLabel.setText("Règles d'associations :");

        // Tab 2 puts the transactions, the mining trace and the rules side by side, with the
        // support controls underneath.
        javax.swing.GroupLayout pP2Layout = new javax.swing.GroupLayout(pP2);
        pP2.setLayout(pP2Layout);
        pP2Layout.setHorizontalGroup(
            pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP2Layout.createSequentialGroup()
                .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pP2Layout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(transPane, javax.swing.GroupLayout.PREFERRED_SIZE, 340, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(transLabel))
                        .addGap(49, 49, 49)
                        .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(aprioriPane, javax.swing.GroupLayout.PREFERRED_SIZE, 368, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(derLabel))
                        .addGap(45, 45, 45)
                        .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(rulesLabel)
                            .addComponent(rulesPane, javax.swing.GroupLayout.PREFERRED_SIZE, 394, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(pP2Layout.createSequentialGroup()
                        .addGap(76, 76, 76)
                        .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(pP2Layout.createSequentialGroup()
                                .addComponent(timeLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(timeTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pP2Layout.createSequentialGroup()
                                .addComponent(pSuppLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(pSuppTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 57, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(apriori)
                                .addGap(153, 153, 153)
                                .addComponent(suppLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(suppTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(83, Short.MAX_VALUE))
        );
        pP2Layout.setVerticalGroup(
            pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP2Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(transLabel)
                    .addComponent(derLabel)
                    .addComponent(rulesLabel))
                .addGap(18, 18, 18)
                .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(rulesPane)
                    .addComponent(aprioriPane)
                    .addComponent(transPane, javax.swing.GroupLayout.DEFAULT_SIZE, 316, Short.MAX_VALUE))
                .addGap(40, 40, 40)
                .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pSuppLabel)
                    .addComponent(pSuppTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(apriori)
                    .addComponent(suppLabel)
                    .addComponent(suppTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(pP2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(timeLabel)
                    .addComponent(timeTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(440, Short.MAX_VALUE))
        );

        // The second tab holds Apriori.
        tabbedPane.addTab("Partie II", pP2);

        resLabel.setText("Estimated classes :");

        resZone.setEditable(false);
        resZone.setColumns(20);
        resZone.setRows(5);
        resPane.setViewportView(resZone);

        kLabel.setText("Choose k :");

        meanButton.setText("K-means");
        meanButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                meanButtonActionPerformed(evt);
            }
        });

        medButton.setText("K-medoids");
        medButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                medButtonActionPerformed(evt);
            }
        });

        perfLabel.setText("Performance :");

        perfTxt.setEditable(false);

        timeLabel2.setText("Time :");

        timeTxt2.setEditable(false);

        // Tab 3 shows the cluster list above the k input, the two algorithm buttons, and the
        // performance and time fields.
        javax.swing.GroupLayout pP3Layout = new javax.swing.GroupLayout(pP3);
        pP3.setLayout(pP3Layout);
        pP3Layout.setHorizontalGroup(
            pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP3Layout.createSequentialGroup()
                .addGroup(pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pP3Layout.createSequentialGroup()
                        .addGap(37, 37, 37)
                        .addGroup(pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(resPane, javax.swing.GroupLayout.PREFERRED_SIZE, 486, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(pP3Layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addComponent(resLabel))))
                    .addGroup(pP3Layout.createSequentialGroup()
                        .addGap(68, 68, 68)
                        .addGroup(pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pP3Layout.createSequentialGroup()
                                .addComponent(kLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(kTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(meanButton)
                                .addGap(26, 26, 26)
                                .addComponent(medButton))
                            .addGroup(pP3Layout.createSequentialGroup()
                                .addComponent(perfLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(perfTxt)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(timeLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(timeTxt2, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(789, Short.MAX_VALUE))
        );
        pP3Layout.setVerticalGroup(
            pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pP3Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(resLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(resPane, javax.swing.GroupLayout.PREFERRED_SIZE, 301, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addGroup(pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kLabel)
                    .addComponent(kTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(meanButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(medButton))
                .addGap(18, 18, 18)
                .addGroup(pP3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(perfLabel)
                    .addComponent(perfTxt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeLabel2)
                    .addComponent(timeTxt2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(476, Short.MAX_VALUE))
        );

        // The third tab holds clustering.
        tabbedPane.addTab("Partie III", pP3);

        // The tabbed pane fills the whole content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane)
        );

        // Sizes the frame to the preferred sizes set by the layouts above.
        pack();
    }
    
    /**
     * 1-based column numbers listed on the "Real" line of the file header; Read replaces each with
     * an "R" entry in attType.
     */
    ArrayList<Integer> real = new ArrayList<>();
    /**
     * 1-based column numbers listed on the "Ordered" line; Read replaces each with an "O" entry in
     * attType.
     */
    ArrayList<Integer> ordered = new ArrayList<>();
    /**
     * Maps each class label in the last column to the 1-based numbers of the rows that carry it;
     * filled only for HEART_stat.txt and empty for other files.
     */
    HashMap<String, ArrayList<Integer>> classes = new HashMap<>();
    /**
     * Keyed by 1-based column number: {"B"} binary, {"N"} nominal, {"R", max, min} real, {"O",
     * distinct-value count} ordered; the clustering distance functions receive it.
     */
    HashMap <Integer,String[]>attType = new HashMap<>();
    
    
    
    //Quartiles Q1 et Q3 d'une colonne
    public double[] getQ(Object[] att) {
        // q[0] holds Q1 and q[1] holds Q3, both taken from the sorted copy built below.
        double q[] = new double[2];
        ArrayList<Double> sorted = new ArrayList<>();
        // Insertion sort: each value goes before the first larger element, so equal values stay in
        // arrival order. Every entry must be a numeric String, otherwise parseDouble throws
        // NumberFormatException to the caller.
        sorted.add(Double.parseDouble((String)att[0]));
        for (int i = 1 ; i < att.length ; i++) {
            double val = Double.parseDouble((String) att[i]);
            boolean b = true;
            int j = 0;
            // Linear scan for the insertion point; j ends at the list size when val is not smaller
            // than anything, and then the value is appended.
            while (j < sorted.size() && b) {
                if (val < sorted.get(j)) {
                    b = false;
                }
                else {
                    j++;
                }
            }
            if (j < sorted.size()) {
                sorted.add(j, val);
            }
            else {
                sorted.add(val);
            }
        }
        
        // Indices are 0-based. With 8 values the size divides by 4, so Q1 = sorted[2] and Q3 =
        // sorted[6]; with 10 values Q1 = sorted[10/4+1] = sorted[3] and Q3 = sorted[(int)7.5+1] =
        // sorted[8]. The arithmetic needs at least four values to stay inside the list.
        if (sorted.size() % 4 == 0) {
            q[0] = sorted.get(sorted.size() / 4);
        }
        else {
            q[0] = sorted.get(sorted.size() / 4 + 1);
        }
        
        if (sorted.size() % 4 == 0) {
            q[1] = sorted.get(sorted.size() * 3 / 4);
        }
        else {
            // The float product truncates before the +1, so 7 values give (int)5.25+1 = index 6,
            // the largest value.
            q[1] = sorted.get((int)((float)sorted.size() * 3.0 / 4.0) + 1);
        }

        return q;
    }
            
    //Marque "out" les valeurs hors de [Q1 - 1.5*IQR ; Q3 + 1.5*IQR]
    public String[][] cleanData(Object[][] data,boolean first,boolean last) {     
        // col becomes the output width once the excluded edge columns are removed, and [start,
        // end) is the range of source columns copied. For example 5 columns with first=false give
        // col=4, start=1, end=5.
        int col = data[0].length;
        int start=0, end=col;

        // first=false drops source column 0 (used for BL.dat.txt).
        if(first == false){
            col--;
            start=1;
        }
        // last=false drops the final source column (used for HEART_stat.txt, whose last column is
        // the class).
        if(last == false){
            col--;
            end--;
        }
        // The input must have at least one row, since the width comes from data[0].
        String[][] cData = new String[data.length][col];
        
        
        for (int i = start ; i < end ; i++) {            
            // realI shifts the output index left by one when column 0 was skipped, so source
            // column 1 lands in cData column 0.
            int realI = i;
            if(start == 1){
                realI--;
            }
            // Gathers column i into a flat array for getQ.
            Object[] tempD = new Object[data.length];
            for (int j = 0 ; j < data.length ; j++) {
                tempD[j] = data[j][i];
                }
            // If any cell of the column is not numeric, getQ throws NumberFormatException and the
            // catch copies the whole column unchanged, so text columns are never marked "out".
            try {
                double[] quart = getQ(tempD);
                double q1 = quart[0];
                double q3 = quart[1];
                double intQ = q3 - q1;
                for (int j = 0 ; j < data.length ; j++) {
                    double val = Double.parseDouble((String) data[j][i]);
                    // Tukey fences: with Q1=2 and Q3=6 the IQR is 4 and kept values lie in [-4,
                    // 12], so 13 becomes "out". Kept values are rewritten through
                    // String.valueOf(double), so "5" is stored as "5.0".
                    if (val >= q1 - 1.5 * intQ && val <= q3 + 1.5 * intQ) {
                        cData[j][realI] = String.valueOf(val);
                    }
                    else {
                        cData[j][realI] = "out";
                    }
                }
            }
            catch (NumberFormatException e) {
                // Non-numeric column: cells are copied as they are, with no outlier marking.
                for (int j = 0 ; j < data.length ; j++) {
                    cData[j][realI] = (String)data[j][i];
                }
            }
        }
        return cData;
    }
    
    /**
     * Groups rows by the value of their last column; row numbers are 1-based, the same numbering
     * the clustering results use.
     */
    public HashMap<String, ArrayList<Integer>> getClasses(Object[][] data) {
        HashMap<String, ArrayList<Integer>> classes = new HashMap<>();
        int classIndex = data[0].length - 1;
        for (int i = 0 ; i < data.length ; i++) {
            // Cells are Strings, so looking up the raw cell and storing under String.valueOf of it
            // refer to the same key.
            if (!classes.containsKey(data[i][classIndex])) {
                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(i+1);
                classes.put(String.valueOf(data[i][classIndex]), temp);
            }
            else {
                classes.get(data[i][classIndex]).add(i+1);
            }
        }
        return classes;
    }
    
    /**
     * Left empty; the frame registers it as its focus listener.
     */
    private void formFocusGained(java.awt.event.FocusEvent evt) {
    
    }

    /**
     * Passing null centres the frame on the screen.
     */
    private void formWindowGainedFocus(java.awt.event.WindowEvent evt) {
        this.setLocationRelativeTo(null);
    }

    private void formWindowActivated(java.awt.event.WindowEvent evt) {
    }

    /**
     * Each combo starts with a blank entry, so selected index minus one is the 0-based column and
     * a blank choice gives -1. Handlers rely on that -1 raising ArrayIndexOutOfBoundsException to
     * show the "select an attribute" dialog. The dataset names are relative paths opened from the
     * working directory.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        dataSource.removeAllItems();
        dataSource.addItem("");
        dataSource.addItem("BL.dat.txt");
        dataSource.addItem("HEART_stat.txt");
        
        attribute.removeAllItems();
        attribute.addItem("");
        attribute1.removeAllItems();
        attribute1.addItem("");
        
        // The three statistics the Apply button understands; the strings must match the equals
        // checks in applyButtonActionPerformed.
        action.removeAllItems();
        action.addItem("");
        action.addItem("Moyenne");
        action.addItem("Mediane");
        action.addItem("Mode");
        
        // The three chart names the Generate button understands; the strings must match the checks
        // in generateActionPerformed.
        comboGraph.removeAllItems();
        comboGraph.addItem("");
        comboGraph.addItem("Histogramme");
        comboGraph.addItem("Boite à moustache");
        comboGraph.addItem("Diagramme de dispersion");
    }

    private void applyButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The Operations helpers receive the column as the attribute index minus one, so a blank
        // attribute gives -1.
        try {
            Operations ops = new Operations();
            // The three checks are independent, but only one of the distinct names can match; a
            // blank action does nothing.
            if (action.getSelectedItem().equals("Moyenne")) {
                try {
                    value.setText(String.valueOf(ops.getMoyenne(data, attribute.getSelectedIndex()-1)));
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null, "Veuillez sélectionner un attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }

            if (action.getSelectedItem().equals("Mediane")) {
                try {
                    value.setText(String.valueOf(ops.getMedian(data, attribute.getSelectedIndex()-1)));
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null, "Veuillez sélectionner un attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }

            if (action.getSelectedItem().equals("Mode")) {
                try {
                    // Several modes are joined with " ; ", so modes 3 and 7 display as "3 ; 7".
                    Object[] modes = ops.getMode(data, attribute.getSelectedIndex()-1);
                    String s = String.valueOf(modes[0]);
                    for (int i = 1 ; i < modes.length ; i++) {
                        s += " ; " + String.valueOf(modes[i]);
                    }
                    value.setText(s);
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null, "Veuillez sélectionner un attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (NullPointerException e) {
            // data stays null until a file is read, so this catch produces the "read a file first"
            // dialog.
            JOptionPane.showMessageDialog(null, "Il faut d'abord lire un fichier !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        catch (NumberFormatException e) {
            // A NumberFormatException from a statistic is reported as a non-numeric attribute.
            JOptionPane.showMessageDialog(null, "On ne peut calculer la moyenne et la médiane que pour des attributs numériques !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void readButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears all state from the previous dataset before parsing, so column types and classes
        // of two files never mix.
        real.clear();
        ordered.clear();
        attType.clear();
        classes.clear();
        attribute.removeAllItems();
        attribute.addItem("");
        attribute1.removeAllItems();
        attribute1.addItem("");
        // The combo text is used directly as a relative path, so the files must sit in the working
        // directory.
        File file = new File((String)dataSource.getSelectedItem());
        boolean first = true;
        boolean last = true;
        // BL.dat.txt loses its first column in cData, and HEART_stat.txt loses its last column
        // there and has its class labels collected; any other name keeps both.
        if (dataSource.getSelectedItem().equals("BL.dat.txt")) {
            first = false; 
        }
        if (dataSource.getSelectedItem().equals("HEART_stat.txt")) {
            last = false;
        }
        BufferedReader in = null;
        
        try {
            in = new BufferedReader(new FileReader(file));
        }
        catch (FileNotFoundException ex) {
            // A file that cannot be opened is logged and reported, and the handler returns before
            // touching data.
            Logger.getLogger(ContactEditorUI.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Fichier introuvable !", "Erreur !", JOptionPane.ERROR_MESSAGE);
            return;
        }
        //Lire et stocker les datas et les attributs
        ArrayList<String[]> dataList = new ArrayList<>();
        // Three kinds of non-empty lines: "@" header lines, "%" comment lines that may hold the
        // type block, and data rows.
        String txt;
        try {
            while ((txt = in.readLine()) != null) {
                if (txt != null && txt.length() > 0) {
                    if (txt.charAt(0) == '@') {
                        // The attribute name is the second space-separated token, so "@attribute
                        // age real" adds "age" to both attribute combos, in file order; other "@"
                        // lines are ignored.
                        if (txt.startsWith("@attribute")) {
                            attribute.addItem(txt.split(" ")[1]);
                            attribute1.addItem(txt.split(" ")[1]);
                        }
                    }
                    else if (txt.charAt(0) == '%') {
                        // Reads ahead until a line containing "Variable"; each line read,
                        // including that last one, is scanned for a type keyword. Keywords are
                        // tested in the order Real, Ordered, Binary, Nominal, so only the first
                        // match is used.
                        if (txt.contains("Attributes types")) {
                            while (!txt.contains("Variable")) {
                                txt = in.readLine();
                                if (txt.contains("Real")) {
                                    boolean b = true;
                                    int i = 0;
                                    // Skips to the first character that parses as a digit, so "%
                                    // Real: 1,4,5" gives the substring "1,4,5" and columns 1, 4
                                    // and 5. The list must be commas with no spaces, since
                                    // Integer.parseInt rejects " 4".
                                    while (b) {
                                        try {
                                            Integer.parseInt(String.valueOf(txt.charAt(i)));
                                            b = false;
                                        }
                                        catch (NumberFormatException e) {
                                            i++;
                                        }
                                    }
                                    String sub[] = txt.substring(i).split(",");
                                    for (String s : sub) {
                                        real.add(Integer.parseInt(s));
                                    }
                                }
                                else if (txt.contains("Ordered")) {
                                    boolean b = true;
                                    int i = 0;
                                    while (b) {
                                        try {
                                            Integer.parseInt(String.valueOf(txt.charAt(i)));
                                            b = false;
                                        }
                                        catch (NumberFormatException e) {
                                            i++;
                                        }
                                    }
                                    String sub[] = txt.substring(i).split(",");
                                    for (String s : sub) {
                                        ordered.add(Integer.parseInt(s));
                                    }
                                }
                                else if (txt.contains("Binary")) {
                                    boolean b = true;
                                    int i = 0;
                                    while (b) {
                                        try {
                                            Integer.parseInt(String.valueOf(txt.charAt(i)));
                                            b = false;
                                        }
                                        catch (NumberFormatException e) {
                                            i++;
                                        }
                                    }
                                    String sub[] = txt.substring(i).split(",");
                                    for (String s : sub) {
                                        // Binary and nominal columns go straight into attType;
                                        // real and ordered columns wait in lists until cData
                                        // exists, because their entries need the cleaned values.
                                        attType.put(Integer.parseInt(s),new String[]{"B"});
                                    }
                                }
                                else if (txt.contains("Nominal")) {
                                    boolean b = true;
                                    int i = 0;
                                    while (b) {
                                        try {
                                            Integer.parseInt(String.valueOf(txt.charAt(i)));
                                            b = false;
                                        }
                                        catch (NumberFormatException e) {
                                            i++;
                                        }
                                    }
                                    String sub[] = txt.substring(i).split(",");
                                    for (String s : sub) {
                                        attType.put(Integer.parseInt(s), new String[]{"N"});
                                    }
                                }

                            }
                        }
                    }
                    else {
                        // All spaces are removed before splitting, so "1, 2.5, a" becomes the
                        // cells "1", "2.5" and "a".
                        txt = txt.replace(" ", "");
                        dataList.add(txt.split(","));
                    }
                }
            }
        }
        catch (IOException exc) {
            // A read error is only logged; the rows parsed so far are still used.
            Logger.getLogger(ContactEditorUI.class.getName()).log(Level.SEVERE, null, exc);
        }

        
        //setTable
        data = new Object[dataList.size()][dataList.get(0).length];
        // The table width comes from the first data row, so the file needs at least one data row.
        for (int i = 0 ; i < data.length ; i++) {
            for (int j = 0 ; j < data[0].length ; j++) {
                data[i][j] = dataList.get(i)[j];
            }
        }
        // One blank header per column, so the table shows no column titles.
        Object[] filler = new Object[data[0].length];
        java.util.Arrays.fill(filler, "");
        DefaultTableModel model = new DefaultTableModel(data, filler);
        dataTable.setModel(model);
        
        // Only HEART_stat.txt (last=false) collects classes; otherwise the map stays empty after
        // the clear above.
        if (!last) {
            classes = getClasses(data);
        }
        
        // Prints each class label to standard output.
        for (String s : classes.keySet()) {
            System.out.println(s);
        }
        
        //Supprimer les Outliers
        cData = cleanData(data,first,last);
        
        //KMEANS and KMEDOIDS data
        kData = new String[data.length][data[0].length - 1];
        // Copies every column except the last, as strings, into the clustering input.
        for (int i = 0 ; i < kData.length ; i++) {
            for (int j = 0 ; j < kData[0].length ; j++) {
                kData[i][j] = String.valueOf(data[i][j]);
            }
        }
        
        //attType processing
        
        for (int x : real) {
            // Real columns become {"R", max, min} from the cleaned values, ignoring "out"; x is
            // 1-based, hence x-1.
            String[] temp = new String[3];
            //Chercher les max et min
            //R : [M,m]
            int j = 0;
            // Skips leading "out" cells so max and min start from the first kept value. Cells 3,
            // out, 9, 1 give max 9.0 and min 1.0, stored as {"R","9.0","1.0"}.
            while (cData[j][x-1].equals("out")) {
                j++;
            }
            double max = Double.parseDouble(cData[j][x-1]);
            double min = Double.parseDouble(cData[j][x-1]);
            for (int i = j + 1 ; i < cData.length ; i++) {
                if (!cData[i][x-1].equals("out")) {
                    if (Double.parseDouble(cData[i][x-1]) > max) {
                        max = Double.parseDouble(cData[i][x-1]);
                    }
                    if (Double.parseDouble(cData[i][x-1]) < min) {
                        min = Double.parseDouble(cData[i][x-1]);
                    }
                }
            }
            temp[0] = "R";
            temp[1] = String.valueOf(max);
            temp[2] = String.valueOf(min);
            attType.put(x,temp);
        }

        for (int x : ordered) {
            // Ordered columns become {"O", m}, where m counts distinct kept strings.
            String[] temp = new String[2];
            //O : m
            ArrayList<String> r = new ArrayList<>();
            double m = 0;
            // Compares strings, so cells 1.0, 2.0, 1.0, out give m = 2, stored as "2.0".
            for (int i = 0 ; i < cData.length ; i++) {
                if (!cData[i][x-1].equals("out")) {
                    if (!r.contains(cData[i][x-1])) {
                        r.add(cData[i][x-1]);
                        m++;
                    }
                }
            }
            temp[0] = "O";
            temp[1] = String.valueOf(m);
            attType.put(x,temp);
        }
    }

    private void generateActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // A blank or unknown chart choice matches no branch and leaves the chart area
            // unchanged.
            if (comboGraph.getSelectedItem().equals("Histogramme")) {
                // Converts every cell of every column to Double, not only the selected one, so a
                // text column anywhere in the file triggers the "numeric attributes only" dialog.
                Object[][] dataD = new Object[data.length][data[0].length];
                for (int i = 0 ; i < dataD.length ; i++) {
                    for (int j = 0 ; j < dataD[0].length ; j++) {
                        dataD[i][j] = Double.parseDouble(String.valueOf(data[i][j]));
                    }
                }
                try {
                    // The chart receives the converted table and the 0-based column; a blank
                    // attribute gives -1, which leads to the "select an attribute" dialog.
                    Histogramme chart = new Histogramme("Histogramme", (String)attribute.getSelectedItem(), (String)attribute.getSelectedItem(), dataD, attribute.getSelectedIndex()-1);
                    chart.pack();
                    // Only the histogram is resized to the current size of the chart area.
                    chart.setSize(graphPanel.getSize());
                    // Replaces whatever the chart area held with the chart's content pane;
                    // revalidate lays out the new child and repaint draws it.
                    graphPanel.removeAll();
                    graphPanel.add(chart.getContentPane());
                    graphPanel.revalidate();
                    graphPanel.repaint();
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null, "Veuillez sélectionner un attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }
            else if (comboGraph.getSelectedItem().equals("Boite à moustache")) {
                // Same whole-table conversion as the histogram, so any text column blocks the box
                // plot too.
                Object[][] dataD = new Object[data.length][data[0].length];
                for (int i = 0 ; i < dataD.length ; i++) {
                    for (int j = 0 ; j < dataD[0].length ; j++) {
                        dataD[i][j] = Double.parseDouble(String.valueOf(data[i][j]));
                    }
                }
                try {
                    Boxplot chart = new Boxplot("Boite à moustache", (String)attribute.getSelectedItem(), dataD, attribute.getSelectedIndex()-1);
                    chart.pack();
                    graphPanel.removeAll();
                    graphPanel.add(chart.getContentPane());
                    graphPanel.revalidate();
                    graphPanel.repaint();
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null, "Veuillez sélectionner un attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }
            else if (comboGraph.getSelectedItem().equals("Diagramme de dispersion")) {
                try {
                    // Row 0 holds the x values from the first attribute combo and row 1 the y
                    // values from the second; only these two columns are converted, to Float.
                    Object[][] dataF = new Object[2][data.length];
                    // A blank choice in either combo gives -1 and an
                    // ArrayIndexOutOfBoundsException, reported as needing both attributes.
                    int x = attribute.getSelectedIndex() - 1;
                    int y = attribute1.getSelectedIndex() - 1;
                    for (int i = 0 ; i < data.length ; i++) {
                        dataF[0][i] = Float.parseFloat(String.valueOf(data[i][x]));
                        dataF[1][i] = Float.parseFloat(String.valueOf(data[i][y]));
                    }
                    ScatterPlot chart = new ScatterPlot("Diagramme de dispersion", (String)attribute.getSelectedItem(), (String)attribute1.getSelectedItem(), dataF);
                    chart.pack();
                    graphPanel.removeAll();
                    graphPanel.add(chart.getContentPane());
                    graphPanel.revalidate();
                    graphPanel.repaint();
                }
                
                catch (ArrayIndexOutOfBoundsException e) {
                    JOptionPane.showMessageDialog(null,"Veuillez sélectionner les deux attribut !", "Erreur !", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (NullPointerException e) {
            JOptionPane.showMessageDialog(null, "Il faut d'abord lire un fichier !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        catch (NumberFormatException e) {
            // Any conversion failure in the three branches ends here.
            JOptionPane.showMessageDialog(null, "Le logiciel ne génère des diagrammes que pour les attributs numriques", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void aprioriActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The percentage must be an integer from 0 to 100; non-integer text throws
            // NumberFormatException, which shows the same dialog.
            if (Integer.parseInt(pSuppTxt.getText()) < 0 || Integer.parseInt(pSuppTxt.getText()) > 100) {
                JOptionPane.showMessageDialog(null, "Veuillez donner un support entre 0% et 100% !", "Erreur !", JOptionPane.ERROR_MESSAGE);
            }
            else {//START else
                // Each entry is one transaction, an array of item strings.
                ArrayList<String[]> database = new ArrayList<>();
                transZone.setText("");
                aprioriZone.setText("");
                rulesZone.setText("");

                //Préparation des transactions
                for (int i = 0 ; i < cData.length ; i++) {
                    // Each cleaned row becomes a transaction of "(column, value)" items, with
                    // 1-based column numbers over cData's columns. "out" cells are left out, so
                    // outliers never reach an itemset.
                    ArrayList<String> tempT = new ArrayList<>();
                    // Row ["5.0","out","a"] displays as "T1 : (1, 5.0) | (3, a)".
                    String s = "T" + String.valueOf(i+1) + " : ";
                    if (!cData[i][0].equals("out")) {
                        String it = "(1, " + cData[i][0] + ")";
                        s += it;
                        tempT.add(it);
                    }
                    for (int j = 1 ; j < cData[0].length ; j++) {
                        if (!cData[i][j].equals("out")) {
                            String it = "(" + String.valueOf(j+1) + ", " + cData[i][j] + ")";
                            s += " | " + it;
                            tempT.add(it);
                        }
                    }
                    String[] trans = new String[tempT.size()];
                    for (int k = 0 ; k < tempT.size() ; k++) {
                        trans[k] = tempT.get(k);
                    }
                    database.add(trans);
                    // Either branch leaves the text area holding its old text plus s; a blank line
                    // then separates transactions.
                    if (!transZone.getText().equals("")) {
                        transZone.append(s + "\n");
                    }
                    else {
                        transZone.setText(s + "\n");
                    }
                    transZone.append("\n");
                }

                //Calcule du support
                int supp = database.size() * Integer.parseInt(pSuppTxt.getText()) / 100;
                // Integer division truncates: 270 transactions at 25% give 6750/100 = 67.
                suppTxt.setText(String.valueOf(supp));

                //Start the timer
                long start = System.currentTimeMillis();

                //Déroulement
                Apriori miner = new Apriori();
                //C 1
                ArrayList<String> uniqueItems = miner.getUniqueItems(database);
                // C1: every distinct item wrapped as a one-item candidate itemset.
                ArrayList<String[]> items = new ArrayList<>();
                for (String s : uniqueItems) {
                    items.add(new String[]{s});
                }
                aprioriZone.setText("C1\n");
                aprioriZone.append(miner.affLT(items) + "\n");

                // Keys are String[] arrays, which hash by identity, so lookups in these maps only
                // work with the same array objects that were inserted.
                HashMap<String[], Integer> counts = miner.getItemsCount(items, database);

                aprioriZone.append("C1 Count\n");
                aprioriZone.append(miner.affD(counts) + "\n");

                HashMap<String[], Integer> oldC = new HashMap<>();
                // oldC keeps the previous level's counts so the loop can fall back to it; resultC
                // receives the final itemsets.
                HashMap<String[], Integer> resultC = new HashMap<>();

                //Calcule de C2, C3, ...
                int iter = 1;
                boolean b = true;
                while(b) {
                    // getFrequent returns two lists: index 0 is the frequent itemsets of this
                    // level, and index 1 is passed as tabu to getItems when building the next
                    // candidates.
                    ArrayList<ArrayList<String[]>> parts = miner.getFrequent(counts, supp);
                    ArrayList<String[]> frequent = new ArrayList<>(parts.get(0));
                    // Exactly one frequent itemset ends the search, and the result is a copy of
                    // this level's counts.
                    if (frequent.size() == 1) {
                        b = false;
                        resultC = miner.copyD(counts);
                    }
                    else if (frequent.size() == 0) {
                        b = false;
                        resultC = miner.copyD(oldC);
                    }
                    else {
                        ArrayList<String[]> tabu = new ArrayList<>(parts.get(1));
                        aprioriZone.append("L" + String.valueOf(iter) + "\n");
                        aprioriZone.append(miner.affLT(frequent) + "\n");

                        // Two or more frequent itemsets: print them as L(iter), build C(iter+1)
                        // from them, save this level's counts in oldC, then count the new
                        // candidates.
                        iter++;
                        items = miner.getItems(frequent,tabu);
                        aprioriZone.append("C" + String.valueOf(iter) + "\n");
                        aprioriZone.append(miner.affLT(items) + "\n");

                        oldC = miner.copyD(counts);
                        counts = miner.getItemsCount(items, database);

                        aprioriZone.append("C" + String.valueOf(iter) + " Count\n");
                        aprioriZone.append(miner.affD(counts) + "\n");
                    }
                }

                //Affichages des résultats
                ArrayList<String[]> patterns = new ArrayList<>();
                aprioriZone.append("RESULT :\n");
                // Patterns follow HashMap iteration order, so their numbering is not the order of
                // discovery.
                for (String[] t : resultC.keySet()) {
                    patterns.add(t);
                    aprioriZone.append(miner.affT(t) + "\n");
                }
                int i = 1;
                for (String[] p : patterns) {
                    String aff = "Pattern " + String.valueOf(i) + " : " + miner.affT(p) + "\n";
                    // One rule is listed for each subset that getAllSubsets returns for the
                    // pattern.
                    ArrayList<String[]> temp = miner.getAllSubsets(p);
                    for (String[] t : temp) {
                        // Confidence is count(pattern)*100 / count(subset) in integer arithmetic;
                        // 30 and 40 give 75%. The count comes from resultC.get(p), which works
                        // because p is one of resultC's own key objects.
                        int conf = resultC.get(p) * 100 / miner.itemCount(t, database);
                        // The left side is the subset t, and the right side is whatever
                        // miner.substract(t, p) returns.
                        aff += miner.affT(t) + " -> " + miner.affT(miner.substract(t, p)) + " : " + String.valueOf(conf) + "%\n";
                    }
                    if (!rulesZone.getText().equals("")) {
                        rulesZone.append(aff + "\n");
                    }
                    else {
                        rulesZone.setText(aff + "\n");
                    }
                    i++;
                }

                //Timer end
                long end = System.currentTimeMillis();
                // Covers mining and rule output but not transaction building; 1234 ms displays as
                // 1.234.
                long totalTime = end - start;
                timeTxt.setText(String.valueOf((float)totalTime / 1000));
            }//END else
        }
        catch (NullPointerException e) {
            JOptionPane.showMessageDialog(null, "Il faut d'abord lire un fichier !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Veuillez donner un support entre 0% et 100% !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void meanButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Non-numeric k throws NumberFormatException, shown with the same "k must be an
            // integer above 1" dialog.
            int k = Integer.parseInt(kTxt.getText());
            if (k <= 1) {
                JOptionPane.showMessageDialog(null, "Veuillez donnez un k entier supérieur à 1 !", "Erreur !", JOptionPane.ERROR_MESSAGE);
            }
            else {
                // The algorithm reads kData and attType, so both must come from the same Read.
                Kmeans kmeans = new Kmeans();
                long start = System.currentTimeMillis();
                // The raw list holds the clusters of 1-based row ids at index 0 and one centroid
                // row per cluster at index 1.
                ArrayList result = kmeans.algorithm(kData, attType, k);
                long end = System.currentTimeMillis();
                // Timing covers only the clustering call, not the performance sum or the display.
                long totalTime = end - start;
                //on récupere les resultats : 
                ArrayList<ArrayList<Integer>> groups = (ArrayList<ArrayList<Integer>>) result.get(0);
                String [][] centroids =(String[][]) result.get(1) ;
                //calcul de la performace :
                double perf =0;
                // Performance is the sum, over every row, of kmeans.distance from the row to its
                // own cluster's centroid; row ids are 1-based, hence minus one.
                for(int i=0 ; i< groups.size() ; i++)
                    for(int j=0; j< groups.get(i).size();j++)
                        perf+=kmeans.distance(kData[groups.get(i).get(j)-1],centroids[i] , attType);
                //un string pour l'affichage du resultat
                String affRes="";
                // Lists each cluster, numbered from 1, followed by its row ids one per line.
                for(int i=0 ; i< groups.size() ; i++){
                    affRes+="Cluster "+(i+1)+" :\n";
                    for(int j=0; j< groups.get(i).size();j++){
                        affRes+=groups.get(i).get(j) + "\n";
                    }
                    affRes+="\n";
                }

                //l'affichage de resultat
                resZone.setText(affRes);
                //l'affichage de la performance
                perfTxt.setText(String.valueOf(perf));
                //l'affichage de time
                timeTxt2.setText(String.valueOf((float)totalTime/ 1000));
            }
         }
        catch (NullPointerException e) {
            JOptionPane.showMessageDialog(null, "Il faut d'abord lire un fichier !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Veuillez donnez un k entier supérieur à 1 !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        
    }

    private void medButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int k = Integer.parseInt(kTxt.getText());
            if (k <= 1) {
                JOptionPane.showMessageDialog(null, "Veuillez donnez un k entier supérieur à 1 !", "Erreur !", JOptionPane.ERROR_MESSAGE);
            }
            else {
                Kmedoids kmedoids = new Kmedoids();
                long start = System.currentTimeMillis();
                // Same contract as Kmeans, except index 1 holds the 1-based row id of each
                // cluster's medoid.
                ArrayList result = kmedoids.algorithm(kData, attType, k);
                long end = System.currentTimeMillis();
                long totalTime = end - start;
                //on récupere les resultats : 
                ArrayList<ArrayList<Integer>> groups = (ArrayList<ArrayList<Integer>>) result.get(0);
                ArrayList<Integer> medId = (ArrayList<Integer>) result.get(1);
                //calcul de la performace :
                double perf =0;
                // Performance sums each row's distance to its cluster's medoid row in kData, with
                // both ids made 0-based.
                for(int i=0 ; i< groups.size() ; i++)
                    for(int j=0; j< groups.get(i).size();j++)
                        perf+=kmedoids.distance(kData[groups.get(i).get(j)-1],kData[medId.get(i)-1] , attType);
                //un string pour l'affichage du resultat
                String affRes="";
                // Same listing format as k-means, so the two results can be compared in the same
                // text area.
                for(int i=0 ; i< groups.size() ; i++){
                    affRes+="Cluster "+(i+1)+" :\n";
                    for(int j=0; j< groups.get(i).size();j++){
                        affRes+=groups.get(i).get(j) + "\n";
                    }
                    affRes+="\n";
                }

                //l'affichage de resultat
                resZone.setText(affRes);
                //l'affichage de la performance
                perfTxt.setText(String.valueOf(perf));
                //l'affichage de time
                timeTxt2.setText(String.valueOf((float)totalTime/ 1000));
            }
        }
        catch (NullPointerException e) {
            JOptionPane.showMessageDialog(null, "Il faut d'abord lire un fichier !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Veuillez donnez un k entier supérieur à 1 !", "Erreur !", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ContactEditorUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ContactEditorUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ContactEditorUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ContactEditorUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds and shows the frame on the event dispatch thread, where Swing components
                // must be created.
                new ContactEditorUI().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JComboBox<String> action;
    private javax.swing.JButton applyButton;
    private javax.swing.JButton apriori;
    private javax.swing.JScrollPane aprioriPane;
    private javax.swing.JTextArea aprioriZone;
    private javax.swing.JLabel attLabel;
    /**
     * The primary attribute choice; its index minus one selects the column for statistics, charts
     * and the x axis of the scatter plot.
     */
    private javax.swing.JComboBox<String> attribute;
    /**
     * Second attribute choice, used only as the y axis of the scatter plot.
     */
    private javax.swing.JComboBox<String> attribute1;
    private javax.swing.JComboBox<String> comboGraph;
    private javax.swing.JScrollPane dataPanel;
    private javax.swing.JComboBox<String> dataSource;
    private javax.swing.JTable dataTable;
    private javax.swing.JLabel datasetLabel;
    private javax.swing.JLabel derLabel;
    private javax.swing.JButton generate;
    private javax.swing.JLabel graphLabel;
    /**
     * Scroll pane whose children are replaced by each generated chart.
     */
    private javax.swing.JScrollPane graphPanel;
    private javax.swing.JPanel pP3;
    private javax.swing.JLabel kLabel;
    /**
     * Holds the k typed for clustering; it starts empty, so clicking before typing gives the k
     * dialog.
     */
    private javax.swing.JTextField kTxt;
    private javax.swing.JButton meanButton;
    private javax.swing.JButton medButton;
    private javax.swing.JPanel pP1;
    private javax.swing.JPanel pP2;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JLabel pSuppLabel;
    /**
     * Minimum support in percent for Apriori.
     */
    private javax.swing.JTextField pSuppTxt;
    private javax.swing.JLabel perfLabel;
    /**
     * Shows the summed distance of rows to their cluster centre or medoid.
     */
    private javax.swing.JTextField perfTxt;
    private javax.swing.JButton readButton;
    private javax.swing.JLabel resLabel;
    private javax.swing.JScrollPane resPane;
    /**
     * Lists the clusters and their 1-based row ids.
     */
    private javax.swing.JTextArea resZone;
    private javax.swing.JLabel rulesLabel;
    private javax.swing.JScrollPane rulesPane;
    private javax.swing.JTextArea rulesZone;
    private javax.swing.JLabel suppLabel;
    private javax.swing.JTextField suppTxt;
    private javax.swing.JLabel timeLabel;
    private javax.swing.JLabel timeLabel2;
    private javax.swing.JTextField timeTxt;
    /**
     * Shows the clustering time in seconds.
     */
    private javax.swing.JTextField timeTxt2;
    private javax.swing.JLabel transLabel;
    private javax.swing.JScrollPane transPane;
    private javax.swing.JTextArea transZone;
    private javax.swing.JTextField value;
    // End of variables declaration                   
}
