// Replaces the Wireless Messaging API's message type, which no registry serves.
package javax.wireless.messaging;

public interface Message {
}
