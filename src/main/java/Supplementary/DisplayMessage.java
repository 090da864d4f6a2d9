/*
 * Shows each message in a modal dialog with no parent window, blocking until the user closes it.
 */
package Supplementary;

import Interfaces.ShowMessage;

import javax.swing.JOptionPane;

public class DisplayMessage implements ShowMessage {

    @Override
    public void showMessage(String string) {
        JOptionPane.showMessageDialog(null, string);
    }

}
