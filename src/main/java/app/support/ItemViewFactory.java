/*
 * Static helpers of several unrelated kinds: polymorphic serializer lookup for
 * kotlinx.serialization, a hash over a serial descriptor, a Room query that may copy its cursor
 * into memory, closing with suppressed exceptions, reading an integer from a database file header,
 * and a search for a view by id among a view's children. The two serializer lookups share
 * throwSubclassNotRegistered as their failure path, so both end in a SerializationException when
 * nothing is registered. The other methods keep no shared state and need no particular call order.
 */
package app.support;

import kotlinx.serialization.descriptors.SerialKind;

import androidx.room.RoomDatabase;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class ItemViewFactory {
    /**
     * Asks the polymorphic serializer for the deserializer registered under klassName and returns
     * it; klassName is not null-checked, and a null name reaches throwSubclassNotRegistered, which
     * then reports a missing class discriminator.
     */
    public static final kotlinx.serialization.DeserializationStrategy findPolymorphicSerializer(kotlinx.serialization.internal.AbstractPolymorphicSerializer $this$findPolymorphicSerializer, kotlinx.serialization.encoding.CompositeDecoder decoder, String klassName) {
        Intrinsics.checkNotNullParameter($this$findPolymorphicSerializer, "$this$findPolymorphicSerializer");
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.DeserializationStrategy key =  $this$findPolymorphicSerializer.findPolymorphicSerializerOrNull(decoder, klassName);
        if (key != null) {
            return key;
        }

        throwSubclassNotRegistered(klassName, $this$findPolymorphicSerializer.getBaseClass());
        // Never reached, because throwSubclassNotRegistered always throws; the statement only lets
        // the method end without a return value.
        throw null;
    }

    // Combines the descriptor name, the type parameters and the names and kinds of all elements
    public static final int hashCodeImpl(kotlinx.serialization.descriptors.SerialDescriptor $this$hashCodeImpl, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        Intrinsics.checkNotNullParameter($this$hashCodeImpl, "$this$hashCodeImpl");
        Intrinsics.checkNotNullParameter(typeParameters, "typeParams");
        // Seeds the hash with the descriptor's serial name and the type parameters;
        // Arrays.hashCode of an empty array is 1.
        int i = $this$hashCodeImpl.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        Intrinsics.checkNotNullParameter($this$hashCodeImpl, "$this$elementDescriptors");
        Iterable iterable = kotlinx.serialization.descriptors.SerialDescriptorKt.getElementDescriptors($this$hashCodeImpl);
        // First pass over the elements folds in their serial names with the usual multiply-by-31
        // scheme; a null name counts as 0, and with no elements sum1 stays 1.
        int sum1 = 1;

        for (kotlinx.serialization.descriptors.SerialDescriptor element : (Iterable<kotlinx.serialization.descriptors.SerialDescriptor>) iterable) {
            String name = element.getSerialName();
            sum1 = sum1 * 31 + (name != null ? name.hashCode() : 0);
        }

        // Second pass over the same elements folds in their kinds, so two descriptors whose
        // element names match but whose kinds differ still hash differently.
        Iterator kindIterator = iterable.iterator();
        int sum2 = 1;

        while(kindIterator.hasNext()) {
            Object next = kindIterator.next();
            SerialKind seq = ((kotlinx.serialization.descriptors.SerialDescriptor)next).getKind();
            int previous = sum2;

            sum2 = previous * 31 + (seq != null ? seq.hashCode() : 0);
        }

        // Final value is ((nameHash*31 + typeParamHash)*31 + sum1)*31 + sum2; for a descriptor
        // with no elements and no type parameters this is ((nameHash*31 + 1)*31 + 1)*31 + 1, with
        // int overflow simply wrapping.
        i = i * 31 + sum1;
        return i * 31 + sum2;
    }

    /**
     * Looks up the serializer for the runtime class of value and returns it; on failure it reports
     * that class as not registered under the base class.
     */
    public static final kotlinx.serialization.SerializationStrategy encodePolymorphic(kotlinx.serialization.internal.AbstractPolymorphicSerializer $this$findPolymorphicSerializer, kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter($this$findPolymorphicSerializer, "$this$findPolymorphicSerializer");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.SerializationStrategy kind = $this$findPolymorphicSerializer.findPolymorphicSerializerOrNull(encoder, value);
        if (kind != null) {
            return kind;
        }

        kotlin.reflect.KClass subClass = Reflection.getOrCreateKotlinClass(value.getClass());
        kotlin.reflect.KClass baseClass = $this$findPolymorphicSerializer.getBaseClass();
        Intrinsics.checkNotNullParameter(subClass, "subClass");
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String subClassName = ((kotlin.jvm.internal.ClassReference) subClass).getSimpleName();
        // Uses the class's simple name in the message and falls back to the KClass string form
        // when the simple name is null.
        throwSubclassNotRegistered(subClassName == null ? String.valueOf(subClass) : subClassName, baseClass);
        throw null;
    }

    /**
     * Runs the query and, when maybeCopy is set, replaces a windowed cursor whose window holds
     * fewer rows than the full result with an in-memory copy of every row; in every other case the
     * original cursor is returned unchanged.
     */
    public static Cursor queryCursorCopy(RoomDatabase $this$queryCursorCopy, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        Cursor queryResult = $this$queryCursorCopy.query(query, signal);

            if (maybeCopy) {
                if (queryResult instanceof AbstractWindowedCursor) {
                    AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) queryResult;
                    int rowCount = windowedCursor.getCount();
                    int rowsInWindow = windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : rowCount;

                    // For example, a count of 5000 with 2000 rows in the window triggers the copy;
                    // a cursor with no window counts as rowsInWindow equal to rowCount, so it is
                    // not copied.
                    if (rowsInWindow < rowCount) {
                            try {
                                // Copy all rows into an in-memory cursor
                                MatrixCursor matrixCursor = new MatrixCursor(windowedCursor.getColumnNames(), windowedCursor.getCount());
                                while (windowedCursor.moveToNext()) {
                                    Object[] values = new Object[windowedCursor.getColumnCount()];
                                    for (int i = 0; i < windowedCursor.getColumnCount(); ++i) {
                                        // The cases follow the Cursor field type constants: null,
                                        // integer, float, string and blob, read with the matching
                                        // getter so each value keeps its type.
                                        switch(windowedCursor.getType(i)) {
                                            case 0:
                                                values[i] = null;
                                                break;
                                            case 1:
                                                values[i] = windowedCursor.getLong(i);
                                                break;
                                            case 2:
                                                values[i] = windowedCursor.getDouble(i);
                                                break;
                                            case 3:
                                                values[i] = windowedCursor.getString(i);
                                                break;
                                            case 4:
                                                values[i] = windowedCursor.getBlob(i);
                                                break;
                                            default:
                                                // unreachable
                                                throw new IllegalStateException();
                                        }
                                    }
                                    matrixCursor.addRow(values);
                                }
                                return matrixCursor;
                            } finally {
                                // The original cursor is closed whether the copy succeeds or
                                // throws; on success the caller owns only the returned
                                // MatrixCursor.
                                windowedCursor.close();
                            }
                    }
                }
            }
            return queryResult;
    }

    /**
     * With no cause, an exception from close propagates; with a cause, any close failure is added
     * to it as suppressed and swallowed, so the original failure stays the primary one.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                cause.addSuppressed(closeException);
            }
        }
    }

    /**
     * Reads the 4-byte integer at byte offset 60 of the file's database header under a shared
     * lock, and throws IOException if fewer than 4 bytes can be read there.
     */
    public static int readSchemaVersion(File file) throws IOException {
        //create a input channel (readable by default)
        FileChannel fc = null;
        int schemaVersion = -1;
        try {
            ByteBuffer dst = ByteBuffer.allocate(4);
            fc = new FileInputStream(file).getChannel();
            int bytesRead = -1;
            // Shared lock covers exactly the 4 bytes about to be read, starting at offset 60.
            fc.tryLock(60, 4, true);
            fc.position(60);
            bytesRead = fc.read(dst);
            if (bytesRead != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }
            // Read from beginning - byteSize = 4 bytes
            dst.rewind();
            // The read left the buffer position at 4 and rewind reset it to 0; getInt reads
            // big-endian by default, so bytes 00 00 00 03 give 3.
            schemaVersion = dst.getInt();
        } finally {
            //close file
            if (fc != null) {
                fc.close();
            }
        }
        return schemaVersion;
    }

    /**
     * Returns null for a view that is not a ViewGroup; otherwise calls findViewById on each direct
     * child in order and returns the first match, or null if no child yields one.
     */
    public static View findViewByIdRecursive(View view, int id) {
        View resultView = null;
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup vg = (ViewGroup) view;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            resultView = child.findViewById(id);
            if (resultView != null) {
                break;
            }
        }
        return resultView;
    }

    /**
     * Always throws a SerializationException, so the declared Void result is never produced and
     * callers can follow the call with a throw.
     */
    public static final Void throwSubclassNotRegistered(String klassName, kotlin.reflect.KClass baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String scope = "in the scope of '" + baseClass.getSimpleName() + '\'';
        // A null klassName means the class discriminator was missing; otherwise, with klassName
        // "Foo" and a base class named "Base", the message reads "Class 'Foo' is not registered
        // for polymorphic serialization in the scope of 'Base'." followed by the hint.
        String message = klassName == null ? StringConcat.concat("Class discriminator was missing and no default polymorphic serializers were registered ", scope) : "Class '" + klassName + "' is not registered for polymorphic serialization " + scope + ".\nMark the base class as 'sealed' or register the serializer explicitly.";
        throw new kotlinx.serialization.SerializationException(message);
    }


}
