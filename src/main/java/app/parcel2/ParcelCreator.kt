/*
 * Rebuilds one of many value types from a Parcel, where the type is fixed by the kind number given
 * at construction. Most kinds follow one pattern. ExamRepository.validateObjectHeader yields an
 * end position, and a loop then reads an Int header for each field. The loop dispatches on the
 * header's low 16 bits to a typed ExamRepository reader and hands unmatched ids to
 * skipUnknownField. ensureAtEnd is then called with that end, and the object is built from the
 * collected values. Kinds 9, 10 and 24 instead read raw values in a fixed order. newArray and
 * createFromParcel share one kind table, including the fallback to DefaultData for every kind
 * other than 0 to 28.
 */
package app.parcel2

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Messenger
import android.os.Parcel
import android.os.Parcelable

import app.parcel.creator.SessionInfo

import app.parcel.reader.ExamRepository

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.internal.a0_2
import com.google.android.gms.common.internal.b0_2

import app.result.IntentResult
import app.result.IntentSenderRequest

import app.connection.ConnectionRequest
import app.connection.ConnectionResponse

import app.payload.AccountPayload
import app.payload.ConfigPayload
import app.payload.IntentPayload
import app.payload.ListPayload

import app.record.BundleRecord

import app.blockstore.ByteRecord
import app.blockstore.BytesFlagData
import app.blockstore.BundleListData
import app.blockstore.ListFlagData
import app.blockstore.ListFlagDataAlt

import app.messenger.MessengerHolder

import app.request.ClientRequest
import app.request.TimedRequest

import app.flagdata.DefaultData
import app.flagdata.IntFlagData
import app.flagdata.IntentOnlyData

