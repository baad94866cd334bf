// Replaces the Wireless Messaging API's text message, which no registry serves.
package javax.wireless.messaging;

public interface TextMessage extends Message {
    void setPayloadText(String text);
}
