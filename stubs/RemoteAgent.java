// Stand-in for the remote agent: ends processes on this machine. Start: java stubs/RemoteAgent.java PORT

import java.io.*;
import java.net.*;
import java.nio.file.Path;

public class RemoteAgent {

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        while (true) {
            try (Socket socket = server.accept()) {
                String[] request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine().split(" ", 2);
                String ended = ProcessHandle.allProcesses()
                        .filter(p -> request[1].equals(request[0].equals("pid") ? "" + p.pid() : p.info().command().map(c -> Path.of(c).getFileName().toString()).orElse("")))
                        .filter(ProcessHandle::destroy).map(p -> " " + p.pid()).reduce("", String::concat);
                new PrintWriter(socket.getOutputStream(), true).println((ended.isEmpty() ? "None running: " : "Ended" + ended + ": ") + String.join(" ", request));
            }
        }
    }
}
