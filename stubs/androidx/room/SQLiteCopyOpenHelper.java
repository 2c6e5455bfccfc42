// Stand-in for Room's SQLiteCopyOpenHelper: copies a prepackaged database (asset or file) into place before the first open.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.database.OpenHelper;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class SQLiteCopyOpenHelper implements OpenHelper {
    private final Context context;
    private final String assetPath;
    private final File file;
    private final OpenHelper delegate;
    private boolean verified;

    // version: an existing database of another version is left to the delegate's callback to migrate.
    public SQLiteCopyOpenHelper(Context context, String assetPath, File file, int version, OpenHelper delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.file = file;
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        copyIfMissing();
        return delegate.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        copyIfMissing();
        return delegate.getReadableDatabase();
    }

    @Override
    public synchronized void close() {
        delegate.close();
        verified = false;
    }

    private void copyIfMissing() {
        if (verified) return;
        verified = true;
        String name = getDatabaseName();
        if (name == null || (assetPath == null && file == null)) return;
        File target = context.getDatabasePath(name);
        // An existing file is kept whatever its version, while the library can re-copy over an
        // outdated one when destructive migration is allowed.
        if (target.exists()) return;
        File tmp = new File(target.getPath() + ".copy");
        try (InputStream in = assetPath != null ? context.getAssets().open(assetPath) : new FileInputStream(file)) {
            target.getParentFile().mkdirs();
            Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (!tmp.renameTo(target)) throw new IOException("Failed to move the copied database to " + target);
        } catch (IOException e) {
            verified = false;
            throw new RuntimeException("Unable to copy database file.", e);
        }
    }
}
