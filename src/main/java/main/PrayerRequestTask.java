/*
 * Sends the prayer form's email and request to the server as query parameters on a GET URL, then
 * has the midlet read the server's answer, on the thread that the SUBMIT command starts;
 * ConnectToDatabaseServer has to run first, since prayerRequestResponse reads the connection it
 * opens.
 */
package main;

import java.io.UnsupportedEncodingException;

final class PrayerRequestTask implements Runnable {
    private final MainMidlet midlet;

    PrayerRequestTask(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void run() {

        String email = midlet.prayerForm.emailField.getText();
        String request = midlet.prayerForm.requestField.getText();
        midlet.ConnectToDatabaseServer(
            "http://scripture-server.example/dailyscripture/prayer_request.php?emailaddress=" +
            encode(email) + "&prayerrequest=" + encode(request));
        midlet.prayerRequestResponse();
    }

    /**
     * Percent-encodes a value for use in a URL query string.
     */
    private static String encode(String value) {
        // String.valueOf turns a null field text into the four letters null rather than throwing.
        String text = String.valueOf(value);
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        String hex = "0123456789ABCDEF";
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps signed bytes to 0 to 255, so c >> 4 and c & 0xF each index
            // the sixteen hex digits; a space, 0x20, becomes %20.
            int c = bytes[i] & 0xFF;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~') {
                buffer.append((char) c);
            } else {
                buffer.append('%');
                buffer.append(hex.charAt(c >> 4));
                buffer.append(hex.charAt(c & 0xF));
            }
        }
        return buffer.toString();
    }
}
