/*
 * Holds one embedded picture from media metadata as an ExoPlayer Metadata.Entry: its type, MIME
 * type, description, dimensions, colour values and raw image bytes. It travels through a Parcel
 * field by field in a fixed order that the Parcel constructor reads back in the same order. It
 * hands its bytes to a MediaMetadata builder as artwork.
 */
package picture;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PictureFrame implements Metadata.Entry {
    /**
     * Lets Android rebuild instances from a Parcel, using the Parcel constructor at the end of the
     * class.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PictureFrame(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PictureFrame[size];
        }
    };
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colorCount;
    /**
     * Stored as the array passed in, so later changes by the caller show through equals, hashCode
     * and the artwork.
     */
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Exact class match, so a subclass instance never compares equal.
            if (PictureFrame.class == cls) {
                PictureFrame pictureFrame = (PictureFrame) o;
                // All eight fields must match, with the bytes compared by content. mimeType and
                // description are dereferenced here, so they must not be null.
                return this.pictureType != pictureFrame.pictureType || !this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData) ? false : z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 * 31. The seven scalar fields are folded in with factor 31, then the
        // result is multiplied by 31 and the byte array's content hash is added.
        return Arrays.hashCode(this.pictureData) + (((((((527 + this.pictureType) * 31 + this.mimeType.hashCode()) * 31 + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        // Returns null, so no wrapped format or bytes are exposed for this entry.
        return null;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Only the bytes are passed on; no picture type is given to the builder.
        builder.setArtworkData(this.pictureData);
    }

    @Override
    public final String toString() {
        String mimeType = this.mimeType;
        // 32 is the length of the fixed text: "Picture: mimeType=" is 18 characters and ",
        // description=" is 14. String.valueOf counts a null as "null".
        int capacity = String.valueOf(mimeType).length() + 32;
        String description = this.description;
        return new StringBuilder(String.valueOf(description).length() + capacity).append("Picture: mimeType=").append(mimeType).append(", description=").append(description).toString();
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor, or fields come back
        // shifted.
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.pictureData);
    }

    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String mimeType = parcel.readString();
        this.mimeType = mimeType;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        // Reads the length-prefixed array written by writeByteArray.
        this.pictureData = parcel.createByteArray();
    }
}
