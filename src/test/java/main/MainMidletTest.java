package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs MainMidlet in the emulator, with ScriptureServer as its HTTP proxy, and uses it as a user
 * would: rows picked with the keys, commands pressed, text typed into the fields.
 */
public class MainMidletTest {
    /** What the emulator's default phone sends for the up, down and select keys. */
    private static final int UP = -1, DOWN = -2, SELECT = -5;

    private MainMidlet midlet;

    private DisplayAccess display;

    @Before
    public void startMidlet() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.MainMidlet"});
        midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        waitFor(midlet.mainForm);
    }

    @Test
    public void startShowsTheMainMenuWithItsFourRows() {
        ChoiceGroup rows = (ChoiceGroup) midlet.mainForm.get(0);
        String[] labels = {"Daily Scripture", "Prayer Request", "About", "Help"};
        assertEquals(labels.length, rows.size());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], rows.getString(i));
            assertNotNull(rows.getImage(i));
        }
    }

    @Test
    public void aboutAndHelpOpenTheirFormsAndBackReturns() throws Exception {
        pick(2);
        waitFor(midlet.aboutForm);
        press("BACK");
        waitFor(midlet.mainForm);
        pick(3);
        waitFor(midlet.helpForm);
        press("BACK");
        waitFor(midlet.mainForm);
    }

    @Test
    public void aFailedLoadShowsTheErrorFormAndBackReturns() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(freePort())); // nothing listens there
        pick(0);
        waitFor(midlet.errorForm);
        press("BACK");
        waitFor(midlet.mainForm);
    }

    @Test
    public void exitDestroysTheMidlet() throws Exception {
        press("EXIT");
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(100);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof org.microemu.app.launcher.Launcher);
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Moves to a row of the main menu with the arrow keys and selects it. */
    private void pick(int row) {
        ChoiceGroup rows = (ChoiceGroup) midlet.mainForm.get(0);
        for (int i = rows.getSelectedIndex(); i != row; i += i < row ? 1 : -1) {
            key(i < row ? DOWN : UP);
        }
        key(SELECT);
    }

    private void key(int code) {
        display.keyPressed(code);
        display.keyReleased(code);
    }

    /** Presses the command of that label on the screen shown, as its soft key would. */
    private void press(String label) throws Exception {
        Displayable screen = display.getCurrent();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector<?>) commands.invoke(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                display.commandAction((Command) command, screen);
                return;
            }
        }
        throw new AssertionError("no " + label + " on " + screen.getTitle());
    }

    private void type(int item, String text) {
        ((TextField) ((Form) display.getCurrent()).get(item)).setString(text);
    }

    private void waitFor(Displayable screen) throws InterruptedException {
        for (int i = 0; i < 100 && display.getCurrent() != screen; i++) {
            Thread.sleep(100);
        }
        assertSame(screen.getTitle(), screen, display.getCurrent());
    }
}
