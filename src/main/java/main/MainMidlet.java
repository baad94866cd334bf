package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import unnamed.AboutForm;
import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.BorderLayout;
import unnamed.BoxLayout;
import unnamed.Command;
import unnamed.DailyScriptureForm;
import unnamed.Dialog;
import unnamed.Display;
import unnamed.ErrorForm;
import unnamed.Form;
import unnamed.HelpForm;
import unnamed.Image;
import unnamed.Label;
import unnamed.PrayerForm;
import unnamed.Resources;
import unnamed.TextArea;
import unnamed.TextField;
import unnamed.Transition;
import unnamed.UIManager;
import unnamed.o;

/**
 * "Main" MIDlet class.
 */
public class MainMidlet extends MIDlet implements ActionListener {

    ErrorForm errorForm;

    AboutForm aboutForm;

    HelpForm helpForm;

    private Dialog shareForm;

    private TextField phoneNumberField;

    MainMenuForm mainForm;

    DailyScriptureForm dailyScriptureForm;

    PrayerForm prayerForm;

    private Command exitCommand;

    private Command backCommand;

    private Command shareCommand;

    private Command sendCommand;

    private Command cancelCommand;

    private Command submitCommand;

    private Command okCommand;

    private Form thankYouForm;

    private TextArea responseField;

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
        thankYouForm = new Form("THANKYOU");
        thankYouForm.setLayout(new BorderLayout());
        responseField = new TextArea(10, 20);
        responseField.setEditable(false);
        thankYouForm.addComponent("North", responseField);
        thankYouForm.setTransition(Transition.createSlide(0, true, 200));

        ////////////////////////////////////////////////////////////////////////////
        // Assign all the commands to variables for ease of access
        ////////////////////////////////////////////////////////////////////////////
        exitCommand = new Command("EXIT");
        backCommand = new Command("BACK");
        shareCommand = new Command("SHARE");
        cancelCommand = new Command("CANCEL");
        sendCommand = new Command("SEND");
        submitCommand = new Command("SUBMIT");
        okCommand = new Command("OK");

        ////////////////////////////////////////////////////////////////////////////
        // Set up the connections between Forms and Commands
        ////////////////////////////////////////////////////////////////////////////
        mainForm.addCommand(exitCommand);
        // backCommand is one instance shared by five forms. actionPerformed tells commands apart
        // by equals against these fields, not by which form raised them.
        dailyScriptureForm.addCommand(backCommand);
        dailyScriptureForm.addCommand(shareCommand);
        prayerForm.addCommand(backCommand);
        prayerForm.addCommand(submitCommand);
        thankYouForm.addCommand(okCommand);
        helpForm.addCommand(backCommand);
        aboutForm.addCommand(backCommand);
        errorForm.addCommand(backCommand);

        ////////////////////////////////////////////////////////////////////////////
        // Register this MIDlet as the listener of every form
        ////////////////////////////////////////////////////////////////////////////
        mainForm.addCommandListener(this);
        dailyScriptureForm.addCommandListener(this);
        prayerForm.addCommandListener(this);
        thankYouForm.addCommandListener(this);
        helpForm.addCommandListener(this);
        aboutForm.addCommandListener(this);
        errorForm.addCommandListener(this);

        //	Share Form
        shareForm = new Dialog("SHARE");

        phoneNumberField = new TextField(3);

        // An IOException here skips the rest of setup, so shareForm is left without its fields and
        // commands.
        smsIcon = Image.createImage("/sms.jpg");
        Label numberLabel = new Label(smsIcon);
        numberLabel.setText("NUMBER");
        numberLabel.setTextPosition(3);
        shareForm.setLayout(new BoxLayout(2));
        shareForm.addComponent(numberLabel);

        shareForm.addComponent(phoneNumberField);
        shareForm.addCommand(sendCommand);
        shareForm.addCommand(cancelCommand);
        shareForm.addCommandListener(this);
        shareForm.setTransition(Transition.createFade(200));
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
                Display.init(this);

