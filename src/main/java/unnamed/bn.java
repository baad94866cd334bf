package unnamed;

/**
 * Daily scripture form: shows the scripture loaded from the server.
 */
public final class bn extends be {
    /**
     * The loaded scripture, read-only.
     */
    public al a_25;

    public bn() {
        super("DAILY SCRIPTURE");
        a(new bf());
        a_25 = new al(10, 20);
        a_25.a(false);
        a("North", a_25);
        b(av.a(0, true, 200));
    }
}
