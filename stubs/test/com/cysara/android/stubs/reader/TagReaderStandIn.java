/*
 * Stand-in for the Bluetooth (serial port profile) RFID tag reader, a device that can't be had
 * here. It answers through the socket that Robolectric's Bluetooth shadows hand the app: it
 * sends tag numbers as a reader does when a tag is read, ignores the app's keep-alive spaces,
 * and answers "read_headers" and "read_session_ascii N" from its stored sessions.
 */
package com.cysara.android.stubs.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

public class TagReaderStandIn {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final OutputStream mToApp;
    private final InputStream mFromApp;
    private final Map<String, List<String>> mSessions = new LinkedHashMap<>();
    private final List<String> mCommands = new ArrayList<>();
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TagReaderWriter");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean mRunning = true;

    private TagReaderStandIn(ShadowBluetoothSocket socket) {
        mToApp = socket.getInputStreamFeeder();
        mFromApp = socket.getOutputStreamSink();
        Thread listener = new Thread(this::listen, "TagReaderListener");
        listener.setDaemon(true);
        listener.start();
    }

    /** The reader behind the socket that the app gets for the given paired device. */
    public static TagReaderStandIn attach(BluetoothDevice device) throws IOException {
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        return new TagReaderStandIn(shadowOf(socket));
    }

    /** Stores a session of read tags, as the reader keeps them until they are fetched. */
    public synchronized void addSession(String name, String... tags) {
        mSessions.put(name, new ArrayList<>(Arrays.asList(tags)));
    }

    /** A tag comes near the reader: it sends the tag number. */
    public void read(String tag) {
        send(tag + "\r\n");
    }

    /** The commands the app has sent, keep-alives left out. */
    public synchronized List<String> getCommands() {
        return new ArrayList<>(mCommands);
    }

    public void stop() {
        mRunning = false;
        mWriter.shutdownNow();
    }

    /** The reader is switched off or out of range: what the app writes next fails. */
    public void switchOff() throws IOException {
        stop();
        mFromApp.close();
    }

    private void send(String text) {
        mWriter.execute(() -> {
            try {
                mToApp.write(text.getBytes(StandardCharsets.US_ASCII));
                mToApp.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    private void listen() {
        StringBuilder line = new StringBuilder();
        while (mRunning) {
            try {
                int c = mFromApp.read();
                if (c < 0) {
                    return;
                }
                if (c == '\n') {
                    String command = line.toString().trim();
                    line.setLength(0);
                    if (!command.isEmpty()) {
                        answer(command);
                    }
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } catch (IOException e) {
                // The app's writing thread has ended; wait for the next one.
                pause();
            }
        }
    }

    private synchronized void answer(String command) {
        mCommands.add(command);
        StringBuilder reply = new StringBuilder();
        if (command.equals("read_headers")) {
            reply.append("READ_HEADERS\r\n");
            int id = 1;
            for (Map.Entry<String, List<String>> session : mSessions.entrySet()) {
                reply.append(id++).append(",0,").append(session.getValue().size())
                        .append(",\"").append(session.getKey()).append("\"\r\n");
            }
            reply.append("OK\r\n");
        } else if (command.startsWith("read_session_ascii ")) {
            int id = Integer.parseInt(command.substring("read_session_ascii ".length()).trim());
            List<List<String>> sessions = new ArrayList<>(mSessions.values());
            reply.append("READ_SESSION_ASCII ").append(id).append("\r\n");
            if (id >= 1 && id <= sessions.size()) {
                List<String> tags = sessions.get(id - 1);
                reply.append(tags.size()).append("\r\n");
                for (String tag : tags) {
                    reply.append(tag).append("\r\n");
                }
            } else {
                reply.append("ERROR\r\n");
            }
        } else {
            reply.append("ERROR\r\n");
        }
        send(reply.toString());
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
