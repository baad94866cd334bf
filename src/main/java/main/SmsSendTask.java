/*
 * Sends one text message to the number the share dialog accepted, running on the thread that
 * ShareDailyScripture starts; an IOException at any step ends the attempt and puts the exception
 * text on the error form before showing it.
 */
package main;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

final class SmsSendTask implements Runnable {
    private final String phoneNumber;
    private final MainMidlet midlet;

    SmsSendTask(MainMidlet midlet, String phoneNumber) {
        this.midlet = midlet;
        this.phoneNumber = phoneNumber;
    }

    public final void run() {
        MessageConnection messageConnection = null;
        TextMessage message = null;
        String phone = "sms://" + phoneNumber;

        try {
            messageConnection = (MessageConnection) Connector.open(phone);
            message = (TextMessage) messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
            // The payload is whatever text scriptureText holds, as set by
            // readContentFromDailyScripture.
            message.setPayloadText(midlet.dailyScriptureForm.scriptureText.getText());
            messageConnection.send(message);
            messageConnection.close();
        } catch (IOException e) {
            // The connection is closed on a failure as well.
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                } catch (IOException ioe) {
                }
            }
            midlet.errorForm.messageText.setText(e.toString());
            midlet.errorForm.show();
        }
    }
}
