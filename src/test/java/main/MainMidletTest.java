/*
 * Starts one scripture server for the whole class and, before each test, a freshly launched MIDlet
 * whose HTTP requests go to that server as a proxy. Tests reach screens only through key codes and
 * command labels. They then wait on the emulator's current screen rather than calling MIDlet
 * methods, except to pause and resume it. Standard output is captured and cleared after startup,
 * so tests can compare exactly what the server and the SMS connection printed. Tests that need
 * another backend change http.proxyPort before the MIDlet makes its request, because startMidlet
 * resets it each time.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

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

import com.sun.net.httpserver.HttpServer;

/**
 * Runs MainMidlet in the emulator, with ScriptureServer as its HTTP proxy, and uses it as a user
 * would: rows picked with the keys, commands pressed, text typed into the fields.
 */
public class MainMidletTest {
    /** What the emulator's default phone sends for the up, down and select keys. */
    private static final int UP = -1, DOWN = -2, SELECT = -5;

    /** Standard output: ScriptureServer prints each prayer request and the SMS stand-in each SMS. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /**
     * Chosen once by freePort and kept as text, since it is both the server's argument and the
     * http.proxyPort value.
     */
    private static String serverPort;

    /**
     * Replaced in startMidlet before each test, together with display, which sends keys and
     * commands to the emulator and reports the screen shown.
     */
    private MainMidlet midlet;

    private DisplayAccess display;

