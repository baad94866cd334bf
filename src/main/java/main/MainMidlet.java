package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import unnamed.ac;
import unnamed.ae;
import unnamed.al;
import unnamed.am;
import unnamed.aq;
import unnamed.av;
import unnamed.az;
import unnamed.AboutForm;
import unnamed.bc;
import unnamed.be;
import unnamed.bf;
import unnamed.bg;
import unnamed.bi;
import unnamed.bk;
import unnamed.bl;
import unnamed.DailyScriptureForm;
import unnamed.PrayerForm;
import unnamed.ErrorForm;
import unnamed.o;
import unnamed.HelpForm;
import unnamed.y;

/**
 * "Main" MIDlet class.
 */
public class MainMidlet extends MIDlet implements aq {

    ErrorForm errorForm;

    AboutForm aboutForm;

    HelpForm helpForm;

    private bg shareForm;

    private bk phoneNumberField;

    MainMenuForm mainForm;

    DailyScriptureForm dailyScriptureForm;

    PrayerForm prayerForm;

    private am exitCommand;

    private am backCommand;

    private am shareCommand;

    private am sendCommand;

    private am cancelCommand;

    private am submitCommand;

    private am okCommand;

    private be thankYouForm;

    private al responseField;

    private MenuActionListener menuListener;

    /**
     * Links together the class Displayables and Commands, and configures the
     * system
     */
    private void initialiseWorkplace() throws IOException {
        // Order matters: every form must exist before commands are attached and this MIDlet is
        // registered below. The command fields must also be set before any form can raise an
        // action.
        mainForm = new MainMenuForm();

        dailyScriptureForm = new DailyScriptureForm();

        prayerForm = new PrayerForm();

        aboutForm = new AboutForm();
        helpForm = new HelpForm();
        errorForm = new ErrorForm();

        //	Info Form
        thankYouForm = new be("THANKYOU");
        thankYouForm.a(new bf());
        responseField = new al(10, 20);
        responseField.a(false);
        thankYouForm.a("North", responseField);
        thankYouForm.b(av.a(0, true, 200));

        ////////////////////////////////////////////////////////////////////////////
        // Assign all the commands to variables for ease of access
        ////////////////////////////////////////////////////////////////////////////
        exitCommand = new am("EXIT");
        backCommand = new am("BACK");
        shareCommand = new am("SHARE");
        cancelCommand = new am("CANCEL");
        sendCommand = new am("SEND");
        submitCommand = new am("SUBMIT");
        okCommand = new am("OK");

        ////////////////////////////////////////////////////////////////////////////
        // Set up the connections between Forms and Commands
        ////////////////////////////////////////////////////////////////////////////
        mainForm.e(exitCommand);
        // backCommand is one instance shared by five forms. actionPerformed tells commands apart
        // by equals against these fields, not by which form raised them.
        dailyScriptureForm.e(backCommand);
        dailyScriptureForm.e(shareCommand);
        prayerForm.e(backCommand);
        prayerForm.e(submitCommand);
        thankYouForm.e(okCommand);
        helpForm.e(backCommand);
        aboutForm.e(backCommand);
        errorForm.e(backCommand);

        ////////////////////////////////////////////////////////////////////////////
        // Register this MIDlet as the listener of every form
        ////////////////////////////////////////////////////////////////////////////
        mainForm.a(this);
        dailyScriptureForm.a(this);
        prayerForm.a(this);
        thankYouForm.a(this);
        helpForm.a(this);
        aboutForm.a(this);
        errorForm.a(this);

        //	Share Form
        shareForm = new bg("SHARE");

        phoneNumberField = new bk(3);

        // An IOException here skips the rest of setup, so shareForm is left without its fields and
        // commands.
        smsIcon = bi.a("/sms.jpg");
        bc numberField = new bc(smsIcon);
        numberField.d("NUMBER");
        numberField.l(3);
        shareForm.a(new bl(2));
        shareForm.a_16(numberField);

        shareForm.a_16(phoneNumberField);
        shareForm.e(sendCommand);
        shareForm.e(cancelCommand);
        shareForm.a(this);
        shareForm.b(av.a(200));
    }

