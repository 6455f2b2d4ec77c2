/*
 * Exposes four queue tables (registrations, events, attributes and location events) as a content
 * provider whose authority is the app package name plus ".MCE_PROVIDER". onCreate builds the
 * ProviderUris and the shared static UriMatcher, and every other operation depends on both. Each
 * query, insert, update and delete fetches the DatabaseHelper from DatabaseProvider on first use
 * and maps the matched URI code to a table name. It then opens the writable database through
 * getWritableDatabase and, on success, notifies the content resolver so observers of the URI see
 * the change. When the database can't be opened, the operations return null or zero instead of
 * writing.
 */
package co.ralbevio.mobile.push.sdk.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import mce.internal.core.base.impl.client.db.Database;
import mce.internal.core.base.impl.client.db.DatabaseException;
import mce.internal.core.base.impl.client.db.DatabaseHelper;
import mce.internal.core.base.impl.client.db.QueryBuilder;
import mce.internal.core.base.impl.util.Logger;

import java.util.Arrays;

/**
 * MCE Content Provider that exposes the SDK queues
 */
public class Provider extends ContentProvider {

    public static class ProviderUris {
        private final String authority;

        public ProviderUris(Context context) {
            authority = context.getPackageName() + ".MCE_PROVIDER";
        }

        public Uri getAttributesUri() {
            return Uri.parse("content://" + authority + "/attributes");
        }

        // Returns the authority of this provider
        String getAuthority() {
            return authority;
        }

        public Uri getEventsUri() {
            return Uri.parse("content://" + authority + "/events");
        }

        public Uri getLocationEventsUri() {
            return Uri.parse("content://" + authority + "/locationEvents");
        }

        public Uri getRegistrationsUri() {
            return Uri.parse("content://" + authority + "/registrations");
        }
    }

    // When a query/insert/delete/update is called, one of these URIs is given to indicate which resource is
    // being requested. Then, depending on which one, we select the observed table to work with
    static private final int ATTRIBUTES = 400;
    static private final int EVENT = 100;
    /**
     * Code for events/#, an events URI with a trailing numeric id. Only getType handles it;
     * delete, insert, query and update reject it as an unknown URI.
     */
    static private final int EVENTS = 101;
    static private final int LOCATION_EVENTS = 500;
    static private final int REGISTRATIONS = 300;

    // UriMatcher that associates the URI received by the operation with one of the constants above
    private static UriMatcher uriMatcher;

    // Reference for the database helper
    private DatabaseHelper dbHelper;

    /**
     * Created in onCreate from the provider's context. initUriMatcher reads its authority, and
     * insert uses it to build the base of each returned row URI.
     */
    private ProviderUris uris;

    /**
     * Returns the writable database of the given helper, or null if it can't be opened
     */
    private Database getWritableDatabase(DatabaseHelper dbHelper) {
        // A null helper is looked up again from DatabaseProvider, but only into the parameter, so
        // the field keeps whatever the caller had. Any exception while opening is logged and
        // turned into null, which callers take as the signal to skip the operation.
        Database retval = null;

        if (dbHelper == null) {
            dbHelper = DatabaseProvider.getDatabaseHelper(getContext());
        }

        if (dbHelper != null) {
            try {
                retval = dbHelper.getWritableDatabase();
            } catch (Exception e) {
                Logger.error("Provider", "Error while getting writableDataBase", "DB");
                // Just ignore the error
                retval = null;
            }
        }

        return retval;
    }

