package unnamed;

/**
 * Error form: shown when a request fails.
 */
public final class bp extends be {
    /**
     * The error's text, read-only.
     */
    public al a;

    public bp() {
        super("ERROR");
        a(new bf());
        a = new al(5, 20);
        a.d("Sorry, that could not be done. Check your connection and try again.");
        a.a(false);
        a("North", a);
        b(av.a(0, true, 200));
    }
}
