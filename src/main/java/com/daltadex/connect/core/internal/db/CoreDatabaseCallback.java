package com.daltadex.connect.core.internal.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.daltadex.connect.core.CharDecodeState;
import com.daltadex.connect.core.ReflectionLookup;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("ALL")
final class CoreDatabaseCallback extends RoomOpenHelper.Delegate {
    private static int flowStateA;
    private static int flowStateB = 1;
    private static int flowStateC;
    private static int flowStateD = 1;
    private static char[] decodeTable;
    private static long decodeKey;
    private CoreDatabase_Impl database;

    static {
        try {
            char[] table = new char[1215];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1215);
            decodeTable = table;
            decodeKey = -5412992139422655036L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    CoreDatabaseCallback(CoreDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    private static void decodeChars(int charCount, char multiplier, int offset, Object[] result) {
        try {
            CharDecodeState indexHolder = new CharDecodeState();
            long[] longValues = new long[charCount];
            indexHolder.index = 0;
            Throwable failure;
            decode: {
                while (indexHolder.index < charCount) {
                    int position = indexHolder.index;
                    flowStateD = (flowStateC + 107) % 128;
                    char currentChar = decodeTable[offset + position];
                    Long longResult;
                    try {
                        Object[] args = {(int) currentChar};
                        Object method = ReflectionLookup.getCached(-1443470681);
                        if (method == null) {
                            method = ReflectionLookup.load(-1 - MotionEvent.axisFromString(""),
                                    (char) Color.argb(0, 0, 0, 0), 37 - Color.alpha(0), 349937641, false, "",
                                    new Class[]{int.class});
                        }
                        longResult = (Long) ((Method) method).invoke(null, args);
                        longResult.longValue();
                    } catch (Throwable invocationFailure) {
                        failure = invocationFailure;
                        break decode;
                    }
                    long currentIndex = indexHolder.index;
                    long key = decodeKey;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) multiplier;
                        args[2] = key;
                        args[1] = currentIndex;
                        args[0] = longResult;
                        Object method = ReflectionLookup.getCached(23019044);
                        if (method == null) {
                            int first = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char second = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int third = ExpandableListView.getPackedPositionType(0L) + 37;
                            method = ReflectionLookup.load(first, second, third, -1133329558, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable invocationFailure) {
                        failure = invocationFailure;
                        break decode;
                    }
                    longValues[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionLookup.getCached(-1020871006);
                        if (method == null) {
                            method = ReflectionLookup.load(android.os.Process.myPid() >> 22,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')), Color.blue(0) + 37, 2114667500,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invocationFailure) {
                        failure = invocationFailure;
                        break decode;
                    }
                }

                char[] charArray = new char[charCount];
                indexHolder.index = 0;
                flowStateD = (flowStateC + 95) % 128;

                while (indexHolder.index < charCount) {
                    int position = indexHolder.index;
                    flowStateD = (flowStateC + 27) % 128;
                    charArray[position] = (char) (int) longValues[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionLookup.getCached(-1020871006);
                        if (method == null) {
                            int first = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char second = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            method = ReflectionLookup.load(first, second,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37, 2114667500, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invocationFailure) {
                        failure = invocationFailure;
                        break decode;
                    }
                }

                result[0] = new String(charArray);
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

    public static Object dispatchCallbacks(Object[] args, int tracer, int cond, int flow) {
        CoreDatabaseCallback thisCallback = (CoreDatabaseCallback) args[0];
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) args[1];
        List<RoomDatabase.Callback> callbacks = CoreDatabase_Impl.getCallbacksForCreate(thisCallback.database);

        if (callbacks != null) {
            Iterator<RoomDatabase.Callback> callbackIterator = callbacks.iterator();

            flowStateB = (flowStateA + 101) % 128;

            while (callbackIterator.hasNext()) {
                flowStateB = (flowStateA + 11) % 128;
                callbackIterator.next().onCreate(db);
            }
        }

        return null;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        flowStateA = (flowStateB + 79) % 128;
        int charCount = MotionEvent.axisFromString("") + 206;
        char multiplier = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] result = new Object[1];
        decodeChars(charCount, multiplier, quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1, result);
        db.execSQL(((String) result[0]).intern());

        charCount = 138 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        multiplier = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 63635);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result = new Object[1];
        decodeChars(charCount, multiplier,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 205, result);
        db.execSQL(((String) result[0]).intern());

        charCount = ExpandableListView.getPackedPositionGroup(0L) + 273;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        result = new Object[1];
        decodeChars(charCount,
                (char) (26317 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 343, result);
        db.execSQL(((String) result[0]).intern());

        result = new Object[1];
        decodeChars(Color.argb(0, 0, 0, 0) + 88, (char) (KeyEvent.keyCodeFromString("") + 1989),
                616 - TextUtils.getCapsMode("", 0, 0), result);
        db.execSQL(((String) result[0]).intern());

        result = new Object[1];
        decodeChars(Color.argb(0, 0, 0, 0) + 106, (char) (18331 - Color.alpha(0)),
                704 - KeyEvent.normalizeMetaState(0),
                result);
        db.execSQL(((String) result[0]).intern());
        flowStateA = (flowStateB + 15) % 128;
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        Object[] result = new Object[1];
        decodeChars(36 - Color.alpha(0), (char) Color.alpha(0),
                810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), result);

        db.execSQL(((String) result[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        int charCount = 38 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char multiplier = (char) Color.alpha(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeChars(charCount, multiplier,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 845, result);

        db.execSQL(((String) result[0]).intern());
        List<RoomDatabase.Callback> callbacks = CoreDatabase_Impl.getCallbacksForDrop(this.database);
        if (callbacks != null) {
            Iterator<RoomDatabase.Callback> callbackIterator = callbacks.iterator();

            while (callbackIterator.hasNext()) {
                flowStateA = (flowStateB + 37) % 128;
                callbackIterator.next().onDestructiveMigration(db);
                flowStateB = (flowStateA + 19) % 128;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        dispatchCallbacks(new Object[]{this, db}, 945987535,
                -945987535, System.identityHashCode(this));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        CoreDatabase_Impl.storeDatabase(this.database, db);
        CoreDatabase_Impl.initInvalidationTracker(this.database, db);
        List<RoomDatabase.Callback> callbacks = CoreDatabase_Impl.getCallbacksForOpen(this.database);
        if (callbacks != null) {
            flowStateB = (flowStateA + 105) % 128;
            Iterator<RoomDatabase.Callback> callbackIterator = callbacks.iterator();
            flowStateB = (flowStateA + 81) % 128;

            while (callbackIterator.hasNext()) {
                callbackIterator.next().onOpen(db);
                flowStateA = (flowStateB + 89) % 128;
            }
        }

        flowStateB = (flowStateA + 39) % 128;
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        flowStateA = (flowStateB + 111) % 128;
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        int counter = flowStateB + 1;
        flowStateA = counter % 128;

        if (counter % 2 != 0) {
            DBUtil.dropFtsSyncTriggers(db);
            int trap = 96 / 0;
        } else {
            DBUtil.dropFtsSyncTriggers(db);
        }

        int next = flowStateA + 97;
        flowStateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Object[] result = new Object[1];
        decodeChars(5 - TextUtils.indexOf("", '0', 0),
                (char) (31303 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                AndroidCharacter.getMirror('0') + 835, result);
        String firstColumn = ((String) result[0]).intern();

        int charCount = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        result = new Object[1];
        decodeChars(charCount, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                View.MeasureSpec.getSize(0) + 889, result);
        String columnType = ((String) result[0]).intern();

        HashMap<String, TableInfo.Column> firstColumns = new HashMap<>(5);
        firstColumns.put(firstColumn, new TableInfo.Column(firstColumn, columnType, true, 0, null, 1));

        charCount = Color.blue(0) + 8;
        char multiplier = (char) (-16777216 - Color.rgb(0, 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeChars(charCount, multiplier,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 892, result);
        String secondColumnKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(View.getDefaultSize(0, 0) + 8, (char) Color.red(0),
                893 - View.combineMeasuredStates(0, 0), result);
        String secondColumnName = ((String) result[0]).intern();
        firstColumns.put(secondColumnKey, new TableInfo.Column(secondColumnName, columnType, true, 0, null, 1));

        charCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        multiplier = (char) View.resolveSizeAndState(0, 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        result = new Object[1];
        decodeChars(charCount, multiplier,
                902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), result);
        String thirdColumnKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(Color.blue(0) + 10, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                901 - (ViewConfiguration.getTapTimeout() >> 16), result);
        String thirdColumnName = ((String) result[0]).intern();
        firstColumns.put(thirdColumnKey, new TableInfo.Column(thirdColumnName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 14, (char) (5468 - Color.argb(0, 0, 0, 0)),
                (byte) KeyEvent.getModifierMetaStateMask() + 912, result);
        String fourthColumnKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(13 - TextUtils.indexOf("", '0'), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 5468),
                911 - View.MeasureSpec.getSize(0), result);
        String fourthColumnName = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(TextUtils.getOffsetAfter("", 0) + 7, (char) (13659 - MotionEvent.axisFromString("")),
                925 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
        String fourthColumnType = ((String) result[0]).intern();
        firstColumns.put(fourthColumnKey,
                new TableInfo.Column(fourthColumnName, fourthColumnType, true, 0, null, 1));

        charCount = 2 - ExpandableListView.getPackedPositionType(0L);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decodeChars(charCount,
                (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (ViewConfiguration.getScrollBarSize() >> 8) + 932, result);
        String keyColumnKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(TextUtils.indexOf("", "") + 2, (char) Drawable.resolveOpacity(0, 0),
                (android.os.Process.myPid() >> 22) + 932, result);
        String keyColumnName = ((String) result[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        result = new Object[1];
        decodeChars(8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) (13659 - TextUtils.indexOf("", '0', 0, 0)),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 925, result);
        String keyColumnType = ((String) result[0]).intern();
        firstColumns.put(keyColumnKey, new TableInfo.Column(keyColumnName, keyColumnType, true, 1, null, 1));

        HashSet<TableInfo.ForeignKey> firstForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> firstIndices = new HashSet<>(1);
        String[] indexColumns = new String[3];
        indexColumns[0] = firstColumn;
        charCount = 46 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        multiplier = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        result = new Object[1];
        decodeChars(charCount, multiplier, (ViewConfiguration.getScrollBarSize() >> 8) + 934, result);
        String indexName = ((String) result[0]).intern();

        charCount = 8 - View.getDefaultSize(0, 0);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        multiplier = (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        result = new Object[1];
        decodeChars(charCount, multiplier, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 893, result);
        indexColumns[1] = ((String) result[0]).intern();

        float minVolume = AudioTrack.getMinVolume();
        charCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        multiplier = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        result = new Object[1];
        decodeChars(charCount, multiplier, Color.argb(0, 0, 0, 0) + 901, result);
        indexColumns[2] = ((String) result[0]).intern();
        List<String> indexColumnList = Arrays.asList(indexColumns);

        charCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        multiplier = (char) (25747 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int offset = 980 - (ViewConfiguration.getTapTimeout() >> 16);
        String[] indexOrders = new String[3];
        result = new Object[1];
        decodeChars(charCount, multiplier, offset, result);
        indexOrders[0] = ((String) result[0]).intern();

        charCount = TextUtils.indexOf("", '0') + 4;
        multiplier = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25746);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        result = new Object[1];
        decodeChars(charCount, multiplier,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 980, result);
        indexOrders[1] = ((String) result[0]).intern();

        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        result = new Object[1];
        decodeChars((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 2,
                (char) (25745 - android.os.Process.getGidForName("")),
                980 - (ViewConfiguration.getJumpTapTimeout() >> 16), result);
        indexOrders[2] = ((String) result[0]).intern();
        List<String> indexOrderList = Arrays.asList(indexOrders);
        firstIndices.add(new TableInfo.Index(indexName, true, indexColumnList, indexOrderList));

        result = new Object[1];
        decodeChars(13 - Gravity.getAbsoluteGravity(0, 0), (char) (-1 - android.os.Process.getGidForName("")),
                983 - Color.green(0), result);
        String firstTableName = ((String) result[0]).intern();
        TableInfo expectedFirstTable = new TableInfo(firstTableName, firstColumns, firstForeignKeys, firstIndices);

        result = new Object[1];
        decodeChars(12 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 983, result);
        TableInfo existingFirstTable = TableInfo.read(db, ((String) result[0]).intern());
        if (!expectedFirstTable.equals(existingFirstTable)) {
            StringBuilder messageBuilder = new StringBuilder();
            result = new Object[1];
            decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 75,
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    TextUtils.indexOf("", '0', 0) + 997, result);
            StringBuilder expectedPart = messageBuilder.append(((String) result[0]).intern()).append(expectedFirstTable);
            result = new Object[1];
            decodeChars(9 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (32078 - View.combineMeasuredStates(0, 0)),
                    (ViewConfiguration.getTouchSlop() >> 8) + 1071, result);
            String message = expectedPart.append(((String) result[0]).intern()).append(existingFirstTable).toString();
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        HashMap<String, TableInfo.Column> secondColumns = new HashMap<>(8);
        secondColumns.put(firstColumn, new TableInfo.Column(firstColumn, columnType, true, 0, null, 1));

        charCount = View.resolveSizeAndState(0, 0, 0) + 6;
        float complexToFloat = TypedValue.complexToFloat(0);
        multiplier = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32612);
        result = new Object[1];
        decodeChars(charCount, multiplier, Gravity.getAbsoluteGravity(0, 0) + 1080, result);
        String otherSecondKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(ExpandableListView.getPackedPositionChild(0L) + 7,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32612),
                1080 - Color.argb(0, 0, 0, 0), result);
        String otherSecondName = ((String) result[0]).intern();
        secondColumns.put(otherSecondKey, new TableInfo.Column(otherSecondName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(KeyEvent.getDeadChar(0, 0) + 3,
                (char) (59451 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                1086 - (ViewConfiguration.getTouchSlop() >> 8), result);
        String otherThirdKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(2 - TextUtils.indexOf("", '0'), (char) (TextUtils.indexOf("", "") + 59451),
                1086 - (ViewConfiguration.getJumpTapTimeout() >> 16), result);
        String otherThirdName = ((String) result[0]).intern();
        secondColumns.put(otherThirdKey, new TableInfo.Column(otherThirdName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(7 - Gravity.getAbsoluteGravity(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                Color.red(0) + 1089, result);
        String otherFourthKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7,
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                1089 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        String otherFourthName = ((String) result[0]).intern();
        secondColumns.put(otherFourthKey, new TableInfo.Column(otherFourthName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (Gravity.getAbsoluteGravity(0, 0) + 19704),
                1096 - Drawable.resolveOpacity(0, 0), result);
        String otherFifthKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars(4 - Gravity.getAbsoluteGravity(0, 0), (char) (19704 - View.resolveSize(0, 0)),
                1095 - TextUtils.indexOf("", '0', 0, 0), result);
        String otherFifthName = ((String) result[0]).intern();
        secondColumns.put(otherFifthKey, new TableInfo.Column(otherFifthName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(View.resolveSizeAndState(0, 0, 0) + 14, (char) (39156 - TextUtils.indexOf("", '0')),
                View.MeasureSpec.getMode(0) + 1100, result);
        String otherSixthKey = ((String) result[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result = new Object[1];
        decodeChars(14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) (39157 - KeyEvent.keyCodeFromString("")),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1100, result);
        String otherSixthName = ((String) result[0]).intern();
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        result = new Object[1];
        decodeChars((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 7,
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13660),
                TextUtils.getOffsetBefore("", 0) + 925, result);
        String otherSixthType = ((String) result[0]).intern();
        secondColumns.put(otherSixthKey, new TableInfo.Column(otherSixthName, otherSixthType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(10 - ExpandableListView.getPackedPositionChild(0L),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                1114 - View.combineMeasuredStates(0, 0), result);
        String otherSeventhKey = ((String) result[0]).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        decodeChars((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 10,
                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                1114 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), result);
        String otherSeventhName = ((String) result[0]).intern();
        secondColumns.put(otherSeventhKey, new TableInfo.Column(otherSeventhName, columnType, true, 0, null, 1));

        result = new Object[1];
        decodeChars(View.combineMeasuredStates(0, 0) + 2, (char) View.MeasureSpec.getSize(0),
                View.getDefaultSize(0, 0) + 932, result);
        String otherKeyColumnKey = ((String) result[0]).intern();
        result = new Object[1];
        decodeChars((ViewConfiguration.getScrollBarSize() >> 8) + 2, (char) View.getDefaultSize(0, 0),
                TextUtils.indexOf("", "") + 932, result);
        String otherKeyColumnName = ((String) result[0]).intern();
        charCount = 6 - (byte) KeyEvent.getModifierMetaStateMask();
        multiplier = (char) (TextUtils.lastIndexOf("", '0') + 13661);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        result = new Object[1];
        decodeChars(charCount, multiplier,
                926 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), result);
        String otherKeyColumnType = ((String) result[0]).intern();
        secondColumns.put(otherKeyColumnKey,
                new TableInfo.Column(otherKeyColumnName, otherKeyColumnType, true, 1, null, 1));

        HashSet<TableInfo.ForeignKey> secondForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> secondIndices = new HashSet<>(0);
        charCount = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        multiplier = (char) ((elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) - 1);
        result = new Object[1];
        decodeChars(charCount, multiplier, Drawable.resolveOpacity(0, 0) + 1125, result);
        String secondTableName = ((String) result[0]).intern();
        TableInfo expectedSecondTable = new TableInfo(secondTableName, secondColumns, secondForeignKeys, secondIndices);

        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        result = new Object[1];
        decodeChars((elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 13,
                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                1124 - TextUtils.lastIndexOf("", '0', 0), result);
        TableInfo existingSecondTable = TableInfo.read(db, ((String) result[0]).intern());
        if (!expectedSecondTable.equals(existingSecondTable)) {
            StringBuilder messageBuilder = new StringBuilder();
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            charCount = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 75;
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            multiplier = (char) (18470 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1));
            result = new Object[1];
            decodeChars(charCount, multiplier, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1139, result);
            StringBuilder expectedPart = messageBuilder.append(((String) result[0]).intern()).append(expectedSecondTable);
            result = new Object[1];
            decodeChars(8 - TextUtils.indexOf("", '0'), (char) (32126 - AndroidCharacter.getMirror('0')),
                    1071 - Color.alpha(0), result);
            String message = expectedPart.append(((String) result[0]).intern()).append(existingSecondTable).toString();
            RoomOpenHelper.ValidationResult invalid = new RoomOpenHelper.ValidationResult(false, message);
            flowStateB = (flowStateA + 61) % 128;
            return invalid;
        }

        RoomOpenHelper.ValidationResult valid = new RoomOpenHelper.ValidationResult(true, null);
        flowStateB = (flowStateA + 31) % 128;
        return valid;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