    /**
     * Constructor
     */
    public MainMidlet() {
        // The inner try lets setup go on when the resource file fails. Only an IOException from
        // initialiseWorkplace reaches the outer catch.
        try {
            // Load the resource file; a failure here is only logged
            try {
                y.a(this);

                az dailyproverbs =
                    az.a("/dailyproverbs.res");
                ac manager = ac.a();
                // Index [0] takes the first entry. An empty array throws
                // ArrayIndexOutOfBoundsException, which neither catch handles.
                manager.a(dailyproverbs.a_4(dailyproverbs.a_2()[0]));
            } catch (IOException e) {
                e.printStackTrace();
            }

            initialiseWorkplace();
        } catch (IOException e) {
            errorForm.messageText.d(e.toString());
            errorForm.y();
        }

    }

    /**
     * Called by the application manager to start the
     * application.
     */
    public void startApp() {
        byte netAvail = 0;

        try {
            // Any non-zero result from o.a ends the MIDlet; only zero reaches mainForm.y().
            netAvail = o.a(this);
            if (netAvail != 0) {
                notifyDestroyed();
                // destroyApp(true) runs after notifyDestroyed so that an open connection is still
                // closed.
                destroyApp(true);
            } else {
                mainForm.y();
            }
        } catch (Throwable t) {
            // Throwable is caught so that a failure above shows the error form and still lets the
            // menu listener below be attached.
            t.printStackTrace();
            errorForm.y();
        }

        // Handle selections in the main menu list, with one listener however often the MIDlet
        // is resumed
        if (menuListener == null) {
            menuListener = new MenuActionListener(this);
            mainForm.menuList.a(menuListener);
        }
    }

    /**
     * Called by the application manager to pause the
     * application.
     */
    public void pauseApp() {
    }

    /**
     * Called by the application manager to stop the
     * application.
     *
     * @param unconditional If true, the method must not be
     * ignored.
     */
    public void destroyApp(boolean unconditional) {
        // connection stays null until the first successful Connector.open. Only the most recently
        // opened connection is tracked.
        if (connection != null) {
            try {

                // system cleanup
                connection.close();

            } catch (IOException ioe) {
                errorForm.messageText.d(ioe.toString());
                errorForm.y();
            }

        }

    }

    private HttpConnection connection;

    private InputStream inputStream;

    //	Share scripture objects
    private bi smsIcon;

    /**
     *   Connection to the online database.
     *
     * @param   url
     */
    public void ConnectToDatabaseServer(String url) {

        try {

            be waitForm = new be("Please wait");
            bc lbl = new bc("Loading............");
            waitForm.a(new bf());
            waitForm.a("Center", lbl);
            waitForm.b(av.a(100));

            waitForm.y();

            // The field is replaced on every call.
            connection = (HttpConnection) Connector.open(url,
                    Connector.READ_WRITE);

            // Headers and method must be set before getResponseCode or openInputStream, which take
            // the connection out of its setup state.
            connection.setRequestProperty("User-Agent",
                    "Profile/MIDP-2.1,Configuration/CLDC-1.1");
            connection.setRequestProperty("Content-Language", "en-US");
            connection.setRequestMethod(HttpConnection.GET);

        } catch (Exception e) {
            // On failure connection keeps its earlier value or null. The caller's following
            // getResponseCode then fails and lands in its own catch.
            errorForm.y();
        }
    }

