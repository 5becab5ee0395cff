package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.support.annotation.NonNull;

import com.cysara.android.library.util.CysaraLogger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Used through write on the caller's thread. The service never starts it as a thread.
 */
public class BluetoothServiceWriteThread extends BluetoothServiceThread
{
    public static final String WRITE_TAG = "WriteTag";

    public BluetoothServiceWriteThread(@NonNull BluetoothSocket socket,
                                       @NonNull BluetoothService service)
    {
        super(socket, service);
    }

    @Override
    public void run()
    {
        while (socket != null && socket.isConnected()) {
        }
    }

    /**
     * We write a command and expect a response ending with the delimiter,
     *
     * @param command   the command to be written
     * @param delimiter the delimiting string (representing the end of a message)
     * @return the response message
     */
    public String write(String command, String delimiter)
    {
        String response = "";

        // Both locks are held for the whole exchange, so keep-alive cannot write and the read
        // thread cannot consume the reply. Both write methods lock output before input.
        lockOutputStream.lock();
        lockInputStream.lock();
        try {
            byte[] buffer = new byte[1024];
            Charset asciiCharset = Charset.forName("ASCII");
            byte[] commandInBytes = command.getBytes(asciiCharset);

            // Write command
            outputStream.flush();
            outputStream.write(commandInBytes);

            // Read response
            ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
            // Reads until the delimiter appears anywhere in the accumulated text. The reply is
            // returned whole, with the delimiter and anything after it. If the delimiter never
            // comes, read blocks until the socket closes.
            while (!response.contains(delimiter)) {
                int bytes = inputStream.read(buffer);
                byteBuffer.put(buffer, 0, bytes);
                String str = new String(byteBuffer.array(), "US-ASCII");
                response += str.substring(0, bytes);
                ((Buffer) byteBuffer).clear();
            }
        } catch (IOException ignored) {
            // Any I/O failure returns an empty string, even if part of the reply was already read.
            return "";
        } finally {
            lockOutputStream.unlock();
            lockInputStream.unlock();
        }

        return response;
    }

    /**
     * We write a command and expect multiple lines in response,
     *
     * @param command the command to be written
     * @param lines   the number of lines to be read
     * @return Response message
     */
    public String write(String command, int lines)
    {
        String response = "";
        CysaraLogger.log(WRITE_TAG, command);

        lockOutputStream.lock();
        lockInputStream.lock();
        try {
            byte[] buffer = new byte[1024];
            Charset asciiCharset = Charset.forName("ASCII");
            byte[] commandInBytes = command.getBytes(asciiCharset);

            // Write command
            outputStream.write(commandInBytes);

            // Read response
            ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
            int linesRead = 0;
            // With lines of 0 or less, the command is sent and nothing is read.
            while (linesRead < lines) {
                try {
                    // Waiting 100 ms before each read lets more of the reply arrive per read.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int bytes = inputStream.read(buffer);
                byteBuffer.put(buffer, 0, bytes);
                String str = new String(byteBuffer.array(), "US-ASCII");
                response += str.substring(0, bytes);

                // split drops trailing empty strings, so both "A\r\nB\r\n" and "A\r\nB" count as 2
                // lines.
                linesRead = response.split("\r\n").length;
                CysaraLogger.log(WRITE_TAG, Integer.toString(linesRead));
                ((Buffer) byteBuffer).clear();
            }
        } catch (IOException ignored) {
            return "";
        } finally {
            lockOutputStream.unlock();
            lockInputStream.unlock();
        }

        return response;
    }

}
