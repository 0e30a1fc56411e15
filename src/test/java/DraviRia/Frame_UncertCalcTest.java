/*
 * Runs the calculator's jobs end to end through the window that main() builds. Each test presses
 * buttons found by reflection on private fields, types into the input field, and dispatches key
 * and window events, and it disposes every window afterwards. All steps run on the event dispatch
 * thread through edt, which rethrows any failure on the test thread. Registers are compared as the
 * HTML text the calculator writes, and results through its R_ fields. Other windows are found by
 * scanning Window.getWindows.
 */
package DraviRia;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The calculator's jobs, through the window that main() builds, pressed as a user would.
 */
public class Frame_UncertCalcTest {

    /**
     * A step may throw checked exceptions, which Runnable cannot, so reflection calls and
     * assertions can sit directly inside the lambdas passed to edt.
     */
    interface Step { void run() throws Exception; }

    private Frame_UncertCalc calc;

    @Before
    public void start() throws Throwable {
        // The calculator is built as it is at launch. The frame is looked up afterwards rather
        // than constructed here.
        Frame_UncertCalc.main(new String[0]);
        // The lookup goes through edt, so it runs after any events that main has already queued on
        // the event thread.
        edt(() -> {
            // getFrames still lists frames disposed by earlier tests. isDisplayable skips those,
            // so calc is the frame that this test's main call made.
            for (Frame f : Frame.getFrames())
                if (f instanceof Frame_UncertCalc && f.isDisplayable())
                    calc = (Frame_UncertCalc) f;
        });
    }