    /**
     * Reads the daily scripture from the open connection and shows it.
     */
    public void readContentFromDailyScripture() {

        try {

            // getResponseCode sends the request. Any status other than 200 becomes an exception,
            // so all failures share the catch below.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException();
            }

            inputStream = connection.openInputStream();
            byte[] bytes = new byte[256];
            int rc = 0;
            ByteArrayOutputStream buff = new ByteArrayOutputStream();

            // read returns -1 at end of stream; rc is the byte count of this chunk, at most 256.
            // The bytes are decoded once, at the end, so that no character is split between chunks.
            while ((rc = inputStream.read(bytes)) != -1)
                buff.write(bytes, 0, rc);

            String dscripture = new String(buff.toByteArray());

            // An empty body counts as a failure rather than being shown as blank text.
            if (dscripture.length() == 0) {
                throw new StringIndexOutOfBoundsException();
            }

            inputStream.close();
            connection.close();

            // SmsSendTask reads this text back from scriptureText as its payload, so sharing sends
            // whatever was loaded last.
            dailyScriptureForm.scriptureText.d(dscripture);
            dailyScriptureForm.y();

        } catch (Exception e) {
            closeAfterFailure();
            errorForm.y();
        }

    }

    /**
     * Sends the daily scripture by SMS to the entered phone number.
     */
    public void ShareDailyScripture() {

        boolean validate = true;
        String phoneNumber = phoneNumberField.d_4().trim();

        validate = validatePhoneNumber(phoneNumber);

        if (validate) { // meaning true
            // Sending blocks, so it runs on its own thread instead of the one delivering the
            // command.
            Thread sms = new Thread(new SmsSendTask(this, phoneNumber));
            sms.start();
        } else {
            // On rejection the field is cleared and shareForm.A() is called.
            phoneNumberField.d("");
            shareForm.A();
        }
    }

    /**
     * @param text
     * @return true if the text is usable as a phone number
     */
    public boolean validatePhoneNumber(String text) {
        // Text of 5 characters or fewer fails, and so does text holding any listed symbol.
        // Everything else passes: "12345" fails, "+2712345" passes, and letters and spaces are not
        // checked. A null text throws NullPointerException at length().
        boolean validate = true;

        //	Check phoneLength
        if (text.length() <= 5) {
            validate = false;

            return validate;
        }

        //	Quick and dirty way to check
        char[] inputs = new char[] { '!', '@', '#', '%', '&', '^', '(', ')',
                '|', '/' };

        for (int i = 0; i < inputs.length; i++) {
            if (text.indexOf(inputs[i]) != -1) {
                validate = false;
                break;
            } else {
                continue;
            }
        }

        return validate;
    }

    /**
     * Reads the server's answer to a prayer request and shows it.
     */
    public void prayerRequestResponse() {

        // Same read pattern as readContentFromDailyScripture, but the text goes to responseField
        // before thankYouForm.y().
        try {

            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException();
            }

            inputStream = connection.openInputStream();
            byte[] bytes = new byte[256];
            int rc = 0;
            ByteArrayOutputStream buff = new ByteArrayOutputStream();

            while ((rc = inputStream.read(bytes)) != -1)
                buff.write(bytes, 0, rc);

            String mssg = new String(buff.toByteArray());

            if (mssg.length() == 0) {
                throw new StringIndexOutOfBoundsException();
            }

            responseField.d(mssg);
            inputStream.close();
            connection.close();

            thankYouForm.y();

        } catch (Exception e) {
            closeAfterFailure();
            errorForm.y();
        }

    }

    /**
     * Closes the stream and connection that a failed read left open.
     */
    private void closeAfterFailure() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (IOException ioe) {
        }
    }

    public void actionPerformed(ae ae) {
        // Back, submit and ok lead to network calls, so they run on new threads. Share, cancel and
        // send act directly on this thread.
        if (ae.a().equals(backCommand)) {
            Thread thread = new Thread(new BackTask(this));
            thread.start();
        } else if (ae.a().equals(shareCommand)) {
            shareForm.y();
        } else if (ae.a().equals(cancelCommand)) {
            shareForm.A();
        } else if (ae.a().equals(sendCommand)) {
            ShareDailyScripture();
        } else if (ae.a().equals(submitCommand)) {
            Thread thread = new Thread(new PrayerRequestTask(this));
            thread.start();
        } else if (ae.a().equals(okCommand)) {
            Thread thread = new Thread(new ThankYouTask(this));
            thread.start();
        } else if (ae.a().equals(exitCommand)) {
            notifyDestroyed();
            destroyApp(true);
        }

    }
}
