// Stand-in for the phone's SMS, a device: the emulator's Connector.open takes it for sms:// addresses.
// It sends nothing over the air; each message sent prints one line "SMS to <number>: <text>".
package org.microemu.cldc.sms;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {
    private String number;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        number = name.substring("sms://".length());
        return this;
    }

    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message message) {
        System.out.println("SMS to " + number + ": " + ((Text) message).text);
    }

    public void close() {
    }

    private static final class Text implements TextMessage {
        String text;

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
