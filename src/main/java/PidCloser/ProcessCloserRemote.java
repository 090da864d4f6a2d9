/*
 * Remote variant whose buttons send requests to the agent at host:port instead of ending local
 * processes. Refresh rebuilds the panel with one "pid N" button per logged row, then one "name
 * EXE" button per listed executable. The constructor clicks Refresh once to fill the window.
 */
package PidCloser;

import MyJavaPidLogging.PidFinder;

import Supplementary.Sql;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JButton;

public class ProcessCloserRemote extends ProcessCloser {

    private final PidFinder finder;
    private final String agent;

    public ProcessCloserRemote(Sql sql, String host, int port, ArrayList<String> exe_apps_list) {
        // Uses the protected constructor so no local pid buttons are built.
        super(sql, "Remote process closer " + host + ":" + port);
        finder = new PidFinder(sql, host, port);
        agent = host + ":" + port;
        JButton refresh = new JButton("Refresh");
        refresh.addActionListener(e -> {
            jPanel1.removeAll();
            PidFinder.getPids(sql).forEach((identString, pid) -> addButton(identString + " (pid " + pid + ")", "pid " + pid, identString));
            exe_apps_list.forEach(exe -> addButton(exe, "name " + exe, null));
            pack();
        });
        add(refresh, BorderLayout.SOUTH);
        refresh.doClick();
    }

    private void addButton(String text, String request, String identString) {
        JButton button = new JButton(text);
        button.addActionListener(e -> {
            try {
                showMessage.showMessage(finder.sendRequest(request));
                // Only pid rows are dropped, and only after the agent answered; name buttons stay
                // for reuse, and on IOException the row and button remain.
                if (identString != null) {
                    PidFinder.delete(sql, identString);
                    jPanel1.remove(button);
                    pack();
                }
            } catch (IOException ex) {
                showMessage.showMessage("Cannot reach the agent at " + agent);
            }
        });
        jPanel1.add(button);
    }
}
