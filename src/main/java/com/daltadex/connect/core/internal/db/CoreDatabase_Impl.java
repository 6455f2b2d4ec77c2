package com.daltadex.connect.core.internal.db;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daltadex.connect.core.ReflectionLookup;
import com.daltadex.connect.core.StringDecodeState;

import dao.CoreDao;
import dao.CoreDaoImpl;
import dao.SecondaryDao;
import dao.SecondaryDaoImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
    private static int keyOne = -347869155;
    private static int keyTwo = 1182930006;
    private static int methodIdSeed = -668580065;
    private static short[] encodedShorts;
    static int cursorA;
    static int cursorB = 1;
    private static int cursorC;
    private static int cursorD = 1;
    private static byte[] encodedBytes = {};
    private volatile CoreDao coreDao;

    private volatile SecondaryDao secondaryDao;

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(
            int characterIndex,
            byte xorKey,
            int lengthKey,
            short positionKey,
            int arrayIndex,
            Object[] result) {
        try {
            StringDecodeState decodingState = new StringDecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int lengthSeed = keyTwo;
            Throwable failure;
            decode: {
                int processedLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = characterIndex;
                    Object method = ReflectionLookup.getCached(-796263443);
                    if (method == null) {
                        int first = Color.rgb(0, 0, 0) + 16777216;
                        char second = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        float minVolume = AudioTrack.getMinVolume();
                        int third = 37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        method = ReflectionLookup.load(first, second, third, 1839466147, false, "",
                                new Class[]{int.class, int.class});
                    }
                    processedLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable invocationFailure) {
                    failure = invocationFailure;
                    break decode;
                }

                int useDecodedLength;
                if (processedLength == -1) {
                    useDecodedLength = 1;
                } else {
                    useDecodedLength = 0;
                }

                if (useDecodedLength != 0) {
                    byte[] decodedBytes = encodedBytes;
                    if (decodedBytes != null) {
                        int counter = cursorD + 7;
                        cursorC = counter % 128;
                        int length;
                        byte[] copy;
                        if (counter % 2 != 0) {
                            length = decodedBytes.length;
                            copy = new byte[length];
                        } else {
                            length = decodedBytes.length;
                            copy = new byte[length];
                        }
                        for (int i = 0; i < length; i++) {
                            cursorD = (cursorC + 13) % 128;
                            byte encoded = decodedBytes[i];
                            byte decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionLookup.getCached(-1442964234);
                                if (method == null) {
                                    method = ReflectionLookup.load(Color.green(0),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            (android.os.Process.myTid() >> 22) + 37, 349430200, false, "",
                                            new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable invocationFailure) {
                                failure = invocationFailure;
                                break decode;
                            }
                            copy[i] = decoded;
                        }
                        decodedBytes = copy;
                    }

                    if (decodedBytes != null) {
                        byte[] baseBytes = encodedBytes;
                        int indexSeed = keyOne;
                        int byteIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = arrayIndex;
                            Object method = ReflectionLookup.getCached(-796263443);
                            if (method == null) {
                                int first = ViewConfiguration.getPressedStateDuration() >> 16;
                                char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int third = 37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                method = ReflectionLookup.load(first, second, third, 1839466147, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            byteIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invocationFailure) {
                            failure = invocationFailure;
                            break decode;
                        }
                        processedLength = (byte) ((byte) (int) (baseBytes[byteIndex] ^ 0x8d59968846821467L)
                                + (int) (keyTwo ^ 0x8d59968846821467L));
                    } else {
                        processedLength = (short) ((short) (int) (encodedShorts[arrayIndex
                                + (int) (keyOne ^ 0x8d59968846821467L)] ^ 0x8d59968846821467L)
                                + (int) (keyTwo ^ 0x8d59968846821467L));
                    }
                }

                if (processedLength > 0) {
                    decodingState.index = arrayIndex + processedLength - 2
                            + (int) (keyOne ^ 0x8d59968846821467L) + useDecodedLength;
                    int methodSeed = methodIdSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = methodSeed;
                        args[1] = lengthKey;
                        args[0] = decodingState;
                        Object method = ReflectionLookup.getCached(-547913770);
                        if (method == null) {
                            int first = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char second = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int third = TextUtils.lastIndexOf("", '0') + 38;
                            method = ReflectionLookup.load(first, second, third, 1652195992, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable invocationFailure) {
                        failure = invocationFailure;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodingState.current);
                    decodingState.previous = decodingState.current;

                    byte[] baseBytes = encodedBytes;
                    if (baseBytes != null) {
                        int length = baseBytes.length;
                        byte[] copy = new byte[length];
                        for (int i = 0; i < length; i++) {
                            copy[i] = (byte) (int) (baseBytes[i] ^ 0x8d59968846821467L);
                        }
                        baseBytes = copy;
                    }

                    boolean useBytes;
                    if (baseBytes != null) {
                        cursorD = (cursorC + 29) % 128;
                        useBytes = true;
                    } else {
                        useBytes = false;
                    }

                    decodingState.count = 1;

                    cursorD = (cursorC + 21) % 128;

                    while (decodingState.count < processedLength) {
                        if (useBytes) {
                            byte value = (byte) (int) (encodedBytes[decodingState.index--] ^ 0x8d59968846821467L);
                            decodingState.current =
                                    (char) (decodingState.previous + ((byte) (value + positionKey) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[decodingState.index--] ^ 0x8d59968846821467L);
                            decodingState.current =
                                    (char) (decodingState.previous + ((short) (value + positionKey) ^ xorKey));
                        }

                        stringBuilder.append(decodingState.current);
                        decodingState.previous = decodingState.current;
                        decodingState.count++;
                    }
                }
                result[0] = stringBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static List<RoomDatabase.Callback> getCallbacksForDrop(CoreDatabase_Impl database) {
        int counter = cursorA + 47;
        cursorB = counter % 128;
        int parity = counter % 2;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (parity == 0) {
            throw null;
        }
        return callbacks;
    }

    static List<RoomDatabase.Callback> getCallbacksForCreate(CoreDatabase_Impl database) {
        int counter = cursorA + 47;
        int next = counter % 128;
        cursorB = next;
        int parity = counter % 2;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (parity == 0) {
            throw null;
        }
        next += 83;
        cursorA = next % 128;
        return callbacks;
    }

    static SupportSQLiteDatabase storeDatabase(CoreDatabase_Impl database, SupportSQLiteDatabase db) {
        cursorB = (cursorA + 77) % 128;
        database.mDatabase = db;
        cursorA = (cursorB + 111) % 128;
        return db;
    }

    static void initInvalidationTracker(CoreDatabase_Impl database, SupportSQLiteDatabase db) {
        cursorB = (cursorA + 119) % 128;
        database.internalInitInvalidationTracker(db);
        int counter = cursorB + 85;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    static List<RoomDatabase.Callback> getCallbacksForOpen(CoreDatabase_Impl database) {
        int current = cursorA;
        cursorB = (current + 119) % 128;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        cursorB = (current + 43) % 128;
        return callbacks;
    }

    @Override
    public final CoreDao getCoreDao() {
        if (this.coreDao != null) {
            return this.coreDao;
        } else {
            synchronized (this) {
                if (this.coreDao == null) {
                    this.coreDao = new CoreDaoImpl(this);
                }

                return this.coreDao;
            }
        }
    }

    @Override
    public final SecondaryDao getSecondaryDao() {
        if (this.secondaryDao != null) {
            return this.secondaryDao;
        } else {
            synchronized (this) {
                if (this.secondaryDao == null) {
                    this.secondaryDao = new SecondaryDaoImpl(this);
                }

                return this.secondaryDao;
            }
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String[] tableNames = new String[2];
        Object[] result = new Object[1];

        decodeString(
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 37,
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                1633397997 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (short) TextUtils.indexOf("", "", 0),
                TextUtils.lastIndexOf("", '0', 0, 0) + 1379802053,
                result
        );
        tableNames[0] = ((String) result[0]).intern();
        int characterIndex = KeyEvent.keyCodeFromString("") - 35;
        byte xorKey = (byte) TextUtils.indexOf("", "", 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1633398009;
        short positionKey = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decodeString(
                characterIndex,
                xorKey,
                lengthKey,
                positionKey,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1379802063,
                result
        );
        tableNames[1] = ((String) result[0]).intern();
        InvalidationTracker tracker = new InvalidationTracker(this, shadowTables, viewTables, tableNames);
        cursorA = (cursorB + 103) % 128;
        return tracker;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        CoreDatabaseCallback callback = new CoreDatabaseCallback(this);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] result = new Object[1];
        decodeString(
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 16,
                (byte) Color.argb(0, 0, 0, 0),
                1633397949 - KeyEvent.normalizeMetaState(0),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                1379801990 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                result
        );

        String identityHash = ((String) result[0]).intern();
        result = new Object[1];
        decodeString(
                -18 - TextUtils.indexOf("", '0', 0, 0),
                (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                1633397996 + (ViewConfiguration.getLongPressTimeout() >> 16),
                (short) View.MeasureSpec.getMode(0),
                1379802021 - (ViewConfiguration.getScrollBarSize() >> 8),
                result
        );

        String legacyHash = ((String) result[0]).intern();
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, callback, identityHash, legacyHash);
        SupportSQLiteOpenHelper.Configuration helperConfiguration =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openHelper)
                        .build();
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        int counter = cursorB + 111;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }

        return helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        ArrayList migrations = new ArrayList<>();
        cursorA = (cursorB + 71) % 128;
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet specs = new HashSet<>();
        cursorA = (cursorB + 23) % 128;
        return specs;
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(CoreDao.class, CoreDaoImpl.getRequiredConverters());
        typeConverters.put(SecondaryDao.class, SecondaryDaoImpl.getRequiredConverters());
        cursorA = (cursorB + 67) % 128;
        return typeConverters;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
