package app.parcel;

import a9.UnsupportedTransportException;

import aa.EmptyInfo;
import aa.CredentialInfo;
import aa.UriInfo;
import aa.ThreeStringInfo;
import aa.SevenStringInfo;
import aa.SingleStringInfo;
import aa.AuthCredentialRequest;
import aa.FiveFieldInfo;
import aa.LongStringInfo;
import aa.OneStringInfo;
import aa.StringPairInfo;
import aa.ElevenFieldInfo;
import aa.TokenInfo;
import aa.StringValueInfo;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import bd.ExamRepository;

import app.parcel.creator.TaggedIntegerInfo;
import app.parcel.creator.BooleanInfo;
import app.parcel.creator.ClientInfo;
import app.parcel.creator.RequestInfo;
import app.parcel.creator.ChannelInfo;
import app.parcel.creator.CompoundRecord;
import app.parcel.creator.ByteBlobRecord;
import app.parcel.creator.CreationOptions;
import app.parcel.creator.ExtraInfo;
import app.parcel.creator.IndexedRecord;
import app.parcel.creator.LabelRecord;
import app.parcel.creator.OptionalFlagRecord;
import app.parcel.creator.HintRecord;
import app.parcel.creator.FlagInfo;
import app.parcel.creator.SettingsRecord;
import app.parcel.creator.ByteArrayInfo;
import app.parcel.creator.ByteArrayListInfo;
import app.parcel.creator.EnabledInfo;
import app.parcel.creator.SessionInfo;
import app.parcel.creator.ItemRecord;
import app.parcel.creator.ScopeParser;
import app.parcel.creator.ScopeParseException;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.fido.zzgx;
import com.google.android.gms.internal.firebase_auth_api.zzair;
import com.google.android.gms.internal.firebase_auth_api.zzait;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        switch (this.type) {
            case 0: {
                end = ExamRepository.validateObjectHeader(parcel);
                int firstNumber = 0, secondNumber = 0, thirdNumber = 0;
                long longValue = 0;
                String firstString = null, secondString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstNumber = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 2:
                            longValue = ExamRepository.readLong(readInt, parcel);
                            break;
                        case 3:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            secondNumber = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 5:
                            thirdNumber = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 6:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new DeviceRecord(firstNumber, longValue, firstString, secondNumber, thirdNumber, secondString);
            }
            case 1: {
                end = ExamRepository.validateObjectHeader(parcel);
                int firstNumber = 0, secondNumber = 0;
                String text = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstNumber = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 2:
                            secondNumber = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 3:
                            text = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            account = (Account) ExamRepository.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new AccountRecord(firstNumber, secondNumber, text, account);
            }
            case 2: {
                end = ExamRepository.validateObjectHeader(parcel);
                int number = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            number = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 2:
                            arrayList = ExamRepository.createTypedList(parcel, readInt, DeviceRecord.CREATOR);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new RecordList(number, arrayList);
            }
            case 3: {
                String readString = parcel.readString();
                try {
                    return Transport.fromString(readString);
                } catch (UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 24: {
                end = ExamRepository.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstBytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 2:
                            secondBytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 3:
                            thirdBytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 4:
                            number = ExamRepository.readInt(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                zzgx defaultValue = null;
                return new ByteArrayInfo(firstBytes == null ? null : zzgx.zzl(firstBytes, 0, firstBytes.length), secondBytes == null ? null : zzgx.zzl(secondBytes, 0, secondBytes.length), thirdBytes != null ? zzgx.zzl(thirdBytes, 0, thirdBytes.length) : defaultValue, number);
            }
            case 4: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        text = ExamRepository.createString(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new SingleStringInfo(text);
            }
            case 5: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new AuthCredentialRequest(firstString, secondString);
            }
            case 6: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ThreeStringInfo(firstString, secondString, thirdString);
            }
            case 7: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 5:
                            flag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            fourthString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new FiveFieldInfo(firstString, secondString, thirdString, fourthString, flag);
            }
            case 8: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            longValue = ExamRepository.readLong(readInt, parcel);
                            break;
                        case 4:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new LongStringInfo(longValue, firstString, secondString, thirdString);
            }
            case 9: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        text = ExamRepository.createString(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new OneStringInfo(text);
            }
            case 10: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                zzair parcelValue = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            longValue = ExamRepository.readLong(readInt, parcel);
                            break;
                        case 4:
                            parcelValue = (zzair) ExamRepository.createParcelable(parcel, readInt, zzair.CREATOR);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new CredentialInfo(firstString, secondString, longValue, parcelValue);
            }
            case 11: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new StringPairInfo(firstString, secondString);
            }
            case 12: {
                end = ExamRepository.validateObjectHeader(parcel);
                boolean textFlag = false;
                String text = null;
                String uriString = null;
                boolean uriFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            text = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            uriString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            textFlag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        case 5:
                            uriFlag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                UriInfo uriInfo = new UriInfo();
                uriInfo.text = text;
                uriInfo.uriString = uriString;
                uriInfo.textFlag = textFlag;
                uriInfo.uriFlag = uriFlag;
                uriInfo.uri = true ^ TextUtils.isEmpty(uriString) ? Uri.parse(uriString) : null;
                return uriInfo;
            }
            case 13: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                boolean firstFlag = false;
                String fifthString = null;
                boolean secondFlag = false;
                String sixthString = null;
                int number = 0;
                String seventhString = null;
                String eighthString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            fourthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 5:
                            firstFlag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            fifthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 7:
                            secondFlag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        case 8:
                            sixthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 9:
                            number = ExamRepository.readInt(readInt, parcel);
                            break;
                        case 10:
                            seventhString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 11:
                            eighthString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ElevenFieldInfo(firstString, secondString, thirdString, fourthString, firstFlag, fifthString, secondFlag, sixthString, number, seventhString, eighthString);
            }
            case 14: {
                end = ExamRepository.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ExamRepository.skipUnknownField(parcel.readInt(), parcel);
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new EmptyInfo();
            }
            case 15: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                zzait parcelValue = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            parcelValue = (zzait) ExamRepository.createParcelable(parcel, readInt, zzait.CREATOR);
                            break;
                        case 5:
                            fourthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 6:
                            fifthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 7:
                            sixthString = ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new SevenStringInfo(firstString, secondString, thirdString, parcelValue, fourthString, fifthString, sixthString);
            }
            case 16: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 4:
                            fourthString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 5:
                            flag = ExamRepository.readBoolean(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new TokenInfo(firstString, secondString, thirdString, fourthString, flag);
            }
            case 17: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        text = ExamRepository.createString(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new StringValueInfo(text);
            }
            case 18: {
                String readString = parcel.readString();
                try {
                    return ScopeParser.fromString(readString);
                } catch (ScopeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ExamRepository.readBoolean(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new BooleanInfo(flag);
            }
            case 20: {
                end = ExamRepository.validateObjectHeader(parcel);
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        longValue = ExamRepository.readLong(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new HintRecord(longValue);
            }
            case 21: {
                end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ExamRepository.readBoolean(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new FlagInfo(flag);
            }
            case 22: {
                end = ExamRepository.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ExamRepository.readBoolean(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new EnabledInfo(flag);
            }
            case 23: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        text = ExamRepository.createString(readInt, parcel);
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new SettingsRecord(text);
            }
            case 25: {
                end = ExamRepository.validateObjectHeader(parcel);
                byte[][] byteArrays = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != '\u0001') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        int size = ExamRepository.readSize(readInt, parcel);
                        readInt = parcel.dataPosition();
                        // An empty field stands for a missing array.
                        if (size == 0) {
                            byteArrays = null;
                        } else {
                            int count = parcel.readInt();
                            byteArrays = new byte[count][];
                            for (int i = 0; i < count; i++) {
                                byteArrays[i] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(readInt + size);
                        }
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ByteArrayListInfo(byteArrays);
            }
            case 26: {
                end = ExamRepository.validateObjectHeader(parcel);
                ClientInfo clientInfo = null;
                RequestInfo requestInfo = null;
                byte[] bytes = null;
                ArrayList taggedIntegers = null;
                Double doubleValue = null;
                ArrayList items = null;
                OptionalFlagRecord optionalFlagRecord = null;
                Integer number = null;
                LabelRecord labelRecord = null;
                String firstString = null;
                ChannelInfo channelInfo = null;
                String secondString = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            clientInfo = (ClientInfo) ExamRepository.createParcelable(parcel, readInt, ClientInfo.CREATOR);
                            break;
                        case 3:
                            requestInfo = (RequestInfo) ExamRepository.createParcelable(parcel, readInt, RequestInfo.CREATOR);
                            break;
                        case 4:
                            bytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 5:
                            taggedIntegers = ExamRepository.createTypedList(parcel, readInt, TaggedIntegerInfo.CREATOR);
                            break;
                        case 6:
                            doubleValue = ExamRepository.readDoubleObject(readInt, parcel);
                            break;
                        case 7:
                            items = ExamRepository.createTypedList(parcel, readInt, ItemRecord.CREATOR);
                            break;
                        case 8:
                            optionalFlagRecord = (OptionalFlagRecord) ExamRepository.createParcelable(parcel, readInt, OptionalFlagRecord.CREATOR);
                            break;
                        case 9:
                            number = ExamRepository.readIntegerObject(readInt, parcel);
                            break;
                        case 10:
                            labelRecord = (LabelRecord) ExamRepository.createParcelable(parcel, readInt, LabelRecord.CREATOR);
                            break;
                        case 11:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 12:
                            channelInfo = (ChannelInfo) ExamRepository.createParcelable(parcel, readInt, ChannelInfo.CREATOR);
                            break;
                        case 13:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) ExamRepository.createParcelable(parcel, readInt, ResultReceiver.CREATOR);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new CreationOptions(clientInfo, requestInfo, bytes, taggedIntegers, doubleValue, items, optionalFlagRecord, number, labelRecord, firstString, channelInfo, secondString, resultReceiver);
            }
            case 27: {
                end = ExamRepository.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                byte[] bytes = null;
                ExtraInfo extraInfo = null;
                ByteBlobRecord byteBlobRecord = null;
                IndexedRecord indexedRecord = null;
                CompoundRecord compoundRecord = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 2:
                            secondString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            bytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 4:
                            extraInfo = (ExtraInfo) ExamRepository.createParcelable(parcel, readInt, ExtraInfo.CREATOR);
                            break;
                        case 5:
                            byteBlobRecord = (ByteBlobRecord) ExamRepository.createParcelable(parcel, readInt, ByteBlobRecord.CREATOR);
                            break;
                        case 6:
                            indexedRecord = (IndexedRecord) ExamRepository.createParcelable(parcel, readInt, IndexedRecord.CREATOR);
                            break;
                        case 7:
                            compoundRecord = (CompoundRecord) ExamRepository.createParcelable(parcel, readInt, CompoundRecord.CREATOR);
                            break;
                        case 8:
                            thirdString = ExamRepository.createString(readInt, parcel);
                            break;
                        case 9:
                            // Field 9 is read and discarded.
                            ExamRepository.createString(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new SessionInfo(firstString, secondString, bytes, extraInfo, byteBlobRecord, indexedRecord, compoundRecord, thirdString);
            }
            case 28: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            text = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            bytes = ExamRepository.createByteArray(readInt, parcel);
                            break;
                        case 4:
                            transports = ExamRepository.createTypedList(parcel, readInt, Transport.CREATOR);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new ItemRecord(text, bytes, transports);
            }
            default: {
                end = ExamRepository.validateObjectHeader(parcel);
                String text = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            text = ExamRepository.createString(readInt, parcel);
                            break;
                        case 3:
                            number = ExamRepository.readIntegerObject(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel);
                return new TaggedIntegerInfo(text, number);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DeviceRecord[i];
            case 1:
                return new AccountRecord[i];
            case 2:
                return new RecordList[i];
            case 3:
                return new Transport[i];
            case 4:
                return new SingleStringInfo[i];
            case 5:
                return new AuthCredentialRequest[i];
            case 6:
                return new ThreeStringInfo[i];
            case 7:
                return new FiveFieldInfo[i];
            case 8:
                return new LongStringInfo[i];
            case 9:
                return new OneStringInfo[i];
            case 10:
                return new CredentialInfo[i];
            case 11:
                return new StringPairInfo[i];
            case 12:
                return new UriInfo[i];
            case 13:
                return new ElevenFieldInfo[i];
            case 14:
                return new EmptyInfo[i];
            case 15:
                return new SevenStringInfo[i];
            case 16:
                return new TokenInfo[i];
            case 17:
                return new StringValueInfo[i];
            case 18:
                return new ScopeParser[i];
            case 19:
                return new BooleanInfo[i];
            case 20:
                return new HintRecord[i];
            case 21:
                return new FlagInfo[i];
            case 22:
                return new EnabledInfo[i];
            case 23:
                return new SettingsRecord[i];
            case 24:
                return new ByteArrayInfo[i];
            case 25:
                return new ByteArrayListInfo[i];
            case 26:
                return new CreationOptions[i];
            case 27:
                return new SessionInfo[i];
            case 28:
                return new ItemRecord[i];
            default:
                return new TaggedIntegerInfo[i];
        }
    }
}
