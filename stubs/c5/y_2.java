// Stand-in for Sentry's file-stream instrumentation entry: hands on to the real SentryFileInputStream.
package c5;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public final class y_2 {
    public static FileInputStream p(FileInputStream in, FileDescriptor fd) {
        return SentryFileInputStream.Factory.create(in, fd);
    }
}
