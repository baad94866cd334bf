package unnamed;

/**
 * Daily scripture form: shows the scripture loaded from the server.
 */
public final class DailyScriptureForm extends be {
    /**
     * The loaded scripture, read-only.
     */
    public al scriptureText;

    public DailyScriptureForm() {
        super("DAILY SCRIPTURE");
        a(new bf());
        scriptureText = new al(10, 20);
        scriptureText.a(false);
        a("North", scriptureText);
        b(av.a(0, true, 200));
    }
}