    @After
    public void stop() throws Throwable {
        // Disposing every window, including the UncertList and About windows, leaves nothing
        // showing for the next test's checks. It also makes the older frames non-displayable for
        // start.
        edt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    /** Runs on the event thread, rethrowing what failed there. */
    static void edt(Step s) throws Throwable {
        // A one-element array lets the lambda hand a throwable out, since captured locals must be
        // effectively final.
        Throwable[] failed = {null};
        SwingUtilities.invokeAndWait(() -> {
            // Catching Throwable also catches AssertionError, so a failed check reaches the test
            // thread unwrapped rather than inside invokeAndWait's InvocationTargetException.
            try { s.run(); } catch (Throwable t) { failed[0] = t; }
        });
        if (failed[0] != null)
            throw failed[0];
    }

    @SuppressWarnings("unchecked")
    private <T> T f(String name) throws Exception {
        // A misspelt field name throws NoSuchFieldException. A wrong T fails with
        // ClassCastException where the value is used.
        java.lang.reflect.Field fd = Frame_UncertCalc.class.getDeclaredField(name);
        fd.setAccessible(true);
        return (T) fd.get(calc);
    }

    private void click(String... names) throws Exception {
        for (String n : names)
            ((AbstractButton) f(n)).doClick();
    }

    private JTextField input() throws Exception { return f("Input"); }

    private String text(String name) throws Exception { return ((JLabel) f(name)).getText(); }

    /** Types a whole entry in Inp and presses the Enter button. */
    private void enter(String s) throws Exception {
        // Setting the text directly skips the number buttons, so whole entries such as "10 ± 1" or
        // "1.2.3" go straight to the Enter button's parsing.
        input().setText(s);
        click("Enter");
    }

    private void key(int code) throws Exception {
        // A KEY_PRESSED event with no character reaches the field's key listeners. This is how the
        // Backspace and Enter keys are tested apart from their buttons.
        input().dispatchEvent(new KeyEvent(input(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /** R shows this text as one cell of its table. */
    private void assertR(String shown) throws Exception {
        // Wrapping the text in > and < matches a whole cell, so "0.500" does not match inside
        // "0.500 ± 0.133". The full label is used as the failure message.
        assertTrue(text("reg_R"), text("reg_R").contains(">" + shown + "<"));
    }

    private static String reg(String v) {
        // This is the HTML that a register holds for a single value cell, for example reg("2.0 ±
        // 0.1") for a symmetric entry.
        return "<html><table><tr><td rowspan=2><font size=6>" + v + "</font></td></tr></table></html>";
    }

    /**
     * Returns the one showing window of the class, or null. A second showing window fails the
     * test, which is how a duplicate UncertList window is caught.
     */
    private <T extends Window> T showing(Class<T> c) {
        T found = null;
        for (Window w : Window.getWindows())
            if (c.isInstance(w) && w.isShowing()) {
                assertNull("a second " + c.getSimpleName() + " window", found);
                found = c.cast(w);
            }
        return found;
    }

    @Test
    public void startOpensTheWindowWithItsMenus() throws Throwable {
        edt(() -> {
            assertTrue(calc.isShowing());
            assertEquals("UncertCalc v2.0.0", calc.getTitle());
            assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
            assertEquals(new Locale("en", "US"), Locale.getDefault());
            JMenu file = calc.getJMenuBar().getMenu(0), help = calc.getJMenuBar().getMenu(1);
            assertEquals("File", file.getText().trim());
            assertEquals("UncertList", file.getItem(0).getText());
            assertEquals("Exit", file.getItem(2).getText());
            assertEquals("Help", help.getText().trim());
            assertEquals("About", help.getItem(0).getText());
            assertEquals("Manual (online)", help.getItem(1).getText());
        });
    }

    @Test
    public void numberKeysBuildAnEntryThatEnterPushesIntoA() throws Throwable {
        edt(() -> {
            // Three sign presses leave the exponent negative, which gives 12.5E-3.
            click("b_1", "b_2", "b_dot", "b_5", "B_EXP", "b_sign", "b_sign", "b_sign", "b_3");
            assertEquals("12.5E-3", input().getText());
            // Bkspc and the Backspace key each remove the last character: the 3 goes, the 4 is
            // added and then removed, and the 6 gives 12.5E-6.
            click("Bkspc", "b_4");
            key(KeyEvent.VK_BACK_SPACE);
            click("b_6");
            assertEquals("12.5E-6", input().getText());
            click("Enter");
            // A shows the parsed double, so 12.5E-6 is written as 1.25E-5.
            assertEquals(reg("1.25E-5"), reg_A());
            click("b_7", "b_8", "b_9", "b_0", "b_sign");
            // The Enter key pushes -7890 into A and moves the old A into B.
            key(KeyEvent.VK_ENTER);
            assertEquals(reg("-7890.0"), reg_A());
            assertEquals(reg("1.25E-5"), reg_B());
            assertEquals("", input().getText());
            // An entry that is not a number clears the field and leaves both registers unchanged.
            enter("1.2.3");
            assertEquals("", input().getText());
            assertEquals(reg("-7890.0"), reg_A());
            assertEquals(reg("1.25E-5"), reg_B());
        });
    }

    private static String reg_A() { return Frame_UncertCalc.reg_A.getText(); }

    private static String reg_B() { return Frame_UncertCalc.reg_B.getText(); }

    @Test
    public void symmetricUncertaintyIsStoredWithItsValue() throws Throwable {
        edt(() -> {
            click("b_2", "Bt_inc");
            // Bt_inc is disabled after one press, so an entry holds at most one ±. Enter enables
            // it again.
            assertFalse(((AbstractButton) f("Bt_inc")).isEnabled());
            click("b_0", "b_dot", "b_1");
            assertEquals("2 ± 0.1", input().getText());
            click("Enter");
            assertEquals(reg("2.0 ± 0.1"), reg_A());
            assertTrue(((AbstractButton) f("Bt_inc")).isEnabled());
        });
    }

    @Test
    public void asymmetricUncertaintyIsEnteredInTwoPhases() throws Throwable {
        edt(() -> {
            // Sym switches to asymmetric entry, so Bt_inc opens a "±(+ " part. Enter stays
            // disabled until both limits are closed.
            click("Sym", "b_2", "Bt_inc");
            assertFalse(((AbstractButton) f("Enter")).isEnabled());
            click("b_0", "b_dot", "b_3");
            // The Enter key does nothing while the entry is incomplete, so the text stays as it
            // was.
            key(KeyEvent.VK_ENTER);
            assertEquals("2 ±(+ 0.3", input().getText());
            // The first sep_inc_nsim press adds " ; - " and turns the button into the closing " )
            // ".
            click("sep_inc_nsim", "b_0", "b_dot", "b_1");
            assertEquals(" ) ", ((AbstractButton) f("sep_inc_nsim")).getText());
            click("sep_inc_nsim");
            assertEquals("2 ±(+ 0.3 ; - 0.1 )", input().getText());
            assertTrue(((AbstractButton) f("Enter")).isEnabled());
            click("Enter");
            // The value sits in a large cell beside two small ones: the upper part above the lower
            // part, which is marked with a figure dash.
            assertEquals("<html><table><tr><td rowspan=2><font size=6>2.0</font></td><td><font size=4>+ 0.3</font></td></tr>"
                    + "<tr><td><font size=4>\u2012 0.1</font></td></tr></table></html>", reg_A());
        });
    }

    @Test
    public void arithmeticPropagatesTheLimitsOfBAndA() throws Throwable {
        edt(() -> {
            // The second entry lands in A and pushes the first into B, so A = 3 ± 0.5 and B = 10 ±
            // 1.
            enter("10 ± 1");
            enter("3 ± 0.5");
            // Each result is B op A, with half the spread of its limits as the uncertainty. For
            // mult, 9 × 2.5 = 22.5 and 11 × 3.5 = 38.5 give ± 8.000. For div, 9 / 3.5 = 2.571 and
            // 11 / 2.5 = 4.4 give ± 0.914.
            String[][] ops = {{"soma", "13.000 ± 1.500"}, {"subtr", "7.000 ± 1.500"},
                              {"mult", "30.000 ± 8.000"}, {"div", "3.333 ± 0.914"}};
            for (String[] op : ops) {
                click(op[0]);
                assertR(op[1]);
            }
            // Because A is cleared first, the new entry fills A alone and B stays 10 ± 1, so only
            // the sign of the results changes.
            click("Cl_A");
            enter("-3 ± 0.5");
            click("mult");
            assertR("-30.000 ± 8.000");
            click("div");
            assertR("-3.333 ± 0.914");
        });
    }

    @Test
    public void functionKeysComputeTheirSetsFunction() throws Throwable {
        double nan = Double.NaN;
        // Each row gives R for op_1 to op_8 in one function set, with A = 0.5 and B = 2. For
        // example, op_1 gives 0.25 for "A squared" and 0.125 for "A cubed". NaN marks a key that
        // the calculator reports as Error.
        double[][] sets = {
            {0.25, 1.4142135623730951, 1.6487212707001282, 3.1622776601683795, 2.0, 0.479425538604203, 0.8775825618903728, 0.5463024898437905},
            {0.7071067811865476, 4.0, -0.6931471805599453, -0.3010299956639812, 4.0, 0.5235987755982989, 1.0471975511965979, 0.4636476090008061},
            {0.125, 0.7937005259840998, 0.5210953054937474, 1.1276259652063807, 0.46211715726000974, 0.48121182505960347, nan, 0.5493061443340548}};
        // Set 0 is the one showing at start, so it needs no toggle. The first key's tooltip
        // confirms which set is active.
        String[] toggles = {null, "funcao_1", "funcao_2"};
        String[] firstTips = {"A squared", "Squareroot of A", "A cubed"};
        edt(() -> {
            enter("2");
            enter("0.5");
            for (int s = 0; s < 3; s++) {
                if (s > 0)
                    click(toggles[s]);
                assertEquals(firstTips[s], ((AbstractButton) f("op_1")).getToolTipText());
                for (int k = 0; k < 8; k++) {
                    click("op_" + (k + 1));
                    String at = "set " + s + " op_" + (k + 1);
                    if (Double.isNaN(sets[s][k]))
                        assertTrue(at, text("reg_R").contains("Error"));
                    else
                        assertEquals(at, sets[s][k], calc.R_val, 1e-9);
                }
            }
            click("funcao_2");
            enter("0.5 ± 0.1");
            enter("2 ± 1");
            click("op_2");
            // With A = 2 ± 1 and B = 0.5 ± 0.1, the expected limits pair B's lower limit with A's
            // upper limit (0.4 cubed) and B's upper limit with A's lower limit (0.6).
            assertEquals(0.4 * 0.4 * 0.4, calc.R_min, 1e-12);
            assertEquals(0.6, calc.R_max, 1e-12);
            click("funcao_1", "op_2");
            assertEquals(0.4, calc.R_min, 1e-12);
            assertEquals(Math.cbrt(0.6), calc.R_max, 1e-12);
        });
    }

    @Test
    public void degreesModeConvertsTrigInputsAndArcResults() throws Throwable {
        edt(() -> {
            // In Deg mode, sin of 30 gives 0.5, and the set 1 arc key on 0.5 gives back 30 instead
            // of about 0.5236.
            click("RadDeg");
            assertEquals("Deg", text("Sta_RadDeg"));
            enter("30");
            click("op_6");
            assertEquals(0.5, calc.R_val, 1e-12);
            enter("0.5");
            click("funcao_1", "op_6");
            assertEquals(30.0, calc.R_val, 1e-9);
        });
    }

    @Test
    public void symToggleRedrawsTheResult() throws Throwable {
        edt(() -> {
            enter("2 ± 0.5");
            // 1 / (2 ± 0.5) is 0.5, with limits 1 / 2.5 = 0.4 and 1 / 1.5 = 0.667, which is shown
            // as ± 0.133.
            click("op_5");
            assertR("0.500 ± 0.133");
            // Sym redraws the same limits without a new operation, as + 0.167 and ‒ 0.100 around
            // 0.500.
            click("Sym");
            assertR("0.500");
            assertR("+ 0.167");
            assertR("\u2012 0.100");
        });
    }

    @Test
    public void registerMovesAreReadBackByTheNextOperation() throws Throwable {
        edt(() -> {
            enter("10 ± 1");
            enter("3 ± 0.5");
            // After the swap, A = 10 ± 1 and B = 3 ± 0.5, so subtr gives 3 − 10 = −7 with ± 1.5.
            click("swap_AB");
            assertEquals(reg("10.0 ± 1.0"), reg_A());
            assertEquals(reg("3.0 ± 0.5"), reg_B());
            click("subtr", "Res_to_B");
            assertEquals("", text("reg_R"));
            assertEquals(reg("-7.000 ± 1.500"), reg_B());
            // The sum reads B back from its label: 10 + (−7) = 3, with ± 2.5.
            click("soma");
            assertR("3.000 ± 2.500");
            // With A cleared, the sum shows B's −7 ± 1.5 alone.
            click("Cl_A", "soma");
            assertR("-7.000 ± 1.500");
            click("Cl_B");
            assertEquals("", reg_B());
            enter("10 ± 1");
            enter("1 ± 1");
            // 10 / (1 ± 1) has an upper limit of 11 / 0, so its uncertainty is ∞. Moved into A,
            // the ∞ is read back, the sum gives 20 ± ∞, and op_6 on that gives Error.
            click("div", "Res_to_A", "soma");
            assertR("20.000 ± ∞");
            click("op_6");
            assertTrue(text("reg_R"), text("reg_R").contains("Error"));
        });
    }

    @Test
    public void memoryStoresAndRecallsAResult() throws Throwable {
        edt(() -> {
            enter("10 ± 1");
            enter("3 ± 0.5");
            // Mem stores R, here 13 ± 1.5, and turns the memory indicator bright green.
            click("soma", "Mem");
            assertEquals(new Color(51, 204, 0), ((JLabel) f("Sta_Mem")).getForeground());
            click("Cl_A", "Cl_B", "MR_A", "MR_B");
            assertEquals(reg("13.000 ± 1.500"), reg_A());
            assertEquals(reg("13.000 ± 1.500"), reg_B());
            // MC empties the memory, so recalling leaves A empty and the indicator returns to dark
            // green.
            click("MC", "Cl_A", "MR_A");
            assertEquals("", reg_A());
            assertEquals(new Color(0, 51, 0), ((JLabel) f("Sta_Mem")).getForeground());
        });
    }

    @Test
    public void uncertListSendsTheMeanAndItsUncertaintyToA() throws Throwable {
        // Opening the window and using it are separate edt calls, so events queued by the click
        // run before the window is looked up.
        edt(() -> click("UncertList"));
        edt(() -> {
            assertNotNull(showing(Frame_UncertList.class));
            for (String r : new String[] {"10", "12", "11"}) {
                // Input_UL is static, so readings are typed without a window reference.
                // postActionEvent fires the field's listener as ENTER would.
                Frame_UncertList.Input_UL.setText(r);
                Frame_UncertList.Input_UL.postActionEvent();
            }
            ulButton("UL_to_A").doClick();
            // The readings 10, 12 and 11 have mean 11 and s = 1, so the uncertainty is 1 / √3 ≈
            // 0.5774.
            assertEquals(reg("11.0 ± 0.5773502691896258"), reg_A());
            enter("5");
            click("soma");
            // The entry moves the list's value into B. 5 carries no uncertainty, so the sum of 16
            // keeps 0.5774.
            assertEquals(16.0, calc.R_val, 1e-12);
            assertEquals(0.5773502691896258, calc.R_inc_sim, 1e-12);
        });
    }

    private AbstractButton ulButton(String name) throws Exception {
        java.lang.reflect.Field fd = Frame_UncertList.class.getDeclaredField(name);
        fd.setAccessible(true);
        return (AbstractButton) fd.get(showing(Frame_UncertList.class));
    }

    @Test
    public void aboutOpensItsWindowAndClosingItLeavesTheCalculator() throws Throwable {
        edt(() -> click("About"));
        edt(() -> {
            About about = showing(About.class);
            assertEquals("About", about.getTitle());
            // A WINDOW_CLOSING event runs the window's close operation just as the title-bar
            // button would. Its effect is checked in a later edt call.
            about.dispatchEvent(new WindowEvent(about, WindowEvent.WINDOW_CLOSING));
        });
        edt(() -> {
            assertNull(showing(About.class));
            assertTrue(calc.isShowing());
        });
    }

    // The rules the jobs rest on.

    @Test
    public void ordenaResultOrdersLimitsThatAnOperationReversed() throws Throwable {
        edt(() -> {
            // 1 / (−2 ± 0.5) has limits 1 / −1.5 and 1 / −2.5, which come out high first. R_min
            // must still hold the lower one, −0.667.
            enter("-2 ± 0.5");
            click("op_5");
            assertEquals(-0.5, calc.R_val, 1e-12);
            assertEquals(-1 / 1.5, calc.R_min, 1e-12);
            assertEquals(-0.4, calc.R_max, 1e-12);
            enter("-10 ± 1");
            enter("-3 ± 0.5");
            // (−10 ± 1) × (−3 ± 0.5) gives −9 × −2.5 = 22.5 and −11 × −3.5 = 38.5.
            click("mult");
            assertEquals(22.5, calc.R_min, 1e-12);
            assertEquals(38.5, calc.R_max, 1e-12);
            enter("0 ± 1");
            // Squaring 0 ± 1 gives 1 at both ends, but the range passes through 0, so the expected
            // minimum is 0.
            click("op_1");
            assertEquals(0.0, calc.R_min, 1e-12);
            assertEquals(1.0, calc.R_max, 1e-12);
        });
    }

    @Test
    public void resultMovedToAIsReadBackInSymAndNSym() throws Throwable {
        edt(() -> {
            click("Sym");
            enter("10 ± 1");
            enter("3 ± 0.5");
            // In asymmetric mode, 30 has limits 22.5 and 38.5, so A becomes 30 + 8.5 − 7.5. Adding
            // B = 10 ± 1 then gives + 9.5 and − 8.5.
            click("mult", "Res_to_A", "soma");
            assertEquals(40.0, calc.R_val, 1e-12);
            assertEquals(9.5, calc.R_inc_sup, 1e-12);
            assertEquals(8.5, calc.R_inc_inf, 1e-12);
            // Back in symmetric mode, A is 30 ± 8, so the sum is 40 ± 9.
            click("Sym");
            enter("10 ± 1");
            enter("3 ± 0.5");
            click("mult", "Res_to_A", "soma");
            assertEquals(40.0, calc.R_val, 1e-12);
            assertEquals(9.0, calc.R_inc_sup, 1e-12);
            assertEquals(9.0, calc.R_inc_inf, 1e-12);
        });
    }

    @Test
    public void asymmetricEntryCutsANonNumberAndSymResetsIt() throws Throwable {
        edt(() -> {
            // ".." is not a number, so the separator press cuts it off and the button stays " ; ".
            click("Sym", "b_2", "Bt_inc", "b_dot", "b_dot", "sep_inc_nsim");
            assertEquals("2 ±(+ ", input().getText());
            assertEquals(" ; ", ((AbstractButton) f("sep_inc_nsim")).getText());
            // "3" is kept as 3.0, but "1E" is cut off and the button stays " ) ".
            click("b_3", "sep_inc_nsim", "b_1", "B_EXP", "sep_inc_nsim");
            assertEquals("2 ±(+ 3.0 ; - ", input().getText());
            assertEquals(" ) ", ((AbstractButton) f("sep_inc_nsim")).getText());
            // Sym clears the half-typed entry, enables Enter and disables the separator.
            click("Sym");
            assertEquals("", input().getText());
            assertTrue(((AbstractButton) f("Enter")).isEnabled());
            assertFalse(((AbstractButton) f("sep_inc_nsim")).isEnabled());
        });
    }

    @Test
    public void enterKeyOnEmptyInputLeavesTheRegisters() throws Throwable {
        edt(() -> {
            enter("1");
            enter("2");
            // The Enter key on an empty field adds nothing, so A = 2 and B = 1 stay.
            key(KeyEvent.VK_ENTER);
            assertEquals(reg("2.0"), reg_A());
            assertEquals(reg("1.0"), reg_B());
        });
    }

    @Test
    public void uncertListRejectsANonNumberAndOpensOnceAtATime() throws Throwable {
        edt(() -> click("UncertList"));
        edt(() -> {
            // "1.2.3" is rejected: the field is cleared and the list stays empty, so UL_to_A
            // leaves A blank.
            Frame_UncertList.Input_UL.setText("1.2.3");
            Frame_UncertList.Input_UL.postActionEvent();
            assertEquals("", Frame_UncertList.Input_UL.getText());
            ulButton("UL_to_A").doClick();
            assertEquals("", reg_A());
            // A second click while the list window is open must not add another window; showing in
            // the next step fails if it did.
            click("UncertList");
        });
        edt(() -> {
            Frame_UncertList ul = showing(Frame_UncertList.class);
            // Closing disposes the list window, and its windowClosed handler sets UList to false,
            // so the next click opens a fresh window.
            ul.dispatchEvent(new WindowEvent(ul, WindowEvent.WINDOW_CLOSING));
        });
        edt(() -> {
            assertNull(showing(Frame_UncertList.class));
            assertTrue(calc.isShowing());
            click("UncertList");
        });
        edt(() -> assertNotNull(showing(Frame_UncertList.class)));
    }
}
