/*
 * Window that lists each logged process still running on this machine as a button that ends it.
 * The public constructor builds the frame through the protected one, then walks pid_log in ident
 * order. Rows whose process is gone are deleted at once, and each result is reported through
 * showMessage.
 */
package PidCloser;

import Interfaces.ShowMessage;

import MyJavaPidLogging.PidFinder;

import Supplementary.DisplayMessageB;
import Supplementary.GP;
import Supplementary.Sql;

import java.awt.*;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.*;

public class ProcessCloser extends JFrame {

    /**
     * Static, so each new closer replaces the text area that other code reads through this field.
     */
    public static JTextArea jTextArea1;
    protected final Sql sql;
    protected final JPanel jPanel1 = new JPanel(new GridLayout(0, 1));
    protected final ShowMessage showMessage = new DisplayMessageB();

    public ProcessCloser(Sql sql) {
        this(sql, "Process closer");
        PidFinder.getPids(sql).forEach((identString, pid) -> {
            String text = identString + " (pid " + pid + ")";
            if (ProcessHandle.of(pid).isPresent()) {
                JButton button = new JButton(text);
                button.addActionListener(e -> {
                    // Looks the process up again at click time, since it may have ended after the
                    // button was made; ended means destroy was accepted.
                    boolean ended = ProcessHandle.of(pid).map(ProcessHandle::destroy).orElse(false);
                    showMessage.showMessage(text + (ended ? " ended" : " was no longer running"));
                    // The pid_log row is kept; only the button goes.
                    jPanel1.remove(button);
                    pack();
                });
                jPanel1.add(button);
            } else {
                PidFinder.delete(sql, identString);
                showMessage.showMessage("Deleted " + text + ": it no longer runs");
            }
        });
        pack();
    }

    protected ProcessCloser(Sql sql, String title) {
        super(title);
        this.sql = sql;
        jTextArea1 = new JTextArea(10, 60);
        setIconImage(new ImageIcon(GP.IMAGE_ICON_URL).getImage());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(jPanel1, BorderLayout.NORTH);
        add(new JScrollPane(jTextArea1));
    }

    public static String get_proper_date_time_same_format_on_all_computers() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
