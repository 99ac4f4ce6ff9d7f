/*
 * Turns framed Parcel data back into one of about thirty value types, and writes one of them,
 * ClientOptions, out in the same framed layout. The int chosen at construction decides which type
 * every createFromParcel and newArray call on an instance produces. Each framed branch reads an
 * object header that gives the end position, then loops over fields: each field starts with an int
 * header whose low 16 bits are its id, known ids are decoded into locals, unknown ones are
 * skipped, and the end position is checked before the constructor runs. writeToParcel emits the
 * ids 1 to 8 and 10 to 15 that the ClientOptions branch (26) reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.dv;

import encoding.ParcelWriter;
import decoding.ParcelReader;
import video.VideoOptions;
import service.AccountInfo;
import service.BindingInfo;
import service.ClientOptions;
import service.FeatureInfo;
import service.ListHolder;
import service.PermissionInfo;
import service.ResultSet;
import service.TimingInfo;
import connection.ConnectionOptions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.ConnectionResult;
import strings.StringTriple;
import overlay.ActionRequest;
import naming.NameCode;
import holders.BinderHolder;
import holders.IntentHolder;

import java.util.ArrayList;

/**
 * One Parcelable.Creator covers many types: the fixed type selector picks both the decoder used by
 * createFromParcel and the array type used by newArray, so one instance per selector value is
 * needed.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Selector fixed for the life of the creator; 0 to 28 map to specific types and any other
     * value, negative ones included, falls to the ConnectionOptions branch in both switch
     * statements.
     */
    public final int type;

    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Serialises a ClientOptions as one framed object whose field ids match those the case 26
     * branch of createFromParcel reads. Adding or renumbering a field here needs the same change
     * there, or the reader skips it and leaves its default in place. The flags argument is passed
     * only to the nested typed-array and parcelable writers.
     */
    public static void writeToParcel(ClientOptions options, Parcel out, int flags) {
        // Opens the framed object and keeps the returned start position, which endObject needs
        // later to close the same object; every field write must happen between these two calls.
        int start = ParcelWriter.beginObject(20293, out);
        int version = options.version;
        // Plain ints are written by hand: a header with field id 1 and size 4, then the 4-byte
        // value. The reader checks that size when it decodes the field, so a header's size must
        // match the bytes that follow it.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(options.serviceId);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(options.clientVersion);
        ParcelWriter.writeString(out, 4, options.packageName);
        ParcelWriter.writeBinder(out, 5, options.binder);
        // Scopes and both feature arrays go out as typed arrays with the caller's flags. The
        // reader turns them back with Scope.CREATOR and Feature.CREATOR.
        ParcelWriter.writeTypedArray(out, 6, options.scopes, flags);
        ParcelWriter.writeBundle(out, 7, options.extras);
        ParcelWriter.writeParcelable(out, 8, options.account, flags);
        // No field 9 is written, and the case 26 reader has no branch for 9, so ids 8 and 10
        // follow each other in the stream with no gap to fill.
        ParcelWriter.writeTypedArray(out, 10, options.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(out, 11, options.apiFeatures, flags);
        ParcelWriter.writeHeader(out, 12, 4);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false, under an ordinary size-4
        // header; the reader takes fields 12 and 14 back through readBoolean.
        out.writeInt(options.connectionless ? 1 : 0);
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(options.requestCode);
        int telemetryValue = options.telemetryEnabled ? 1 : 0;
        ParcelWriter.writeHeader(out, 14, 4);
        out.writeInt(telemetryValue);
        ParcelWriter.writeString(out, 15, options.attributionTag);
        // Closes the object opened at the start, using the saved start position. Leaving this out
        // would leave the object unclosed and break any reader that trusts the end position from
        // the header.
        ParcelWriter.endObject(start, out);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;

        // Each case is self-contained and returns from inside itself, so no case falls through;
        // the final default branch also handles every selector value above 28.
        switch (type) {
            case 0: {
                // readHeader consumes the object header and returns the absolute position where
                // the object ends; the loop below stops once dataPosition reaches it.
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String firstText = null;
                String secondText = null;
                ServiceInfo nested = null;
                IBinder binder = null;
                // The loop condition compares positions, not field counts, so an object with zero
                // fields skips the loop entirely and returns the defaults set above.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, which carry the field
                    // id; the full header int is still passed to each read call, which uses the
                    // remaining bits to size the field.
                    switch ((char) header) {
                        case 1: code = ParcelReader.readInt(parcel, header); break;
                        case 2: firstText = ParcelReader.readString(parcel, header); break;
                        case 3: secondText = ParcelReader.readString(parcel, header); break;
                        // A nested ServiceInfo is decoded through that type's own CREATOR, so this
                        // branch can run again for the inner object before the outer loop resumes.
                        case 4: nested = (ServiceInfo) ParcelReader.readParcelable(parcel, header, ServiceInfo.CREATOR); break;
                        case 5: binder = ParcelReader.readBinder(parcel, header); break;
                        // Unknown ids are stepped over rather than rejected, so a writer that adds
                        // new field ids still produces data this reader can load; the unknown
                        // values are lost.
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                // After the loop the position must equal the end from the header; the check runs
                // before the object is built so a misread stream is caught at this object.
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor gets the fields in id order 1 to 5, whatever order they arrived
                // in on the wire.
                return new ServiceInfo(code, firstText, secondText, nested, binder);
            }
            // The same field loop is written as an if chain: ids 1 and 2 are read, and every other
            // id falls to the skip branch before reaching the else, which therefore handles id 2
            // only.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (id != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Missing fields leave 0 in either slot; for example an object with only field 2
                // set to 7 becomes IntPair(0, 7).
                return new IntPair(first, second);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 15 is decoded; every other id, including any below 15, is
                    // skipped, so an object without field 15 yields a TokenHolder with a null
                    // token.
                    if ((char) header != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        token = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TokenHolder(token);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        // Ids 2, 3 and 4 fill the three flags in that order and id 1 is not read;
                        // an absent flag stays false.
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagsHolder(firstFlag, secondFlag, thirdFlag);
            }
            case 4: {
                // Twenty-five fields with ids 1 to 25. The local names do not follow id order:
                // firstNumber is id 1 while timestamp is id 2 and firstBundle id 3, so check the
                // switch below, not the names, when matching a field to its id.
                int end = ParcelReader.readHeader(parcel);
                long timestamp = 0;
                Bundle firstBundle = null;
                ArrayList firstList = null;
                String firstText = null;
                TokenHolder tokenHolder = null;
                Location location = null;
                String secondText = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdText = null;
                String fourthText = null;
                ExtraParams extraParams = null;
                String fifthText = null;
                ArrayList thirdList = null;
                String sixthText = null;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                int thirdNumber = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int fourthNumber = 0;
                int fifthNumber = 0;
                int sixthNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: firstNumber = ParcelReader.readInt(parcel, header); break;
                        case 2: timestamp = ParcelReader.readLong(parcel, header); break;
                        case 3: firstBundle = ParcelReader.readBundle(parcel, header); break;
                        case 4: secondNumber = ParcelReader.readInt(parcel, header); break;
                        case 5: firstList = ParcelReader.readList(parcel, header); break;
                        case 6: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 7: thirdNumber = ParcelReader.readInt(parcel, header); break;
                        case 8: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 9: firstText = ParcelReader.readString(parcel, header); break;
                        case 10: tokenHolder = (TokenHolder) ParcelReader.readParcelable(parcel, header, TokenHolder.CREATOR); break;
                        case 11: location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR); break;
                        case 12: secondText = ParcelReader.readString(parcel, header); break;
                        case 13: secondBundle = ParcelReader.readBundle(parcel, header); break;
                        case 14: thirdBundle = ParcelReader.readBundle(parcel, header); break;
                        case 15: secondList = ParcelReader.readList(parcel, header); break;
                        case 16: thirdText = ParcelReader.readString(parcel, header); break;
                        case 17: fourthText = ParcelReader.readString(parcel, header); break;
                        case 18: thirdFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 19: extraParams = (ExtraParams) ParcelReader.readParcelable(parcel, header, ExtraParams.CREATOR); break;
                        case 20: fourthNumber = ParcelReader.readInt(parcel, header); break;
                        case 21: fifthText = ParcelReader.readString(parcel, header); break;
                        case 22: thirdList = ParcelReader.readList(parcel, header); break;
                        case 23: fifthNumber = ParcelReader.readInt(parcel, header); break;
                        case 24: sixthText = ParcelReader.readString(parcel, header); break;
                        case 25: sixthNumber = ParcelReader.readInt(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field id order exactly, 1 through 25, so a new field id must
                // also be inserted at the matching place in the constructor call.
                return new ClientConfig(firstNumber, timestamp, firstBundle, secondNumber, firstList, firstFlag, thirdNumber, secondFlag, firstText, tokenHolder, location, secondText, secondBundle, thirdBundle, secondList, thirdText, fourthText, thirdFlag, extraParams, fourthNumber, fifthText, thirdList, fifthNumber, sixthText, sixthNumber);
            }
            case 5: {
                // Ids 2 to 16 are read and id 1 is not; name is id 2 and the array of child
                // ConfigSet objects is id 8, between the sizes and the nine flags.
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                ConfigSet[] children = null;
                int firstSize = 0;
                int secondSize = 0;
                boolean firstFlag = false;
                int thirdSize = 0;
                int fourthSize = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: name = ParcelReader.readString(parcel, header); break;
                        case 3: firstSize = ParcelReader.readInt(parcel, header); break;
                        case 4: secondSize = ParcelReader.readInt(parcel, header); break;
                        case 5: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 6: thirdSize = ParcelReader.readInt(parcel, header); break;
                        case 7: fourthSize = ParcelReader.readInt(parcel, header); break;
                        // Child entries are read with ConfigSet.CREATOR, so one ConfigSet can hold
                        // further ConfigSet objects nested to any depth the data contains.
                        case 8: children = (ConfigSet[]) ParcelReader.readTypedArray(parcel, header, ConfigSet.CREATOR); break;
                        case 9: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 10: thirdFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 11: fourthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 12: fifthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 13: sixthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 14: seventhFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 15: eighthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 16: ninthFlag = ParcelReader.readBoolean(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 2 to 16: name, four sizes with the flag at id 5
                // between them, the children at id 8, then the flags at ids 9 to 16.
                return new ConfigSet(name, firstSize, secondSize, firstFlag, thirdSize, fourthSize, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                long time = 0;
                String text = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // Ids 1 and 2 are ints, id 3 is text and id 4 is a long time value read with
                    // readLong.
                    if (id == 1) {
                        firstNumber = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        secondNumber = ParcelReader.readInt(parcel, header);
                    } else if (id == 3) {
                        text = ParcelReader.readString(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        time = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is id 1, id 4, id 2, id 3: the time goes second even
                // though it is the last field id, so reordering these arguments would swap an int
                // with a long.
                return new TimedEntry(firstNumber, time, secondNumber, text);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String firstText = null;
                long time = 0;
                ServiceInfo serviceInfo = null;
                Bundle extras = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: firstText = ParcelReader.readString(parcel, header); break;
                        case 2: time = ParcelReader.readLong(parcel, header); break;
                        // Field 3 holds a whole ServiceInfo decoded through its own CREATOR, the
                        // same layout the case 0 branch reads.
                        case 3: serviceInfo = (ServiceInfo) ParcelReader.readParcelable(parcel, header, ServiceInfo.CREATOR); break;
                        case 4: extras = ParcelReader.readBundle(parcel, header); break;
                        case 5: secondText = ParcelReader.readString(parcel, header); break;
                        case 6: thirdText = ParcelReader.readString(parcel, header); break;
                        case 7: fourthText = ParcelReader.readString(parcel, header); break;
                        case 8: fifthText = ParcelReader.readString(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(firstText, time, serviceInfo, extras, secondText, thirdText, fourthText, fifthText);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 2 is decoded into the code; field 1 and all others are
                    // skipped, and with no field 2 the code stays 0.
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CodeHolder(code);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        first = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        second = ParcelReader.readString(parcel, header);
                    } else if (id != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        third = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Three strings with ids 1 to 3; any that are absent are passed as null.
                return new StringTriple(first, second, third);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Ids 2 to 11 are read and id 1 is not; ids 2 to 8 are seven strings, 9 an
                        // Intent, 10 a binder and 11 a flag.
                        case 2: firstText = ParcelReader.readString(parcel, header); break;
                        case 3: secondText = ParcelReader.readString(parcel, header); break;
                        case 4: thirdText = ParcelReader.readString(parcel, header); break;
                        case 5: fourthText = ParcelReader.readString(parcel, header); break;
                        case 6: fifthText = ParcelReader.readString(parcel, header); break;
                        case 7: sixthText = ParcelReader.readString(parcel, header); break;
                        case 8: seventhText = ParcelReader.readString(parcel, header); break;
                        case 9: intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR); break;
                        case 10: binder = ParcelReader.readBinder(parcel, header); break;
                        case 11: flag = ParcelReader.readBoolean(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field id order 2 to 11.
                return new ActionRequest(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, intent, binder, flag);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                ActionRequest actionRequest = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                String firstText = null;
                String secondText = null;
                IBinder fifthBinder = null;
                String thirdText = null;
                dv details = null;
                String fourthText = null;
                VideoOptions videoOptions = null;
                IBinder sixthBinder = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                IBinder seventhBinder = null;
                IBinder eighthBinder = null;
                IBinder ninthBinder = null;
                boolean firstFlag = false;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // The first field is a full ActionRequest, the same type the case 10
                        // branch builds, read through its CREATOR.
                        case 2: actionRequest = (ActionRequest) ParcelReader.readParcelable(parcel, header, ActionRequest.CREATOR); break;
                        case 3: firstBinder = ParcelReader.readBinder(parcel, header); break;
                        case 4: secondBinder = ParcelReader.readBinder(parcel, header); break;
                        case 5: thirdBinder = ParcelReader.readBinder(parcel, header); break;
                        case 6: fourthBinder = ParcelReader.readBinder(parcel, header); break;
                        case 7: firstText = ParcelReader.readString(parcel, header); break;
                        case 8: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 9: secondText = ParcelReader.readString(parcel, header); break;
                        case 10: fifthBinder = ParcelReader.readBinder(parcel, header); break;
                        case 11: firstNumber = ParcelReader.readInt(parcel, header); break;
                        case 12: secondNumber = ParcelReader.readInt(parcel, header); break;
                        case 13: thirdText = ParcelReader.readString(parcel, header); break;
                        // The object at id 14 is read through the CREATOR of its own class and
                        // then cast to it.
                        case 14: details = (dv) ParcelReader.readParcelable(parcel, header, dv.CREATOR); break;
                        case 16: fourthText = ParcelReader.readString(parcel, header); break;
                        case 17: videoOptions = (VideoOptions) ParcelReader.readParcelable(parcel, header, VideoOptions.CREATOR); break;
                        case 18: sixthBinder = ParcelReader.readBinder(parcel, header); break;
                        case 19: fifthText = ParcelReader.readString(parcel, header); break;
                        case 24: sixthText = ParcelReader.readString(parcel, header); break;
                        case 25: seventhText = ParcelReader.readString(parcel, header); break;
                        case 26: seventhBinder = ParcelReader.readBinder(parcel, header); break;
                        case 27: eighthBinder = ParcelReader.readBinder(parcel, header); break;
                        case 28: ninthBinder = ParcelReader.readBinder(parcel, header); break;
                        case 29: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        // Ids 15 and 20 to 23 have no branch here, so if they occur in the data
                        // they are skipped like any other unknown id.
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 29, so for example firstFlag (id 8) comes between
                // firstText (id 7) and secondText (id 9), not beside the other flag.
                return new AdOverlayInfoParcel(actionRequest, firstBinder, secondBinder, thirdBinder, fourthBinder, firstText, firstFlag, secondText, fifthBinder, firstNumber, secondNumber, thirdText, details, fourthText, videoOptions, sixthBinder, fifthText, sixthText, seventhText, seventhBinder, eighthBinder, ninthBinder, secondFlag);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (id != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 1 is the name and id 2 the code; the else branch is reached only for
                        // id 2 because all other ids are caught by the skip branch above it.
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NameCode(name, code);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                float ratio = 0.0f;
                int number = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 3: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 4: text = ParcelReader.readString(parcel, header); break;
                        case 5: thirdFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 6:
                            // Floats have no reader helper here, so the field size is first
                            // checked against 4 bytes and the float is then read straight from the
                            // parcel; the 4 matches the size of a Java float.
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            ratio = parcel.readFloat();
                            break;
                        case 7: number = ParcelReader.readInt(parcel, header); break;
                        case 8: fourthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 9: fifthFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 10: sixthFlag = ParcelReader.readBoolean(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 2 to 10, with the text from id 4 third and the float from
                // id 6 fifth.
                return new VideoOptions(firstFlag, secondFlag, text, thirdFlag, ratio, number, fourthFlag, fifthFlag, sixthFlag);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                Uri uri = null;
                String sixthText = null;
                String seventhText = null;
                ArrayList scopes = null;
                String eighthText = null;
                String ninthText = null;
                int version = 0;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Id 1 is an int version and id 8 a long time value; the other ids up to
                        // 12 are strings, a Uri and a scope list.
                        case 1: version = ParcelReader.readInt(parcel, header); break;
                        case 2: firstText = ParcelReader.readString(parcel, header); break;
                        case 3: secondText = ParcelReader.readString(parcel, header); break;
                        case 4: thirdText = ParcelReader.readString(parcel, header); break;
                        case 5: fourthText = ParcelReader.readString(parcel, header); break;
                        case 6: uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR); break;
                        case 7: fifthText = ParcelReader.readString(parcel, header); break;
                        case 8: time = ParcelReader.readLong(parcel, header); break;
                        case 9: sixthText = ParcelReader.readString(parcel, header); break;
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // The scope list is read by hand: the size comes from the field header
                            // and the position is saved just after it, before any list bytes are
                            // read.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int position = parcel.dataPosition();
                            // A zero-sized field stands for a null list, and nothing is read from
                            // the parcel for it.
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            // createTypedArrayList reads a count followed by that many Scope
                            // entries using Scope.CREATOR.
                            scopes = parcel.createTypedArrayList(creator);
                            // Jumping to the saved position plus the declared size puts the parcel
                            // exactly at the end of this field even if the list read consumed a
                            // different number of bytes; for a field of size 24 starting at
                            // position 100, the next header is read at 124.
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 11: seventhText = ParcelReader.readString(parcel, header); break;
                        case 12: eighthText = ParcelReader.readString(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes twelve values in id order 1 to 12.
                return new GoogleSignInAccount(version, firstText, secondText, thirdText, fourthText, uri, fifthText, time, sixthText, scopes, seventhText, eighthText);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read; the object wraps a single Intent decoded through
                    // Intent.CREATOR, which stays null if the field is absent.
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(intent);
            }
            case 16:
                // This branch has no object header or field loop: it reads one strong binder
                // directly at the current position, so the writer of this type must put only that
                // binder in the parcel.
                return new BinderHolder(parcel.readStrongBinder());
            case 17: {
                // Framed object with an int at id 1 and a string at id 2; the Scope is built from
                // the id 2 string.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (id != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(name);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult statusDetail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        message = ParcelReader.readString(parcel, header);
                    } else if (id == 3) {
                        // The PendingIntent at id 3 is decoded through the platform
                        // PendingIntent.CREATOR.
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        statusDetail = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(code, message, pendingIntent);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (id != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 2 holds a list of TimingInfo read by hand in the same way as the
                        // scope list in case 14: saved position, declared size, and a jump to
                        // their sum afterwards.
                        Parcelable.Creator<TimingInfo> creator = TimingInfo.CREATOR;
                        int size = ParcelReader.readFieldSize(parcel, header);
                        int position = parcel.dataPosition();
                        if (size == 0) {
                            entries = null;
                            // Inside the if chain this moves on to the next field header, so with
                            // a zero size the field counts as a null list and no list bytes are
                            // read.
                            continue;
                        }
                        entries = parcel.createTypedArrayList(creator);
                        parcel.setDataPosition(position + size);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ListHolder(code, entries);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                // Id 9 defaults to -1 rather than 0, so an object without that field can be told
                // apart from one that carries 0.
                int fifthNumber = -1;
                int fourthNumber = 0;
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                long startTime = 0;
                long endTime = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: firstNumber = ParcelReader.readInt(parcel, header); break;
                        case 2: secondNumber = ParcelReader.readInt(parcel, header); break;
                        case 3: thirdNumber = ParcelReader.readInt(parcel, header); break;
                        case 4: startTime = ParcelReader.readLong(parcel, header); break;
                        case 5: endTime = ParcelReader.readLong(parcel, header); break;
                        case 6: firstText = ParcelReader.readString(parcel, header); break;
                        case 7: secondText = ParcelReader.readString(parcel, header); break;
                        case 8: fourthNumber = ParcelReader.readInt(parcel, header); break;
                        case 9: fifthNumber = ParcelReader.readInt(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 9: three ints, the two longs from ids 4 and 5,
                // two strings, then the ints from ids 8 and 9.
                return new TimingInfo(firstNumber, secondNumber, thirdNumber, startTime, endTime, firstText, secondText, fourthNumber, fifthNumber);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        // Id 2 is an android.accounts.Account and id 4 a GoogleSignInAccount, each
                        // read through its own CREATOR; the order of ids 2 and 4 differs from the
                        // order the locals are declared in.
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (id == 3) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountInfo(version, account, code, googleSignInAccount);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                ConnectionResult statusDetail = null;
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (id == 3) {
                        // Id 3 holds a ConnectionResult decoded through its CREATOR, the same type
                        // that case 27 builds.
                        statusDetail = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (id == 4) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (id != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BindingInfo(version, binder, statusDetail, firstFlag, secondFlag);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int thirdNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        firstNumber = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 4) {
                        // Ids 1, 4 and 5 are ints and ids 2 and 3 flags, so the constructor order
                        // (id 1, 2, 3, 4, 5) mixes ints and booleans.
                        secondNumber = ParcelReader.readInt(parcel, header);
                    } else if (id != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        thirdNumber = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureInfo(firstNumber, firstFlag, secondFlag, secondNumber, thirdNumber);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                Feature[] features = null;
                int code = 0;
                PermissionInfo permissionInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        extras = ParcelReader.readBundle(parcel, header);
                    } else if (id == 2) {
                        features = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    } else if (id == 3) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        permissionInfo = (PermissionInfo) ParcelReader.readParcelable(parcel, header, PermissionInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ResultSet is built with the no-argument constructor and its four fields are then
                // assigned, so this branch relies on those fields being writable.
                ResultSet resultSet = new ResultSet();
                resultSet.extras = extras;
                resultSet.features = features;
                resultSet.code = code;
                resultSet.permissionInfo = permissionInfo;
                return resultSet;
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                FeatureInfo featureInfo = null;
                int[] firstValues = null;
                int[] secondValues = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: featureInfo = (FeatureInfo) ParcelReader.readParcelable(parcel, header, FeatureInfo.CREATOR); break;
                        case 2: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 3: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 4: {
                            // The two int arrays use the same size, saved position and jump
                            // pattern as the list fields, with createIntArray reading the ints; a
                            // zero size means null.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                firstValues = null;
                                break;
                            }
                            firstValues = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        // Id 5 sits between the two int arrays and is a plain int.
                        case 5: number = ParcelReader.readInt(parcel, header); break;
                        case 6: {
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                secondValues = null;
                                break;
                            }
                            secondValues = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PermissionInfo(featureInfo, firstFlag, secondFlag, firstValues, number, secondValues);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                // When a field is absent, ClientOptions keeps these defaults: the shared default
                // scopes, a new empty Bundle for extras, and the shared default features.
                Scope[] scopes = ClientOptions.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = ClientOptions.DEFAULT_FEATURES;
                // apiFeatures takes the default feature array now, before the loop; if field 10
                // later replaces defaultFeatures, apiFeatures keeps the default unless field 11 is
                // present.
                Feature[] apiFeatures = defaultFeatures;
                String packageName = null;
                IBinder binder = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean connectionless = false;
                int requestCode = 0;
                boolean telemetryEnabled = false;
                Account account = null;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: version = ParcelReader.readInt(parcel, header); break;
                        case 2: serviceId = ParcelReader.readInt(parcel, header); break;
                        case 3: clientVersion = ParcelReader.readInt(parcel, header); break;
                        case 4: packageName = ParcelReader.readString(parcel, header); break;
                        case 5: binder = ParcelReader.readBinder(parcel, header); break;
                        // Ids 6, 10 and 11 are typed arrays, matching the writeTypedArray calls in
                        // writeToParcel; the arrays are read through Scope.CREATOR and
                        // Feature.CREATOR.
                        case 6: scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR); break;
                        case 7: extras = ParcelReader.readBundle(parcel, header); break;
                        case 8: account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR); break;
                        case 10: defaultFeatures = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR); break;
                        case 11: apiFeatures = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR); break;
                        case 12: connectionless = ParcelReader.readBoolean(parcel, header); break;
                        case 13: requestCode = ParcelReader.readInt(parcel, header); break;
                        case 14: telemetryEnabled = ParcelReader.readBoolean(parcel, header); break;
                        case 15: attributionTag = ParcelReader.readString(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 8 then 10 to 15, the same order writeToParcel uses
                // for its fields.
                return new ClientOptions(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, connectionless, requestCode, telemetryEnabled, attributionTag);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // Id 1 is a version int, id 2 the code, id 3 a PendingIntent and id 4 the
                    // message; the constructor takes the code, then the intent, then the message.
                    if (id == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (id == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        message = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(code, pendingIntent, message);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int number = 0;
                // The long at id 3 defaults to -1 when absent, unlike the name (null) and the int
                // (0).
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        number = ParcelReader.readInt(parcel, header);
                    } else if (id != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        version = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Feature(name, number, version);
            }
            default: {
                // Any selector other than 0 to 28 decodes a ConnectionOptions: a string at id 1,
                // flags at ids 2, 3, 5 and 6, and a binder at id 4.
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: text = ParcelReader.readString(parcel, header); break;
                        case 2: firstFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 3: secondFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 4: binder = ParcelReader.readBinder(parcel, header); break;
                        case 5: thirdFlag = ParcelReader.readBoolean(parcel, header); break;
                        case 6: fourthFlag = ParcelReader.readBoolean(parcel, header); break;
                        default: ParcelReader.skipField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 6, so the binder from id 4 sits between the
                // second and third flags.
                return new ConnectionOptions(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty array typed for the same selector used by createFromParcel; each case
        // number here must name the class built by the matching case there.
        switch (type) {
            case 0: return new ServiceInfo[size];
            case 1: return new IntPair[size];
            case 2: return new TokenHolder[size];
            case 3: return new FlagsHolder[size];
            case 4: return new ClientConfig[size];
            case 5: return new ConfigSet[size];
            case 6: return new TimedEntry[size];
            case 7: return new AccountRequest[size];
            case 8: return new CodeHolder[size];
            case 9: return new StringTriple[size];
            case 10: return new ActionRequest[size];
            case 11: return new AdOverlayInfoParcel[size];
            case 12: return new NameCode[size];
            case 13: return new VideoOptions[size];
            case 14: return new GoogleSignInAccount[size];
            case 15: return new IntentHolder[size];
            case 16: return new BinderHolder[size];
            case 17: return new Scope[size];
            case 18: return new Status[size];
            case 19: return new ListHolder[size];
            case 20: return new TimingInfo[size];
            case 21: return new AccountInfo[size];
            case 22: return new BindingInfo[size];
            case 23: return new FeatureInfo[size];
            case 24: return new ResultSet[size];
            case 25: return new PermissionInfo[size];
            case 26: return new ClientOptions[size];
            case 27: return new ConnectionResult[size];
            case 28: return new Feature[size];
            // Matches the default branch of createFromParcel, so every selector outside 0 to 28
            // pairs ConnectionOptions objects with ConnectionOptions arrays.
            default: return new ConnectionOptions[size];
        }
    }
}
