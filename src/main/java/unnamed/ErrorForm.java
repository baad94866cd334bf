package unnamed;

/**
 * Error form: shown when a request fails.
 */
public final class ErrorForm extends be {
    /**
     * The error's text, read-only.
     */
    public al messageText;

    public ErrorForm() {
        super("ERROR");
        a(new bf());
        messageText = new al(5, 20);
        messageText.d("Sorry, that could not be done. Check your connection and try again.");
        messageText.a(false);
        a("North", messageText);
        b(av.a(0, true, 200));
    }
}