    @BeforeClass
    public static void startServer() throws Exception {
        serverPort = String.valueOf(freePort());
        server.ScriptureServer.main(new String[] {serverPort});
        // Only the host is fixed here; the port is set per test in startMidlet, so a test can
        // redirect requests elsewhere.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Redirected after the server has printed its startup line; from here on, every println by
        // the server or the SMS connection lands in printed.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @Before
    public void startMidlet() throws Exception {
        // Reset before each launch, because some tests point it at a counting server or at a port
        // where nothing listens.
        System.setProperty("http.proxyPort", serverPort);
        // The system class loader lets the cast on the next line see the same MainMidlet class the
        // test was compiled against.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.MainMidlet"});
        midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        waitFor(midlet.mainForm);
        // Cleared only once the menu is up, so startup output cannot spoil tests that compare all
        // of printed.
        printed.reset();
    }

    @Test
    public void startShowsTheMainMenuWithItsFourRows() {
        // The menu's rows are the first item of the main form.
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
        // Row indexes follow the order checked in the first test: 0 Daily Scripture, 1 Prayer
        // Request, 2 About, 3 Help.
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
    public void dailyScriptureShowsTodaysVerseAndBackReturns() throws Exception {
        List<String> verses = Files.readAllLines(Paths.get("stubs/scriptures.txt"));
        pick(0);
        waitFor(midlet.dailyScriptureForm);
        assertEquals(verses.get(LocalDate.now().getDayOfYear() % verses.size()),
                midlet.dailyScriptureForm.scriptureText.getText());
        press("BACK");
        waitFor(midlet.mainForm);
    }

    @Test
    public void afterPauseAndResumeARowStillActsOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer counter = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every request with the one-byte body v and counts it.
        counter.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write('v');
            exchange.close();
        });
        counter.start();
        System.setProperty("http.proxyPort", String.valueOf(counter.getAddress().getPort()));
        // If resuming registered the row's action a second time, one pick would send two requests
        // and the count below would be 2.
        midlet.pauseApp();
        midlet.startApp();
        pick(0);
        waitFor(midlet.dailyScriptureForm);
        press("BACK");
        waitFor(midlet.mainForm);
        // Stopped before the check, so the counting server is shut down whatever the result.
        counter.stop(0);
        assertEquals(1, requests.get());
    }

    @Test
    public void prayerRequestReachesTheServerDecodedAndOkClearsTheForm() throws Exception {
        pick(1);
        waitFor(midlet.prayerForm);
        // Prayer form items alternate label and field, so item 1 is the e-mail field and item 3
        // the request.
        field(1).setString("ann@example.org");
        // The &, = and accented letter arrive intact only if the query is encoded by the MIDlet
        // and decoded as UTF-8 by the server.
        field(3).setString("Q&A = one caf\u00e9");
        press("SUBMIT");
        waitForTitle("THANKYOU");
        assertTrue(printed.toString("UTF-8"),
                printed.toString("UTF-8").contains("Prayer request from ann@example.org: Q&A = one caf\u00e9\n"));
        // The thank-you screen's first item holds the server's reply, which repeats the address.
        assertTrue(field(0).getString().contains("ann@example.org"));
        press("OK");
        waitFor(midlet.mainForm);
        // The same prayer form is reused, so OK must leave both fields empty for the next request.
        assertEquals("", midlet.prayerForm.emailField.getText());
        assertEquals("", midlet.prayerForm.requestField.getText());
    }

    @Test
    public void anErrorStatusShowsTheErrorForm() throws Exception {
        pick(1);
        waitFor(midlet.prayerForm);
        // With no e-mail address, the server answers status 400, which must lead to the error
        // form.
        field(3).setString("a request without an e-mail address");
        press("SUBMIT");
        waitFor(midlet.errorForm);
    }

    @Test
    public void shareCancelsOrSendsTheVerseShownBySms() throws Exception {
        openShareDialog();
        press("CANCEL");
        waitFor(midlet.dailyScriptureForm);
        press("SHARE");
        waitForTitle("SHARE");
        field(1).setString("+27821234567");
        press("SEND");
        // Built from the verse actually shown. Comparing all of printed also proves that CANCEL
        // sent nothing.
        String sms = "SMS to +27821234567: " + midlet.dailyScriptureForm.scriptureText.getText() + "\n";
        poll(() -> printed.toString(StandardCharsets.UTF_8).contains(sms));
        assertEquals(sms, printed.toString("UTF-8"));
    }

    @Test
    public void aRejectedNumberSendsNothingClearsTheFieldAndClosesTheDialog() throws Exception {
        openShareDialog();
        // Each number must be refused: SEND returns to the scripture form, and reopening the
        // dialog shows an empty field.
        for (String number : new String[] {"12345", "+2782#1234"}) {
            field(1).setString(number);
            press("SEND");
            waitFor(midlet.dailyScriptureForm);
            press("SHARE");
            waitForTitle("SHARE");
            assertEquals("", field(1).getString());
        }
        // Empty output across both tries means no SMS line was printed for either number.
        assertEquals("", printed.toString("UTF-8"));
    }

    @Test
    public void noServerShowsTheErrorFormAndBackReturns() throws Exception {
        System.setProperty("http.proxyPort", String.valueOf(freePort())); // nothing listens there
        pick(0);
        waitFor(midlet.errorForm);
        press("BACK");
        waitFor(midlet.mainForm);
    }

    @Test
    public void exitDestroysTheMidlet() throws Exception {
        press("EXIT");
        // Exit hands control back to the emulator's launcher, seen as the current MIDlet changing.
        poll(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof org.microemu.app.launcher.Launcher);
    }

    private void openShareDialog() throws Exception {
        pick(0);
        waitFor(midlet.dailyScriptureForm);
        press("SHARE");
        waitForTitle("SHARE");
    }

    private static int freePort() throws Exception {
        // Port 0 asks the system for any free port; the socket closes on return so the port can be
        // bound again.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Moves to a row of the main menu with the arrow keys and selects it. */
    private void pick(int row) {
        ChoiceGroup rows = (ChoiceGroup) midlet.mainForm.get(0);
        // Steps from the selected row toward the target one key at a time; from row 3 to row 1, it
        // sends UP twice, then SELECT.
        for (int i = rows.getSelectedIndex(); i != row; i += i < row ? 1 : -1) {
            key(i < row ? DOWN : UP);
        }
        key(SELECT);
    }

    private void key(int code) {
        // A press followed by a release, as a real key would give.
        display.keyPressed(code);
        display.keyReleased(code);
    }

    /** Presses the command of that label on the screen shown, as its soft key would. */
    private void press(String label) throws Exception {
        Displayable screen = display.getCurrent();
        // MIDP has no public way to list a screen's commands, so the emulator's own method is
        // called through reflection.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector<?>) commands.invoke(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                // Goes through the emulator, so the screen's command listener runs as it would for
                // a soft key.
                display.commandAction((Command) command, screen);
                return;
            }
        }
        throw new AssertionError("no " + label + " on " + screen.getTitle());
    }

    /** The text field at that place on the screen shown. */
    private TextField field(int item) {
        // Assumes the current screen is a form and that the item is a text field; otherwise the
        // cast throws.
        return (TextField) ((Form) display.getCurrent()).get(item);
    }

    private void waitForTitle(String title) throws InterruptedException {
        poll(() -> title.equals(display.getCurrent().getTitle()));
        // poll only waits; this assertion is what fails the test when the title never appears.
        assertEquals(title, display.getCurrent().getTitle());
    }

    private void waitFor(Displayable screen) throws InterruptedException {
        poll(() -> display.getCurrent() == screen);
        // The screen's title is the failure message, naming the screen that was expected.
        assertSame(screen.getTitle(), screen, display.getCurrent());
    }

    /** Waits up to ten seconds for the condition. */
    private static void poll(BooleanSupplier done) throws InterruptedException {
        // Checks up to 100 times, 100 ms apart, and returns quietly on timeout, leaving the
        // failure to the caller's assertion.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }
}
