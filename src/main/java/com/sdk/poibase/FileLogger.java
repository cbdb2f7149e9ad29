/*
 * Writes poibase log lines to a file in a given directory. Format-style calls are filled in with
 * String.format, and the Throwable variants add the stack trace below the line. All variants go
 * through one synchronized write, so lines from different threads of one instance do not
 * interleave.
 */
package com.sdk.poibase;

import com.didi.sdk.logging.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logger that appends each line, with its level and time, to poibase.log inside a directory.
 */
class FileLogger implements Logger {

    static final String FILE_NAME = "poibase.log";

    private final File file;

    /**
     * The directory is not created here. If it is missing, opening the writer throws an
     * IOException and the line is dropped.
     */
    FileLogger(File dir) {
        file = new File(dir, FILE_NAME);
    }

    /**
     * Locks per instance, so two FileLogger objects on the same directory can still interleave.
     */
    private synchronized void write(String level, String text, Throwable t) {
        // A new formatter is made on each call because SimpleDateFormat must not be shared across
        // threads. The time has millisecond precision in the default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Opened in append mode and closed after every line by try-with-resources, so each call
        // reopens the file.
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(time + " " + level + " " + text);
            if (t != null) {
                t.printStackTrace(out);
            }
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
        }
    }

    @Override
    public void error(String format, Object... args) {
        // String.format runs before write. A pattern that does not match its arguments throws to
        // the caller instead of being dropped.
        write("E", String.format(format, args), null);
    }

    @Override
    public void error(String msg, Throwable t) {
        write("E", msg, t);
    }

    @Override
    public void info(String format, Object... args) {
        write("I", String.format(format, args), null);
    }

    @Override
    public void warn(String format, Object... args) {
        write("W", String.format(format, args), null);
    }

    @Override
    public void warn(String msg, Throwable t) {
        write("W", msg, t);
    }
}
