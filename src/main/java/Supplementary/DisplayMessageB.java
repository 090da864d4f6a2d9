/*
 * Appends each message as a new line to the shared ProcessCloserRemote text area, prefixed by a
 * timestamp and two spaces, then refreshes the area.
 */
package Supplementary;

import Interfaces.ShowMessage;

import PidCloser.ProcessCloserRemote;

public class DisplayMessageB implements ShowMessage {

    @Override
    public void showMessage(String string) {
        ProcessCloserRemote.jTextArea1.append(ProcessCloserRemote.get_proper_date_time_same_format_on_all_computers()+"  "+string + "\n");
        ProcessCloserRemote.jTextArea1.updateUI();
    }

}