/**
 * Shared creator that reads the parcelable type selected by [kind]; most types are read
 * field by field, keyed by the field id in the low bits of each header.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Returns an array of nulls whose element class follows the same kind table as
     * createFromParcel, so an array built for a kind holds the type that kind produces.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // Kinds outside 0..28, negatives included, reach the else arm and get a DefaultData array,
        // matching the else arm of createFromParcel.
        return when (kind) {
            0 -> arrayOfNulls<AuthTokenData>(size)
            1 -> arrayOfNulls<AuthBytesData>(size)
            2 -> arrayOfNulls<FlagData>(size)
            3 -> arrayOfNulls<SaveAccountLinkingTokenRequest>(size)
            4 -> arrayOfNulls<IntentHolder>(size)
            5 -> arrayOfNulls<UriRecord>(size)
            6 -> arrayOfNulls<PendingIntentHolder>(size)
            7 -> arrayOfNulls<ProfileData>(size)
            8 -> arrayOfNulls<NamePair>(size)
            9 -> arrayOfNulls<IntentResult>(size)
            10 -> arrayOfNulls<IntentSenderRequest>(size)
            11 -> arrayOfNulls<ConnectionRequest>(size)
            12 -> arrayOfNulls<ConnectionResponse>(size)
            13 -> arrayOfNulls<IntentPayload>(size)
            14 -> arrayOfNulls<ListPayload>(size)
            15 -> arrayOfNulls<ConfigPayload>(size)
            16 -> arrayOfNulls<AccountPayload>(size)
            17 -> arrayOfNulls<BundleRecord>(size)
            18 -> arrayOfNulls<SignInConfiguration>(size)
            19 -> arrayOfNulls<ByteRecord>(size)
            20 -> arrayOfNulls<ListFlagData>(size)
            21 -> arrayOfNulls<ListFlagDataAlt>(size)
            22 -> arrayOfNulls<BundleListData>(size)
            23 -> arrayOfNulls<BytesFlagData>(size)
            24 -> arrayOfNulls<MessengerHolder>(size)
            25 -> arrayOfNulls<ClientRequest>(size)
            26 -> arrayOfNulls<TimedRequest>(size)
            27 -> arrayOfNulls<IntFlagData>(size)
            28 -> arrayOfNulls<IntentOnlyData>(size)
            else -> arrayOfNulls<DefaultData>(size)
        }
    }

    /**
     * Reads from the parcel's current position, so the caller must position it at the start of
     * this object. In each field-by-field branch, a field whose id never appears keeps its initial
     * value. A repeated id overwrites the earlier value, because each read is a plain assignment.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The branch is chosen by the constructor's kind, not by anything in the parcel, so the
        // parcel must have been written for the same type.
        return when (kind) {
            0 -> {
                // The returned end is the bound for the loop below; field reading stops as soon as
                // dataPosition reaches or passes it.
                val end = ExamRepository.validateObjectHeader(parcel)
                var text: String? = null
                var flag = false
                // With no fields before end, the loop body never runs, and the object is built
                // from the initial values: here null text and false.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> flag = ExamRepository.readBoolean(header, parcel)
                        '\u0002' -> text = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                // Called with the same end after the loop, so the object is constructed only after
                // this call returns normally.
                ExamRepository.ensureAtEnd(end, parcel)
                // Constructor order differs from id order: text is id 2 but comes first, and flag
                // is id 1 but comes second.
                AuthTokenData(text, flag)
            }
            // Field ids are 1 boolean, 2 bytes and 3 text.
            1 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var bytes: ByteArray? = null
                var flag = false
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> flag = ExamRepository.readBoolean(header, parcel)
                        '\u0002' -> bytes = ExamRepository.createByteArray(header, parcel)
                        '\u0003' -> text = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments go in the order text (id 3), flag (id 1), bytes (id 2), not in id
                // order.
                AuthBytesData(text, flag, bytes)
            }
            // This kind has one field, id 1, a boolean; every other id is skipped.
            2 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var flag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> flag = ExamRepository.readBoolean(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Gets false when id 1 is absent.
                FlagData(flag)
            }
            // Six fields with ids 1 to 6; only mode is a primitive and defaults to 0.
            3 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var account: PendingIntent? = null
                var accountName: String? = null
                var idToken: String? = null
                var mode = 0
                var scopes: ArrayList<String>? = null
                var extra: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // The nullable cast lets a null result pass through as null rather
                            // than throw.
                            account = ExamRepository.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        }
                        '\u0002' -> {
                            accountName = ExamRepository.createString(header, parcel)
                        }
                        '\u0003' -> {
                            idToken = ExamRepository.createString(header, parcel)
                        }
                        '\u0004' -> {
                            // A string list under id 4 becomes the scopes argument.
                            scopes = ExamRepository.createStringList(header, parcel)
                        }
                        '\u0005' -> {
                            extra = ExamRepository.createString(header, parcel)
                        }
                        '\u0006' -> {
                            // mode is id 6 but is passed last, after extra (id 5), in the
                            // constructor call below.
                            mode = ExamRepository.readInt(header, parcel)
                        }
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Argument order is ids 1, 2, 3, 4, 5, 6, so it matches id order here.
                SaveAccountLinkingTokenRequest(account, accountName, idToken, scopes, extra, mode)
            }
            // One PendingIntent under id 1; the same layout as kind 6 but a different result
            // class.
            4 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var copy: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            copy = ExamRepository.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Gets null when id 1 never appears.
                IntentHolder(copy)
            }
            // Field ids are 1 nested NamePair, 2 text and 3 count; count defaults to 0.
            5 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var count = 0
                var host: NamePair? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // The nested value is read with NamePair's own CREATOR, the same type
                            // kind 8 produces.
                            host = ExamRepository.createParcelable(parcel, header, NamePair.CREATOR) as NamePair?
                        }
                        '\u0002' -> {
                            text = ExamRepository.createString(header, parcel)
                        }
                        '\u0003' -> {
                            count = ExamRepository.readInt(header, parcel)
                        }
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments go in id order: host, text, count.
                UriRecord(host, text, count)
            }
            // Same wire layout as kind 4 (one PendingIntent at id 1), but it builds
            // PendingIntentHolder.
            6 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var intent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intent = ExamRepository.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                PendingIntentHolder(intent)
            }
            // Nine fields with ids 1 to 9: seven strings, a Uri at id 5 and a SessionInfo at id 9.
            7 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                var fourthText: String? = null
                var uri: Uri? = null
                var fifthText: String? = null
                var sixthText: String? = null
                var seventhText: String? = null
                var session: SessionInfo? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The '\b' and '\t' arms are the Kotlin escapes for chars 8 and 9, so they
                    // match field ids 8 and 9 like the numeric escapes above them.
                    when (header.toChar()) {
                        '\u0001' -> firstText = ExamRepository.createString(header, parcel)
                        '\u0002' -> secondText = ExamRepository.createString(header, parcel)
                        '\u0003' -> thirdText = ExamRepository.createString(header, parcel)
                        '\u0004' -> fourthText = ExamRepository.createString(header, parcel)
                        '\u0005' -> uri = ExamRepository.createParcelable(parcel, header, Uri.CREATOR) as Uri?
                        '\u0006' -> fifthText = ExamRepository.createString(header, parcel)
                        '\u0007' -> sixthText = ExamRepository.createString(header, parcel)
                        '\b' -> seventhText = ExamRepository.createString(header, parcel)
                        '\t' -> session = ExamRepository.createParcelable(parcel, header, SessionInfo.CREATOR) as SessionInfo?
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments follow id order 1 through 9, so the Uri sits fifth and the SessionInfo
                // last.
                ProfileData(firstText, secondText, thirdText, fourthText, uri, fifthText, sixthText, seventhText, session)
            }
            // Two strings under ids 1 and 2; either stays null if absent.
            8 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var first: String? = null
                var second: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> first = ExamRepository.createString(header, parcel)
                        '\u0002' -> second = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                NamePair(first, second)
            }
            // Has no object header and no end check: the result code Int comes first, then a
            // marker Int, then the Intent. Reading these in another order would misalign every
            // later value.
            9 -> {
                // Read before the marker; a writer must put the result code first.
                val resultCode = parcel.readInt()
                // A zero marker means no intent was written
                val intent = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                // The constructor takes the intent before the code, the reverse of the read order.
                IntentResult(intent, resultCode)
            }
            // Has no header: values are read in the fixed order IntentSender, Intent, Int, Int.
            10 -> {
                // The !! throws NullPointerException if the first value is null, and the cast
                // below throws ClassCastException if it is not an IntentSender, so this slot must
                // hold a non-null IntentSender.
                val parcelable = parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!!
                val intentSender = parcelable as IntentSender
                // Unlike the IntentSender, this value may be null and is passed on as is.
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // These two Ints are read after both parcelables and passed in the same order.
                val firstValue = parcel.readInt()
                val secondValue = parcel.readInt()
                IntentSenderRequest(intentSender, intent, firstValue, secondValue)
            }
            // Field ids are 1 to 5 plus id 1000. Primitive fields default to 0 or 0L, and the rest
            // default to null.
            11 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var packageName: String? = null
                var host: Long = 0
                var sidebandData: ByteArray? = null
                var copy: Bundle? = null
                var code = 0
                var focusInfo = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val f = header.toChar()
                    when (f) {
                        '\u0001' -> packageName = ExamRepository.createString(header, parcel)
                        '\u0002' -> code = ExamRepository.readInt(header, parcel)
                        '\u0003' -> host = ExamRepository.readLong(header, parcel)
                        '\u0004' -> sidebandData = ExamRepository.createByteArray(header, parcel)
                        '\u0005' -> copy = ExamRepository.createBundle(header, parcel)
                        // 1000 is 0x03E8, so a header whose low 16 bits are 0x03E8 lands here. Any
                        // other id outside 1..5 goes to skipUnknownField.
                        1000.toChar() -> focusInfo = ExamRepository.readInt(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // focusInfo comes from the highest id (1000) but is passed first; the other
                // arguments follow ids 1, 2, 3, 4, 5.
                ConnectionRequest(focusInfo, packageName, code, host, sidebandData, copy)
            }
            // Field ids are 1 to 5 plus id 1000, read the same way as in kind 11 but with
            // different types per id.
            12 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var intent: PendingIntent? = null
                var bundle: Bundle? = null
                var bytes: ByteArray? = null
                var firstCode = 0
                var secondCode = 0
                var focusInfo = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstCode = ExamRepository.readInt(header, parcel)
                        '\u0002' -> intent = ExamRepository.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0003' -> secondCode = ExamRepository.readInt(header, parcel)
                        '\u0004' -> bundle = ExamRepository.createBundle(header, parcel)
                        '\u0005' -> bytes = ExamRepository.createByteArray(header, parcel)
                        // Same id 1000 as kind 11; it defaults to 0 when absent.
                        1000.toChar() -> focusInfo = ExamRepository.readInt(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Argument order is id 1000, then ids 1, 2, 3, 4, 5.
                ConnectionResponse(focusInfo, firstCode, intent, secondCode, bundle, bytes)
            }
            // Two Ints under ids 1 and 2 and an Intent under id 3.
            13 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var firstCode = 0
                var secondCode = 0
                var intent: Intent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstCode = ExamRepository.readInt(header, parcel)
                        '\u0002' -> secondCode = ExamRepository.readInt(header, parcel)
                        '\u0003' -> intent = ExamRepository.createParcelable(parcel, header, Intent.CREATOR) as Intent?
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments follow id order.
                IntentPayload(firstCode, secondCode, intent)
            }
            // A string list under id 1 and text under id 2.
            14 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var text: String? = null
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = ExamRepository.createStringList(header, parcel)
                        '\u0002' -> text = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Text (id 2) comes before the list (id 1) in the constructor.
                ListPayload(text, list)
            }
            // An Int under id 1 and a nested a0_2 under id 2.
            15 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var code = 0
                var request: a0_2? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> code = ExamRepository.readInt(header, parcel)
                        '\u0002' -> request = ExamRepository.createParcelable(parcel, header, a0_2.CREATOR) as a0_2?
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                ConfigPayload(code, request)
            }
            // An Int under id 1, a nested ClientRequest under id 2 and a nested b0_2 under id 3.
            16 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var code = 0
                var request: ClientRequest? = null
                var response: b0_2? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> code = ExamRepository.readInt(header, parcel)
                        '\u0002' -> request = ExamRepository.createParcelable(parcel, header, ClientRequest.CREATOR) as ClientRequest?
                        '\u0003' -> response = ExamRepository.createParcelable(parcel, header, b0_2.CREATOR) as b0_2?
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments follow id order 1, 2, 3.
                AccountPayload(code, request, response)
            }
            // Two Ints under ids 1 and 2 and a Bundle under id 3.
            17 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var secondCode = 0
                var obj: Bundle? = null
                var firstCode = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstCode = ExamRepository.readInt(header, parcel)
                        '\u0002' -> secondCode = ExamRepository.readInt(header, parcel)
                        '\u0003' -> obj = ExamRepository.createBundle(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // firstCode is id 1 and secondCode is id 2; the declaration order above does not
                // affect the result.
                BundleRecord(firstCode, secondCode, obj)
            }
            // Only ids 2 and 5 are read; ids 1, 3, 4 and any others go to skipUnknownField and are
            // dropped.
            18 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var name: String? = null
                var options: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> name = ExamRepository.createString(header, parcel)
                        '\u0005' -> options = ExamRepository.createParcelable(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // name gets null if id 2 is absent, and options gets null if id 5 is absent.
                SignInConfiguration(name, options)
            }
            // Bytes under id 1 and key under id 2.
            19 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var key: String? = null
                var value: ByteArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> value = ExamRepository.createByteArray(header, parcel)
                        '\u0002' -> key = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // The key (id 2) is passed before the value (id 1).
                ByteRecord(key, value)
            }
            // Same wire layout as kind 21: a string list under id 1 and a boolean under id 2.
            20 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var flag = false
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = ExamRepository.createStringList(header, parcel)
                        '\u0002' -> flag = ExamRepository.readBoolean(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Absent fields give a null list and a false flag.
                ListFlagData(list, flag)
            }
            // Reads exactly like kind 20; only the resulting class differs.
            21 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var flag = false
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = ExamRepository.createStringList(header, parcel)
                        '\u0002' -> flag = ExamRepository.readBoolean(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                ListFlagDataAlt(list, flag)
            }
            // A Bundle under id 1 and a typed list under id 2.
            22 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bundle = ExamRepository.createBundle(header, parcel)
                        '\u0002' -> list = ExamRepository.createTypedList(parcel, header, ByteRecord.CREATOR)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                BundleListData(bundle, list)
            }
            // Bytes under id 1, a boolean under id 2 and a string under id 3.
            23 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var flag = false
                // The constant is the result when id 3 is absent. When id 3 is present, the value
                // read, which may be null, replaces it.
                var str: String? = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY"
                var bytes: ByteArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bytes = ExamRepository.createByteArray(header, parcel)
                        '\u0002' -> flag = ExamRepository.readBoolean(header, parcel)
                        '\u0003' -> str = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }
                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments go in the order string (id 3), flag (id 2), bytes (id 1).
                BytesFlagData(str, flag, bytes)
            }
            // Has no object header: a single strong binder is read and wrapped.
            24 -> {
                val binder = parcel.readStrongBinder()
                val holder = MessengerHolder()
                // The Messenger is set on the holder after construction, through its property.
                holder.messenger = Messenger(binder)
                holder
            }
            // Two Ints under ids 1 and 2, a PendingIntent under id 3 and a string under id 4.
            25 -> {
                val end = ExamRepository.validateObjectHeader(parcel)
                var intent: PendingIntent? = null
                var f: Int = 0
                var intentOnly: Int = 0
                var info: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> f = ExamRepository.readInt(header, parcel)
                        '\u0002' -> intentOnly = ExamRepository.readInt(header, parcel)
                        '\u0003' ->
                            intent = ExamRepository.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> info = ExamRepository.createString(header, parcel)
                        else -> ExamRepository.skipUnknownField(header, parcel)
                    }
                }

                ExamRepository.ensureAtEnd(end, parcel)
                // Arguments follow id order 1, 2, 3, 4.
                ClientRequest(f, intentOnly, intent, info)
            }
            // Three fields: packageName is id 1, uid is id 2 and timeoutMs is id 3.
            26 -> {
                val end = ExamRepository.validateObjectHeader(parcel)

                // The initial value is -1, so an absent id 3 yields -1L, not 0.
                var timeoutMs: Long = -1L
                var packageName: String? = null
                var uid: Int = 0

                while (parcel.dataPosition() < end) {
                    // Despite its name, this holds the field header, not an Intent.
                    val intent = parcel.readInt()
                    when (intent.toChar()) {
                        '\u0001' -> packageName = ExamRepository.createString(intent, parcel)
                        '\u0002' -> uid = ExamRepository.readInt(intent, parcel)
                        '\u0003' -> timeoutMs = ExamRepository.readLong(intent, parcel)
                        else -> ExamRepository.skipUnknownField(intent, parcel)
                    }
                }

                ExamRepository.ensureAtEnd(end, parcel)

                // Argument order is id 1, id 3, id 2, not the id order.
                TimedRequest(
                    packageName,
                    timeoutMs,
                    uid
                )
            }

            // A boolean under id 1 and an Int under id 2, the reverse of the else branch below.
            27 -> {
                val end = ExamRepository.validateObjectHeader(parcel)

                var value: Int = 0
                var flag: Boolean = false

                while (parcel.dataPosition() < end) {
                    val intent = parcel.readInt()
                    when (intent.toChar()) {
                        '\u0001' -> flag = ExamRepository.readBoolean(intent, parcel)
                        '\u0002' -> value = ExamRepository.readInt(intent, parcel)
                        else -> ExamRepository.skipUnknownField(intent, parcel)
                    }
                }

                ExamRepository.ensureAtEnd(end, parcel)

                // value (id 2) is passed before flag (id 1).
                IntFlagData(
                    value,
                    flag
                )
            }

            // One PendingIntent under id 1, like kinds 4 and 6.
            28 -> {
                val end = ExamRepository.validateObjectHeader(parcel)

                var intent: PendingIntent? = null

                while (parcel.dataPosition() < end) {
                    val intentField = parcel.readInt()
                    when (intentField.toChar()) {
                        '\u0001' -> intent = ExamRepository.createParcelable(
                            parcel,
                            intentField,
                            PendingIntent.CREATOR
                        ) as PendingIntent?
                        else -> ExamRepository.skipUnknownField(intentField, parcel)
                    }
                }

                ExamRepository.ensureAtEnd(end, parcel)

                // Gets null when id 1 is absent.
                IntentOnlyData(
                    intent
                )
            }

            else -> {
                // Reached for every kind not matched above, for example 29 or -1. It reads an Int
                // under id 1 and a boolean under id 2.
                val end = ExamRepository.validateObjectHeader(parcel)

                var value: Int = 0
                var flag: Boolean = false

                while (parcel.dataPosition() < end) {
                    val intent = parcel.readInt()
                    when (intent.toChar()) {
                        '\u0001' -> value = ExamRepository.readInt(intent, parcel)
                        '\u0002' -> flag = ExamRepository.readBoolean(intent, parcel)
                        else -> ExamRepository.skipUnknownField(intent, parcel)
                    }
                }

                ExamRepository.ensureAtEnd(end, parcel)

                // Arguments follow id order; absent fields give 0 and false.
                DefaultData(
                    value,
                    flag
                )
            }
        }
    }
}
