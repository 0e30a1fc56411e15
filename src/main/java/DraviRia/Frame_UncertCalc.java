/*
 * Runs a Swing calculator whose numbers carry uncertainties, computing each result from the limits
 * of its inputs (value minus the lower and plus the upper uncertainty). Keypad and separator
 * buttons build a text entry in Input. Enter, as a button or a key, validates it through
 * proces_enter into an HTML label in register A and pushes the old A into B. On any operator
 * press, a shared listener parses both labels back into the A and B fields through proces_reg. The
 * button's own handler then fills the R fields, ordenaResult keeps R_val between the limits, and
 * show_Res writes R as HTML, laid out according to the function-set, symmetric and degree flags.
 */
package DraviRia;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.border.LineBorder;

/**
 * All numeric state lives in public instance fields, but the registers' contents live only as HTML
 * text in the reg_A, reg_B and reg_R labels. Every operation re-reads A and B from that text. The
 * label format is therefore the contract that proces_enter, show_Res, the R-transfer buttons and
 * proces_reg must all keep: one number per dot, plain values with sizes 6 and 4 in registers, and
 * 7 and 6 in R.
 */
public class Frame_UncertCalc extends javax.swing.JFrame {
	
	/**
	Memory States
	-------------
	public boolean m_sta ------- Control that there is info at m_res
	public String  m_res ------- Registers R data, including +- format, just if the State var is true
	-------------
	
	Other Control Variables
	-------------
	public boolean b_f1 -------- true if the Red functions are selected
	public boolean b_f2 -------- true if the Blue functions are selected
	public boolean b_f3 -------- never used
	public boolean b_S_nS ------ Control Mode: false means Symmetric, true means Asymmetric
	public boolean b_RadDeg ---- Control the Rad or Deg formats: false means Rad
	-------------
	
	Middle Calculation Registers A and B: Control -> info on (center values, including less and more uncertainty)
	-------------
	public double A_val          A register
	public double A_inc_inf ---- A lower uncertainty/limit
	public double A_inc_sup ---- A upper uncertainty/limit
	public double A_exp -------- unused
	public double A_max -------- A upper limit
	public double A_min -------- A lower limit
	public double B_val         B register
	public double B_inc_inf ---- B lower uncertainty/limit 
	public double B_inc_sup ---- B upper uncertainty/limit
	public double B_exp -------- unused
	public double B_max -------- B upper limit
	public double B_min -------- B lower limit 
	-------------
	
	Result Registers R
	-------------
	Calculates the result limits from the limits of the inputs (value and its uncertainties).
	public double R_val -------- Value Result from specified algebric operation 
	public double R_max -------- R upper limit
	public double R_min -------- R lower limit
	public double R_exp -------- unused
	public double R_inc_sim ---- R symmetric uncertainty value (half of the range)
	public double R_inc_inf ---- R lower uncertainty value
	public double R_inc_sup ---- R upper uncertainty value
	-------------
	*/
	
	
	
	// Memory States
	public boolean m_sta=false;
	/**
	 * Written by Mem as a copy of R's HTML with its font sizes already lowered to the register
	 * sizes, so MR A and MR B can paste it into a register label unchanged and proces_reg can read
	 * it back. It is only read while m_sta is true, and MC sets it back to null.
	 */
	public String m_res;
	
    // Other Control Variables
    public boolean b_f1=false,b_f2=false,b_f3=false;
    /**
     * Switching this flag changes two things: how Bt_inc builds an entry (" ± " or " ±(+ ") and
     * how show_Res lays out R. The Sym handler re-renders R from the stored R fields, not from R's
     * text, so a result already shown flips layout at once.
     */
    public boolean b_S_nS=false;
    /**
     * Only the trigonometric branches read this. Forward sin, cos and tan convert the A fields
     * from degrees to radians before computing, and arcsin, arccos and arctan convert their
     * results to degrees afterwards. Hyperbolic functions ignore it.
     */
    public boolean b_RadDeg=false;

    // Middle Calculation Registers A and B: Control
	public double A_val,A_inc_inf,A_inc_sup,A_exp,A_max,A_min;
	/**
	 * Refilled together with the A fields by the shared operator listener before every operation:
	 * X_max = X_val + X_inc_sup and X_min = X_val - X_inc_inf. For example, a B label of "10.0 ±
	 * 1.0" gives B_max 11 and B_min 9. An empty register gives zeros for all three.
	 */
	public double B_val,B_inc_inf,B_inc_sup,B_exp,B_max,B_min;

	/**
	 * Each operator handler writes R_val from the center values and R_max and R_min from the
	 * limits, then calls ordenaResult so that R_min <= R_val <= R_max before the distances below
	 * are taken.
	 */
	public double R_val,R_max,R_min;
	/**
	 * R_inc_sup = |R_max - R_val|, R_inc_inf = |R_val - R_min| and R_inc_sim = |R_max - R_min| /
	 * 2. For example, 10 ± 1 divided by 2 ± 0.5 gives 5 with limits 7.333 and 3.6, so the upper
	 * distance is 2.333, the lower 1.4 and the symmetric half-range about 1.867.
	 */
	public double R_inc_inf,R_inc_sup,R_exp,R_inc_sim;
	public String m_inc_inf,m_inc_sup,m_exp;
	
	// IOPs - Interactive Operator Buttons
	public Icon iop_1,iop_1R,iop_1B;
	public Icon iop_2,iop_2R,iop_2B;
	public Icon iop_3,iop_3R,iop_3B;
	public Icon iop_4,iop_4R,iop_4B;
	public Icon iop_5,iop_5R,iop_5B;
	public Icon iop_6,iop_6R,iop_6B;
	public Icon iop_7,iop_7R,iop_7B;
	public Icon iop_8,iop_8R,iop_8B;

        /**
         * ender is never read.
         */
        URL ender;

    /**
     * Static so the flag survives across instances. The UncertList menu handler sets it on first
     * use and from then on only refocuses the list window instead of creating another.
     */
    public static boolean UList=false;

    private javax.swing.JTextField atual;
    /**
     * Set by the function-selection listener to whichever of the two color toggles fired, so the
     * branches can compare it against funcao_1 and funcao_2.
     */
    private javax.swing.JToggleButton func;
    private javax.swing.JButton oper;

    /**
     * Creates new form UncertCalc
     */    
    public Frame_UncertCalc() {
				//Initializing Components
        initComponents();
			//Adding Icon to Windows and taskbar
				setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/icones/UC.jpg")));
			//Defining the figures of the IOPs
				iop_1=new javax.swing.ImageIcon(getClass().getResource("/icones/1.jpg"));
        // Each op button has three icons loaded from the classpath: a plain one for no function
        // set, an R variant for the red set and a B variant for the blue set. The selection
        // listeners swap among them.
        iop_1R=new javax.swing.ImageIcon(getClass().getResource("/icones/1R.jpg"));
        iop_1B=new javax.swing.ImageIcon(getClass().getResource("/icones/1B.jpg"));
        iop_2=new javax.swing.ImageIcon(getClass().getResource("/icones/2.jpg"));
        iop_2R=new javax.swing.ImageIcon(getClass().getResource("/icones/2R.jpg"));
        iop_2B=new javax.swing.ImageIcon(getClass().getResource("/icones/2B.jpg"));
        iop_3=new javax.swing.ImageIcon(getClass().getResource("/icones/3.jpg"));
        iop_3R=new javax.swing.ImageIcon(getClass().getResource("/icones/3R.jpg"));
        iop_3B=new javax.swing.ImageIcon(getClass().getResource("/icones/3B.jpg"));
        iop_4=new javax.swing.ImageIcon(getClass().getResource("/icones/4.jpg"));
        iop_4R=new javax.swing.ImageIcon(getClass().getResource("/icones/4R.jpg"));
        iop_4B=new javax.swing.ImageIcon(getClass().getResource("/icones/4B.jpg"));
        iop_5=new javax.swing.ImageIcon(getClass().getResource("/icones/5.jpg"));
        iop_5R=new javax.swing.ImageIcon(getClass().getResource("/icones/5R.jpg"));
        iop_5B=new javax.swing.ImageIcon(getClass().getResource("/icones/5B.jpg"));
        iop_6=new javax.swing.ImageIcon(getClass().getResource("/icones/6.jpg"));
        iop_6R=new javax.swing.ImageIcon(getClass().getResource("/icones/6R.jpg"));
        iop_6B=new javax.swing.ImageIcon(getClass().getResource("/icones/6B.jpg"));
        iop_7=new javax.swing.ImageIcon(getClass().getResource("/icones/7.jpg"));
        iop_7R=new javax.swing.ImageIcon(getClass().getResource("/icones/7R.jpg"));
        iop_7B=new javax.swing.ImageIcon(getClass().getResource("/icones/7B.jpg"));
        iop_8=new javax.swing.ImageIcon(getClass().getResource("/icones/8.jpg"));
        iop_8R=new javax.swing.ImageIcon(getClass().getResource("/icones/8R.jpg"));
        iop_8B=new javax.swing.ImageIcon(getClass().getResource("/icones/8B.jpg"));
			//Initializating labels, buttons and public boolean variables
				Advert_L.setText(" "); // Initial Text in Advert 
        UList=false; // False indicating that the Uncertainty List does not exist yet
        // The asymmetric separator starts disabled. Bt_inc enables it only after writing " ±(+ "
        // in asymmetric mode, and it disables itself again after writing the closing ")".
        sep_inc_nsim.setEnabled(false);

        // Adding KeyListener to the Input (Inp)
        
        Input.addKeyListener(new java.awt.event.KeyListener() {
            // Enter and Backspace are the only keys handled here. Every other key reaches the text
            // field's own editing untouched.
            @Override
            public void keyPressed(java.awt.event.KeyEvent e) {
                // Listen the ENTER Key to switch from the Inp to Reg A or the B to A swapping    			
    	        int key=e.getKeyCode();
    	        // The ENTER key works like the Enter button. A valid entry moves into A, and the
    	        // old A moves to B. Like the button, it does nothing while an asymmetric entry is
    	        // still open. Unlike the button, this runs even on empty input, and
    	        // proces_enter returns "" for empty input, which just clears it.
    	        if(key==KeyEvent.VK_ENTER&&Enter.isEnabled()) {
                    String b=proces_enter(Input.getText());// Process the input string to show up in REG A or B
	                if(b.isEmpty())
                            Input.setText("");
	                    else {
	                        // A moves into B only when A holds something, so entering the first
	                        // value leaves B as it was.
	                        if(!reg_A.getText().isEmpty())
	                            reg_B.setText(reg_A.getText());
	                            reg_A.setText(b);
	                            Input.setText("");
	                    }
	            Bt_inc.setEnabled(true); //Re-enables the uncertainty button
	            Input.requestFocusInWindow(); //Requests focus back to the Inp
                }
                
    			// Listen the BACKSPACE Key to delete the last character
                if(key==KeyEvent.VK_BACK_SPACE) {
                    // The argument 1 makes proces_Bksp keep one character more than the Bkspc
                    // button would. The text field's own backspace, which runs after this
                    // listener, then removes that character, so together they delete a whole
                    // marker such as " ± " or a single digit. For a plain digit, proces_Bksp
                    // rewrites the text unchanged and the field deletes the digit.
                    proces_Bksp(1);
                    Input.requestFocusInWindow(); //Requests focus back to the Inp
		}
            }

            @Override
            public void keyReleased(KeyEvent ke) {
                
            }

            @Override
            public void keyTyped(KeyEvent ke) {
                
            }
            
        });
	
			// Action Listener to the function selection buttons (Red / Blue)
        
        ActionListener selec = new ActionListener(){
            
            // Shared by both color toggles. It makes them mutually exclusive, sets b_f1 or b_f2,
            // recolors the operator buttons, and restores the plain icons when a toggle is
            // switched off.
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only funcao_1 and funcao_2 register this listener, so the cast always succeeds.
                func=(JToggleButton) e.getSource();
                // Both flags are cleared first so that at most one is true after any click. The
                // branch below sets the flag of the toggle that ended up selected, and neither
                // flag stays set when the click turned a toggle off.
                b_f1=b_f2=false;
                if(func==funcao_1&&func.isSelected()){
                    b_f1=true;
                    // setSelected changes the other toggle's state without firing its action
                    // listeners. Clicking red while blue is on therefore moves the selection in
                    // one step, and only red's handlers run.
                    funcao_2.setSelected(false);
                    func.setBackground(new Color(240, 0,0));
                    op_1.setBackground(new Color(127, 0,0));
                    op_2.setBackground(new Color(127, 0,0));
                    op_3.setBackground(new Color(127, 0,0));
                    op_4.setBackground(new Color(127, 0,0));
                    op_5.setBackground(new Color(127, 0,0));
                    op_6.setBackground(new Color(127, 0,0));
                    op_7.setBackground(new Color(127, 0,0));
                    op_8.setBackground(new Color(127, 0,0));
                    funcao_2.setBackground(new Color(0, 50,127));
                    }
                else 
                    if(func==funcao_2&&func.isSelected()) {
                        // Mirror of the red branch: blue flag on, red toggle released, operator
                        // buttons dark blue and the blue toggle bright.
                        b_f2=true;
                        funcao_1.setSelected(false);
                        func.setBackground(new Color(0, 50,255));
                        op_1.setBackground(new Color(0, 50,127));
                        op_2.setBackground(new Color(0, 50,127));
                        op_3.setBackground(new Color(0, 50,127));
                        op_4.setBackground(new Color(0, 50,127));
                        op_5.setBackground(new Color(0, 50,127));
                        op_6.setBackground(new Color(0, 50,127));
                        op_7.setBackground(new Color(0, 50,127));
                        op_8.setBackground(new Color(0, 50,127));
                        funcao_1.setBackground(new Color(127, 0,0));
                    }
                    else {
                    // Reached when the clicked toggle was just switched off. Colors, icons and
                    // tooltips go back to the same state the constructor sets. The per-button
                    // handlers only act when their toggle is selected, so the two listeners never
                    // both write icons for one click.
                    op_1.setBackground(new Color(153, 153, 153));
                    op_2.setBackground(new Color(153, 153, 153));
                    op_3.setBackground(new Color(153, 153, 153));
                    op_4.setBackground(new Color(153, 153, 153));
                    op_5.setBackground(new Color(153, 153, 153));
                    op_6.setBackground(new Color(153, 153, 153));
                    op_7.setBackground(new Color(153, 153, 153));
                    op_8.setBackground(new Color(153, 153, 153));
                    funcao_1.setBackground(new Color(127, 0,0));
                    funcao_2.setBackground(new Color(0, 50,127));
                    op_1.setIcon(iop_1);
                    op_1.setToolTipText("A squared");
                    op_2.setIcon(iop_2);
                    op_2.setToolTipText("A power of B"); 
                    op_3.setIcon(iop_3);
                    op_3.setToolTipText("A power of e"); 
                    op_4.setIcon(iop_4);
                    op_4.setToolTipText("A power of 10"); 
                    op_5.setIcon(iop_5);
                    op_5.setToolTipText("1/A"); 
                    op_6.setIcon(iop_6);
                    op_6.setToolTipText("sin(A)"); 
                    op_7.setIcon(iop_7);
                    op_7.setToolTipText("cos(A)"); 
                    op_8.setIcon(iop_8);
                    op_8.setToolTipText("tan(A)"); 
                    }
                }
            };
	// Each toggle also has its own handler from initComponents, which installs the red or blue
	// icons. This listener handles the flags and colors.
	funcao_1.addActionListener(selec);
	funcao_2.addActionListener(selec);
	
