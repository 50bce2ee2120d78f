/*
 * Rebuilds record objects from an Android Parcel and allocates arrays of the matching record type,
 * with the record shape chosen by an integer fixed at construction. Most shapes are framed
 * objects. ExamRepository.validateObjectHeader yields an end offset, then a loop reads one int
 * header per field and dispatches on its low 16 bits. After the loop, ExamRepository.ensureAtEnd
 * is called with that same end. A few shapes instead read one bare string or int, hand it to a
 * fromString or fromCode factory, and rethrow its checked exception unchecked. Several shapes nest
 * others through their CREATOR fields, so one parcel can hold a tree of these records.
 */
package app.parcel.creator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.internal.fido.zzgx;

import parcels.ExamRepository;

import java.util.ArrayList;

/**
 * One creator for many parcelable record types; {@link #type} selects which one is read or allocated.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record shape for both createFromParcel and newArray. It is final, so one
     * instance serves one shape for its whole life. Values 0 to 28 have their own branches, and
     * every other value, negative ones included, falls to the default branch that builds a
     * TextRecord.
     */
    public final int type;

    /**
     * Accepts any int without checking. An out-of-range value such as 40 is not rejected here; it
     * quietly reads and allocates TextRecord instead.
     */
    public MultiParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads only its own wire form. Most read framed objects with field headers,
        // types 2, 4, 6, 8 and 10 read a bare string, and types 24 and 28 read a bare int. The
        // parcel must already be positioned at the start of the record, since no branch seeks
        // first.
        switch (this.type) {
            case 0: {
                // end is the offset where this object's bytes stop; the loop below keeps reading
                // fields until the position reaches it.
                int end = ExamRepository.validateObjectHeader(parcel);
                // Every field starts null, so a field absent from the parcel reaches the
                // constructor as null rather than as an empty value.
                byte[] byteArray = null;
                Double doubleValue = null;
                String firstString = null;
                ArrayList itemList = null;
                Integer integerValue = null;
                LabelRecord labelRecord = null;
                String secondString = null;
                ChannelInfo channelInfo = null;
                Long longValue = null;
                String thirdString = null;
                ResultReceiver resultReceiver = null;
                // Fields may arrive in any order. When an id repeats, the later value replaces the
                // earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits as the field id, so a header of
                    // 0x00080004 dispatches to case 4 and fills firstString. The full header is
                    // still handed to the reader.
                    switch ((char) header) {
                        case 2:
                            byteArray = ExamRepository.createByteArray(header, parcel);
                            break;
                        case 3:
                            doubleValue = ExamRepository.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            firstString = ExamRepository.createString(header, parcel);
                            break;
                        case 5:
                            // List elements are decoded with ItemRecord.CREATOR, not with this
                            // creator.
                            itemList = ExamRepository.createTypedList(parcel, header, ItemRecord.CREATOR);
                            break;
                        case 6:
                            integerValue = ExamRepository.readIntegerObject(header, parcel);
                            break;
                        case 7:
                            // LabelRecord is the type that case 7 of this class builds, so a label
                            // object is nested here.
                            labelRecord = (LabelRecord) ExamRepository.createParcelable(parcel, header, LabelRecord.CREATOR);
                            break;
                        case 8:
                            secondString = ExamRepository.createString(header, parcel);
                            break;
                        case 9:
                            // ChannelInfo is the type built by case 14, so a whole channel object,
                            // with its own twelve nested records, sits inside this one.
                            channelInfo = (ChannelInfo) ExamRepository.createParcelable(parcel, header, ChannelInfo.CREATOR);
                            break;
                        case 10:
                            longValue = ExamRepository.readLongObject(header, parcel);
                            break;
                        case 11:
                            thirdString = ExamRepository.createString(header, parcel);
                            break;
                        case 12:
                            resultReceiver = (ResultReceiver) ExamRepository.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        // Ids 0, 1 and anything above 12 are skipped instead of failing, so a
                        // parcel carrying extra fields still decodes into this record.
                        default:
                            ExamRepository.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Receives the same end offset after the loop, so the final position can be
                // compared with the object's declared bound before the record is built.
                ExamRepository.ensureAtEnd(end, parcel);
                // Arguments are passed in field-id order, 2 through 12.
                return new CompositeRecord(byteArray, doubleValue, firstString, itemList, integerValue, labelRecord, secondString, channelInfo, longValue, thirdString, resultReceiver);
            }
            // Three string fields at ids 2, 3 and 4, each left null when absent.
            case 1: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same low-16-bit field id as in case 0, tested with an if-chain instead of a
                    // switch.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = ExamRepository.createString(header, parcel);
                    } else if (fieldId == 3) {
                        second = ExamRepository.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        third = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ClientInfo(first, second, third);
            }
            // Type 2 has no header or end offset. The record is a single string passed to
            // TokenRecord.fromString, and a null string is passed on as is.
            case 2: {
                String value = parcel.readString();
                try {
                    return TokenRecord.fromString(value);
                } catch (TokenParseException e) {
                    // The checked parse failure is wrapped because createFromParcel declares no
                    // checked exceptions, so the caller sees a RuntimeException with the parse
                    // error as its cause.
                    throw new RuntimeException(e);
                }
            }
            // Same layout as type 1, except that id 2 is a byte array and the three strings move
            // to ids 3, 4 and 5.
            case 3: {
                int end = ExamRepository.validateObjectHeader(parcel);
                byte[] byteArray = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        byteArray = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        first = ExamRepository.createString(header, parcel);
                    } else if (fieldId == 4) {
                        second = ExamRepository.createString(header, parcel);
                    } else if (fieldId != 5) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        third = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new RequestInfo(byteArray, first, second, third);
            }
            // Another bare-string form, parsed by KeyRecord.fromString, with no header or end
            // offset.
            case 4: {
                String value = parcel.readString();
                try {
                    // Unlike types 2, 6, 8 and 10, a null string is replaced by an empty one here,
                    // so KeyRecord.fromString never receives null.
                    if (value == null) {
                        value = "";
                    }
                    return KeyRecord.fromString(value);
                } catch (KeyParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // A single string at id 1; any other id, including 2, is skipped, and the value stays
            // null if id 1 never appears.
            case 5: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        value = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ChoiceRecord(value);
            }
            // Same bare-string form as type 2, parsed by ValueRecord.fromString with its checked
            // failure rethrown unchecked.
            case 6: {
                String value = parcel.readString();
                try {
                    return ValueRecord.fromString(value);
                } catch (ValueParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // Two strings at ids 2 and 3. This is the shape nested at id 7 of type 0.
            case 7: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = ExamRepository.createString(header, parcel);
                    } else if (fieldId != 3) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        second = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new LabelRecord(first, second);
            }
            // Bare string parsed by ModeRecord.fromString; null is passed through unchanged.
            case 8: {
                String value = parcel.readString();
                try {
                    return ModeRecord.fromString(value);
                } catch (ModeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // A lone boolean at id 1 that stays false when absent. It has the same layout as type
            // 15 but produces a BooleanRecord, the type nested at id 4 of type 14.
            case 9: {
                int end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        flag = ExamRepository.readBoolean(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new BooleanRecord(flag);
            }
            // Bare string parsed by NamedRecord.fromString, with NameParseException rethrown as
            // RuntimeException.
            case 10: {
                String value = parcel.readString();
                try {
                    return NamedRecord.fromString(value);
                } catch (NameParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // A list at id 1 whose elements use ShortPairRecord.CREATOR, the type built by case
            // 12. When id 1 is absent, the list passed on is null, not empty.
            case 11: {
                int end = ExamRepository.validateObjectHeader(parcel);
                ArrayList itemList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        itemList = ExamRepository.createTypedList(parcel, header, ShortPairRecord.CREATOR);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ListRecord(itemList);
            }
            // The locals are declared out of id order, but each is bound by id: 1 is the int, 2
            // the first short and 3 the second short. All three stay 0 when absent.
            case 12: {
                int end = ExamRepository.validateObjectHeader(parcel);
                short secondShort = 0;
                int intValue = 0;
                short firstShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = ExamRepository.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        // shorts are written as 4-byte ints
                        ExamRepository.checkFieldSize(parcel, header, 4);
                        // Only the low 16 bits survive the cast, so a stored 70000 becomes 4464
                        // and 40000 becomes -25536.
                        firstShort = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        // Id 3 gets the same 4-byte size check as id 2 before its int is narrowed
                        // to a short.
                        ExamRepository.checkFieldSize(parcel, header, 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                // Constructor order is int, first short, second short, matching ids 1, 2 and 3
                // rather than the declaration order above.
                return new ShortPairRecord(intValue, firstShort, secondShort);
            }
            // Each nested field has the type built by another case of this class: ids 1 to 4 match
            // cases 11, 16, 15 and 17, and id 5 is a plain string.
            case 13: {
                int end = ExamRepository.validateObjectHeader(parcel);
                ListRecord listRecord = null;
                BlobPairRecord blobPairRecord = null;
                FlagRecord flagRecord = null;
                ScopedBlobRecord scopedBlobRecord = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The ListRecord is read through its own CREATOR, which carries the
                        // ShortPairRecord list of case 11.
                        listRecord = (ListRecord) ExamRepository.createParcelable(parcel, header, ListRecord.CREATOR);
                    } else if (fieldId == 2) {
                        blobPairRecord = (BlobPairRecord) ExamRepository.createParcelable(parcel, header, BlobPairRecord.CREATOR);
                    } else if (fieldId == 3) {
                        flagRecord = (FlagRecord) ExamRepository.createParcelable(parcel, header, FlagRecord.CREATOR);
                    } else if (fieldId == 4) {
                        scopedBlobRecord = (ScopedBlobRecord) ExamRepository.createParcelable(parcel, header, ScopedBlobRecord.CREATOR);
                    } else if (fieldId != 5) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        text = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new CompoundRecord(listRecord, blobPairRecord, flagRecord, scopedBlobRecord, text);
            }
            // Twelve nested records at ids 2 to 13, each decoded with its own type's CREATOR. This
            // shape is itself nested at id 9 of type 0.
            case 14: {
                int end = ExamRepository.validateObjectHeader(parcel);
                TextRecord textRecord = null;
                ItemListRecord itemListRecord = null;
                BooleanRecord booleanRecord = null;
                BooleanInfo booleanInfo = null;
                HintRecord hintRecord = null;
                FlagInfo flagInfo = null;
                EmptyRecord emptyRecord = null;
                SettingsRecord settingsRecord = null;
                EnabledInfo enabledInfo = null;
                ByteArrayListInfo byteArrayListInfo = null;
                ChoiceRecord choiceRecord = null;
                ByteArrayInfo byteArrayInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same 16-bit field id dispatch as case 0, here selecting among twelve nested
                    // record types.
                    switch ((char) header) {
                        case 2:
                            textRecord = (TextRecord) ExamRepository.createParcelable(parcel, header, TextRecord.CREATOR);
                            break;
                        case 3:
                            itemListRecord = (ItemListRecord) ExamRepository.createParcelable(parcel, header, ItemListRecord.CREATOR);
                            break;
                        case 4:
                            booleanRecord = (BooleanRecord) ExamRepository.createParcelable(parcel, header, BooleanRecord.CREATOR);
                            break;
                        case 5:
                            booleanInfo = (BooleanInfo) ExamRepository.createParcelable(parcel, header, BooleanInfo.CREATOR);
                            break;
                        case 6:
                            hintRecord = (HintRecord) ExamRepository.createParcelable(parcel, header, HintRecord.CREATOR);
                            break;
                        case 7:
                            flagInfo = (FlagInfo) ExamRepository.createParcelable(parcel, header, FlagInfo.CREATOR);
                            break;
                        case 8:
                            emptyRecord = (EmptyRecord) ExamRepository.createParcelable(parcel, header, EmptyRecord.CREATOR);
                            break;
                        case 9:
                            settingsRecord = (SettingsRecord) ExamRepository.createParcelable(parcel, header, SettingsRecord.CREATOR);
                            break;
                        case 10:
                            enabledInfo = (EnabledInfo) ExamRepository.createParcelable(parcel, header, EnabledInfo.CREATOR);
                            break;
                        case 11:
                            byteArrayListInfo = (ByteArrayListInfo) ExamRepository.createParcelable(parcel, header, ByteArrayListInfo.CREATOR);
                            break;
                        case 12:
                            choiceRecord = (ChoiceRecord) ExamRepository.createParcelable(parcel, header, ChoiceRecord.CREATOR);
                            break;
                        case 13:
                            byteArrayInfo = (ByteArrayInfo) ExamRepository.createParcelable(parcel, header, ByteArrayInfo.CREATOR);
                            break;
                        // Ids 0, 1 and anything above 13 are skipped.
                        default:
                            ExamRepository.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Checked against the end offset only after every nested record has been read.
                ExamRepository.ensureAtEnd(end, parcel);
                return new ChannelInfo(textRecord, itemListRecord, booleanRecord, booleanInfo, hintRecord, flagInfo, emptyRecord, settingsRecord, enabledInfo, byteArrayListInfo, choiceRecord, byteArrayInfo);
            }
            // Boolean at id 1, defaulting to false, wrapped in a FlagRecord. This is the type
            // nested at id 3 of type 13.
            case 15: {
                int end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        flag = ExamRepository.readBoolean(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new FlagRecord(flag);
            }
            // Two byte arrays at ids 1 and 2, both null until their field appears.
            case 16: {
                int end = ExamRepository.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId != 2) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        secondBytes = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                // Each non-null array is passed to zzgx.zzl over its whole range, from offset 0 to
                // its length. A missing field stays null and is not converted.
                return new BlobPairRecord(firstBytes == null ? null : zzgx.zzl(firstBytes, 0, firstBytes.length), secondBytes == null ? null : zzgx.zzl(secondBytes, 0, secondBytes.length));
            }
            // Id 1 is a boolean defaulting to false, and id 2 is a byte array converted through
            // zzgx.zzl in the same way as in type 16.
            case 17: {
                int end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] byteArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ExamRepository.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        byteArray = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                // Only the byte array is converted; a null array is passed on as null next to the
                // flag.
                return new ScopedBlobRecord(flag, byteArray == null ? null : zzgx.zzl(byteArray, 0, byteArray.length));
            }
            // Five raw byte arrays at ids 2 to 6. Unlike types 16 and 17, they are passed on
            // without conversion.
            case 18: {
                int end = ExamRepository.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        secondBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 4) {
                        thirdBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 5) {
                        fourthBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId != 6) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        fifthBytes = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ByteBlobRecord(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            // Three byte arrays at ids 2 to 4 and a string array at id 5, which is read by hand
            // instead of through a helper.
            case 19: {
                int end = ExamRepository.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        secondBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 4) {
                        thirdBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId != 5) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        // an empty field means a null array
                        int size = ExamRepository.readSize(header, parcel);
                        // The payload start is saved so the position can be set to the field's end
                        // however many bytes createStringArray consumed. For example, a start of
                        // 100 with size 24 resumes reading at 124.
                        int dataPosition = parcel.dataPosition();
                        // A zero size yields null without reading anything, so an empty field and
                        // an absent field reach ExtraInfo the same way.
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ExtraInfo(firstBytes, secondBytes, thirdBytes, strings);
            }
            // Id 2 is the first int and id 4 the second, with a string at id 3 between them. Ints
            // left absent stay 0.
            case 20: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                int secondInt = 0;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstInt = ExamRepository.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        text = ExamRepository.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        secondInt = ExamRepository.readInt(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                // Arguments follow field ids 2, 3 and 4, so the string sits between the two ints.
                return new IndexedRecord(firstInt, text, secondInt);
            }
            // Three strings at ids 2, 4 and 5 plus a nullable Boolean at id 3, which is read by
            // hand.
            case 21: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String first = null;
                Boolean flag = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = ExamRepository.createString(header, parcel);
                    } else if (fieldId == 3) {
                        // an empty field means a null Boolean
                        int size = ExamRepository.readSize(header, parcel);
                        // Size 0 leaves the flag null, which keeps an absent value distinct from
                        // an explicit false.
                        if (size == 0) {
                            flag = null;
                        } else {
                            // A non-empty flag field is checked against a size of 4 bytes before
                            // its int is read.
                            ExamRepository.checkSize(parcel, size, 4);
                            // Any nonzero int counts as true: 0 gives FALSE, while 1 and 2 both
                            // give TRUE.
                            flag = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    } else if (fieldId == 4) {
                        second = ExamRepository.createString(header, parcel);
                    } else if (fieldId != 5) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        third = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new OptionalFlagRecord(first, flag, second, third);
            }
            // An AccountRecord at id 2, a Uri at id 3 decoded through the platform Uri.CREATOR,
            // and raw bytes at id 4.
            case 22: {
                int end = ExamRepository.validateObjectHeader(parcel);
                AccountRecord accountRecord = null;
                Uri uri = null;
                byte[] byteArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        accountRecord = (AccountRecord) ExamRepository.createParcelable(parcel, header, AccountRecord.CREATOR);
                    } else if (fieldId == 3) {
                        uri = (Uri) ExamRepository.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        byteArray = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new UriBlobRecord(accountRecord, uri, byteArray);
            }
            // Same layout as type 22, except that id 2 holds a CompositeRecord, the type built by
            // case 0, so this record can carry a whole type-0 object.
            case 23: {
                int end = ExamRepository.validateObjectHeader(parcel);
                CompositeRecord compositeRecord = null;
                Uri uri = null;
                byte[] byteArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        compositeRecord = (CompositeRecord) ExamRepository.createParcelable(parcel, header, CompositeRecord.CREATOR);
                    } else if (fieldId == 3) {
                        uri = (Uri) ExamRepository.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        byteArray = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new UriRecord(compositeRecord, uri, byteArray);
            }
            // Type 24 is a bare int with no header. CodeRecord.fromCode maps it, and a
            // CodeParseException is rethrown as RuntimeException.
            case 24: {
                int code = parcel.readInt();
                try {
                    return CodeRecord.fromCode(code);
                } catch (CodeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // The long at id 1 defaults to 0 when absent, and ids 2 to 4 are byte arrays. This is
            // the element type of the list read by case 26.
            case 25: {
                int end = ExamRepository.validateObjectHeader(parcel);
                long longValue = 0;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        longValue = ExamRepository.readLong(header, parcel);
                    } else if (fieldId == 2) {
                        firstBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        secondBytes = ExamRepository.createByteArray(header, parcel);
                    } else if (fieldId != 4) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        thirdBytes = ExamRepository.createByteArray(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new TimedBlobRecord(longValue, firstBytes, secondBytes, thirdBytes);
            }
            // A list at id 1 whose elements are decoded with TimedBlobRecord.CREATOR, the type of
            // case 25. The list stays null if id 1 is missing.
            case 26: {
                int end = ExamRepository.validateObjectHeader(parcel);
                ArrayList itemList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        itemList = ExamRepository.createTypedList(parcel, header, TimedBlobRecord.CREATOR);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ItemListRecord(itemList);
            }
            // A boolean at id 1 is consumed only to move past it. EmptyRecord is built with no
            // arguments, so the field's value has no effect on the result.
            case 27: {
                int end = ExamRepository.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        // the value is read but not kept
                        ExamRepository.readBoolean(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new EmptyRecord();
            }
            // Like type 24, a bare int. A failed lookup is rethrown as IllegalArgumentException
            // instead of a plain RuntimeException, so callers catching that type see this failure
            // but not type 24's.
            case 28: {
                int code = parcel.readInt();
                try {
                    return CodeValueRecord.fromCode(code);
                } catch (CodeLookupException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            // Covers every type outside 0 to 28 and reads a TextRecord whose only string is at id
            // 2. Id 1 is skipped here, unlike the single-field shapes above that use id 1.
            default: {
                int end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ExamRepository.skipUnknownField(header, parcel);
                    } else {
                        text = ExamRepository.createString(header, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                // The text is null when id 2 never appears in the object.
                return new TextRecord(text);
            }
        }
    }

    /**
     * Allocates an array of length i of the type createFromParcel returns for the same type value,
     * using the same TextRecord default, so arrays and elements agree. Elements start null, and a
     * negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Keep these cases in step with createFromParcel; a mismatch would give arrays whose type
        // differs from the records read into them.
        switch (this.type) {
            case 0:
                return new CompositeRecord[i];
            case 1:
                return new ClientInfo[i];
            case 2:
                return new TokenRecord[i];
            case 3:
                return new RequestInfo[i];
            case 4:
                return new KeyRecord[i];
            case 5:
                return new ChoiceRecord[i];
            case 6:
                return new ValueRecord[i];
            case 7:
                return new LabelRecord[i];
            case 8:
                return new ModeRecord[i];
            case 9:
                return new BooleanRecord[i];
            case 10:
                return new NamedRecord[i];
            case 11:
                return new ListRecord[i];
            case 12:
                return new ShortPairRecord[i];
            case 13:
                return new CompoundRecord[i];
            case 14:
                return new ChannelInfo[i];
            case 15:
                return new FlagRecord[i];
            case 16:
                return new BlobPairRecord[i];
            case 17:
                return new ScopedBlobRecord[i];
            case 18:
                return new ByteBlobRecord[i];
            case 19:
                return new ExtraInfo[i];
            case 20:
                return new IndexedRecord[i];
            case 21:
                return new OptionalFlagRecord[i];
            case 22:
                return new UriBlobRecord[i];
            case 23:
                return new UriRecord[i];
            case 24:
                return new CodeRecord[i];
            case 25:
                return new TimedBlobRecord[i];
            case 26:
                return new ItemListRecord[i];
            case 27:
                return new EmptyRecord[i];
            case 28:
                return new CodeValueRecord[i];
            default:
                return new TextRecord[i];
        }
    }
}
