package DraviRia;

import java.awt.Toolkit;

public class About extends javax.swing.JFrame {

    /**
     * Creates new form About
     */
    public About() {
        // initComponents must run first, because it creates and packs the labels; the icon is then
        // set on the finished frame.
        initComponents();
        //Adding Icon to Windows and taskbar
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/icones/UC.jpg")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        l_name = new javax.swing.JLabel();
        cks = new javax.swing.JLabel();

        // Closing About disposes only this window. The calculator stays open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About");
        setResizable(false);

        l_name.setFont(new java.awt.Font("Cambria", 1, 24)); // NOI18N
        l_name.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        l_name.setText("UncertCalc v2.0.0");

        cks.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        cks.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cks.setText("\u00A9 QRX - 2021");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both labels are fixed at 300 pixels wide with no side gaps, which makes the window 300
        // pixels wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(l_name, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(cks, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addComponent(l_name)
                .addGap(20, 20, 20)
                .addComponent(cks)
                .addGap(30, 30, 30))
        );

        // pack must come first, because setLocationRelativeTo(null) centres the window on screen
        // using the size that pack gives it.
        pack();
        setLocationRelativeTo(null);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel cks;
    private javax.swing.JLabel l_name;
    // End of variables declaration//GEN-END:variables
}
