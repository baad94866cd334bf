// Replaces the Wireless Messaging API's message connection, which no registry serves.
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message message) throws IOException;
}
