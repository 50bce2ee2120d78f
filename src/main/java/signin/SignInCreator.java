/*
 * Rebuilds sign-in objects from a Parcel, with kind choosing the type: 0 builds
 * GoogleSignInAccount, 1 builds GoogleSignInOptions, and any other kind builds SignInAccount.
 * newArray returns an array of the same class. Each branch asks ExamRepository.readHeader for an
 * end position, then reads one int header per field until dataPosition reaches that end. It
 * dispatches on the field id, reads the value with the matching ExamRepository helper and skips
 * ids it doesn't know. After the loop it calls finishHeader with the same end and passes the
 * collected values to the constructor.
 */
package signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import shared.ExamRepository;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import extensions.BundleRecord;

import java.util.ArrayList;

public final class SignInCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so one creator always produces one class in both createFromParcel and
     * newArray.
     */
    public final int kind;

    public SignInCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = ExamRepository.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                int field1 = 0;
                // Fields may come in any order. An id that appears twice overwrites the earlier
                // value, and an id that never appears leaves its null or 0 default.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting the header int to char keeps only its low 16 bits. Two headers that
                    // differ only in their upper bits, such as 3 and 65539, therefore both select
                    // case 3.
                    switch ((char) readInt) {
                        case 1:
                            field1 = ExamRepository.readIntField(readInt, parcel);
                            break;
                        case 2:
                            field2 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 3:
                            field3 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 4:
                            field4 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 5:
                            field5 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 6:
                            // Nested parcelables are read with the creator of their class, here
                            // Uri.CREATOR.
                            uri = (Uri) ExamRepository.readParcelableField(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 8:
                            field8 = ExamRepository.readLongField(readInt, parcel);
                            break;
                        case 9:
                            field9 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 10:
                            // The scope list is read as a typed list with Scope.CREATOR and stays
                            // null when id 10 is absent.
                            scopes = ExamRepository.readTypedListField(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 12:
                            field12 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        default:
                            // Unknown ids go to skipUnknownField rather than ending the loop, so
                            // the loop stops only once dataPosition reaches end.
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.finishHeader(end, parcel);
                // Arguments follow field-id order 1 to 12, so id 6 supplies the Uri and id 10 the
                // scope list.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1: {
                int end = ExamRepository.readHeader(parcel);
                ArrayList scopes = null;
                ArrayList records = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                int field1 = 0;
                // The booleans for ids 4 to 6 default to false when their field is missing.
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ExamRepository.readIntField(readInt, parcel);
                            break;
                        case 2:
                            scopes = ExamRepository.readTypedListField(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) ExamRepository.readParcelableField(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            field4 = ExamRepository.readBooleanField(readInt, parcel);
                            break;
                        case 5:
                            field5 = ExamRepository.readBooleanField(readInt, parcel);
                            break;
                        case 6:
                            field6 = ExamRepository.readBooleanField(readInt, parcel);
                            break;
                        case 7:
                            field7 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 8:
                            field8 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        case 9:
                            // Id 9 is read with BundleRecord.CREATOR, and its list reaches the
                            // constructor only through GoogleSignInOptions.c.
                            records = ExamRepository.readTypedListField(parcel, readInt, BundleRecord.CREATOR);
                            break;
                        // '\n' is char 10, so this case handles id 10.
                        case '\n':
                            field10 = ExamRepository.readStringField(readInt, parcel);
                            break;
                        default:
                            ExamRepository.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ExamRepository.finishHeader(end, parcel);
                // Constructor arguments follow ids 1 to 8, then the id 9 records, then id 10.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.c(records), field10);
            }
            default: {
                int end = ExamRepository.readHeader(parcel);
                String field4 = "";
                GoogleSignInAccount account = null;
                // Both strings start as the same empty string, so a missing id 4 or id 8 yields an
                // empty string rather than null, unlike the other branches.
                String field8 = field4;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // The '\b' test below is char 8. Ids 4, 7 and 8 are stored, and every other id
                    // goes to skipUnknownField.
                    if (c == 4) {
                        field4 = ExamRepository.readStringField(readInt, parcel);
                    } else if (c == 7) {
                        account = (GoogleSignInAccount) ExamRepository.readParcelableField(parcel, readInt, GoogleSignInAccount.CREATOR);
                    } else if (c != '\b') {
                        ExamRepository.skipUnknownField(readInt, parcel);
                    } else {
                        field8 = ExamRepository.readStringField(readInt, parcel);
                    }
                }
                ExamRepository.finishHeader(end, parcel);
                return new SignInAccount(field4, account, field8);
            }
        }
    }

    /**
     * Each kind allocates an array of its own class with length i, matching the object that
     * createFromParcel returns for that kind.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }
}
