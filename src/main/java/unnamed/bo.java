package unnamed;

/**
 * Prayer request form: the user's e-mail address and request, each under its label.
 */
public final class bo extends be {
    /**
     * E-mail address.
     */
    public bk a;

    /**
     * Prayer request.
     */
    public al a_24;

    public bo() {
        super("PRAYER REQUEST");
        a(new bl(2));
        a = new bk(20);
        a_24 = new al(5, 20);
        a_16(new bc("E-mail address"));
        a_16(a);
        a_16(new bc("Prayer request"));
        a_16(a_24);
        b(av.a(0, true, 200));
    }
}
