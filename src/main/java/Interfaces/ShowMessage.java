/*
 * Callback through which the closers report each message as one string.
 */
package Interfaces;

public interface ShowMessage {

    void showMessage(String string);
}