    // Update the possible URI this provider should accepts
    void initUriMatcher() {
        // Rebuilding replaces the static instance. The # wildcard matches only a numeric path
        // segment, so events/12 gives EVENTS while events/abc gives NO_MATCH.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(uris.getAuthority(), "events", EVENT);
        uriMatcher.addURI(uris.getAuthority(), "events/#", EVENTS);
        uriMatcher.addURI(uris.getAuthority(), "registrations", REGISTRATIONS);
        uriMatcher.addURI(uris.getAuthority(), "attributes", ATTRIBUTES);
        uriMatcher.addURI(uris.getAuthority(), "locationEvents", LOCATION_EVENTS);
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        // The helper is resolved here on first use rather than in onCreate, and the field then
        // keeps it for later calls.
        if (dbHelper == null) {
            dbHelper = DatabaseProvider.getDatabaseHelper(getContext());
        }

        String table;
        // An unknown URI throws before the database is touched, so nothing is deleted for it.
        switch (uriMatcher.match(uri)) {
            case REGISTRATIONS:
                table = "RegistrationQueue";
                break;
            case EVENT:
                table = "events";
                break;
            case ATTRIBUTES:
                table = "MCEAttributesQueue";
                break;
            case LOCATION_EVENTS:
                table = "LocationEventsQueue";
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        int affected = 0;
        Database db = getWritableDatabase(dbHelper);
        if (db != null) {
            // affected is the row count the database reports, and the change notification goes out
            // even when that count is zero.
            affected = db.delete(table, where, whereArgs);
            // notifies all changes done in this URI, regardless of specific file
            getContext().getContentResolver()
                    .notifyChange(uri, null);
        }
        return affected;
    }

    @Override
    public String getType(Uri uri) {
        // Dir types describe a whole queue; the item type belongs to the id-suffixed events URI.
        String type;
        switch (uriMatcher.match(uri)) {
            case REGISTRATIONS:
                type = "vnd.ibm.mce.cursor.dir/registrations";
                break;
            case EVENTS:
                type = "vnd.ibm.mce.cursor.item/events";
                break;
            case EVENT:
                type = "vnd.ibm.mce.cursor.dir/events";
                break;
            case ATTRIBUTES:
                type = "vnd.ibm.mce.cursor.dir/attributes";
                break;
            case LOCATION_EVENTS:
                type = "vnd.ibm.mce.cursor.dir/locationEvents";
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (dbHelper == null) {
            dbHelper = DatabaseProvider.getDatabaseHelper(getContext());
        }
        Logger.debug("Provider", "insert(uri=" + uri + ", values=" + values.toString() + ")",
                "DB");

        Uri Uri;
        long rowId;

        // The match is computed first, but an unknown code only throws after the database opened.
        // If the open fails, the method returns null even for an unknown URI.
        int uriType = uriMatcher.match(uri);

        Database db = getWritableDatabase(dbHelper);
        if(db != null) {

            switch (uriType) {
                case REGISTRATIONS:
                    // Insert the row
                    rowId = db.insert("RegistrationQueue", null, values);
                    Uri = uris.getRegistrationsUri();
                    break;
                case EVENT:
                    rowId = db.insert("events", null, values);
                    Uri = uris.getEventsUri();
                    break;
                case ATTRIBUTES:
                    rowId = db.insert("MCEAttributesQueue", null, values);
                    Uri = uris.getAttributesUri();
                    break;
                case LOCATION_EVENTS:
                    rowId = db.insert("LocationEventsQueue", null, values);
                    Uri = uris.getLocationEventsUri();
                    break;
                default:
                    throw new UnsupportedOperationException("Unknown uri: " + uri);
            }

                if (rowId > 0) {
                    // Return the URI of the row inserted
                    Uri tableItemUri = ContentUris.withAppendedId(Uri, rowId);
                    // Notify all down stream observers that are
                    // associated and interested in the Uri of this update.
                    getContext().getContentResolver().notifyChange(tableItemUri, null);
                    return tableItemUri;
                } else {
                    throw new DatabaseException("Failed to insert row into " + uri);
                }
        }

        // Reached only when the writable database could not be opened.
        return null;
    }

    @Override
    public boolean onCreate() {
        // The URIs must exist before initUriMatcher reads their authority. Returning true tells
        // Android the provider loaded.
        uris = new ProviderUris(getContext());
        initUriMatcher();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] proj, String selection, String[] args,
                        String sortOrder) {
        if (dbHelper == null) {
            dbHelper = DatabaseProvider.getDatabaseHelper(getContext());
        }
        Logger.debug("Provider", "query(uri=" + uri + ", proj=" + Arrays.toString(proj) + ")",
                "DB");

        Cursor cursor = null;
        // The builder is taken from the helper before the table is known; setTables then points it
        // at the matched queue.
        QueryBuilder queueHelper = dbHelper.getQueryBuilder();

        String queue;
        switch (uriMatcher.match(uri)) {
            case REGISTRATIONS:
                queue = "RegistrationQueue";
                break;
            case EVENT:
                queue = "events";
                break;
            case ATTRIBUTES:
                queue = "MCEAttributesQueue";
                break;
            case LOCATION_EVENTS:
                queue = "LocationEventsQueue";
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // Set the table
        queueHelper.setTables(queue);

        Database db = getWritableDatabase(dbHelper);
        // proj, selection and args are forwarded, while the three trailing arguments are null, so
        // the sortOrder parameter is not passed on. The method returns null when the database
        // can't be opened, and a returned cursor is tied to the caller's URI for change
        // notifications.
        if (db != null) {
            // Run the query
            cursor = queueHelper.query(db, proj, selection, args, null, null, null);
            // Tells the cursor to listen any changes in this URI and
            // all its descendants
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (dbHelper == null) {
            dbHelper = DatabaseProvider.getDatabaseHelper(getContext());
        }
        Logger.debug("Provider", "update(uri=" + uri + ", values=" + values.toString() + ")",
                "DB");

        String queue;
        switch (uriMatcher.match(uri)) {
            case REGISTRATIONS:
                queue = "RegistrationQueue";
                break;
            case EVENT:
                queue = "events";
                break;
            case ATTRIBUTES:
                queue = "MCEAttributesQueue";
                break;
            case LOCATION_EVENTS:
                queue = "LocationEventsQueue";
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        int affected = 0;
        Database db = getWritableDatabase(dbHelper);
        // As in delete, the URI notified is the one the caller passed rather than a per-row URI,
        // and the notification is sent even when no rows matched.
        if (db != null) {
            // Run the update
            affected = db.update(queue, values, selection, selectionArgs);
            // Notify all down stream observers that are
            // associated and interested in the URI of this update.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return affected;
    }
}