        // Loads registers A and B before any operation
        ActionListener botao = new ActionListener(){
            
            // Loads the A and B fields from the register labels for every operator button. The
            // compute handlers read those fields, so this must run before them. It is added after
            // initComponents has registered the handlers, and Swing's buttons notify the most
            // recently added action listener first.
            @Override
            public void actionPerformed(ActionEvent e) {
                // Selection of Reg A
        	oper=(JButton) e.getSource();
        	// The fields are zeroed before parsing because proces_reg writes nothing when a label
        	// holds a dot count other than one, two or three. Such a label then counts as zero,
        	// and an empty register is handled the same way.
        	A_val=0;A_inc_inf=0;A_inc_sup=0;
        	// The static flag tells proces_reg to write into the A fields. It is flipped to false
        	// before B is read.
        	reg_escolh=true;
        	if(reg_A.getText().isEmpty()){
                    A_val=0;A_inc_inf=0;A_inc_sup=0;}
                    else
                     proces_reg(reg_A.getText());
                    // For example, "2.5 ± 0.1" gives A_max 2.6 and A_min 2.4. An asymmetric "2.5
                    // +0.2 ‒0.1" gives 2.7 and 2.4.
                    A_max=A_val+A_inc_sup;
                    A_min=A_val-A_inc_inf;
                // Selection of Reg B
                    B_val=0;B_inc_inf=0;B_inc_sup=0;
                    // Now proces_reg writes into the B fields.
                    reg_escolh=false;
                    if(reg_B.getText().isEmpty()){
                    B_val=0;B_inc_inf=0;B_inc_sup=0;}
                    else
                     proces_reg(reg_B.getText());
                    // B's limits are built the same way. Subtraction and division pair B's limits
                    // with A's opposite limits.
                    B_max=B_val+B_inc_sup;
                    B_min=B_val-B_inc_inf;
                // Clears the Result Register
                    reg_R.setText("");
            }
        };
	// Twelve buttons share this loader: the four arithmetic buttons and all eight op buttons. Each
	// also has its own compute handler.
	subtr.addActionListener(botao);
	soma.addActionListener(botao);
	mult.addActionListener(botao);
	div.addActionListener(botao);
        op_1.addActionListener(botao);
        op_2.addActionListener(botao);
        op_3.addActionListener(botao);
        op_4.addActionListener(botao);
        op_5.addActionListener(botao);
        op_6.addActionListener(botao);
        op_7.addActionListener(botao);
        op_8.addActionListener(botao);
        Sta_RadDeg.setText("Rad"); //Initializing label Sta_RadDeg as "Rad"
        // Same plain icons and tooltips as the deselected state in the selection listener, so the
        // window opens with no function set.
        op_1.setIcon(iop_1);
        op_1.setToolTipText("A squared"); //Initializing the IOPs MouseOver Text
        op_2.setIcon(iop_2);
        op_2.setToolTipText("A power of B"); 
        op_3.setIcon(iop_3);
        op_3.setToolTipText("A power of e"); 
        op_4.setIcon(iop_4);
        op_4.setToolTipText("A power of 10");
        op_5.setIcon(iop_5);
        op_5.setToolTipText("1/A"); 
        op_6.setIcon(iop_6);
        op_6.setToolTipText("sin(A)"); 
        op_7.setIcon(iop_7);
        op_7.setToolTipText("cos(A)"); 
        op_8.setIcon(iop_8);
        op_8.setToolTipText("tan(A)"); 
    }
    
    
    /**
     * Builds every component, wires each button to its handler and lays out the panels. The
     * constructor calls it first because every component field is null until it runs.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jSeparator4 = new javax.swing.JSeparator();
        Display = new javax.swing.JPanel();
        Sta_Mem = new javax.swing.JLabel();
        Sta_RadDeg = new javax.swing.JLabel();
        l_R = new javax.swing.JLabel();
        reg_R = new javax.swing.JLabel();
        Contr_Disp = new javax.swing.JPanel();
        swap_AB = new javax.swing.JButton();
        Res_to_A = new javax.swing.JButton();
        Res_to_B = new javax.swing.JButton();
        Sym = new javax.swing.JToggleButton();
        RadDeg = new javax.swing.JToggleButton();
        Advert = new javax.swing.JPanel();
        cks = new javax.swing.JLabel();
        Advert_L = new javax.swing.JLabel();
        Func = new javax.swing.JPanel();
        Mem = new javax.swing.JButton();
        MC = new javax.swing.JButton();
        funcao_1 = new javax.swing.JToggleButton();
        funcao_2 = new javax.swing.JToggleButton();
        jSeparator3 = new javax.swing.JSeparator();
        MR_B = new javax.swing.JButton();
        MR_A = new javax.swing.JButton();
        Num = new javax.swing.JPanel();
        b_dot = new javax.swing.JButton();
        b_sign = new javax.swing.JButton();
        b_0 = new javax.swing.JButton();
        b_1 = new javax.swing.JButton();
        b_2 = new javax.swing.JButton();
        b_3 = new javax.swing.JButton();
        b_4 = new javax.swing.JButton();
        b_5 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        b_6 = new javax.swing.JButton();
        b_7 = new javax.swing.JButton();
        b_8 = new javax.swing.JButton();
        b_9 = new javax.swing.JButton();
        subtr = new javax.swing.JButton();
        soma = new javax.swing.JButton();
        div = new javax.swing.JButton();
        mult = new javax.swing.JButton();
        op_1 = new javax.swing.JButton();
        op_2 = new javax.swing.JButton();
        op_3 = new javax.swing.JButton();
        op_4 = new javax.swing.JButton();
        op_5 = new javax.swing.JButton();
        op_6 = new javax.swing.JButton();
        op_7 = new javax.swing.JButton();
        op_8 = new javax.swing.JButton();
        Input_N = new javax.swing.JPanel();
        Input = new javax.swing.JTextField();
        l_A = new javax.swing.JLabel();
        reg_A = new javax.swing.JLabel();
        reg_B = new javax.swing.JLabel();
        l_B = new javax.swing.JLabel();
        l_Inp = new javax.swing.JLabel();
        Bkspc = new javax.swing.JButton();
        Cl_B = new javax.swing.JButton();
        Cl_A = new javax.swing.JButton();
        Ctrl_Inc = new javax.swing.JPanel();
        B_EXP = new javax.swing.JButton();
        Bt_inc = new javax.swing.JButton();
        sep_inc_nsim = new javax.swing.JButton();
        Enter = new javax.swing.JButton();
        jSeparator6 = new javax.swing.JSeparator();
        Menu = new javax.swing.JMenuBar();
        menu_File = new javax.swing.JMenu();
        UncertList = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        Exit = new javax.swing.JMenuItem();
        menu_Help = new javax.swing.JMenu();
        About = new javax.swing.JMenuItem();
        Manual = new javax.swing.JMenuItem();

        // EXIT_ON_CLOSE ends the JVM when this window closes, which also closes any other window
        // the program has opened.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("UncertCalc v2.0.0");
        setBackground(new java.awt.Color(51, 51, 51));
        setMaximumSize(new java.awt.Dimension(405, 720));
        setMinimumSize(new java.awt.Dimension(405, 720));
        // Resizing is turned off, so the fixed pixel gaps and widths in the group layouts below
        // stay as placed.
        setResizable(false);

        Display.setBackground(new java.awt.Color(0, 51, 0));
        Display.setBorder(new LineBorder(new java.awt.Color(0, 153, 0),3,true));
        Display.setMaximumSize(new java.awt.Dimension(400, 100));
        Display.setMinimumSize(new java.awt.Dimension(400, 100));
        Display.setPreferredSize(new java.awt.Dimension(400, 100));

        Sta_Mem.setBackground(new java.awt.Color(0, 51, 0));
        Sta_Mem.setFont(new java.awt.Font("Cambria", 1, 14)); // NOI18N
        // The "M" indicator is painted in the same dark green as the display background, so it is
        // invisible until Mem brightens it. MC restores this color.
        Sta_Mem.setForeground(new java.awt.Color(0, 51, 0));
        Sta_Mem.setText("M");

        Sta_RadDeg.setBackground(new java.awt.Color(0, 51, 0));
        Sta_RadDeg.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        Sta_RadDeg.setForeground(new java.awt.Color(51, 255, 0));
        Sta_RadDeg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Sta_RadDeg.setText("Rad");

        l_R.setFont(new java.awt.Font("Cambria", 0, 36)); // NOI18N
        l_R.setForeground(new java.awt.Color(51, 255, 0));
        l_R.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        l_R.setText("R");
        l_R.setToolTipText("");

        reg_R.setBackground(new java.awt.Color(0, 51, 0));
        // reg_R is a label whose text is HTML built by show_Res. Swing renders label text that
        // starts with <html> as HTML, which is how the value and the two-row + and ‒ uncertainties
        // appear.
        reg_R.setFont(new java.awt.Font("Cambria", 0, 36)); // NOI18N
        reg_R.setForeground(new java.awt.Color(51, 255, 0));
        reg_R.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        reg_R.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        reg_R.setFocusable(false);
        reg_R.setOpaque(true);
        reg_R.setVerifyInputWhenFocusTarget(false);

        // The display holds the Rad/Deg and memory indicators on the top row, right side, and the
        // R caption with the result label below them.
        javax.swing.GroupLayout DisplayLayout = new javax.swing.GroupLayout(Display);
        Display.setLayout(DisplayLayout);
        DisplayLayout.setHorizontalGroup(
            DisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(DisplayLayout.createSequentialGroup()
                .addGap(300, 300, 300)
                .addComponent(Sta_RadDeg, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(Sta_Mem))
            .addGroup(DisplayLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(l_R)
                .addGap(8, 8, 8)
                .addComponent(reg_R, javax.swing.GroupLayout.PREFERRED_SIZE, 330, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        DisplayLayout.setVerticalGroup(
            DisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(DisplayLayout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(DisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(Sta_RadDeg)
                    .addComponent(Sta_Mem))
                .addGap(8, 8, 8)
                .addGroup(DisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(DisplayLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(l_R, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(reg_R, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        Contr_Disp.setBackground(new java.awt.Color(153, 153, 153));
        Contr_Disp.setBorder(new LineBorder(new java.awt.Color(0, 0, 0),1,true));
        Contr_Disp.setMaximumSize(new java.awt.Dimension(380, 60));
        Contr_Disp.setMinimumSize(new java.awt.Dimension(380, 60));
        Contr_Disp.setPreferredSize(new java.awt.Dimension(380, 60));
        Contr_Disp.setVerifyInputWhenFocusTarget(false);

        swap_AB.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        swap_AB.setText("A \u21b9 B");
        swap_AB.setToolTipText("Swaps A and B");
        swap_AB.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // The control buttons are not focusable, so clicking them leaves keyboard focus in Input
        // and the Enter and Backspace key listener keeps working. The same applies to every button
        // below.
        swap_AB.setFocusable(false);
        swap_AB.setMargin(new java.awt.Insets(2, 5, 3, 7));
        swap_AB.setMaximumSize(new java.awt.Dimension(80, 30));
        swap_AB.setMinimumSize(new java.awt.Dimension(80, 30));
        swap_AB.setPreferredSize(new java.awt.Dimension(80, 30));
        swap_AB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                swap_ABActionPerformed(evt);
            }
        });

        Res_to_A.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        Res_to_A.setText("R \u21a6 A");
        Res_to_A.setToolTipText("Transfer Result to A");
        Res_to_A.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Res_to_A.setFocusable(false);
        Res_to_A.setMargin(new java.awt.Insets(2, 5, 3, 7));
        Res_to_A.setMaximumSize(new java.awt.Dimension(80, 30));
        Res_to_A.setMinimumSize(new java.awt.Dimension(80, 30));
        Res_to_A.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Res_to_AActionPerformed(evt);
            }
        });

        Res_to_B.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        Res_to_B.setText("R \u21a6 B");
        Res_to_B.setToolTipText("Transfer Result to B");
        Res_to_B.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Res_to_B.setFocusable(false);
        Res_to_B.setMargin(new java.awt.Insets(2, 5, 3, 7));
        Res_to_B.setMaximumSize(new java.awt.Dimension(80, 30));
        Res_to_B.setMinimumSize(new java.awt.Dimension(80, 30));
        Res_to_B.setPreferredSize(new java.awt.Dimension(80, 30));
        Res_to_B.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Res_to_BActionPerformed(evt);
            }
        });

        Sym.setBackground(new java.awt.Color(153, 153, 153));
        Sym.setFont(new java.awt.Font("Cambria", 1, 16)); // NOI18N
        Sym.setText("Sym");
        Sym.setToolTipText("Choose Symmetric / Asymmetric Uncertainty ");
        Sym.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Sym.setFocusable(false);
        Sym.setMargin(new java.awt.Insets(2, 5, 3, 7));
        // The Sym toggle switches between symmetric and asymmetric uncertainty. Its handler keeps
        // b_S_nS in step with the selection.
        Sym.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SymActionPerformed(evt);
            }
        });

        RadDeg.setFont(new java.awt.Font("Cambria", 1, 16)); // NOI18N
        RadDeg.setText("Rad");
        RadDeg.setToolTipText("Choose between Radians and Degrees");
        RadDeg.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        RadDeg.setFocusable(false);
        RadDeg.setMargin(new java.awt.Insets(2, 5, 3, 7));
        RadDeg.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadDegActionPerformed(evt);
            }
        });

        // A single row: swap, R to A, R to B, Sym and Rad/Deg, left to right.
        javax.swing.GroupLayout Contr_DispLayout = new javax.swing.GroupLayout(Contr_Disp);
        Contr_Disp.setLayout(Contr_DispLayout);
        Contr_DispLayout.setHorizontalGroup(
            Contr_DispLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Contr_DispLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(swap_AB, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(Res_to_A, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(Res_to_B, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(Sym, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(RadDeg, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        Contr_DispLayout.setVerticalGroup(
            Contr_DispLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Contr_DispLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(Contr_DispLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(swap_AB, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Res_to_A, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Res_to_B, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Sym, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RadDeg, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        Advert.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Advert.setMaximumSize(new java.awt.Dimension(50, 57));
        Advert.setMinimumSize(new java.awt.Dimension(50, 57));
        Advert.setPreferredSize(new java.awt.Dimension(50, 57));

        cks.setFont(new java.awt.Font("Cambria", 0, 12)); // NOI18N
        cks.setForeground(new java.awt.Color(0, 51, 0));
        cks.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cks.setText("\u00A9 QRX - 2021");

        Advert_L.setFont(new java.awt.Font("Cambria", 0, 12)); // NOI18N
        Advert_L.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Advert_L.setText("  ");

        javax.swing.GroupLayout AdvertLayout = new javax.swing.GroupLayout(Advert);
        Advert.setLayout(AdvertLayout);
        AdvertLayout.setHorizontalGroup(
            AdvertLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(AdvertLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(Advert_L, javax.swing.GroupLayout.PREFERRED_SIZE, 270, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(cks, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        AdvertLayout.setVerticalGroup(
            AdvertLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(AdvertLayout.createSequentialGroup()
		        .addGap(4, 4, 4)
		        .addComponent(Advert_L))
            .addComponent(cks, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        Func.setBackground(new java.awt.Color(51, 51, 51));
        Func.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Func.setFocusable(false);
        Func.setMaximumSize(new java.awt.Dimension(60, 60));
        Func.setMinimumSize(new java.awt.Dimension(60, 60));
        Func.setPreferredSize(new java.awt.Dimension(60, 60));

        // Mem copies R into the memory slot. MR A and MR B paste it into a register, and MC
        // empties it.
        Mem.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        Mem.setText("Mem");
        Mem.setToolTipText("Stores Register R");
        Mem.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Mem.setFocusable(false);
        Mem.setMargin(new java.awt.Insets(2, 2, 2, 2));
        Mem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MemActionPerformed(evt);
            }
        });

        MC.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        MC.setText("MC");
        MC.setToolTipText("Clear Memory");
        MC.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        MC.setFocusable(false);
        MC.setMargin(new java.awt.Insets(2, 2, 2, 2));
        MC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MCActionPerformed(evt);
            }
        });

        funcao_1.setBackground(new java.awt.Color(127, 0, 0));
        funcao_1.setFont(new java.awt.Font("Cambria", 1, 14)); // NOI18N
        funcao_1.setText("R");
        funcao_1.setToolTipText("Red functions");
        funcao_1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        funcao_1.setFocusable(false);
        funcao_1.setMaximumSize(new java.awt.Dimension(30, 30));
        funcao_1.setMinimumSize(new java.awt.Dimension(30, 30));
        funcao_1.setPreferredSize(new java.awt.Dimension(30, 30));
        // funcao_1 and funcao_2 each get a second listener in the constructor. This one only
        // installs the colored icon set when the toggle turns on.
        funcao_1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                funcao_1ActionPerformed(evt);
            }
        });

        funcao_2.setBackground(new java.awt.Color(0, 50, 127));
        funcao_2.setFont(new java.awt.Font("Cambria", 1, 14)); // NOI18N
        funcao_2.setText("B");
        funcao_2.setToolTipText("Blue functions");
        funcao_2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        funcao_2.setFocusable(false);
        funcao_2.setMaximumSize(new java.awt.Dimension(30, 30));
        funcao_2.setMinimumSize(new java.awt.Dimension(30, 30));
        funcao_2.setPreferredSize(new java.awt.Dimension(30, 30));
        funcao_2.setRequestFocusEnabled(false);
        funcao_2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                funcao_2ActionPerformed(evt);
            }
        });

        jSeparator3.setOrientation(javax.swing.SwingConstants.VERTICAL);

        MR_B.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        MR_B.setText("MR B");
        MR_B.setToolTipText("Retrieves Memory to B");
        MR_B.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        MR_B.setFocusable(false);
        MR_B.setMargin(new java.awt.Insets(2, 2, 2, 2));
        MR_B.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MR_BActionPerformed(evt);
            }
        });

        MR_A.setFont(new java.awt.Font("Cambria", 0, 16)); // NOI18N
        MR_A.setText("MR A");
        MR_A.setToolTipText("Retrieves Memory to A");
        MR_A.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        MR_A.setFocusable(false);
        MR_A.setMargin(new java.awt.Insets(2, 2, 2, 2));
        MR_A.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MR_AActionPerformed(evt);
            }
        });

        // One row: memory buttons, a vertical separator, then the red and blue function toggles.
        javax.swing.GroupLayout FuncLayout = new javax.swing.GroupLayout(Func);
        Func.setLayout(FuncLayout);
        FuncLayout.setHorizontalGroup(
            FuncLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(Mem, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(MR_A, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(MR_B, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(MC, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(funcao_1, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(funcao_2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        FuncLayout.setVerticalGroup(
            FuncLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(Mem, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(MR_A, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(MR_B, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(MC, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(funcao_1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(FuncLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(funcao_2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        Num.setBackground(new java.awt.Color(102, 102, 102));
        Num.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Num.setFocusable(false);
        Num.setMaximumSize(new java.awt.Dimension(380, 212));
        Num.setMinimumSize(new java.awt.Dimension(380, 212));
        Num.setPreferredSize(new java.awt.Dimension(380, 212));

        // The dot is appended even if the number already has one. proces_enter's pattern then
        // rejects something like "1.2.3", and Enter drops the entry.
        b_dot.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_dot.setText(".");
        b_dot.setToolTipText("Decimal point");
        b_dot.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_dot.setFocusable(false);
        b_dot.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_dot.setMaximumSize(new java.awt.Dimension(45, 45));
        b_dot.setMinimumSize(new java.awt.Dimension(45, 45));
        b_dot.setOpaque(false);
        b_dot.setPreferredSize(new java.awt.Dimension(45, 45));
        b_dot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_dotActionPerformed(evt);
            }
        });

        // The sign button edits the exponent sign when the text ends in an exponent, and otherwise
        // toggles the leading minus. See its handler for the cases.
        b_sign.setFont(new java.awt.Font("Cambria", 0, 24)); // NOI18N
        b_sign.setText("+/\u2012");
        b_sign.setToolTipText("Switch Input Signal");
        b_sign.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_sign.setFocusable(false);
        b_sign.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_sign.setMaximumSize(new java.awt.Dimension(45, 45));
        b_sign.setMinimumSize(new java.awt.Dimension(45, 45));
        b_sign.setPreferredSize(new java.awt.Dimension(45, 45));
        b_sign.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_signActionPerformed(evt);
            }
        });

        b_0.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_0.setText("0");
        b_0.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_0.setFocusable(false);
        b_0.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_0.setMaximumSize(new java.awt.Dimension(45, 45));
        b_0.setMinimumSize(new java.awt.Dimension(45, 45));
        b_0.setPreferredSize(new java.awt.Dimension(45, 45));
        b_0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_0ActionPerformed(evt);
            }
        });

        b_1.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_1.setText("1");
        b_1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_1.setFocusable(false);
        b_1.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_1.setMaximumSize(new java.awt.Dimension(45, 45));
        b_1.setMinimumSize(new java.awt.Dimension(45, 45));
        b_1.setOpaque(false);
        b_1.setPreferredSize(new java.awt.Dimension(45, 45));
        b_1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_1ActionPerformed(evt);
            }
        });

        b_2.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_2.setText("2");
        b_2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_2.setFocusable(false);
        b_2.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_2.setMaximumSize(new java.awt.Dimension(45, 45));
        b_2.setMinimumSize(new java.awt.Dimension(45, 45));
        b_2.setPreferredSize(new java.awt.Dimension(45, 45));
        b_2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_2ActionPerformed(evt);
            }
        });

        b_3.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_3.setText("3");
        b_3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_3.setFocusable(false);
        b_3.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_3.setMaximumSize(new java.awt.Dimension(45, 45));
        b_3.setMinimumSize(new java.awt.Dimension(45, 45));
        b_3.setPreferredSize(new java.awt.Dimension(45, 45));
        b_3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_3ActionPerformed(evt);
            }
        });

        b_4.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_4.setText("4");
        b_4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_4.setFocusable(false);
        b_4.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_4.setMaximumSize(new java.awt.Dimension(45, 45));
        b_4.setMinimumSize(new java.awt.Dimension(45, 45));
        b_4.setOpaque(false);
        b_4.setPreferredSize(new java.awt.Dimension(45, 45));
        b_4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_4ActionPerformed(evt);
            }
        });

        b_5.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_5.setText("5");
        b_5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_5.setFocusable(false);
        b_5.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_5.setMaximumSize(new java.awt.Dimension(45, 45));
        b_5.setMinimumSize(new java.awt.Dimension(45, 45));
        b_5.setPreferredSize(new java.awt.Dimension(45, 45));
        b_5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_5ActionPerformed(evt);
            }
        });

        jSeparator2.setOrientation(javax.swing.SwingConstants.VERTICAL);

        b_6.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_6.setText("6");
        b_6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_6.setFocusable(false);
        b_6.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_6.setMaximumSize(new java.awt.Dimension(45, 45));
        b_6.setMinimumSize(new java.awt.Dimension(45, 45));
        b_6.setPreferredSize(new java.awt.Dimension(45, 45));
        b_6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_6ActionPerformed(evt);
            }
        });

        b_7.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_7.setText("7");
        b_7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_7.setFocusable(false);
        b_7.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_7.setMaximumSize(new java.awt.Dimension(45, 45));
        b_7.setMinimumSize(new java.awt.Dimension(45, 45));
        b_7.setOpaque(false);
        b_7.setPreferredSize(new java.awt.Dimension(45, 45));
        b_7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_7ActionPerformed(evt);
            }
        });

        b_8.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_8.setText("8");
        b_8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_8.setFocusable(false);
        b_8.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_8.setMaximumSize(new java.awt.Dimension(45, 45));
        b_8.setMinimumSize(new java.awt.Dimension(45, 45));
        b_8.setPreferredSize(new java.awt.Dimension(45, 45));
        b_8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_8ActionPerformed(evt);
            }
        });

        b_9.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        b_9.setText("9");
        b_9.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        b_9.setFocusable(false);
        b_9.setMargin(new java.awt.Insets(2, 5, 3, 7));
        b_9.setMaximumSize(new java.awt.Dimension(45, 45));
        b_9.setMinimumSize(new java.awt.Dimension(45, 45));
        b_9.setPreferredSize(new java.awt.Dimension(45, 45));
        b_9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b_9ActionPerformed(evt);
            }
        });

        // The arithmetic buttons use B as the left operand and A as the right, as their tooltips
        // show: subtraction is B minus A and division is B over A.
        subtr.setFont(new java.awt.Font("Cambria", 0, 30)); // NOI18N
        subtr.setText("\u2012");
        subtr.setToolTipText("B \u2012 A");
        subtr.setActionCommand("");
        subtr.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        subtr.setFocusable(false);
        subtr.setMargin(new java.awt.Insets(2, 5, 3, 7));
        subtr.setMaximumSize(new java.awt.Dimension(50, 50));
        subtr.setMinimumSize(new java.awt.Dimension(50, 50));
        subtr.setPreferredSize(new java.awt.Dimension(50, 50));
        subtr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                subtrActionPerformed(evt);
            }
        });

        soma.setFont(new java.awt.Font("Cambria", 0, 30)); // NOI18N
        soma.setText("+");
        soma.setToolTipText("B + A");
        soma.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        soma.setFocusable(false);
        soma.setMargin(new java.awt.Insets(2, 5, 3, 7));
        soma.setMaximumSize(new java.awt.Dimension(45, 45));
        soma.setMinimumSize(new java.awt.Dimension(45, 45));
        soma.setPreferredSize(new java.awt.Dimension(45, 45));
        soma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                somaActionPerformed(evt);
            }
        });

        div.setFont(new java.awt.Font("Cambria", 0, 30)); // NOI18N
        div.setText("\u00F7");
        div.setToolTipText("B / A");
        div.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        div.setFocusable(false);
        div.setMargin(new java.awt.Insets(2, 5, 3, 7));
        div.setMaximumSize(new java.awt.Dimension(45, 45));
        div.setMinimumSize(new java.awt.Dimension(45, 45));
        div.setPreferredSize(new java.awt.Dimension(45, 45));
        div.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                divActionPerformed(evt);
            }
        });

        mult.setFont(new java.awt.Font("Cambria", 0, 30)); // NOI18N
        mult.setText("\u00D7");
        mult.setToolTipText("B x A");
        mult.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        mult.setFocusable(false);
        mult.setMargin(new java.awt.Insets(2, 5, 3, 7));
        mult.setMaximumSize(new java.awt.Dimension(45, 45));
        mult.setMinimumSize(new java.awt.Dimension(45, 45));
        mult.setPreferredSize(new java.awt.Dimension(45, 45));
        mult.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                multActionPerformed(evt);
            }
        });

        // The op buttons carry no text. Their faces come from the icons set in the constructor and
        // swapped by the function toggles, which also change the tooltips.
        op_1.setBackground(new java.awt.Color(153, 153, 153));
        op_1.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_1.setToolTipText("");
        op_1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_1.setFocusable(false);
        op_1.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_1.setMaximumSize(new java.awt.Dimension(45, 45));
        op_1.setMinimumSize(new java.awt.Dimension(45, 45));
        op_1.setPreferredSize(new java.awt.Dimension(45, 45));
        op_1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_1ActionPerformed(evt);
            }
        });

        op_2.setBackground(new java.awt.Color(153, 153, 153));
        op_2.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_2.setToolTipText("");
        op_2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_2.setFocusable(false);
        op_2.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_2.setMaximumSize(new java.awt.Dimension(45, 45));
        op_2.setMinimumSize(new java.awt.Dimension(45, 45));
        op_2.setPreferredSize(new java.awt.Dimension(45, 45));
        op_2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_2ActionPerformed(evt);
            }
        });

        op_3.setBackground(new java.awt.Color(153, 153, 153));
        op_3.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_3.setToolTipText("");
        op_3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_3.setFocusable(false);
        op_3.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_3.setMaximumSize(new java.awt.Dimension(45, 45));
        op_3.setMinimumSize(new java.awt.Dimension(45, 45));
        op_3.setPreferredSize(new java.awt.Dimension(45, 45));
        op_3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_3ActionPerformed(evt);
            }
        });

        op_4.setBackground(new java.awt.Color(153, 153, 153));
        op_4.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_4.setToolTipText("");
        op_4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_4.setFocusable(false);
        op_4.setMargin(new java.awt.Insets(2, 2, 2, 2));
        op_4.setMaximumSize(new java.awt.Dimension(45, 45));
        op_4.setMinimumSize(new java.awt.Dimension(45, 45));
        op_4.setPreferredSize(new java.awt.Dimension(45, 45));
        op_4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_4ActionPerformed(evt);
            }
        });

        op_5.setBackground(new java.awt.Color(153, 153, 153));
        op_5.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_5.setToolTipText("");
        op_5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_5.setFocusable(false);
        op_5.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_5.setMaximumSize(new java.awt.Dimension(45, 45));
        op_5.setMinimumSize(new java.awt.Dimension(45, 45));
        op_5.setPreferredSize(new java.awt.Dimension(45, 45));
        op_5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_5ActionPerformed(evt);
            }
        });

        op_6.setBackground(new java.awt.Color(153, 153, 153));
        op_6.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_6.setToolTipText("");
        op_6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_6.setFocusable(false);
        op_6.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_6.setMaximumSize(new java.awt.Dimension(45, 45));
        op_6.setMinimumSize(new java.awt.Dimension(45, 45));
        op_6.setPreferredSize(new java.awt.Dimension(45, 45));
        op_6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_6ActionPerformed(evt);
            }
        });

        op_7.setBackground(new java.awt.Color(153, 153, 153));
        op_7.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_7.setToolTipText("");
        op_7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_7.setFocusable(false);
        op_7.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_7.setMaximumSize(new java.awt.Dimension(45, 45));
        op_7.setMinimumSize(new java.awt.Dimension(45, 45));
        op_7.setPreferredSize(new java.awt.Dimension(45, 45));
        op_7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_7ActionPerformed(evt);
            }
        });

        op_8.setBackground(new java.awt.Color(153, 153, 153));
        op_8.setFont(new java.awt.Font("Cambria Math", 1, 24)); // NOI18N
        op_8.setToolTipText("");
        op_8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        op_8.setFocusable(false);
        op_8.setMargin(new java.awt.Insets(2, 5, 3, 7));
        op_8.setMaximumSize(new java.awt.Dimension(45, 45));
        op_8.setMinimumSize(new java.awt.Dimension(45, 45));
        op_8.setPreferredSize(new java.awt.Dimension(45, 45));
        op_8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                op_8ActionPerformed(evt);
            }
        });

        // Six columns: 7/4/1/dot, 8/5/2/0 and 9/6/3/sign, a separator, then the arithmetic column
        // and two columns of op buttons (op_4 to op_1 and op_8 to op_5, top to bottom).
        javax.swing.GroupLayout NumLayout = new javax.swing.GroupLayout(Num);
        Num.setLayout(NumLayout);
        NumLayout.setHorizontalGroup(
            NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NumLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(b_7, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_4, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_1, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_dot, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(b_8, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_5, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_0, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(b_9, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_6, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_3, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_sign, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(mult, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(div, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(soma, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(subtr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(op_4, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_3, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_1, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(op_8, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_7, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_6, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(op_5, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );
        NumLayout.setVerticalGroup(
            NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(NumLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(NumLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(b_7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_dot, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(b_8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_0, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(b_9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(b_sign, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(mult, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(div, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(soma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(subtr, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(op_4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(NumLayout.createSequentialGroup()
                        .addComponent(op_8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(op_5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    )
                )
            )
        );

        Input_N.setBackground(new java.awt.Color(153, 153, 153));
        Input_N.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Input_N.setFocusable(false);
        Input_N.setMaximumSize(new java.awt.Dimension(380, 186));
        Input_N.setMinimumSize(new java.awt.Dimension(380, 186));
        Input_N.setPreferredSize(new java.awt.Dimension(380, 186));   
        
        // Input is the only editable field. Keypad buttons append to it, typing goes straight in,
        // and the key listener added in the constructor handles Enter and Backspace.
        Input.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        Input.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Input.setToolTipText("Input Register");
        Input.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Input.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        Input.setVerifyInputWhenFocusTarget(false);

        l_A.setFont(new java.awt.Font("Cambria", 0, 36)); // NOI18N
        l_A.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        l_A.setText("A");

        // reg_A and reg_B are labels, not fields. Their text is the HTML that proces_enter, the
        // R-transfer buttons or memory recall put there, and proces_reg reads it back.
        reg_A.setBackground(new java.awt.Color(204, 204, 204));
        reg_A.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        reg_A.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        reg_A.setToolTipText("Register A");
        reg_A.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        reg_A.setFocusable(false);
        reg_A.setOpaque(true);
        reg_A.setVerifyInputWhenFocusTarget(false);

        reg_B.setBackground(new java.awt.Color(204, 204, 204));
        reg_B.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        reg_B.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        reg_B.setToolTipText("Register B");
        reg_B.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        reg_B.setFocusable(false);
        reg_B.setOpaque(true);
        reg_B.setVerifyInputWhenFocusTarget(false);

        l_B.setFont(new java.awt.Font("Cambria", 0, 36)); // NOI18N
        l_B.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        l_B.setText("B");

        l_Inp.setFont(new java.awt.Font("Cambria", 0, 24)); // NOI18N
        l_Inp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        l_Inp.setText("Inp");

        // The Backspace button calls proces_Bksp with 0, so it removes the whole trailing marker
        // or one character by itself.
        Bkspc.setFont(new java.awt.Font("Cambria", 0, 32)); // NOI18N
        Bkspc.setText("\u2190");
        Bkspc.setToolTipText("Backspace");
        Bkspc.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        Bkspc.setFocusable(false);
        Bkspc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        Bkspc.setIconTextGap(2);
        Bkspc.setMargin(new java.awt.Insets(3, 3, 3, 3));
        Bkspc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BkspcActionPerformed(evt);
            }
        });

        Cl_B.setFont(new java.awt.Font("Cambria", 0, 18)); // NOI18N
        Cl_B.setText("CL B");
        Cl_B.setToolTipText("Clear Register B");
        Cl_B.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        Cl_B.setFocusable(false);
        Cl_B.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        Cl_B.setIconTextGap(1);
        Cl_B.setMargin(new java.awt.Insets(2, 5, 3, 7));
        Cl_B.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Cl_BActionPerformed(evt);
            }
        });

        Cl_A.setFont(new java.awt.Font("Cambria", 0, 18)); // NOI18N
        Cl_A.setToolTipText("Clear Register A");
        Cl_A.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        Cl_A.setFocusable(false);
        Cl_A.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        Cl_A.setIconTextGap(1);
        Cl_A.setLabel("CL A");
        Cl_A.setMargin(new java.awt.Insets(3, 3, 3, 3));
        Cl_A.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Cl_AActionPerformed(evt);
            }
        });

        // Three rows from top to bottom: register B, register A, then the Inp field with the
        // backspace button. Each has its caption on the left and its clear button on the right.
        javax.swing.GroupLayout Input_NLayout = new javax.swing.GroupLayout(Input_N);
        Input_N.setLayout(Input_NLayout);
        Input_NLayout.setHorizontalGroup(
            Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Input_NLayout.createSequentialGroup()
                .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(l_B)
                        .addGap(8, 8, 8)
                        .addComponent(reg_B, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(Cl_B, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(l_A)
                        .addGap(8, 8, 8)
                        .addComponent(reg_A, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(Cl_A, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addComponent(l_Inp)
                        .addGap(6, 6, 6)
                        .addComponent(Input, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(Bkspc, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        Input_NLayout.setVerticalGroup(
            Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Input_NLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(reg_B, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(l_B, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(Cl_B, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(4, 4, 4)
                .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(reg_A, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(l_A, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(Cl_A, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(4, 4, 4)
                .addGroup(Input_NLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(Input_NLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(l_Inp))
                    .addComponent(Input, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Bkspc, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(15, Short.MAX_VALUE))
        );
        Input.getAccessibleContext().setAccessibleDescription("");

        Ctrl_Inc.setBackground(new java.awt.Color(0, 51, 0));
        Ctrl_Inc.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        Ctrl_Inc.setFocusable(false);
        Ctrl_Inc.setMaximumSize(new java.awt.Dimension(380, 62));
        Ctrl_Inc.setMinimumSize(new java.awt.Dimension(380, 62));
        Ctrl_Inc.setPreferredSize(new java.awt.Dimension(380, 62));

        // EXP appends an exponent marker. Its handler inserts a 0 after a trailing decimal point
        // so the number still matches the validation pattern.
        B_EXP.setFont(new java.awt.Font("Cambria", 0, 20)); // NOI18N
        B_EXP.setText("EXP");
        B_EXP.setToolTipText("<html>x 10 <sup>n</sup></html>");
        B_EXP.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        B_EXP.setFocusable(false);
        B_EXP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                B_EXPActionPerformed(evt);
            }
        });

        // The ± button writes the symmetric marker " ± " or, in asymmetric mode, the opening " ±(+
        // ".
        Bt_inc.setFont(new java.awt.Font("Cambria", 1, 24)); // NOI18N
        Bt_inc.setText("\u00B1");
        Bt_inc.setToolTipText("Uncertainty separator");
        Bt_inc.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        Bt_inc.setFocusable(false);
        Bt_inc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Bt_incActionPerformed(evt);
            }
        });

        // One button with two states, told apart by its text. " ; " closes the upper uncertainty
        // and " ) " closes the lower one.
        sep_inc_nsim.setFont(new java.awt.Font("Cambria", 1, 24)); // NOI18N
        sep_inc_nsim.setText(" ; ");
        sep_inc_nsim.setToolTipText("Asymmetric uncertainty separator \";' and terminator \")\" ");
        sep_inc_nsim.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        sep_inc_nsim.setFocusable(false);
        sep_inc_nsim.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sep_inc_nsimActionPerformed(evt);
            }
        });

        // The Enter button is disabled while an asymmetric entry is open, so half-built "±(+" text
        // can't be entered. The Enter key checks the same enabled state.
        Enter.setFont(new java.awt.Font("Cambria", 0, 24)); // NOI18N
        Enter.setText("ENTER");
        Enter.setToolTipText("Enter data");
        Enter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        Enter.setFocusable(false);
        Enter.setHideActionText(true);
        Enter.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        Enter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EnterActionPerformed(evt);
            }
        });

        jSeparator6.setForeground(new java.awt.Color(0, 153, 0));
        jSeparator6.setOrientation(javax.swing.SwingConstants.VERTICAL);

        // One row: EXP, ±, the asymmetric separator, a divider and the wide Enter button.
        javax.swing.GroupLayout Ctrl_IncLayout = new javax.swing.GroupLayout(Ctrl_Inc);
        Ctrl_Inc.setLayout(Ctrl_IncLayout);
        Ctrl_IncLayout.setHorizontalGroup(
            Ctrl_IncLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Ctrl_IncLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(B_EXP, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(Bt_inc, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(sep_inc_nsim, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jSeparator6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(Enter, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        Ctrl_IncLayout.setVerticalGroup(
            Ctrl_IncLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator6, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(Ctrl_IncLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(Ctrl_IncLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(B_EXP, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Bt_inc, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sep_inc_nsim, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Enter, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        Menu.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Menu.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N

        menu_File.setText(" File ");
        menu_File.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        menu_File.setHideActionText(true);

        // Ctrl+L opens or refocuses the uncertainty list window.
        UncertList.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_L, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        UncertList.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        UncertList.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/UL.jpg"))); // NOI18N
        UncertList.setText("UncertList");
        UncertList.setToolTipText("Opens UncertList");
        UncertList.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UncertListActionPerformed(evt);
            }
        });
        menu_File.add(UncertList);
        menu_File.add(jSeparator5);

        // Ctrl+Q exits through System.exit.
        Exit.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        Exit.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        Exit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/Exit.jpg"))); // NOI18N
        Exit.setText("Exit");
        Exit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        });
        menu_File.add(Exit);

        Menu.add(menu_File);

        menu_Help.setText(" Help ");
        menu_Help.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N

        // Ctrl+Shift+A opens About and Ctrl+Shift+M opens the online manual.
        About.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A, java.awt.event.InputEvent.SHIFT_DOWN_MASK | java.awt.event.InputEvent.CTRL_DOWN_MASK));
        About.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        About.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/UC.jpg"))); // NOI18N
        About.setText("About");
        About.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AboutActionPerformed(evt);
            }
        });
        menu_Help.add(About);

        Manual.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_M, java.awt.event.InputEvent.SHIFT_DOWN_MASK | java.awt.event.InputEvent.CTRL_DOWN_MASK));
        Manual.setFont(new java.awt.Font("Cambria", 0, 14)); // NOI18N
        Manual.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/Help.jpg"))); // NOI18N
        Manual.setText("Manual (online)");
        Manual.setToolTipText("Opens a WebPage with the Manual");
        Manual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ManualActionPerformed(evt);
            }
        });
        menu_Help.add(Manual);

        Menu.add(menu_Help);

        setJMenuBar(Menu);

        // The panels stack vertically: display, display controls, registers and input, memory and
        // function row, keypad, uncertainty controls, then the notice strip.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 15, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(Num, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(Display, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(Contr_Disp, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(Input_N, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(Func, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)
                        )
                        .addComponent(Ctrl_Inc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(Advert, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(Display, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Contr_Disp, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Input_N, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Func, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Num, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Ctrl_Inc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Advert, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        setSize(new java.awt.Dimension(421, 815));
        setLocationRelativeTo(null); //Open the main windows centralized on the PC Screen
    }//</editor-fold>//GEN-END:initComponents

    /**
     * Only the label is cleared. The B fields are rebuilt from it on the next operator press, so
     * no other state needs resetting.
     */
    private void Cl_BActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Cl_BActionPerformed
        reg_B.setText("");
        Input.requestFocusInWindow();
    }//GEN-LAST:event_Cl_BActionPerformed

    /**
     * Same as Cl_B for register A. An empty A then counts as 0 with no uncertainty in the next
     * operation.
     */
    private void Cl_AActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Cl_AActionPerformed
        reg_A.setText("");
        Input.requestFocusInWindow();
    }//GEN-LAST:event_Cl_AActionPerformed

    /**
     * Both branches do the same cleanup. Only the mode flag and the button's text differ.
     */
    private void SymActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SymActionPerformed
    	if(Sym.isSelected()){ //Asymmetric mode
            Sym.setText("nSym");
                b_S_nS=true;
                // A partly typed entry is discarded because its marker belongs to the old mode ("
                // ± " versus " ±(+ ") and would not parse in the new one. The separator buttons go
                // back to their starting states.
                if(!Input.getText().isEmpty()){
                Input.setText("");
                Bt_inc.setEnabled(true);
                sep_inc_nsim.setText(" ; ");
                sep_inc_nsim.setEnabled(false);
                }
            // R is redrawn from the R fields in the new layout, so a shown result switches between
            // "value ± half-range" and the two-row + and ‒ form.
            if(!reg_R.getText().isEmpty())
                show_Res();
    	}
        else{ //Symmetric mode
            Sym.setText("Sym");
                b_S_nS=false;
                if(!Input.getText().isEmpty()){
                Input.setText("");
                Bt_inc.setEnabled(true);
                sep_inc_nsim.setText(" ; ");
                sep_inc_nsim.setEnabled(false);
                Enter.setEnabled(true); // An unfinished asymmetric entry had disabled Enter
        }
        if(!reg_R.getText().isEmpty())
                show_Res();
    	}
    Input.requestFocusInWindow();    
    }//GEN-LAST:event_SymActionPerformed

    /**
     * R's HTML uses font sizes 7 and 6 and registers use 6 and 4. The replacements run 6 to 4
     * first and then 7 to 6, because the other order would shrink the freshly made 6 to 4. R is
     * then cleared, so a result moves only once.
     */
    private void Res_to_AActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Res_to_AActionPerformed
    	if(!reg_R.getText().isEmpty()){
            String text=reg_R.getText();
            if(b_S_nS){
                text=text.replaceAll("size=6","size=4");
                text=text.replace("size=7","size=6");
                reg_A.setText(text);
            }else{
                text=text.replace("size=7","size=6");
                reg_A.setText(text);
            }
            reg_R.setText("");
    	}
    }//GEN-LAST:event_Res_to_AActionPerformed

    /**
     * Same conversion as Res_to_A, with register B as the target.
     */
    private void Res_to_BActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Res_to_BActionPerformed
    	if(!reg_R.getText().isEmpty()){
            String text=reg_R.getText();
            if(b_S_nS){
                text=text.replaceAll("size=6","size=4");
                text=text.replace("size=7","size=6");
                reg_B.setText(text);}
            else{
                text=text.replace("size=7","size=6");
                reg_B.setText(text);
            }
            reg_R.setText("");
        }    	
    }//GEN-LAST:event_Res_to_BActionPerformed

    /**
     * Both sides of & are evaluated. The swap is skipped only when both registers are empty. With
     * one empty, its content simply moves to the other register.
     */
    private void swap_ABActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_swap_ABActionPerformed
    	if(!(reg_A.getText().isEmpty()&reg_B.getText().isEmpty())){
            String text=reg_A.getText();
            reg_A.setText(reg_B.getText());
            reg_B.setText(text);
    	}
    }//GEN-LAST:event_swap_ABActionPerformed

    /**
     * Runs after the selection listener on the same click. It only installs the red icons and
     * tooltips when the toggle is now on. Switching off is left to the selection listener.
     */
    private void funcao_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_funcao_1ActionPerformed
        if(funcao_1.isSelected()) {
            op_1.setIcon(iop_1R);
            op_1.setToolTipText("Squareroot of A");
            op_2.setIcon(iop_2R);
            op_2.setToolTipText("A root of B");
            op_3.setIcon(iop_3R);
            op_3.setToolTipText("ln(A)");
            op_4.setIcon(iop_4R);
            op_4.setToolTipText("log(A)");
            op_5.setIcon(iop_5R);
            op_5.setToolTipText("Inverse of A squared");
            op_6.setIcon(iop_6R);
            op_6.setToolTipText("arc sin(A)");
            op_7.setIcon(iop_7R);
            op_7.setToolTipText("arc cos(A)");
            op_8.setIcon(iop_8R);
            op_8.setToolTipText("arc tan(A)");
        }
    }//GEN-LAST:event_funcao_1ActionPerformed

    /**
     * Blue counterpart of funcao_1ActionPerformed: cube, cube root and the hyperbolic family.
     */
    private void funcao_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_funcao_2ActionPerformed
        if(funcao_2.isSelected()) {
            op_1.setIcon(iop_1B);
            op_1.setToolTipText("A cubed");
            op_2.setIcon(iop_2B);
            op_2.setToolTipText("cube root of A");
            op_3.setIcon(iop_3B);
            op_3.setToolTipText("hyperb sin(A)");
            op_4.setIcon(iop_4B);
            op_4.setToolTipText("hyperb cos(A)");
            op_5.setIcon(iop_5B);
            op_5.setToolTipText("hyperb tan(A)");
            op_6.setIcon(iop_6B);
            op_6.setToolTipText("inverse hyperb sin(A)");
            op_7.setIcon(iop_7B);
            op_7.setToolTipText("inverse hyperb cos(A)");
            op_8.setIcon(iop_8B);
            op_8.setToolTipText("inverse hyperb tan(A)");
    	}
    }//GEN-LAST:event_funcao_2ActionPerformed

    /**
     * Storing converts the sizes exactly as Res_to_A does, so a recalled value looks like a
     * register entry. R itself is kept.
     */
    private void MemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MemActionPerformed
    	if(!reg_R.getText().isEmpty()){
            m_sta=true;
            String text=reg_R.getText();
            if(b_S_nS){
                text=text.replaceAll("size=6","size=4");
                text=text.replace("size=7","size=6");
                m_res=text;
            }else{
                text=text.replace("size=7","size=6");
                m_res=text;
            }
            // Brightens the "M" indicator, which was invisible against the display background.
            Sta_Mem.setForeground(new java.awt.Color(51, 204, 0));
    	}
    }//GEN-LAST:event_MemActionPerformed

    /**
     * Does nothing before the first Mem or after MC. Otherwise it overwrites B without touching A.
     */
    private void MR_BActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MR_BActionPerformed
    	if(m_sta)
        reg_B.setText(m_res);
    }//GEN-LAST:event_MR_BActionPerformed

    /**
     * Clearing the flag is what disables recall. The indicator returns to the background color.
     */
    private void MCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MCActionPerformed
        m_sta=false;
        m_res=null;
        Sta_Mem.setForeground(new java.awt.Color(0, 51, 0));
    }//GEN-LAST:event_MCActionPerformed

    /**
     * Digit buttons append to the end of Input wherever the caret is, so keypad entry always
     * extends the last number in the text, including an uncertainty typed after a marker.
     */
    private void b_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_1ActionPerformed
    	Input.setText(Input.getText().concat("1"));
    }//GEN-LAST:event_b_1ActionPerformed

    private void b_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_2ActionPerformed
    	Input.setText(Input.getText().concat("2"));
    }//GEN-LAST:event_b_2ActionPerformed

    private void b_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_3ActionPerformed
    	Input.setText(Input.getText().concat("3"));
    }//GEN-LAST:event_b_3ActionPerformed

    private void b_4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_4ActionPerformed
    	Input.setText(Input.getText().concat("4"));
    }//GEN-LAST:event_b_4ActionPerformed

    private void b_5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_5ActionPerformed
    	Input.setText(Input.getText().concat("5"));
    }//GEN-LAST:event_b_5ActionPerformed

    private void b_6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_6ActionPerformed
    	Input.setText(Input.getText().concat("6"));
    }//GEN-LAST:event_b_6ActionPerformed

    private void b_7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_7ActionPerformed
        Input.setText(Input.getText().concat("7"));
    }//GEN-LAST:event_b_7ActionPerformed

    private void b_8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_8ActionPerformed
    	Input.setText(Input.getText().concat("8"));
    }//GEN-LAST:event_b_8ActionPerformed

    private void b_9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_9ActionPerformed
        Input.setText(Input.getText().concat("9"));
    }//GEN-LAST:event_b_9ActionPerformed

    private void b_0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_0ActionPerformed
        Input.setText(Input.getText().concat("0"));
    }//GEN-LAST:event_b_0ActionPerformed

    private void b_dotActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_dotActionPerformed
        Input.setText(Input.getText().concat("."));
    }//GEN-LAST:event_b_dotActionPerformed

    /**
     * Walks the end of the text to decide whether the exponent's sign or the number's sign is
     * meant. An empty field just gets "-".
     */
    private void b_signActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_signActionPerformed
        if(Input.getText().isEmpty())
            Input.setText("-");
    	else{
            int le=Input.getText().length();
            System.out.println(le);
            if(le>1) {
                String text=Input.getText().substring(le-1,le);
                // A trailing exponent letter gets a minus, e.g. "1.5E" becomes "1.5E-".
                if(text.equals("e")||text.equals("E"))
                    Input.setText(Input.getText().concat("-"));
                else{
                    text=Input.getText().substring(le-2,le);
                    // An exponent sign flips and the letter is rewritten upper case: "1.5e-"
                    // becomes "1.5E+" and "1.5E+" becomes "1.5E-".
                    if(text.equals("e-")||text.equals("E-"))
                        Input.setText(Input.getText().substring(0,le-2).concat("E+"));
                    else if(text.equals("e+")||text.equals("E+"))
                        Input.setText(Input.getText().substring(0,le-2).concat("E-"));
                    else{
                        // Otherwise the leading minus of the whole text toggles. "2.5" becomes
                        // "-2.5", and "-2.5 ± 0.1" becomes "2.5 ± 0.1", so only the value's sign
                        // is affected.
                        text=Input.getText().substring(0,1);
                        if(text.equals("-"))
                        	Input.setText(Input.getText().substring(1,le));
                        else
                                Input.setText("-"+Input.getText());
                    }
                }
            }
        else{
            // A single character: a lone "-" is removed and anything else is prefixed, e.g. "5"
            // becomes "-5".
            String text=Input.getText().substring(0,1);
            if(text.equals("-"))
                Input.setText("");
            else
                Input.setText("-"+Input.getText());
            }
        }
    }//GEN-LAST:event_b_signActionPerformed

    /**
     * B minus A: the largest result pairs B's upper limit with A's lower. For example, 10 ± 1
     * minus 3 ± 0.5 gives 7 with limits 8.5 and 5.5, shown as "7.000 ± 1.500".
     */
    private void subtrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_subtrActionPerformed
        R_val=B_val-A_val;
        R_max=B_max-A_min;
        R_min=B_min-A_max;
        ordenaResult();
        R_inc_sup=Math.abs(R_max-R_val);
        R_inc_inf=Math.abs(R_val-R_min);
        R_inc_sim=Math.abs(R_max-R_min)/2;
        show_Res();
    }//GEN-LAST:event_subtrActionPerformed

    /**
     * Sums pair like limits. For example, 10 ± 1 plus 3 ± 0.5 gives 13 with limits 14.5 and 11.5.
     */
    private void somaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_somaActionPerformed
        R_val=B_val+A_val;
        R_max=B_max+A_max;
        R_min=B_min+A_min;
        ordenaResult();
        R_inc_sup=Math.abs(R_max-R_val);
        R_inc_inf=Math.abs(R_val-R_min);
        R_inc_sim=Math.abs(R_max-R_min)/2;
        show_Res();
    }//GEN-LAST:event_somaActionPerformed

    private void divActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_divActionPerformed
        R_val=B_val/A_val;
        // Quotient limits are the largest and smallest of the four quotients of the limits, because
        // the pairs that give the extremes depend on the signs of B and A. An A limit of zero
        // gives an infinite limit, shown as "∞".
        R_max=Math.max(Math.max(B_max/A_min,B_min/A_max),Math.max(B_max/A_max,B_min/A_min));
        // For example, 10 ± 1 over 2 ± 0.5: the quotients 11/1.5 ≈ 7.333, 9/2.5 = 3.6, 11/2.5 =
        // 4.4 and 9/1.5 = 6 give limits 3.6 and 7.333 around 5.
        R_min=Math.min(Math.min(B_max/A_min,B_min/A_max),Math.min(B_max/A_max,B_min/A_min));
        ordenaResult();
        // For that example the distances are 2.333 up and 1.4 down, shown as "+ 2.333 / ‒ 1.400"
        // in asymmetric mode and "5.000 ± 1.867" in symmetric mode.
        R_inc_sup=Math.abs(R_max-R_val);
        R_inc_inf=Math.abs(R_val-R_min);
        R_inc_sim=Math.abs(R_max-R_min)/2;
        show_Res();
    }//GEN-LAST:event_divActionPerformed

    private void multActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_multActionPerformed
        R_val=B_val*A_val;
        // Product limits are the largest and smallest of the four products of the limits, because
        // a negative range makes the extremes come from crossed pairs. For example, 10 ± 1 times
        // 3 ± 0.5 gives 22.5 and 38.5 around 30, and 10 ± 1 times -3 ± 0.5 gives -38.5 and -22.5.
        R_max=Math.max(Math.max(B_max*A_max,B_min*A_min),Math.max(B_max*A_min,B_min*A_max));
        R_min=Math.min(Math.min(B_max*A_max,B_min*A_min),Math.min(B_max*A_min,B_min*A_max));
        ordenaResult();
        R_inc_sup=Math.abs(R_max-R_val);
        R_inc_inf=Math.abs(R_val-R_min);
        R_inc_sim=Math.abs(R_max-R_min)/2;
        show_Res();
    }//GEN-LAST:event_multActionPerformed

    /**
     * The argument 0 means this button does all the deletion itself.
     */
    private void BkspcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BkspcActionPerformed
        proces_Bksp(0);
        Input.requestFocusInWindow();
    }//GEN-LAST:event_BkspcActionPerformed

    /**
     * Every op handler picks one of three functions by b_f1, then b_f2, then none. It evaluates
     * the function at A_val and both limits, lets ordenaResult restore the order, derives the
     * three distances and calls show_Res. With no set selected, op_1 squares A: for 3 ± 0.5 that
     * gives 9 with limits 12.25 and 6.25.
     */
    private void op_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_1ActionPerformed
        if(b_f1) { // Red
            // The square root rises with its argument, so limits map to limits: 4 ± 1 gives 2 with
            // about 2.236 and 1.732. Negative limits give NaN, shown as "Error".
            R_val=Math.sqrt(A_val);
            R_max=Math.sqrt(A_max);
            R_min=Math.sqrt(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue   
            // The cube rises everywhere, so limits map straight across, e.g. 2 ± 0.1 gives 8 with
            // 9.261 and 6.859.
            R_val=Math.pow(A_val,3.0);
            R_max=Math.pow(A_max,3.0);
            R_min=Math.pow(A_min,3.0);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // None
            R_val=Math.pow(A_val,2.0);
            R_max=Math.pow(A_max,2.0);
            R_min=Math.pow(A_min,2.0);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }
    }//GEN-LAST:event_op_1ActionPerformed

    private void op_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_2ActionPerformed
    	if(b_f1) { // Red
            // The B-th root of A is computed as B^(1/A). The limits are the largest and smallest
            // of the four powers of the limits, because for B below 1 a larger exponent lowers it.
            R_val=Math.pow(B_val,(1/A_val));
            R_max=Math.max(Math.max(Math.pow(B_max,(1/A_min)),Math.pow(B_min,(1/A_max))),Math.max(Math.pow(B_max,(1/A_max)),Math.pow(B_min,(1/A_min))));
            R_min=Math.min(Math.min(Math.pow(B_max,(1/A_min)),Math.pow(B_min,(1/A_max))),Math.min(Math.pow(B_max,(1/A_max)),Math.pow(B_min,(1/A_min))));
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue
            // cbrt is defined for negative arguments too, so -8 gives -2 rather than NaN.
            R_val=Math.cbrt(A_val);
            R_max=Math.cbrt(A_max);
            R_min=Math.cbrt(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // None            
            // B to the power A. The limits are the largest and smallest of the four powers of the
            // limits of both registers, because for B below 1 a larger A lowers the result.
            R_val=Math.pow(B_val,A_val);
            // For example, B = 2 and A = 3 ± 1 give 8 with limits 2^4 = 16 and 2^2 = 4.
            R_max=Math.max(Math.max(Math.pow(B_max,A_max),Math.pow(B_min,A_min)),Math.max(Math.pow(B_max,A_min),Math.pow(B_min,A_max)));
            R_min=Math.min(Math.min(Math.pow(B_max,A_max),Math.pow(B_min,A_min)),Math.min(Math.pow(B_max,A_min),Math.pow(B_min,A_max)));
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }
    }//GEN-LAST:event_op_2ActionPerformed

    /**
     * Only the flag and the two labels change. No stored number is converted, and the mode applies
     * from the next trigonometric operation.
     */
    private void RadDegActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RadDegActionPerformed
    	if(RadDeg.isSelected()){
            RadDeg.setText("Deg");
            Sta_RadDeg.setText("Deg");//Trigonometric angles in degrees
            b_RadDeg=true;
    	}else{
            RadDeg.setText("Rad");
            Sta_RadDeg.setText("Rad");//Trigonometric angles in radians
            b_RadDeg=false;
        }
    }//GEN-LAST:event_RadDegActionPerformed

    private void op_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_3ActionPerformed
    	if(b_f1) { //Red
            // ln rises with its argument, so limits map to limits. Negative arguments give NaN,
            // which show_Res prints as "Error".
            R_val=Math.log(A_val);
            R_max=Math.log(A_max);
            R_min=Math.log(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue
            R_val=Math.sinh(A_val);
            R_max=Math.sinh(A_max);
            R_min=Math.sinh(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else {	// No Function Selected
            // e^A, for example 1 ± 0.1 gives about 2.718 with 3.004 and 2.460.
            R_val=Math.exp(A_val);
            R_max=Math.exp(A_max);
            R_min=Math.exp(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
    	}
    }//GEN-LAST:event_op_3ActionPerformed

    private void op_4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_4ActionPerformed
    	if(b_f1) { // Red
            // For example, 100 ± 10 gives 2 with limits log10(110) ≈ 2.041 and log10(90) ≈ 1.954.
            R_val=Math.log10(A_val);
            R_max=Math.log10(A_max);
            R_min=Math.log10(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue 
            R_val=Math.cosh(A_val);
            R_max=Math.cosh(A_max);
            R_min=Math.cosh(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // NONE
            // 10^A, for example 2 ± 0.1 gives 100 with about 125.9 and 79.4.
            R_val=Math.pow(10,A_val);
            R_max=Math.pow(10,A_max);
            R_min=Math.pow(10,A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
    	}
    }//GEN-LAST:event_op_4ActionPerformed

    private void op_5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_5ActionPerformed
    	if(b_f1) { // Red 
            // The larger result comes from the smaller A, hence A_min feeds R_max. For 2 ± 0.5
            // that gives 0.25 with 1/2.25 ≈ 0.444 and 1/6.25 = 0.16.
            R_val=1/(Math.pow(A_val,2.0));
            R_max=1/(Math.pow(A_min,2.0));
            R_min=1/(Math.pow(A_max,2.0));
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue
            R_val=Math.tanh(A_val);
            R_max=Math.tanh(A_max);
            R_min=Math.tanh(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // None
            // For 2 ± 1 this gives 0.5 with limits 1 and 1/3. A limit of exactly zero gives an
            // infinite limit, shown as "∞".
            R_val=1/A_val;
            R_max=1/A_min;
            R_min=1/A_max;  
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
    	}
    }//GEN-LAST:event_op_5ActionPerformed

    private void op_6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_6ActionPerformed
    	if(b_f1) { // Red
            // asin is defined only on [-1, 1]. A limit outside that range gives NaN and the
            // affected parts show "Error".
            R_val=Math.asin(A_val);
            R_max=Math.asin(A_max);
            R_min=Math.asin(A_min);
            // The results are converted after computing and before ordering, e.g. asin(0.5) ≈
            // 0.5236 rad becomes 30 degrees.
            if(b_RadDeg)    
				convertRadDeg();
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue
            // Uses the log-based asinh below. It rises everywhere, so limits map straight across.
            R_val=asinh(A_val);
            R_max=asinh(A_max);
            R_min=asinh(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else {
            // Converts the A fields in place. That affects only this press, because the operator
            // listener reparses A from its label on the next one.
            if(b_RadDeg) // None
            	convertDegRad();
            R_val=Math.sin(A_val);
            R_max=Math.sin(A_max);
            R_min=Math.sin(A_min);
            // sin is not monotonic, so the endpoints alone can miss a peak inside the range. The
            // range is scanned in one million equal steps, keeping the highest and lowest sine
            // seen. It is skipped when A has no width or an infinite one (an infinite step would
            // never end the loop), leaving the three point values.
            if((A_max-A_min)>0&&Double.isFinite(A_max-A_min)){
                // For example, A = 90 ± 10 degrees: the endpoints give sin(80°) = sin(100°) ≈
                // 0.985, while the scan finds the peak 1 inside the range. The result is 1 with
                // limits 1 and about 0.985.
                int i=1000000; //Discretization lenght
                R_max=-1E200;
                R_min=+1E200;
                // The loop steps (A_max - A_min) / 1000000 from A_min, so each press evaluates sin
                // about a million times. The starting values ±1E200 are replaced by the first
                // sample.
                for (double ii=A_min;ii<=A_max;ii=ii+(A_max-A_min)/i){
                    if(Math.sin(ii)>R_max)
                        R_max=Math.sin(ii);
                    if(Math.sin(ii)<R_min)
                        R_min=Math.sin(ii);
                }
            }	
			ordenaResult();
			R_inc_sup=Math.abs(R_max-R_val);
			R_inc_inf=Math.abs(R_val-R_min);
			R_inc_sim=Math.abs(R_max-R_min)/2;
			show_Res();
    	}
    }//GEN-LAST:event_op_6ActionPerformed

    private void op_7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_7ActionPerformed
        if(b_f1) { // Red
            // acos falls as its argument rises, so R_max from A_max is the smaller value. For 0.5
            // ± 0.1 that gives about 0.927 below 1.047 below 1.159, and ordenaResult swaps the
            // limits.
            R_val=Math.acos(A_val);
            R_max=Math.acos(A_max);
            R_min=Math.acos(A_min);
            if(b_RadDeg)
                convertRadDeg();
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else
        if(b_f2) { // Blue
            R_val=acosh(A_val);
            R_max=acosh(A_max);
            R_min=acosh(A_min);
            // The scan also handles ranges that start below 1. There acosh is NaN, and comparisons
            // with NaN are false, so only defined points count. For 1 ± 0.5, R_min comes out near
            // 0 and R_max is acosh(1.5) ≈ 0.962.
            if((A_max-A_min)>0&&Double.isFinite(A_max-A_min)) {
                int i=1000000;
                R_max=-1E200;
                R_min=+1E200;
                for (double ii=A_min;ii<=A_max;ii=ii+(A_max-A_min)/i){
                    if(acosh(ii)>R_max)
                        R_max=acosh(ii);
                    if(acosh(ii)<R_min)
                        R_min=acosh(ii);
                }
            }
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // None
            if(b_RadDeg)
                convertDegRad();
            R_val=Math.cos(A_val);
            R_max=Math.cos(A_max);
            R_min=Math.cos(A_min);
            // For example, A = 0 ± 0.5 rad: both endpoints give cos ≈ 0.878, and the scan finds
            // the peak 1 at 0, so the result is 1 with limits 1 and about 0.878.
            if((A_max-A_min)>0&&Double.isFinite(A_max-A_min)) {
                int i=1000000;
                R_max=-1E200;
                R_min=+1E200;
                for (double ii=A_min;ii<=A_max;ii=ii+(A_max-A_min)/i){
                    if(Math.cos(ii)>R_max)
                        R_max=Math.cos(ii);
                    if(Math.cos(ii)<R_min)
                        R_min=Math.cos(ii);
                }
            }
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
    	}
        
    }//GEN-LAST:event_op_7ActionPerformed

    private void op_8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_op_8ActionPerformed
    	if(b_f1) { // Red
       		// atan rises everywhere, so limits map straight across. Degree conversion follows as
       		// in the other arc functions.
       		R_val=Math.atan(A_val);
			R_max=Math.atan(A_max);
			R_min=Math.atan(A_min);
            if(b_RadDeg)
                convertRadDeg();  
			ordenaResult();
			R_inc_sup=Math.abs(R_max-R_val);
			R_inc_inf=Math.abs(R_val-R_min);
			R_inc_sim=Math.abs(R_max-R_min)/2;
			show_Res();
        }else 
        if(b_f2) { // Blue
            // atanh is finite only for |A| < 1. At exactly 1 the quotient is infinite, and beyond
            // 1 the log argument turns negative and the result is NaN, shown as "Error".
            R_val=atanh(A_val);
            R_max=atanh(A_max);
            R_min=atanh(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
        }else { // None
            if(b_RadDeg)
            	convertDegRad();
            // tan is evaluated only at the three points, with no scan.
            R_val=Math.tan(A_val);
            R_max=Math.tan(A_max);
            R_min=Math.tan(A_min);
            ordenaResult();
            R_inc_sup=Math.abs(R_max-R_val);
            R_inc_inf=Math.abs(R_val-R_min);
            R_inc_sim=Math.abs(R_max-R_min)/2;
            show_Res();
    	}

    }//GEN-LAST:event_op_8ActionPerformed

    /**
     * Inverse hyperbolic tangent as ln((1+y)/(1-y))/2. For example, y = 0.5 gives ln(3)/2 ≈ 0.549,
     * and y = 0 gives 0.
     */
    private double atanh(double y) {
        return Math.log((1+y)/(1-y))/2;
    }

    /**
     * ln(y + sqrt(y² + 1)). For example, y = 0 gives 0 and y = 1 gives ln(1 + √2) ≈ 0.881.
     */
    private double asinh(double y) {
        return Math.log(y+Math.sqrt(Math.pow(y,2)+1));
    }

    /**
     * ln(y + sqrt(y² - 1)), defined for y >= 1. For example, y = 1 gives 0 and y = 2 gives ln(2 +
     * √3) ≈ 1.317. Below 1 the square root is NaN.
     */
    private double acosh(double y) {
        return Math.log(y+Math.sqrt(Math.pow(y,2)-1));
    }

    /**
     * Same effect as closing the window, since the frame also exits on close.
     */
    private void ExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExitActionPerformed
        System.exit(0);
    }//GEN-LAST:event_ExitActionPerformed

    /**
     * Each click creates and shows a new About window.
     */
    private void AboutActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AboutActionPerformed
        new About().setVisible(true);
    }//GEN-LAST:event_AboutActionPerformed

    private void ManualActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ManualActionPerformed
        try {
            // Desktop.browse hands the address to the system's default browser. An IOException
            // from the launch is logged at SEVERE and the calculator carries on.
            Desktop.getDesktop().browse(URI.create("http://manual.example"));
        } catch (IOException ex) {
            Logger.getLogger(About.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_ManualActionPerformed

    private void UncertListActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UncertListActionPerformed
        // The static UList flag keeps this handler from creating a second list window. After the
        // first time it sends this frame behind the others and asks the list's static input field
        // for focus.
        if(UList){ //Case UncertList was opened before
            toBack();
            Frame_UncertList.Input_UL.requestFocusInWindow();
        }else{
            new Frame_UncertList().setVisible(true);
            UList=true;
        }
    }//GEN-LAST:event_UncertListActionPerformed

    private void Bt_incActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Bt_incActionPerformed
    	// An empty field is left alone, so a separator can't start an entry. For example, "2.5"
    	// becomes "2.5 ± " in symmetric mode or "2.5 ±(+ " in asymmetric mode.
    	String text=Input.getText();
    	if(!text.isEmpty()) {
            // Asymmetric mode hands control to the separator button and blocks Enter until the
            // closing ")" has been written.
            if(b_S_nS){
                text=text+" ±(+ ";
                sep_inc_nsim.setEnabled(true);
                Bt_inc.setEnabled(false);
                Enter.setEnabled(false);
            }else{
                // Disabling ± keeps a second separator out of the entry. Enter or Backspace
                // re-enables it.
                text=text+" ± ";
                Bt_inc.setEnabled(false);
                }
            Input.setText(text);
        }
        Input.requestFocusInWindow();
    }//GEN-LAST:event_Bt_incActionPerformed

    private void EnterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_EnterActionPerformed
        // Unlike the Enter key, the button ignores an empty field.
        if(!Input.getText().isEmpty()) {
            String b=proces_enter(Input.getText()); // Processes the input string to show up in REG A or B
            if(b.isEmpty())
            	Input.setText("");
            else {
                // The old A moves to B only when A holds something. An invalid entry clears Input
                // and leaves both registers untouched.
                if(!reg_A.getText().isEmpty())
                    reg_B.setText(reg_A.getText());
                reg_A.setText(b);
                Input.setText("");
            }
            Bt_inc.setEnabled(true); // Re-enables the uncertainty button
    	}
    	Input.requestFocusInWindow(); // Requests focus back to the Inp
    }//GEN-LAST:event_EnterActionPerformed

    private void sep_inc_nsimActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sep_inc_nsimActionPerformed
    	String text=Input.getText();
		int index;
    	// The button's own text tells which half of the asymmetric entry is being closed.
    	if(sep_inc_nsim.getText().equals(" ; ")){
            // Everything after "(+ " (three characters) is the upper uncertainty typed so far.
            index=text.indexOf("(+");
            int length=text.length();
            // Nothing typed after the marker yet, so the press only returns focus.
            if((length-index)==3)
                Input.requestFocusInWindow();
            else {
                // A comma is accepted as the decimal mark and turned into a dot before checking.
                String b=text.substring(index+3,length);
                if(b.contains(","))
                    b=b.replace(",",".");
                // The pattern used at every validation site accepts an optional sign, digits with
                // at most one dot and at least one digit after it, and an optional exponent. So
                // "5", ".5" and "-1.5e3" pass, but "5." and "1e" fail.
                Pattern pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                Matcher matcher=pattern.matcher(b);
                if(matcher.matches()){
                    // Double.toString rewrites the number in one canonical form, e.g. "0.10"
                    // becomes "0.1" and "1e3" becomes "1000.0", which always has exactly one dot
                    // for proces_reg to count.
                    b=String.valueOf(Double.parseDouble(b));
                    text=text.substring(0,index+3);
                    text=text+b;
                    text=text+" ; - ";
                    Input.setText(text);
                    sep_inc_nsim.setText(" ) ");
                    Input.requestFocusInWindow();
                }else{
                    // An invalid number is cut back to the marker, so the user retypes only that
                    // part.
                    text=text.substring(0,index+3);
                    Input.setText(text);
                    Input.requestFocusInWindow();
                }
            }    
    	}else{
            // For example, "2.5 ±(+ 0.1 ; - 0.2" becomes "2.5 ±(+ 0.1 ; - 0.2 )". The marker "; -
            // " is four characters long.
            index=text.indexOf("; -");
            int length=text.length();
            if((length-index)==4)
                Input.requestFocusInWindow();
        else {
            String b=text.substring(index+4,length);
            if(b.contains(","))
                b=b.replace(",",".");
            Pattern pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
            Matcher matcher=pattern.matcher(b);
            if(matcher.matches()){
                b=String.valueOf(Double.parseDouble(b));
                text=text.substring(0,index+4);
                text=text+b;
                text=text+" )";
                Input.setText(text);
                sep_inc_nsim.setText(" ; ");
                sep_inc_nsim.setEnabled(false);
                // With the entry closed, Enter works again and the separator waits, disabled, for
                // the next asymmetric entry.
                Enter.setEnabled(true);
                Input.requestFocusInWindow();
            }else   {
            	text=text.substring(0,index+4);
                Input.setText(text);
                Input.requestFocusInWindow();
            }
        }
        }   
    }//GEN-LAST:event_sep_inc_nsimActionPerformed

    private void B_EXPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_B_EXPActionPerformed
    	if(!Input.getText().isEmpty()){
            int l=Input.getText().length();
            // A trailing dot or comma gets a zero first, e.g. "5." becomes "5.0E", because "5.E3"
            // would fail the validation pattern.
            if(Input.getText().substring(l-1,l).equals(".")||Input.getText().substring(l-1,l).equals(","))
                Input.setText(Input.getText().concat("0E"));
            else
                Input.setText(Input.getText().concat("E"));
    	}
    }//GEN-LAST:event_B_EXPActionPerformed

    private void MR_AActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MR_AActionPerformed
    	// Like MR B, it does nothing while memory is empty.
    	if(m_sta)
            reg_A.setText(m_res);
    }//GEN-LAST:event_MR_AActionPerformed

    /**
     * Formats R_val and the three uncertainty fields with one shared rule and builds the HTML for
     * R. Infinity prints as "∞", NaN as "Error", and negative infinity goes through the format
     * branch, where %e prints "-Infinity".
     */
    private void show_Res() {
        String b0; // b0 for String of Result
        if(String.valueOf(R_val).equals("Infinity"))
            b0="∞";
	else
        if(String.valueOf(R_val).equals("NaN"))
            b0="Error";
	else{
            int e0=(int)Math.floor(Math.log10(Math.abs(R_val))); //Calculate th order of magnitude of the Number (Value) 
            String format_e0; // Specifies the number of digits from the current value, up 4 digits
            if(Math.abs(e0)>3)
                format_e0="%4.3e";
            else if(e0<=1)
                format_e0="%4.3f";
            else
                format_e0="%4."+String.valueOf(4-e0)+"f";
        
            // The magnitude picks the format. For example, 123.456 has magnitude 2, so "%4.2f"
            // gives "123.46". 7 gives "7.000", 12345 has magnitude 4 and gives "1.235e+04", and 0
            // makes the cast magnitude Integer.MIN_VALUE, whose abs stays negative, so it prints
            // "0.000". The default locale, forced to US in main, makes the decimal mark a dot.
            b0=String.format(format_e0,R_val);
	}
        // The three uncertainty strings follow exactly the same rule as the value.
        String b1; // b1 for String of Result superior uncertainty
        if(String.valueOf(R_inc_sup).equals("Infinity"))
            b1="∞";
        else
        if(String.valueOf(R_inc_sup).equals("NaN"))    	
            b1="Error";
	else{
            int e1=(int)Math.floor(Math.log10(Math.abs(R_inc_sup)));
            String format_e1;
            if(Math.abs(e1)>3)
                format_e1="%4.3e";
            else if(e1<=1)
                format_e1="%4.3f";
            else
                format_e1="%4."+String.valueOf(4-e1)+"f";
            b1=String.format(format_e1,R_inc_sup);
        }
        String b2; // b2 for String of Result inferior uncertainty
        if (String.valueOf(R_inc_inf).equals("Infinity"))
                b2="∞";
        else
        if(String.valueOf(R_inc_inf).equals("NaN"))
            b2="Error";
	else{
            int e2=(int)Math.floor(Math.log10(Math.abs(R_inc_inf)));
            String format_e2;
            if(Math.abs(e2)>3)
                format_e2="%4.3e";
            else if(e2<=1)
                format_e2="%4.3f";
            else
                format_e2="%4."+String.valueOf(4-e2)+"f";
            b2=String.format(format_e2,R_inc_inf);
        }
        String b3; // b3 for String of Result symmetric (unique/+ and -) uncertainty
        if(String.valueOf(R_inc_sim).equals("Infinity"))
            b3="∞";
        else
        if(String.valueOf(R_inc_sim).equals("NaN"))    	
            b3="Error";
	else{
            int e3=(int)Math.floor(Math.log10(Math.abs(R_inc_sim)));
            String format_e3;
            if(Math.abs(e3)>3)
                format_e3="%4.3e";
            else if(e3<=1)
                format_e3="%4.3f";
            else
                format_e3="%4."+String.valueOf(4-e3)+"f";
            b3=String.format(format_e3,R_inc_sim);
        }
        String html; //Full HTML String for Result with Value and uncertainties
        // R uses size 7 for the value and 6 for the stacked uncertainties. The R-transfer and Mem
        // buttons rewrite these to the register sizes 6 and 4.
        int f_size=7;
        // Exact inputs give both distances zero, and then only the value is shown, in either mode.
        if(R_inc_sup==0&R_inc_inf==0){
            html="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
            html=html+b0;
            html=html+"</font></td></tr></table></html>";
	}else{
            // Two-row table: the value spans both rows, with "+ upper" on the first and "‒ lower"
            // on the second. proces_reg reads such text as three numbers.
            if(b_S_nS){
                html="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                html=html+b0;
                html=html+"</font></td><td><font size="+String.valueOf(f_size-1)+">+ ";
                html=html+b1;
                html=html+"</font></td></tr><tr><td><font size="+String.valueOf(f_size-1)+">\u2012 ";
                html=html+b2;
                html=html+"</font></td></tr></table></html>";
            }else {
                // One cell, "value ± half-range". proces_reg reads it as two numbers.
                html="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                html=html+b0;
		html=html+" ± ";
                html=html+b3;
		html=html+"</font></td></tr></table></html>";
		}
    	}
	reg_R.setText(html);
    }

    /**
     * Puts R_min, R_val and R_max back in ascending order after an operation. An operation can
     * invert the limits. For example, 1/A swaps them. Every operation calls this before taking the
     * uncertainties as distances from R_val. The nested if/else pairs each else with the nearest
     * if, as the indentation suggests, and covers all six orderings of the three values.
     */
    private void ordenaResult() {  //Used to order result vector/limits {min,val,max} 
        // R_val is never changed here. Each branch only moves a limit so that R_min <= R_val <=
        // R_max holds afterwards. For example, 1/A² with A = -2 ± 0.5 gives R_max 0.16, R_val 0.25
        // and R_min 0.444, and the final branch swaps the two limits.
        if(R_max>=R_val)
            if(R_val>=R_min)
                return;
        else
            if(R_max>=R_min)
                R_min=R_val;
            else {
                R_max=R_min;
                R_min=R_val;
            }
        else
            if(R_val>=R_min)
                if(R_max>=R_min)
                    R_max=R_val;
                else {
                    R_min=R_max;
                    R_max=R_val;
                }
            else {
                // Reached when R_max < R_val < R_min, the case where a falling function has mapped
                // the limits the wrong way round. Swapping them suffices.
                double swap=R_max;
                R_max=R_min;
                R_min=swap;
            }
    }

    private void convertDegRad() {
        // In place, e.g. 90 becomes π/2 ≈ 1.5708. The change lasts only until the operator
        // listener reloads A on the next press.
        A_val=A_val*(Math.PI/180);
	A_max=A_max*(Math.PI/180);
	A_min=A_min*(Math.PI/180);
    }

    private void convertRadDeg() {
        // In place on the results, e.g. π/6 ≈ 0.5236 becomes 30.
        R_val=R_val*(180/Math.PI);
	R_max=R_max*(180/Math.PI);
	R_min=R_min*(180/Math.PI);
    }

    /**
     * Turns a typed entry into register HTML, or returns "" when the value doesn't validate. Three
     * shapes are accepted: a bare number, "v ± u", and the asymmetric "v ±(+ up ; - low )". Every
     * number is rewritten with Double.toString so that it carries exactly one dot.
     */
    private String proces_enter(String input) {
    // Processes the input string to show up in REG A or B
        String b=""; // same as the label b0,b1,b2,b3 in Show_Res
        // Registers use size 6 for the value and 4 for stacked uncertainties, one step below R's 7
        // and 6.
        int f_size=6;
        if (!input.isEmpty()) {
            int length=input.length();
            int index;
            // " ± " is not a substring of " ±(+ " (the latter has "(" right after ±), so this test
            // catches only symmetric entries.
            if(input.contains(" ± ")){
                index=input.indexOf("±");
                // index - 1 drops the space before ±, e.g. "2,5 ± 0.1" gives "2,5", which becomes
                // "2.5".
                String c_v=input.substring(0,(index-1)); //c_v extract the value from the Input
                if(c_v.contains(","))
                    c_v=c_v.replace(",",".");
                Pattern pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                Matcher matcher=pattern.matcher(c_v);
                if(matcher.matches())
                    c_v=String.valueOf(Double.parseDouble(c_v));
                else
                    c_v="";
                // index + 2 skips "± ", leaving the uncertainty text.
                String c_i=input.substring((index+2),length); //c_i extracts the uncertainty from the Input
                if(c_i.contains(",")){
                    c_i=c_i.replace(",",".");}
                pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                matcher=pattern.matcher(c_i);
                if(matcher.matches())
                    c_i=String.valueOf(Double.parseDouble(c_i));
                else
                    c_i="";

                // An invalid value rejects the whole entry. An invalid uncertainty only drops
                // itself, so "2.5 ± x" enters as plain 2.5.
                if(c_v.isEmpty())
                    b="";
                else
                    if(c_i.isEmpty()){
                        b="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                        b=b+c_v;
                        b=b+"</font></td></tr></table></html>";
                    }else{
                        b="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                        b=b+c_v;
                        b=b+" ± ";
                        b=b+c_i;
                        b=b+"</font></td></tr></table></html>";
                    }
                    
            }else
           if(input.contains(" ±(+ ")){
                index=input.indexOf("±");
                String c_v=input.substring(0,index-1);
                if(c_v.contains(","))
                    c_v=c_v.replace(",",".");
                Pattern pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                Matcher matcher=pattern.matcher(c_v);
                if(matcher.matches())
                    c_v=String.valueOf(Double.parseDouble(c_v));
                else
                    c_v="";
                index=input.indexOf("(");
                int index1=input.indexOf(";");
                int index2=input.indexOf(")");
                // For "2.5 ±(+ 0.1 ; - 0.2 )", "(" is at 5, so the upper part starts at 8, and ";"
                // is at 12, so it ends at 11: "0.1". The lower part runs from 16 to just before
                // the space ahead of ")" at 20: "0.2".
                String c_i_sup=input.substring(index+3,index1-1);
                if(c_i_sup.contains(","))
                    c_i_sup=c_i_sup.replace(",",".");
                pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                matcher=pattern.matcher(c_i_sup);
                if(matcher.matches())
                    c_i_sup=String.valueOf(Double.parseDouble(c_i_sup));
                else
                    c_i_sup="";
                String c_i_inf=input.substring(index1+4,index2-1);
                if(c_i_inf.contains(","))
                    c_i_inf=c_i_inf.replace(",",".");
                pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                matcher=pattern.matcher(c_i_inf);
                if(matcher.matches())
                    c_i_inf=String.valueOf(Double.parseDouble(c_i_inf));
                else
                    c_i_inf="";
                // All three parts must be valid, because this form has no sensible partial result.
                if(c_v.isEmpty()||c_i_sup.isEmpty()||c_i_inf.isEmpty())
                    b="";
                else {
                    b="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                    b=b+c_v;
                    b=b+"</font></td><td><font size="+String.valueOf(f_size-2)+">+ ";
                    b=b+c_i_sup;
                    b=b+"</font></td></tr><tr><td><font size="+String.valueOf(f_size-2)+">\u2012 ";
                    b=b+c_i_inf;
                    b=b+"</font></td></tr></table></html>";
                }   
            }else{
                // A plain number also goes through Double.toString, so "3" enters as "3.0" and
                // keeps the one-dot rule.
                if(input.contains(","))
                    input=input.replace(",",".");
                Pattern pattern=Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
                Matcher matcher=pattern.matcher(input);
                if(matcher.matches()){
                    b="<html><table><tr><td rowspan=2><font size="+String.valueOf(f_size)+">";
                    b=b+String.valueOf(Double.parseDouble(input));
                    b=b+"</font></td></tr></table></html>";
                }else
                    b="";
            } 
        }
        return b;
    }

    /**
     * Reads an HTML register label (as built by proces_enter or copied from R) back into numbers,
     * filling the A fields when reg_escolh is true and the B fields otherwise. It finds the
     * numbers by counting "." characters. This works because every number is written with
     * String.valueOf(double) or with String.format under the en-US locale, so each number carries
     * exactly one dot and the surrounding tags carry none. Infinity ("∞" or "-Infinity") and NaN
     * ("Error") have no dot, so each is counted at its first letter instead. One number means a
     * bare value, two mean value ± symmetric uncertainty, and three mean value, upper and lower
     * uncertainty. The method returns the last substring it parsed, or "" when the count is none
     * of these.
     */
    private String proces_reg(String reg) {
    	String b="";
        // show_Res prints infinity as "∞" and NaN as "Error". They are turned back into the names
        // that Double.parseDouble reads.
        reg=reg.replace("∞","Infinity").replace("Error","NaN");
        int[] indice={0,0,0}; // Point index in the A or B register (1,2 or 3 in total)
        // value / upper uncertainty / inferior uncertainty
        int cont=0; // Counts how many dots (".") are inside the register text
        int l=reg.length();
        for (int i=0; i<l; i++) {
            // Each dot marks one number. The Infinity and NaN names are counted at their first
            // letter because they have no dot. The positions are stored in order of appearance:
            // value, then upper, then lower.
            if(reg.substring(i,i+1).equals(".")||reg.startsWith("Infinity",i)||reg.startsWith("NaN",i)){
                cont=cont+1;
                indice[cont-1]=i;
            }
	}
        if(cont==1){
            // A lone number sits between the ">" before its dot and the "<" after it.
            int e=reg.lastIndexOf(">",indice[0])+1;
            int d=reg.indexOf("<",indice[0]);
            b=reg.substring(e,d);
            if(reg_escolh){
                A_val=Double.parseDouble(b);
                A_inc_inf=0;
                A_inc_sup=0;
            }else {
                B_val=Double.parseDouble(b);
                B_inc_inf=0;
                B_inc_sup=0;
            }
        }else if(cont==2){
            int e=reg.lastIndexOf(">",indice[0])+1;
            // In "2.5 ± 0.1" the value ends at the space before ±. The same number is then stored
            // as both lower and upper uncertainty.
            int d=reg.indexOf(" ",indice[0]);
            b=reg.substring(e,d);
            if(reg_escolh)
                A_val=Double.parseDouble(b);
            else
                B_val=Double.parseDouble(b);
            // The uncertainty starts after the last space before its dot, which skips "± ", and
            // ends at the next tag.
            e=reg.lastIndexOf(" ",indice[1])+1;
            d=reg.indexOf("<",indice[1]);
            b=reg.substring(e,d);
            if(reg_escolh){
                A_inc_inf=Double.parseDouble(b);
                A_inc_sup=Double.parseDouble(b);
            }else{
                B_inc_inf=Double.parseDouble(b);
                B_inc_sup=Double.parseDouble(b);
            }
        }else if(cont==3){
            int e=reg.lastIndexOf(">",indice[0])+1;
            int d=reg.indexOf("<",indice[0]);
            b=reg.substring(e,d);
            if(reg_escolh)
                A_val=Double.parseDouble(b);
            else
                B_val=Double.parseDouble(b);

            // In the two-row form the upper uncertainty reads "+ 0.1", so starting after the last
            // space before its dot drops the "+ ". The lower one, "‒ 0.2", is handled the same
            // way.
            e=reg.lastIndexOf(" ",indice[1])+1;
            d=reg.indexOf("<",indice[1]);
            b=reg.substring(e,d);
            if(reg_escolh)
                A_inc_sup=Double.parseDouble(b);
            else
                B_inc_sup=Double.parseDouble(b); 
            e=reg.lastIndexOf(" ",indice[2])+1;
            d=reg.indexOf("<",indice[2]);
            b=reg.substring(e,d);
            if(reg_escolh)
                A_inc_inf=Double.parseDouble(b);
            else
                B_inc_inf=Double.parseDouble(b); 
        }
    return b;
    }

    /**
     * Removes either the last character or a whole trailing marker, and resets the separator
     * buttons and Enter to match the part of the entry that is left. b is 0 from the button and 1
     * from the key.
     */
    private int proces_Bksp(int b ) {
        if(!Input.getText().isEmpty()){
            int l=Input.getText().length();
            String text=Input.getText();
            if(text.contains(" ± ")){
                // Removing " ± " reopens the ± button and Enter, leaving a plain value again.
                if(text.substring(l-3,l).equals(" ± ")){
                    Input.setText(text.substring(0,l-3+b));
                    Bt_inc.setEnabled(true);
                    Enter.setEnabled(true);
                }
		else
                    Input.setText(text.substring(0,l-1+b));
            }
		else if(text.contains(" ±(+ ")&text.contains(" ; - ")&text.contains(" )")){
                    // Removing the closing " )" reopens the lower uncertainty. The separator goes
                    // back to its " ) " state and Enter is blocked again.
                    if(text.substring(l-2,l).equals(" )")){
                        Input.setText(text.substring(0,l-2+b));
                        sep_inc_nsim.setText(" ) ");
                        sep_inc_nsim.setEnabled(true);
                        Enter.setEnabled(false);
                }else
                    Input.setText(text.substring(0,l-1+b));
            }else if(text.contains(" ±(+ ")&text.contains(" ; - ")){
                Enter.setEnabled(false);
                // Removing " ; - " returns to typing the upper uncertainty, with the separator
                // back to " ; ".
                if(text.substring(l-5,l).equals(" ; - ")){
                    Input.setText(text.substring(0,l-5+b));
                    sep_inc_nsim.setText(" ; ");
                    sep_inc_nsim.setEnabled(true);
                }
            else
                Input.setText(text.substring(0,l-1+b));
            }else if(text.contains(" ±(+ ")){
                Enter.setEnabled(false);
                // Removing " ±(+ " leaves a plain value. ± and Enter work again and the separator
                // is disabled.
                if(text.substring(l-5,l).equals(" ±(+ ")){
                    Input.setText(text.substring(0,l-5+b));
                    Bt_inc.setEnabled(true);
                    Enter.setEnabled(true);
                    sep_inc_nsim.setEnabled(false);
                }
            else
                Input.setText(text.substring(0,l-1+b));
            }else
                Input.setText(text.substring(0,l-1+b));
        }
	Input.requestFocusInWindow();
    return b;
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used when installed. Otherwise the loop ends without a change and the
            // default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged, and the window still opens with whatever
            // look is active.
            java.util.logging.Logger.getLogger(Frame_UncertCalc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Frame_UncertCalc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Frame_UncertCalc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Frame_UncertCalc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
                
        // String.format in show_Res uses this default locale. The US setting makes it print a dot
        // as the decimal mark, which proces_reg's dot counting and Double.parseDouble both need.
        Locale.setDefault(Locale.US);  //Forces the EN-US locale
        
          /* Create and display the form */
            java.awt.EventQueue.invokeLater(() -> {
                // The frame is built on the event dispatch thread, where Swing components must be
                // created and used.
                new Frame_UncertCalc().setVisible(true);
            });
    }

    /**
     * Static flag set by the operator listener just before each proces_reg call. true writes into
     * the A fields and false into the B fields.
     */
    public static boolean reg_escolh=true;
    
    private javax.swing.JMenuItem About;
    private javax.swing.JPanel Advert;
    private javax.swing.JLabel Advert_L;
    private javax.swing.JButton B_EXP;
    private javax.swing.JButton Bkspc;
    private javax.swing.JButton Bt_inc;
    private javax.swing.JButton Cl_A;
    private javax.swing.JButton Cl_B;
    private javax.swing.JPanel Contr_Disp;
    private javax.swing.JPanel Ctrl_Inc;
    private javax.swing.JPanel Display;
    private javax.swing.JButton Enter;
    private javax.swing.JMenuItem Exit;
    private javax.swing.JPanel Func;
    /**
     * The text field every entry passes through before Enter turns it into register HTML.
     */
    private javax.swing.JTextField Input;
    private javax.swing.JPanel Input_N;
    private javax.swing.JButton MC;
    private javax.swing.JButton MR_A;
    private javax.swing.JButton MR_B;
    private javax.swing.JMenuItem Manual;
    private javax.swing.JButton Mem;
    private javax.swing.JMenuBar Menu;
    private javax.swing.JPanel Num;
    private javax.swing.JToggleButton RadDeg;
    private javax.swing.JButton Res_to_A;
    private javax.swing.JButton Res_to_B;
    private javax.swing.JLabel Sta_Mem;
    private javax.swing.JLabel Sta_RadDeg;
    private javax.swing.JToggleButton Sym;
    private javax.swing.JMenuItem UncertList;
    private javax.swing.JButton b_0;
    private javax.swing.JButton b_1;
    private javax.swing.JButton b_2;
    private javax.swing.JButton b_3;
    private javax.swing.JButton b_4;
    private javax.swing.JButton b_5;
    private javax.swing.JButton b_6;
    private javax.swing.JButton b_7;
    private javax.swing.JButton b_8;
    private javax.swing.JButton b_9;
    private javax.swing.JButton b_dot;
    private javax.swing.JButton b_sign;
    private javax.swing.JLabel cks;
    private javax.swing.JButton div;
    /**
     * The red and blue set toggles. Each has two action listeners: the shared selection listener
     * and its own icon handler.
     */
    private javax.swing.JToggleButton funcao_1;
    private javax.swing.JToggleButton funcao_2;
    private javax.swing.JMenu menu_File;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JLabel l_A;
    private javax.swing.JLabel l_B;
    private javax.swing.JLabel l_R;
    private javax.swing.JLabel l_Inp;
    private javax.swing.JMenu menu_Help;
    private javax.swing.JButton mult;
    private javax.swing.JButton op_1;
    private javax.swing.JButton op_2;
    private javax.swing.JButton op_3;
    private javax.swing.JButton op_4;
    private javax.swing.JButton op_5;
    private javax.swing.JButton op_6;
    private javax.swing.JButton op_7;
    private javax.swing.JButton op_8;
    /**
     * Static, unlike the other components, so they can be reached through the class name. Each new
     * Frame_UncertCalc replaces them in initComponents.
     */
    public static javax.swing.JLabel reg_A;
    public static javax.swing.JLabel reg_B;
    /**
     * Holds show_Res's HTML. It is emptied by every operator press before the result is written,
     * and by the transfers to A and B.
     */
    private javax.swing.JLabel reg_R;
    /**
     * Its text, " ; " or " ) ", is the state its handler and proces_Bksp switch on.
     */
    private javax.swing.JButton sep_inc_nsim;
    private javax.swing.JButton soma;
    private javax.swing.JButton subtr;
    private javax.swing.JButton swap_AB;
    // End of variables declaration//GEN-END:variables
}
