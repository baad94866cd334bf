/*
 * Opens the daily scripture URL through the midlet, then has it read the reply into the scripture
 * form.
 */
package main;

final class LoadScriptureTask implements Runnable {
    private final MainMidlet midlet;

    LoadScriptureTask(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void run() {
        midlet.ConnectToDatabaseServer(
            "http://scripture-server.example/dailyscripture/dailyscripture.php");
        midlet.readContentFromDailyScripture();
    }
}
