/*
 * Holds one application entry from a DVB application information table, as a control code and the
 * full URL built by AitParser, so it can travel through ExoPlayer's metadata pipeline as a
 * Metadata.Entry. It is parcelable, so writeToParcel and CREATOR must keep the same field order:
 * the URL string first, then the int control code.
 */
package app.ait;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AitApplication implements Metadata.Entry {

    public static final Parcelable.Creator<AitApplication> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            // A null URL in the parcel fails here with NullPointerException instead of producing
            // an entry with no address.
            Objects.requireNonNull(url);
            return new AitApplication(url, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AitApplication[size];
        }
    };
    public final int controlCode;
    public final String url;

    public AitApplication(String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        // The entry wraps no embedded format or bytes, and populateMediaMetadata leaves the
        // builder untouched.
        return null;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(");
        sb.append("controlCode=").append(this.controlCode).append(",");
        sb.append("url=").append(this.url).append(")");
        return sb.toString();
    }
}
