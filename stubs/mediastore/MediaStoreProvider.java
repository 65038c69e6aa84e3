package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Stand-in for the device's media store (authority "media", e.g.
 * MediaStore.Images.Media.EXTERNAL_CONTENT_URI), which the test host lacks. It answers image
 * queries from the image files really present under external storage: columns _data, _id,
 * bucket_display_name (folder name), bucket_id (folder path hash) and datetaken (file time);
 * selection "bucket_id=?" and order "datetaken DESC" are honoured.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] COLUMNS = { "_data", "_id", "bucket_display_name", "bucket_id", "datetaken" };

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ArrayList<File> images = new ArrayList<>();
        collectImages(Environment.getExternalStorageDirectory(), images);
        ArrayList<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            File file = images.get(i);
            File folder = file.getParentFile();
            // _id is the file's place in the walk, so ids shift when files change, unlike the real
            // store's stable ids.
            Object[] row = { file.getPath(), (long) (i + 1), folder.getName(),
                    String.valueOf(folder.getPath().hashCode()), file.lastModified() };
            // Any other selection is ignored and all rows come back, whereas the real store
            // filters by it.
            if ("bucket_id=?".equals(selection) && !row[3].equals(selectionArgs[0])) {
                continue;
            }
            rows.add(row);
        }
        // Other sort orders leave the path order of the walk.
        if ("datetaken DESC".equals(sortOrder)) {
            Collections.sort(rows, new Comparator<Object[]>() {
                public int compare(Object[] a, Object[] b) {
                    return Long.compare((Long) b[4], (Long) a[4]);
                }
            });
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = row[Arrays.asList(COLUMNS).indexOf(columns[c])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Adds the image files under dir, walked recursively in path order. */
    private void collectImages(File dir, ArrayList<File> images) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collectImages(file, images);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