                Resources dailyproverbs =
                    Resources.open("/dailyproverbs.res");
                UIManager manager = UIManager.getInstance();
                // Index [0] takes the first entry. An empty array throws
                // ArrayIndexOutOfBoundsException, which neither catch handles.
                manager.setThemeProps(dailyproverbs.getTheme(dailyproverbs.getThemeResourceNames()[0]));
            } catch (IOException e) {
                e.printStackTrace();
            }

            initialiseWorkplace();
        } catch (IOException e) {
            errorForm.messageText.setText(e.toString());
            errorForm.show();
        }

    }

    /**
     * Called by the application manager to start the
     * application.
     */
    public void startApp() {
        byte netAvail = 0;

        try {
            // Any non-zero result from o.a ends the MIDlet; only zero reaches mainForm.show().
            netAvail = o.a(this);
            if (netAvail != 0) {
                notifyDestroyed();
                // destroyApp(true) runs after notifyDestroyed so that an open connection is still
                // closed.
                destroyApp(true);
            } else {
                mainForm.show();
            }
        } catch (Throwable t) {
            // Throwable is caught so that a failure above shows the error form and still lets the
            // menu listener below be attached.
            t.printStackTrace();
            errorForm.show();
        }

        // Handle selections in the main menu list, with one listener however often the MIDlet
        // is resumed
        if (menuListener == null) {
            menuListener = new MenuActionListener(this);
            mainForm.menuList.addActionListener(menuListener);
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
                errorForm.messageText.setText(ioe.toString());
                errorForm.show();
            }

        }

    }

    private HttpConnection connection;

    private InputStream inputStream;

    //	Share scripture objects
    private Image smsIcon;

    /**
     *   Connection to the online database.
     *
     * @param   url
     */
    public void ConnectToDatabaseServer(String url) {

        try {

            Form waitForm = new Form("Please wait");
            Label lbl = new Label("Loading............");
            waitForm.setLayout(new BorderLayout());
            waitForm.addComponent("Center", lbl);
            waitForm.setTransition(Transition.createFade(100));

            waitForm.show();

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
            errorForm.show();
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
            dailyScriptureForm.scriptureText.setText(dscripture);
            dailyScriptureForm.show();

        } catch (Exception e) {
            closeAfterFailure();
            errorForm.show();
        }

    }

    /**
     * Sends the daily scripture by SMS to the entered phone number.
     */
    public void ShareDailyScripture() {

        String phoneNumber = phoneNumberField.getText().trim();

        boolean validate = validatePhoneNumber(phoneNumber);

        if (validate) { // meaning true
            // Sending blocks, so it runs on its own thread instead of the one delivering the
            // command.
            Thread sms = new Thread(new SmsSendTask(this, phoneNumber));
            sms.start();
        } else {
            // On rejection the field is cleared and shareForm.dispose() is called.
            phoneNumberField.setText("");
            shareForm.dispose();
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
        // before thankYouForm.show().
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

            responseField.setText(mssg);
            inputStream.close();
            connection.close();

            thankYouForm.show();

        } catch (Exception e) {
            closeAfterFailure();
            errorForm.show();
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

    public void actionPerformed(ActionEvent event) {
        // Back, submit and ok lead to network calls, so they run on new threads. Share, cancel and
        // send act directly on this thread.
        if (event.getSource().equals(backCommand)) {
            Thread thread = new Thread(new BackTask(this));
            thread.start();
        } else if (event.getSource().equals(shareCommand)) {
            shareForm.show();
        } else if (event.getSource().equals(cancelCommand)) {
            shareForm.dispose();
        } else if (event.getSource().equals(sendCommand)) {
            ShareDailyScripture();
        } else if (event.getSource().equals(submitCommand)) {
            Thread thread = new Thread(new PrayerRequestTask(this));
            thread.start();
        } else if (event.getSource().equals(okCommand)) {
            Thread thread = new Thread(new ThankYouTask(this));
            thread.start();
        } else if (event.getSource().equals(exitCommand)) {
            notifyDestroyed();
            destroyApp(true);
        }

    }
}
