package DraviRia;

import java.awt.Toolkit;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;

public class Frame_UncertList extends javax.swing.JFrame {

    /**
     * Readings of one quantity typed in Input_UL. UL_val is their mean and UL_inc the experimental
     * standard deviation of the mean, s/√n with s taken over n−1.
     */
    private final DefaultListModel<Double> readings=new DefaultListModel<>();
    /**
     * UL_inc is recomputed only when n > 1. With a single reading it keeps whatever it held, and
     * UL_label then leaves it out.
     */
    private double UL_val,UL_inc;

    /**
     * Creates new form UncertList
     */
    public Frame_UncertList() {
        initComponents();
        //Adding Icon to Windows and taskbar
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/icones/UL.jpg")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Input_UL is static, so each new window overwrites it. The shared field always reaches
        // the last window built.
        Input_UL = new javax.swing.JTextField();
        UL_scroll = new javax.swing.JScrollPane();
        UL_list = new javax.swing.JList<>();
        UL_res = new javax.swing.JLabel();
        UL_to_A = new javax.swing.JButton();
        UL_to_B = new javax.swing.JButton();

        // Closing the list disposes only this window. Frame_UncertCalc.UList goes back to false,
        // so File → UncertList opens a new one.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("UncertList");
        setResizable(false);
        // windowClosed fires only after DISPOSE_ON_CLOSE has disposed the window, so the flag
        // resets once the window is gone.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        Input_UL.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        Input_UL.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Input_UL.setToolTipText("Type a reading and press ENTER");
        Input_UL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Input_ULActionPerformed(evt);
            }
        });

        UL_list.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        UL_list.setModel(readings);
        // Not focusable, like the buttons, so clicks leave the focus in Input_UL for the next
        // reading.
        UL_list.setFocusable(false);
        UL_scroll.setViewportView(UL_list);

        UL_res.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        UL_res.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        UL_res.setText("n = 0");

        UL_to_A.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        UL_to_A.setText("UL \u21a6 A");
        UL_to_A.setToolTipText("Transfer mean and uncertainty to A");
        UL_to_A.setFocusable(false);
        UL_to_A.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UL_to_AActionPerformed(evt);
            }
        });

        UL_to_B.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        UL_to_B.setText("UL \u21a6 B");
        UL_to_B.setToolTipText("Transfer mean and uncertainty to B");
        UL_to_B.setFocusable(false);
        UL_to_B.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UL_to_BActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(Input_UL, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UL_scroll, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UL_res, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(UL_to_A, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(UL_to_B, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(10, 10, 10))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(Input_UL, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(UL_scroll, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(UL_res, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(UL_to_A, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UL_to_B, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10))
        );

        pack();
    }

    /**
     * ENTER in Input_UL adds the reading to the list. It must be a number in the pattern that
     * proces_enter uses, with a comma accepted as the decimal mark. Anything else is cleared and the
     * list stays as it was.
     */
    private void Input_ULActionPerformed(java.awt.event.ActionEvent evt) {
        // The comma is replaced first, so "1,5" is read as 1.5 by both the pattern and
        // parseDouble.
        String text=Input_UL.getText().replace(",",".");
        // At least one digit must follow an optional point. "5", ".5" and "-1.2e3" pass; "5." and
        // "1.2.3" don't.
        if(Pattern.matches("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?",text)){
            readings.addElement(Double.parseDouble(text));
            // Mean and spread are redone over the whole list each time. n is at least 1 here,
            // since a reading was just added.
            int n=readings.size();
            double sum=0;
            for (int i=0;i<n;i++)
                sum=sum+readings.get(i);
            UL_val=sum/n;
            double dev=0;
            for (int i=0;i<n;i++)
                dev=dev+Math.pow(readings.get(i)-UL_val,2.0);
            // With one reading there is no spread, and the mean is shown alone.
            if(n>1){
                // Readings 10, 12, 11 give mean 11 and squared deviations 1 + 1 + 0 = 2. Then s =
                // √(2/2) = 1 and UL_inc = 1/√3 ≈ 0.577.
                UL_inc=Math.sqrt(dev/(n-1))/Math.sqrt(n);
                UL_res.setText("n = "+n+" :  "+UL_val+" ± "+UL_inc);
            }else
                UL_res.setText("n = "+n+" :  "+UL_val);
        }
        // Cleared whether or not the text was accepted.
        Input_UL.setText("");
    }

    /**
     * Builds the register label in the form proces_enter gives "v ± u", or a bare "v" for one
     * reading, so that proces_reg reads it back on the next operation.
     */
    private String UL_label() {
        // This is the same HTML wrapper the calculator uses for its registers, and any change here
        // must keep matching it.
        String b="<html><table><tr><td rowspan=2><font size=6>";
        // String.valueOf gives the full double text, such as 11.0 or 0.5773502691896258, with
        // nothing rounded.
        b=b+String.valueOf(UL_val);
        if(readings.size()>1)
            b=b+" ± "+String.valueOf(UL_inc);
        return b+"</font></td></tr></table></html>";
    }

    private void UL_to_AActionPerformed(java.awt.event.ActionEvent evt) {
        // With no readings the button does nothing and the register keeps its text.
        if(!readings.isEmpty())
            Frame_UncertCalc.reg_A.setText(UL_label());
    }

    private void UL_to_BActionPerformed(java.awt.event.ActionEvent evt) {
        if(!readings.isEmpty())
            Frame_UncertCalc.reg_B.setText(UL_label());
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        Frame_UncertCalc.UList=false;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JTextField Input_UL;
    private javax.swing.JList<Double> UL_list;
    private javax.swing.JLabel UL_res;
    private javax.swing.JScrollPane UL_scroll;
    private javax.swing.JButton UL_to_A;
    private javax.swing.JButton UL_to_B;
    // End of variables declaration//GEN-END:variables
}
